/*
 * Extends the send-audit task row with seven text fields: an account name and description, a
 * platform, creator and user ids, an end time and an audit type. Each field is set through a
 * setter that returns this for chaining. Only toString is overridden, and it prints the parent's
 * text followed by these fields.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsSendAuditTaskTable;

/**
 * No equals or hashCode is declared here, so comparison and hashing follow whatever the parent
 * class defines, and this class does not compare the private fields added below.
 */
public class SmsPlatformAuditDO extends SmsSendAuditTaskTable {
    private String spName;
    private String platform;
    private String spDesc;
    private String createId;
    /**
     * endTime is kept as a String, so its format is whatever the producer supplies; no date
     * parsing happens in this class.
     */
    private String endTime;
    private String spAuditType;
    private String userId;

    public String getSpName() {
        return this.spName;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getSpDesc() {
        return this.spDesc;
    }

    public String getCreateId() {
        return this.createId;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getSpAuditType() {
        return this.spAuditType;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Like every setter here, this stores the value with no validation and returns this, so
     * several fields can be set in one chain.
     */
    public SmsPlatformAuditDO setSpName(final String spName) {
        this.spName = spName;
        return this;
    }

    public SmsPlatformAuditDO setPlatform(final String platform) {
        this.platform = platform;
        return this;
    }

    public SmsPlatformAuditDO setSpDesc(final String spDesc) {
        this.spDesc = spDesc;
        return this;
    }

    public SmsPlatformAuditDO setCreateId(final String createId) {
        this.createId = createId;
        return this;
    }

    public SmsPlatformAuditDO setEndTime(final String endTime) {
        this.endTime = endTime;
        return this;
    }

    public SmsPlatformAuditDO setSpAuditType(final String spAuditType) {
        this.spAuditType = spAuditType;
        return this;
    }

    public SmsPlatformAuditDO setUserId(final String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String toString() {
        return "SmsPlatformAuditDO(super=" + super.toString() + ", spName=" + this.getSpName() + ", platform=" + this.getPlatform() + ", spDesc=" + this.getSpDesc() + ", createId=" + this.getCreateId() + ", endTime=" + this.getEndTime() + ", spAuditType=" + this.getSpAuditType() + ", userId=" + this.getUserId() + ")";
    }

}
