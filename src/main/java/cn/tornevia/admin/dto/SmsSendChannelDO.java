/*
 * Holds one SMS send channel's carrier connection, billing, rate and template settings on top of
 * the fields inherited from SmsSendChannelInfoTable, as a plain data object with no logic of its
 * own. Lombok builds equals, hashCode and toString to include the inherited state, while the
 * hand-written accessors below take the place of the ones @Data would make. Every setter returns
 * the same instance, so calls chain, for example new
 * SmsSendChannelDO().setCarrier(1).setPort("7890"). No method checks or converts a value; each
 * coded field stores whatever number or string it is given, including null.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsSendChannelInfoTable;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SmsSendChannelDO extends SmsSendChannelInfoTable {
    /**
     * 运营 1-移动 2-联通 3-电信
     */
    private Integer carrier;
    /**
     * 登录账号
     */
    private String loginName;

    /**
     * 接入号码
     */
    private String accessNumber;
    /**
     * ip地址（短连接线路、最高速度【条/秒】的服务器地址）
     */
    private String ip;

    /**
     * 端口
     */
    private String port;

    /**
     * SP商的ID
     */
    private String carrierSpId;

    /**
     * 资费类型
     */
    private String feeType;
    /**
     * 资费代码
     */
    private String feeCode;
    /**
     * 协议版本
     */
    private String version;
    /**
     * 运营商模块客户的发送速度(条/秒）
     */
    private String carrierSpeed;
    /**
     * socket连接数
     */
    private String socketConn;
    /**
     * 连接上线速度
     */
    private String connSpeed;
    /**
     * 源号码后缀；用于分析走哪个线路
     */
    private String srcNoteId;
    /**
     * 本地监听端口；点对点发给本地服务器的访问端口
     */
    private String localListenPort;
    /**
     * 运营商SP标签；用于区分起亚服务商
     */
    private String carrierSpSign;

    /**
     * 登录web的密码
     */
    private String password;
    /**
     * 是否需要审核签名 0-不需要 1-需要
     */
    private Integer signFlag;
    /**
     * 计费号码；计费时填SP接入号；不计费填空格
     */
    private String feeTerminalId;
    /**
     * 计费用户类型；0：真实用户；1：代收费用户；2：特殊业务用户（不检测黑名单、延迟黑名单、最低费率和禁用等业务）；3：空号测试（只用于主被叫都是空号的情况）
     */
    private Integer feeUsertype;
    /**
     * 运营商超速重发：当发送速度超过运营商规定速度后，可将超速后的信息丢回重发队列，指定重发次数。
     */
    private Integer overSpeedResend;
    /**
     * 窗口大小
     */
    private Integer windowSize;
    /**
     * 窗口大小统计开关;0:关闭；1：开启;默认为关闭
     */
    private Integer windowSizeFlag;

    /**
     * 服务代码 默认为空；如果需要，则内容必须是6位字符
     */
    private String serviceId;

    /**
     * 审计内容原文json
     */
    private Integer auditJson;
    /**
     * 错误流程状态； ‘0’-发送MO上行;‘1’-发送测试上行短信;‘10’-流程错误;‘2’-发送短信测试上行;‘3’-模板签名被驳回;‘4’-发送通道异常;‘5’-通道限流被限制发送;‘6’-黑词和敏感词被驳回;‘9’-部分或全部号码有误;
     */
    private String errorStatus;

    /**
     * 默认赠送模板id
     */
    private String templateCode;

    /**
     * 缺省通过的赠送模板
     */
    private String templateName;

    /**
     * 通道允许默认赠送模板签名的模板类型
     */
    private String templateDefaultVar_template_type;


    public Integer getCarrier() {
        return carrier;
    }

    /**
     * Returns this rather than void to match the chained style; every setter in the class follows
     * this pattern, and making one return void would stop any chained call through it from
     * compiling.
     */
    public SmsSendChannelDO setCarrier(Integer carrier) {
        this.carrier = carrier;
        return this;
    }

    public String getLoginName() {
        return loginName;
    }

    public SmsSendChannelDO setLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

    public String getAccessNumber() {
        return accessNumber;
    }

    public SmsSendChannelDO setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
        return this;
    }

    public String getIp() {
        return ip;
    }

    public SmsSendChannelDO setIp(String ip) {
        this.ip = ip;
        return this;
    }

    /**
     * The port is kept as text, so any parsing into a number, and handling of a blank or
     * non-numeric value, falls to the code that reads it.
     */
    public String getPort() {
        return port;
    }

    public SmsSendChannelDO setPort(String port) {
        this.port = port;
        return this;
    }

    public String getCarrierSpId() {
        return carrierSpId;
    }

    public SmsSendChannelDO setCarrierSpId(String carrierSpId) {
        this.carrierSpId = carrierSpId;
        return this;
    }

    public String getFeeType() {
        return feeType;
    }

    public SmsSendChannelDO setFeeType(String feeType) {
        this.feeType = feeType;
        return this;
    }

    public String getFeeCode() {
        return feeCode;
    }

    public SmsSendChannelDO setFeeCode(String feeCode) {
        this.feeCode = feeCode;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public SmsSendChannelDO setVersion(String version) {
        this.version = version;
        return this;
    }

    public String getCarrierSpeed() {
        return carrierSpeed;
    }

    public SmsSendChannelDO setCarrierSpeed(String carrierSpeed) {
        this.carrierSpeed = carrierSpeed;
        return this;
    }

    public String getSocketConn() {
        return socketConn;
    }

    public SmsSendChannelDO setSocketConn(String socketConn) {
        this.socketConn = socketConn;
        return this;
    }

    public String getConnSpeed() {
        return connSpeed;
    }

    public SmsSendChannelDO setConnSpeed(String connSpeed) {
        this.connSpeed = connSpeed;
        return this;
    }

    public String getSrcNoteId() {
        return srcNoteId;
    }

    public SmsSendChannelDO setSrcNoteId(String srcNoteId) {
        this.srcNoteId = srcNoteId;
        return this;
    }

    public String getLocalListenPort() {
        return localListenPort;
    }

    public SmsSendChannelDO setLocalListenPort(String localListenPort) {
        this.localListenPort = localListenPort;
        return this;
    }

    public String getCarrierSpSign() {
        return carrierSpSign;
    }

    public SmsSendChannelDO setCarrierSpSign(String carrierSpSign) {
        this.carrierSpSign = carrierSpSign;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public SmsSendChannelDO setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * Per the field comment only 0 or 1 are meaningful, but the setter accepts any Integer,
     * including null, without checking.
     */
    public Integer getSignFlag() {
        return signFlag;
    }

    public SmsSendChannelDO setSignFlag(Integer signFlag) {
        this.signFlag = signFlag;
        return this;
    }

    public String getFeeTerminalId() {
        return feeTerminalId;
    }

    public SmsSendChannelDO setFeeTerminalId(String feeTerminalId) {
        this.feeTerminalId = feeTerminalId;
        return this;
    }

    /**
     * The four documented codes 0 to 3 are not enforced here; a value such as 7 or null is stored
     * as given.
     */
    public Integer getFeeUsertype() {
        return feeUsertype;
    }

    public SmsSendChannelDO setFeeUsertype(Integer feeUsertype) {
        this.feeUsertype = feeUsertype;
        return this;
    }

    /**
     * A null here is kept as is; a caller that unboxes it to int, for example to count resend
     * attempts, would get a NullPointerException.
     */
    public Integer getOverSpeedResend() {
        return overSpeedResend;
    }

    public SmsSendChannelDO setOverSpeedResend(Integer overSpeedResend) {
        this.overSpeedResend = overSpeedResend;
        return this;
    }

    public Integer getWindowSize() {
        return windowSize;
    }

    /**
     * Stored independently of windowSizeFlag; neither setter looks at the other, so a size can be
     * set while the flag is still 0.
     */
    public SmsSendChannelDO setWindowSize(Integer windowSize) {
        this.windowSize = windowSize;
        return this;
    }

    public Integer getWindowSizeFlag() {
        return windowSizeFlag;
    }

    public SmsSendChannelDO setWindowSizeFlag(Integer windowSizeFlag) {
        this.windowSizeFlag = windowSizeFlag;
        return this;
    }

    public String getServiceId() {
        return serviceId;
    }

    /**
     * The six-character rule from the field comment is not checked, so a string of any length, or
     * null, is accepted.
     */
    public SmsSendChannelDO setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public Integer getAuditJson() {
        return auditJson;
    }

    public SmsSendChannelDO setAuditJson(Integer auditJson) {
        this.auditJson = auditJson;
        return this;
    }

    public String getErrorStatus() {
        return errorStatus;
    }

    /**
     * Because the status is a String, codes must be compared as text: "10" and "1" are distinct
     * values, and a numeric comparison would need explicit parsing by the caller.
     */
    public SmsSendChannelDO setErrorStatus(String errorStatus) {
        this.errorStatus = errorStatus;
        return this;
    }



    public String getTemplateCode() {
        return templateCode;
    }

    public SmsSendChannelDO setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
        return this;
    }

    public String getTemplateName() {
        return templateName;
    }

    public SmsSendChannelDO setTemplateName(String templateName) {
        this.templateName = templateName;
        return this;
    }

    public String getTemplateDefaultVar_template_type() {
        return templateDefaultVar_template_type;
    }

    /**
     * The accessor name keeps the field's underscores exactly, so bean-style tools that derive
     * property names from getters and setters see the property as
     * templateDefaultVar_template_type.
     */
    public SmsSendChannelDO setTemplateDefaultVar_template_type(String templateDefaultVar_template_type) {
        this.templateDefaultVar_template_type = templateDefaultVar_template_type;
        return this;
    }
}
