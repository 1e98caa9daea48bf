/*
 * One row of the number-range location import and export: a range prefix with its province and
 * city.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.controller.vo.MdnNumberProVO;

import com.alibaba.excel.annotation.ExcelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 号码归属地导入导出行
 */
@Data
@NoArgsConstructor
public class MdnNumberProDTO {
    /**
     * Checked only in AddGroup: the pattern wants 1, then a digit from 3 to 9, then five digits,
     * so 1391234 passes while 1231234 and a full 11-digit number fail.
     */
    @ExcelProperty(value = "号码段")
    @NotNull(message = "导入的号码段不能为空", groups = MdnNumberProVO.AddGroup.class)
    @Pattern(regexp = "^1[3-9]\\d{5}$", message = "导入的号码段格式不正确", groups = MdnNumberProVO.AddGroup.class)
    private String mdnNumber;
    /**
     * NotNull catches a missing province but lets empty text through; the same holds for city.
     */
    @ExcelProperty(value = "省份")
    @NotNull(message = "导入的省份不能为空", groups = MdnNumberProVO.AddGroup.class)
    private String province;
    @ExcelProperty(value = "城市")
    @NotNull(message = "导入的城市不能为空", groups = MdnNumberProVO.AddGroup.class)
    private String city;
}
