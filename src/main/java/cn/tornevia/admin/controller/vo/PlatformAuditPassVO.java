/*
 * Holds one request's data: a taskId and spId, an otype, three groups of four strings prefixed
 * unicom, mobile and telecom, and a successNum count. taskId, spId and otype carry Bean Validation
 * constraints, and their messages are reported when a validator rejects them; the other thirteen
 * fields accept null. No constructor is declared, so an instance starts with every field null and
 * is filled through chained setters. equals and hashCode read all sixteen fields through the
 * getters in the same order, so equal instances always hash alike, and toString prints every
 * field.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class PlatformAuditPassVO {

    /**
     * NotBlank rejects null, empty and whitespace-only strings, so " " fails with this message.
     * The check runs only when a Bean Validation validator processes the object.
     */
    @NotBlank(message = "任务ID不能为空")
    private String taskId;

    /**
     * NotNull rejects only null, so any Integer value, including 0 or a negative number, passes
     * this check.
     */
    @NotNull(message = "企业ID不能为空")
    private Integer spId;

    /**
     * The same rule as spId applies: only a missing value fails, and the range of otype is not
     * checked here.
     */
    @NotNull(message = "运营商类型不能为空")
    private Integer otype;

    /**
     * The unicom, mobile and telecom groups each hold four Strings with the same roles, which
     * their schemas describe as channel ID, full access number, access number and extension
     * number. This class neither validates any of them nor derives one from the others.
     */
    @Schema(description = "联通通道ID")
    private String unicomPaId;

    @Schema(description = "联通完整接入号")
    private String unicomCallMdn;

    @Schema(description = "联通接入号")
    private String unicomPrefix;

    @Schema(description = "联通扩展号")
    private String unicomSuffix;

    /**
     * Mobile group, with the same four roles and the same absence of constraints as the unicom
     * group above.
     */
    @Schema(description = "移动通道ID")
    private String mobilePaId;

    @Schema(description = "移动完整接入号")
    private String mobileCallMdn;

    @Schema(description = "移动接入号")
    private String mobilePrefix;

    @Schema(description = "移动扩展号")
    private String mobileSuffix;

    /**
     * Telecom group, built exactly like the unicom and mobile groups.
     */
    @Schema(description = "电信通道ID")
    private String telecomPaId;

    @Schema(description = "电信完整接入号")
    private String telecomCallMdn;

    @Schema(description = "电信接入号")
    private String telecomPrefix;

    @Schema(description = "电信扩展号")
    private String telecomSuffix;

    /**
     * A Long with no constraint, so null is accepted; the schema describes it as the count that
     * passed review.
     */
    @Schema(description = "审核通过数量")
    private Long successNum;

    /**
     * Getters return the stored references as they are and do not default null fields.
     */
    public String getTaskId() {
        return this.taskId;
    }

    public Integer getSpId() {
        return this.spId;
    }

    public Integer getOtype() {
        return this.otype;
    }

    public String getUnicomPaId() {
        return this.unicomPaId;
    }

    public String getUnicomCallMdn() {
        return this.unicomCallMdn;
    }

    public String getUnicomPrefix() {
        return this.unicomPrefix;
    }

    public String getUnicomSuffix() {
        return this.unicomSuffix;
    }

    public String getMobilePaId() {
        return this.mobilePaId;
    }

    public String getMobileCallMdn() {
        return this.mobileCallMdn;
    }

    public String getMobilePrefix() {
        return this.mobilePrefix;
    }

    public String getMobileSuffix() {
        return this.mobileSuffix;
    }

    public String getTelecomPaId() {
        return this.telecomPaId;
    }

    public String getTelecomCallMdn() {
        return this.telecomCallMdn;
    }

    public String getTelecomPrefix() {
        return this.telecomPrefix;
    }

    public String getTelecomSuffix() {
        return this.telecomSuffix;
    }

    public Long getSuccessNum() {
        return this.successNum;
    }

    /**
     * Each setter assigns one field and returns this, so a request can be built as new
     * PlatformAuditPassVO().setTaskId(t).setSpId(1).setOtype(2).
     */
    public PlatformAuditPassVO setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public PlatformAuditPassVO setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public PlatformAuditPassVO setOtype(Integer otype) {
        this.otype = otype;
        return this;
    }

    public PlatformAuditPassVO setUnicomPaId(String unicomPaId) {
        this.unicomPaId = unicomPaId;
        return this;
    }

    public PlatformAuditPassVO setUnicomCallMdn(String unicomCallMdn) {
        this.unicomCallMdn = unicomCallMdn;
        return this;
    }

    public PlatformAuditPassVO setUnicomPrefix(String unicomPrefix) {
        this.unicomPrefix = unicomPrefix;
        return this;
    }

    public PlatformAuditPassVO setUnicomSuffix(String unicomSuffix) {
        this.unicomSuffix = unicomSuffix;
        return this;
    }

    public PlatformAuditPassVO setMobilePaId(String mobilePaId) {
        this.mobilePaId = mobilePaId;
        return this;
    }

    public PlatformAuditPassVO setMobileCallMdn(String mobileCallMdn) {
        this.mobileCallMdn = mobileCallMdn;
        return this;
    }

    public PlatformAuditPassVO setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
        return this;
    }

    public PlatformAuditPassVO setMobileSuffix(String mobileSuffix) {
        this.mobileSuffix = mobileSuffix;
        return this;
    }

    public PlatformAuditPassVO setTelecomPaId(String telecomPaId) {
        this.telecomPaId = telecomPaId;
        return this;
    }

    public PlatformAuditPassVO setTelecomCallMdn(String telecomCallMdn) {
        this.telecomCallMdn = telecomCallMdn;
        return this;
    }

    public PlatformAuditPassVO setTelecomPrefix(String telecomPrefix) {
        this.telecomPrefix = telecomPrefix;
        return this;
    }

    public PlatformAuditPassVO setTelecomSuffix(String telecomSuffix) {
        this.telecomSuffix = telecomSuffix;
        return this;
    }

    /**
     * Takes a boxed Long, so a primitive long argument is autoboxed and passing null clears the
     * count.
     */
    public PlatformAuditPassVO setSuccessNum(Long successNum) {
        this.successNum = successNum;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-circuits first, and the instanceof test that follows also makes
        // equals(null) false.
        if (o == this) return true;
        if (!(o instanceof PlatformAuditPassVO)) return false;
        final PlatformAuditPassVO other = (PlatformAuditPassVO) o;
        // Letting the other side veto through canEqual keeps a.equals(b) and b.equals(a) in
        // agreement when a subclass overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        // Fields are compared in the order spId, otype, successNum, taskId, then the unicom,
        // mobile and telecom groups. The first mismatch returns false, and a null field matches
        // only another null.
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$otype = this.getOtype();
        final Object other$otype = other.getOtype();
        if (this$otype == null ? other$otype != null : !this$otype.equals(other$otype)) return false;
        final Object this$successNum = this.getSuccessNum();
        final Object other$successNum = other.getSuccessNum();
        // Using equals rather than == matters for Long: two separate Long objects holding 1000 are
        // different references but still compare equal here.
        if (this$successNum == null ? other$successNum != null : !this$successNum.equals(other$successNum))
            return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        final Object this$unicomPaId = this.getUnicomPaId();
        final Object other$unicomPaId = other.getUnicomPaId();
        // Every string field follows the same null-safe pattern, and String.equals is
        // case-sensitive, so "A1" and "a1" differ.
        if (this$unicomPaId == null ? other$unicomPaId != null : !this$unicomPaId.equals(other$unicomPaId))
            return false;
        final Object this$unicomCallMdn = this.getUnicomCallMdn();
        final Object other$unicomCallMdn = other.getUnicomCallMdn();
        if (this$unicomCallMdn == null ? other$unicomCallMdn != null : !this$unicomCallMdn.equals(other$unicomCallMdn))
            return false;
        final Object this$unicomPrefix = this.getUnicomPrefix();
        final Object other$unicomPrefix = other.getUnicomPrefix();
        if (this$unicomPrefix == null ? other$unicomPrefix != null : !this$unicomPrefix.equals(other$unicomPrefix))
            return false;
        final Object this$unicomSuffix = this.getUnicomSuffix();
        final Object other$unicomSuffix = other.getUnicomSuffix();
        if (this$unicomSuffix == null ? other$unicomSuffix != null : !this$unicomSuffix.equals(other$unicomSuffix))
            return false;
        final Object this$mobilePaId = this.getMobilePaId();
        final Object other$mobilePaId = other.getMobilePaId();
        if (this$mobilePaId == null ? other$mobilePaId != null : !this$mobilePaId.equals(other$mobilePaId))
            return false;
        final Object this$mobileCallMdn = this.getMobileCallMdn();
        final Object other$mobileCallMdn = other.getMobileCallMdn();
        if (this$mobileCallMdn == null ? other$mobileCallMdn != null : !this$mobileCallMdn.equals(other$mobileCallMdn))
            return false;
        final Object this$mobilePrefix = this.getMobilePrefix();
        final Object other$mobilePrefix = other.getMobilePrefix();
        if (this$mobilePrefix == null ? other$mobilePrefix != null : !this$mobilePrefix.equals(other$mobilePrefix))
            return false;
        final Object this$mobileSuffix = this.getMobileSuffix();
        final Object other$mobileSuffix = other.getMobileSuffix();
        if (this$mobileSuffix == null ? other$mobileSuffix != null : !this$mobileSuffix.equals(other$mobileSuffix))
            return false;
        final Object this$telecomPaId = this.getTelecomPaId();
        final Object other$telecomPaId = other.getTelecomPaId();
        if (this$telecomPaId == null ? other$telecomPaId != null : !this$telecomPaId.equals(other$telecomPaId))
            return false;
        final Object this$telecomCallMdn = this.getTelecomCallMdn();
        final Object other$telecomCallMdn = other.getTelecomCallMdn();
        if (this$telecomCallMdn == null ? other$telecomCallMdn != null : !this$telecomCallMdn.equals(other$telecomCallMdn))
            return false;
        final Object this$telecomPrefix = this.getTelecomPrefix();
        final Object other$telecomPrefix = other.getTelecomPrefix();
        if (this$telecomPrefix == null ? other$telecomPrefix != null : !this$telecomPrefix.equals(other$telecomPrefix))
            return false;
        final Object this$telecomSuffix = this.getTelecomSuffix();
        final Object other$telecomSuffix = other.getTelecomSuffix();
        if (this$telecomSuffix == null ? other$telecomSuffix != null : !this$telecomSuffix.equals(other$telecomSuffix))
            return false;
        // Reached only when all sixteen fields match.
        return true;
    }

    /**
     * A subclass that adds fields can override this to return false for plain PlatformAuditPassVO
     * instances, and equals honours that at its canEqual step.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PlatformAuditPassVO;
    }

    @Override
    public int hashCode() {
        // 59 multiplies the running result before each field is added, and 43 stands in for a null
        // field so that nulls still shift the result.
        final int PRIME = 59;
        int result = 1;
        // Reading through the getters means a subclass that overrides a getter changes the hash as
        // well as equality.
        final Object $spId = this.getSpId();
        // As a worked start, result 1 with spId 7 becomes 1*59+7=66, and a null otype then gives
        // 66*59+43=3937.
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $otype = this.getOtype();
        result = result * PRIME + ($otype == null ? 43 : $otype.hashCode());
        final Object $successNum = this.getSuccessNum();
        result = result * PRIME + ($successNum == null ? 43 : $successNum.hashCode());
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $unicomPaId = this.getUnicomPaId();
        result = result * PRIME + ($unicomPaId == null ? 43 : $unicomPaId.hashCode());
        final Object $unicomCallMdn = this.getUnicomCallMdn();
        result = result * PRIME + ($unicomCallMdn == null ? 43 : $unicomCallMdn.hashCode());
        final Object $unicomPrefix = this.getUnicomPrefix();
        result = result * PRIME + ($unicomPrefix == null ? 43 : $unicomPrefix.hashCode());
        final Object $unicomSuffix = this.getUnicomSuffix();
        result = result * PRIME + ($unicomSuffix == null ? 43 : $unicomSuffix.hashCode());
        final Object $mobilePaId = this.getMobilePaId();
        result = result * PRIME + ($mobilePaId == null ? 43 : $mobilePaId.hashCode());
        final Object $mobileCallMdn = this.getMobileCallMdn();
        result = result * PRIME + ($mobileCallMdn == null ? 43 : $mobileCallMdn.hashCode());
        final Object $mobilePrefix = this.getMobilePrefix();
        result = result * PRIME + ($mobilePrefix == null ? 43 : $mobilePrefix.hashCode());
        final Object $mobileSuffix = this.getMobileSuffix();
        result = result * PRIME + ($mobileSuffix == null ? 43 : $mobileSuffix.hashCode());
        final Object $telecomPaId = this.getTelecomPaId();
        result = result * PRIME + ($telecomPaId == null ? 43 : $telecomPaId.hashCode());
        final Object $telecomCallMdn = this.getTelecomCallMdn();
        result = result * PRIME + ($telecomCallMdn == null ? 43 : $telecomCallMdn.hashCode());
        final Object $telecomPrefix = this.getTelecomPrefix();
        result = result * PRIME + ($telecomPrefix == null ? 43 : $telecomPrefix.hashCode());
        final Object $telecomSuffix = this.getTelecomSuffix();
        result = result * PRIME + ($telecomSuffix == null ? 43 : $telecomSuffix.hashCode());
        // After sixteen multiplications by 59 the int result overflows and wraps. That is harmless
        // because equal inputs still give equal hashes, since the same fields are used as in
        // equals.
        return result;
    }

    @Override
    public String toString() {
        // Prints all sixteen fields in declaration order, which differs from the order used by
        // equals and hashCode; null fields print as the word null.
        return "PlatformAuditPassVO(taskId=" + this.getTaskId() + ", spId=" + this.getSpId() + ", otype=" + this.getOtype() + ", unicomPaId=" + this.getUnicomPaId() + ", unicomCallMdn=" + this.getUnicomCallMdn() + ", unicomPrefix=" + this.getUnicomPrefix() + ", unicomSuffix=" + this.getUnicomSuffix() + ", mobilePaId=" + this.getMobilePaId() + ", mobileCallMdn=" + this.getMobileCallMdn() + ", mobilePrefix=" + this.getMobilePrefix() + ", mobileSuffix=" + this.getMobileSuffix() + ", telecomPaId=" + this.getTelecomPaId() + ", telecomCallMdn=" + this.getTelecomCallMdn() + ", telecomPrefix=" + this.getTelecomPrefix() + ", telecomSuffix=" + this.getTelecomSuffix() + ", successNum=" + this.getSuccessNum() + ")";
    }
}
