/*
 * Holds one keyword or content-length strategy group as a mutable bean, with getters and chained
 * setters that each return the same instance. Each of the three carriers has its own channel and
 * suffix field, alongside a suffix mode, a province group id, a state and a type. equals, hashCode
 * and toString all use every one of the fourteen fields. Two groups therefore match only when
 * every field, the creation Date included, is equal or null on both sides. The Schema annotations
 * feed the API description and have no effect on this behaviour.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

@Schema(description = "关键词策略组")
public class SmsKeywordGroupTable {
    @Schema(description ="分流策略组ID")
    private Integer id;
    @Schema(description ="策略组名")
    private String groupName;
    /**
     * A java.util.Date, which is mutable; the getter returns this same object, so a caller that
     * changes it also changes this group and its hash.
     */
    @Schema(description ="创建时间")
    private Date createTime;
    @Schema(description = "联通通道")
    private String unicomChannel;
    @Schema(description = "移动通道")
    private String mobileChannel;
    @Schema(description = "电信通道")
    private String telecomChannel;
    @Schema(description = "移动扩展号")
    private String mobileSuffix;
    @Schema(description = "联通扩展号")
    private String unicomSuffix;
    @Schema(description = "电信扩展号")
    private String telecomSuffix;
    /**
     * Stored as a bare Integer; no range check is made here, so values other than those described,
     * or null, are kept as given.
     */
    @Schema(description = "0导流扩展号优先(通道接入码+导流扩展号+账号扩展号)1去除账号和客户扩展号(通道接入码+导流扩展号)")
    private Integer suffixType;
    @Schema(description = "省份分流通道组id")
    private String provinceGroupId;
    @Schema(description ="策略组状态0正常1删除")
    private Integer state;
    @Schema(description ="策略组类型0关键词策略1内容长度策略")
    private Integer type;
    /**
     * Set independently of type; nothing in this class clears or checks length when type marks a
     * keyword strategy.
     */
    @Schema(description ="内容长度策略值")
    private Integer length;

    public Integer getId() {
	return id;
    }

    public String getGroupName() {
	return groupName;
    }

    /**
     * Hands back the stored reference, not a copy; changing the returned Date changes this group's
     * equality and hash from then on.
     */
    public Date getCreateTime() {
	return createTime;
    }

    public String getUnicomChannel() {
	return unicomChannel;
    }

    public String getMobileChannel() {
	return mobileChannel;
    }

    public String getTelecomChannel() {
	return telecomChannel;
    }

    public String getMobileSuffix() {
	return mobileSuffix;
    }

    public String getUnicomSuffix() {
	return unicomSuffix;
    }

    public String getTelecomSuffix() {
	return telecomSuffix;
    }

    public Integer getSuffixType() {
	return suffixType;
    }

    public String getProvinceGroupId() {
	return provinceGroupId;
    }

    public Integer getState() {
	return state;
    }

    public Integer getType() {
	return type;
    }

    public Integer getLength() {
	return length;
    }

    public SmsKeywordGroupTable setId(Integer id) {
	this.id = id;
	return this;
    }

    public SmsKeywordGroupTable setGroupName(String groupName) {
	this.groupName = groupName;
	return this;
    }

    /**
     * Stores the given Date reference itself, so the caller and this group share one mutable
     * object.
     */
    public SmsKeywordGroupTable setCreateTime(Date createTime) {
	this.createTime = createTime;
	return this;
    }

    public SmsKeywordGroupTable setUnicomChannel(String unicomChannel) {
	this.unicomChannel = unicomChannel;
	return this;
    }

    public SmsKeywordGroupTable setMobileChannel(String mobileChannel) {
	this.mobileChannel = mobileChannel;
	return this;
    }

    public SmsKeywordGroupTable setTelecomChannel(String telecomChannel) {
	this.telecomChannel = telecomChannel;
	return this;
    }

    public SmsKeywordGroupTable setMobileSuffix(String mobileSuffix) {
	this.mobileSuffix = mobileSuffix;
	return this;
    }

    public SmsKeywordGroupTable setUnicomSuffix(String unicomSuffix) {
	this.unicomSuffix = unicomSuffix;
	return this;
    }

    public SmsKeywordGroupTable setTelecomSuffix(String telecomSuffix) {
	this.telecomSuffix = telecomSuffix;
	return this;
    }

    public SmsKeywordGroupTable setSuffixType(Integer suffixType) {
	this.suffixType = suffixType;
	return this;
    }

    public SmsKeywordGroupTable setProvinceGroupId(String provinceGroupId) {
	this.provinceGroupId = provinceGroupId;
	return this;
    }

    public SmsKeywordGroupTable setState(Integer state) {
	this.state = state;
	return this;
    }

    public SmsKeywordGroupTable setType(Integer type) {
	this.type = type;
	return this;
    }

    public SmsKeywordGroupTable setLength(Integer length) {
	this.length = length;
	return this;
    }

    /**
     * Compares field by field and returns false at the first mismatch; the Integer fields come
     * first, then groupName, createTime and the channel, suffix and province strings.
     */
    @Override
    public boolean equals(Object o) {
	if (o == this) return true;
	if (!(o instanceof SmsKeywordGroupTable)) return false;
	final SmsKeywordGroupTable other = (SmsKeywordGroupTable) o;
	// Lets a subclass that overrides canEqual refuse equality with a base instance, so comparison
	// gives the same answer in either direction.
	if (!other.canEqual((Object) this)) return false;
	final Object this$id = this.getId();
	final Object other$id = other.getId();
	if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
	final Object this$suffixType = this.getSuffixType();
	final Object other$suffixType = other.getSuffixType();
	if (this$suffixType == null ? other$suffixType != null : !this$suffixType.equals(other$suffixType)) return false;
	final Object this$state = this.getState();
	final Object other$state = other.getState();
	if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
	final Object this$type = this.getType();
	final Object other$type = other.getType();
	if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
	final Object this$length = this.getLength();
	final Object other$length = other.getLength();
	if (this$length == null ? other$length != null : !this$length.equals(other$length)) return false;
	final Object this$groupName = this.getGroupName();
	final Object other$groupName = other.getGroupName();
	if (this$groupName == null ? other$groupName != null : !this$groupName.equals(other$groupName)) return false;
	final Object this$createTime = this.getCreateTime();
	final Object other$createTime = other.getCreateTime();
	// Date equality compares the stored millisecond instant, so two Date objects for the same
	// moment count as equal.
	if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
	final Object this$unicomChannel = this.getUnicomChannel();
	final Object other$unicomChannel = other.getUnicomChannel();
	if (this$unicomChannel == null ? other$unicomChannel != null : !this$unicomChannel.equals(other$unicomChannel))
	    return false;
	final Object this$mobileChannel = this.getMobileChannel();
	final Object other$mobileChannel = other.getMobileChannel();
	if (this$mobileChannel == null ? other$mobileChannel != null : !this$mobileChannel.equals(other$mobileChannel))
	    return false;
	final Object this$telecomChannel = this.getTelecomChannel();
	final Object other$telecomChannel = other.getTelecomChannel();
	if (this$telecomChannel == null ? other$telecomChannel != null : !this$telecomChannel.equals(other$telecomChannel))
	    return false;
	final Object this$mobileSuffix = this.getMobileSuffix();
	final Object other$mobileSuffix = other.getMobileSuffix();
	if (this$mobileSuffix == null ? other$mobileSuffix != null : !this$mobileSuffix.equals(other$mobileSuffix))
	    return false;
	final Object this$unicomSuffix = this.getUnicomSuffix();
	final Object other$unicomSuffix = other.getUnicomSuffix();
	if (this$unicomSuffix == null ? other$unicomSuffix != null : !this$unicomSuffix.equals(other$unicomSuffix))
	    return false;
	final Object this$telecomSuffix = this.getTelecomSuffix();
	final Object other$telecomSuffix = other.getTelecomSuffix();
	if (this$telecomSuffix == null ? other$telecomSuffix != null : !this$telecomSuffix.equals(other$telecomSuffix))
	    return false;
	final Object this$provinceGroupId = this.getProvinceGroupId();
	final Object other$provinceGroupId = other.getProvinceGroupId();
	if (this$provinceGroupId == null ? other$provinceGroupId != null : !this$provinceGroupId.equals(other$provinceGroupId))
	    return false;
	return true;
    }

    /**
     * Accepts any SmsKeywordGroupTable, subclasses included; a subclass adding fields would
     * override this as well as equals.
     */
    protected boolean canEqual(Object other) {
	return other instanceof SmsKeywordGroupTable;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds the
     * field's hash, or 43 when the field is null.
     */
    @Override
    public int hashCode() {
	final int PRIME = 59;
	int result = 1;
	final Object $id = this.getId();
	result = result * PRIME + ($id == null ? 43 : $id.hashCode());
	final Object $suffixType = this.getSuffixType();
	// E.g. id 7 and suffixType 0: 1*59+7 = 66, then 66*59+0 = 3894; an all-null group yields a
	// fixed value, and any overflow wraps in int arithmetic.
	result = result * PRIME + ($suffixType == null ? 43 : $suffixType.hashCode());
	final Object $state = this.getState();
	result = result * PRIME + ($state == null ? 43 : $state.hashCode());
	final Object $type = this.getType();
	result = result * PRIME + ($type == null ? 43 : $type.hashCode());
	final Object $length = this.getLength();
	result = result * PRIME + ($length == null ? 43 : $length.hashCode());
	final Object $groupName = this.getGroupName();
	result = result * PRIME + ($groupName == null ? 43 : $groupName.hashCode());
	final Object $createTime = this.getCreateTime();
	// Uses Date's hash, which depends on its instant, so changing the shared Date after the group
	// is placed in a hash set or map leaves it under the old hash.
	result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
	final Object $unicomChannel = this.getUnicomChannel();
	result = result * PRIME + ($unicomChannel == null ? 43 : $unicomChannel.hashCode());
	final Object $mobileChannel = this.getMobileChannel();
	result = result * PRIME + ($mobileChannel == null ? 43 : $mobileChannel.hashCode());
	final Object $telecomChannel = this.getTelecomChannel();
	result = result * PRIME + ($telecomChannel == null ? 43 : $telecomChannel.hashCode());
	final Object $mobileSuffix = this.getMobileSuffix();
	result = result * PRIME + ($mobileSuffix == null ? 43 : $mobileSuffix.hashCode());
	final Object $unicomSuffix = this.getUnicomSuffix();
	result = result * PRIME + ($unicomSuffix == null ? 43 : $unicomSuffix.hashCode());
	final Object $telecomSuffix = this.getTelecomSuffix();
	result = result * PRIME + ($telecomSuffix == null ? 43 : $telecomSuffix.hashCode());
	final Object $provinceGroupId = this.getProvinceGroupId();
	result = result * PRIME + ($provinceGroupId == null ? 43 : $provinceGroupId.hashCode());
	return result;
    }

    /**
     * Prints every field in declaration order; createTime appears in Date's default text form,
     * which follows the JVM's default time zone, and null fields print as null.
     */
    @Override
    public String toString() {
	return "SmsKeywordGroupTable(id=" + this.getId() + ", groupName=" + this.getGroupName() + ", createTime=" + this.getCreateTime() + ", unicomChannel=" + this.getUnicomChannel() + ", mobileChannel=" + this.getMobileChannel() + ", telecomChannel=" + this.getTelecomChannel() + ", mobileSuffix=" + this.getMobileSuffix() + ", unicomSuffix=" + this.getUnicomSuffix() + ", telecomSuffix=" + this.getTelecomSuffix() + ", suffixType=" + this.getSuffixType() + ", provinceGroupId=" + this.getProvinceGroupId() + ", state=" + this.getState() + ", type=" + this.getType() + ", length=" + this.getLength() + ")";
    }
}
