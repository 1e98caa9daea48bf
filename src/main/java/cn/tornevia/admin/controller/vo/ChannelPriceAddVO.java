/*
 * Holds the request parameters for creating or changing a channel price as a mutable bean: twelve
 * fields, each with a getter and a setter that returns the same instance so calls can be chained.
 * Prices, the province, the effect time and the user are kept as raw strings, so this class does
 * no numeric or date parsing. Only channelId carries a constraint, and that constraint is tied to
 * a validation group. equals, hashCode and toString all read through the getters and cover every
 * field, so two instances with the same values compare equal and hash alike.
 */
package cn.tornevia.admin.controller.vo;

import cn.tornevia.admin.util.SpringValidFactory;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

@Schema(description = "通道价格新增/修改参数类")
public class ChannelPriceAddVO {

    /**
     * This constraint belongs only to the BySelect group, so it is enforced only when a caller
     * validates with that group; validating with the default group alone leaves a null channelId
     * unreported.
     */
    @NotNull(message = "通道ID不能为空", groups = SpringValidFactory.BySelect.class)
    private Integer channelId;

    private Integer isOtype;

    /**
     * Kept as text rather than a number, so the value the client sends reaches the caller
     * unchanged, and any format check has to happen after binding.
     */
    private String channelPrice;

    private String unicomPrice;

    private String telecomPrice;

    private String mobilePrice;

    private Integer isMmsPrice;

    private String province;

    private String provinceNetPrice;

    /**
     * Stored as the string the client sent; no date format is enforced in this class.
     */
    private String effectTime;

    private String user;

    private Integer status;

    public Integer getChannelId() {
        return channelId;
    }

    public Integer getIsOtype() {
        return isOtype;
    }

    public String getChannelPrice() {
        return channelPrice;
    }

    public String getUnicomPrice() {
        return unicomPrice;
    }

    public String getTelecomPrice() {
        return telecomPrice;
    }

    public String getMobilePrice() {
        return mobilePrice;
    }

    public Integer getIsMmsPrice() {
        return isMmsPrice;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceNetPrice() {
        return provinceNetPrice;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public String getUser() {
        return user;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Every setter returns this, so a caller can build an instance in one expression, for example
     * new ChannelPriceAddVO().setChannelId(7).setStatus(1).
     */
    public ChannelPriceAddVO setChannelId(Integer channelId) {
        this.channelId = channelId;
        return this;
    }

    public ChannelPriceAddVO setIsOtype(Integer isOtype) {
        this.isOtype = isOtype;
        return this;
    }

    public ChannelPriceAddVO setChannelPrice(String channelPrice) {
        this.channelPrice = channelPrice;
        return this;
    }

    public ChannelPriceAddVO setUnicomPrice(String unicomPrice) {
        this.unicomPrice = unicomPrice;
        return this;
    }

    public ChannelPriceAddVO setTelecomPrice(String telecomPrice) {
        this.telecomPrice = telecomPrice;
        return this;
    }

    public ChannelPriceAddVO setMobilePrice(String mobilePrice) {
        this.mobilePrice = mobilePrice;
        return this;
    }

    public ChannelPriceAddVO setIsMmsPrice(Integer isMmsPrice) {
        this.isMmsPrice = isMmsPrice;
        return this;
    }

    public ChannelPriceAddVO setProvince(String province) {
        this.province = province;
        return this;
    }

    public ChannelPriceAddVO setProvinceNetPrice(String provinceNetPrice) {
        this.provinceNetPrice = provinceNetPrice;
        return this;
    }

    public ChannelPriceAddVO setEffectTime(String effectTime) {
        this.effectTime = effectTime;
        return this;
    }

    public ChannelPriceAddVO setUser(String user) {
        this.user = user;
        return this;
    }

    public ChannelPriceAddVO setStatus(Integer status) {
        this.status = status;
        return this;
    }

    /**
     * Leaves every field null until a setter runs.
     */
    public ChannelPriceAddVO() {
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelPriceAddVO)) return false;
        final ChannelPriceAddVO other = (ChannelPriceAddVO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse the
        // comparison, so a.equals(b) and b.equals(a) keep the same answer across the class
        // hierarchy.
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$channelId = this.getChannelId();
        final java.lang.Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) return false;
        final java.lang.Object this$isOtype = this.getIsOtype();
        final java.lang.Object other$isOtype = other.getIsOtype();
        if (this$isOtype == null ? other$isOtype != null : !this$isOtype.equals(other$isOtype)) return false;
        final java.lang.Object this$isMmsPrice = this.getIsMmsPrice();
        final java.lang.Object other$isMmsPrice = other.getIsMmsPrice();
        if (this$isMmsPrice == null ? other$isMmsPrice != null : !this$isMmsPrice.equals(other$isMmsPrice))
            return false;
        final java.lang.Object this$status = this.getStatus();
        final java.lang.Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final java.lang.Object this$channelPrice = this.getChannelPrice();
        final java.lang.Object other$channelPrice = other.getChannelPrice();
        if (this$channelPrice == null ? other$channelPrice != null : !this$channelPrice.equals(other$channelPrice))
            return false;
        final java.lang.Object this$unicomPrice = this.getUnicomPrice();
        final java.lang.Object other$unicomPrice = other.getUnicomPrice();
        if (this$unicomPrice == null ? other$unicomPrice != null : !this$unicomPrice.equals(other$unicomPrice))
            return false;
        final java.lang.Object this$telecomPrice = this.getTelecomPrice();
        final java.lang.Object other$telecomPrice = other.getTelecomPrice();
        if (this$telecomPrice == null ? other$telecomPrice != null : !this$telecomPrice.equals(other$telecomPrice))
            return false;
        final java.lang.Object this$mobilePrice = this.getMobilePrice();
        final java.lang.Object other$mobilePrice = other.getMobilePrice();
        if (this$mobilePrice == null ? other$mobilePrice != null : !this$mobilePrice.equals(other$mobilePrice))
            return false;
        final java.lang.Object this$province = this.getProvince();
        final java.lang.Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) return false;
        final java.lang.Object this$provinceNetPrice = this.getProvinceNetPrice();
        final java.lang.Object other$provinceNetPrice = other.getProvinceNetPrice();
        if (this$provinceNetPrice == null ? other$provinceNetPrice != null : !this$provinceNetPrice.equals(other$provinceNetPrice))
            return false;
        final java.lang.Object this$effectTime = this.getEffectTime();
        final java.lang.Object other$effectTime = other.getEffectTime();
        if (this$effectTime == null ? other$effectTime != null : !this$effectTime.equals(other$effectTime))
            return false;
        final java.lang.Object this$user = this.getUser();
        final java.lang.Object other$user = other.getUser();
        if (this$user == null ? other$user != null : !this$user.equals(other$user)) return false;
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass; a subclass that overrides it can
     * narrow which objects it will match.
     */
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof ChannelPriceAddVO;
    }

    @java.lang.Override
    public int hashCode() {
        // Folds each field into the result as result*59 plus the field's hash, using 43 for null,
        // in the same field order as equals. With all twelve fields null, the first step gives
        // 1*59+43 = 102 and the next gives 102*59+43 = 6061; int overflow simply wraps. Equal
        // objects always hash the same, because both read identical values.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        final java.lang.Object $isOtype = this.getIsOtype();
        result = result * PRIME + ($isOtype == null ? 43 : $isOtype.hashCode());
        final java.lang.Object $isMmsPrice = this.getIsMmsPrice();
        result = result * PRIME + ($isMmsPrice == null ? 43 : $isMmsPrice.hashCode());
        final java.lang.Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final java.lang.Object $channelPrice = this.getChannelPrice();
        result = result * PRIME + ($channelPrice == null ? 43 : $channelPrice.hashCode());
        final java.lang.Object $unicomPrice = this.getUnicomPrice();
        result = result * PRIME + ($unicomPrice == null ? 43 : $unicomPrice.hashCode());
        final java.lang.Object $telecomPrice = this.getTelecomPrice();
        result = result * PRIME + ($telecomPrice == null ? 43 : $telecomPrice.hashCode());
        final java.lang.Object $mobilePrice = this.getMobilePrice();
        result = result * PRIME + ($mobilePrice == null ? 43 : $mobilePrice.hashCode());
        final java.lang.Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        final java.lang.Object $provinceNetPrice = this.getProvinceNetPrice();
        result = result * PRIME + ($provinceNetPrice == null ? 43 : $provinceNetPrice.hashCode());
        final java.lang.Object $effectTime = this.getEffectTime();
        result = result * PRIME + ($effectTime == null ? 43 : $effectTime.hashCode());
        final java.lang.Object $user = this.getUser();
        result = result * PRIME + ($user == null ? 43 : $user.hashCode());
        return result;
    }

    public java.lang.String toString() {
        // Prints every field in declaration order, including user and all the prices; null fields
        // appear as the text null.
        return "ChannelPriceAddVO(channelId=" + this.getChannelId() + ", isOtype=" + this.getIsOtype() + ", channelPrice=" + this.getChannelPrice() + ", unicomPrice=" + this.getUnicomPrice() + ", telecomPrice=" + this.getTelecomPrice() + ", mobilePrice=" + this.getMobilePrice() + ", isMmsPrice=" + this.getIsMmsPrice() + ", province=" + this.getProvince() + ", provinceNetPrice=" + this.getProvinceNetPrice() + ", effectTime=" + this.getEffectTime() + ", user=" + this.getUser() + ", status=" + this.getStatus() + ")";
    }
}
