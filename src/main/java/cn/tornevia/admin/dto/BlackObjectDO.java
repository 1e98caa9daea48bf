/*
 * Holds one blacklisted phone number with its owning account, creation time, grade and
 * description, and marks which fields show up in API docs and spreadsheet export.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * Since unannotated fields are skipped by EasyExcel, only the five fields with ExcelProperty
 * become columns, each placed by its index value.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@Accessors(chain = true)
@Schema(description = "黑名单")
@ExcelIgnoreUnannotated
public class BlackObjectDO {
    private Integer id;
    @Schema(description = "手机号码")
    @ExcelProperty(value = "手机号码", index = 1)
    private String mdn;

    @Schema(description = "所属账号")
    @ExcelProperty(value = "所属账号", index = 2)
    private Integer spId;

    @Schema(description = "创建时间")
    @ExcelProperty(value = "创建时间", index = 3)
    private Date createtime;

    @Schema(description = "黑名单等级")
    @ExcelProperty(value = "黑名单等级", index = 4)
    private String grade;

    @Schema(description = "描述")
    @ExcelProperty(value = "描述", index = 5)
    private String descption;

    /**
     * Has no ExcelProperty, so, like id, it stays out of spreadsheet export.
     */
    private String sp_ids;
    private String blacklistGroupName;
}
