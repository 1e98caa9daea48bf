/*
 * Holds one price row as a mutable record: an id, a channel id and three price strings, with
 * Swagger @Schema annotations describing the model for the generated API docs. Setters return the
 * instance for chained building, and equals, hashCode and toString read the same five fields
 * through the getters.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Price row for one channel: one price per carrier, as decimal text.
 */
@Schema(description = "通道价格表")
public class ChannelPriceTable {
    @Schema(description = "")
    private Integer id;
    /**
     * Links the price row to a channel; nothing in this class checks that the id exists or is
     * unique, and null is allowed.
     */
    @Schema(description = "")
    private Integer channelid;
    /**
     * Prices are the decimal text the price save writes (e.g. "0.035"); null stays distinct from "0".
     */
    @Schema(description = "价格(元)")
    private String unicom_price;
    /**
     * Prices are compared as plain text, so "0.5" and "0.50" are unequal even though they are the
     * same amount.
     */
    @Schema(description = "价格(元)")
    private String mobile_price;
    @Schema(description = "价格(元)")
    private String telecom_price;

    public Integer getId() {
        return id;
    }

    public Integer getChannelid() {
        return channelid;
    }

    public String getUnicom_price() {
        return unicom_price;
    }

    public String getMobile_price() {
        return mobile_price;
    }

    public String getTelecom_price() {
        return telecom_price;
    }

    /**
     * Stores the value without any check and returns this; the id and channel id may both be left
     * null.
     */
    public ChannelPriceTable setId(Integer id) {
        this.id = id;
        return this;
    }

    public ChannelPriceTable setChannelid(Integer channelid) {
        this.channelid = channelid;
        return this;
    }

    /**
     * Returns this for chaining.
     */
    public ChannelPriceTable setUnicom_price(String unicom_price) {
        this.unicom_price = unicom_price;
        return this;
    }

    public ChannelPriceTable setMobile_price(String mobile_price) {
        this.mobile_price = mobile_price;
        return this;
    }

    public ChannelPriceTable setTelecom_price(String telecom_price) {
        this.telecom_price = telecom_price;
        return this;
    }

    /**
     * Matches only when the id, the channel id and all three prices are equal, with null matching
     * only null. The canEqual call on the other object lets a subclass that narrows canEqual
     * refuse equality in both directions.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelPriceTable)) return false;
        final ChannelPriceTable other = (ChannelPriceTable) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$channelid = this.getChannelid();
        final Object other$channelid = other.getChannelid();
        if (this$channelid == null ? other$channelid != null : !this$channelid.equals(other$channelid)) return false;
        final Object this$unicom_price = this.getUnicom_price();
        final Object other$unicom_price = other.getUnicom_price();
        if (this$unicom_price == null ? other$unicom_price != null : !this$unicom_price.equals(other$unicom_price))
            return false;
        final Object this$mobile_price = this.getMobile_price();
        final Object other$mobile_price = other.getMobile_price();
        if (this$mobile_price == null ? other$mobile_price != null : !this$mobile_price.equals(other$mobile_price))
            return false;
        final Object this$telecom_price = this.getTelecom_price();
        final Object other$telecom_price = other.getTelecom_price();
        if (this$telecom_price == null ? other$telecom_price != null : !this$telecom_price.equals(other$telecom_price))
            return false;
        return true;
    }

    /**
     * Returning true for any ChannelPriceTable means a subclass stays equal to its parent unless
     * it overrides this.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ChannelPriceTable;
    }

    /**
     * Uses the same five fields as equals, and a null field adds 43.
     */
    @Override
    public int hashCode() {
        // Worked value: with all five fields null, each step computes result * 59 + 43, so the
        // result runs 1, 102, 6061, 357642, 21100921 and ends at 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $channelid = this.getChannelid();
        result = result * PRIME + ($channelid == null ? 43 : $channelid.hashCode());
        final Object $unicom_price = this.getUnicom_price();
        result = result * PRIME + ($unicom_price == null ? 43 : $unicom_price.hashCode());
        final Object $mobile_price = this.getMobile_price();
        result = result * PRIME + ($mobile_price == null ? 43 : $mobile_price.hashCode());
        final Object $telecom_price = this.getTelecom_price();
        result = result * PRIME + ($telecom_price == null ? 43 : $telecom_price.hashCode());
        return result;
    }

    /**
     * Lists all five fields by name; a null price prints as the text null, not as an empty value.
     */
    @Override
    public String toString() {
        return "ChannelPriceTable(id=" + this.getId() + ", channelid=" + this.getChannelid() + ", unicom_price=" + this.getUnicom_price() + ", mobile_price=" + this.getMobile_price() + ", telecom_price=" + this.getTelecom_price() + ")";
    }
}
