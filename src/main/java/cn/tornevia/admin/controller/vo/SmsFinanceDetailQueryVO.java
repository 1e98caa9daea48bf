/*
 * Holds the filters for a paged SMS finance detail report request, adding a channel, an operator,
 * a province type and four billing flags to what SmsFinanceQueryVO already holds. Values come in
 * through the no-argument constructor and chained setters, or all at once through the
 * eight-argument constructor. equals and hashCode look only at the eight fields declared here.
 * toString also prints the inherited part through super.toString().
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 短信财务报表分页查询参数
 */
@Schema(description = "管理后台 - 短信财务报表分页 Request VO")
public class SmsFinanceDetailQueryVO extends SmsFinanceQueryVO {

    /***
     * 通道id
     */
    @Schema(description = "通道ID", example = "1001")
    private Integer channelId;

    /***
     * 通道名称
     */
    @Schema(description = "通道名称", example = "示例通讯")
    private String channelName;


    /**
     * 运营商名称
     */
    @Schema(description = "运营商", example = "示例通讯")
    private String otype;

    /***
     * 省份类型
     */
    @Schema(description = "省份类型", example = "1")
    private String nettype;

    /***
     * 按月区分
     */
    @Schema(description = "省份类型", example = "1")
    private boolean byMonth;

    /***
     * 行业未知计费
     */
    @Schema(description = "行业未知计费", example = "1")
    private boolean hy;

    /***
     * 营销未知计费
     */
    @Schema(description = "营销未知计费", example = "1")
    private boolean yx;

    /***
     * 未知计费
     */
    @Schema(description = "未知计费", example = "1")
    private boolean unknownFee;

    /**
     * Getters return the stored values unchanged. The four boolean flags use is-prefixed names and
     * read false when never set, while the four reference fields read null.
     */
    public Integer getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getOtype() {
        return otype;
    }

    public String getNettype() {
        return nettype;
    }

    public boolean isByMonth() {
        return byMonth;
    }

    public boolean isHy() {
        return hy;
    }

    public boolean isYx() {
        return yx;
    }

    public boolean isUnknownFee() {
        return unknownFee;
    }

    /**
     * Each setter stores its argument as given, with no validation or trimming, and returns this
     * so calls can be chained, e.g. new
     * SmsFinanceDetailQueryVO().setChannelId(1001).setByMonth(true).
     */
    public SmsFinanceDetailQueryVO setChannelId(Integer channelId) {
        this.channelId = channelId;
        return this;
    }

    public SmsFinanceDetailQueryVO setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public SmsFinanceDetailQueryVO setOtype(String otype) {
        this.otype = otype;
        return this;
    }

    public SmsFinanceDetailQueryVO setNettype(String nettype) {
        this.nettype = nettype;
        return this;
    }

    public SmsFinanceDetailQueryVO setByMonth(boolean byMonth) {
        this.byMonth = byMonth;
        return this;
    }

    public SmsFinanceDetailQueryVO setHy(boolean hy) {
        this.hy = hy;
        return this;
    }

    public SmsFinanceDetailQueryVO setYx(boolean yx) {
        this.yx = yx;
        return this;
    }

    public SmsFinanceDetailQueryVO setUnknownFee(boolean unknownFee) {
        this.unknownFee = unknownFee;
        return this;
    }

    @Override
    public String toString() {
        // The parent's text is embedded as super=..., so inherited filters appear too, and null
        // fields print as the word null.
        return "SmsFinanceDetailQueryVO(super=" + super.toString() + ", channelId=" + this.getChannelId() + ", channelName=" + this.getChannelName() + ", otype=" + this.getOtype() + ", nettype=" + this.getNettype() + ", byMonth=" + this.isByMonth() + ", hy=" + this.isHy() + ", yx=" + this.isYx() + ", unknownFee=" + this.isUnknownFee() + ")";
    }

    /**
     * Leaves every reference field null and all four flags false; setters then fill in only the
     * filters a caller needs.
     */
    public SmsFinanceDetailQueryVO() {
    }

    /**
     * Assigns only the eight fields declared here; inherited fields keep whatever the parent's
     * no-argument constructor gives them.
     */
    public SmsFinanceDetailQueryVO(Integer channelId, String channelName, String otype, String nettype, boolean byMonth, boolean hy, boolean yx, boolean unknownFee) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.otype = otype;
        this.nettype = nettype;
        this.byMonth = byMonth;
        this.hy = hy;
        this.yx = yx;
        this.unknownFee = unknownFee;
    }

    /**
     * Checks run in this order: identity, type, the other side's canEqual, the four booleans, then
     * each reference field. Reference fields are compared null-safely, so two nulls count as
     * equal, and inherited fields take no part in the result.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SmsFinanceDetailQueryVO)) {
            return false;
        } else {
            SmsFinanceDetailQueryVO other = (SmsFinanceDetailQueryVO)o;
            // Asking the other object rather than this one means a subclass that narrows canEqual
            // is never equal to a plain instance, which keeps the result symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.isByMonth() != other.isByMonth()) {
                return false;
            } else if (this.isHy() != other.isHy()) {
                return false;
            } else if (this.isYx() != other.isYx()) {
                return false;
            } else if (this.isUnknownFee() != other.isUnknownFee()) {
                return false;
            } else {
                Object this$channelId = this.getChannelId();
                Object other$channelId = other.getChannelId();
                if (this$channelId == null) {
                    if (other$channelId != null) {
                        return false;
                    }
                } else if (!this$channelId.equals(other$channelId)) {
                    return false;
                }

                Object this$channelName = this.getChannelName();
                Object other$channelName = other.getChannelName();
                if (this$channelName == null) {
                    if (other$channelName != null) {
                        return false;
                    }
                } else if (!this$channelName.equals(other$channelName)) {
                    return false;
                }

                Object this$otype = this.getOtype();
                Object other$otype = other.getOtype();
                if (this$otype == null) {
                    if (other$otype != null) {
                        return false;
                    }
                } else if (!this$otype.equals(other$otype)) {
                    return false;
                }

                Object this$nettype = this.getNettype();
                Object other$nettype = other.getNettype();
                if (this$nettype == null) {
                    if (other$nettype != null) {
                        return false;
                    }
                } else if (!this$nettype.equals(other$nettype)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Overrides the parent's hook, so only instances of this class or its subclasses pass the
     * check made in equals.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof SmsFinanceDetailQueryVO;
    }

    /**
     * Folds in the same eight fields that equals compares, so equal objects hash alike. Before
     * each addition the running value is multiplied by 59; a boolean adds 79 if true or 97 if
     * false, and a null reference adds 43. With all flags false the four boolean steps give 156,
     * 9301, 548856 and 32382601, and by the sixth step the value exceeds int range and wraps
     * around.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        result = result * 59 + (this.isByMonth() ? 79 : 97);
        result = result * 59 + (this.isHy() ? 79 : 97);
        result = result * 59 + (this.isYx() ? 79 : 97);
        result = result * 59 + (this.isUnknownFee() ? 79 : 97);
        Object $channelId = this.getChannelId();
        result = result * 59 + ($channelId == null ? 43 : $channelId.hashCode());
        Object $channelName = this.getChannelName();
        result = result * 59 + ($channelName == null ? 43 : $channelName.hashCode());
        Object $otype = this.getOtype();
        result = result * 59 + ($otype == null ? 43 : $otype.hashCode());
        Object $nettype = this.getNettype();
        result = result * 59 + ($nettype == null ? 43 : $nettype.hashCode());
        return result;
    }
}
