/*
 * Sensitive-word record shared by the API and by Excel import and export, holding its category,
 * owning account, strategy, remark and per-carrier flags.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 敏感词
 */
@Schema(description = "敏感词")
@Data
@Accessors(chain = true)
@ExcelIgnoreUnannotated
public class SensitiveWordDO {

    private Integer id;

    /**
     * Only fields with ExcelProperty become columns, and index fixes their order, from content at
     * 0 to createtime at 5.
     */
    @Schema(description = "敏感词")
    @ExcelProperty(value = "敏感词", index = 0)
    private String content;

    /**
     * The numeric type gets no column; the sheet carries typeName at column 1 instead.
     */
    @Schema(description = "敏感词类别")
    private Integer type;

    @Schema(description = "敏感词类别名称")
    @ExcelProperty(value = "敏感词类别", index = 1)
    private String typeName;

    @Schema(description = "所属账号")
    @ExcelProperty(value = "所属账号", index = 2)
    private Integer spId;

    @Schema(description = "策略")
    @ExcelProperty(value = "策略", index = 3)
    private String strategy;

    @Schema(description = "备注")
    @ExcelProperty(value = "备注", index = 4)
    private String remark;

    @Schema(description = "创建时间")
    @ExcelProperty(value = "创建时间", index = 5)
    private Date createtime;

    /**
     * isMobile, isTelcom and isUnicom are carrier flags with no Excel column and no docs
     * description.
     */
    private Integer isMobile;

    private Integer isTelcom;

    private Integer isUnicom;
}
