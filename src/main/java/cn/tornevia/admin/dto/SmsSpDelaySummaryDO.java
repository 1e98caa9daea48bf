/*
 * Holds one row of SMS submission and receipt statistics for an account, optionally tied to a
 * channel, with rates and six delay-bucket values. It serves both as an API schema, through the
 * Swagger annotations, and as an EasyExcel export row. Callers fill it through chained setters,
 * each of which returns this. The equals, hashCode and toString methods each cover all 22 fields,
 * so any field added later must be added to all three to keep them consistent.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

@Schema(description = "短信签名统计")
@ExcelIgnoreUnannotated
public class SmsSpDelaySummaryDO {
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
     * 通道ID
     */
    @Schema(description = "通道ID")
    @ExcelProperty(value = "通道ID", index = -1)
    private Integer channelId;

    /**
     * 通道名称
     */
    @Schema(description = "通道名称")
    @ExcelProperty(value = "通道名称", index = -1)
    private String channelName;

    /**
     * 提交总数
     */
    @ExcelProperty("提交总数")
    private Integer allnumber;

    /**
     * 提交成功
     */
    @ExcelProperty("提交成功")
    private Integer submitSucc;

    /**
     * 提交失败
     */
    @ExcelProperty("提交失败")
    private Integer submitFail;

    /**
     * 回执总数
     */
    @ExcelProperty("回执总数")
    private Integer reportCount;

    /**
     * 回执成功
     */
    @ExcelProperty("回执成功")
    private Integer reportSucc;

    /**
     * 回执失败
     */
    @ExcelProperty("回执失败")
    private Integer reportFail;

    /**
     * 未知
     */
    @Schema(description = "未知")
    @ExcelProperty("未知")
    private Integer unRecMsgnum;

    /**
     * 未知率
     */
    @Schema(description = "未知率")
    @ExcelProperty("未知率")
    private String unRecRate;

    /**
     * 成功率
     */
    @Schema(description = "成功率")
    @ExcelProperty("成功率")
    private BigDecimal succRate;

    /**
     * 回执率
     */
    @Schema(description = "回执率")
    private BigDecimal reportRate;

    private String time;

    /**
     * 5秒以下
     */
    @Schema(description = "5秒以下")
    @ExcelProperty("5秒以下")
    private String fiveLess;

    /**
     * 5-10秒
     */
    @Schema(description = "5-10秒")
    @ExcelProperty("5-10秒")
    private String tenLess;

    /**
     * 10-20秒
     */
    @Schema(description = "10-20秒")
    @ExcelProperty("10-20秒")
    private String tenToTwenty;

    /**
     * 20-30秒
     */
    @Schema(description = "20-30秒")
    @ExcelProperty("20-30秒")
    private String twentyToThirty;

    /**
     * 30-60秒
     */
    @Schema(description = "30-60秒")
    @ExcelProperty("30-60秒")
    private String thirtyToSisty;

    /**
     * 60秒以上
     */
    @Schema(description = "60秒以上")
    @ExcelProperty("60秒以上")
    private String sistyMore;

    /**
     * 时间
     */
    @Schema(description = "时间")
    @ExcelProperty("时间")
    private String createtime;

    public Integer getSpId() {
        return spId;
    }

    public String getSpName() {
        return spName;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * The counts, such as allnumber, submitSucc and reportCount, are boxed Integers, so an unset
     * count reads as null rather than 0. Callers doing arithmetic on them must handle that.
     */
    public Integer getAllnumber() {
        return allnumber;
    }

    public Integer getSubmitSucc() {
        return submitSucc;
    }

    public Integer getSubmitFail() {
        return submitFail;
    }

    public Integer getReportCount() {
        return reportCount;
    }

    public Integer getReportSucc() {
        return reportSucc;
    }

    public Integer getReportFail() {
        return reportFail;
    }

    public Integer getUnRecMsgnum() {
        return unRecMsgnum;
    }

    /**
     * The unknown rate is text, unlike succRate and reportRate, which are BigDecimal. It is
     * exported exactly as the setter received it, with no numeric formatting applied here.
     */
    public String getUnRecRate() {
        return unRecRate;
    }

    public BigDecimal getSuccRate() {
        return succRate;
    }

    public BigDecimal getReportRate() {
        return reportRate;
    }

    public String getTime() {
        return time;
    }

    /**
     * All six delay-bucket values, from fiveLess through sistyMore, are Strings. Whatever text is
     * set is exported unchanged and compared as text in equals.
     */
    public String getFiveLess() {
        return fiveLess;
    }

    public String getTenLess() {
        return tenLess;
    }

    public String getTenToTwenty() {
        return tenToTwenty;
    }

    public String getTwentyToThirty() {
        return twentyToThirty;
    }

    public String getThirtyToSisty() {
        return thirtyToSisty;
    }

    public String getSistyMore() {
        return sistyMore;
    }

    /**
     * createtime is the exported time column, while the unannotated time field stays out of the
     * spreadsheet.
     */
    public String getCreatetime() {
        return createtime;
    }

    /**
     * Each setter returns this so a row can be built in one expression, for example new
     * SmsSpDelaySummaryDO().setSpId(1).setSpName(name).setAllnumber(10).
     */
    public SmsSpDelaySummaryDO setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public SmsSpDelaySummaryDO setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    public SmsSpDelaySummaryDO setChannelId(Integer channelId) {
        this.channelId = channelId;
        return this;
    }

    public SmsSpDelaySummaryDO setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public SmsSpDelaySummaryDO setAllnumber(Integer allnumber) {
        this.allnumber = allnumber;
        return this;
    }

    public SmsSpDelaySummaryDO setSubmitSucc(Integer submitSucc) {
        this.submitSucc = submitSucc;
        return this;
    }

    public SmsSpDelaySummaryDO setSubmitFail(Integer submitFail) {
        this.submitFail = submitFail;
        return this;
    }

    public SmsSpDelaySummaryDO setReportCount(Integer reportCount) {
        this.reportCount = reportCount;
        return this;
    }

    public SmsSpDelaySummaryDO setReportSucc(Integer reportSucc) {
        this.reportSucc = reportSucc;
        return this;
    }

    public SmsSpDelaySummaryDO setReportFail(Integer reportFail) {
        this.reportFail = reportFail;
        return this;
    }

    public SmsSpDelaySummaryDO setUnRecMsgnum(Integer unRecMsgnum) {
        this.unRecMsgnum = unRecMsgnum;
        return this;
    }

    public SmsSpDelaySummaryDO setUnRecRate(String unRecRate) {
        this.unRecRate = unRecRate;
        return this;
    }

    /**
     * The BigDecimal is stored with whatever scale it arrives with, and that scale matters for
     * equals and hashCode below.
     */
    public SmsSpDelaySummaryDO setSuccRate(BigDecimal succRate) {
        this.succRate = succRate;
        return this;
    }

    public SmsSpDelaySummaryDO setReportRate(BigDecimal reportRate) {
        this.reportRate = reportRate;
        return this;
    }

    public SmsSpDelaySummaryDO setTime(String time) {
        this.time = time;
        return this;
    }

    public SmsSpDelaySummaryDO setFiveLess(String fiveLess) {
        this.fiveLess = fiveLess;
        return this;
    }

    public SmsSpDelaySummaryDO setTenLess(String tenLess) {
        this.tenLess = tenLess;
        return this;
    }

    public SmsSpDelaySummaryDO setTenToTwenty(String tenToTwenty) {
        this.tenToTwenty = tenToTwenty;
        return this;
    }

    public SmsSpDelaySummaryDO setTwentyToThirty(String twentyToThirty) {
        this.twentyToThirty = twentyToThirty;
        return this;
    }

    public SmsSpDelaySummaryDO setThirtyToSisty(String thirtyToSisty) {
        this.thirtyToSisty = thirtyToSisty;
        return this;
    }

    public SmsSpDelaySummaryDO setSistyMore(String sistyMore) {
        this.sistyMore = sistyMore;
        return this;
    }

    /**
     * This is the last field that equals, hashCode and toString walk through.
     */
    public SmsSpDelaySummaryDO setCreatetime(String createtime) {
        this.createtime = createtime;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmsSpDelaySummaryDO)) return false;
        final SmsSpDelaySummaryDO other = (SmsSpDelaySummaryDO) o;
        // canEqual is asked of the other object, not this one. A subclass that narrows canEqual
        // can then refuse to equal a plain instance, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Integer fields are compared first, then the String and BigDecimal ones. The order only
        // changes how early a mismatch returns false, not the outcome.
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        // Two nulls count as equal here, while a null against any value does not.
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$channelId = this.getChannelId();
        final Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) return false;
        final Object this$allnumber = this.getAllnumber();
        final Object other$allnumber = other.getAllnumber();
        if (this$allnumber == null ? other$allnumber != null : !this$allnumber.equals(other$allnumber)) return false;
        final Object this$submitSucc = this.getSubmitSucc();
        final Object other$submitSucc = other.getSubmitSucc();
        if (this$submitSucc == null ? other$submitSucc != null : !this$submitSucc.equals(other$submitSucc))
            return false;
        final Object this$submitFail = this.getSubmitFail();
        final Object other$submitFail = other.getSubmitFail();
        if (this$submitFail == null ? other$submitFail != null : !this$submitFail.equals(other$submitFail))
            return false;
        final Object this$reportCount = this.getReportCount();
        final Object other$reportCount = other.getReportCount();
        if (this$reportCount == null ? other$reportCount != null : !this$reportCount.equals(other$reportCount))
            return false;
        final Object this$reportSucc = this.getReportSucc();
        final Object other$reportSucc = other.getReportSucc();
        if (this$reportSucc == null ? other$reportSucc != null : !this$reportSucc.equals(other$reportSucc))
            return false;
        final Object this$reportFail = this.getReportFail();
        final Object other$reportFail = other.getReportFail();
        if (this$reportFail == null ? other$reportFail != null : !this$reportFail.equals(other$reportFail))
            return false;
        final Object this$unRecMsgnum = this.getUnRecMsgnum();
        final Object other$unRecMsgnum = other.getUnRecMsgnum();
        if (this$unRecMsgnum == null ? other$unRecMsgnum != null : !this$unRecMsgnum.equals(other$unRecMsgnum))
            return false;
        final Object this$spName = this.getSpName();
        final Object other$spName = other.getSpName();
        if (this$spName == null ? other$spName != null : !this$spName.equals(other$spName)) return false;
        final Object this$channelName = this.getChannelName();
        final Object other$channelName = other.getChannelName();
        if (this$channelName == null ? other$channelName != null : !this$channelName.equals(other$channelName))
            return false;
        final Object this$unRecRate = this.getUnRecRate();
        final Object other$unRecRate = other.getUnRecRate();
        if (this$unRecRate == null ? other$unRecRate != null : !this$unRecRate.equals(other$unRecRate)) return false;
        final Object this$succRate = this.getSuccRate();
        final Object other$succRate = other.getSuccRate();
        // BigDecimal.equals also compares scale, so a succRate of 0.5 differs from one of 0.50
        // even though they are numerically equal. The same holds for reportRate.
        if (this$succRate == null ? other$succRate != null : !this$succRate.equals(other$succRate)) return false;
        final Object this$reportRate = this.getReportRate();
        final Object other$reportRate = other.getReportRate();
        if (this$reportRate == null ? other$reportRate != null : !this$reportRate.equals(other$reportRate))
            return false;
        final Object this$time = this.getTime();
        final Object other$time = other.getTime();
        if (this$time == null ? other$time != null : !this$time.equals(other$time)) return false;
        final Object this$fiveLess = this.getFiveLess();
        final Object other$fiveLess = other.getFiveLess();
        if (this$fiveLess == null ? other$fiveLess != null : !this$fiveLess.equals(other$fiveLess)) return false;
        final Object this$tenLess = this.getTenLess();
        final Object other$tenLess = other.getTenLess();
        if (this$tenLess == null ? other$tenLess != null : !this$tenLess.equals(other$tenLess)) return false;
        final Object this$tenToTwenty = this.getTenToTwenty();
        final Object other$tenToTwenty = other.getTenToTwenty();
        if (this$tenToTwenty == null ? other$tenToTwenty != null : !this$tenToTwenty.equals(other$tenToTwenty))
            return false;
        final Object this$twentyToThirty = this.getTwentyToThirty();
        final Object other$twentyToThirty = other.getTwentyToThirty();
        if (this$twentyToThirty == null ? other$twentyToThirty != null : !this$twentyToThirty.equals(other$twentyToThirty))
            return false;
        final Object this$thirtyToSisty = this.getThirtyToSisty();
        final Object other$thirtyToSisty = other.getThirtyToSisty();
        if (this$thirtyToSisty == null ? other$thirtyToSisty != null : !this$thirtyToSisty.equals(other$thirtyToSisty))
            return false;
        final Object this$sistyMore = this.getSistyMore();
        final Object other$sistyMore = other.getSistyMore();
        if (this$sistyMore == null ? other$sistyMore != null : !this$sistyMore.equals(other$sistyMore)) return false;
        final Object this$createtime = this.getCreatetime();
        final Object other$createtime = other.getCreatetime();
        if (this$createtime == null ? other$createtime != null : !this$createtime.equals(other$createtime))
            return false;
        // This point is reached only when every one of the 22 fields matched.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmsSpDelaySummaryDO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash starts at 1 and walks the fields in the same order as equals. For each field it
        // multiplies by 59 and adds the field's hash, or 43 when the field is null. For example, a
        // null spId makes the first step 1*59+43 = 102, while an spId of 5 gives 59+5 = 64.
        int result = 1;
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        final Object $allnumber = this.getAllnumber();
        result = result * PRIME + ($allnumber == null ? 43 : $allnumber.hashCode());
        final Object $submitSucc = this.getSubmitSucc();
        result = result * PRIME + ($submitSucc == null ? 43 : $submitSucc.hashCode());
        final Object $submitFail = this.getSubmitFail();
        result = result * PRIME + ($submitFail == null ? 43 : $submitFail.hashCode());
        final Object $reportCount = this.getReportCount();
        result = result * PRIME + ($reportCount == null ? 43 : $reportCount.hashCode());
        final Object $reportSucc = this.getReportSucc();
        result = result * PRIME + ($reportSucc == null ? 43 : $reportSucc.hashCode());
        final Object $reportFail = this.getReportFail();
        result = result * PRIME + ($reportFail == null ? 43 : $reportFail.hashCode());
        final Object $unRecMsgnum = this.getUnRecMsgnum();
        result = result * PRIME + ($unRecMsgnum == null ? 43 : $unRecMsgnum.hashCode());
        final Object $spName = this.getSpName();
        result = result * PRIME + ($spName == null ? 43 : $spName.hashCode());
        final Object $channelName = this.getChannelName();
        result = result * PRIME + ($channelName == null ? 43 : $channelName.hashCode());
        final Object $unRecRate = this.getUnRecRate();
        result = result * PRIME + ($unRecRate == null ? 43 : $unRecRate.hashCode());
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with the
        // scale-sensitive equals above.
        final Object $succRate = this.getSuccRate();
        result = result * PRIME + ($succRate == null ? 43 : $succRate.hashCode());
        final Object $reportRate = this.getReportRate();
        result = result * PRIME + ($reportRate == null ? 43 : $reportRate.hashCode());
        final Object $time = this.getTime();
        result = result * PRIME + ($time == null ? 43 : $time.hashCode());
        final Object $fiveLess = this.getFiveLess();
        result = result * PRIME + ($fiveLess == null ? 43 : $fiveLess.hashCode());
        final Object $tenLess = this.getTenLess();
        result = result * PRIME + ($tenLess == null ? 43 : $tenLess.hashCode());
        final Object $tenToTwenty = this.getTenToTwenty();
        result = result * PRIME + ($tenToTwenty == null ? 43 : $tenToTwenty.hashCode());
        final Object $twentyToThirty = this.getTwentyToThirty();
        result = result * PRIME + ($twentyToThirty == null ? 43 : $twentyToThirty.hashCode());
        final Object $thirtyToSisty = this.getThirtyToSisty();
        result = result * PRIME + ($thirtyToSisty == null ? 43 : $thirtyToSisty.hashCode());
        final Object $sistyMore = this.getSistyMore();
        result = result * PRIME + ($sistyMore == null ? 43 : $sistyMore.hashCode());
        final Object $createtime = this.getCreatetime();
        result = result * PRIME + ($createtime == null ? 43 : $createtime.hashCode());
        // The repeated multiplication overflows and wraps in int arithmetic, so the returned value
        // can be negative.
        return result;
    }

    @Override
    public String toString() {
        // Lists all 22 fields in declaration order, including reportRate and time, which the Excel
        // export omits. Null fields print as the text null.
        return "SmsSpDelaySummaryDO(spId=" + this.getSpId() + ", spName=" + this.getSpName() + ", channelId=" + this.getChannelId() + ", channelName=" + this.getChannelName() + ", allnumber=" + this.getAllnumber() + ", submitSucc=" + this.getSubmitSucc() + ", submitFail=" + this.getSubmitFail() + ", reportCount=" + this.getReportCount() + ", reportSucc=" + this.getReportSucc() + ", reportFail=" + this.getReportFail() + ", unRecMsgnum=" + this.getUnRecMsgnum() + ", unRecRate=" + this.getUnRecRate() + ", succRate=" + this.getSuccRate() + ", reportRate=" + this.getReportRate() + ", time=" + this.getTime() + ", fiveLess=" + this.getFiveLess() + ", tenLess=" + this.getTenLess() + ", tenToTwenty=" + this.getTenToTwenty() + ", twentyToThirty=" + this.getTwentyToThirty() + ", thirtyToSisty=" + this.getThirtyToSisty() + ", sistyMore=" + this.getSistyMore() + ", createtime=" + this.getCreatetime() + ")";
    }
}
