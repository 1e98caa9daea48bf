/*
 * Carries the settings of one channel configuration as a mutable request object. Every field
 * starts as null and is filled through hand-written setters, each of which stores its argument
 * unchanged and returns the same instance so calls can be chained. Lombok generates the getters, a
 * toString that prints the fields, and equals and hashCode computed from the field values. No
 * setter validates, converts or trims its input, so any format or range rules must be applied by
 * the code that reads the object.
 */
package cn.tornevia.admin.controller.vo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Lombok generates only the getters here. The setters are written out below, so a new field also
 * needs its own setter added by hand to be writable.
 */
@Getter
@Accessors(chain = true)
@EqualsAndHashCode
@ToString
public class CmppChannelConfigSaveReqVO {

    /**
     * Boxed types let each field stay null when the caller never sets it, which is distinct from
     * zero or an empty string.
     */
    private Long id;

    private Integer protocolType;

    private Integer isSupportUnicom;

    private Integer isSupportMobile;

    private Integer isSupportTelecom;

    private Integer isSupportInternational;

    private String name;

    private String accessNumber;

    /**
     * The port is kept as text; nothing in this class parses it or checks that it falls in a valid
     * port range.
     */
    private String port;

    private String ip;

    private String loginName;

    private String password;

    private String serviceId;

    private String carrierSpId;

    private String carrierSpeed;

    private Integer socketConn;

    private String connSpeed;

    private String feeType;

    private String srcNoteId;

    /**
     * Like port, the listen port is plain text with no parsing or range check applied here.
     */
    private String localListenPort;

    private Integer signFlag;

    private Integer feeUsertype;

    private String paUrl;

    private String accessKey;

    private String httpResponse;

    private Integer batchSize;

    private String spId;

    private Integer maxExpand;

    private Integer isOnlyExpand;

    private String feeTerminalId;

    private Integer overSpeedResend;

    private String serverId;

    private String feeCode;

    private String version;

    private Integer windowSizeFlag;

    /**
     * Stored independently of windowSizeFlag; no code in this class ties the two values together.
     */
    private Integer windowSize;


    private String mmsContentFormat;

    /**
     * Overwrites the id with whatever is passed, including null, and returns this instance. For
     * example, new CmppChannelConfigSaveReqVO().setId(5L).setName("a") yields one object with both
     * fields set.
     */
    public CmppChannelConfigSaveReqVO setId(Long id) {
        this.id = id;
        return this;
    }

    public CmppChannelConfigSaveReqVO setProtocolType(Integer protocolType) {
        this.protocolType = protocolType;
        return this;
    }

    public CmppChannelConfigSaveReqVO setIsSupportUnicom(Integer isSupportUnicom) {
        this.isSupportUnicom = isSupportUnicom;
        return this;
    }

    public CmppChannelConfigSaveReqVO setIsSupportMobile(Integer isSupportMobile) {
        this.isSupportMobile = isSupportMobile;
        return this;
    }

    public CmppChannelConfigSaveReqVO setIsSupportTelecom(Integer isSupportTelecom) {
        this.isSupportTelecom = isSupportTelecom;
        return this;
    }

    public CmppChannelConfigSaveReqVO setIsSupportInternational(
            Integer isSupportInternational) {
        this.isSupportInternational = isSupportInternational;
        return this;
    }

    public CmppChannelConfigSaveReqVO setName(String name) {
        this.name = name;
        return this;
    }

    public CmppChannelConfigSaveReqVO setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
        return this;
    }

    public CmppChannelConfigSaveReqVO setPort(String port) {
        this.port = port;
        return this;
    }

    public CmppChannelConfigSaveReqVO setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public CmppChannelConfigSaveReqVO setLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

    /**
     * Stores the text exactly as given, with no hashing or encoding applied in this class.
     */
    public CmppChannelConfigSaveReqVO setPassword(String password) {
        this.password = password;
        return this;
    }

    public CmppChannelConfigSaveReqVO setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public CmppChannelConfigSaveReqVO setCarrierSpId(String carrierSpId) {
        this.carrierSpId = carrierSpId;
        return this;
    }

    public CmppChannelConfigSaveReqVO setCarrierSpeed(String carrierSpeed) {
        this.carrierSpeed = carrierSpeed;
        return this;
    }

    /**
     * Accepts any Integer, including zero, negatives and null; no bound is applied before storing
     * it.
     */
    public CmppChannelConfigSaveReqVO setSocketConn(Integer socketConn) {
        this.socketConn = socketConn;
        return this;
    }

    public CmppChannelConfigSaveReqVO setConnSpeed(String connSpeed) {
        this.connSpeed = connSpeed;
        return this;
    }

    public CmppChannelConfigSaveReqVO setFeeType(String feeType) {
        this.feeType = feeType;
        return this;
    }

    public CmppChannelConfigSaveReqVO setSrcNoteId(String srcNoteId) {
        this.srcNoteId = srcNoteId;
        return this;
    }

    public CmppChannelConfigSaveReqVO setLocalListenPort(String localListenPort) {
        this.localListenPort = localListenPort;
        return this;
    }

    public CmppChannelConfigSaveReqVO setSignFlag(Integer signFlag) {
        this.signFlag = signFlag;
        return this;
    }

    public CmppChannelConfigSaveReqVO setFeeUsertype(Integer feeUsertype) {
        this.feeUsertype = feeUsertype;
        return this;
    }

    public CmppChannelConfigSaveReqVO setPaUrl(String paUrl) {
        this.paUrl = paUrl;
        return this;
    }

    public CmppChannelConfigSaveReqVO setAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public CmppChannelConfigSaveReqVO setHttpResponse(String httpResponse) {
        this.httpResponse = httpResponse;
        return this;
    }

    /**
     * As with the other numeric setters, no lower or upper bound is enforced, so a zero or
     * negative batch size is stored as is.
     */
    public CmppChannelConfigSaveReqVO setBatchSize(Integer batchSize) {
        this.batchSize = batchSize;
        return this;
    }

    public CmppChannelConfigSaveReqVO setSpId(String spId) {
        this.spId = spId;
        return this;
    }

    public CmppChannelConfigSaveReqVO setMaxExpand(Integer maxExpand) {
        this.maxExpand = maxExpand;
        return this;
    }

    public CmppChannelConfigSaveReqVO setIsOnlyExpand(Integer isOnlyExpand) {
        this.isOnlyExpand = isOnlyExpand;
        return this;
    }

    public CmppChannelConfigSaveReqVO setFeeTerminalId(String feeTerminalId) {
        this.feeTerminalId = feeTerminalId;
        return this;
    }

    public CmppChannelConfigSaveReqVO setOverSpeedResend(Integer overSpeedResend) {
        this.overSpeedResend = overSpeedResend;
        return this;
    }

    public CmppChannelConfigSaveReqVO setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public CmppChannelConfigSaveReqVO setFeeCode(String feeCode) {
        this.feeCode = feeCode;
        return this;
    }

    public CmppChannelConfigSaveReqVO setVersion(String version) {
        this.version = version;
        return this;
    }

    public CmppChannelConfigSaveReqVO setWindowSizeFlag(Integer windowSizeFlag) {
        this.windowSizeFlag = windowSizeFlag;
        return this;
    }

    public CmppChannelConfigSaveReqVO setWindowSize(Integer windowSize) {
        this.windowSize = windowSize;
        return this;
    }


    /**
     * Like every other setter it returns this, so it can end a chain of calls.
     */
    public CmppChannelConfigSaveReqVO setMmsContentFormat(String mmsContentFormat) {
        this.mmsContentFormat = mmsContentFormat;
        return this;
    }
}
