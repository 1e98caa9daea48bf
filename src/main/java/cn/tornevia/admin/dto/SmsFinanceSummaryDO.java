/*
 * Holds one row of an SMS finance report for an account: the billed message count, income, message
 * cost and blacklist cost, gross profit and profit rate, plus several text fields. The Schema
 * annotations describe each field for the OpenAPI model, and the ExcelProperty annotations name
 * the spreadsheet columns that EasyExcel uses. The class computes nothing itself, so profit and
 * profitRate hold whatever the caller derived. Values are filled in through setters that each
 * return this, so a row can be built in one chain. Equality, hashing and toString cover all twelve
 * fields.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

/**
 * Because of ExcelIgnoreUnannotated, only fields that carry ExcelProperty become spreadsheet
 * columns. spType has only a Schema annotation, so it appears in the API model and in toString but
 * never as a column.
 */
@Schema(description = "短信财务报表")
@ExcelIgnoreUnannotated
public class SmsFinanceSummaryDO {

    /**
     * 账号ID
     */
    @Schema(description = "账号ID")
    @ExcelProperty("账号ID")
    private Integer spId;

    /**
     * 账号名称
     */
    @Schema(description = "账号名称")
    @ExcelProperty("账号名称")
    private String spName;
    /**
     * 计费条数
     */
    @Schema(description = "计费条数")
    @ExcelProperty("计费条数")
    private Integer num;

    /**
     * 是否需要调价
     */
    @Schema(description = "是否调价")
    @ExcelProperty("是否调价")
    private String adjustPrice;

    /**
     * 是否内部企业
     */
    @Schema(description = "是否内部企业")
    @ExcelProperty("是否内部企业")
    private String noProfit;

    /**
     * 账号类别
     */
    @Schema(description = "账号类别")
    private Integer spType;


    /**
     * 付费类型
     */
    @Schema(description = "付费类型")
    @ExcelProperty("付费类型")
    private String payType;

    /**
     * 收入
     */
    @Schema(description = "收入")
    @ExcelProperty("收入")
    private BigDecimal income;

    /**
     * 短信成本
     */
    @Schema(description = "短信成本")
    @ExcelProperty("短信成本")
    private BigDecimal cost;

    /**
     * 黑名单成本
     */
    @Schema(description = "黑名单成本")
    @ExcelProperty("黑名单成本")
    private BigDecimal blackCost;


    /**
     * 毛利
     */
    @Schema(description = "毛利")
    @ExcelProperty("毛利")
    private BigDecimal profit;

    /**
     * 毛利率
     */
    @Schema(description = "毛利率")
    @ExcelProperty("毛利率")
    private String profitRate;

    public Integer getSpId() {
        return spId;
    }

    public String getSpName() {
        return spName;
    }

    public Integer getNum() {
        return num;
    }

    public String getAdjustPrice() {
        return adjustPrice;
    }

    public String getNoProfit() {
        return noProfit;
    }

    /**
     * spType takes part in equals and hashCode like every other field, yet it is the one field
     * with no spreadsheet column, so a row read back from Excel leaves it null.
     */
    public Integer getSpType() {
        return spType;
    }

    public String getPayType() {
        return payType;
    }

    public BigDecimal getIncome() {
        return income;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public BigDecimal getBlackCost() {
        return blackCost;
    }

    public BigDecimal getProfit() {
        return profit;
    }

    /**
     * profitRate is text rather than a number, so any rounding or percent sign is decided by
     * whoever sets it, and it cannot be summed or compared numerically as it stands.
     */
    public String getProfitRate() {
        return profitRate;
    }

    /**
     * Returning this lets a row be built in one chain, for example new
     * SmsFinanceSummaryDO().setSpId(7).setNum(200).
     */
    public SmsFinanceSummaryDO setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public SmsFinanceSummaryDO setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    public SmsFinanceSummaryDO setNum(Integer num) {
        this.num = num;
        return this;
    }

    public SmsFinanceSummaryDO setAdjustPrice(String adjustPrice) {
        this.adjustPrice = adjustPrice;
        return this;
    }

    public SmsFinanceSummaryDO setNoProfit(String noProfit) {
        this.noProfit = noProfit;
        return this;
    }

    public SmsFinanceSummaryDO setSpType(Integer spType) {
        this.spType = spType;
        return this;
    }

    public SmsFinanceSummaryDO setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    /**
     * Money setters store the BigDecimal exactly as passed, with no scale or rounding applied;
     * this matters for equals and hashCode below.
     */
    public SmsFinanceSummaryDO setIncome(BigDecimal income) {
        this.income = income;
        return this;
    }

    public SmsFinanceSummaryDO setCost(BigDecimal cost) {
        this.cost = cost;
        return this;
    }

    public SmsFinanceSummaryDO setBlackCost(BigDecimal blackCost) {
        this.blackCost = blackCost;
        return this;
    }

    public SmsFinanceSummaryDO setProfit(BigDecimal profit) {
        this.profit = profit;
        return this;
    }

    public SmsFinanceSummaryDO setProfitRate(String profitRate) {
        this.profitRate = profitRate;
        return this;
    }

    /**
     * Two rows are equal only if all twelve fields match, with null equal only to null. The
     * integer fields are checked first, then the strings, then the amounts.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmsFinanceSummaryDO)) return false;
        final SmsFinanceSummaryDO other = (SmsFinanceSummaryDO) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse the
        // match, which keeps equals symmetric when one side is a subclass instance.
        if (!other.canEqual((Object) this)) return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$spType = this.getSpType();
        final Object other$spType = other.getSpType();
        if (this$spType == null ? other$spType != null : !this$spType.equals(other$spType)) return false;
        final Object this$spName = this.getSpName();
        final Object other$spName = other.getSpName();
        if (this$spName == null ? other$spName != null : !this$spName.equals(other$spName)) return false;
        final Object this$adjustPrice = this.getAdjustPrice();
        final Object other$adjustPrice = other.getAdjustPrice();
        if (this$adjustPrice == null ? other$adjustPrice != null : !this$adjustPrice.equals(other$adjustPrice))
            return false;
        final Object this$noProfit = this.getNoProfit();
        final Object other$noProfit = other.getNoProfit();
        if (this$noProfit == null ? other$noProfit != null : !this$noProfit.equals(other$noProfit)) return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$income = this.getIncome();
        final Object other$income = other.getIncome();
        // BigDecimal.equals also compares scale, so an income of 10.0 and one of 10.00 make two
        // rows unequal even though the amounts are the same.
        if (this$income == null ? other$income != null : !this$income.equals(other$income)) return false;
        final Object this$cost = this.getCost();
        final Object other$cost = other.getCost();
        if (this$cost == null ? other$cost != null : !this$cost.equals(other$cost)) return false;
        final Object this$blackCost = this.getBlackCost();
        final Object other$blackCost = other.getBlackCost();
        if (this$blackCost == null ? other$blackCost != null : !this$blackCost.equals(other$blackCost)) return false;
        final Object this$profit = this.getProfit();
        final Object other$profit = other.getProfit();
        if (this$profit == null ? other$profit != null : !this$profit.equals(other$profit)) return false;
        final Object this$profitRate = this.getProfitRate();
        final Object other$profitRate = other.getProfitRate();
        if (this$profitRate == null ? other$profitRate != null : !this$profitRate.equals(other$profitRate))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to accept only its own type. Here any
     * SmsFinanceSummaryDO qualifies, including a subclass that does not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmsFinanceSummaryDO;
    }

    /**
     * Folds each field into the result as result*59 plus the field's hash, using 43 for null, in
     * the same field order as equals, so equal rows get equal hashes. For example, with spId 7 and
     * everything else null, the first step gives 1*59+7 = 66, and the null num then gives 66*59+43
     * = 3937.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $num = this.getNum();
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $spType = this.getSpType();
        result = result * PRIME + ($spType == null ? 43 : $spType.hashCode());
        final Object $spName = this.getSpName();
        result = result * PRIME + ($spName == null ? 43 : $spName.hashCode());
        final Object $adjustPrice = this.getAdjustPrice();
        result = result * PRIME + ($adjustPrice == null ? 43 : $adjustPrice.hashCode());
        final Object $noProfit = this.getNoProfit();
        result = result * PRIME + ($noProfit == null ? 43 : $noProfit.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $income = this.getIncome();
        // BigDecimal.hashCode also depends on scale, which matches the scale-sensitive comparison
        // in equals.
        result = result * PRIME + ($income == null ? 43 : $income.hashCode());
        final Object $cost = this.getCost();
        result = result * PRIME + ($cost == null ? 43 : $cost.hashCode());
        final Object $blackCost = this.getBlackCost();
        result = result * PRIME + ($blackCost == null ? 43 : $blackCost.hashCode());
        final Object $profit = this.getProfit();
        result = result * PRIME + ($profit == null ? 43 : $profit.hashCode());
        final Object $profitRate = this.getProfitRate();
        result = result * PRIME + ($profitRate == null ? 43 : $profitRate.hashCode());
        return result;
    }

    /**
     * Lists all twelve fields in declaration order, spType included, and prints any null field as
     * null.
     */
    @Override
    public String toString() {
        return "SmsFinanceSummaryDO(spId=" + this.getSpId() + ", spName=" + this.getSpName() + ", num=" + this.getNum() + ", adjustPrice=" + this.getAdjustPrice() + ", noProfit=" + this.getNoProfit() + ", spType=" + this.getSpType() + ", payType=" + this.getPayType() + ", income=" + this.getIncome() + ", cost=" + this.getCost() + ", blackCost=" + this.getBlackCost() + ", profit=" + this.getProfit() + ", profitRate=" + this.getProfitRate() + ")";
    }

}
