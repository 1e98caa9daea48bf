/*
 * Holds the result of a repeat check on a channel extension number as three independent status
 * codes, one per field, filled through chainable setters and read through plain getters. Equality,
 * hashing and string output all cover the same three fields in the order mobile, unicom, telecom,
 * so two results with matching codes are interchangeable as map keys or set members.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The Schema annotations only document the fields for OpenAPI output; they do not validate or
 * constrain the values.
 */
@Schema(description = "短信业务-企业通道-拓展号重复校验结果")
public class SpChannelExtendRepeatCheckResultDO {

    /**
     * Boxed Integer, so a status can be null as well as any code; the allowed codes are not
     * defined in this class.
     */
    @Schema(description = "移动验证状态")
    private Integer mobileStatus;

    @Schema(description = "联通验证状态")
    private Integer unicomStatus;

    @Schema(description = "电信验证状态")
    private Integer telecomStatus;

    public Integer getMobileStatus() {
        return mobileStatus;
    }

    public Integer getUnicomStatus() {
        return unicomStatus;
    }

    public Integer getTelecomStatus() {
        return telecomStatus;
    }

    /**
     * Each setter returns this, so a result can be built in one expression such as new
     * SpChannelExtendRepeatCheckResultDO().setMobileStatus(1).setUnicomStatus(0); this return type
     * is also why these are not plain void JavaBean setters.
     */
    public SpChannelExtendRepeatCheckResultDO setMobileStatus(Integer mobileStatus) {
        this.mobileStatus = mobileStatus;
        return this;
    }

    public SpChannelExtendRepeatCheckResultDO setUnicomStatus(Integer unicomStatus) {
        this.unicomStatus = unicomStatus;
        return this;
    }

    public SpChannelExtendRepeatCheckResultDO setTelecomStatus(Integer telecomStatus) {
        this.telecomStatus = telecomStatus;
        return this;
    }

    /**
     * Two results are equal only when all three statuses match, with null matching only null;
     * fields are compared in mobile, unicom, telecom order and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SpChannelExtendRepeatCheckResultDO)) return false;
        final SpChannelExtendRepeatCheckResultDO other = (SpChannelExtendRepeatCheckResultDO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to reject plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$mobileStatus = this.getMobileStatus();
        final Object other$mobileStatus = other.getMobileStatus();
        if (this$mobileStatus == null ? other$mobileStatus != null : !this$mobileStatus.equals(other$mobileStatus))
            return false;
        final Object this$unicomStatus = this.getUnicomStatus();
        final Object other$unicomStatus = other.getUnicomStatus();
        if (this$unicomStatus == null ? other$unicomStatus != null : !this$unicomStatus.equals(other$unicomStatus))
            return false;
        final Object this$telecomStatus = this.getTelecomStatus();
        final Object other$telecomStatus = other.getTelecomStatus();
        if (this$telecomStatus == null ? other$telecomStatus != null : !this$telecomStatus.equals(other$telecomStatus))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SpChannelExtendRepeatCheckResultDO;
    }

    /**
     * Folds the three statuses with multiplier 59, using 43 for null; for example mobileStatus 1
     * and the rest null gives 1*59+1=60, then 60*59+43=3583, then 3583*59+43=211440, and all three
     * null gives 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mobileStatus = this.getMobileStatus();
        result = result * PRIME + ($mobileStatus == null ? 43 : $mobileStatus.hashCode());
        final Object $unicomStatus = this.getUnicomStatus();
        result = result * PRIME + ($unicomStatus == null ? 43 : $unicomStatus.hashCode());
        final Object $telecomStatus = this.getTelecomStatus();
        result = result * PRIME + ($telecomStatus == null ? 43 : $telecomStatus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SpChannelExtendRepeatCheckResultDO(mobileStatus=" + this.getMobileStatus() + ", unicomStatus=" + this.getUnicomStatus() + ", telecomStatus=" + this.getTelecomStatus() + ")";
    }
}
