/*
 * Signature list row that adds a group name and an account name to SmsSpSigntureTable; equality
 * also covers the parent's fields.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsSpSigntureTable;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@ExcelIgnoreUnannotated
@Data
@Accessors(chain = true)
public class SmsSpSigntureListDO extends SmsSpSigntureTable {
    private String spName;

    /**
     * Index 4 pins this column to the fifth export position, counting from zero.
     */
    @Schema(description = "签名组")
    @ExcelProperty(value = "签名组", index = 4)
    private String signGroupName;

    private String description;
}
