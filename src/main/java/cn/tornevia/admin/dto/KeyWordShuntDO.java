/*
 * Holds one keyword shunt rule: a keyword tied to an account, per-carrier channels and sub-ports,
 * a province channel group and a status. Each field is described for the API schema and mapped to
 * a spreadsheet column. Because of @ExcelIgnoreUnannotated, only fields carrying @ExcelProperty
 * are read or written as columns. Lombok generates the accessors, and the setters return this so
 * calls can be chained.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

@Schema(description = "关键字分流")
@ExcelIgnoreUnannotated
@Data
@Accessors(chain = true)
public class KeyWordShuntDO {

    /**
     * Column indexes run from 0 to 11 in field order, so each value sits at a fixed position in
     * the sheet whatever the header text says.
     */
    @Schema(description = "ID")
    @ExcelProperty(value = "ID", index = 0)
    private Integer id;

    @Schema(description = "关键字")
    @ExcelProperty(value = "关键字", index = 1)
    private String keyword;

    @Schema(description = "所属账号")
    @ExcelProperty(value = "所属账号", index = 2)
    private Integer spId;

    @Schema(description = "移动通道")
    @ExcelProperty(value = "移动通道", index = 3)
    private String mobilechannel;

    @Schema(description = "联通通道")
    @ExcelProperty(value = "联通通道", index = 4)
    private String unicomchannel;

    @Schema(description = "电信通道")
    @ExcelProperty(value = "电信通道", index = 5)
    private String telecomchannel;

    @Schema(description = "移动子端口")
    @ExcelProperty(value = "移动子端口", index = 6)
    private String mobileSuffix;

    @Schema(description = "联通子端口")
    @ExcelProperty(value = "联通子端口", index = 7)
    private String unicomSuffix;

    @Schema(description = "电信子端口")
    @ExcelProperty(value = "电信子端口", index = 8)
    private String telecomSuffix;

    private Integer fixedMobileSuffix;
    private Integer fixedUnicomSuffix;
    private Integer fixedTelecomSuffix;

    @Schema(description = "省网通道组ID")
    @ExcelProperty(value = "省网通道组ID", index = 9)
    private String provinceGroupId;

    private Integer isCity;
    private String cityGroupId;
    private String description;

    @Schema(description = "状态")
    @ExcelProperty(value = "状态(1为生效)", index = 10)
    private Integer status;

    @Schema(description = "时间")
    @ExcelProperty(value = "时间", index = 11)
    private Date createtime;

    @Schema(description = "签名")
    private String sign;

}
