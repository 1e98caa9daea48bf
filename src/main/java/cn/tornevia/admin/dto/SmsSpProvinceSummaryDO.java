/*
 * Extends the send summary with channel, province, operator and client columns for per-province
 * statistics. Equality also covers the parent's fields, and only fields with @ExcelProperty, here
 * or inherited, are exported.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Schema(description = "短信发送统计")
@ExcelIgnoreUnannotated
@Data
@Accessors(chain = true)
public class SmsSpProvinceSummaryDO extends SmsSpSummaryDO {
    @Schema(description = "通道ID")
    @ExcelProperty(value = "通道ID", index = -1)
    private Integer channelId;

    @Schema(description = "通道名称")
    @ExcelProperty(value = "通道名称", index = -1)
    private String channelName;

    @Schema(description = "省份")
    @ExcelProperty(value = "省份", index = -1)
    private String province;

    @Schema(description = "运营商类别")
    private Integer otype;

    @Schema(description = "运营商")
    @ExcelProperty(value = "运营商", index = -1)
    private String otypeName;

    @Schema(description = "CMPPID")
    @ExcelProperty(value = "CMPPID", index = -1)
    private String clientId;
}
