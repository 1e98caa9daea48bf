/*
 * Carries the filters for a paged query of enterprise return records, plus the paging fields from
 * PageParams: enterprise id, return type, status, a return time, a month, and start and end
 * bounds. All of these are optional and stay null until set. Setters store values unchanged and
 * return the instance so they can be chained. equals and hashCode defer to PageParams first and
 * then cover the seven local fields in the same order, and toString lists them after the parent's
 * text.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import org.springframework.format.annotation.DateTimeFormat;

@Schema(description = "管理后台 - 企业返还记录分页 Request VO")
public class SmsReturnRecordVO extends PageParams {

    /**
     * 企业id
     */
    @Schema(description = "企业ID", example = "100155")
    private Integer spId;

    /**
     * 返还类型
     */
    @Schema(description = "返还类型", example = "1")
    private Integer billingMode;

    /**
     * 返还状态
     */
    @Schema(description = "返还状态", example = "1")
    private Integer status;

    /**
     * 创建时间
     */
    @Schema(description = "创建时间")
    private String returnTime;

    /**
     * month holds plain text in the yyyy-MM shape named by the annotations. Nothing in this class
     * parses or validates it, so getMonth returns exactly the text that was set or bound.
     */
    @Schema(description = "月份,格式:yyyy-MM")
    @DateTimeFormat(pattern = "yyyy-MM")
    private String month=returnTime;

    /**
     * The start and end bounds are independent strings, and either may be null. This class does
     * not check their format or that start comes before end.
     */
    @Schema(description = "统计时间开始")
    private String startReturnTime;

    @Schema(description = "统计时间结束")
    private String endReturnTime;

    /**
     * Getters return stored values unchanged. spId, billingMode and status are boxed Integers, so
     * null marks a filter that was not supplied and stays distinct from 0.
     */
    public Integer getSpId() {
        return spId;
    }

    public Integer getBillingMode() {
        return billingMode;
    }

    public Integer getStatus() {
        return status;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public String getMonth() {
        return month;
    }

    public String getStartReturnTime() {
        return startReturnTime;
    }

    public String getEndReturnTime() {
        return endReturnTime;
    }

    /**
     * Setters assign without validation and return this, e.g. new
     * SmsReturnRecordVO().setSpId(100155).setStatus(1).
     */
    public SmsReturnRecordVO setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public SmsReturnRecordVO setBillingMode(Integer billingMode) {
        this.billingMode = billingMode;
        return this;
    }

    public SmsReturnRecordVO setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public SmsReturnRecordVO setReturnTime(String returnTime) {
        this.returnTime = returnTime;
        return this;
    }

    /**
     * Changes only month and leaves returnTime, startReturnTime and endReturnTime alone; none of
     * the time fields are kept in step with one another.
     */
    public SmsReturnRecordVO setMonth(String month) {
        this.month = month;
        return this;
    }

    public SmsReturnRecordVO setStartReturnTime(String startReturnTime) {
        this.startReturnTime = startReturnTime;
        return this;
    }

    public SmsReturnRecordVO setEndReturnTime(String endReturnTime) {
        this.endReturnTime = endReturnTime;
        return this;
    }

    /**
     * Checks run in this order: identity, type, the other side's canEqual and super.equals, then
     * the seven local fields in declaration order. Each field is compared null-safely, so two
     * nulls match and a null never matches a value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SmsReturnRecordVO)) {
            return false;
        } else {
            SmsReturnRecordVO other = (SmsReturnRecordVO)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$spId = this.getSpId();
                Object other$spId = other.getSpId();
                if (this$spId == null) {
                    if (other$spId != null) {
                        return false;
                    }
                } else if (!this$spId.equals(other$spId)) {
                    return false;
                }

                Object this$billingMode = this.getBillingMode();
                Object other$billingMode = other.getBillingMode();
                if (this$billingMode == null) {
                    if (other$billingMode != null) {
                        return false;
                    }
                } else if (!this$billingMode.equals(other$billingMode)) {
                    return false;
                }

                Object this$status = this.getStatus();
                Object other$status = other.getStatus();
                if (this$status == null) {
                    if (other$status != null) {
                        return false;
                    }
                } else if (!this$status.equals(other$status)) {
                    return false;
                }

                Object this$returnTime = this.getReturnTime();
                Object other$returnTime = other.getReturnTime();
                if (this$returnTime == null) {
                    if (other$returnTime != null) {
                        return false;
                    }
                } else if (!this$returnTime.equals(other$returnTime)) {
                    return false;
                }

                Object this$month = this.getMonth();
                Object other$month = other.getMonth();
                if (this$month == null) {
                    if (other$month != null) {
                        return false;
                    }
                } else if (!this$month.equals(other$month)) {
                    return false;
                }

                Object this$startReturnTime = this.getStartReturnTime();
                Object other$startReturnTime = other.getStartReturnTime();
                if (this$startReturnTime == null) {
                    if (other$startReturnTime != null) {
                        return false;
                    }
                } else if (!this$startReturnTime.equals(other$startReturnTime)) {
                    return false;
                }

                Object this$endReturnTime = this.getEndReturnTime();
                Object other$endReturnTime = other.getEndReturnTime();
                if (this$endReturnTime == null) {
                    if (other$endReturnTime != null) {
                        return false;
                    }
                } else if (!this$endReturnTime.equals(other$endReturnTime)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * This hook accepts this class and its subclasses. Because equals calls it on the other
     * object, a subclass can override it to refuse equality with plain instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SmsReturnRecordVO;
    }

    /**
     * Seeds with PageParams.hashCode, then for each local field multiplies by 59 and adds its
     * hash, or 43 when it is null. If the parent gave 1 and spId were 100155 with billingMode
     * null, the steps give 59+100155 = 100214 and then 100214*59+43 = 5912669.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $spId = this.getSpId();
        result = result * 59 + ($spId == null ? 43 : $spId.hashCode());
        Object $billingMode = this.getBillingMode();
        result = result * 59 + ($billingMode == null ? 43 : $billingMode.hashCode());
        Object $status = this.getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        Object $returnTime = this.getReturnTime();
        result = result * 59 + ($returnTime == null ? 43 : $returnTime.hashCode());
        Object $month = this.getMonth();
        result = result * 59 + ($month == null ? 43 : $month.hashCode());
        Object $startReturnTime = this.getStartReturnTime();
        result = result * 59 + ($startReturnTime == null ? 43 : $startReturnTime.hashCode());
        Object $endReturnTime = this.getEndReturnTime();
        result = result * 59 + ($endReturnTime == null ? 43 : $endReturnTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The parent's text is embedded first as super=..., and unset fields print as the word
        // null.
        return "SmsReturnRecordVO(super=" + super.toString() + ", spId=" + this.getSpId() + ", billingMode=" + this.getBillingMode() + ", status=" + this.getStatus() + ", returnTime=" + this.getReturnTime() + ", month=" + this.getMonth() + ", startReturnTime=" + this.getStartReturnTime() + ", endReturnTime=" + this.getEndReturnTime() + ")";
    }
}
