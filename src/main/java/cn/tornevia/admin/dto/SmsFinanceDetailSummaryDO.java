/*
 * Describes one row of an SMS finance detail report, used both as the API schema and as a
 * spreadsheet row. Only fields with a column annotation are exported. Columns with order numbers
 * run from account and channel identity, through volumes, money and prices, to time and pay mode.
 * Unnumbered columns get the library's default placement.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

/**
 * Lombok makes each setter return this, so a row can be filled in one chained expression;
 * ignore-unannotated keeps schema-only fields out of the sheet.
 */
@Schema(description = "短信财务报表明细")
@Data
@Accessors(chain = true)
@ExcelIgnoreUnannotated
public class SmsFinanceDetailSummaryDO {

    @Schema(description = "账号ID")
    @ExcelProperty(value = "账号ID",order = 1)
    private Integer spId;

    @Schema(description = "账号名称")
    @ExcelProperty(value = "账号名称",order = 2)
    private String spName;

    @Schema(description = "计费条数")
    @ExcelProperty(value = "计费条数",order = 13)
    private Integer num;

    /**
     * Like the other flag and rate columns without an order, its position is not fixed by the 1 to
     * 23 sequence.
     */
    @Schema(description = "是否调价")
    @ExcelProperty(value = "是否调价")
    private String adjustPrice;

    @Schema(description = "是否内部账号")
    @ExcelProperty(value = "是否内部账号")
    private String noProfit;

    /**
     * Has no column annotation, so it appears in the API schema but never in the export.
     */
    @Schema(description = "账号类别")
    private Integer spType;

    /**
     * The sheet header says pay mode while the schema says pay type; order 23 makes this the last
     * numbered column.
     */
    @Schema(description = "付费类型")
    @ExcelProperty(value = "付费模式",order = 23)
    private String payType;

    @Schema(description = "收入")
    @ExcelProperty(value = "收入",order = 10)
    private BigDecimal income;

    @Schema(description = "短信成本")
    @ExcelProperty(value = "短信成本",order = 11)
    private BigDecimal cost;

    @Schema(description = "黑名单成本")
    @ExcelProperty(value = "黑名单成本")
    private BigDecimal blackCost;

    @Schema(description = "毛利")
    @ExcelProperty(value = "毛利",order = 12)
    private BigDecimal profit;

    /**
     * Held as text, so percentage formatting happens before it is set; the same holds for succRate
     * and the price fields.
     */
    @Schema(description = "毛利率")
    @ExcelProperty(value = "毛利率")
    private String profitRate;

    @Schema(description = "通道ID")
    @ExcelProperty(value = "通道ID",order = 4)
    private Integer channelId;

    @Schema(description = "通道名称")
    @ExcelProperty(value = "通道名称",order = 6)
    private String channelName;

    @Schema(description = "失败条数")
    @ExcelProperty(value = "失败条数",order = 14)
    private Integer fail;

    @Schema(description = "未知条数")
    @ExcelProperty(value = "未知条数",order = 15)
    private Integer unknown;

    @Schema(description = "成功率")
    @ExcelProperty(value = "成功率",order = 16)
    private String succRate;

    @Schema(description = "佣金收入")
    @ExcelProperty(value = "佣金收入",order = 17)
    private BigDecimal commissionIncome;

    @Schema(description = "佣金单价")
    @ExcelProperty(value = "佣金单价",order = 18)
    private String commissionPrice;

    @Schema(description = "佣金")
    @ExcelProperty(value = "佣金",order = 19)
    private BigDecimal commission;

    @Schema(description = "公司名称")
    @ExcelProperty(value = "公司名称",order = 3)
    private String fullName;

    @Schema(description = "cmppId")
    @ExcelProperty(value = "CMPPId",order = 8)
    private String clientId;

    @Schema(description = "通道接入账号")
    @ExcelProperty(value = "通道接入账号")
    private String loginname;

    @Schema(description = "企业单价")
    @ExcelProperty(value = "企业单价",order = 20)
    private String spPrice;

    @Schema(description = "通道单价")
    @ExcelProperty(value = "通道单价",order = 21)
    private String channelPrice;

    @Schema(description = "省份/运营商")
    @ExcelProperty(value = "省份/运营商")
    private String provinceOtype;

    @Schema(description = "时间")
    @ExcelProperty(value = "时间",order = 22)
    private String createtime;

    @Schema(description = "供应商")
    @ExcelProperty(value = "供应商",order = 5)
    private String supplierName;

    /**
     * The sheet header is shorter than the schema description, so the two texts do not match.
     */
    @Schema(description = "商务经理")
    @ExcelProperty(value = "商务",order = 7)
    private String businessManager;

    @Schema(description = "客户经理")
    @ExcelProperty(value = "客户经理",order = 9)
    private String spSaler;

    /**
     * This and the three fields below have no column annotation, so the unknown amounts reach the
     * API only.
     */
    @Schema(description = "未知收入")
    private BigDecimal unIncome;//未知收入

    @Schema(description = "未知成本")
    private BigDecimal unCost;//未知成本
    @Schema(description = "营销未知收入")
    private BigDecimal yxUnIncome;//营销未知收入

    @Schema(description = "营销未知成本")
    private BigDecimal yxUnCost;//营销未知成本


}
