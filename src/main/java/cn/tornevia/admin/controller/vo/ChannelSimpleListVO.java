/*
 * Wraps a single optional integer filter, otype, used as the parameter for listing channels, with
 * value equality, hashing and a text form over that one field.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "企业通道列表查询参数")
public class ChannelSimpleListVO {

    /**
     * Carries no constraint, so null or any integer is accepted.
     */
    @Schema(description = "运营商")
    private Integer otype;

    public Integer getOtype() {
        return otype;
    }

    public ChannelSimpleListVO setOtype(Integer otype) {
        this.otype = otype;
        return this;
    }

    public ChannelSimpleListVO() {
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelSimpleListVO)) return false;
        final ChannelSimpleListVO other = (ChannelSimpleListVO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$otype = this.getOtype();
        final Object other$otype = other.getOtype();
        if (this$otype == null ? other$otype != null : !this$otype.equals(other$otype)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ChannelSimpleListVO;
    }

    @Override
    public int hashCode() {
        // An Integer hashes to its own value, so otype = 5 gives 1*59+5 = 64 and a null otype
        // gives 102; equal otype values always give equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $otype = this.getOtype();
        result = result * PRIME + ($otype == null ? 43 : $otype.hashCode());
        return result;
    }

    public String toString() {
        return "ChannelSimpleListVO(otype=" + this.getOtype() + ")";
    }
}
