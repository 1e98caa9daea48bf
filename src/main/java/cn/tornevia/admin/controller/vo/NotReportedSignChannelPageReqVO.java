/*
 * Holds the filter fields for a paged query of unreported-signature channel configurations, on top
 * of the paging state inherited from PageParams, with setters that return this for chaining.
 * equals, hashCode and toString each combine the superclass result with the five fields declared
 * here. Two requests therefore match only if PageParams.equals also accepts them.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "未报备签名通道配置分页查询参数")
public class NotReportedSignChannelPageReqVO extends PageParams {

    @Schema(description = "企业ID")
    private Integer spId;

    @Schema(description = "切换前通道ID")
    private Integer oldChannel;

    @Schema(description = "切换后通道ID")
    private Integer newChannel;

    /**
     * Both bounds are plain Strings. Nothing in this class parses them, checks their format or
     * checks that the start precedes the end.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    /**
     * Getters hand back the stored values, which may be null when the client omitted a filter.
     */
    public Integer getSpId() {
        return this.spId;
    }


    public Integer getOldChannel() {
        return this.oldChannel;
    }


    public Integer getNewChannel() {
        return this.newChannel;
    }


    public String getStartTime() {
        return this.startTime;
    }


    public String getEndTime() {
        return this.endTime;
    }


    /**
     * Setters store the value unchecked and return this, so filters can be chained after
     * construction.
     */
    public NotReportedSignChannelPageReqVO setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }


    public NotReportedSignChannelPageReqVO setOldChannel(Integer oldChannel) {
        this.oldChannel = oldChannel;
        return this;
    }


    public NotReportedSignChannelPageReqVO setNewChannel(Integer newChannel) {
        this.newChannel = newChannel;
        return this;
    }


    public NotReportedSignChannelPageReqVO setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }


    public NotReportedSignChannelPageReqVO setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }


    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NotReportedSignChannelPageReqVO)) return false;
        final NotReportedSignChannelPageReqVO other = (NotReportedSignChannelPageReqVO) o;
        // canEqual runs before super.equals so that a subclass refusing this type fails fast. The
        // superclass comparison then has to pass before any local field is examined.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        // Null-safe comparison: two nulls match, and a null against a value does not.
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$oldChannel = this.getOldChannel();
        final Object other$oldChannel = other.getOldChannel();
        if (this$oldChannel == null ? other$oldChannel != null : !this$oldChannel.equals(other$oldChannel))
            return false;
        final Object this$newChannel = this.getNewChannel();
        final Object other$newChannel = other.getNewChannel();
        if (this$newChannel == null ? other$newChannel != null : !this$newChannel.equals(other$newChannel))
            return false;
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        return true;
    }


    protected boolean canEqual(final Object other) {
        return other instanceof NotReportedSignChannelPageReqVO;
    }


    public int hashCode() {
        final int PRIME = 59;
        // Seeds the hash with super.hashCode() instead of 1 so that the inherited paging state
        // feeds the result. For example, if the superclass yields 100 and spId is null, this step
        // gives 100*59 + 43 = 5943.
        int result = super.hashCode();
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $oldChannel = this.getOldChannel();
        result = result * PRIME + ($oldChannel == null ? 43 : $oldChannel.hashCode());
        final Object $newChannel = this.getNewChannel();
        result = result * PRIME + ($newChannel == null ? 43 : $newChannel.hashCode());
        final Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        return result;
    }


    /**
     * Embeds the superclass text as the super= entry, so the paging state appears alongside the
     * five local filters.
     */
    public String toString() {
        return "NotReportedSignChannelPageReqVO(super=" + super.toString() + ", spId=" + this.getSpId() + ", oldChannel=" + this.getOldChannel() + ", newChannel=" + this.getNewChannel() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ")";
    }
}
