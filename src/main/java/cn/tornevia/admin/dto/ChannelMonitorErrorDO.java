/*
 * Holds one channel's error-code alarm settings as a mutable bean whose setters return the
 * instance for chaining. equals and hashCode both cover all seven fields, comparing the three
 * Integer fields before the four String fields. Two configurations therefore match only when every
 * value matches, with null matching only null. Flag, type and code list are kept as String, so
 * they are compared by exact text.
 */
package cn.tornevia.admin.dto;

/**
 * @description: 监控配置
 */
public class ChannelMonitorErrorDO {


    /**
     * Included in equals like every other field, so two objects with the same id but any differing
     * setting are not equal.
     */
    private Integer id;

    /**
     * Nothing here links this to a channel object; it is a plain Integer compared by value.
     */
    private Integer channelId;

    //状态0 1
    private String alarmFlag;

    //检测时长
    private Integer alarmIntervalTime;

    //报警错误码类型：0打开1默认
    private String alarmErrType;

    //错误码 逗号分隔
    private String errcode;

    //报警提示内容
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

    public Integer getAlarmIntervalTime() {
        return this.alarmIntervalTime;
    }

    public String getAlarmErrType() {
        return this.alarmErrType;
    }

    public String getErrcode() {
        return this.errcode;
    }

    public String getAlarmContent() {
        return this.alarmContent;
    }

    public ChannelMonitorErrorDO setId(Integer id) {
        this.id = id;
        return this;
    }

    public ChannelMonitorErrorDO setChannelId(Integer channelId) {
        this.channelId = channelId;
        return this;
    }

    public ChannelMonitorErrorDO setAlarmFlag(String alarmFlag) {
        this.alarmFlag = alarmFlag;
        return this;
    }

    /**
     * Stored without a check, so null, zero or negative values pass through unchanged to whatever
     * reads them.
     */
    public ChannelMonitorErrorDO setAlarmIntervalTime(Integer alarmIntervalTime) {
        this.alarmIntervalTime = alarmIntervalTime;
        return this;
    }

    public ChannelMonitorErrorDO setAlarmErrType(String alarmErrType) {
        this.alarmErrType = alarmErrType;
        return this;
    }

    /**
     * The comma-separated list is kept as one string and never split here, so equals compares the
     * whole text: "101,102" and "102,101" differ.
     */
    public ChannelMonitorErrorDO setErrcode(String errcode) {
        this.errcode = errcode;
        return this;
    }

    public ChannelMonitorErrorDO setAlarmContent(String alarmContent) {
        this.alarmContent = alarmContent;
        return this;
    }

    /**
     * Returns false at the first differing field; every comparison is null-safe, with null equal
     * only to null.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelMonitorErrorDO)) return false;
        final ChannelMonitorErrorDO other = (ChannelMonitorErrorDO) o;
        // Calling canEqual on the other object keeps equality symmetric if a subclass narrows it.
        if (!other.canEqual((Object) this)) return false;
        // Integer fields (id, channelId, alarmIntervalTime) come first, then the String fields;
        // the order affects only where a mismatch stops the check.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$channelId = this.getChannelId();
        final Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) return false;
        final Object this$alarmIntervalTime = this.getAlarmIntervalTime();
        final Object other$alarmIntervalTime = other.getAlarmIntervalTime();
        if (this$alarmIntervalTime == null ? other$alarmIntervalTime != null : !this$alarmIntervalTime.equals(other$alarmIntervalTime))
            return false;
        final Object this$alarmFlag = this.getAlarmFlag();
        final Object other$alarmFlag = other.getAlarmFlag();
        if (this$alarmFlag == null ? other$alarmFlag != null : !this$alarmFlag.equals(other$alarmFlag)) return false;
        final Object this$alarmErrType = this.getAlarmErrType();
        final Object other$alarmErrType = other.getAlarmErrType();
        if (this$alarmErrType == null ? other$alarmErrType != null : !this$alarmErrType.equals(other$alarmErrType))
            return false;
        final Object this$errcode = this.getErrcode();
        final Object other$errcode = other.getErrcode();
        if (this$errcode == null ? other$errcode != null : !this$errcode.equals(other$errcode)) return false;
        final Object this$alarmContent = this.getAlarmContent();
        final Object other$alarmContent = other.getAlarmContent();
        if (this$alarmContent == null ? other$alarmContent != null : !this$alarmContent.equals(other$alarmContent))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ChannelMonitorErrorDO;
    }

    /**
     * Folds the seven fields in the same order as equals: total = total*59 + hash, or 43 for null.
     * With all fields null, the first steps give 1*59+43=102, then 102*59+43=6061. Overflow wraps
     * silently within int.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        final Object $alarmIntervalTime = this.getAlarmIntervalTime();
        result = result * PRIME + ($alarmIntervalTime == null ? 43 : $alarmIntervalTime.hashCode());
        final Object $alarmFlag = this.getAlarmFlag();
        result = result * PRIME + ($alarmFlag == null ? 43 : $alarmFlag.hashCode());
        final Object $alarmErrType = this.getAlarmErrType();
        result = result * PRIME + ($alarmErrType == null ? 43 : $alarmErrType.hashCode());
        final Object $errcode = this.getErrcode();
        result = result * PRIME + ($errcode == null ? 43 : $errcode.hashCode());
        final Object $alarmContent = this.getAlarmContent();
        result = result * PRIME + ($alarmContent == null ? 43 : $alarmContent.hashCode());
        return result;
    }

    /**
     * Prints fields in declaration order; null values appear as the text null.
     */
    public String toString() {
        return "ChannelMonitorErrorDO(id=" + this.getId() + ", channelId=" + this.getChannelId() + ", alarmFlag=" + this.getAlarmFlag() + ", alarmIntervalTime=" + this.getAlarmIntervalTime() + ", alarmErrType=" + this.getAlarmErrType() + ", errcode=" + this.getErrcode() + ", alarmContent=" + this.getAlarmContent() + ")";
    }
}
