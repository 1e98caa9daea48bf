/*
 * Holds one imported spreadsheet row, with EasyExcel binding the signature and extension number
 * columns by header text.
 */
package cn.tornevia.admin.controller.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SpSignImportExcelVO {
    @ExcelProperty("签名内容")
    private String sign;

    @ExcelProperty("扩展号")
    private String extendNo;
}
