/*
 * Holds one channel configuration row as a mutable record: five Integer fields (id, opertorType,
 * channelid, spId, channelGroup) and a creation Date, with Swagger @Schema annotations describing
 * the model. Setters return the instance, so a row can be built in one chain. equals, hashCode and
 * toString all read the six fields through the getters in declaration order.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

@Schema(description = "彩信通道配置表")
public class MmsSpChannelConfigTable {
    @Schema(description = "")
    private Integer id;
    /**
     * Kept as a raw Integer; nothing in this class limits its range, and null is allowed.
     */
    @Schema(description = "")
    private Integer opertorType;
    @Schema(description = "")
    private Integer channelid;
    @Schema(description = "")
    private Integer spId;
    /**
     * Stores only the group's numeric id; null is allowed and compares equal only to another null.
     */
    @Schema(description = "渠道组id")
    private Integer channelGroup;
    @Schema(description = "")
    private Date createtime;

    public Integer getId() {
        return id;
    }

    public Integer getOpertorType() {
        return opertorType;
    }

    public Integer getChannelid() {
        return channelid;
    }

    public Integer getSpId() {
        return spId;
    }

    public Integer getChannelGroup() {
        return channelGroup;
    }

    /**
     * Returns the stored Date itself, so changing it in place changes this row's equality and
     * hash.
     */
    public Date getCreatetime() {
        return createtime;
    }

    /**
     * Each setter assigns without validation and returns this, e.g. new
     * MmsSpChannelConfigTable().setChannelid(5).setSpId(2).
     */
    public MmsSpChannelConfigTable setId(Integer id) {
        this.id = id;
        return this;
    }

    public MmsSpChannelConfigTable setOpertorType(Integer opertorType) {
        this.opertorType = opertorType;
        return this;
    }

    public MmsSpChannelConfigTable setChannelid(Integer channelid) {
        this.channelid = channelid;
        return this;
    }

    public MmsSpChannelConfigTable setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public MmsSpChannelConfigTable setChannelGroup(Integer channelGroup) {
        this.channelGroup = channelGroup;
        return this;
    }

    public MmsSpChannelConfigTable setCreatetime(Date createtime) {
        this.createtime = createtime;
        return this;
    }

    /**
     * All six fields must match, with null matching only null, so two rows that differ only in
     * createtime are unequal. The canEqual call lets a subclass refuse equality symmetrically.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MmsSpChannelConfigTable)) return false;
        final MmsSpChannelConfigTable other = (MmsSpChannelConfigTable) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$opertorType = this.getOpertorType();
        final Object other$opertorType = other.getOpertorType();
        if (this$opertorType == null ? other$opertorType != null : !this$opertorType.equals(other$opertorType))
            return false;
        final Object this$channelid = this.getChannelid();
        final Object other$channelid = other.getChannelid();
        if (this$channelid == null ? other$channelid != null : !this$channelid.equals(other$channelid)) return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$channelGroup = this.getChannelGroup();
        final Object other$channelGroup = other.getChannelGroup();
        if (this$channelGroup == null ? other$channelGroup != null : !this$channelGroup.equals(other$channelGroup))
            return false;
        final Object this$createtime = this.getCreatetime();
        final Object other$createtime = other.getCreatetime();
        if (this$createtime == null ? other$createtime != null : !this$createtime.equals(other$createtime))
            return false;
        return true;
    }

    /**
     * Any MmsSpChannelConfigTable, including a subclass, is accepted unless the subclass overrides
     * this.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MmsSpChannelConfigTable;
    }

    /**
     * Worked value: with all six fields null, the running result is 1, 102, 6061, 357642,
     * 21100921, 1244954382. The last step, 1244954382 * 59 + 43, overflows int and wraps to
     * 437864549; the wrap does no harm, because the hash only needs equal objects to agree.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $opertorType = this.getOpertorType();
        result = result * PRIME + ($opertorType == null ? 43 : $opertorType.hashCode());
        final Object $channelid = this.getChannelid();
        result = result * PRIME + ($channelid == null ? 43 : $channelid.hashCode());
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $channelGroup = this.getChannelGroup();
        result = result * PRIME + ($channelGroup == null ? 43 : $channelGroup.hashCode());
        final Object $createtime = this.getCreatetime();
        result = result * PRIME + ($createtime == null ? 43 : $createtime.hashCode());
        return result;
    }

    /**
     * Prints all six fields in declaration order; nulls print as the text null.
     */
    @Override
    public String toString() {
        return "MmsSpChannelConfigTable(id=" + this.getId() + ", opertorType=" + this.getOpertorType() + ", channelid=" + this.getChannelid() + ", spId=" + this.getSpId() + ", channelGroup=" + this.getChannelGroup() + ", createtime=" + this.getCreatetime() + ")";
    }
}
