/*
 * Maps one row of the sms_send_task table to a MyBatis-Plus entity, where each field is bound to
 * its column by an explicit @TableField name, so a renamed Java field keeps its column. Lombok
 * generates getters, setters, equals, hashCode and toString over every field, and @Accessors(chain
 * = true) makes each setter return this, so a task can be built as new
 * SmsSendTaskTable().setSpId(1).setContent("hi"). The id is assigned by the database on insert
 * because of IdType.AUTO, so it stays null on a fresh object until the insert returns. All
 * counters and flags are boxed types, which lets null mean not set rather than zero. Under
 * MyBatis-Plus's default field strategy, null fields are left out of generated inserts and
 * updates, so a partial update only touches the columns that were set. Times such as createTime
 * and endTime are held as plain strings, so their format is whatever the writer of the row chose.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 平台发送任务表(SmsSendTask)实体类
 *
 */

@Data
@TableName(value = "sms_send_task")
@Schema(description = "平台发送任务表")
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class SmsSendTaskTable implements Serializable {
    /**
     * 任务ID
     */
    @TableId(value = "id",type = IdType.AUTO)
    @Schema(description = "任务ID")
    private Long id;

    /**
     * 企业ID
     */
    @TableField(value = "sp_id")
    @Schema(description = "企业ID")
    private Integer spId;

    /**
     * 发送内容
     */
    @TableField(value = "content")
    @Schema(description = "发送内容")
    private String content;

    /**
     * 创建时间
     */
    @TableField(value = "createtime")
    @Schema(description = "创建时间")
    private String createTime;

    /**
     * 总人数
     */
    @TableField(value = "total")
    @Schema(description = "总人数")
    private Long total;

    /**
     * 总条数
     */
    @TableField(value = "allnumber")
    @Schema(description = "总条数")
    private Long allNumber;

    /**
     * 联通号码数
     */
    @TableField(value = "unicomnumber")
    @Schema(description = "联通号码数")
    private Long unicomNumber;

    /**
     * 移动号码数
     */
    @TableField(value = "mobilenumber")
    @Schema(description = "移动号码数")
    private Long mobileNumber;

    /**
     * 电信号码数
     */
    @TableField(value = "telecomnumber")
    @Schema(description = "电信号码数")
    private Long telecomNumber;

    /**
     * 提交成功
     */
    @TableField(value = "succ")
    @Schema(description = "提交成功")
    private Long success;

    /**
     * 提交失败
     */
    @TableField(value = "fail")
    @Schema(description = "提交失败")
    private Long fail;

    /**
     * 到达成功
     */
    @TableField(value = "arrive_succ")
    @Schema(description = "到达成功")
    private Long arriveSuccess;

    /**
     * 到达失败
     */
    @TableField(value = "arrive_fail")
    @Schema(description = "到达失败")
    private Long arriveFail;

    /**
     * 任务类型
     */
    @TableField(value = "task_type")
    @Schema(description = "任务类型")
    private Integer taskType;

    /**
     * 任务状态
     */
    @TableField(value = "status")
    @Schema(description = "任务状态")
    private Integer status;

    /**
     * 结束时间
     */
    @TableField(value = "endtime")
    @Schema(description = "")
    private String endTime;

    /**
     * 发送类型
     */
    @TableField(value = "send_type")
    @Schema(description = "发送类型")
    private String sendType;

    /**
     * 任务描述
     */
    @TableField(value = "descption")
    @Schema(description = "任务描述")
    private String descption;

    /**
     * 动态数据
     */
    @TableField(value = "dynamicdata")
    @Schema(description = "")
    private String dynamicData;

    /**
     * 自定义扩展号
     */
    @TableField(value = "extno")
    @Schema(description = "")
    private String extNo;

    /**
     * 创建人ID
     */
    @TableField(value = "createid")
    @Schema(description = "创建人ID")
    private Integer createId;

    /**
     * 联通成功
     */
    @TableField(value = "unicomsucc")
    @Schema(description = "联通成功")
    private Long unicomSuccess;

    /**
     * 移动成功
     */
    @TableField(value = "mobilesucc")
    @Schema(description = "移动成功")
    private Long mobileSuccess;

    /**
     * 电信成功
     */
    @TableField(value = "telecomsucc")
    @Schema(description = "电信成功")
    private Long telecomSuccess;

    /**
     * 联通到达失败
     */
    @TableField(value = "unicomfail")
    @Schema(description = "")
    private Long UNICOMFAIL;

    /**
     * 移动到达失败
     */
    @TableField(value = "mobilefail")
    @Schema(description = "")
    private Long mobileFail;

    /**
     * 1 动态短信
     */
    @TableField(value = "dynamic_task")
    @Schema(description = "1 动态短信")
    private String dynamicTask;

    /**
     * 电信到达失败
     */
    @TableField(value = "telecomfail")
    @Schema(description = "")
    private Long telecomFail;

    /**
     * 签名
     */
    @TableField(value = "sign")
    @Schema(description = "签名")
    private String sign;

    /**
     * Count column bound as a Long with an empty OpenAPI description, so generated API docs show
     * no text for it. It maps to a different column from interNumber below, and nothing in this
     * class keeps the two in step; each must be set on its own.
     */
    @TableField(value = "internationalnumber")
    @Schema(description = "")
    private Long internationalNumber;

    /**
     * Bound to the tmid column as a Long. Like the other boxed fields, it stays null until set,
     * and null also keeps it out of generated updates under the default strategy.
     */
    @TableField(value = "tmid")
    @Schema(description = "")
    private Long tmid;

    /**
     * Stored as free text, not as an Integer code like taskType and status. That means any value
     * the writer supplies reaches the column unchanged, and comparisons against it must be string
     * comparisons.
     */
    @TableField(value = "message_type")
    @Schema(description = "")
    private String messageType;

    @TableField(value = "internumber")
    @Schema(description = "")
    private Long interNumber;

    /**
     * AIM支持的号码数量
     */
    @TableField(value = "aim_active_count")
    @Schema(description = "AIM支持的号码数量")
    private Long aimActiveCount;

    /**
     * AIM不支持的号码数量
     */
    @TableField(value = "aim_unactive_count")
    @Schema(description = "AIM不支持的号码数量")
    private Long aimUnactiveCount;

    /**
     * AIM不支持的号码写的文件
     */
    @TableField(value = "aim_unactive_file")
    @Schema(description = "AIM不支持的号码写的文件")
    private String aimUnactiveFile;

    /**
     * 子端口号
     */
    @TableField(value = "subport")
    @Schema(description = "子端口号")
    private String subport;

    /**
     * 本次任务自定义名字
     */
    @TableField(value = "task_name")
    @Schema(description = "本次任务自定义名字")
    private String taskName;

    /**
     * Aim支持的号码文件
     */
    @TableField(value = "aim_active_file")
    @Schema(description = "Aim支持的号码文件")
    private String aimActiveFile;


}
