/*
 * Holds the filter values for a paged list query over enterprise channels, combining the paging
 * parameters inherited from PageParams with an enterprise id and name plus a channel id, group id
 * and sub-port suffix for each of the three carriers. Setters return the instance so a query can
 * be built in one chained expression. equals, hashCode and toString first defer to PageParams and
 * then fold in every field declared here, so two queries match only if both their paging state and
 * all eleven filters match.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 *  企业通道管理 列表 查询参数
 */

@Schema(description = "企业通道列表查询参数")
public class SpChannelListQueryVO extends PageParams {

    /**
     * Boxed Integer rather than int, so an unset filter stays null instead of defaulting to 0, and
     * null takes part in equals and hashCode like any other value.
     */
    @Schema(description = "企业id")
    private Integer spId;
    @Schema(description = "企业名称")
    private String spName;
    @Schema(description = "联通通道id")
    private String unicomChannelId;
    @Schema(description = "移动通道id")
    private String mobileChannelId;
    @Schema(description = "电信通道id")
    private String telecomChannelId;
    /**
     * The three group ids are kept out of the generated OpenAPI schema by hidden = true, but they
     * still have public setters and still count in equals, hashCode and toString.
     */
    @Schema(hidden = true)
    private String unicomGroupId;
    @Schema(hidden = true)
    private String mobileGroupId;
    @Schema(hidden = true)
    private String telecomGroupId;
    /**
     * Each carrier has its own sub-port suffix, independent of its channel id; any of them may be
     * null.
     */
    @Schema(description = "联通子端口号")
    private String unicomSuffix;
    @Schema(description = "移动子端口号")
    private String mobileSuffix;
    @Schema(description = "电信子端口号")
    private String telecomSuffix;

    public Integer getSpId() {
        return spId;
    }

    public String getSpName() {
        return spName;
    }

    public String getUnicomChannelId() {
        return unicomChannelId;
    }

    public String getMobileChannelId() {
        return mobileChannelId;
    }

    public String getTelecomChannelId() {
        return telecomChannelId;
    }

    public String getUnicomGroupId() {
        return unicomGroupId;
    }

    public String getMobileGroupId() {
        return mobileGroupId;
    }

    public String getTelecomGroupId() {
        return telecomGroupId;
    }

    public String getUnicomSuffix() {
        return unicomSuffix;
    }

    public String getMobileSuffix() {
        return mobileSuffix;
    }

    public String getTelecomSuffix() {
        return telecomSuffix;
    }

    /**
     * Every setter assigns the field and returns this, which is what makes chained calls like new
     * SpChannelListQueryVO().setSpId(5).setMobileSuffix(s) possible.
     */
    public SpChannelListQueryVO setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public SpChannelListQueryVO setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    public SpChannelListQueryVO setUnicomChannelId(String unicomChannelId) {
        this.unicomChannelId = unicomChannelId;
        return this;
    }

    public SpChannelListQueryVO setMobileChannelId(String mobileChannelId) {
        this.mobileChannelId = mobileChannelId;
        return this;
    }

    public SpChannelListQueryVO setTelecomChannelId(String telecomChannelId) {
        this.telecomChannelId = telecomChannelId;
        return this;
    }

    public SpChannelListQueryVO setUnicomGroupId(String unicomGroupId) {
        this.unicomGroupId = unicomGroupId;
        return this;
    }

    public SpChannelListQueryVO setMobileGroupId(String mobileGroupId) {
        this.mobileGroupId = mobileGroupId;
        return this;
    }

    public SpChannelListQueryVO setTelecomGroupId(String telecomGroupId) {
        this.telecomGroupId = telecomGroupId;
        return this;
    }

    public SpChannelListQueryVO setUnicomSuffix(String unicomSuffix) {
        this.unicomSuffix = unicomSuffix;
        return this;
    }

    public SpChannelListQueryVO setMobileSuffix(String mobileSuffix) {
        this.mobileSuffix = mobileSuffix;
        return this;
    }

    public SpChannelListQueryVO setTelecomSuffix(String telecomSuffix) {
        this.telecomSuffix = telecomSuffix;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: the same instance is equal without comparing any field.
        if (o == this) return true;
        // The instanceof test also makes a null argument return false.
        if (!(o instanceof SpChannelListQueryVO)) return false;
        final SpChannelListQueryVO other = (SpChannelListQueryVO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to narrow what it can be equal to.
        if (!other.canEqual((Object) this)) return false;
        // Runs before any local field so that the inherited paging state must match first; the
        // result depends entirely on PageParams.equals.
        if (!super.equals(o)) return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        // Null-safe comparison used for every field: two nulls count as equal, one null against a
        // value is unequal, and otherwise the field's own equals decides.
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$spName = this.getSpName();
        final Object other$spName = other.getSpName();
        if (this$spName == null ? other$spName != null : !this$spName.equals(other$spName)) return false;
        final Object this$unicomChannelId = this.getUnicomChannelId();
        final Object other$unicomChannelId = other.getUnicomChannelId();
        if (this$unicomChannelId == null ? other$unicomChannelId != null : !this$unicomChannelId.equals(other$unicomChannelId))
            return false;
        final Object this$mobileChannelId = this.getMobileChannelId();
        final Object other$mobileChannelId = other.getMobileChannelId();
        if (this$mobileChannelId == null ? other$mobileChannelId != null : !this$mobileChannelId.equals(other$mobileChannelId))
            return false;
        final Object this$telecomChannelId = this.getTelecomChannelId();
        final Object other$telecomChannelId = other.getTelecomChannelId();
        if (this$telecomChannelId == null ? other$telecomChannelId != null : !this$telecomChannelId.equals(other$telecomChannelId))
            return false;
        final Object this$unicomGroupId = this.getUnicomGroupId();
        final Object other$unicomGroupId = other.getUnicomGroupId();
        if (this$unicomGroupId == null ? other$unicomGroupId != null : !this$unicomGroupId.equals(other$unicomGroupId))
            return false;
        final Object this$mobileGroupId = this.getMobileGroupId();
        final Object other$mobileGroupId = other.getMobileGroupId();
        if (this$mobileGroupId == null ? other$mobileGroupId != null : !this$mobileGroupId.equals(other$mobileGroupId))
            return false;
        final Object this$telecomGroupId = this.getTelecomGroupId();
        final Object other$telecomGroupId = other.getTelecomGroupId();
        if (this$telecomGroupId == null ? other$telecomGroupId != null : !this$telecomGroupId.equals(other$telecomGroupId))
            return false;
        final Object this$unicomSuffix = this.getUnicomSuffix();
        final Object other$unicomSuffix = other.getUnicomSuffix();
        if (this$unicomSuffix == null ? other$unicomSuffix != null : !this$unicomSuffix.equals(other$unicomSuffix))
            return false;
        final Object this$mobileSuffix = this.getMobileSuffix();
        final Object other$mobileSuffix = other.getMobileSuffix();
        if (this$mobileSuffix == null ? other$mobileSuffix != null : !this$mobileSuffix.equals(other$mobileSuffix))
            return false;
        final Object this$telecomSuffix = this.getTelecomSuffix();
        final Object other$telecomSuffix = other.getTelecomSuffix();
        if (this$telecomSuffix == null ? other$telecomSuffix != null : !this$telecomSuffix.equals(other$telecomSuffix))
            return false;
        return true;
    }

    /**
     * Overridable hook that equals calls on the other object; here it accepts any
     * SpChannelListQueryVO, including subclasses that do not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SpChannelListQueryVO;
    }

    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the PageParams hash keeps hashCode consistent with equals, which also
        // compares the inherited state.
        int result = super.hashCode();
        final Object $spId = this.getSpId();
        // Each step multiplies by 59 and adds the field hash, or 43 for null; with a seed h and a
        // null spId this step gives h*59+43. Int overflow simply wraps, which is harmless for a
        // hash.
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $spName = this.getSpName();
        result = result * PRIME + ($spName == null ? 43 : $spName.hashCode());
        final Object $unicomChannelId = this.getUnicomChannelId();
        result = result * PRIME + ($unicomChannelId == null ? 43 : $unicomChannelId.hashCode());
        final Object $mobileChannelId = this.getMobileChannelId();
        result = result * PRIME + ($mobileChannelId == null ? 43 : $mobileChannelId.hashCode());
        final Object $telecomChannelId = this.getTelecomChannelId();
        result = result * PRIME + ($telecomChannelId == null ? 43 : $telecomChannelId.hashCode());
        final Object $unicomGroupId = this.getUnicomGroupId();
        result = result * PRIME + ($unicomGroupId == null ? 43 : $unicomGroupId.hashCode());
        final Object $mobileGroupId = this.getMobileGroupId();
        result = result * PRIME + ($mobileGroupId == null ? 43 : $mobileGroupId.hashCode());
        final Object $telecomGroupId = this.getTelecomGroupId();
        result = result * PRIME + ($telecomGroupId == null ? 43 : $telecomGroupId.hashCode());
        final Object $unicomSuffix = this.getUnicomSuffix();
        result = result * PRIME + ($unicomSuffix == null ? 43 : $unicomSuffix.hashCode());
        final Object $mobileSuffix = this.getMobileSuffix();
        result = result * PRIME + ($mobileSuffix == null ? 43 : $mobileSuffix.hashCode());
        final Object $telecomSuffix = this.getTelecomSuffix();
        result = result * PRIME + ($telecomSuffix == null ? 43 : $telecomSuffix.hashCode());
        return result;
    }

    public String toString() {
        // Embeds super.toString() and then every field in declaration order, including the hidden
        // group ids; null fields print as "null".
        return "SpChannelListQueryVO(super=" + super.toString() + ", spId=" + this.getSpId() + ", spName=" + this.getSpName() + ", unicomChannelId=" + this.getUnicomChannelId() + ", mobileChannelId=" + this.getMobileChannelId() + ", telecomChannelId=" + this.getTelecomChannelId() + ", unicomGroupId=" + this.getUnicomGroupId() + ", mobileGroupId=" + this.getMobileGroupId() + ", telecomGroupId=" + this.getTelecomGroupId() + ", unicomSuffix=" + this.getUnicomSuffix() + ", mobileSuffix=" + this.getMobileSuffix() + ", telecomSuffix=" + this.getTelecomSuffix() + ")";
    }
}
