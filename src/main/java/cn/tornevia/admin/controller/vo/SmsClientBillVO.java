/*
 * Carries the filter, paging and write-off fields of an admin request for client bill statements,
 * on top of the paging fields inherited from PageParams. Three fields carry @NotNull constraints
 * that belong only to the nested WriteOffGroup, so they are checked only when validation runs for
 * that group. A plain paged query that validates against the default group can leave them null.
 * Setters return the instance so callers can chain them. equals, hashCode and toString first fold
 * in the parent's result, then compare, hash or print every field declared here.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

@Schema(description = "管理后台 - 客户对账单 VO")
public class SmsClientBillVO extends PageParams {
    /**
     * Required only under WriteOffGroup validation; in a default-group check a null spId passes.
     */
    @Schema(description = "企业ID")
    @NotNull(message = "企业ID不能为空", groups = WriteOffGroup.class)
    private Integer spId;
    /**
     * Identifies a write-off record by id, separate from spId. Nothing in this class links or
     * checks the two.
     */
    @Schema(description = "客户结算核销ID")
    private Integer smsSpWriteOffId;
    @Schema(description = "企业名称")
    private String spName;
    @Schema(description = "销售人员")
    private String spSaler;
    @Schema(description = "CMPP账号")
    private String clientId;
    /**
     * Kept as free text: no pattern or date parsing is applied here, so the month format is
     * whatever the caller and the consuming query agree on. Like spId, it is enforced as non-null
     * only for WriteOffGroup.
     */
    @Schema(description = "月份")
    @NotNull(message = "月份不能为空", groups = WriteOffGroup.class)
    private String month;
    /**
     * Also a plain string with no format or range check in this class.
     */
    @Schema(description = "第几周")
    private String weeks;
    /**
     * The schema lists 0, 1 and 2. Nothing here rejects other integers or null, so a null status
     * simply reaches the caller unfiltered.
     */
    @Schema(description = "核销状态(0-未核销,1-已核销,2-核销中)")
    private Integer writeOffStatus;

    /**
     * Coded as 0 or 1 according to the schema text. It is an Integer rather than a boolean, so
     * null is a third possible state.
     */
    @Schema(description = "付费模式(0-预付费,1-后付费)")
    private Integer isApiBilling;
    /**
     * Because equals and hashCode use BigDecimal's own methods, scale matters: 100.0 and 100.00
     * make two otherwise identical VOs unequal and usually give different hash codes.
     */
    @Schema(description = "核销金额")
    private BigDecimal amount;
    @Schema(description = "是否删除")
    private Integer deleteFlag;

    @Schema(description = "核销凭证", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "核销凭证不能为空", groups = WriteOffGroup.class)
    private String billPicture;
    @Schema(description = "备注")
    private String remark;
    @Schema(description = "公司名称")
    private String companyName;
    @Schema(description = "经理id")
    private String managerId;
    /**
     * Passed through as an unchecked string; this class does not restrict it to known column
     * names.
     */
    @Schema(description = "排序字段")
    private String sort;

    public Integer getSpId() {
        return this.spId;
    }

    public Integer getSmsSpWriteOffId() {
        return this.smsSpWriteOffId;
    }

    public String getSpName() {
        return this.spName;
    }

    public String getSpSaler() {
        return this.spSaler;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getMonth() {
        return this.month;
    }

    public String getWeeks() {
        return this.weeks;
    }

    public Integer getWriteOffStatus() {
        return this.writeOffStatus;
    }

    public Integer getIsApiBilling() {
        return this.isApiBilling;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public Integer getDeleteFlag() {
        return this.deleteFlag;
    }

    public String getBillPicture() {
        return this.billPicture;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getManagerId() {
        return this.managerId;
    }

    public String getSort() {
        return this.sort;
    }

    /**
     * Returns this rather than void so calls can be chained, e.g. new
     * SmsClientBillVO().setSpId(7).setMonth(m). Frameworks that expect void setters may not detect
     * these as bean properties.
     */
    public SmsClientBillVO setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public SmsClientBillVO setSmsSpWriteOffId(Integer smsSpWriteOffId) {
        this.smsSpWriteOffId = smsSpWriteOffId;
        return this;
    }

    public SmsClientBillVO setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    public SmsClientBillVO setSpSaler(String spSaler) {
        this.spSaler = spSaler;
        return this;
    }

    public SmsClientBillVO setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public SmsClientBillVO setMonth(String month) {
        this.month = month;
        return this;
    }

    public SmsClientBillVO setWeeks(String weeks) {
        this.weeks = weeks;
        return this;
    }

    public SmsClientBillVO setWriteOffStatus(Integer writeOffStatus) {
        this.writeOffStatus = writeOffStatus;
        return this;
    }

    public SmsClientBillVO setIsApiBilling(Integer isApiBilling) {
        this.isApiBilling = isApiBilling;
        return this;
    }

    public SmsClientBillVO setAmount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public SmsClientBillVO setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
        return this;
    }

    public SmsClientBillVO setBillPicture(String billPicture) {
        this.billPicture = billPicture;
        return this;
    }

    public SmsClientBillVO setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public SmsClientBillVO setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public SmsClientBillVO setManagerId(String managerId) {
        this.managerId = managerId;
        return this;
    }

    public SmsClientBillVO setSort(String sort) {
        this.sort = sort;
        return this;
    }

    /**
     * Prints the parent's toString inside super=(...) followed by every local field. billPicture
     * and remark appear in full, so logging this object logs their contents.
     */
    @Override
    public String toString() {
        return "SmsClientBillVO(super=" + super.toString() + ", spId=" + getSpId() + ", smsSpWriteOffId=" + getSmsSpWriteOffId() + ", spName=" + getSpName() + ", spSaler=" + getSpSaler() + ", clientId=" + getClientId() + ", month=" + getMonth() + ", weeks=" + getWeeks() + ", writeOffStatus=" + getWriteOffStatus() + ", isApiBilling=" + getIsApiBilling() + ", amount=" + getAmount() + ", deleteFlag=" + getDeleteFlag() + ", billPicture=" + getBillPicture() + ", remark=" + getRemark() + ", companyName=" + getCompanyName() + ", managerId=" + getManagerId() + ", sort=" + getSort() + ")";
    }

    /**
     * Two instances are equal only if the parent's equals agrees and all sixteen local fields
     * match with null-safe comparison. The checks stop at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmsClientBillVO)) {
            return false;
        }
        SmsClientBillVO other = (SmsClientBillVO) o;
        // Asks the other object whether it accepts this type. A subclass that overrides canEqual
        // to demand its own type therefore makes base.equals(sub) false, which keeps equality
        // symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Passes o to the parent, so any state held in PageParams, such as paging values, also
        // decides equality.
        if (!super.equals(o)) {
            return false;
        }
        Object this$spId = getSpId();
        Object other$spId = other.getSpId();
        // Two nulls count as equal, and null versus a value is unequal. Every following field
        // repeats this rule in if/else form.
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) {
            return false;
        }
        Object this$smsSpWriteOffId = getSmsSpWriteOffId();
        Object other$smsSpWriteOffId = other.getSmsSpWriteOffId();
        if (this$smsSpWriteOffId == null) {
            if (other$smsSpWriteOffId != null) {
                return false;
            }
        } else if (!this$smsSpWriteOffId.equals(other$smsSpWriteOffId)) {
            return false;
        }
        Object this$writeOffStatus = getWriteOffStatus();
        Object other$writeOffStatus = other.getWriteOffStatus();
        if (this$writeOffStatus == null) {
            if (other$writeOffStatus != null) {
                return false;
            }
        } else if (!this$writeOffStatus.equals(other$writeOffStatus)) {
            return false;
        }
        Object this$isApiBilling = getIsApiBilling();
        Object other$isApiBilling = other.getIsApiBilling();
        if (this$isApiBilling == null) {
            if (other$isApiBilling != null) {
                return false;
            }
        } else if (!this$isApiBilling.equals(other$isApiBilling)) {
            return false;
        }
        Object this$deleteFlag = getDeleteFlag();
        Object other$deleteFlag = other.getDeleteFlag();
        if (this$deleteFlag == null) {
            if (other$deleteFlag != null) {
                return false;
            }
        } else if (!this$deleteFlag.equals(other$deleteFlag)) {
            return false;
        }
        Object this$spName = getSpName();
        Object other$spName = other.getSpName();
        if (this$spName == null) {
            if (other$spName != null) {
                return false;
            }
        } else if (!this$spName.equals(other$spName)) {
            return false;
        }
        Object this$spSaler = getSpSaler();
        Object other$spSaler = other.getSpSaler();
        if (this$spSaler == null) {
            if (other$spSaler != null) {
                return false;
            }
        } else if (!this$spSaler.equals(other$spSaler)) {
            return false;
        }
        Object this$clientId = getClientId();
        Object other$clientId = other.getClientId();
        if (this$clientId == null) {
            if (other$clientId != null) {
                return false;
            }
        } else if (!this$clientId.equals(other$clientId)) {
            return false;
        }
        Object this$month = getMonth();
        Object other$month = other.getMonth();
        if (this$month == null) {
            if (other$month != null) {
                return false;
            }
        } else if (!this$month.equals(other$month)) {
            return false;
        }
        Object this$weeks = getWeeks();
        Object other$weeks = other.getWeeks();
        if (this$weeks == null) {
            if (other$weeks != null) {
                return false;
            }
        } else if (!this$weeks.equals(other$weeks)) {
            return false;
        }
        // Uses BigDecimal.equals, which compares scale as well as value; compareTo would ignore
        // scale but is not used.
        Object this$amount = getAmount();
        Object other$amount = other.getAmount();
        if (this$amount == null) {
            if (other$amount != null) {
                return false;
            }
        } else if (!this$amount.equals(other$amount)) {
            return false;
        }
        Object this$billPicture = getBillPicture();
        Object other$billPicture = other.getBillPicture();
        if (this$billPicture == null) {
            if (other$billPicture != null) {
                return false;
            }
        } else if (!this$billPicture.equals(other$billPicture)) {
            return false;
        }
        Object this$remark = getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null) {
            if (other$remark != null) {
                return false;
            }
        } else if (!this$remark.equals(other$remark)) {
            return false;
        }
        Object this$companyName = getCompanyName();
        Object other$companyName = other.getCompanyName();
        if (this$companyName == null) {
            if (other$companyName != null) {
                return false;
            }
        } else if (!this$companyName.equals(other$companyName)) {
            return false;
        }
        Object this$managerId = getManagerId();
        Object other$managerId = other.getManagerId();
        if (this$managerId == null) {
            if (other$managerId != null) {
                return false;
            }
        } else if (!this$managerId.equals(other$managerId)) {
            return false;
        }
        Object this$sort = getSort();
        Object other$sort = other.getSort();
        if (this$sort == null) {
            if (other$sort != null) {
                return false;
            }
        } else if (!this$sort.equals(other$sort)) {
            return false;
        }
        return true;
    }

    /**
     * Lets equals respect subclass boundaries. A subclass adding fields should override this so
     * that a plain SmsClientBillVO never reports equality with it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SmsClientBillVO;
    }

    /**
     * Starts from the parent's hash, then for each field multiplies by 59 and adds the field's
     * hash, or 43 for null, with int overflow wrapping. For example, parent hash h and spId 7
     * gives h*59+7, while a null spId gives h*59+43. Equal objects hash alike only while this
     * field set matches the one compared in equals.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $spId = getSpId();
        // Integer.hashCode is the value itself, so spId contributes its number directly at this
        // step.
        result = result * 59 + ($spId == null ? 43 : $spId.hashCode());
        Object $smsSpWriteOffId = getSmsSpWriteOffId();
        result = result * 59 + ($smsSpWriteOffId == null ? 43 : $smsSpWriteOffId.hashCode());
        Object $writeOffStatus = getWriteOffStatus();
        result = result * 59 + ($writeOffStatus == null ? 43 : $writeOffStatus.hashCode());
        Object $isApiBilling = getIsApiBilling();
        result = result * 59 + ($isApiBilling == null ? 43 : $isApiBilling.hashCode());
        Object $deleteFlag = getDeleteFlag();
        result = result * 59 + ($deleteFlag == null ? 43 : $deleteFlag.hashCode());
        Object $spName = getSpName();
        result = result * 59 + ($spName == null ? 43 : $spName.hashCode());
        Object $spSaler = getSpSaler();
        result = result * 59 + ($spSaler == null ? 43 : $spSaler.hashCode());
        Object $clientId = getClientId();
        result = result * 59 + ($clientId == null ? 43 : $clientId.hashCode());
        Object $month = getMonth();
        result = result * 59 + ($month == null ? 43 : $month.hashCode());
        Object $weeks = getWeeks();
        result = result * 59 + ($weeks == null ? 43 : $weeks.hashCode());
        Object $amount = getAmount();
        // BigDecimal's hash depends on scale too, matching how equals treats amount, so 1.0 and
        // 1.00 normally land in different buckets.
        result = result * 59 + ($amount == null ? 43 : $amount.hashCode());
        Object $billPicture = getBillPicture();
        result = result * 59 + ($billPicture == null ? 43 : $billPicture.hashCode());
        Object $remark = getRemark();
        result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
        Object $companyName = getCompanyName();
        result = result * 59 + ($companyName == null ? 43 : $companyName.hashCode());
        Object $managerId = getManagerId();
        result = result * 59 + ($managerId == null ? 43 : $managerId.hashCode());
        Object $sort = getSort();
        result = result * 59 + ($sort == null ? 43 : $sort.hashCode());
        return result;
    }

    public interface WriteOffGroup {
    }
}
