/*
 * Holds one sending-account channel configuration row as a mutable bean with Swagger @Schema
 * descriptions. Each setter returns the same instance so calls can be chained. equals, hashCode
 * and toString each read all eleven fields through their getters, so equal objects always get the
 * same hash code. Because the fields stay mutable, changing one after the object is stored in a
 * hash-based collection changes its hash, and the collection can no longer find it.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 类说明：发送账号通道配置表 类名: SmsSpChannelConfigTable.java
 */
@Schema(description = "发送账号通道配置表")
public class SmsSpChannelConfigTable
{
	@Schema(description = "ID")
	private Integer id;

	/**
	 * The schema lists codes 1 to 3 for the carriers, but the field is a free String and no setter
	 * checks it, so any text or null is kept as given.
	 */
	@Schema(description = "运营商：1移动2联通3电信")
	private String network;

	/**
	 * Codes 1 (system channel group) and 2 (individual channel) exist only in the schema text;
	 * nothing here links the chosen type to which per-carrier or group fields are filled.
	 */
	@Schema(description = "配置类型：1系统通道组，2个性化通道")
	private String type;

	/**
	 * Documented as channel id, access number and extension packed into one String; this class
	 * never splits or validates it, so whoever reads it must parse it.
	 */
	@Schema(description = "通道id,接入号,拓展号")
	private String mobile;

	@Schema(description = "通道id,接入号,拓展号")
	private String unicom;

	@Schema(description = "通道id,接入号,拓展号")
	private String telecom;

	/**
	 * Kept as a String here, while the charge table holds its enterprise id as an Integer, so
	 * matching rows across the two needs a conversion.
	 */
	@Schema(description = "企业id")
	private String spId;

	/**
	 * The three group fields parallel mobile, unicom and telecom but hold a group id and extension
	 * instead of a single channel.
	 */
	@Schema(description = "通道组id,拓展号")
	private String mobileGroup;

	@Schema(description = "通道组id,拓展号")
	private String unicomGroup;

	@Schema(description = "通道组id,拓展号")
	private String telecomGroup;

	@Schema(description = "国际")
	private String internation;

	public Integer getId()
	{
		return id;
	}

	public String getNetwork()
	{
		return network;
	}

	public String getType()
	{
		return type;
	}

	public String getMobile()
	{
		return mobile;
	}

	public String getUnicom()
	{
		return unicom;
	}

	public String getTelecom()
	{
		return telecom;
	}

	public String getSpId()
	{
		return spId;
	}

	public String getMobileGroup()
	{
		return mobileGroup;
	}

	public String getUnicomGroup()
	{
		return unicomGroup;
	}

	public String getTelecomGroup()
	{
		return telecomGroup;
	}

	public String getInternation()
	{
		return internation;
	}

	/**
	 * Like every setter here, it assigns the field and returns this, so a row can be built as new
	 * SmsSpChannelConfigTable().setId(1).setType("2").setSpId("10").
	 */
	public SmsSpChannelConfigTable setId(Integer id)
	{
		this.id = id;
		return this;
	}

	public SmsSpChannelConfigTable setNetwork(String network)
	{
		this.network = network;
		return this;
	}

	public SmsSpChannelConfigTable setType(String type)
	{
		this.type = type;
		return this;
	}

	public SmsSpChannelConfigTable setMobile(String mobile)
	{
		this.mobile = mobile;
		return this;
	}

	public SmsSpChannelConfigTable setUnicom(String unicom)
	{
		this.unicom = unicom;
		return this;
	}

	public SmsSpChannelConfigTable setTelecom(String telecom)
	{
		this.telecom = telecom;
		return this;
	}

	public SmsSpChannelConfigTable setSpId(String spId)
	{
		this.spId = spId;
		return this;
	}

	public SmsSpChannelConfigTable setMobileGroup(String mobileGroup)
	{
		this.mobileGroup = mobileGroup;
		return this;
	}

	public SmsSpChannelConfigTable setUnicomGroup(String unicomGroup)
	{
		this.unicomGroup = unicomGroup;
		return this;
	}

	public SmsSpChannelConfigTable setTelecomGroup(String telecomGroup)
	{
		this.telecomGroup = telecomGroup;
		return this;
	}

	public SmsSpChannelConfigTable setInternation(String internation)
	{
		this.internation = internation;
		return this;
	}

	/**
	 * Compares fields in declaration order and returns false at the first mismatch. Two nulls
	 * count as equal, a null against a value does not, and Strings compare case-sensitively.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (o == this) return true;
		if (!(o instanceof SmsSpChannelConfigTable)) return false;
		final SmsSpChannelConfigTable other = (SmsSpChannelConfigTable) o;
		// Asking the other object's canEqual lets a subclass that overrides it refuse equality
		// with a plain instance, so a.equals(b) and b.equals(a) stay in agreement.
		if (!other.canEqual((Object) this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$network = this.getNetwork();
		final Object other$network = other.getNetwork();
		if (this$network == null ? other$network != null : !this$network.equals(other$network)) return false;
		final Object this$type = this.getType();
		final Object other$type = other.getType();
		if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
		final Object this$mobile = this.getMobile();
		final Object other$mobile = other.getMobile();
		if (this$mobile == null ? other$mobile != null : !this$mobile.equals(other$mobile)) return false;
		final Object this$unicom = this.getUnicom();
		final Object other$unicom = other.getUnicom();
		if (this$unicom == null ? other$unicom != null : !this$unicom.equals(other$unicom)) return false;
		final Object this$telecom = this.getTelecom();
		final Object other$telecom = other.getTelecom();
		if (this$telecom == null ? other$telecom != null : !this$telecom.equals(other$telecom)) return false;
		final Object this$spId = this.getSpId();
		final Object other$spId = other.getSpId();
		if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
		final Object this$mobileGroup = this.getMobileGroup();
		final Object other$mobileGroup = other.getMobileGroup();
		if (this$mobileGroup == null ? other$mobileGroup != null : !this$mobileGroup.equals(other$mobileGroup)) return false;
		final Object this$unicomGroup = this.getUnicomGroup();
		final Object other$unicomGroup = other.getUnicomGroup();
		if (this$unicomGroup == null ? other$unicomGroup != null : !this$unicomGroup.equals(other$unicomGroup)) return false;
		final Object this$telecomGroup = this.getTelecomGroup();
		final Object other$telecomGroup = other.getTelecomGroup();
		if (this$telecomGroup == null ? other$telecomGroup != null : !this$telecomGroup.equals(other$telecomGroup)) return false;
		final Object this$internation = this.getInternation();
		final Object other$internation = other.getInternation();
		if (this$internation == null ? other$internation != null : !this$internation.equals(other$internation)) return false;
		return true;
	}

	/**
	 * Accepts any instance of this class or a subclass; a subclass that adds fields should
	 * override it so mixed comparisons return false.
	 */
	protected boolean canEqual(Object other)
	{
		return other instanceof SmsSpChannelConfigTable;
	}

	/**
	 * Folds the fields in the same order as equals: result starts at 1, and each field applies
	 * result = result * 59 + fieldHash, using 43 for null. With id 7 the first step gives 1*59+7 =
	 * 66, and with id null it gives 102. The int multiplication wraps silently on overflow.
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $network = this.getNetwork();
		result = result * PRIME + ($network == null ? 43 : $network.hashCode());
		final Object $type = this.getType();
		result = result * PRIME + ($type == null ? 43 : $type.hashCode());
		final Object $mobile = this.getMobile();
		result = result * PRIME + ($mobile == null ? 43 : $mobile.hashCode());
		final Object $unicom = this.getUnicom();
		result = result * PRIME + ($unicom == null ? 43 : $unicom.hashCode());
		final Object $telecom = this.getTelecom();
		result = result * PRIME + ($telecom == null ? 43 : $telecom.hashCode());
		final Object $spId = this.getSpId();
		result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
		final Object $mobileGroup = this.getMobileGroup();
		result = result * PRIME + ($mobileGroup == null ? 43 : $mobileGroup.hashCode());
		final Object $unicomGroup = this.getUnicomGroup();
		result = result * PRIME + ($unicomGroup == null ? 43 : $unicomGroup.hashCode());
		final Object $telecomGroup = this.getTelecomGroup();
		result = result * PRIME + ($telecomGroup == null ? 43 : $telecomGroup.hashCode());
		final Object $internation = this.getInternation();
		result = result * PRIME + ($internation == null ? 43 : $internation.hashCode());
		return result;
	}

	/**
	 * Null fields print as the text null, so an unset field and one holding the string "null" look
	 * the same in logs.
	 */
	@Override
	public String toString()
	{
		return "SmsSpChannelConfigTable(id=" + this.getId() + ", network=" + this.getNetwork() + ", type=" + this.getType() + ", mobile=" + this.getMobile() + ", unicom=" + this.getUnicom() + ", telecom=" + this.getTelecom() + ", spId=" + this.getSpId() + ", mobileGroup=" + this.getMobileGroup() + ", unicomGroup=" + this.getUnicomGroup() + ", telecomGroup=" + this.getTelecomGroup() + ", internation=" + this.getInternation() + ")";
	}
}
