/*
 * Pairs a channel id with an integer weight, set through either constructor or chained setters,
 * and compares and hashes objects on both values.
 */
package cn.tornevia.admin.entity;

public class ChannelWeight {

    /**
     * Leaves weight at the int default of 0.
     */
    public ChannelWeight(String channelId) {
        this.channelId = channelId;
    }

    public ChannelWeight(String channelId, int weight) {
        this.channelId = channelId;
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "Server [channelId=" + channelId + ", weight=" + weight + "]";
    }

    public String getChannelId() {
        return channelId;
    }

    public int getWeight() {
        return weight;
    }

    public ChannelWeight setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public ChannelWeight setWeight(int weight) {
        this.weight = weight;
        return this;
    }

    /**
     * weight is a primitive int, so it reads 0 until set and is never null, while channelId may be
     * null.
     */
    private String channelId;
    private int weight;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelWeight)) return false;
        final ChannelWeight other = (ChannelWeight) o;
        if (!other.canEqual((Object) this)) return false;
        // Checks the int weight before the channelId string; a null channelId equals only another
        // null.
        if (this.getWeight() != other.getWeight()) return false;
        final Object this$channelId = this.getChannelId();
        final Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ChannelWeight;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The weight is added as it is. For weight 0 and a null channelId this gives 1*59+0=59,
        // then 59*59+43=3524.
        result = result * PRIME + this.getWeight();
        final Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        return result;
    }
}
