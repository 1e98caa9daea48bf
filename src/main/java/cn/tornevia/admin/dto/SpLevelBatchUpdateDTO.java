/*
 * Describes one row returned by a batch update of account priority: the account id and name, its
 * level, its type and its opening time. Fields are set through chainable setters and read back
 * through getters. Equality and hashing use all five fields but compare and fold level first,
 * while toString follows declaration order.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The Schema annotations only document the fields for OpenAPI output and add no checks.
 */
@Schema(description = "企业发送账号优先级批量更新返回类")
public class SpLevelBatchUpdateDTO {

    @Schema(description = "企业发送账号ID")
    private String spId;

    @Schema(description = "企业发送账号名称")
    private String spName;

    /**
     * level is the only numeric field and is boxed, so it can be null and has no range limit here.
     */
    @Schema(description = "企业发送账号优先级")
    private Integer level;

    /**
     * spType is a String here, while other DTOs carry the account type as an Integer.
     */
    @Schema(description = "账号类型")
    private String spType;

    /**
     * createTime is held as a String, so no date parsing, validation or chronological ordering
     * happens in this class.
     */
    @Schema(description = "开户时间")
    private String createTime;

    public String getSpId() {
        return spId;
    }

    public String getSpName() {
        return spName;
    }

    public Integer getLevel() {
        return level;
    }

    public String getSpType() {
        return spType;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Setters return this for chaining; an unset field stays null.
     */
    public SpLevelBatchUpdateDTO setSpId(String spId) {
        this.spId = spId;
        return this;
    }

    public SpLevelBatchUpdateDTO setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    public SpLevelBatchUpdateDTO setLevel(Integer level) {
        this.level = level;
        return this;
    }

    public SpLevelBatchUpdateDTO setSpType(String spType) {
        this.spType = spType;
        return this;
    }

    public SpLevelBatchUpdateDTO setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    /**
     * Compares level first, then spId, spName, spType and createTime, returning false at the first
     * mismatch; null equals only null, so two rows differing only in level are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SpLevelBatchUpdateDTO)) return false;
        final SpLevelBatchUpdateDTO other = (SpLevelBatchUpdateDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$level = this.getLevel();
        final Object other$level = other.getLevel();
        if (this$level == null ? other$level != null : !this$level.equals(other$level)) return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$spName = this.getSpName();
        final Object other$spName = other.getSpName();
        if (this$spName == null ? other$spName != null : !this$spName.equals(other$spName)) return false;
        final Object this$spType = this.getSpType();
        final Object other$spType = other.getSpType();
        if (this$spType == null ? other$spType != null : !this$spType.equals(other$spType)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        return true;
    }

    /**
     * Called on the other object from equals so a subclass that narrows canEqual keeps equality
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SpLevelBatchUpdateDTO;
    }

    /**
     * Folds level, spId, spName, spType and createTime in that order with multiplier 59 and 43 for
     * null; with all five null the steps give 102, 6061, 357642, 21100921 and 1244954382, and with
     * real values the int arithmetic can overflow and wrap.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $level = this.getLevel();
        result = result * PRIME + ($level == null ? 43 : $level.hashCode());
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $spName = this.getSpName();
        result = result * PRIME + ($spName == null ? 43 : $spName.hashCode());
        final Object $spType = this.getSpType();
        result = result * PRIME + ($spType == null ? 43 : $spType.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        return result;
    }

    /**
     * Lists fields in declaration order, unlike equals and hashCode, and prints null for unset
     * fields.
     */
    @Override
    public String toString() {
        return "SpLevelBatchUpdateDTO(spId=" + this.getSpId() + ", spName=" + this.getSpName() + ", level=" + this.getLevel() + ", spType=" + this.getSpType() + ", createTime=" + this.getCreateTime() + ")";
    }
}
