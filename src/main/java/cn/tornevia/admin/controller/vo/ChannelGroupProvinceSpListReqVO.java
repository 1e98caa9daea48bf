/*
 * Holds the filters for listing province channel settings: an enterprise id, an enterprise name,
 * and a channel or channel group id kept as a String. These sit on top of the paging fields
 * inherited from PageParams. Chainable setters fill it, and equals, hashCode and toString combine
 * the parent's result with these three fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 通道组省份通道配置列表查询参数
 */
@Schema(description = "通道组省份通道配置列表查询参数")
public class ChannelGroupProvinceSpListReqVO extends PageParams {

    /**
     * 企业ID
     */
    @Schema(description = "企业ID")
    private Integer spId;

    /**
     * 企业名称
     */
    @Schema(description = "企业名称")
    private String spName;

    /**
     * 通道ID/通道组ID
     */
    @Schema(description = "通道ID/通道组ID")
    private String channelId;

    public Integer getSpId() {
        return spId;
    }

    public String getSpName() {
        return spName;
    }

    /**
     * A single String field serves both channel ids and channel group ids, so nothing here tells
     * which kind a value names.
     */
    public String getChannelId() {
        return channelId;
    }

    public ChannelGroupProvinceSpListReqVO setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public ChannelGroupProvinceSpListReqVO setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    public ChannelGroupProvinceSpListReqVO setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    /**
     * After the type and canEqual checks, the parent's equals must also pass before the three
     * local fields are compared. Any difference the parent's equals detects therefore makes two
     * filters unequal, even when the ids and name match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelGroupProvinceSpListReqVO)) return false;
        final ChannelGroupProvinceSpListReqVO other = (ChannelGroupProvinceSpListReqVO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$spName = this.getSpName();
        final Object other$spName = other.getSpName();
        if (this$spName == null ? other$spName != null : !this$spName.equals(other$spName)) return false;
        final Object this$channelId = this.getChannelId();
        final Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ChannelGroupProvinceSpListReqVO;
    }

    /**
     * Starts from the parent's hash instead of 1, then folds spId, spName and channelId as result
     * * 59 + hash, with 43 for null, matching the fields that equals checks.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $spName = this.getSpName();
        result = result * PRIME + ($spName == null ? 43 : $spName.hashCode());
        final Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ChannelGroupProvinceSpListReqVO(super=" + super.toString() + ", spId=" + this.getSpId() + ", spName=" + this.getSpName() + ", channelId=" + this.getChannelId() + ")";
    }
}
