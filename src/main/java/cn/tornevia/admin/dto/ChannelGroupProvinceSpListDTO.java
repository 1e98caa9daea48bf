/*
 * Carries one row of enterprise and group province settings as a mutable bean. Each setter stores
 * its value and returns the same instance, so a caller can fill a row in one chained expression.
 * The getters then feed equals, hashCode and toString. Two instances are equal only when all nine
 * fields match pairwise, with null matching only null, and hashCode folds in the same nine fields
 * so that equal rows hash alike. The Swagger @Schema texts only label the model and its fields in
 * the generated OpenAPI description; no code in this class reads or checks them.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "通道组省份通道配置返回数据")
public class ChannelGroupProvinceSpListDTO {

    @Schema(description = "企业ID")
    private Integer spId;

    @Schema(description = "企业名称")
    private String spName;


    @Schema(description = "通道组通道ID")
    private String channelGroupDesc;

    @Schema(description = "通道组通道名称")
    private Integer isOpenProvince;

    @Schema(description = "通道组通道类型")
    private Integer isOpenProvinceGroup;

    @Schema(description = "通道组ID")
    private Integer proGroupId;

    @Schema(description = "通道组通道名称")
    private String proGroupName;

    @Schema(description = "企业通道配置省份")
    private String spChannelProvince;

    @Schema(description = "通道组通道配置省份")
    private String channelGroupProvince;

    public Integer getSpId() {
        return this.spId;
    }

    public String getSpName() {
        return this.spName;
    }

    public String getChannelGroupDesc() {
        return this.channelGroupDesc;
    }

    public Integer getIsOpenProvince() {
        return this.isOpenProvince;
    }

    public Integer getIsOpenProvinceGroup() {
        return this.isOpenProvinceGroup;
    }

    public Integer getProGroupId() {
        return this.proGroupId;
    }

    public String getProGroupName() {
        return this.proGroupName;
    }

    public String getSpChannelProvince() {
        return this.spChannelProvince;
    }

    public String getChannelGroupProvince() {
        return this.channelGroupProvince;
    }

    /**
     * Stores the value as given, with no null or range check, and returns this so calls chain,
     * e.g. new ChannelGroupProvinceSpListDTO().setSpId(1).setProGroupId(2).
     */
    public ChannelGroupProvinceSpListDTO setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public ChannelGroupProvinceSpListDTO setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    public ChannelGroupProvinceSpListDTO setChannelGroupDesc(String channelGroupDesc) {
        this.channelGroupDesc = channelGroupDesc;
        return this;
    }

    public ChannelGroupProvinceSpListDTO setIsOpenProvince(Integer isOpenProvince) {
        this.isOpenProvince = isOpenProvince;
        return this;
    }

    public ChannelGroupProvinceSpListDTO setIsOpenProvinceGroup(Integer isOpenProvinceGroup) {
        this.isOpenProvinceGroup = isOpenProvinceGroup;
        return this;
    }

    public ChannelGroupProvinceSpListDTO setProGroupId(Integer proGroupId) {
        this.proGroupId = proGroupId;
        return this;
    }

    public ChannelGroupProvinceSpListDTO setProGroupName(String proGroupName) {
        this.proGroupName = proGroupName;
        return this;
    }

    public ChannelGroupProvinceSpListDTO setSpChannelProvince(String spChannelProvince) {
        this.spChannelProvince = spChannelProvince;
        return this;
    }

    public ChannelGroupProvinceSpListDTO setChannelGroupProvince(String channelGroupProvince) {
        this.channelGroupProvince = channelGroupProvince;
        return this;
    }

    /**
     * Compares field by field through the getters and returns false at the first mismatch;
     * reordering the checks changes only where it stops, not the result.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelGroupProvinceSpListDTO)) return false;
        final ChannelGroupProvinceSpListDTO other = (ChannelGroupProvinceSpListDTO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to reject plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        // The four Integer fields are checked before the five String fields, which differs from
        // declaration order but covers the same set.
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        // Null-safe test: null equals only null, otherwise Integer.equals compares values, so two
        // separately boxed 1000s still match.
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$isOpenProvince = this.getIsOpenProvince();
        final Object other$isOpenProvince = other.getIsOpenProvince();
        if (this$isOpenProvince == null ? other$isOpenProvince != null : !this$isOpenProvince.equals(other$isOpenProvince))
            return false;
        final Object this$isOpenProvinceGroup = this.getIsOpenProvinceGroup();
        final Object other$isOpenProvinceGroup = other.getIsOpenProvinceGroup();
        if (this$isOpenProvinceGroup == null ? other$isOpenProvinceGroup != null : !this$isOpenProvinceGroup.equals(other$isOpenProvinceGroup))
            return false;
        final Object this$proGroupId = this.getProGroupId();
        final Object other$proGroupId = other.getProGroupId();
        if (this$proGroupId == null ? other$proGroupId != null : !this$proGroupId.equals(other$proGroupId))
            return false;
        final Object this$spName = this.getSpName();
        final Object other$spName = other.getSpName();
        if (this$spName == null ? other$spName != null : !this$spName.equals(other$spName)) return false;
        final Object this$channelGroupDesc = this.getChannelGroupDesc();
        final Object other$channelGroupDesc = other.getChannelGroupDesc();
        if (this$channelGroupDesc == null ? other$channelGroupDesc != null : !this$channelGroupDesc.equals(other$channelGroupDesc))
            return false;
        final Object this$proGroupName = this.getProGroupName();
        final Object other$proGroupName = other.getProGroupName();
        if (this$proGroupName == null ? other$proGroupName != null : !this$proGroupName.equals(other$proGroupName))
            return false;
        final Object this$spChannelProvince = this.getSpChannelProvince();
        final Object other$spChannelProvince = other.getSpChannelProvince();
        if (this$spChannelProvince == null ? other$spChannelProvince != null : !this$spChannelProvince.equals(other$spChannelProvince))
            return false;
        final Object this$channelGroupProvince = this.getChannelGroupProvince();
        final Object other$channelGroupProvince = other.getChannelGroupProvince();
        if (this$channelGroupProvince == null ? other$channelGroupProvince != null : !this$channelGroupProvince.equals(other$channelGroupProvince))
            return false;
        return true;
    }

    /**
     * Returning true for any instance of this class lets subclasses narrow equality by overriding
     * this hook; equals calls it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ChannelGroupProvinceSpListDTO;
    }

    /**
     * Starting from 1, each field multiplies the running total by 59 and adds the field's hash, or
     * 43 when it is null. With spId=2 and isOpenProvince=null, the first two steps give 1*59+2=61,
     * then 61*59+43=3642. Int arithmetic wraps silently on overflow, and the result stays
     * deterministic. Fields must be folded in the same set that equals compares, or equal rows
     * could hash differently.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $isOpenProvince = this.getIsOpenProvince();
        result = result * PRIME + ($isOpenProvince == null ? 43 : $isOpenProvince.hashCode());
        final Object $isOpenProvinceGroup = this.getIsOpenProvinceGroup();
        result = result * PRIME + ($isOpenProvinceGroup == null ? 43 : $isOpenProvinceGroup.hashCode());
        final Object $proGroupId = this.getProGroupId();
        result = result * PRIME + ($proGroupId == null ? 43 : $proGroupId.hashCode());
        final Object $spName = this.getSpName();
        result = result * PRIME + ($spName == null ? 43 : $spName.hashCode());
        final Object $channelGroupDesc = this.getChannelGroupDesc();
        result = result * PRIME + ($channelGroupDesc == null ? 43 : $channelGroupDesc.hashCode());
        final Object $proGroupName = this.getProGroupName();
        result = result * PRIME + ($proGroupName == null ? 43 : $proGroupName.hashCode());
        final Object $spChannelProvince = this.getSpChannelProvince();
        result = result * PRIME + ($spChannelProvince == null ? 43 : $spChannelProvince.hashCode());
        final Object $channelGroupProvince = this.getChannelGroupProvince();
        result = result * PRIME + ($channelGroupProvince == null ? 43 : $channelGroupProvince.hashCode());
        return result;
    }

    /**
     * Lists fields in declaration order, not the Integer-first order used by equals; null fields
     * print as the text null through string concatenation.
     */
    public String toString() {
        return "ChannelGroupProvinceSpListDTO(spId=" + this.getSpId() + ", spName=" + this.getSpName() + ", channelGroupDesc=" + this.getChannelGroupDesc() + ", isOpenProvince=" + this.getIsOpenProvince() + ", isOpenProvinceGroup=" + this.getIsOpenProvinceGroup() + ", proGroupId=" + this.getProGroupId() + ", proGroupName=" + this.getProGroupName() + ", spChannelProvince=" + this.getSpChannelProvince() + ", channelGroupProvince=" + this.getChannelGroupProvince() + ")";
    }
}
