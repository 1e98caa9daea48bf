package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 白名单表
 */
@Schema(description = "白名单")
@Data
@Accessors(chain = true)
@ExcelIgnoreUnannotated
public class WhitePhoneDO{

    /**
     * Id
     */
    private Integer id;

    /**
     * 手机号码
     */
    @Schema(description = "手机号码")
    @ExcelProperty(value = "手机号码", index = 0)
    private String mdn;

    /**
     * 所属账号
     */
    @Schema(description = "所属账号")
    @ExcelProperty(value = "所属账号", index = 1)
    private Integer spId;

    /**
     * 创建时间
     */
    @Schema(description = "创建时间")
    @ExcelProperty(value = "创建时间", index = 2)
    private Date createtime;

    /**
     * 描述
     */
    @Schema(description = "描述")
    @ExcelProperty(value = "描述", index = 3)
    private String descption;



}
