/*
 * Holds one channel's network-failure alarm settings as a mutable bean; each setter stores its
 * value and returns the instance so calls can chain. equals and hashCode cover all eight fields,
 * comparing the five Integer fields before the three String fields. Two objects are equal only
 * when every value matches, with null matching only null, and equal objects produce the same hash.
 * Flag and object-type codes are kept as String, so they match only by exact text.
 */
package cn.tornevia.admin.dto;

/**
 * @description: 监控配置
 */
public class ChannelMonitorNetworkDO {

    /**
     * Part of equality like every other field, so objects sharing an id but differing in any
     * setting are unequal.
     */
    private Integer id;

    /**
     * A plain Integer compared by value; nothing in this class resolves or validates it.
     */
    private Integer channelId;

    //开启状态 0关闭 1打开
    private String alarmFlag;

    //告警次数
    private Integer continuousNum;

    //次数联动对象 1模板 2通道
    private String numAlarmObjectType;

    //告警时间 统计口调运营商接口异常持续时间（分钟）
    private Integer networkIntervalTime;

    //数据扫描时间
    private Integer dataScanTime;

    //钉钉告警提示内容
    private String alarmContent;

    public Integer getId() {
        return this.id;
    }

    public Integer getChannelId() {
        return this.channelId;
    }

    public String getAlarmFlag() {
        return this.alarmFlag;
    }

    public Integer getContinuousNum() {
        return this.continuousNum;
    }

    public String getNumAlarmObjectType() {
        return this.numAlarmObjectType;
    }

    public Integer getNetworkIntervalTime() {
        return this.networkIntervalTime;
    }

    public Integer getDataScanTime() {
        return this.dataScanTime;
    }

    public String getAlarmContent() {
        return this.alarmContent;
    }

    public ChannelMonitorNetworkDO setId(Integer id) {
        this.id = id;
        return this;
    }

    public ChannelMonitorNetworkDO setChannelId(Integer channelId) {
        this.channelId = channelId;
        return this;
    }

    public ChannelMonitorNetworkDO setAlarmFlag(String alarmFlag) {
        this.alarmFlag = alarmFlag;
        return this;
    }

    /**
     * Stored without a check, so null, zero or negative counts pass through unchanged.
     */
    public ChannelMonitorNetworkDO setContinuousNum(Integer continuousNum) {
        this.continuousNum = continuousNum;
        return this;
    }

    /**
     * Kept as text, so a code given as "1" and one given as " 1" compare unequal in equals.
     */
    public ChannelMonitorNetworkDO setNumAlarmObjectType(String numAlarmObjectType) {
        this.numAlarmObjectType = numAlarmObjectType;
        return this;
    }

    /**
     * Taken as given; this class does no unit conversion or range check on the duration.
     */
    public ChannelMonitorNetworkDO setNetworkIntervalTime(Integer networkIntervalTime) {
        this.networkIntervalTime = networkIntervalTime;
        return this;
    }

    /**
     * Like the other Integer settings, null is allowed and is distinct from zero in equals and
     * hashCode.
     */
    public ChannelMonitorNetworkDO setDataScanTime(Integer dataScanTime) {
        this.dataScanTime = dataScanTime;
        return this;
    }

    public ChannelMonitorNetworkDO setAlarmContent(String alarmContent) {
        this.alarmContent = alarmContent;
        return this;
    }

    /**
     * Returns false at the first differing field; the order of checks does not change the result.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelMonitorNetworkDO)) return false;
        final ChannelMonitorNetworkDO other = (ChannelMonitorNetworkDO) o;
        // Calling canEqual on the other object keeps equality symmetric when a subclass overrides
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        // The five Integer fields (id, channelId, continuousNum, networkIntervalTime,
        // dataScanTime) are compared first, then alarmFlag, numAlarmObjectType and alarmContent.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$channelId = this.getChannelId();
        final Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) return false;
        final Object this$continuousNum = this.getContinuousNum();
        final Object other$continuousNum = other.getContinuousNum();
        if (this$continuousNum == null ? other$continuousNum != null : !this$continuousNum.equals(other$continuousNum))
            return false;
        final Object this$networkIntervalTime = this.getNetworkIntervalTime();
        final Object other$networkIntervalTime = other.getNetworkIntervalTime();
        if (this$networkIntervalTime == null ? other$networkIntervalTime != null : !this$networkIntervalTime.equals(other$networkIntervalTime))
            return false;
        final Object this$dataScanTime = this.getDataScanTime();
        final Object other$dataScanTime = other.getDataScanTime();
        if (this$dataScanTime == null ? other$dataScanTime != null : !this$dataScanTime.equals(other$dataScanTime))
            return false;
        final Object this$alarmFlag = this.getAlarmFlag();
        final Object other$alarmFlag = other.getAlarmFlag();
        if (this$alarmFlag == null ? other$alarmFlag != null : !this$alarmFlag.equals(other$alarmFlag)) return false;
        final Object this$numAlarmObjectType = this.getNumAlarmObjectType();
        final Object other$numAlarmObjectType = other.getNumAlarmObjectType();
        if (this$numAlarmObjectType == null ? other$numAlarmObjectType != null : !this$numAlarmObjectType.equals(other$numAlarmObjectType))
            return false;
        final Object this$alarmContent = this.getAlarmContent();
        final Object other$alarmContent = other.getAlarmContent();
        if (this$alarmContent == null ? other$alarmContent != null : !this$alarmContent.equals(other$alarmContent))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ChannelMonitorNetworkDO;
    }

    /**
     * Uses the same field order as equals: total = total*59 + field hash, or 43 for null. With
     * id=5 and channelId=7, the first steps give 1*59+5=64, then 64*59+7=3783. Int overflow wraps
     * silently.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        final Object $continuousNum = this.getContinuousNum();
        result = result * PRIME + ($continuousNum == null ? 43 : $continuousNum.hashCode());
        final Object $networkIntervalTime = this.getNetworkIntervalTime();
        result = result * PRIME + ($networkIntervalTime == null ? 43 : $networkIntervalTime.hashCode());
        final Object $dataScanTime = this.getDataScanTime();
        result = result * PRIME + ($dataScanTime == null ? 43 : $dataScanTime.hashCode());
        final Object $alarmFlag = this.getAlarmFlag();
        result = result * PRIME + ($alarmFlag == null ? 43 : $alarmFlag.hashCode());
        final Object $numAlarmObjectType = this.getNumAlarmObjectType();
        result = result * PRIME + ($numAlarmObjectType == null ? 43 : $numAlarmObjectType.hashCode());
        final Object $alarmContent = this.getAlarmContent();
        result = result * PRIME + ($alarmContent == null ? 43 : $alarmContent.hashCode());
        return result;
    }

    /**
     * Prints fields in declaration order, not the Integer-first order of equals; null fields
     * appear as the text null.
     */
    public String toString() {
        return "ChannelMonitorNetworkDO(id=" + this.getId() + ", channelId=" + this.getChannelId() + ", alarmFlag=" + this.getAlarmFlag() + ", continuousNum=" + this.getContinuousNum() + ", numAlarmObjectType=" + this.getNumAlarmObjectType() + ", networkIntervalTime=" + this.getNetworkIntervalTime() + ", dataScanTime=" + this.getDataScanTime() + ", alarmContent=" + this.getAlarmContent() + ")";
    }
}
