/*
 * Holds one row of the sms_api_socket_sp table as a MyBatis-Plus entity and also describes it as a
 * Swagger schema: a client id, the owning user and enterprise ids, a password, an access number,
 * and limits on connections and speed. All state lives in the private fields. Getters read those
 * fields, and each setter writes one field and returns the same instance so updates can be
 * chained. equals and hashCode both cover all eight fields, so two instances with the same values
 * act as the same key in sets and maps.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * CMPP接口配置信息
 */
@TableName("sms_api_socket_sp")
@io.swagger.v3.oas.annotations.media.Schema(description = "CMPP接口配置")
public class SmsApiSocketSpTable {

    /**
     * 提供给对接方的id（6位形式，不足补0）
     */
    @TableId(value = "clientid", type = IdType.AUTO)
    @Schema(description = "提供给对接方的id（6位形式，不足补0）")
    private String clientId;

    /**
     * 用户ID
     */
    @TableField("user_id")
    @Schema(description = "用户ID")
    private Integer userId;

    /**
     * Maps the reporttype column; unlike the other fields it has no Javadoc and an empty schema
     * description, and nothing in this class limits which integers it may hold.
     */
    @TableField("reporttype")
    @Schema(description = "")
    private Integer reportType;

    /**
     * 企业ID
     */
    @TableField("spid")
    @Schema(description = "企业ID")
    private Integer spId;

    /**
     * 密码
     */
    @TableField("password")
    @Schema(description = "密码")
    private String password;

    /**
     * 虚拟接入号
     */
    @TableField("callmdn")
    @Schema(description = "虚拟接入号")
    private String callMdn;

    /**
     * 最大连接数
     */
    @TableField("max_connect")
    @Schema(description = "最大连接数")
    private Integer maxConnect;

    /**
     * 最大速度
     */
    @TableField("max_speed")
    @Schema(description = "最大速度")
    private Integer maxSpeed;


    /**
     * Every getter returns its field as stored; all fields are boxed or String types, so a value
     * that was never set comes back as null rather than 0 or an empty string.
     */
    public String getClientId() {
        return clientId;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getReportType() {
        return reportType;
    }

    public Integer getSpId() {
        return spId;
    }

    public String getPassword() {
        return password;
    }

    public String getCallMdn() {
        return callMdn;
    }

    public Integer getMaxConnect() {
        return maxConnect;
    }

    public Integer getMaxSpeed() {
        return maxSpeed;
    }

    /**
     * Each setter assigns one field and returns this, so a row can be built in one expression: new
     * SmsApiSocketSpTable().setUserId(7).setSpId(3) gives an instance with those two fields set
     * and the other six null.
     */
    public SmsApiSocketSpTable setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public SmsApiSocketSpTable setUserId(Integer userId) {
        this.userId = userId;
        return this;
    }

    public SmsApiSocketSpTable setReportType(Integer reportType) {
        this.reportType = reportType;
        return this;
    }

    public SmsApiSocketSpTable setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public SmsApiSocketSpTable setPassword(String password) {
        this.password = password;
        return this;
    }

    public SmsApiSocketSpTable setCallMdn(String callMdn) {
        this.callMdn = callMdn;
        return this;
    }

    public SmsApiSocketSpTable setMaxConnect(Integer maxConnect) {
        this.maxConnect = maxConnect;
        return this;
    }

    public SmsApiSocketSpTable setMaxSpeed(Integer maxSpeed) {
        this.maxSpeed = maxSpeed;
        return this;
    }

    /**
     * Two instances are equal only when all eight fields match; the five Integer fields are
     * checked before the three String fields, and the first mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmsApiSocketSpTable)) return false;
        final SmsApiSocketSpTable other = (SmsApiSocketSpTable) o;
        // Asking the other object's canEqual keeps equality symmetric, because a subclass that
        // narrows canEqual rejects a plain instance here just as its own equals would reject this
        // one.
        if (!other.canEqual((Object) this)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        // The same null-safe test is used for every field: two nulls match, exactly one null is a
        // mismatch, and otherwise the values' own equals decides, so two distinct Integer objects
        // holding 5 still match.
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$reportType = this.getReportType();
        final Object other$reportType = other.getReportType();
        if (this$reportType == null ? other$reportType != null : !this$reportType.equals(other$reportType)) return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$maxConnect = this.getMaxConnect();
        final Object other$maxConnect = other.getMaxConnect();
        if (this$maxConnect == null ? other$maxConnect != null : !this$maxConnect.equals(other$maxConnect)) return false;
        final Object this$maxSpeed = this.getMaxSpeed();
        final Object other$maxSpeed = other.getMaxSpeed();
        if (this$maxSpeed == null ? other$maxSpeed != null : !this$maxSpeed.equals(other$maxSpeed)) return false;
        final Object this$clientId = this.getClientId();
        final Object other$clientId = other.getClientId();
        if (this$clientId == null ? other$clientId != null : !this$clientId.equals(other$clientId)) return false;
        final Object this$password = this.getPassword();
        final Object other$password = other.getPassword();
        if (this$password == null ? other$password != null : !this$password.equals(other$password)) return false;
        final Object this$callMdn = this.getCallMdn();
        final Object other$callMdn = other.getCallMdn();
        if (this$callMdn == null ? other$callMdn != null : !this$callMdn.equals(other$callMdn)) return false;
        return true;
    }

    /**
     * Accepts this class and any subclass; overriding it in a subclass lets that subclass narrow
     * which objects equals will accept.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmsApiSocketSpTable;
    }

    /**
     * Folds in the same eight fields that equals compares, so equal instances always get equal
     * hash codes. Each step multiplies the running value by 59 and adds the field's hash, or 43
     * for null, and int overflow wraps silently. For example, userId 5 gives 1*59+5 = 64, and a
     * null reportType then gives 64*59+43 = 3819.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $reportType = this.getReportType();
        result = result * PRIME + ($reportType == null ? 43 : $reportType.hashCode());
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $maxConnect = this.getMaxConnect();
        result = result * PRIME + ($maxConnect == null ? 43 : $maxConnect.hashCode());
        final Object $maxSpeed = this.getMaxSpeed();
        result = result * PRIME + ($maxSpeed == null ? 43 : $maxSpeed.hashCode());
        final Object $clientId = this.getClientId();
        result = result * PRIME + ($clientId == null ? 43 : $clientId.hashCode());
        final Object $password = this.getPassword();
        result = result * PRIME + ($password == null ? 43 : $password.hashCode());
        final Object $callMdn = this.getCallMdn();
        result = result * PRIME + ($callMdn == null ? 43 : $callMdn.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order and prints null for any field that is
        // unset.
        return "SmsApiSocketSpTable(clientId=" + this.getClientId() + ", userId=" + this.getUserId() + ", reportType=" + this.getReportType() + ", spId=" + this.getSpId() + ", password=" + this.getPassword() + ", callMdn=" + this.getCallMdn() + ", maxConnect=" + this.getMaxConnect() + ", maxSpeed=" + this.getMaxSpeed() + ")";
    }
}
