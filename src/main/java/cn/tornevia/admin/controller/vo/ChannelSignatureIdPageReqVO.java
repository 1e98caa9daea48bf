/*
 * Holds paging query filters for channel signature IDs: a channel ID, a signature ID and a
 * signature text, on top of the paging fields PageParams provides. Setters return this for
 * chaining. equals, hashCode and toString each combine the inherited behaviour with these three
 * fields, so two requests match only when the parent also reports them equal.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "短信通道签名ID分页查询参数")
public class ChannelSignatureIdPageReqVO extends PageParams {

    /**
     * None of the three filters carries a validation constraint, so any of them may be null.
     */
    @Schema(description = "通道ID")
    private Integer channelid;

    @Schema(description = "签名ID")
    private String signid;

    @Schema(description = "签名")
    private String sign;

    public Integer getChannelid() {
        return channelid;
    }

    public String getSignid() {
        return signid;
    }

    public String getSign() {
        return sign;
    }

    public ChannelSignatureIdPageReqVO setChannelid(Integer channelid) {
        this.channelid = channelid;
        return this;
    }

    public ChannelSignatureIdPageReqVO setSignid(String signid) {
        this.signid = signid;
        return this;
    }

    public ChannelSignatureIdPageReqVO setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public ChannelSignatureIdPageReqVO() {
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelSignatureIdPageReqVO)) return false;
        final ChannelSignatureIdPageReqVO other = (ChannelSignatureIdPageReqVO) o;
        // canEqual is asked before super.equals, so an object whose canEqual refuses is rejected
        // without running the parent's comparison. The parent's check then runs before the local
        // fields are compared.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$channelid = this.getChannelid();
        final Object other$channelid = other.getChannelid();
        if (this$channelid == null ? other$channelid != null : !this$channelid.equals(other$channelid)) return false;
        final Object this$signid = this.getSignid();
        final Object other$signid = other.getSignid();
        if (this$signid == null ? other$signid != null : !this$signid.equals(other$signid)) return false;
        final Object this$sign = this.getSign();
        final Object other$sign = other.getSign();
        if (this$sign == null ? other$sign != null : !this$sign.equals(other$sign)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ChannelSignatureIdPageReqVO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeds the result with the parent's hash instead of 1. The three local fields are then
        // folded in on top of it with the same result*59 plus field hash step, using 43 for null.
        int result = super.hashCode();
        final Object $channelid = this.getChannelid();
        result = result * PRIME + ($channelid == null ? 43 : $channelid.hashCode());
        final Object $signid = this.getSignid();
        result = result * PRIME + ($signid == null ? 43 : $signid.hashCode());
        final Object $sign = this.getSign();
        result = result * PRIME + ($sign == null ? 43 : $sign.hashCode());
        return result;
    }

    public String toString() {
        // Embeds the parent's toString output under super= before the three local fields.
        return "ChannelSignatureIdPageReqVO(super=" + super.toString() + ", channelid=" + this.getChannelid() + ", signid=" + this.getSignid() + ", sign=" + this.getSign() + ")";
    }
}
