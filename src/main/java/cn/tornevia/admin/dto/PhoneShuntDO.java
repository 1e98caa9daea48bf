/*
 * Ties a phone number to an owning account and a channel, with its carrier before and after, a
 * status flag and a timestamp. Every field is documented for the OpenAPI schema and bound to a
 * fixed spreadsheet column through EasyExcel. Setters return the instance for chaining, and equals
 * and hashCode compare all eight fields through the getters.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

@Schema(description = "手机号码分流")
@ExcelIgnoreUnannotated
public class PhoneShuntDO {


    /**
     * The index values 0 to 7 pin each field to a fixed column, so the sheet layout stays the same
     * if fields are reordered, and reading a sheet matches cells by position rather than by header
     * text.
     */
    @Schema(description = "ID")
    @ExcelProperty(value = "ID", index = 0)
    private Integer id;

    /**
     * The number is kept as a String, so leading zeros or a prefix survive and equality is an
     * exact text match.
     */
    @Schema(description = "手机号码")
    @ExcelProperty(value = "手机号码", index = 1)
    private String mdn;

    @Schema(description = "所属账号")
    @ExcelProperty(value = "所属账号", index = 2)
    private Integer spId;

    @Schema(description = "通道")
    @ExcelProperty(value = "通道", index = 3)
    private String channel;

    /**
     * oldtype and newtype are free-form Strings; nothing here restricts them to known values or
     * requires them to differ.
     */
    @Schema(description = "原运营商")
    @ExcelProperty(value = "原运营商", index = 4)
    private String oldtype;

    @Schema(description = "新运营商")
    @ExcelProperty(value = "新运营商", index = 5)
    private String newtype;

    /**
     * The header marks 1 as the active state, but the field is an unconstrained Integer and may be
     * null.
     */
    @Schema(description = "状态")
    @ExcelProperty(value = "状态(1为生效)", index = 6)
    private Integer status;

    /**
     * A mutable java.util.Date held by reference: the getter and setter pass the same object, so
     * changing it afterwards changes this record and its hash.
     */
    @Schema(description = "时间")
    @ExcelProperty(value = "时间", index = 7)
    private Date createtime;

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

    public String getOldtype() {
        return this.oldtype;
    }

    public String getNewtype() {
        return this.newtype;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Date getCreatetime() {
        return this.createtime;
    }

    /**
     * Setters store the value unchecked and return this, e.g. new
     * PhoneShuntDO().setId(1).setStatus(1).
     */
    public PhoneShuntDO setId(Integer id) {
        this.id = id;
        return this;
    }

    public PhoneShuntDO setMdn(String mdn) {
        this.mdn = mdn;
        return this;
    }

    public PhoneShuntDO setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public PhoneShuntDO setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public PhoneShuntDO setOldtype(String oldtype) {
        this.oldtype = oldtype;
        return this;
    }

    public PhoneShuntDO setNewtype(String newtype) {
        this.newtype = newtype;
        return this;
    }

    public PhoneShuntDO setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public PhoneShuntDO setCreatetime(Date createtime) {
        this.createtime = createtime;
        return this;
    }

    /**
     * Compares all eight fields, id included, and returns false at the first mismatch. Integer
     * fields go first, then the Strings, then the Date, whose equals compares milliseconds.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PhoneShuntDO)) return false;
        final PhoneShuntDO other = (PhoneShuntDO) o;
        // canEqual on the other side keeps the result symmetric when a subclass narrows what it
        // accepts.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$mdn = this.getMdn();
        final Object other$mdn = other.getMdn();
        if (this$mdn == null ? other$mdn != null : !this$mdn.equals(other$mdn)) return false;
        final Object this$channel = this.getChannel();
        final Object other$channel = other.getChannel();
        if (this$channel == null ? other$channel != null : !this$channel.equals(other$channel)) return false;
        final Object this$oldtype = this.getOldtype();
        final Object other$oldtype = other.getOldtype();
        if (this$oldtype == null ? other$oldtype != null : !this$oldtype.equals(other$oldtype)) return false;
        final Object this$newtype = this.getNewtype();
        final Object other$newtype = other.getNewtype();
        if (this$newtype == null ? other$newtype != null : !this$newtype.equals(other$newtype)) return false;
        final Object this$createtime = this.getCreatetime();
        final Object other$createtime = other.getCreatetime();
        if (this$createtime == null ? other$createtime != null : !this$createtime.equals(other$createtime))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PhoneShuntDO;
    }

    /**
     * Uses the same eight fields as equals: result = result * 59 + hash, with 43 for null. A null
     * id gives 1 * 59 + 43 = 102, then spId 7 gives 102 * 59 + 7 = 6025; int overflow wraps
     * silently.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $mdn = this.getMdn();
        result = result * PRIME + ($mdn == null ? 43 : $mdn.hashCode());
        final Object $channel = this.getChannel();
        result = result * PRIME + ($channel == null ? 43 : $channel.hashCode());
        final Object $oldtype = this.getOldtype();
        result = result * PRIME + ($oldtype == null ? 43 : $oldtype.hashCode());
        final Object $newtype = this.getNewtype();
        result = result * PRIME + ($newtype == null ? 43 : $newtype.hashCode());
        final Object $createtime = this.getCreatetime();
        result = result * PRIME + ($createtime == null ? 43 : $createtime.hashCode());
        return result;
    }

    /**
     * Prints all eight fields via getters; createtime uses Date.toString, so its text depends on
     * the default time zone.
     */
    public String toString() {
        return "PhoneShuntDO(id=" + this.getId() + ", mdn=" + this.getMdn() + ", spId=" + this.getSpId() + ", channel=" + this.getChannel() + ", oldtype=" + this.getOldtype() + ", newtype=" + this.getNewtype() + ", status=" + this.getStatus() + ", createtime=" + this.getCreatetime() + ")";
    }
}
