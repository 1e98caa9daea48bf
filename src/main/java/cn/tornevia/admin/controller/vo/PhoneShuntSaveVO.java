/*
 * Carries seven request values between the admin API and its callers: id, mdn, spId, channel,
 * oldtype, newtype and status. An instance is either built empty and filled through chained
 * setters, or built in one step with the all-arguments constructor. equals and hashCode both read
 * the same seven fields through the getters, so two instances holding equal values compare equal
 * and hash alike, and toString prints every field.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 手机号分流 Request VO
 *
 */
@Schema(description = "管理后台 -  手机号分流 Request VO")
public class PhoneShuntSaveVO {

    private Integer id;

    private String mdn;

    private Integer spId;

    private String channel;

    /**
     * Held as an Integer while newtype is a String, so the two cannot be compared or copied into
     * each other without a conversion.
     */
    private Integer oldtype;

    private String newtype;

    private Integer status;

    public Integer getId() {
        return this.id;
    }

    public String getMdn() {
        return this.mdn;
    }

    public Integer getSpId() {
        return this.spId;
    }

    public String getChannel() {
        return this.channel;
    }

    public Integer getOldtype() {
        return this.oldtype;
    }

    public String getNewtype() {
        return this.newtype;
    }

    public Integer getStatus() {
        return this.status;
    }

    /**
     * Each setter assigns its field and returns this, so calls chain, for example new
     * PhoneShuntSaveVO().setId(1).setStatus(0).
     */
    public PhoneShuntSaveVO setId(Integer id) {
        this.id = id;
        return this;
    }

    public PhoneShuntSaveVO setMdn(String mdn) {
        this.mdn = mdn;
        return this;
    }

    public PhoneShuntSaveVO setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public PhoneShuntSaveVO setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public PhoneShuntSaveVO setOldtype(Integer oldtype) {
        this.oldtype = oldtype;
        return this;
    }

    public PhoneShuntSaveVO setNewtype(String newtype) {
        this.newtype = newtype;
        return this;
    }

    public PhoneShuntSaveVO setStatus(Integer status) {
        this.status = status;
        return this;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and a null field prints as the text null.
        return "PhoneShuntSaveVO(id=" + this.getId() + ", mdn=" + this.getMdn() + ", spId=" + this.getSpId() + ", channel=" + this.getChannel() + ", oldtype=" + this.getOldtype() + ", newtype=" + this.getNewtype() + ", status=" + this.getStatus() + ")";
    }

    /**
     * Leaves every field null, so the setters must fill in whatever callers will read.
     */
    public PhoneShuntSaveVO() {
    }

    /**
     * Arguments follow the field declaration order, which differs from the order in which equals
     * checks the fields.
     */
    public PhoneShuntSaveVO(Integer id, String mdn, Integer spId, String channel, Integer oldtype, String newtype, Integer status) {
        this.id = id;
        this.mdn = mdn;
        this.spId = spId;
        this.channel = channel;
        this.oldtype = oldtype;
        this.newtype = newtype;
        this.status = status;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof PhoneShuntSaveVO)) return false;
        final PhoneShuntSaveVO other = (PhoneShuntSaveVO) o;
        // Asking the other object whether it accepts this type keeps equality symmetric when a
        // subclass overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Two nulls count as equal, while a null on one side only makes the objects unequal.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$oldtype = this.getOldtype();
        final Object other$oldtype = other.getOldtype();
        if (this$oldtype == null ? other$oldtype != null : !this$oldtype.equals(other$oldtype)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$mdn = this.getMdn();
        final Object other$mdn = other.getMdn();
        if (this$mdn == null ? other$mdn != null : !this$mdn.equals(other$mdn)) return false;
        final Object this$channel = this.getChannel();
        final Object other$channel = other.getChannel();
        if (this$channel == null ? other$channel != null : !this$channel.equals(other$channel)) return false;
        final Object this$newtype = this.getNewtype();
        final Object other$newtype = other.getNewtype();
        if (this$newtype == null ? other$newtype != null : !this$newtype.equals(other$newtype)) return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to refuse equality with plain PhoneShuntSaveVO
     * instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PhoneShuntSaveVO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Starting from 1, each field multiplies the running value by 59 and adds its own hash, or
        // 43 for null. With id 5 and spId null this gives 1*59+5=64, then 64*59+43=3819, and
        // larger values wrap around in int arithmetic.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $oldtype = this.getOldtype();
        result = result * PRIME + ($oldtype == null ? 43 : $oldtype.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $mdn = this.getMdn();
        result = result * PRIME + ($mdn == null ? 43 : $mdn.hashCode());
        final Object $channel = this.getChannel();
        result = result * PRIME + ($channel == null ? 43 : $channel.hashCode());
        final Object $newtype = this.getNewtype();
        result = result * PRIME + ($newtype == null ? 43 : $newtype.hashCode());
        return result;
    }
}
