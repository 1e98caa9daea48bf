/*
 * Adds an account name, spName, to the fields inherited from SmsMasterplateTable. It provides a
 * chaining setter, and equals, hashCode and toString each build on the parent's version and add
 * this one field.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsMasterplateTable;

public class SmsMasterplateDO extends SmsMasterplateTable {

    private String spName;

    public String getSpName() {
        return spName;
    }

    public SmsMasterplateDO setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    /**
     * Equal only when the parent's equals accepts the same object and spName also matches, with
     * null matching only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmsMasterplateDO)) return false;
        final SmsMasterplateDO other = (SmsMasterplateDO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$spName = this.getSpName();
        final Object other$spName = other.getSpName();
        if (this$spName == null ? other$spName != null : !this$spName.equals(other$spName)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SmsMasterplateDO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from the parent's hash and then adding spName as result*59 plus its hash (43
        // for null) keeps hashCode consistent with equals.
        int result = super.hashCode();
        final Object $spName = this.getSpName();
        result = result * PRIME + ($spName == null ? 43 : $spName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmsMasterplateDO(super=" + super.toString() + ", spName=" + this.getSpName() + ")";
    }

}
