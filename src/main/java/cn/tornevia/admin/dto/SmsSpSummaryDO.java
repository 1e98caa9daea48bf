/*
 * Holds one row of SMS sending statistics per account, used for API docs, MyBatis-Plus column
 * mapping and EasyExcel export. Lombok's @Data generates getters, setters, equals and hashCode,
 * and chain=true makes each setter return this, so a row can be filled in one expression. Counts
 * are boxed Integers and stay null until set, while the rates are kept as preformatted strings.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "短信发送统计")
@ExcelIgnoreUnannotated
@Accessors(chain = true)
@Data
public class SmsSpSummaryDO {


    /**
     * Primitive boolean, so it is false unless set, and Lombok generates isByDay() rather than
     * getByDay() for it.
     */
    @Schema(description = "分天查询")
    private boolean byDay;

    /**
     * id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    /**
     * 企业ID
     */
    @Schema(description = "企业ID")
    @ExcelProperty("账号ID")
    private Integer spId;
    /**
     * 企业名称
     */
    @Schema(description = "企业名称")
    @ExcelProperty("账号名称")
    private String spName;
    /**
     * 账号类别
     */
    @Schema(description = "账号类别")
    private Integer spType;
    /**
     * 提交总数
     */
    @ExcelProperty("提交总数")
    private Integer allnumber;
    /**
     * 提交成功
     */
    @ExcelProperty("提交成功")
    private Integer succ;
    /**
     * 提交失败
     */
    @ExcelProperty("提交失败")
    private Integer fail;
    /**
     * 回执总数
     */
    @ExcelProperty("回执总数")
    private Integer reportCount;
    /**
     * 回执成功
     */
    @ExcelProperty("回执成功")
    @TableField("report_succ")
    private Integer reportSucc;
    /**
     * 回执失败
     */
    @ExcelProperty("回执失败")
    @TableField("report_fail")
    private Integer reportFail;
    /**
     *  未知
     */
    @Schema(description = "未知")
    @ExcelProperty("未知")
    private Integer unRecMsgnum;
    /**
     *  未知率
     */
    @Schema(description = "未知率")
    @ExcelProperty("未知率")
    private String unRecRate;
    /**
     * 通道成功率
     */
    @Schema(description = "通道成功率")
    @ExcelProperty("通道成功率")
    private String channelSuccRate;
    /**
     * 总成功率
     */
    @Schema(description = "总成功率")
    @ExcelProperty("总成功率")
    private String succRate;
    /**
     * 日期
     */
    @ExcelProperty("日期")
    @TableField("createtime")
    private String createtime;
    /**
     * 销售主管
     */
    @Schema(description = "销售主管")
    private Integer managerId;
    /**
     * 接口待审
     */
    @Schema(description = "接口待审")
    private Integer waitApiAuditCount;
    /**
     * 预约数
     */
    @Schema(description = "预约数")
    private Integer crontabCount;
    /**
     * 平台待审
     */
    @Schema(description = "平台待审")
    private Integer waitAuditCount;

}
