/*
 * Holds a signature a company account may send with, and is also the row model for EasyExcel.
 * @ExcelIgnoreUnannotated limits the sheet to fields carrying @ExcelProperty, and each index fixes
 * that field's column position. Fields without the annotation stay API-only.
 */
package cn.tornevia.admin.table;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ExcelIgnoreUnannotated
@Schema(description = "可发签名")
public class SmsSpSigntureTable {

    /**
     * Has an Excel column but no Schema description, so the API document shows it unlabelled.
     */
    @ExcelProperty(value = "ID", index = 0)
    private Integer id;

    @Schema(description = "签名")
    @ExcelProperty(value = "签名", index = 1)
    private String sign;

    @Schema(description = "企业ID")
    @ExcelProperty(value = "账号ID", index = 2)
    private Integer spId;

    @Schema(description = "扩展号")
    @ExcelProperty(value = "扩展号", index = 3)
    private String extendNo;

    @Schema(description = "签名组ID")
    @ExcelProperty(value = "签名组ID", index = 5)
    private Integer groupId;

    @Schema(description = "状态")
    @ExcelProperty(value = "状态", index = 6)
    private Integer status;

    @Schema(description = "扩展方式")
    private Integer extendMode;

    @Schema(description = "创建时间")
    @ExcelProperty(value = "创建时间", index = 7)
    private String createTime;
}
