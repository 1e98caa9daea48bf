/*
 * Carries one customer reconciliation row for the admin API and its Excel export. Because of
 * @ExcelIgnoreUnannotated, only fields marked @ExcelProperty become sheet columns, headed by their
 * Chinese names. Chained setters return the object, so a row can be built in one expression.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

/**
 * 客户对账实体
 */
@Schema(description = "管理后台 - 客户对账单")
@Data
@Accessors(chain = true)
@ExcelIgnoreUnannotated
public class SmsClientBillDTO {
    @Schema(description = "ID" )
    private Long id;

    @Schema(description = "月份")
    @ExcelProperty(value = "月份")
    private String month;

    /**
     * The week number is API-only and gets no Excel column.
     */
    @Schema(description = "第几周")
    private String weeks;

    @Schema(description = "企业ID")
    @ExcelProperty(value = "企业ID")
    private Long spId;

    @Schema(description = "公司名称")
    @ExcelProperty(value = "公司名称")
    private String companyName;

    @Schema(description = "企业名称")
    @ExcelProperty(value = "企业名称")
    private String spName;

    @Schema(description = "销售人员")
    @ExcelProperty(value = "销售人员")
    private String spSaler;

    @Schema(description = "CMPP账号")
    @ExcelProperty(value = "CMPP账号")
    private String clientId;

    @Schema(description = "提交成功")
    @ExcelProperty(value = "提交成功")
    private Long submitSucc;

    @Schema(description = "结算条数")
    @ExcelProperty(value = "结算条数")
    private Long arriveSucc;

    @Schema(description = "单价")
    @ExcelProperty(value = "单价")
    private BigDecimal spPrice;

    @Schema(description = "结算金额")
    @ExcelProperty(value = "结算金额")
    private BigDecimal income;

    @Schema(description = "核销金额")
    @ExcelProperty(value = "核销金额")
    private BigDecimal writeAmt;

    /**
     * This numeric status is API-only. The export column reads writeOffStatusStr, so a row that
     * sets only this code exports that column blank.
     */
    @Schema(description = "核销状态")
    private Integer writeOffStatus;

    @Schema(description = "核销状态")
    @ExcelProperty(value = "核销状态")
    private String writeOffStatusStr;

    /**
     * Split the same way as the write-off status: the export reads apiBillingStr, not this code.
     */
    @Schema(description = "付费模式")
    private Integer isApiBilling;

    @Schema(description = "付费模式")
    @ExcelProperty(value = "付费模式")
    private String apiBillingStr;

    @Schema(description = "调价日期")
    @ExcelProperty(value = "调价日期")
    private String adjustDate;

}
