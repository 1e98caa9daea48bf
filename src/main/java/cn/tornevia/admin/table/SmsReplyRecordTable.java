/*
 * Maps one row of sms_reply_record through MyBatis-Plus, with an auto-increment id filled in by
 * the database on insert. The same object drives EasyExcel export: because of
 * @ExcelIgnoreUnannotated, only fields carrying @ExcelProperty become columns, placed by their
 * index rather than declaration order. So id, createTime, status, isDel, reason and sn are stored
 * but never exported. Times are kept as strings, so no date parsing or formatting happens here.
 */
package cn.tornevia.admin.table;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 上行回复对象 sms_reply_record
 */
@Schema(description = "上行回复记录")
@TableName(value = "sms_reply_record")
@ExcelIgnoreUnannotated
@Data
@Accessors(chain = true)
public class SmsReplyRecordTable {
    /**
     * id
     */
    @Schema(description = "id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    /**
     * 接入号
     */
    @Schema(description = "接入号")
    @TableField(value = "callmdn")
    @ExcelProperty(value = "接入号", index = 3)
    private String callMdn;
    /**
     * 号码
     */
    @Schema(description = "号码")
    @TableField(value = "mobile")
    @ExcelProperty(value = "手机号码", index = 2)
    private String mobile;
    /**
     * 上行内容
     */
    @Schema(description = "上行内容")
    @TableField(value = "content")
    @ExcelProperty(value = "上行内容", index = 7)
    private String content;
    /**
     * 上行回复时间
     */
    @Schema(description = "上行回复时间")
    @TableField(value = "reply_time")
    @ExcelProperty(value = "上行回复时间", index = 9)
    private String replyTime;
    /**
     * 创建时间
     */
    @Schema(description = "创建时间")
    @TableField("createtime")
    private String createTime;
    /**
     * 账号ID
     */
    @Schema(description = "账号ID")
    @TableField(value = "sp_id")
    @ExcelProperty(value = "账号ID", index = 0)
    private Integer spId;
    /**
     * 状态
     */
    @Schema(description = "状态")
    @TableField("status")
    private Integer status;
    /**
     * 子端口号
     */
    @Schema(description = "子端口号")
    @TableField(value = "subport")
    @ExcelProperty(value = "扩展号", index = 4)
    private String subPort;
    /**
     * 1,已删除，0,正常
     */
    @Schema(description = "1,已删除，0,正常")
    @TableField(value = "is_del")
    private Integer isDel;
    /**
     * 通道id
     */
    @Schema(description = "通道ID")
    @TableField(value = "channelid")
    @ExcelProperty(value = "通道ID", index = 5)
    private Integer channelId;
    /**
     * 任务id
     */
    @Schema(description = "任务ID")
    @TableField(value = "task_id")
    @ExcelProperty(value = "任务ID", index = 1)
    private Long taskId;
    /**
     * 失败原因
     */
    @Schema(description = "失败原因")
    @TableField("reason")
    private String reason;

    /**
     * Exported at column index 8 under the header 号码归属地, which differs from the API description
     * above.
     */
    @Schema(description = "上行回复属地")
    @TableField(value = "region")
    @ExcelProperty(value = "号码归属地", index = 8)
    private String region;
    /**
     * Highest export index (10), so this is the last spreadsheet column.
     */
    @Schema(description = "对应发送内容")
    @TableField(value = "res_content")
    @ExcelProperty(value = "对应发送内容", index = 10)
    private String resContent;

    @Schema(description = "sn")
    @TableField(value = "sn")
    private String sn;

}
