/*
 * Holds one row of a routing-number spreadsheet, mapped to columns by the ExcelProperty headers
 * and checked by Bean Validation only when the RoutingNumberVO.AddGroup group is requested.
 */
package cn.tornevia.admin.dto;

import cn.iocoder.yudao.framework.excel.core.convert.SmsOTypeConvert;
import cn.tornevia.admin.controller.vo.RoutingNumberVO;

import com.alibaba.excel.annotation.ExcelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * The public no-argument constructor sits beside Builder so that frameworks can create an empty
 * instance and fill it through setters.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@Builder
public class RoutingNumberDTO {
    @ExcelProperty(value = "编号")
    private Long id;
    @ExcelProperty(value = "手机号")
    @NotNull(message = "导入的手机号不能为空",groups = RoutingNumberVO.AddGroup.class)
    @Pattern(regexp = "^(?:(?:\\+|00)86)?1(?:(?:3[\\d])|(?:4[014-9])|(?:5[0-35-9])|(?:6[25-7])|(?:7[0-8])|(?:8[\\d])|(?:9[0-35-9]))\\d{8}$",message = "导入的手机号格式不正确",groups = RoutingNumberVO.AddGroup.class)
    private String mdn;
    /**
     * The cell value goes through SmsOTypeConvert before it reaches the Integer, and newOtype is
     * handled the same way.
     */
    @ExcelProperty(value = "原运营商",converter = SmsOTypeConvert.class)
    @NotNull(message = "导入的原运营商不能为空",groups = RoutingNumberVO.AddGroup.class)
    private Integer otype;
    @ExcelProperty(value = "修改时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String createtime;
    @ExcelProperty(value = "新运营商",converter = SmsOTypeConvert.class)
    @NotNull(message = "导入的新运营商不能为空",groups = RoutingNumberVO.AddGroup.class)
    private Integer newOtype;
}
