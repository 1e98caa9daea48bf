/*
 * Adds a template ID column to SmsSpSignSummaryDO. Because of callSuper, equals, hashCode and
 * toString also cover the parent's fields, so two records differing only in inherited values are
 * not equal.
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
public class MmsSpSignSummaryDO extends SmsSpSignSummaryDO{
    @Schema(description = "模板ID")
    @ExcelProperty("模板ID")
    private String tempId;
}
