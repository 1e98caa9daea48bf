/*
 * Holds one row of SMS statistics for a single account and channel: submit, report, timeout and
 * unknown counts, three rates kept as preformatted text, and a date string. MyBatis-Plus
 * annotations tie it to a table whose id the database generates on insert. EasyExcel annotations
 * pick the columns of an export sheet, and Schema annotations describe the row for the OpenAPI
 * docs. Setters return the instance so a row can be filled in one chained expression. equals and
 * hashCode treat every field, id included, as part of the value, and both read through the
 * getters.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * With ExcelIgnoreUnannotated, only fields carrying ExcelProperty become export columns, so
 * businessManager, bySpId, id and timeoutCount never reach the sheet. A field added to the export
 * needs its own ExcelProperty.
 */
@Schema(description = "短信通道统计")
@ExcelIgnoreUnannotated
public class PaDayCountDO {


    /**
     * businessManager and bySpId carry only Schema descriptions, with no Excel or explicit column
     * annotation, so they appear in the API model but not in the export.
     */
    @Schema(description = "商务经理")
    private String businessManager;

    /**
     * bySpId is a String while spId is an Integer; they are separate fields and nothing here keeps
     * them in step.
     */
    @Schema(description = "分企业ID查询")
    private String bySpId;

    /**
     * 主键ID
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    /**
     * 企业ID
     */
    @TableField(value = "sp_id")
    @ExcelProperty(value = "账号ID")
    private Integer spId;

    /**
     * spName and channelName hold display text beside spId and channelId and, unlike those ids,
     * have no TableField. channelId's column is named literally channelId rather than in the sp_id
     * underscore style, so renaming that field leaves its column unchanged.
     */
    @Schema(description = "企业名称")
    @ExcelProperty(value = "账号名称")
    private String spName;
    /**
     * 通道ID
     */
    @TableField(value = "channelId")
    @ExcelProperty(value = "通道ID")
    private Integer channelId;

    @Schema(description = "通道名称")
    @ExcelProperty(value = "通道名称")
    private String channelName;
    /**
     * 提交总数
     */
    @ExcelProperty(value = "提交总数")
    private Integer submitCount;
    /**
     * 提交成功总数
     */
    @ExcelProperty(value = "提交成功总数")
    private Integer submitrespSucc;
    /**
     * 提交失败总数
     */
    @ExcelProperty(value = "提交失败总数")
    private Integer submitrespFail;


    /**
     * reportCount, like every count here, is a boxed Integer, so an unset count is null rather
     * than 0 and equals treats the two as different. Nothing ties the success and failure counts
     * to their totals, so consistency rests on whatever fills the row.
     */
    @ExcelProperty(value = "回执总数")
    private Integer reportCount;
    /**
     * 回执成功总数
     */
    @TableField(value = "report_succ")
    @ExcelProperty(value = "回执成功总数")
    private Integer reportSucc;
    /**
     * 回执失败总数
     */
    @TableField(value = "report_fail")
    @ExcelProperty(value = "回执失败总数")
    private Integer reportFail;
    /**
     * 超时总数
     */
    @TableField(value = "timeout_count")
    private Integer timeoutCount;
    /**
     * 未知数
     */
    @ExcelProperty(value = "未知数")
    private Integer unRecMsgnum;
    /**
     * 未知率
     */
    @Schema(description = "未知率")
    @ExcelProperty(value = "未知率")
    private String unRecRate;
    /**
     * 通道成功率
     */
    @Schema(description = "通道成功率")
    @ExcelProperty(value = "通道成功率")
    private String channelSuccRate;
    /**
     * 总成功率
     */
    @Schema(description = "总成功率")
    @ExcelProperty(value = "总成功率")
    private String succRate;
    /**
     * 日期
     */
    @TableField(value = "createtime")
    @ExcelProperty(value = "日期")
    private String createtime;

    /**
     * Every getter returns its field as is. equals, hashCode and toString read fields only through
     * these getters, so a subclass that overrides one changes those results too.
     */
    public String getBusinessManager() {
        return this.businessManager;
    }

    public String getBySpId() {
        return this.bySpId;
    }

    public Long getId() {
        return this.id;
    }

    public Integer getSpId() {
        return this.spId;
    }

    public String getSpName() {
        return this.spName;
    }

    public Integer getChannelId() {
        return this.channelId;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public Integer getSubmitCount() {
        return this.submitCount;
    }

    public Integer getSubmitrespSucc() {
        return this.submitrespSucc;
    }

    public Integer getSubmitrespFail() {
        return this.submitrespFail;
    }

    public Integer getReportCount() {
        return this.reportCount;
    }

    public Integer getReportSucc() {
        return this.reportSucc;
    }

    public Integer getReportFail() {
        return this.reportFail;
    }

    /**
     * timeoutCount is mapped to the timeout_count column but has no ExcelProperty, so it is stored
     * and compared but left out of the export.
     */
    public Integer getTimeoutCount() {
        return this.timeoutCount;
    }

    public Integer getUnRecMsgnum() {
        return this.unRecMsgnum;
    }

    /**
     * The rates come back exactly as stored; nothing here derives them from the counts, so their
     * format is set by whatever filled them, and sorting or summing them needs parsing first.
     */
    public String getUnRecRate() {
        return this.unRecRate;
    }

    public String getChannelSuccRate() {
        return this.channelSuccRate;
    }

    public String getSuccRate() {
        return this.succRate;
    }

    /**
     * The date is a String, so equals compares text: the same day written in two formats gives two
     * unequal rows.
     */
    public String getCreatetime() {
        return this.createtime;
    }

    /**
     * Each setter stores its argument without checks, null included, and returns this, e.g. new
     * PaDayCountDO().setSpId(1).setChannelId(2) builds a row in one expression.
     */
    public PaDayCountDO setBusinessManager(String businessManager) {
        this.businessManager = businessManager;
        return this;
    }

    public PaDayCountDO setBySpId(String bySpId) {
        this.bySpId = bySpId;
        return this;
    }

    public PaDayCountDO setId(Long id) {
        this.id = id;
        return this;
    }

    public PaDayCountDO setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public PaDayCountDO setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    public PaDayCountDO setChannelId(Integer channelId) {
        this.channelId = channelId;
        return this;
    }

    public PaDayCountDO setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public PaDayCountDO setSubmitCount(Integer submitCount) {
        this.submitCount = submitCount;
        return this;
    }

    public PaDayCountDO setSubmitrespSucc(Integer submitrespSucc) {
        this.submitrespSucc = submitrespSucc;
        return this;
    }

    public PaDayCountDO setSubmitrespFail(Integer submitrespFail) {
        this.submitrespFail = submitrespFail;
        return this;
    }

    public PaDayCountDO setReportCount(Integer reportCount) {
        this.reportCount = reportCount;
        return this;
    }

    public PaDayCountDO setReportSucc(Integer reportSucc) {
        this.reportSucc = reportSucc;
        return this;
    }

    public PaDayCountDO setReportFail(Integer reportFail) {
        this.reportFail = reportFail;
        return this;
    }

    public PaDayCountDO setTimeoutCount(Integer timeoutCount) {
        this.timeoutCount = timeoutCount;
        return this;
    }

    public PaDayCountDO setUnRecMsgnum(Integer unRecMsgnum) {
        this.unRecMsgnum = unRecMsgnum;
        return this;
    }

    public PaDayCountDO setUnRecRate(String unRecRate) {
        this.unRecRate = unRecRate;
        return this;
    }

    public PaDayCountDO setChannelSuccRate(String channelSuccRate) {
        this.channelSuccRate = channelSuccRate;
        return this;
    }

    public PaDayCountDO setSuccRate(String succRate) {
        this.succRate = succRate;
        return this;
    }

    public PaDayCountDO setCreatetime(String createtime) {
        this.createtime = createtime;
        return this;
    }

    /**
     * Value equality over all nineteen fields, id and createtime included, so two rows with
     * identical counts but different ids are unequal; it returns false at the first field that
     * differs.
     */
    public boolean equals(final Object o) {
        // Identity shortcut: the same instance is equal without reading any field.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof PaDayCountDO)) return false;
        final PaDayCountDO other = (PaDayCountDO) o;
        // Asking the other object's canEqual keeps equality symmetric: if a subclass overrides
        // canEqual to reject plain PaDayCountDO instances, both a.equals(b) and b.equals(a) come
        // out false.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison used for every field: two nulls match, a null against a value does
        // not, and otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$channelId = this.getChannelId();
        final Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) return false;
        final Object this$submitCount = this.getSubmitCount();
        final Object other$submitCount = other.getSubmitCount();
        if (this$submitCount == null ? other$submitCount != null : !this$submitCount.equals(other$submitCount))
            return false;
        final Object this$submitrespSucc = this.getSubmitrespSucc();
        final Object other$submitrespSucc = other.getSubmitrespSucc();
        if (this$submitrespSucc == null ? other$submitrespSucc != null : !this$submitrespSucc.equals(other$submitrespSucc))
            return false;
        final Object this$submitrespFail = this.getSubmitrespFail();
        final Object other$submitrespFail = other.getSubmitrespFail();
        if (this$submitrespFail == null ? other$submitrespFail != null : !this$submitrespFail.equals(other$submitrespFail))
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
        final Object this$timeoutCount = this.getTimeoutCount();
        final Object other$timeoutCount = other.getTimeoutCount();
        if (this$timeoutCount == null ? other$timeoutCount != null : !this$timeoutCount.equals(other$timeoutCount))
            return false;
        final Object this$unRecMsgnum = this.getUnRecMsgnum();
        final Object other$unRecMsgnum = other.getUnRecMsgnum();
        if (this$unRecMsgnum == null ? other$unRecMsgnum != null : !this$unRecMsgnum.equals(other$unRecMsgnum))
            return false;
        // The String fields are compared after the numeric ones; the order only affects how soon a
        // mismatch exits, not the result.
        final Object this$businessManager = this.getBusinessManager();
        final Object other$businessManager = other.getBusinessManager();
        if (this$businessManager == null ? other$businessManager != null : !this$businessManager.equals(other$businessManager))
            return false;
        final Object this$bySpId = this.getBySpId();
        final Object other$bySpId = other.getBySpId();
        if (this$bySpId == null ? other$bySpId != null : !this$bySpId.equals(other$bySpId)) return false;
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
        final Object this$channelSuccRate = this.getChannelSuccRate();
        final Object other$channelSuccRate = other.getChannelSuccRate();
        if (this$channelSuccRate == null ? other$channelSuccRate != null : !this$channelSuccRate.equals(other$channelSuccRate))
            return false;
        final Object this$succRate = this.getSuccRate();
        final Object other$succRate = other.getSuccRate();
        if (this$succRate == null ? other$succRate != null : !this$succRate.equals(other$succRate)) return false;
        final Object this$createtime = this.getCreatetime();
        final Object other$createtime = other.getCreatetime();
        if (this$createtime == null ? other$createtime != null : !this$createtime.equals(other$createtime))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields should override it
     * so mixed comparisons return false.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PaDayCountDO;
    }

    /**
     * Folds the same nineteen fields, in the same order as equals, into result = result * 59 +
     * fieldHash, so equal objects always hash alike. For the first step, id = 5L gives 1 * 59 + 5
     * = 64, while a null id gives 1 * 59 + 43 = 102.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        final Object $submitCount = this.getSubmitCount();
        result = result * PRIME + ($submitCount == null ? 43 : $submitCount.hashCode());
        final Object $submitrespSucc = this.getSubmitrespSucc();
        result = result * PRIME + ($submitrespSucc == null ? 43 : $submitrespSucc.hashCode());
        final Object $submitrespFail = this.getSubmitrespFail();
        result = result * PRIME + ($submitrespFail == null ? 43 : $submitrespFail.hashCode());
        final Object $reportCount = this.getReportCount();
        result = result * PRIME + ($reportCount == null ? 43 : $reportCount.hashCode());
        final Object $reportSucc = this.getReportSucc();
        result = result * PRIME + ($reportSucc == null ? 43 : $reportSucc.hashCode());
        final Object $reportFail = this.getReportFail();
        result = result * PRIME + ($reportFail == null ? 43 : $reportFail.hashCode());
        final Object $timeoutCount = this.getTimeoutCount();
        result = result * PRIME + ($timeoutCount == null ? 43 : $timeoutCount.hashCode());
        final Object $unRecMsgnum = this.getUnRecMsgnum();
        result = result * PRIME + ($unRecMsgnum == null ? 43 : $unRecMsgnum.hashCode());
        final Object $businessManager = this.getBusinessManager();
        result = result * PRIME + ($businessManager == null ? 43 : $businessManager.hashCode());
        final Object $bySpId = this.getBySpId();
        result = result * PRIME + ($bySpId == null ? 43 : $bySpId.hashCode());
        final Object $spName = this.getSpName();
        result = result * PRIME + ($spName == null ? 43 : $spName.hashCode());
        final Object $channelName = this.getChannelName();
        result = result * PRIME + ($channelName == null ? 43 : $channelName.hashCode());
        final Object $unRecRate = this.getUnRecRate();
        result = result * PRIME + ($unRecRate == null ? 43 : $unRecRate.hashCode());
        final Object $channelSuccRate = this.getChannelSuccRate();
        result = result * PRIME + ($channelSuccRate == null ? 43 : $channelSuccRate.hashCode());
        final Object $succRate = this.getSuccRate();
        result = result * PRIME + ($succRate == null ? 43 : $succRate.hashCode());
        final Object $createtime = this.getCreatetime();
        result = result * PRIME + ($createtime == null ? 43 : $createtime.hashCode());
        // The multiplications wrap silently in int arithmetic, so a negative result is normal and
        // not an error.
        return result;
    }

    /**
     * Lists every field through its getter in declaration order; null fields print as null.
     */
    public String toString() {
        return "PaDayCountDO(businessManager=" + this.getBusinessManager() + ", bySpId=" + this.getBySpId() + ", id=" + this.getId() + ", spId=" + this.getSpId() + ", spName=" + this.getSpName() + ", channelId=" + this.getChannelId() + ", channelName=" + this.getChannelName() + ", submitCount=" + this.getSubmitCount() + ", submitrespSucc=" + this.getSubmitrespSucc() + ", submitrespFail=" + this.getSubmitrespFail() + ", reportCount=" + this.getReportCount() + ", reportSucc=" + this.getReportSucc() + ", reportFail=" + this.getReportFail() + ", timeoutCount=" + this.getTimeoutCount() + ", unRecMsgnum=" + this.getUnRecMsgnum() + ", unRecRate=" + this.getUnRecRate() + ", channelSuccRate=" + this.getChannelSuccRate() + ", succRate=" + this.getSuccRate() + ", createtime=" + this.getCreatetime() + ")";
    }
}
