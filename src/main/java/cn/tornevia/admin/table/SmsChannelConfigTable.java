/*
 * Maps rows of sms_channel_config, which tie an operator type, a channel id and an sp id together
 * with a creation time. Its accessors are hand-written: getters return fields directly, and
 * setters return this so calls can be chained. equals, hashCode and toString all read the same
 * five fields through the getters, so adding a field means updating all three. The @Schema
 * descriptions feed OpenAPI documentation, and every field description is empty.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

@TableName(value = "sms_channel_config")
@Schema(description = "短信通道配置表")
public class SmsChannelConfigTable  {
    @Schema(description = "")
    private Integer id;
    @Schema(description = "")
    private Integer opertorType;
    @Schema(description = "")
    private Integer channelid;
    @Schema(description = "")
    private Integer spId;
    @Schema(description = "")
    private Date createtime;
    public Integer getId() {
        return this.id;
    }    public Integer getOpertorType() {
        return this.opertorType;
    }    public Integer getChannelid() {
        return this.channelid;
    }    public Integer getSpId() {
        return this.spId;
    }    public Date getCreatetime() {
        return this.createtime;
    }
    /**
     * Returning this allows chaining, for example new SmsChannelConfigTable().setId(1).setSpId(2).
     */
    public SmsChannelConfigTable setId(Integer id) {
        this.id = id;
        return this;
    }
    public SmsChannelConfigTable setOpertorType(Integer opertorType) {
        this.opertorType = opertorType;
        return this;
    }
    public SmsChannelConfigTable setChannelid(Integer channelid) {
        this.channelid = channelid;
        return this;
    }
    public SmsChannelConfigTable setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }
    public SmsChannelConfigTable setCreatetime(Date createtime) {
        this.createtime = createtime;
        return this;
    }

    /**
     * equals calls other.canEqual(this), so a subclass that overrides this method can refuse to
     * equal a base instance, which keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SmsChannelConfigTable;
    }

    /**
     * Compares all five fields null-safely, so two instances whose fields are all null are equal.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SmsChannelConfigTable)) return false;
        SmsChannelConfigTable other = (SmsChannelConfigTable) o;
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        // The ternary treats two nulls as a match, and a null on only one side as a mismatch.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$opertorType = this.getOpertorType();
        Object other$opertorType = other.getOpertorType();
        if (this$opertorType == null ? other$opertorType != null : !this$opertorType.equals(other$opertorType))
            return false;
        Object this$channelid = this.getChannelid();
        Object other$channelid = other.getChannelid();
        if (this$channelid == null ? other$channelid != null : !this$channelid.equals(other$channelid)) return false;
        Object this$spId = this.getSpId();
        Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        // Date equality compares the millisecond value, so changing a stored Date after the object
        // goes into a hash set changes its hash.
        Object this$createtime = this.getCreatetime();
        Object other$createtime = other.getCreatetime();
        if (this$createtime == null ? other$createtime != null : !this$createtime.equals(other$createtime))
            return false;
        return true;
    }

    /**
     * Starts at 1, and for each field multiplies by 59 and adds the field's hash, or 43 for null.
     * With all fields null the steps are 102, 6061, 357642, 21100921 and 1244954382.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $opertorType = this.getOpertorType();
        result = result * 59 + ($opertorType == null ? 43 : $opertorType.hashCode());
        Object $channelid = this.getChannelid();
        result = result * 59 + ($channelid == null ? 43 : $channelid.hashCode());
        Object $spId = this.getSpId();
        result = result * 59 + ($spId == null ? 43 : $spId.hashCode());
        Object $createtime = this.getCreatetime();
        result = result * 59 + ($createtime == null ? 43 : $createtime.hashCode());
        return result;
    }

    /**
     * Builds the text through the getters, so each Date appears in its own toString form.
     */
    public String toString() {
        return "SmsChannelConfigTable(id=" + this.getId() + ", opertorType=" + this.getOpertorType() + ", channelid=" + this.getChannelid() + ", spId=" + this.getSpId() + ", createtime=" + this.getCreatetime() + ")";
    }
}
