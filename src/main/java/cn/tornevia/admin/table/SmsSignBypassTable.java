/*
 * Holds one per-customer SMS signature record as a mutable bean. It stores the signature text, a
 * channel and extension suffix for each of the mobile, unicom and telecom carriers, status and
 * reporting flags, batch and class grouping, and a domain, phone list and template. Values go in
 * through chained setters that each return the same instance, and come out through plain getters.
 * Equality, hashing and the string form read all 25 fields through those getters, so two instances
 * match only when every field matches. No field is validated or defaulted, so each starts as null.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The Swagger annotations here and on each field describe the model for generated OpenAPI
 * documentation and do not check values, so nulls and out-of-range codes pass through unchanged.
 */
@Schema(description = "一客一签实体类")
public class SmsSignBypassTable {

    /**
     * The id is a boxed Integer, so an unsaved record can have a null id. Because equals and
     * hashCode include id, the same content with and without an id compares unequal.
     */
    @Schema(description = "主建ID")
    private Integer id;

    @Schema(description = "关键词")
    private String sign;

    /**
     * Stored as an Integer, so setDescription takes a number, and equals and hashCode compare it
     * by Integer value.
     */
    @Schema(description = "描述")
    private Integer description;

    /**
     * Kept as a String, so equals compares createTime as exact text, and two renderings of the
     * same instant in different formats are unequal.
     */
    @Schema(description = "创建时间")
    private String createTime;

    /**
     * The three channel fields, one per carrier, are independent strings, and nothing in this
     * class requires them to be set together or checks them against each other.
     */
    @Schema(description = "移动通道")
    private String mobileChannel;

    @Schema(description = "联通通道")
    private String unicomChannel;

    @Schema(description = "电信通道")
    private String telecomChannel;

    /**
     * The three suffix strings have empty schema descriptions, so the generated documentation
     * shows no text for them. Each carrier's suffix pairs with that carrier's fixed*Suffix Integer
     * flag below.
     */
    @Schema(description = "")
    private String mobileSuffix;

    @Schema(description = "")
    private String unicomSuffix;

    @Schema(description = "")
    private String telecomSuffix;

    /**
     * These are Integer flags, one per carrier. The schema text names only the value 1, and
     * nothing here enforces it, so any integer or null can be stored and compared.
     */
    @Schema(description = "1固定拓展号")
    private Integer fixedTelecomSuffix;

    @Schema(description = "1固定拓展号")
    private Integer fixedUnicomSuffix;

    @Schema(description = "1固定拓展号")
    private Integer fixedMobileSuffix;

    /**
     * status is an Integer code while reportingStatus below is a String code. Callers must compare
     * status with an Integer and reportingStatus with the text "1" or "0", because
     * Integer.valueOf(1).equals("1") is false.
     */
    @Schema(description = "1生效，0未生效")
    private Integer status;

    @Schema(description = "报备状态 0:未报备，1:已报备")
    private String reportingStatus;

    /**
     * batchNo is free text with no format check. Records that share a batch still differ in equals
     * if any other field differs.
     */
    @Schema(description = "批次号")
    private String batchNo;

    /**
     * classId and className are stored separately and are never synchronized here, so setting one
     * leaves the other unchanged.
     */
    @Schema(description = "分类组ID")
    private Integer classId;

    @Schema(description = "分类组名称")
    private String className;

    @Schema(description = "子扩展类型")
    private Integer extendType;

    /**
     * Per its schema text, signFlag distinguishes random (0) from fixed (1) enterprise extension.
     * It is a separate Integer from fixedSuffix and the per-carrier flags, and none of them is
     * derived from another.
     */
    @Schema(description = "签名扩展分类标识，0企业随机扩展 1企业固定扩展")
    private Integer signFlag;

    @Schema(description = "域名")
    private String domain;

    /**
     * phones is a single String, so any list of numbers arrives in whatever joined form the caller
     * used, and this class does no splitting.
     */
    @Schema(description = "号码")
    private String phones;

    @Schema(description = "模板")
    private String smsTemplate;

    /**
     * autoTest uses 0/1 per its schema text. Like the other flags it may also be null, which
     * equals treats as a distinct value from both.
     */
    @Schema(description = "是否自动测试 0否 1是")
    private Integer autoTest;

    /**
     * fixedSuffix is compared and hashed like the per-carrier fixed flags but is not computed from
     * them, so setting it leaves those three unchanged.
     */
    @Schema(description = "固定扩展号策略")
    private Integer fixedSuffix;

    /**
     * Getters return fields directly with no defaulting, so every boxed Integer can come back
     * null, and unboxing that null into an int throws NullPointerException.
     */
    public Integer getId() {
        return this.id;
    }

    public String getSign() {
        return this.sign;
    }

    public Integer getDescription() {
        return this.description;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getMobileChannel() {
        return this.mobileChannel;
    }

    public String getUnicomChannel() {
        return this.unicomChannel;
    }

    public String getTelecomChannel() {
        return this.telecomChannel;
    }

    public String getMobileSuffix() {
        return this.mobileSuffix;
    }

    public String getUnicomSuffix() {
        return this.unicomSuffix;
    }

    public String getTelecomSuffix() {
        return this.telecomSuffix;
    }

    public Integer getFixedTelecomSuffix() {
        return this.fixedTelecomSuffix;
    }

    public Integer getFixedUnicomSuffix() {
        return this.fixedUnicomSuffix;
    }

    public Integer getFixedMobileSuffix() {
        return this.fixedMobileSuffix;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getReportingStatus() {
        return this.reportingStatus;
    }

    public String getBatchNo() {
        return this.batchNo;
    }

    public Integer getClassId() {
        return this.classId;
    }

    public String getClassName() {
        return this.className;
    }

    public Integer getExtendType() {
        return this.extendType;
    }

    public Integer getSignFlag() {
        return this.signFlag;
    }

    public String getDomain() {
        return this.domain;
    }

    public String getPhones() {
        return this.phones;
    }

    public String getSmsTemplate() {
        return this.smsTemplate;
    }

    public Integer getAutoTest() {
        return this.autoTest;
    }

    public Integer getFixedSuffix() {
        return this.fixedSuffix;
    }

    /**
     * Each setter assigns and returns this, so calls chain, e.g. new
     * SmsSignBypassTable().setSign(s).setStatus(1). Because the return type is not void,
     * java.beans introspection does not treat these as standard property write methods.
     */
    public SmsSignBypassTable setId(final Integer id) {
        this.id = id;
        return this;
    }

    public SmsSignBypassTable setSign(final String sign) {
        this.sign = sign;
        return this;
    }

    public SmsSignBypassTable setDescription(final Integer description) {
        this.description = description;
        return this;
    }

    public SmsSignBypassTable setCreateTime(final String createTime) {
        this.createTime = createTime;
        return this;
    }

    public SmsSignBypassTable setMobileChannel(final String mobileChannel) {
        this.mobileChannel = mobileChannel;
        return this;
    }

    public SmsSignBypassTable setUnicomChannel(final String unicomChannel) {
        this.unicomChannel = unicomChannel;
        return this;
    }

    public SmsSignBypassTable setTelecomChannel(final String telecomChannel) {
        this.telecomChannel = telecomChannel;
        return this;
    }

    public SmsSignBypassTable setMobileSuffix(final String mobileSuffix) {
        this.mobileSuffix = mobileSuffix;
        return this;
    }

    public SmsSignBypassTable setUnicomSuffix(final String unicomSuffix) {
        this.unicomSuffix = unicomSuffix;
        return this;
    }

    public SmsSignBypassTable setTelecomSuffix(final String telecomSuffix) {
        this.telecomSuffix = telecomSuffix;
        return this;
    }

    public SmsSignBypassTable setFixedTelecomSuffix(final Integer fixedTelecomSuffix) {
        this.fixedTelecomSuffix = fixedTelecomSuffix;
        return this;
    }

    public SmsSignBypassTable setFixedUnicomSuffix(final Integer fixedUnicomSuffix) {
        this.fixedUnicomSuffix = fixedUnicomSuffix;
        return this;
    }

    public SmsSignBypassTable setFixedMobileSuffix(final Integer fixedMobileSuffix) {
        this.fixedMobileSuffix = fixedMobileSuffix;
        return this;
    }

    /**
     * Changing status or any other field after the object is placed in a hash-based set or map
     * changes hashCode, so the entry can no longer be found under its new hash.
     */
    public SmsSignBypassTable setStatus(final Integer status) {
        this.status = status;
        return this;
    }

    public SmsSignBypassTable setReportingStatus(final String reportingStatus) {
        this.reportingStatus = reportingStatus;
        return this;
    }

    public SmsSignBypassTable setBatchNo(final String batchNo) {
        this.batchNo = batchNo;
        return this;
    }

    public SmsSignBypassTable setClassId(final Integer classId) {
        this.classId = classId;
        return this;
    }

    public SmsSignBypassTable setClassName(final String className) {
        this.className = className;
        return this;
    }

    public SmsSignBypassTable setExtendType(final Integer extendType) {
        this.extendType = extendType;
        return this;
    }

    public SmsSignBypassTable setSignFlag(final Integer signFlag) {
        this.signFlag = signFlag;
        return this;
    }

    public SmsSignBypassTable setDomain(final String domain) {
        this.domain = domain;
        return this;
    }

    public SmsSignBypassTable setPhones(final String phones) {
        this.phones = phones;
        return this;
    }

    public SmsSignBypassTable setSmsTemplate(final String smsTemplate) {
        this.smsTemplate = smsTemplate;
        return this;
    }

    public SmsSignBypassTable setAutoTest(final Integer autoTest) {
        this.autoTest = autoTest;
        return this;
    }

    public SmsSignBypassTable setFixedSuffix(final Integer fixedSuffix) {
        this.fixedSuffix = fixedSuffix;
        return this;
    }

    /**
     * Compares field by field and returns false at the first difference, checking the 11 Integer
     * fields first and then the 14 String fields. Each check treats two nulls as equal and null
     * versus non-null as unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmsSignBypassTable)) return false;
        final SmsSignBypassTable other = (SmsSignBypassTable) o;
        // canEqual keeps the relation symmetric when subclasses exist: a subclass that overrides
        // it can refuse equality with a plain instance, and both a.equals(b) and b.equals(a)
        // consult the other side's canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Example: ids 5 and 5 pass this check. Ids null and 5 fail, because the ternary takes the
        // null branch and other$id != null is true.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        final Object this$fixedTelecomSuffix = this.getFixedTelecomSuffix();
        final Object other$fixedTelecomSuffix = other.getFixedTelecomSuffix();
        if (this$fixedTelecomSuffix == null ? other$fixedTelecomSuffix != null : !this$fixedTelecomSuffix.equals(other$fixedTelecomSuffix))
            return false;
        final Object this$fixedUnicomSuffix = this.getFixedUnicomSuffix();
        final Object other$fixedUnicomSuffix = other.getFixedUnicomSuffix();
        if (this$fixedUnicomSuffix == null ? other$fixedUnicomSuffix != null : !this$fixedUnicomSuffix.equals(other$fixedUnicomSuffix))
            return false;
        final Object this$fixedMobileSuffix = this.getFixedMobileSuffix();
        final Object other$fixedMobileSuffix = other.getFixedMobileSuffix();
        if (this$fixedMobileSuffix == null ? other$fixedMobileSuffix != null : !this$fixedMobileSuffix.equals(other$fixedMobileSuffix))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$classId = this.getClassId();
        final Object other$classId = other.getClassId();
        if (this$classId == null ? other$classId != null : !this$classId.equals(other$classId)) return false;
        final Object this$extendType = this.getExtendType();
        final Object other$extendType = other.getExtendType();
        if (this$extendType == null ? other$extendType != null : !this$extendType.equals(other$extendType))
            return false;
        final Object this$signFlag = this.getSignFlag();
        final Object other$signFlag = other.getSignFlag();
        if (this$signFlag == null ? other$signFlag != null : !this$signFlag.equals(other$signFlag)) return false;
        final Object this$autoTest = this.getAutoTest();
        final Object other$autoTest = other.getAutoTest();
        if (this$autoTest == null ? other$autoTest != null : !this$autoTest.equals(other$autoTest)) return false;
        final Object this$fixedSuffix = this.getFixedSuffix();
        final Object other$fixedSuffix = other.getFixedSuffix();
        if (this$fixedSuffix == null ? other$fixedSuffix != null : !this$fixedSuffix.equals(other$fixedSuffix))
            return false;
        // Strings are compared with String.equals, so "abc" and "ABC" differ, and leading or
        // trailing spaces count.
        final Object this$sign = this.getSign();
        final Object other$sign = other.getSign();
        if (this$sign == null ? other$sign != null : !this$sign.equals(other$sign)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$mobileChannel = this.getMobileChannel();
        final Object other$mobileChannel = other.getMobileChannel();
        if (this$mobileChannel == null ? other$mobileChannel != null : !this$mobileChannel.equals(other$mobileChannel))
            return false;
        final Object this$unicomChannel = this.getUnicomChannel();
        final Object other$unicomChannel = other.getUnicomChannel();
        if (this$unicomChannel == null ? other$unicomChannel != null : !this$unicomChannel.equals(other$unicomChannel))
            return false;
        final Object this$telecomChannel = this.getTelecomChannel();
        final Object other$telecomChannel = other.getTelecomChannel();
        if (this$telecomChannel == null ? other$telecomChannel != null : !this$telecomChannel.equals(other$telecomChannel))
            return false;
        final Object this$mobileSuffix = this.getMobileSuffix();
        final Object other$mobileSuffix = other.getMobileSuffix();
        if (this$mobileSuffix == null ? other$mobileSuffix != null : !this$mobileSuffix.equals(other$mobileSuffix))
            return false;
        final Object this$unicomSuffix = this.getUnicomSuffix();
        final Object other$unicomSuffix = other.getUnicomSuffix();
        if (this$unicomSuffix == null ? other$unicomSuffix != null : !this$unicomSuffix.equals(other$unicomSuffix))
            return false;
        final Object this$telecomSuffix = this.getTelecomSuffix();
        final Object other$telecomSuffix = other.getTelecomSuffix();
        if (this$telecomSuffix == null ? other$telecomSuffix != null : !this$telecomSuffix.equals(other$telecomSuffix))
            return false;
        final Object this$reportingStatus = this.getReportingStatus();
        final Object other$reportingStatus = other.getReportingStatus();
        if (this$reportingStatus == null ? other$reportingStatus != null : !this$reportingStatus.equals(other$reportingStatus))
            return false;
        final Object this$batchNo = this.getBatchNo();
        final Object other$batchNo = other.getBatchNo();
        if (this$batchNo == null ? other$batchNo != null : !this$batchNo.equals(other$batchNo)) return false;
        final Object this$className = this.getClassName();
        final Object other$className = other.getClassName();
        if (this$className == null ? other$className != null : !this$className.equals(other$className)) return false;
        final Object this$domain = this.getDomain();
        final Object other$domain = other.getDomain();
        if (this$domain == null ? other$domain != null : !this$domain.equals(other$domain)) return false;
        final Object this$phones = this.getPhones();
        final Object other$phones = other.getPhones();
        if (this$phones == null ? other$phones != null : !this$phones.equals(other$phones)) return false;
        final Object this$smsTemplate = this.getSmsTemplate();
        final Object other$smsTemplate = other.getSmsTemplate();
        if (this$smsTemplate == null ? other$smsTemplate != null : !this$smsTemplate.equals(other$smsTemplate))
            return false;
        // Reached only when all 25 fields matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds fields can override it to
     * accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmsSignBypassTable;
    }

    /**
     * Folds the same 25 fields in the same order as equals, so equal objects get equal hashes.
     * Each step is result = result * 59 + fieldHash, with 43 used for a null field.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Worked number: with every field null, the first step gives 1 * 59 + 43 = 102 and the
        // second gives 102 * 59 + 43 = 6061. Later steps exceed the int range and wrap in two's
        // complement as Java defines, without any exception.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $fixedTelecomSuffix = this.getFixedTelecomSuffix();
        result = result * PRIME + ($fixedTelecomSuffix == null ? 43 : $fixedTelecomSuffix.hashCode());
        final Object $fixedUnicomSuffix = this.getFixedUnicomSuffix();
        result = result * PRIME + ($fixedUnicomSuffix == null ? 43 : $fixedUnicomSuffix.hashCode());
        final Object $fixedMobileSuffix = this.getFixedMobileSuffix();
        result = result * PRIME + ($fixedMobileSuffix == null ? 43 : $fixedMobileSuffix.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $classId = this.getClassId();
        result = result * PRIME + ($classId == null ? 43 : $classId.hashCode());
        final Object $extendType = this.getExtendType();
        result = result * PRIME + ($extendType == null ? 43 : $extendType.hashCode());
        final Object $signFlag = this.getSignFlag();
        result = result * PRIME + ($signFlag == null ? 43 : $signFlag.hashCode());
        final Object $autoTest = this.getAutoTest();
        result = result * PRIME + ($autoTest == null ? 43 : $autoTest.hashCode());
        final Object $fixedSuffix = this.getFixedSuffix();
        result = result * PRIME + ($fixedSuffix == null ? 43 : $fixedSuffix.hashCode());
        // String hashes come from String.hashCode, so any change in letter case or spacing of sign
        // alters the result.
        final Object $sign = this.getSign();
        result = result * PRIME + ($sign == null ? 43 : $sign.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $mobileChannel = this.getMobileChannel();
        result = result * PRIME + ($mobileChannel == null ? 43 : $mobileChannel.hashCode());
        final Object $unicomChannel = this.getUnicomChannel();
        result = result * PRIME + ($unicomChannel == null ? 43 : $unicomChannel.hashCode());
        final Object $telecomChannel = this.getTelecomChannel();
        result = result * PRIME + ($telecomChannel == null ? 43 : $telecomChannel.hashCode());
        final Object $mobileSuffix = this.getMobileSuffix();
        result = result * PRIME + ($mobileSuffix == null ? 43 : $mobileSuffix.hashCode());
        final Object $unicomSuffix = this.getUnicomSuffix();
        result = result * PRIME + ($unicomSuffix == null ? 43 : $unicomSuffix.hashCode());
        final Object $telecomSuffix = this.getTelecomSuffix();
        result = result * PRIME + ($telecomSuffix == null ? 43 : $telecomSuffix.hashCode());
        final Object $reportingStatus = this.getReportingStatus();
        result = result * PRIME + ($reportingStatus == null ? 43 : $reportingStatus.hashCode());
        final Object $batchNo = this.getBatchNo();
        result = result * PRIME + ($batchNo == null ? 43 : $batchNo.hashCode());
        final Object $className = this.getClassName();
        result = result * PRIME + ($className == null ? 43 : $className.hashCode());
        final Object $domain = this.getDomain();
        result = result * PRIME + ($domain == null ? 43 : $domain.hashCode());
        final Object $phones = this.getPhones();
        result = result * PRIME + ($phones == null ? 43 : $phones.hashCode());
        final Object $smsTemplate = this.getSmsTemplate();
        result = result * PRIME + ($smsTemplate == null ? 43 : $smsTemplate.hashCode());
        // Because each earlier value is multiplied by 59 again at every later step, reordering
        // these lines changes the hash produced for the same field values.
        return result;
    }

    /**
     * Concatenates every field through its getter, printing null for unset values. phones, domain
     * and smsTemplate appear in full, so logging the result writes those values verbatim.
     */
    public String toString() {
        return "SmsSignBypassTable(id=" + this.getId() + ", sign=" + this.getSign() + ", description=" + this.getDescription() + ", createTime=" + this.getCreateTime() + ", mobileChannel=" + this.getMobileChannel() + ", unicomChannel=" + this.getUnicomChannel() + ", telecomChannel=" + this.getTelecomChannel() + ", mobileSuffix=" + this.getMobileSuffix() + ", unicomSuffix=" + this.getUnicomSuffix() + ", telecomSuffix=" + this.getTelecomSuffix() + ", fixedTelecomSuffix=" + this.getFixedTelecomSuffix() + ", fixedUnicomSuffix=" + this.getFixedUnicomSuffix() + ", fixedMobileSuffix=" + this.getFixedMobileSuffix() + ", status=" + this.getStatus() + ", reportingStatus=" + this.getReportingStatus() + ", batchNo=" + this.getBatchNo() + ", classId=" + this.getClassId() + ", className=" + this.getClassName() + ", extendType=" + this.getExtendType() + ", signFlag=" + this.getSignFlag() + ", domain=" + this.getDomain() + ", phones=" + this.getPhones() + ", smsTemplate=" + this.getSmsTemplate() + ", autoTest=" + this.getAutoTest() + ", fixedSuffix=" + this.getFixedSuffix() + ")";
    }
}
