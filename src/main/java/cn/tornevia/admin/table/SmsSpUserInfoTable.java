/*
 * Maps one row of the sms_sp_user_info table to a mutable MyBatis-Plus entity holding an
 * enterprise user's account, audit, sending-limit, balance and login data, which @Schema also
 * describes for the OpenAPI model. Values go in and out only through the getters and the chaining
 * setters, and each setter returns the same instance so several updates can be written as one
 * expression. equals, hashCode and toString all read through the getters and cover all 27 fields,
 * so a change to any field changes equality, the hash and the printed form.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The table name is given explicitly, so renaming the class does not change which table
 * MyBatis-Plus reads and writes.
 */
@TableName("sms_sp_user_info")
@Schema(description = "企业用户信息表")
public class SmsSpUserInfoTable {
    /**
     * IdType.AUTO leaves key generation to the database's auto-increment column. Because id takes
     * part in equals, an unsaved object with a null id never equals the same row after it has been
     * loaded with its key.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @Schema(description = "id")
    private Integer id;
    @TableField("sp_id")
    @Schema(description = "")
    private Integer spId;
    @TableField("role_id")
    @Schema(description = "")
    private Integer roleId;
    @TableField("audit_id")
    @Schema(description = "审核层级id")
    private Integer auditId;
    /**
     * The field keeps the underscore spelling of its column, so its bean property, getter and
     * setter are named audit_overtime and not a camel-case form. Any code that addresses the field
     * by property name must use that exact spelling.
     */
    @TableField("audit_overtime")
    @Schema(description = "审核超时提醒（单位为分钟）")
    private Integer audit_overtime;
    /**
     * This field follows the same underscore naming, so its property is audit_overtime_status. The
     * schema describes only 1 and 0, but the class stores any Integer, including null, without
     * checking it.
     */
    @TableField("audit_overtime_status")
    @Schema(description = "审核超时提醒状态（1,有效，0无效）")
    private Integer audit_overtime_status;
    @TableField("username")
    @Schema(description = "")
    private String username;
    @TableField("password")
    @Schema(description = "")
    private String password;
    @TableField("status")
    @Schema(description = "1正常，2删除")
    private Integer status;
    @TableField("createtime")
    @Schema(description = "")
    private String createTime;
    /**
     * This is plain text with no parsing, and equality compares the text exactly. Two values for
     * the same instant written in different formats therefore make two objects unequal.
     */
    @TableField("droptime")
    @Schema(description = "")
    private String dropTime;
    @TableField("error_count")
    @Schema(description = "")
    private Integer errorCount;
    /**
     * The limits are nullable Integer values. Nothing in this class tells a null limit from a zero
     * limit; that meaning is left to the code that reads them.
     */
    @TableField("day_limit_num")
    @Schema(description = "每天最大发送条数")
    private Integer dayLimitNum;
    @TableField("month_limit_num")
    @Schema(description = "每月最大发送条数")
    private Integer monthLimitNum;
    @TableField("day_limit_num_mms")
    @Schema(description = "彩信天发送限制")
    private Integer dayLimitNumMms;
    @TableField("month_limit_num_mms")
    @Schema(description = "彩信月发送限制")
    private Integer monthLimitNumMms;
    @TableField("name")
    @Schema(description = "")
    private String name;
    @TableField("mdn")
    @Schema(description = "手机号")
    private String mdn;
    @TableField("last_login_time")
    @Schema(description = "最后登录时间")
    private String lastLoginTime;
    @TableField("last_login_ip")
    @Schema(description = "")
    private String lastLoginIp;
    @TableField("pawd")
    @Schema(description = "")
    private String pawd;
    @TableField("web_password")
    @Schema(description = "")
    private String webPassword;
    @TableField("web_pawd")
    @Schema(description = "")
    private String webPawd;
    /**
     * smsMoney is a Long while mmsMoney is an Integer, so the two balances have different ranges;
     * an Integer cannot exceed 2147483647. A Long and an Integer holding the same number are also
     * never equal under equals.
     */
    @TableField("sms_money")
    @Schema(description = "普通短信余额(条)")
    private Long smsMoney;
    @TableField("mms_money")
    @Schema(description = "超信余额(条)")
    private Integer mmsMoney;
    /**
     * This balance is stored as text, so equality is an exact string match. For example, "1.0" and
     * "1.00" make two objects unequal even though the amounts agree numerically.
     */
    @TableField("inter_money")
    @Schema(description = "国际短信余额")
    private String interMoney;
    @TableField("login_area_record")
    @Schema(description = "登录地区验证记录")
    private String loginAreaRecord;

    /**
     * Getters return the stored field with no default, so a missing value comes back as null. A
     * caller that unboxes an Integer or Long getter into a primitive must check for null first or
     * it will get a NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public Integer getSpId() {
        return spId;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public Integer getAuditId() {
        return auditId;
    }

    public Integer getAudit_overtime() {
        return audit_overtime;
    }

    public Integer getAudit_overtime_status() {
        return audit_overtime_status;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public Integer getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDropTime() {
        return dropTime;
    }

    public Integer getErrorCount() {
        return errorCount;
    }

    public Integer getDayLimitNum() {
        return dayLimitNum;
    }

    public Integer getMonthLimitNum() {
        return monthLimitNum;
    }

    public Integer getDayLimitNumMms() {
        return dayLimitNumMms;
    }

    public Integer getMonthLimitNumMms() {
        return monthLimitNumMms;
    }

    public String getName() {
        return name;
    }

    public String getMdn() {
        return mdn;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getLastLoginIp() {
        return lastLoginIp;
    }

    public String getPawd() {
        return pawd;
    }

    public String getWebPassword() {
        return webPassword;
    }

    public String getWebPawd() {
        return webPawd;
    }

    public Long getSmsMoney() {
        return smsMoney;
    }

    public Integer getMmsMoney() {
        return mmsMoney;
    }

    public String getInterMoney() {
        return interMoney;
    }

    public String getLoginAreaRecord() {
        return loginAreaRecord;
    }

    /**
     * Each setter assigns its argument and returns this, so calls chain, as in new
     * SmsSpUserInfoTable().setSpId(3).setStatus(1). No setter validates or rejects null.
     */
    public SmsSpUserInfoTable setId(Integer id) {
        this.id = id;
        return this;
    }

    public SmsSpUserInfoTable setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public SmsSpUserInfoTable setRoleId(Integer roleId) {
        this.roleId = roleId;
        return this;
    }

    public SmsSpUserInfoTable setAuditId(Integer auditId) {
        this.auditId = auditId;
        return this;
    }

    /**
     * The setter keeps the underscore field name, so frameworks binding by setter name see a
     * property called audit_overtime.
     */
    public SmsSpUserInfoTable setAudit_overtime(Integer audit_overtime) {
        this.audit_overtime = audit_overtime;
        return this;
    }

    public SmsSpUserInfoTable setAudit_overtime_status(Integer audit_overtime_status) {
        this.audit_overtime_status = audit_overtime_status;
        return this;
    }

    public SmsSpUserInfoTable setUsername(String username) {
        this.username = username;
        return this;
    }

    public SmsSpUserInfoTable setPassword(String password) {
        this.password = password;
        return this;
    }

    public SmsSpUserInfoTable setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public SmsSpUserInfoTable setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public SmsSpUserInfoTable setDropTime(String dropTime) {
        this.dropTime = dropTime;
        return this;
    }

    public SmsSpUserInfoTable setErrorCount(Integer errorCount) {
        this.errorCount = errorCount;
        return this;
    }

    public SmsSpUserInfoTable setDayLimitNum(Integer dayLimitNum) {
        this.dayLimitNum = dayLimitNum;
        return this;
    }

    public SmsSpUserInfoTable setMonthLimitNum(Integer monthLimitNum) {
        this.monthLimitNum = monthLimitNum;
        return this;
    }

    public SmsSpUserInfoTable setDayLimitNumMms(Integer dayLimitNumMms) {
        this.dayLimitNumMms = dayLimitNumMms;
        return this;
    }

    public SmsSpUserInfoTable setMonthLimitNumMms(Integer monthLimitNumMms) {
        this.monthLimitNumMms = monthLimitNumMms;
        return this;
    }

    public SmsSpUserInfoTable setName(String name) {
        this.name = name;
        return this;
    }

    public SmsSpUserInfoTable setMdn(String mdn) {
        this.mdn = mdn;
        return this;
    }

    public SmsSpUserInfoTable setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
        return this;
    }

    public SmsSpUserInfoTable setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
        return this;
    }

    public SmsSpUserInfoTable setPawd(String pawd) {
        this.pawd = pawd;
        return this;
    }

    public SmsSpUserInfoTable setWebPassword(String webPassword) {
        this.webPassword = webPassword;
        return this;
    }

    public SmsSpUserInfoTable setWebPawd(String webPawd) {
        this.webPawd = webPawd;
        return this;
    }

    /**
     * The parameter is a Long, so an int literal does not box into it. A caller has to pass 5L,
     * not 5.
     */
    public SmsSpUserInfoTable setSmsMoney(Long smsMoney) {
        this.smsMoney = smsMoney;
        return this;
    }

    public SmsSpUserInfoTable setMmsMoney(Integer mmsMoney) {
        this.mmsMoney = mmsMoney;
        return this;
    }

    public SmsSpUserInfoTable setInterMoney(String interMoney) {
        this.interMoney = interMoney;
        return this;
    }

    public SmsSpUserInfoTable setLoginAreaRecord(String loginAreaRecord) {
        this.loginAreaRecord = loginAreaRecord;
        return this;
    }

    /**
     * Two objects are equal only when the other object is of this class or a subclass whose
     * canEqual accepts this one, and all 27 fields match, with null matching only null. The
     * numeric fields are compared first and the strings after them, and the first mismatch returns
     * false.
     */
    @Override
    public boolean equals(Object o) {
        // When both references point to the same object, the method returns before reading any
        // field.
        if (o == this) return true;
        // The instanceof check also rejects null, so equals(null) returns false instead of
        // throwing.
        if (!(o instanceof SmsSpUserInfoTable)) return false;
        SmsSpUserInfoTable other = (SmsSpUserInfoTable) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        // If this side is null, the fields match only when the other side is null too. Otherwise
        // the check delegates to the boxed value's equals, which compares numeric value and not
        // identity, so Integer ids above 127 still match.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$spId = this.getSpId();
        Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        Object this$roleId = this.getRoleId();
        Object other$roleId = other.getRoleId();
        if (this$roleId == null ? other$roleId != null : !this$roleId.equals(other$roleId)) return false;
        Object this$auditId = this.getAuditId();
        Object other$auditId = other.getAuditId();
        if (this$auditId == null ? other$auditId != null : !this$auditId.equals(other$auditId)) return false;
        Object this$audit_overtime = this.getAudit_overtime();
        Object other$audit_overtime = other.getAudit_overtime();
        if (this$audit_overtime == null ? other$audit_overtime != null : !this$audit_overtime.equals(other$audit_overtime))
            return false;
        Object this$audit_overtime_status = this.getAudit_overtime_status();
        Object other$audit_overtime_status = other.getAudit_overtime_status();
        if (this$audit_overtime_status == null ? other$audit_overtime_status != null : !this$audit_overtime_status.equals(other$audit_overtime_status))
            return false;
        // The fields are compared in the order numbers first, then strings, not in declaration
        // order. This ordering changes only which mismatch ends the method first, not the result.
        Object this$status = this.getStatus();
        Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        Object this$errorCount = this.getErrorCount();
        Object other$errorCount = other.getErrorCount();
        if (this$errorCount == null ? other$errorCount != null : !this$errorCount.equals(other$errorCount))
            return false;
        Object this$dayLimitNum = this.getDayLimitNum();
        Object other$dayLimitNum = other.getDayLimitNum();
        if (this$dayLimitNum == null ? other$dayLimitNum != null : !this$dayLimitNum.equals(other$dayLimitNum))
            return false;
        Object this$monthLimitNum = this.getMonthLimitNum();
        Object other$monthLimitNum = other.getMonthLimitNum();
        if (this$monthLimitNum == null ? other$monthLimitNum != null : !this$monthLimitNum.equals(other$monthLimitNum))
            return false;
        Object this$dayLimitNumMms = this.getDayLimitNumMms();
        Object other$dayLimitNumMms = other.getDayLimitNumMms();
        if (this$dayLimitNumMms == null ? other$dayLimitNumMms != null : !this$dayLimitNumMms.equals(other$dayLimitNumMms))
            return false;
        Object this$monthLimitNumMms = this.getMonthLimitNumMms();
        Object other$monthLimitNumMms = other.getMonthLimitNumMms();
        if (this$monthLimitNumMms == null ? other$monthLimitNumMms != null : !this$monthLimitNumMms.equals(other$monthLimitNumMms))
            return false;
        // Long.equals only accepts another Long, so this check compares values within the same
        // boxed type.
        Object this$smsMoney = this.getSmsMoney();
        Object other$smsMoney = other.getSmsMoney();
        if (this$smsMoney == null ? other$smsMoney != null : !this$smsMoney.equals(other$smsMoney)) return false;
        Object this$mmsMoney = this.getMmsMoney();
        Object other$mmsMoney = other.getMmsMoney();
        if (this$mmsMoney == null ? other$mmsMoney != null : !this$mmsMoney.equals(other$mmsMoney)) return false;
        // String.equals is case-sensitive and exact, so usernames that differ only in letter case
        // or in trailing spaces make two objects unequal.
        Object this$username = this.getUsername();
        Object other$username = other.getUsername();
        if (this$username == null ? other$username != null : !this$username.equals(other$username)) return false;
        Object this$password = this.getPassword();
        Object other$password = other.getPassword();
        if (this$password == null ? other$password != null : !this$password.equals(other$password)) return false;
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        Object this$dropTime = this.getDropTime();
        Object other$dropTime = other.getDropTime();
        if (this$dropTime == null ? other$dropTime != null : !this$dropTime.equals(other$dropTime)) return false;
        Object this$name = this.getName();
        Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        Object this$mdn = this.getMdn();
        Object other$mdn = other.getMdn();
        if (this$mdn == null ? other$mdn != null : !this$mdn.equals(other$mdn)) return false;
        Object this$lastLoginTime = this.getLastLoginTime();
        Object other$lastLoginTime = other.getLastLoginTime();
        if (this$lastLoginTime == null ? other$lastLoginTime != null : !this$lastLoginTime.equals(other$lastLoginTime))
            return false;
        Object this$lastLoginIp = this.getLastLoginIp();
        Object other$lastLoginIp = other.getLastLoginIp();
        if (this$lastLoginIp == null ? other$lastLoginIp != null : !this$lastLoginIp.equals(other$lastLoginIp))
            return false;
        Object this$pawd = this.getPawd();
        Object other$pawd = other.getPawd();
        if (this$pawd == null ? other$pawd != null : !this$pawd.equals(other$pawd)) return false;
        Object this$webPassword = this.getWebPassword();
        Object other$webPassword = other.getWebPassword();
        if (this$webPassword == null ? other$webPassword != null : !this$webPassword.equals(other$webPassword))
            return false;
        Object this$webPawd = this.getWebPawd();
        Object other$webPawd = other.getWebPawd();
        if (this$webPawd == null ? other$webPawd != null : !this$webPawd.equals(other$webPawd)) return false;
        Object this$interMoney = this.getInterMoney();
        Object other$interMoney = other.getInterMoney();
        if (this$interMoney == null ? other$interMoney != null : !this$interMoney.equals(other$interMoney))
            return false;
        Object this$loginAreaRecord = this.getLoginAreaRecord();
        Object other$loginAreaRecord = other.getLoginAreaRecord();
        if (this$loginAreaRecord == null ? other$loginAreaRecord != null : !this$loginAreaRecord.equals(other$loginAreaRecord))
            return false;
        // The method reaches this line only when every one of the 27 field comparisons has passed.
        return true;
    }

    /**
     * A subclass that adds fields can override this method to accept only its own type. Plain
     * instances of this class then stop comparing equal to it in either direction.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SmsSpUserInfoTable;
    }

    /**
     * The hash uses the same 27 fields as equals, so equal objects always give equal hashes. Every
     * field is mutable, so changing one after the object is stored in a HashSet, or used as a
     * HashMap key, leaves it in the wrong bucket where lookups cannot find it.
     */
    @Override
    public int hashCode() {
        // The running result starts at 1 and is multiplied by 59 before each field is added. A
        // null field adds 43, so a null and a present value usually hash differently.
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // As a worked example, a null id gives 1*59+43 = 102. Then spId 7 gives 102*59+7 = 6025,
        // since Integer.hashCode is the value itself. Products beyond the int range wrap around
        // silently, which is harmless for hashing.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        Object $roleId = this.getRoleId();
        result = result * PRIME + ($roleId == null ? 43 : $roleId.hashCode());
        Object $auditId = this.getAuditId();
        result = result * PRIME + ($auditId == null ? 43 : $auditId.hashCode());
        Object $audit_overtime = this.getAudit_overtime();
        result = result * PRIME + ($audit_overtime == null ? 43 : $audit_overtime.hashCode());
        Object $audit_overtime_status = this.getAudit_overtime_status();
        result = result * PRIME + ($audit_overtime_status == null ? 43 : $audit_overtime_status.hashCode());
        Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        Object $errorCount = this.getErrorCount();
        result = result * PRIME + ($errorCount == null ? 43 : $errorCount.hashCode());
        Object $dayLimitNum = this.getDayLimitNum();
        result = result * PRIME + ($dayLimitNum == null ? 43 : $dayLimitNum.hashCode());
        Object $monthLimitNum = this.getMonthLimitNum();
        result = result * PRIME + ($monthLimitNum == null ? 43 : $monthLimitNum.hashCode());
        Object $dayLimitNumMms = this.getDayLimitNumMms();
        result = result * PRIME + ($dayLimitNumMms == null ? 43 : $dayLimitNumMms.hashCode());
        Object $monthLimitNumMms = this.getMonthLimitNumMms();
        result = result * PRIME + ($monthLimitNumMms == null ? 43 : $monthLimitNumMms.hashCode());
        Object $smsMoney = this.getSmsMoney();
        // Long.hashCode combines the high and low 32 bits with XOR, so smsMoney 100L contributes
        // 100, just as Integer 100 would. The two types still differ for equals.
        result = result * PRIME + ($smsMoney == null ? 43 : $smsMoney.hashCode());
        Object $mmsMoney = this.getMmsMoney();
        result = result * PRIME + ($mmsMoney == null ? 43 : $mmsMoney.hashCode());
        Object $username = this.getUsername();
        // String.hashCode depends on every character, so a case or whitespace difference in
        // username almost always changes the result.
        result = result * PRIME + ($username == null ? 43 : $username.hashCode());
        Object $password = this.getPassword();
        result = result * PRIME + ($password == null ? 43 : $password.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $dropTime = this.getDropTime();
        result = result * PRIME + ($dropTime == null ? 43 : $dropTime.hashCode());
        Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $mdn = this.getMdn();
        result = result * PRIME + ($mdn == null ? 43 : $mdn.hashCode());
        Object $lastLoginTime = this.getLastLoginTime();
        result = result * PRIME + ($lastLoginTime == null ? 43 : $lastLoginTime.hashCode());
        Object $lastLoginIp = this.getLastLoginIp();
        result = result * PRIME + ($lastLoginIp == null ? 43 : $lastLoginIp.hashCode());
        Object $pawd = this.getPawd();
        result = result * PRIME + ($pawd == null ? 43 : $pawd.hashCode());
        Object $webPassword = this.getWebPassword();
        result = result * PRIME + ($webPassword == null ? 43 : $webPassword.hashCode());
        Object $webPawd = this.getWebPawd();
        result = result * PRIME + ($webPawd == null ? 43 : $webPawd.hashCode());
        Object $interMoney = this.getInterMoney();
        result = result * PRIME + ($interMoney == null ? 43 : $interMoney.hashCode());
        Object $loginAreaRecord = this.getLoginAreaRecord();
        result = result * PRIME + ($loginAreaRecord == null ? 43 : $loginAreaRecord.hashCode());
        return result;
    }

    /**
     * The text lists every field by name in declaration order, read through the getters, and shows
     * each value in full.
     */
    @Override
    public String toString() {
        // String concatenation converts each value with String.valueOf, so null fields print as
        // "null" instead of throwing.
        return "SmsSpUserInfoTable(id=" + this.getId() + ", spId=" + this.getSpId() + ", roleId=" + this.getRoleId() + ", auditId=" + this.getAuditId() + ", audit_overtime=" + this.getAudit_overtime() + ", audit_overtime_status=" + this.getAudit_overtime_status() + ", username=" + this.getUsername() + ", password=" + this.getPassword() + ", status=" + this.getStatus() + ", createTime=" + this.getCreateTime() + ", dropTime=" + this.getDropTime() + ", errorCount=" + this.getErrorCount() + ", dayLimitNum=" + this.getDayLimitNum() + ", monthLimitNum=" + this.getMonthLimitNum() + ", dayLimitNumMms=" + this.getDayLimitNumMms() + ", monthLimitNumMms=" + this.getMonthLimitNumMms() + ", name=" + this.getName() + ", mdn=" + this.getMdn() + ", lastLoginTime=" + this.getLastLoginTime() + ", lastLoginIp=" + this.getLastLoginIp() + ", pawd=" + this.getPawd() + ", webPassword=" + this.getWebPassword() + ", webPawd=" + this.getWebPawd() + ", smsMoney=" + this.getSmsMoney() + ", mmsMoney=" + this.getMmsMoney() + ", interMoney=" + this.getInterMoney() + ", loginAreaRecord=" + this.getLoginAreaRecord() + ")";
    }
}
