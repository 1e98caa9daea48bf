package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 企业充值记录实体
 */
@Schema(description = "企业充值记录")
@Data
@Accessors(chain = true)
public class SmsChargeRecordDTO {

    /**充值记录编号*/
    @Schema(description = "充值记录编号" ,requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer id;

    /**充值时间*/
    @Schema(description = "充值时间" ,requiredMode = Schema.RequiredMode.REQUIRED)
    @ExcelProperty(value = "充值时间")
    private String  chargeTime;

    /**企业id */
    @Schema(description = "企业id" ,requiredMode = Schema.RequiredMode.REQUIRED)
    @ExcelProperty(value = "企业id")
    private Integer spId;

    /**企业名称 */
    @Schema(description = "企业名称" ,requiredMode = Schema.RequiredMode.REQUIRED)
    @ExcelProperty(value = "企业名称")
    private String  spName;

    /**充值条数 */
    @Schema(description = "充值条数" ,requiredMode = Schema.RequiredMode.REQUIRED)
    @ExcelProperty(value = "充值条数")
    private Integer chargenum;

    /**充值后条数 */
    @Schema(description = "充值后条数" ,requiredMode = Schema.RequiredMode.REQUIRED)
    @ExcelProperty(value = "充值后条数")
    private Integer chargeafternum;

    /**操作人*/
    @Schema(description = "操作人" )
    @ExcelProperty(value = "操作人")
    private String  chargeopeartor;

    /**充值金额*/
    @Schema(description = "充值金额" ,requiredMode = Schema.RequiredMode.REQUIRED)
    @ExcelProperty(value = "充值金额")
    private Double  amount;

    /**充值类型*/
    @Schema(description = "充值类型" ,requiredMode = Schema.RequiredMode.REQUIRED)
    @ExcelProperty(value = "充值类型")
    private String type;

    /**支付类型*/
    @Schema(description = "支付类型" ,requiredMode = Schema.RequiredMode.REQUIRED)
    @ExcelProperty(value = "支付类型")
    private String payType;

    /**单价*/
    @Schema(description = "单价" ,requiredMode = Schema.RequiredMode.REQUIRED)
    @ExcelProperty(value = "支付单价")
    private Double price;

    /**备注*/
    @Schema(description = "备注" )
    @ExcelProperty(value = "备注")
    private String  descption;
}
