/*
 * Holds one blacklist entry as a plain object exposed through a Swagger schema: a phone number
 * tied to an account id, with a creation time, a note and a grade. Unlike the other table classes
 * here, it carries no MyBatis-Plus table or column annotations. Fluent setters fill the six
 * fields, and equals and hashCode both cover all six, so entries with identical values count as
 * duplicates in sets and maps.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;

@io.swagger.v3.oas.annotations.media.Schema(description = "黑名单对象")
public class SmsBlackObjectTable {
    @Schema(description = "ID")
    private Integer id;
    /**
     * 手机号
     */
    @Schema(description = "手机号")
    private String mdn;
    /**
     * 账号ID
     */
    @Schema(description = "账号ID")
    private Integer spId;
    /**
     * 创建时间
     */
    @Schema(description = "创建时间")
    private String createTime;
    /**
     * 备注
     */
    @Schema(description = "备注")
    private String descption;
    /**
     * 等级
     */
    @Schema(description = "等级")
    private Integer grade;

    public Integer getId() {
        return this.id;
    }

    public String getMdn() {
        return this.mdn;
    }

    public Integer getSpId() {
        return this.spId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    /**
     * The property name follows the field spelling descption, so bean-style serializers that
     * derive names from getters expose it under that spelling, and renaming the getter changes the
     * exposed name.
     */
    public String getDescption() {
        return this.descption;
    }

    public Integer getGrade() {
        return this.grade;
    }

    /**
     * Each setter assigns one field and returns this, so an entry can be built in one chained
     * expression.
     */
    public SmsBlackObjectTable setId(final Integer id) {
        this.id = id;
        return this;
    }

    public SmsBlackObjectTable setMdn(final String mdn) {
        this.mdn = mdn;
        return this;
    }

    public SmsBlackObjectTable setSpId(final Integer spId) {
        this.spId = spId;
        return this;
    }

    public SmsBlackObjectTable setCreateTime(final String createTime) {
        this.createTime = createTime;
        return this;
    }

    public SmsBlackObjectTable setDescption(final String descption) {
        this.descption = descption;
        return this;
    }

    public SmsBlackObjectTable setGrade(final Integer grade) {
        this.grade = grade;
        return this;
    }

    /**
     * All six fields must match for two entries to be equal. The three Integer fields are checked
     * first, then the three Strings, each with the same null-safe test in which two nulls match
     * and a single null does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmsBlackObjectTable)) return false;
        final SmsBlackObjectTable other = (SmsBlackObjectTable) o;
        // Deferring to the other side's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$grade = this.getGrade();
        final Object other$grade = other.getGrade();
        if (this$grade == null ? other$grade != null : !this$grade.equals(other$grade)) return false;
        final Object this$mdn = this.getMdn();
        final Object other$mdn = other.getMdn();
        if (this$mdn == null ? other$mdn != null : !this$mdn.equals(other$mdn)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        final Object this$descption = this.getDescption();
        final Object other$descption = other.getDescption();
        if (this$descption == null ? other$descption != null : !this$descption.equals(other$descption)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmsBlackObjectTable;
    }

    /**
     * Uses the same six fields as equals, so equal entries always hash alike. For id 1 and spId 2
     * the running value goes 1*59+1 = 60, then 60*59+2 = 3542, and a null grade then gives
     * 3542*59+43 = 209021.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $grade = this.getGrade();
        result = result * PRIME + ($grade == null ? 43 : $grade.hashCode());
        final Object $mdn = this.getMdn();
        result = result * PRIME + ($mdn == null ? 43 : $mdn.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $descption = this.getDescption();
        result = result * PRIME + ($descption == null ? 43 : $descption.hashCode());
        return result;
    }

    /**
     * Prints all six fields in declaration order and shows null for any field that is unset.
     */
    @Override
    public String toString() {
        return "SmsBlackObjectTable(id=" + this.getId() + ", mdn=" + this.getMdn() + ", spId=" + this.getSpId() + ", createTime=" + this.getCreateTime() + ", descption=" + this.getDescption() + ", grade=" + this.getGrade() + ")";
    }
}
