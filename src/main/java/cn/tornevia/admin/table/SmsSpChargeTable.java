/*
 * Holds one enterprise's SMS quota row: used, monthly and remaining message counts plus an effect
 * month. It is a mutable bean with chainable setters and Swagger @Schema descriptions. equals,
 * hashCode and toString cover all six fields in declaration order, with null-safe comparisons.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;

public class SmsSpChargeTable
{
	@Schema(description = "id")
	private Integer id;

	@Schema(description = "企业id")
	private Integer spId;

	/**
	 * useNum, maxNum and leftoverNum are independent Long values. Nothing here recomputes
	 * leftoverNum from maxNum minus useNum, so callers must keep the three consistent.
	 */
	@Schema(description = "已使用条数")
	private Long useNum;

	/**
	 * The monthly top-up named in the schema does not happen in this class; setting maxNum changes
	 * no other count.
	 */
	@Schema(description = "包月条数(月初自动充值)")
	private Long maxNum;

	@Schema(description = "剩余条数")
	private Long leftoverNum;

	/**
	 * Has no schema text and no format check: the String is stored and compared exactly as given,
	 * so two spellings of the same month are unequal.
	 */
	@Schema(description = "")
	private String effectMonth;

	public Integer getId()
	{
		return id;
	}

	public Integer getSpId()
	{
		return spId;
	}

	public Long getUseNum()
	{
		return useNum;
	}

	public Long getMaxNum()
	{
		return maxNum;
	}

	public Long getLeftoverNum()
	{
		return leftoverNum;
	}

	public String getEffectMonth()
	{
		return effectMonth;
	}

	public SmsSpChargeTable setId(Integer id)
	{
		this.id = id;
		return this;
	}

	public SmsSpChargeTable setSpId(Integer spId)
	{
		this.spId = spId;
		return this;
	}

	public SmsSpChargeTable setUseNum(Long useNum)
	{
		this.useNum = useNum;
		return this;
	}

	public SmsSpChargeTable setMaxNum(Long maxNum)
	{
		this.maxNum = maxNum;
		return this;
	}

	public SmsSpChargeTable setLeftoverNum(Long leftoverNum)
	{
		this.leftoverNum = leftoverNum;
		return this;
	}

	public SmsSpChargeTable setEffectMonth(String effectMonth)
	{
		this.effectMonth = effectMonth;
		return this;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this) return true;
		if (!(o instanceof SmsSpChargeTable)) return false;
		final SmsSpChargeTable other = (SmsSpChargeTable) o;
		// Calls canEqual on the other object so that a subclass overriding canEqual keeps equality
		// symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$spId = this.getSpId();
		final Object other$spId = other.getSpId();
		if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
		final Object this$useNum = this.getUseNum();
		final Object other$useNum = other.getUseNum();
		if (this$useNum == null ? other$useNum != null : !this$useNum.equals(other$useNum)) return false;
		final Object this$maxNum = this.getMaxNum();
		final Object other$maxNum = other.getMaxNum();
		if (this$maxNum == null ? other$maxNum != null : !this$maxNum.equals(other$maxNum)) return false;
		final Object this$leftoverNum = this.getLeftoverNum();
		final Object other$leftoverNum = other.getLeftoverNum();
		if (this$leftoverNum == null ? other$leftoverNum != null : !this$leftoverNum.equals(other$leftoverNum)) return false;
		final Object this$effectMonth = this.getEffectMonth();
		final Object other$effectMonth = other.getEffectMonth();
		if (this$effectMonth == null ? other$effectMonth != null : !this$effectMonth.equals(other$effectMonth)) return false;
		return true;
	}

	protected boolean canEqual(Object other)
	{
		return other instanceof SmsSpChargeTable;
	}

	/**
	 * Uses the same 59-and-43 scheme as the channel class. Long.hashCode is (int)(v ^ (v >>> 32)),
	 * so useNum 5 contributes 5, and a row with only id 3 set starts at 1*59+3 = 62 before spId
	 * adds its step.
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $spId = this.getSpId();
		result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
		final Object $useNum = this.getUseNum();
		result = result * PRIME + ($useNum == null ? 43 : $useNum.hashCode());
		final Object $maxNum = this.getMaxNum();
		result = result * PRIME + ($maxNum == null ? 43 : $maxNum.hashCode());
		final Object $leftoverNum = this.getLeftoverNum();
		result = result * PRIME + ($leftoverNum == null ? 43 : $leftoverNum.hashCode());
		final Object $effectMonth = this.getEffectMonth();
		result = result * PRIME + ($effectMonth == null ? 43 : $effectMonth.hashCode());
		return result;
	}

	/**
	 * Unset fields print as null, which cannot be told apart from a stored string "null" in
	 * effectMonth.
	 */
	@Override
	public String toString()
	{
		return "SmsSpChargeTable(id=" + this.getId() + ", spId=" + this.getSpId() + ", useNum=" + this.getUseNum() + ", maxNum=" + this.getMaxNum() + ", leftoverNum=" + this.getLeftoverNum() + ", effectMonth=" + this.getEffectMonth() + ")";
	}
}
