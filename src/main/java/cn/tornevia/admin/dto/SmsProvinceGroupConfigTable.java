/*
 * Describes one configuration row that ties an account (spId) and a province to a channel for each
 * of three carriers: mobile, unicom and telecom. The Schema annotations document the fields for
 * the OpenAPI model, and setters that return this let callers fill a row in one chain. Equality
 * and hashing cover all six fields, including the id, and toString prints them all.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Channel values are plain strings. Nothing here checks that they name a real channel or that spId
 * and province are set.
 */
@Schema(description = "通道组省份通道列表配置表")
public class SmsProvinceGroupConfigTable {

    /**
     * id 主键
     */
    @Schema(description = "通道组省份通道配置表主键")
    private Integer id;

    /**
     * 企业id
     */
    @Schema(description = "企业ID")
    private Integer spId;

    /**
     * 省份
     */
    @Schema(description = "省份")
    private String province;
    /**
     * 移动通道
     */
    @Schema(description = "移动通道")
    private String mobileChannel;
    /**
     * 联通通道
     */
    @Schema(description = "联通通道")
    private String unicomChannel;
    /**
     * 电信通道
     */
    @Schema(description = "电信通道")
    private String telecomChannel;

    /**
     * id takes part in equals and hashCode. Setting it after a row has been put into a HashSet, or
     * used as a HashMap key, changes its hash, and the collection can then no longer find the row.
     */
    public Integer getId() {
        return id;
    }

    public Integer getSpId() {
        return spId;
    }

    public String getProvince() {
        return province;
    }

    public String getMobileChannel() {
        return mobileChannel;
    }

    public String getUnicomChannel() {
        return unicomChannel;
    }

    public String getTelecomChannel() {
        return telecomChannel;
    }

    /**
     * Setters store values as given and return this, for example new
     * SmsProvinceGroupConfigTable().setSpId(3).setProvince(name).
     */
    public SmsProvinceGroupConfigTable setId(Integer id) {
        this.id = id;
        return this;
    }

    public SmsProvinceGroupConfigTable setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public SmsProvinceGroupConfigTable setProvince(String province) {
        this.province = province;
        return this;
    }

    /**
     * Each carrier's channel is set on its own, so a row can leave one carrier null while filling
     * the others.
     */
    public SmsProvinceGroupConfigTable setMobileChannel(String mobileChannel) {
        this.mobileChannel = mobileChannel;
        return this;
    }

    public SmsProvinceGroupConfigTable setUnicomChannel(String unicomChannel) {
        this.unicomChannel = unicomChannel;
        return this;
    }

    public SmsProvinceGroupConfigTable setTelecomChannel(String telecomChannel) {
        this.telecomChannel = telecomChannel;
        return this;
    }

    /**
     * Two rows are equal only when all six fields match, id included, so two rows with identical
     * settings but different ids are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmsProvinceGroupConfigTable)) return false;
        final SmsProvinceGroupConfigTable other = (SmsProvinceGroupConfigTable) o;
        // Checking the other object's canEqual keeps equals symmetric if a subclass narrows which
        // types it will match.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$province = this.getProvince();
        final Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) return false;
        final Object this$mobileChannel = this.getMobileChannel();
        final Object other$mobileChannel = other.getMobileChannel();
        if (this$mobileChannel == null ? other$mobileChannel != null : !this$mobileChannel.equals(other$mobileChannel))
            return false;
        final Object this$unicomChannel = this.getUnicomChannel();
        final Object other$unicomChannel = other.getUnicomChannel();
        if (this$unicomChannel == null ? other$unicomChannel != null : !this$unicomChannel.equals(other$unicomChannel))
            return false;
        final Object this$telecomChannel = this.getTelecomChannel();
        final Object other$telecomChannel = other.getTelecomChannel();
        if (this$telecomChannel == null ? other$telecomChannel != null : !this$telecomChannel.equals(other$telecomChannel))
            return false;
        return true;
    }

    /**
     * Any SmsProvinceGroupConfigTable, or a subclass that does not override this, is accepted as
     * comparable.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmsProvinceGroupConfigTable;
    }

    /**
     * Uses the same field order as equals, multiplying by 59 and adding each field's hash, or 43
     * for null. A row with id 5 and everything else null starts at 1*59+5 = 64, then 64*59+43 =
     * 3819 for the null spId, and continues the same way through the remaining four fields.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $province = this.getProvince();
        // String hashes depend only on content, so two separate rows with the same province text
        // contribute the same value here.
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        final Object $mobileChannel = this.getMobileChannel();
        result = result * PRIME + ($mobileChannel == null ? 43 : $mobileChannel.hashCode());
        final Object $unicomChannel = this.getUnicomChannel();
        result = result * PRIME + ($unicomChannel == null ? 43 : $unicomChannel.hashCode());
        final Object $telecomChannel = this.getTelecomChannel();
        result = result * PRIME + ($telecomChannel == null ? 43 : $telecomChannel.hashCode());
        return result;
    }

    /**
     * Prints all six fields in declaration order, with any null field shown as null.
     */
    @Override
    public String toString() {
        return "SmsProvinceGroupConfigTable(id=" + this.getId() + ", spId=" + this.getSpId() + ", province=" + this.getProvince() + ", mobileChannel=" + this.getMobileChannel() + ", unicomChannel=" + this.getUnicomChannel() + ", telecomChannel=" + this.getTelecomChannel() + ")";
    }
}
