/*
 * Maps one row of the sms_routing_number_management table for MyBatis-Plus: a database-generated
 * Long id, an mdn string, an Integer otype, a new otype and a creation Date. Setters return the
 * instance for chaining. equals and hashCode use all five fields, checking id, otype, newOtype,
 * mdn and createtime in that order.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.util.Date;

@TableName("sms_routing_number_management")
public class RoutingNumberTable {
    /**
     * IdType.AUTO leaves key generation to the database's auto-increment, so a new row is inserted
     * with id null and MyBatis-Plus writes the generated key back into it after the insert.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    private String mdn;
    private Integer otype;
    private Date createtime;
    /**
     * Sits beside otype as a second Integer; nothing in this class ties the two together or
     * requires either to be set.
     */
    private Integer newOtype;

    public Long getId() {
        return id;
    }

    public String getMdn() {
        return mdn;
    }

    public Integer getOtype() {
        return otype;
    }

    public Date getCreatetime() {
        return createtime;
    }

    public Integer getNewOtype() {
        return newOtype;
    }

    public RoutingNumberTable setId(Long id) {
        this.id = id;
        return this;
    }

    public RoutingNumberTable setMdn(String mdn) {
        this.mdn = mdn;
        return this;
    }

    public RoutingNumberTable setOtype(Integer otype) {
        this.otype = otype;
        return this;
    }

    public RoutingNumberTable setCreatetime(Date createtime) {
        this.createtime = createtime;
        return this;
    }

    public RoutingNumberTable setNewOtype(Integer newOtype) {
        this.newOtype = newOtype;
        return this;
    }

    /**
     * Compares id, otype and newOtype before mdn and createtime. The order changes only which
     * mismatch is found first, not the result, and null matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RoutingNumberTable)) return false;
        final RoutingNumberTable other = (RoutingNumberTable) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$otype = this.getOtype();
        final Object other$otype = other.getOtype();
        if (this$otype == null ? other$otype != null : !this$otype.equals(other$otype)) return false;
        final Object this$newOtype = this.getNewOtype();
        final Object other$newOtype = other.getNewOtype();
        if (this$newOtype == null ? other$newOtype != null : !this$newOtype.equals(other$newOtype)) return false;
        final Object this$mdn = this.getMdn();
        final Object other$mdn = other.getMdn();
        if (this$mdn == null ? other$mdn != null : !this$mdn.equals(other$mdn)) return false;
        final Object this$createtime = this.getCreatetime();
        final Object other$createtime = other.getCreatetime();
        if (this$createtime == null ? other$createtime != null : !this$createtime.equals(other$createtime))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof RoutingNumberTable;
    }

    /**
     * Uses the same field order as equals. For example, with id 1 and the rest null, the result
     * goes 60, 3583, 211440, 12475003, 736025220, because Long 1 hashes to 1 and each null adds 43
     * after multiplying by 59. Reordering the terms would change the hash values but not
     * correctness.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $otype = this.getOtype();
        result = result * PRIME + ($otype == null ? 43 : $otype.hashCode());
        final Object $newOtype = this.getNewOtype();
        result = result * PRIME + ($newOtype == null ? 43 : $newOtype.hashCode());
        final Object $mdn = this.getMdn();
        result = result * PRIME + ($mdn == null ? 43 : $mdn.hashCode());
        final Object $createtime = this.getCreatetime();
        result = result * PRIME + ($createtime == null ? 43 : $createtime.hashCode());
        return result;
    }

    /**
     * Prints fields in declaration order, unlike equals and hashCode.
     */
    @Override
    public String toString() {
        return "RoutingNumberTable(id=" + this.getId() + ", mdn=" + this.getMdn() + ", otype=" + this.getOtype() + ", createtime=" + this.getCreatetime() + ", newOtype=" + this.getNewOtype() + ")";
    }
}
