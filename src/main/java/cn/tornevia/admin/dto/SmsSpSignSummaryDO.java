/*
 * Adds a signature column to the per-province SMS summary row for API docs and Excel export.
 * Because of @ExcelIgnoreUnannotated, only fields carrying @ExcelProperty are written. equals,
 * hashCode and toString include the inherited fields.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "短信签名统计")
@ExcelIgnoreUnannotated
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SmsSpSignSummaryDO extends SmsSpProvinceSummaryDO {
    @Schema(description = "签名")
    @ExcelProperty("签名")
    private String sign;
}
