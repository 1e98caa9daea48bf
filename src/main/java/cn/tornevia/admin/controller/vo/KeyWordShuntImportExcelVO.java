/*
 * Holds one imported spreadsheet row: a keyword and its extension numbers for the mobile, Unicom
 * and telecom carriers, with each column matched by its header text.
 */
package cn.tornevia.admin.controller.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Builder;
import lombok.Data;

/**
 * 导入 Excel VO
 */

@Builder
@Data
public class KeyWordShuntImportExcelVO {
    /**
     * Columns are bound by this exact header text, so renaming it stops existing sheets from
     * filling the field.
     */
    @ExcelProperty("关键词")
    private String keyword;

    @ExcelProperty("移动拓展号")
    private String mobileSuffix;

    @ExcelProperty("联通拓展号")
    private String unicomSuffix;

    @ExcelProperty("电信拓展号")
    private String telecomSuffix;


    public KeyWordShuntImportExcelVO(String keyword, String mobileSuffix, String unicomSuffix, String telecomSuffix) {
        this.keyword = keyword;
        this.mobileSuffix = mobileSuffix;
        this.unicomSuffix = unicomSuffix;
        this.telecomSuffix = telecomSuffix;
    }

    public KeyWordShuntImportExcelVO() {
    }
}
