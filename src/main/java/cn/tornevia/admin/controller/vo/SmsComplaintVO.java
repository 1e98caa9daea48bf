/*
 * Holds the paged filter criteria for looking up SMS complaint records: enterprise, phone numbers,
 * channel, province and a time window. The query time type selects which kind of time the window
 * refers to. The class has no validation annotations, so any field may be null or out of range.
 * Setters chain, and equals, hashCode and toString combine the parent's result with all eight
 * local fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "管理后台 - 投诉记录查询 VO")
public class SmsComplaintVO extends PageParams {
    @Schema(description = "企业ID")
    private Integer spId;
    @Schema(description = "手机号码")
    private String mdn;
    @Schema(description = "接入号码")
    private String callmdn;
    @Schema(description = "通道ID")
    private String channelId;
    @Schema(description = "省份")
    private String mdnProvice;
    /**
     * The schema names four codes, 1 to 4. Nothing here checks the value is in that range or that
     * it is set when beginTime or endTime is given.
     */
    @Schema(description = "查询时间类型(1-发送时间,2-创建时间,3-投诉时间,4-提交时间)")
    private Integer queryTimeType;
    /**
     * Kept as a raw string with no parsing, so a malformed time or a beginTime after endTime is
     * not caught in this class.
     */
    @Schema(description = "开始时间")
    private String beginTime;
    @Schema(description = "结束时间")
    private String endTime;

    public Integer getSpId() {
        return this.spId;
    }

    public String getMdn() {
        return this.mdn;
    }

    public String getCallmdn() {
        return this.callmdn;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getMdnProvice() {
        return this.mdnProvice;
    }

    public Integer getQueryTimeType() {
        return this.queryTimeType;
    }

    public String getBeginTime() {
        return this.beginTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    /**
     * Returns this for chaining, like every setter here.
     */
    public SmsComplaintVO setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public SmsComplaintVO setMdn(String mdn) {
        this.mdn = mdn;
        return this;
    }

    public SmsComplaintVO setCallmdn(String callmdn) {
        this.callmdn = callmdn;
        return this;
    }

    public SmsComplaintVO setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public SmsComplaintVO setMdnProvice(String mdnProvice) {
        this.mdnProvice = mdnProvice;
        return this;
    }

    public SmsComplaintVO setQueryTimeType(Integer queryTimeType) {
        this.queryTimeType = queryTimeType;
        return this;
    }

    public SmsComplaintVO setBeginTime(String beginTime) {
        this.beginTime = beginTime;
        return this;
    }

    public SmsComplaintVO setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Output begins with the parent's toString, then lists each local field, including phone
     * numbers mdn and callmdn.
     */
    @Override
    public String toString() {
        return "SmsComplaintVO(super=" + super.toString() + ", spId=" + getSpId() + ", mdn=" + getMdn() + ", callmdn=" + getCallmdn() + ", channelId=" + getChannelId() + ", mdnProvice=" + getMdnProvice() + ", queryTimeType=" + getQueryTimeType() + ", beginTime=" + getBeginTime() + ", endTime=" + getEndTime() + ")";
    }

    /**
     * Equal only when the parent's equals agrees and every local field matches. Null equals null,
     * and null never equals a value. The Integer fields are compared before the strings.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmsComplaintVO)) {
            return false;
        }
        SmsComplaintVO other = (SmsComplaintVO) o;
        // canEqual lets a subclass refuse equality with this type, so equality stays symmetric
        // across the hierarchy.
        if (!other.canEqual(this)) {
            return false;
        }
        // Passes o to the parent, so differing inherited paging state makes two otherwise
        // identical filters unequal.
        if (!super.equals(o)) {
            return false;
        }
        Object this$spId = getSpId();
        Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) {
            return false;
        }
        Object this$queryTimeType = getQueryTimeType();
        Object other$queryTimeType = other.getQueryTimeType();
        if (this$queryTimeType == null ? other$queryTimeType != null : !this$queryTimeType.equals(other$queryTimeType)) {
            return false;
        }
        Object this$mdn = getMdn();
        Object other$mdn = other.getMdn();
        if (this$mdn == null ? other$mdn != null : !this$mdn.equals(other$mdn)) {
            return false;
        }
        Object this$callmdn = getCallmdn();
        Object other$callmdn = other.getCallmdn();
        if (this$callmdn == null ? other$callmdn != null : !this$callmdn.equals(other$callmdn)) {
            return false;
        }
        Object this$channelId = getChannelId();
        Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) {
            return false;
        }
        Object this$mdnProvice = getMdnProvice();
        Object other$mdnProvice = other.getMdnProvice();
        if (this$mdnProvice == null ? other$mdnProvice != null : !this$mdnProvice.equals(other$mdnProvice)) {
            return false;
        }
        Object this$beginTime = getBeginTime();
        Object other$beginTime = other.getBeginTime();
        if (this$beginTime == null ? other$beginTime != null : !this$beginTime.equals(other$beginTime)) {
            return false;
        }
        Object this$endTime = getEndTime();
        Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses with extra fields should override this alongside equals.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SmsComplaintVO;
    }

    /**
     * Uses the same scheme as the bill VO: start from the parent's hash, then for each field
     * compute result*59 plus its hash, or 43 if null. With parent hash h, spId 3 and queryTimeType
     * 1, the first two steps give (h*59+3)*59+1. The fields are the same eight that equals
     * compares, which keeps equal objects hashing alike.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $spId = getSpId();
        result = result * 59 + ($spId == null ? 43 : $spId.hashCode());
        Object $queryTimeType = getQueryTimeType();
        result = result * 59 + ($queryTimeType == null ? 43 : $queryTimeType.hashCode());
        Object $mdn = getMdn();
        result = result * 59 + ($mdn == null ? 43 : $mdn.hashCode());
        Object $callmdn = getCallmdn();
        result = result * 59 + ($callmdn == null ? 43 : $callmdn.hashCode());
        Object $channelId = getChannelId();
        result = result * 59 + ($channelId == null ? 43 : $channelId.hashCode());
        Object $mdnProvice = getMdnProvice();
        result = result * 59 + ($mdnProvice == null ? 43 : $mdnProvice.hashCode());
        Object $beginTime = getBeginTime();
        result = result * 59 + ($beginTime == null ? 43 : $beginTime.hashCode());
        Object $endTime = getEndTime();
        result = result * 59 + ($endTime == null ? 43 : $endTime.hashCode());
        return result;
    }
}
