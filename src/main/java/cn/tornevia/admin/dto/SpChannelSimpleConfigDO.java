/*
 * Carries a flat view of a channel configuration: an account id, an otype value, a channel id and
 * a channel name, all as strings. Values are set through chainable setters and read back through
 * getters. Equality, hashing and string output all use the four fields in declaration order, so
 * instances with the same values behave as the same key in hash-based collections.
 */
package cn.tornevia.admin.dto;

/**
 * All four fields are Strings with no validation, so empty or null values are accepted and stored
 * as given.
 */
public class SpChannelSimpleConfigDO {

    private String spId;

    private String otype;

    private String channelId;

    private String channelName;

    public String getSpId() {
        return spId;
    }

    public String getOtype() {
        return otype;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Setters return this so calls can be chained; any of them can be called in any order, and a
     * field never set stays null.
     */
    public SpChannelSimpleConfigDO setSpId(String spId) {
        this.spId = spId;
        return this;
    }

    public SpChannelSimpleConfigDO setOtype(String otype) {
        this.otype = otype;
        return this;
    }

    public SpChannelSimpleConfigDO setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public SpChannelSimpleConfigDO setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    /**
     * Equal only when spId, otype, channelId and channelName all match by String.equals, with null
     * equal only to null; any difference, including letter case, makes the objects unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SpChannelSimpleConfigDO)) return false;
        final SpChannelSimpleConfigDO other = (SpChannelSimpleConfigDO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$otype = this.getOtype();
        final Object other$otype = other.getOtype();
        if (this$otype == null ? other$otype != null : !this$otype.equals(other$otype)) return false;
        final Object this$channelId = this.getChannelId();
        final Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) return false;
        final Object this$channelName = this.getChannelName();
        final Object other$channelName = other.getChannelName();
        if (this$channelName == null ? other$channelName != null : !this$channelName.equals(other$channelName))
            return false;
        return true;
    }

    /**
     * Checked from the other side in equals so a subclass that narrows canEqual is not treated as
     * equal to a plain instance, which keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SpChannelSimpleConfigDO;
    }

    /**
     * Starts at 1 and for each field multiplies by 59 and adds the field's hash, or 43 for null;
     * with all four fields null that gives 102, 6061, 357642 and finally 21100921, and with real
     * strings the int arithmetic can overflow and wrap without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $otype = this.getOtype();
        result = result * PRIME + ($otype == null ? 43 : $otype.hashCode());
        final Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        final Object $channelName = this.getChannelName();
        result = result * PRIME + ($channelName == null ? 43 : $channelName.hashCode());
        return result;
    }

    /**
     * Concatenation prints null fields as the text null instead of failing.
     */
    @Override
    public String toString() {
        return "SpChannelSimpleConfigDO(spId=" + this.getSpId() + ", otype=" + this.getOtype() + ", channelId=" + this.getChannelId() + ", channelName=" + this.getChannelName() + ")";
    }
}
