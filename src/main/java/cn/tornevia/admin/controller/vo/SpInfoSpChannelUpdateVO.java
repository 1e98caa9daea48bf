/*
 * Carries an update of one enterprise's channel ports: an enterprise id, three strings (prefix,
 * suffix and num) for each of the mobile, unicom and telecom carriers, and an spChannelconfig
 * value. Setters return the instance so the request can be built by chaining. equals and hashCode
 * cover all eleven fields with null-safe comparison and extend no superclass, so two requests are
 * equal exactly when every field matches, nulls included.
 */
package cn.tornevia.admin.controller.vo;

/**
 * 管理后台 企业通道端口更新VO请求
 */
public class SpInfoSpChannelUpdateVO {

    /**
     * Boxed Integer so an absent id stays null rather than becoming 0.
     */
    private Integer spId;
    /**
     * Mobile prefix, suffix and num are separate fields and may be set or left null independently
     * of each other and of the other carriers.
     */
    private String mobilePrefix;
    private String mobileSuffix;
    private String mobileNum;
    private String unicomPrefix;
    private String unicomSuffix;
    private String unicomNum;
    private String telecomPrefix;
    private String telecomSuffix;
    private String telecomNum;
    /**
     * Boxed Integer; null is kept as a distinct value in equals and hashCode.
     */
    private Integer spChannelconfig;

    public Integer getSpId() {
        return spId;
    }

    public String getMobilePrefix() {
        return mobilePrefix;
    }

    public String getMobileSuffix() {
        return mobileSuffix;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public String getUnicomPrefix() {
        return unicomPrefix;
    }

    public String getUnicomSuffix() {
        return unicomSuffix;
    }

    public String getUnicomNum() {
        return unicomNum;
    }

    public String getTelecomPrefix() {
        return telecomPrefix;
    }

    public String getTelecomSuffix() {
        return telecomSuffix;
    }

    public String getTelecomNum() {
        return telecomNum;
    }

    public Integer getSpChannelconfig() {
        return spChannelconfig;
    }

    /**
     * Each setter assigns its field and returns this, which enables chained construction of the
     * request.
     */
    public SpInfoSpChannelUpdateVO setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public SpInfoSpChannelUpdateVO setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
        return this;
    }

    public SpInfoSpChannelUpdateVO setMobileSuffix(String mobileSuffix) {
        this.mobileSuffix = mobileSuffix;
        return this;
    }

    public SpInfoSpChannelUpdateVO setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
        return this;
    }

    public SpInfoSpChannelUpdateVO setUnicomPrefix(String unicomPrefix) {
        this.unicomPrefix = unicomPrefix;
        return this;
    }

    public SpInfoSpChannelUpdateVO setUnicomSuffix(String unicomSuffix) {
        this.unicomSuffix = unicomSuffix;
        return this;
    }

    public SpInfoSpChannelUpdateVO setUnicomNum(String unicomNum) {
        this.unicomNum = unicomNum;
        return this;
    }

    public SpInfoSpChannelUpdateVO setTelecomPrefix(String telecomPrefix) {
        this.telecomPrefix = telecomPrefix;
        return this;
    }

    public SpInfoSpChannelUpdateVO setTelecomSuffix(String telecomSuffix) {
        this.telecomSuffix = telecomSuffix;
        return this;
    }

    public SpInfoSpChannelUpdateVO setTelecomNum(String telecomNum) {
        this.telecomNum = telecomNum;
        return this;
    }

    public SpInfoSpChannelUpdateVO setSpChannelconfig(Integer spChannelconfig) {
        this.spChannelconfig = spChannelconfig;
        return this;
    }


    public boolean equals(final Object o) {
        // Identity short-cut; the instanceof test on the next line also returns false for null.
        if (o == this) return true;
        if (!(o instanceof SpInfoSpChannelUpdateVO)) return false;
        final SpInfoSpChannelUpdateVO other = (SpInfoSpChannelUpdateVO) o;
        // Letting the other object veto the comparison through canEqual keeps equals symmetric if
        // a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        // spId and spChannelconfig are compared before the carrier fields, unlike their
        // declaration order; the order only changes how soon a mismatch returns, not the result.
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$spChannelconfig = this.getSpChannelconfig();
        final Object other$spChannelconfig = other.getSpChannelconfig();
        // Null-safe pattern used for every field: two nulls match, one null against a value does
        // not, otherwise the field's equals decides.
        if (this$spChannelconfig == null ? other$spChannelconfig != null : !this$spChannelconfig.equals(other$spChannelconfig))
            return false;
        final Object this$mobilePrefix = this.getMobilePrefix();
        final Object other$mobilePrefix = other.getMobilePrefix();
        if (this$mobilePrefix == null ? other$mobilePrefix != null : !this$mobilePrefix.equals(other$mobilePrefix))
            return false;
        final Object this$mobileSuffix = this.getMobileSuffix();
        final Object other$mobileSuffix = other.getMobileSuffix();
        if (this$mobileSuffix == null ? other$mobileSuffix != null : !this$mobileSuffix.equals(other$mobileSuffix))
            return false;
        final Object this$mobileNum = this.getMobileNum();
        final Object other$mobileNum = other.getMobileNum();
        if (this$mobileNum == null ? other$mobileNum != null : !this$mobileNum.equals(other$mobileNum)) return false;
        final Object this$unicomPrefix = this.getUnicomPrefix();
        final Object other$unicomPrefix = other.getUnicomPrefix();
        if (this$unicomPrefix == null ? other$unicomPrefix != null : !this$unicomPrefix.equals(other$unicomPrefix))
            return false;
        final Object this$unicomSuffix = this.getUnicomSuffix();
        final Object other$unicomSuffix = other.getUnicomSuffix();
        if (this$unicomSuffix == null ? other$unicomSuffix != null : !this$unicomSuffix.equals(other$unicomSuffix))
            return false;
        final Object this$unicomNum = this.getUnicomNum();
        final Object other$unicomNum = other.getUnicomNum();
        if (this$unicomNum == null ? other$unicomNum != null : !this$unicomNum.equals(other$unicomNum)) return false;
        final Object this$telecomPrefix = this.getTelecomPrefix();
        final Object other$telecomPrefix = other.getTelecomPrefix();
        if (this$telecomPrefix == null ? other$telecomPrefix != null : !this$telecomPrefix.equals(other$telecomPrefix))
            return false;
        final Object this$telecomSuffix = this.getTelecomSuffix();
        final Object other$telecomSuffix = other.getTelecomSuffix();
        if (this$telecomSuffix == null ? other$telecomSuffix != null : !this$telecomSuffix.equals(other$telecomSuffix))
            return false;
        final Object this$telecomNum = this.getTelecomNum();
        final Object other$telecomNum = other.getTelecomNum();
        if (this$telecomNum == null ? other$telecomNum != null : !this$telecomNum.equals(other$telecomNum))
            return false;
        // Reached only when all eleven fields have matched.
        return true;
    }

    /**
     * Accepts any SpInfoSpChannelUpdateVO, including subclasses that do not override this hook.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SpInfoSpChannelUpdateVO;
    }

    public int hashCode() {
        final int PRIME = 59;
        // Starts from 1 rather than a superclass hash, since the class extends nothing but Object.
        int result = 1;
        final Object $spId = this.getSpId();
        // Each field multiplies the running value by 59 and adds its hash, or 43 for null. With
        // all fields null: 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 = 357642, and so
        // on; int overflow wraps silently, which is acceptable for a hash.
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $spChannelconfig = this.getSpChannelconfig();
        // The fields are folded in the same order equals compares them, so equal objects always
        // produce equal hashes.
        result = result * PRIME + ($spChannelconfig == null ? 43 : $spChannelconfig.hashCode());
        final Object $mobilePrefix = this.getMobilePrefix();
        result = result * PRIME + ($mobilePrefix == null ? 43 : $mobilePrefix.hashCode());
        final Object $mobileSuffix = this.getMobileSuffix();
        result = result * PRIME + ($mobileSuffix == null ? 43 : $mobileSuffix.hashCode());
        final Object $mobileNum = this.getMobileNum();
        result = result * PRIME + ($mobileNum == null ? 43 : $mobileNum.hashCode());
        final Object $unicomPrefix = this.getUnicomPrefix();
        result = result * PRIME + ($unicomPrefix == null ? 43 : $unicomPrefix.hashCode());
        final Object $unicomSuffix = this.getUnicomSuffix();
        result = result * PRIME + ($unicomSuffix == null ? 43 : $unicomSuffix.hashCode());
        final Object $unicomNum = this.getUnicomNum();
        result = result * PRIME + ($unicomNum == null ? 43 : $unicomNum.hashCode());
        final Object $telecomPrefix = this.getTelecomPrefix();
        result = result * PRIME + ($telecomPrefix == null ? 43 : $telecomPrefix.hashCode());
        final Object $telecomSuffix = this.getTelecomSuffix();
        result = result * PRIME + ($telecomSuffix == null ? 43 : $telecomSuffix.hashCode());
        final Object $telecomNum = this.getTelecomNum();
        result = result * PRIME + ($telecomNum == null ? 43 : $telecomNum.hashCode());
        return result;
    }

    public String toString() {
        // Prints the fields in declaration order, which differs from the order used by equals and
        // hashCode; null values print as "null".
        return "SpInfoSpChannelUpdateVO(spId=" + this.getSpId() + ", mobilePrefix=" + this.getMobilePrefix() + ", mobileSuffix=" + this.getMobileSuffix() + ", mobileNum=" + this.getMobileNum() + ", unicomPrefix=" + this.getUnicomPrefix() + ", unicomSuffix=" + this.getUnicomSuffix() + ", unicomNum=" + this.getUnicomNum() + ", telecomPrefix=" + this.getTelecomPrefix() + ", telecomSuffix=" + this.getTelecomSuffix() + ", telecomNum=" + this.getTelecomNum() + ", spChannelconfig=" + this.getSpChannelconfig() + ")";
    }
}
