/*
 * Holds the save request for one enterprise's province channel settings under a channel group. It
 * carries the enterprise id and name, two Integer switches for opening province channels and
 * province channel groups, the group id, and a list of per-province configuration rows. Values go
 * in through chainable setters and come out through getters. Equals and hashCode cover all six
 * fields, comparing the four Integer fields first, then the name, then the list.
 */
package cn.tornevia.admin.controller.vo;

import cn.tornevia.admin.dto.SmsProvinceGroupConfigTable;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * 通道组省份通道配置保存参数
 */
@Schema(description = "通道组省份通道配置保存参数")
public class ChannelGroupProvinceSpAddVO {

    /**
     * 通道组省份通道企业ID
     */
    @Schema(description = "通道组省份通道企业ID")
    private Integer spId;

    /**
     * 通道组省份通道企业名称
     */
    @Schema(description = "通道组省份通道企业名称")
    private String spName;

    /**
     * 是否开启省份通道
     */
    @Schema(description = "是否开启省份通道")
    private Integer isOpenProvince;

    /**
     * 通道组ID
     */
    @Schema(description = "通道组ID")
    private Integer channelGroupId;

    /**
     * 是否开启省份通道组
     */
    @Schema(description = "是否开启省份通道组")
    private Integer isOpenProvinceGroup;

    /**
     * 省份通道配置列表
     */
    @Schema(description = "省份通道配置列表")
    private List<SmsProvinceGroupConfigTable> provinceChannels;

    public Integer getSpId() {
        return spId;
    }

    public String getSpName() {
        return spName;
    }

    /**
     * The switch is an Integer, not a boolean, so it can be null when the request omits it; this
     * class attaches no meaning to particular values.
     */
    public Integer getIsOpenProvince() {
        return isOpenProvince;
    }

    public Integer getChannelGroupId() {
        return channelGroupId;
    }

    public Integer getIsOpenProvinceGroup() {
        return isOpenProvinceGroup;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this
     * object and by its equals and hashCode.
     */
    public List<SmsProvinceGroupConfigTable> getProvinceChannels() {
        return provinceChannels;
    }

    public ChannelGroupProvinceSpAddVO setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public ChannelGroupProvinceSpAddVO setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    public ChannelGroupProvinceSpAddVO setIsOpenProvince(Integer isOpenProvince) {
        this.isOpenProvince = isOpenProvince;
        return this;
    }

    public ChannelGroupProvinceSpAddVO setChannelGroupId(Integer channelGroupId) {
        this.channelGroupId = channelGroupId;
        return this;
    }

    public ChannelGroupProvinceSpAddVO setIsOpenProvinceGroup(Integer isOpenProvinceGroup) {
        this.isOpenProvinceGroup = isOpenProvinceGroup;
        return this;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list alter this request; null is
     * accepted and then equals only another null list.
     */
    public ChannelGroupProvinceSpAddVO setProvinceChannels(List<SmsProvinceGroupConfigTable> provinceChannels) {
        this.provinceChannels = provinceChannels;
        return this;
    }

    /**
     * Compares spId, isOpenProvince, channelGroupId and isOpenProvinceGroup, then spName, then
     * provinceChannels, returning false at the first mismatch. The list comparison follows the
     * List contract, element by element in order, so the same rows in a different order are not
     * equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelGroupProvinceSpAddVO)) return false;
        final ChannelGroupProvinceSpAddVO other = (ChannelGroupProvinceSpAddVO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$isOpenProvince = this.getIsOpenProvince();
        final Object other$isOpenProvince = other.getIsOpenProvince();
        if (this$isOpenProvince == null ? other$isOpenProvince != null : !this$isOpenProvince.equals(other$isOpenProvince))
            return false;
        final Object this$channelGroupId = this.getChannelGroupId();
        final Object other$channelGroupId = other.getChannelGroupId();
        if (this$channelGroupId == null ? other$channelGroupId != null : !this$channelGroupId.equals(other$channelGroupId))
            return false;
        final Object this$isOpenProvinceGroup = this.getIsOpenProvinceGroup();
        final Object other$isOpenProvinceGroup = other.getIsOpenProvinceGroup();
        if (this$isOpenProvinceGroup == null ? other$isOpenProvinceGroup != null : !this$isOpenProvinceGroup.equals(other$isOpenProvinceGroup))
            return false;
        final Object this$spName = this.getSpName();
        final Object other$spName = other.getSpName();
        if (this$spName == null ? other$spName != null : !this$spName.equals(other$spName)) return false;
        final Object this$provinceChannels = this.getProvinceChannels();
        final Object other$provinceChannels = other.getProvinceChannels();
        if (this$provinceChannels == null ? other$provinceChannels != null : !this$provinceChannels.equals(other$provinceChannels))
            return false;
        return true;
    }

    /**
     * Lets equals refuse an object whose class narrows equality by overriding this method, keeping
     * a.equals(b) and b.equals(a) in step.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ChannelGroupProvinceSpAddVO;
    }

    /**
     * Uses the same field order as equals, starting at 1 and applying result = result * 59 + hash,
     * with 43 standing in for null; with every field null, the first two steps give 1*59+43 = 102
     * and 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $isOpenProvince = this.getIsOpenProvince();
        result = result * PRIME + ($isOpenProvince == null ? 43 : $isOpenProvince.hashCode());
        final Object $channelGroupId = this.getChannelGroupId();
        result = result * PRIME + ($channelGroupId == null ? 43 : $channelGroupId.hashCode());
        final Object $isOpenProvinceGroup = this.getIsOpenProvinceGroup();
        result = result * PRIME + ($isOpenProvinceGroup == null ? 43 : $isOpenProvinceGroup.hashCode());
        final Object $spName = this.getSpName();
        result = result * PRIME + ($spName == null ? 43 : $spName.hashCode());
        final Object $provinceChannels = this.getProvinceChannels();
        result = result * PRIME + ($provinceChannels == null ? 43 : $provinceChannels.hashCode());
        return result;
    }

    /**
     * Prints the province rows through the list's own toString, so this output depends on how
     * those rows print themselves.
     */
    @Override
    public String toString() {
        return "ChannelGroupProvinceSpAddVO(spId=" + this.getSpId() + ", spName=" + this.getSpName() + ", isOpenProvince=" + this.getIsOpenProvince() + ", channelGroupId=" + this.getChannelGroupId() + ", isOpenProvinceGroup=" + this.getIsOpenProvinceGroup() + ", provinceChannels=" + this.getProvinceChannels() + ")";
    }
}
