/*
 * One intercepted API SMS record; all four fields have ExcelProperty, so each becomes a column.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Date;

@Schema(description = "短信接口拦截记录")
@ExcelIgnoreUnannotated
@Data
public class SmsInterfaceQueryDTO {
    @Schema(description = "企业ID")
    @ExcelProperty("企业ID")
    private String spid;
    @Schema(description = "手机号码")
    @ExcelProperty("手机号码")
    private String mdns;
    @Schema(description = "短信内容")
    @ExcelProperty("短信内容")
    private String content;
    /**
     * createTime is a Date, not a String as in similar rows, so it reaches the sheet as a date
     * value.
     */
    @Schema(description = "创建时间")
    @ExcelProperty("创建时间")
    private Date createTime;
}
