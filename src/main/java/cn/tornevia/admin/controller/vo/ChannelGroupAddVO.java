/*
 * Carries the fields of a channel group create or edit request: an id, a name, a business type, a
 * network, and three comma-separated strings for channel ids, weights and backlog amounts, all
 * held as plain text without parsing. Chainable setters fill it and getters read it back. Equals,
 * hashCode and toString are written out over all seven fields, so two requests with the same
 * values compare and hash alike.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 通道组添加/修改VO类
 */
@Schema(description = "通道组添加/修改VO类")
public class ChannelGroupAddVO {

    /**
     * 通道组ID
     */
    @Schema(description = "通道组ID")
    private Integer id;

    /**
     * 通道组名称
     */
    @Schema(description = "通道组名称")
    private String name;

    /**
     * 业务类型
     */
    @Schema(description = "业务类型")
    private String biz;

    /**
     * 运营商
     */
    @Schema(description = "运营商")
    private String network;

    /**
     * 通道ID列表，逗号分隔
     */
    @Schema(description = "通道ID列表逗号分割")
    private String channels;

    /**
     * 通道权重列表，逗号分隔
     */
    @Schema(description = "通道权重列表逗号分割")
    private String weights;

    /**
     * 通道积压量，逗号分隔
     */
    @Schema(description = "通道积压量列表逗号分割")
    private String overstocks;

    /**
     * Null when the request carries no id; equals and hashCode treat a null id as a value of its
     * own rather than skipping it.
     */
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBiz() {
        return biz;
    }

    public String getNetwork() {
        return network;
    }

    /**
     * Returns the channel list exactly as received, for example "3,7,9"; this class never splits
     * it or checks that its count matches the weights and overstocks strings.
     */
    public String getChannels() {
        return channels;
    }

    public String getWeights() {
        return weights;
    }

    public String getOverstocks() {
        return overstocks;
    }

    /**
     * Each setter assigns the field and returns this, so calls chain, as in new
     * ChannelGroupAddVO().setId(1).setName("g1").
     */
    public ChannelGroupAddVO setId(Integer id) {
        this.id = id;
        return this;
    }

    public ChannelGroupAddVO setName(String name) {
        this.name = name;
        return this;
    }

    public ChannelGroupAddVO setBiz(String biz) {
        this.biz = biz;
        return this;
    }

    public ChannelGroupAddVO setNetwork(String network) {
        this.network = network;
        return this;
    }

    public ChannelGroupAddVO setChannels(String channels) {
        this.channels = channels;
        return this;
    }

    public ChannelGroupAddVO setWeights(String weights) {
        this.weights = weights;
        return this;
    }

    public ChannelGroupAddVO setOverstocks(String overstocks) {
        this.overstocks = overstocks;
        return this;
    }

    /**
     * Two objects are equal only when the other side also accepts this one through canEqual and
     * every field matches, with null matching only null; the comparison stops at the first
     * differing field.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelGroupAddVO)) return false;
        final ChannelGroupAddVO other = (ChannelGroupAddVO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$biz = this.getBiz();
        final Object other$biz = other.getBiz();
        if (this$biz == null ? other$biz != null : !this$biz.equals(other$biz)) return false;
        final Object this$network = this.getNetwork();
        final Object other$network = other.getNetwork();
        if (this$network == null ? other$network != null : !this$network.equals(other$network)) return false;
        final Object this$channels = this.getChannels();
        final Object other$channels = other.getChannels();
        if (this$channels == null ? other$channels != null : !this$channels.equals(other$channels)) return false;
        final Object this$weights = this.getWeights();
        final Object other$weights = other.getWeights();
        if (this$weights == null ? other$weights != null : !this$weights.equals(other$weights)) return false;
        final Object this$overstocks = this.getOverstocks();
        final Object other$overstocks = other.getOverstocks();
        if (this$overstocks == null ? other$overstocks != null : !this$overstocks.equals(other$overstocks))
            return false;
        return true;
    }

    /**
     * Called on the other object in equals, so that a subclass overriding this to reject plain
     * instances keeps equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ChannelGroupAddVO;
    }

    /**
     * Folds the seven fields in declaration order as result = result * 59 + field hash, using 43
     * for null; with id 5 and the rest null, the first two steps give 1*59+5 = 64 and 64*59+43 =
     * 3819, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $biz = this.getBiz();
        result = result * PRIME + ($biz == null ? 43 : $biz.hashCode());
        final Object $network = this.getNetwork();
        result = result * PRIME + ($network == null ? 43 : $network.hashCode());
        final Object $channels = this.getChannels();
        result = result * PRIME + ($channels == null ? 43 : $channels.hashCode());
        final Object $weights = this.getWeights();
        result = result * PRIME + ($weights == null ? 43 : $weights.hashCode());
        final Object $overstocks = this.getOverstocks();
        result = result * PRIME + ($overstocks == null ? 43 : $overstocks.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter, so null fields appear as the text null.
     */
    @Override
    public String toString() {
        return "ChannelGroupAddVO(id=" + this.getId() + ", name=" + this.getName() + ", biz=" + this.getBiz() + ", network=" + this.getNetwork() + ", channels=" + this.getChannels() + ", weights=" + this.getWeights() + ", overstocks=" + this.getOverstocks() + ")";
    }
}
