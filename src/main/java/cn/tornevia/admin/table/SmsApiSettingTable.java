/*
 * Holds one set of SMS sending-interface settings as a mutable bean with 55 private fields of
 * boxed Integer, Double and String. Each field has a plain getter and a setter that returns the
 * same instance, so writes can be chained. No field has a default and no setter checks its input,
 * so every value starts as null and keeps whatever a caller stores. equals, hashCode and toString
 * each read every field through its getter: two instances are equal exactly when all 55 values
 * match. The swagger Schema annotations only feed generated API documentation and do not validate
 * or convert values.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;

//短信接口设置表
@Schema(description = "发送账号短信接口设置")
public class SmsApiSettingTable {
    /**
     * Every field is a boxed type, so null is a legal value distinct from 0. equals treats two
     * nulls as matching, and hashCode gives a null a fixed contribution of 43. spId is the first
     * value compared in equals and the first folded into hashCode, so a difference here ends
     * equals after one comparison.
     */
    @Schema(description = "")
    private Integer spId;
    @Schema(description = "")
    private Integer spAuditType;
    /**
     * samemdnmaxnum is a String while neighbouring counts such as minsendtotal are Integer, so it
     * is compared as text. "10" and "010" are different values to equals and hashCode even if a
     * reader takes both as ten. No parsing happens in this class.
     */
    @Schema(description = "")
    private String samemdnmaxnum;
    @Schema(description = "")
    private Integer minsendtotal;
    @Schema(description = "")
    private Integer returnType;
    /**
     * Stored as raw text. This class never splits or trims it, so any structure inside the string
     * is the caller's concern, and whitespace differences make two instances unequal.
     */
    @Schema(description = "")
    private String noLimitMdn;
    @Schema(description = "")
    private Integer spAuditNumber;
    /**
     * saleprice is a Double, and equals relies on Double.equals, which compares bit patterns
     * rather than using ==. Two NaN values count as equal, 0.0 and -0.0 do not, and a total
     * computed as 0.1 + 0.2 does not equal a stored 0.3 because the bits differ.
     */
    @Schema(description = "")
    private Double saleprice;
    @Schema(description = "")
    private Integer isreportnow;
    @Schema(description = "")
    private Integer isvalidbome;
    /**
     * Held as text like samemdnmaxnum, so equality is exact and case-sensitive character by
     * character, not numeric.
     */
    @Schema(description = "")
    private String samecontentmaxnum;
    @Schema(description = "")
    private Integer contentType;
    @Schema(description = "")
    private Integer isFlowcode;

    /**
     * The send window bounds are plain strings with no format or ordering check: "08:00" and
     * "8:00" are unequal, and nothing stops the begin value from sorting after the end value.
     */
    @Schema(description = "发送时间设置-的开始时间")
    private String beginSendTime;
    @Schema(description = "发送时间设置-的结束时间")
    private String endSendTime;
    /**
     * Although the schema lists numeric codes, the value is a String, so a caller must compare
     * against "1" rather than the Integer 1. Integer.valueOf(1).equals("1") is false. Any other
     * text is accepted too.
     */
    @Schema(description = "发送时间 拦截策略；1 直接拦截  2，可设置推迟自动发送")
    private String sendType;

    /**
     * Stored as text with no date or time parsing, so its meaning depends entirely on how the
     * caller writes and reads it.
     */
    @Schema(description = "推迟 时间发送。推迟一天")
    private String planSendTime;

    @Schema(description = "回执推送地址")
    private String reportUrl;
    @Schema(description = "上行推送地址")
    private String replyUrl;
    @Schema(description = "")
    private Integer pushFlag;
    /**
     * The samemdn counters are separate Integer fields with no relation enforced among them. For
     * example, the one-minute value may be set larger than the one-day value, and a null in one
     * does not affect the others.
     */
    @Schema(description = "")
    private Integer samemdnNday;
    @Schema(description = "")
    private Integer samemdnOneday;
    @Schema(description = "")
    private Integer samemdnThreeday;
    @Schema(description = "")
    private Integer samemdnOneminute;
    @Schema(description = "")
    private Integer samemdnOnehour;
    @Schema(description = "")
    private Integer limitDays;
    /**
     * Kept as a single raw string; no list parsing or de-duplication happens here.
     */
    @Schema(description = "共享频次企业")
    private String shareLimitSp;
    @Schema(description = "")
    private Integer pushBuyun;
    @Schema(description = "")
    private String pushReceiver;
    @Schema(description = "")
    private String pushPswd;
    /**
     * batchApiSms, fixedLength, ztMs and sendProvince are all held as text, so even
     * numeric-looking content in them is compared character by character.
     */
    @Schema(description = "")
    private String batchApiSms;
    @Schema(description = "")
    private String fixedLength;
    @Schema(description = "")
    private String ztMs;
    @Schema(description = "")
    private String sendProvince;
    /**
     * samemsgNminute and samemsgNnum are Integer values set independently; the class does not
     * require both to be present, so one can be null while the other holds a number.
     */
    @Schema(description = "")
    private Integer samemsgNminute;
    @Schema(description = "")
    private Integer samemsgNnum;
    /**
     * All three loopsms fields are Strings, including the second count and the message count. A
     * caller doing arithmetic must parse them, and a non-numeric value is stored without
     * complaint.
     */
    @Schema(description = "循环短信监控多少秒内")
    private String loopsmsSec;
    @Schema(description = "循环短信条数")
    private String loopsmsNum;
    /**
     * Unlike overSpeedStrategy, which is an Integer, this strategy code is a String. The same
     * numeric code therefore needs a different comparison depending on which of the two fields is
     * read.
     */
    @Schema(description = "循环短信触发后策略，1审核，2拦截")
    private String loopsmsStrategy;
    /**
     * pushLimit, dayLimit and successLimit are independent Integer fields; nothing here checks
     * that they are positive or that one stays within another.
     */
    @Schema(description = "")
    private Integer pushLimit;
    @Schema(description = "")
    private Integer dayLimit;
    @Schema(description = "")
    private Integer successLimit;
    @Schema(description = "计费类别")
    private Integer billingMode;
    /**
     * The schema documents 0 and 1, but the Integer type accepts any int or null, and null is
     * distinct from 0 in equals.
     */
    @Schema(description = "接口发送速度开关:0关1开")
    private Integer speedControl;
    /**
     * Stored as a whole-number Integer, so a fractional percentage such as 12.5 cannot be held.
     * Negative values are not rejected.
     */
    @Schema(description = "允许接口发送速度超出百分比")
    private Integer allowOverSpeed;
    @Schema(description = "接口发送速度连续超出次数")
    private Integer overSpeedTimes;
    /**
     * Integer strategy code; only the schema text lists its meanings, and values outside that list
     * are stored unchanged.
     */
    @Schema(description = "发送速度超出策略:1.直接拦截2.进入审核3.空闲时发送")
    private Integer overSpeedStrategy;
    @Schema(description = "HTTP通道最大发送速度")
    private Integer httpMaxSpeed;
    /**
     * Integer with no range check; 0, negatives and null are all accepted and kept as given.
     */
    @Schema(description = "每月发送上限")
    private Integer monthLimit;
    /**
     * The carrier restriction is one comma-separated string kept verbatim. "1,2" and "2,1"
     * therefore differ under equals and hashCode even though they name the same set, and "1, 2"
     * with a space differs again.
     */
    @Schema(description = "运营商限制1联通2移动电信多个逗号隔开")
    private String otypeLimit;
    @Schema(description = "同内容生效时间")
    private String sameContentEffectTime;
    /**
     * A second begin/end pair, held as text like beginSendTime and endSendTime and equally free of
     * format or order checks.
     */
    @Schema(description = "开始时间段1")
    private String beginSendTimeOne;
    @Schema(description = "结束时间段2")
    private String endSendTimeOne;
    /**
     * Integer limit with no lower bound enforced; zero or a negative number is stored like any
     * other value.
     */
    @Schema(description = "企业发送内容长度限制")
    private Integer contentLengthLimit;
    /**
     * The last declared field, and the last value compared in equals, folded into hashCode and
     * printed by toString.
     */
    @Schema(description = "阅信解析推送地址")
    private String yuexinPush;

    /**
     * Returns the stored reference as is, which may be null. Assigning the result to an int
     * unboxes it and throws NullPointerException when the field is unset.
     */
    public Integer getSpId() {
        return spId;
    }

    public Integer getSpAuditType() {
        return spAuditType;
    }

    public String getSamemdnmaxnum() {
        return samemdnmaxnum;
    }

    public Integer getMinsendtotal() {
        return minsendtotal;
    }

    public Integer getReturnType() {
        return returnType;
    }

    public String getNoLimitMdn() {
        return noLimitMdn;
    }

    public Integer getSpAuditNumber() {
        return spAuditNumber;
    }

    /**
     * Unboxing a null saleprice into a primitive double throws NullPointerException, so callers
     * doing arithmetic need a null check first.
     */
    public Double getSaleprice() {
        return saleprice;
    }

    public Integer getIsreportnow() {
        return isreportnow;
    }

    public Integer getIsvalidbome() {
        return isvalidbome;
    }

    public String getSamecontentmaxnum() {
        return samecontentmaxnum;
    }

    public Integer getContentType() {
        return contentType;
    }

    public Integer getIsFlowcode() {
        return isFlowcode;
    }

    public String getBeginSendTime() {
        return beginSendTime;
    }

    public String getEndSendTime() {
        return endSendTime;
    }

    /**
     * Returns the raw code text; comparing it with a number needs an explicit parse or a string
     * literal.
     */
    public String getSendType() {
        return sendType;
    }

    public String getPlanSendTime() {
        return planSendTime;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getReplyUrl() {
        return replyUrl;
    }

    public Integer getPushFlag() {
        return pushFlag;
    }

    public Integer getSamemdnNday() {
        return samemdnNday;
    }

    public Integer getSamemdnOneday() {
        return samemdnOneday;
    }

    public Integer getSamemdnThreeday() {
        return samemdnThreeday;
    }

    public Integer getSamemdnOneminute() {
        return samemdnOneminute;
    }

    public Integer getSamemdnOnehour() {
        return samemdnOnehour;
    }

    public Integer getLimitDays() {
        return limitDays;
    }

    public String getShareLimitSp() {
        return shareLimitSp;
    }

    public Integer getPushBuyun() {
        return pushBuyun;
    }

    public String getPushReceiver() {
        return pushReceiver;
    }

    public String getPushPswd() {
        return pushPswd;
    }

    public String getBatchApiSms() {
        return batchApiSms;
    }

    public String getFixedLength() {
        return fixedLength;
    }

    public String getZtMs() {
        return ztMs;
    }

    public String getSendProvince() {
        return sendProvince;
    }

    public Integer getSamemsgNminute() {
        return samemsgNminute;
    }

    public Integer getSamemsgNnum() {
        return samemsgNnum;
    }

    public String getLoopsmsSec() {
        return loopsmsSec;
    }

    public String getLoopsmsNum() {
        return loopsmsNum;
    }

    public String getLoopsmsStrategy() {
        return loopsmsStrategy;
    }

    public Integer getPushLimit() {
        return pushLimit;
    }

    public Integer getDayLimit() {
        return dayLimit;
    }

    public Integer getSuccessLimit() {
        return successLimit;
    }

    public Integer getBillingMode() {
        return billingMode;
    }

    public Integer getSpeedControl() {
        return speedControl;
    }

    public Integer getAllowOverSpeed() {
        return allowOverSpeed;
    }

    public Integer getOverSpeedTimes() {
        return overSpeedTimes;
    }

    public Integer getOverSpeedStrategy() {
        return overSpeedStrategy;
    }

    public Integer getHttpMaxSpeed() {
        return httpMaxSpeed;
    }

    public Integer getMonthLimit() {
        return monthLimit;
    }

    /**
     * Hands back the unsplit comma-separated text, so any split into separate codes happens in the
     * caller.
     */
    public String getOtypeLimit() {
        return otypeLimit;
    }

    public String getSameContentEffectTime() {
        return sameContentEffectTime;
    }

    public String getBeginSendTimeOne() {
        return beginSendTimeOne;
    }

    public String getEndSendTimeOne() {
        return endSendTimeOne;
    }

    public Integer getContentLengthLimit() {
        return contentLengthLimit;
    }

    public String getYuexinPush() {
        return yuexinPush;
    }

    /**
     * Every setter stores its argument without validation and returns this, allowing chains such
     * as new SmsApiSettingTable().setSpId(5).setDayLimit(100). Passing null clears a value.
     * Because hashCode reads every field, calling a setter on an instance already used as a
     * HashMap key or HashSet element changes its hash, and later lookups for it can miss.
     */
    public SmsApiSettingTable setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public SmsApiSettingTable setSpAuditType(Integer spAuditType) {
        this.spAuditType = spAuditType;
        return this;
    }

    public SmsApiSettingTable setSamemdnmaxnum(String samemdnmaxnum) {
        this.samemdnmaxnum = samemdnmaxnum;
        return this;
    }

    public SmsApiSettingTable setMinsendtotal(Integer minsendtotal) {
        this.minsendtotal = minsendtotal;
        return this;
    }

    public SmsApiSettingTable setReturnType(Integer returnType) {
        this.returnType = returnType;
        return this;
    }

    public SmsApiSettingTable setNoLimitMdn(String noLimitMdn) {
        this.noLimitMdn = noLimitMdn;
        return this;
    }

    public SmsApiSettingTable setSpAuditNumber(Integer spAuditNumber) {
        this.spAuditNumber = spAuditNumber;
        return this;
    }

    /**
     * Accepts any Double, including NaN, infinities and negatives. A stored NaN still compares
     * equal to another NaN through Double.equals.
     */
    public SmsApiSettingTable setSaleprice(Double saleprice) {
        this.saleprice = saleprice;
        return this;
    }

    public SmsApiSettingTable setIsreportnow(Integer isreportnow) {
        this.isreportnow = isreportnow;
        return this;
    }

    public SmsApiSettingTable setIsvalidbome(Integer isvalidbome) {
        this.isvalidbome = isvalidbome;
        return this;
    }

    public SmsApiSettingTable setSamecontentmaxnum(String samecontentmaxnum) {
        this.samecontentmaxnum = samecontentmaxnum;
        return this;
    }

    public SmsApiSettingTable setContentType(Integer contentType) {
        this.contentType = contentType;
        return this;
    }

    public SmsApiSettingTable setIsFlowcode(Integer isFlowcode) {
        this.isFlowcode = isFlowcode;
        return this;
    }

    public SmsApiSettingTable setBeginSendTime(String beginSendTime) {
        this.beginSendTime = beginSendTime;
        return this;
    }

    public SmsApiSettingTable setEndSendTime(String endSendTime) {
        this.endSendTime = endSendTime;
        return this;
    }

    /**
     * Any text is accepted; the codes listed in the schema are not enforced.
     */
    public SmsApiSettingTable setSendType(String sendType) {
        this.sendType = sendType;
        return this;
    }

    public SmsApiSettingTable setPlanSendTime(String planSendTime) {
        this.planSendTime = planSendTime;
        return this;
    }

    public SmsApiSettingTable setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
        return this;
    }

    public SmsApiSettingTable setReplyUrl(String replyUrl) {
        this.replyUrl = replyUrl;
        return this;
    }

    public SmsApiSettingTable setPushFlag(Integer pushFlag) {
        this.pushFlag = pushFlag;
        return this;
    }

    public SmsApiSettingTable setSamemdnNday(Integer samemdnNday) {
        this.samemdnNday = samemdnNday;
        return this;
    }

    public SmsApiSettingTable setSamemdnOneday(Integer samemdnOneday) {
        this.samemdnOneday = samemdnOneday;
        return this;
    }

    public SmsApiSettingTable setSamemdnThreeday(Integer samemdnThreeday) {
        this.samemdnThreeday = samemdnThreeday;
        return this;
    }

    public SmsApiSettingTable setSamemdnOneminute(Integer samemdnOneminute) {
        this.samemdnOneminute = samemdnOneminute;
        return this;
    }

    public SmsApiSettingTable setSamemdnOnehour(Integer samemdnOnehour) {
        this.samemdnOnehour = samemdnOnehour;
        return this;
    }

    public SmsApiSettingTable setLimitDays(Integer limitDays) {
        this.limitDays = limitDays;
        return this;
    }

    public SmsApiSettingTable setShareLimitSp(String shareLimitSp) {
        this.shareLimitSp = shareLimitSp;
        return this;
    }

    public SmsApiSettingTable setPushBuyun(Integer pushBuyun) {
        this.pushBuyun = pushBuyun;
        return this;
    }

    public SmsApiSettingTable setPushReceiver(String pushReceiver) {
        this.pushReceiver = pushReceiver;
        return this;
    }

    public SmsApiSettingTable setPushPswd(String pushPswd) {
        this.pushPswd = pushPswd;
        return this;
    }

    public SmsApiSettingTable setBatchApiSms(String batchApiSms) {
        this.batchApiSms = batchApiSms;
        return this;
    }

    public SmsApiSettingTable setFixedLength(String fixedLength) {
        this.fixedLength = fixedLength;
        return this;
    }

    public SmsApiSettingTable setZtMs(String ztMs) {
        this.ztMs = ztMs;
        return this;
    }

    public SmsApiSettingTable setSendProvince(String sendProvince) {
        this.sendProvince = sendProvince;
        return this;
    }

    public SmsApiSettingTable setSamemsgNminute(Integer samemsgNminute) {
        this.samemsgNminute = samemsgNminute;
        return this;
    }

    public SmsApiSettingTable setSamemsgNnum(Integer samemsgNnum) {
        this.samemsgNnum = samemsgNnum;
        return this;
    }

    public SmsApiSettingTable setLoopsmsSec(String loopsmsSec) {
        this.loopsmsSec = loopsmsSec;
        return this;
    }

    public SmsApiSettingTable setLoopsmsNum(String loopsmsNum) {
        this.loopsmsNum = loopsmsNum;
        return this;
    }

    public SmsApiSettingTable setLoopsmsStrategy(String loopsmsStrategy) {
        this.loopsmsStrategy = loopsmsStrategy;
        return this;
    }

    public SmsApiSettingTable setPushLimit(Integer pushLimit) {
        this.pushLimit = pushLimit;
        return this;
    }

    public SmsApiSettingTable setDayLimit(Integer dayLimit) {
        this.dayLimit = dayLimit;
        return this;
    }

    public SmsApiSettingTable setSuccessLimit(Integer successLimit) {
        this.successLimit = successLimit;
        return this;
    }

    public SmsApiSettingTable setBillingMode(Integer billingMode) {
        this.billingMode = billingMode;
        return this;
    }

    public SmsApiSettingTable setSpeedControl(Integer speedControl) {
        this.speedControl = speedControl;
        return this;
    }

    public SmsApiSettingTable setAllowOverSpeed(Integer allowOverSpeed) {
        this.allowOverSpeed = allowOverSpeed;
        return this;
    }

    public SmsApiSettingTable setOverSpeedTimes(Integer overSpeedTimes) {
        this.overSpeedTimes = overSpeedTimes;
        return this;
    }

    public SmsApiSettingTable setOverSpeedStrategy(Integer overSpeedStrategy) {
        this.overSpeedStrategy = overSpeedStrategy;
        return this;
    }

    public SmsApiSettingTable setHttpMaxSpeed(Integer httpMaxSpeed) {
        this.httpMaxSpeed = httpMaxSpeed;
        return this;
    }

    public SmsApiSettingTable setMonthLimit(Integer monthLimit) {
        this.monthLimit = monthLimit;
        return this;
    }

    /**
     * Stored verbatim, so the order and spacing of the comma-separated entries become part of the
     * value that equals and hashCode see.
     */
    public SmsApiSettingTable setOtypeLimit(String otypeLimit) {
        this.otypeLimit = otypeLimit;
        return this;
    }

    public SmsApiSettingTable setSameContentEffectTime(String sameContentEffectTime) {
        this.sameContentEffectTime = sameContentEffectTime;
        return this;
    }

    public SmsApiSettingTable setBeginSendTimeOne(String beginSendTimeOne) {
        this.beginSendTimeOne = beginSendTimeOne;
        return this;
    }

    public SmsApiSettingTable setEndSendTimeOne(String endSendTimeOne) {
        this.endSendTimeOne = endSendTimeOne;
        return this;
    }

    /**
     * No bounds check: 0 or a negative length is stored as given.
     */
    public SmsApiSettingTable setContentLengthLimit(Integer contentLengthLimit) {
        this.contentLengthLimit = contentLengthLimit;
        return this;
    }

    /**
     * As with every setter, the value is stored as given and the same instance is returned so
     * chains can end here.
     */
    public SmsApiSettingTable setYuexinPush(String yuexinPush) {
        this.yuexinPush = yuexinPush;
        return this;
    }

    /**
     * Compares all 55 fields in a fixed order and returns false at the first mismatch. All Integer
     * and Double fields are checked first, then all String fields. The order only changes how soon
     * a mismatch is found, never the result. The method pairs with canEqual so that equality stays
     * symmetric when subclasses are involved.
     */
    @Override
    public boolean equals(Object o) {
        // An identity shortcut: an instance always equals itself without reading any field,
        // including when all its fields are null.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof SmsApiSettingTable)) return false;
        final SmsApiSettingTable other = (SmsApiSettingTable) o;
        // Asking the other object whether it accepts this one lets a subclass that overrides
        // canEqual refuse equality in both directions. Without this call, a.equals(b) could be
        // true while b.equals(a) is false.
        if (!other.canEqual((Object) this)) return false;
        // Values are read through getters rather than fields, so a subclass overriding a getter
        // changes what equals, hashCode and toString all see, keeping the three consistent.
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        // Each comparison is null-safe. If this value is null, the pair matches only when the
        // other is also null. Otherwise the value's own equals decides, so Integer 7 matches
        // another Integer 7 by value even when the two are distinct objects.
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$spAuditType = this.getSpAuditType();
        final Object other$spAuditType = other.getSpAuditType();
        if (this$spAuditType == null ? other$spAuditType != null : !this$spAuditType.equals(other$spAuditType))
            return false;
        final Object this$minsendtotal = this.getMinsendtotal();
        final Object other$minsendtotal = other.getMinsendtotal();
        if (this$minsendtotal == null ? other$minsendtotal != null : !this$minsendtotal.equals(other$minsendtotal))
            return false;
        final Object this$returnType = this.getReturnType();
        final Object other$returnType = other.getReturnType();
        if (this$returnType == null ? other$returnType != null : !this$returnType.equals(other$returnType))
            return false;
        final Object this$spAuditNumber = this.getSpAuditNumber();
        final Object other$spAuditNumber = other.getSpAuditNumber();
        if (this$spAuditNumber == null ? other$spAuditNumber != null : !this$spAuditNumber.equals(other$spAuditNumber))
            return false;
        final Object this$saleprice = this.getSaleprice();
        final Object other$saleprice = other.getSaleprice();
        // Double.equals compares bit patterns: NaN matches NaN, and 0.0 does not match -0.0, which
        // differs from the primitive == operator.
        if (this$saleprice == null ? other$saleprice != null : !this$saleprice.equals(other$saleprice)) return false;
        final Object this$isreportnow = this.getIsreportnow();
        final Object other$isreportnow = other.getIsreportnow();
        if (this$isreportnow == null ? other$isreportnow != null : !this$isreportnow.equals(other$isreportnow))
            return false;
        final Object this$isvalidbome = this.getIsvalidbome();
        final Object other$isvalidbome = other.getIsvalidbome();
        if (this$isvalidbome == null ? other$isvalidbome != null : !this$isvalidbome.equals(other$isvalidbome))
            return false;
        final Object this$contentType = this.getContentType();
        final Object other$contentType = other.getContentType();
        if (this$contentType == null ? other$contentType != null : !this$contentType.equals(other$contentType))
            return false;
        final Object this$isFlowcode = this.getIsFlowcode();
        final Object other$isFlowcode = other.getIsFlowcode();
        if (this$isFlowcode == null ? other$isFlowcode != null : !this$isFlowcode.equals(other$isFlowcode))
            return false;
        final Object this$pushFlag = this.getPushFlag();
        final Object other$pushFlag = other.getPushFlag();
        if (this$pushFlag == null ? other$pushFlag != null : !this$pushFlag.equals(other$pushFlag)) return false;
        final Object this$samemdnNday = this.getSamemdnNday();
        final Object other$samemdnNday = other.getSamemdnNday();
        if (this$samemdnNday == null ? other$samemdnNday != null : !this$samemdnNday.equals(other$samemdnNday))
            return false;
        final Object this$samemdnOneday = this.getSamemdnOneday();
        final Object other$samemdnOneday = other.getSamemdnOneday();
        if (this$samemdnOneday == null ? other$samemdnOneday != null : !this$samemdnOneday.equals(other$samemdnOneday))
            return false;
        final Object this$samemdnThreeday = this.getSamemdnThreeday();
        final Object other$samemdnThreeday = other.getSamemdnThreeday();
        if (this$samemdnThreeday == null ? other$samemdnThreeday != null : !this$samemdnThreeday.equals(other$samemdnThreeday))
            return false;
        final Object this$samemdnOneminute = this.getSamemdnOneminute();
        final Object other$samemdnOneminute = other.getSamemdnOneminute();
        if (this$samemdnOneminute == null ? other$samemdnOneminute != null : !this$samemdnOneminute.equals(other$samemdnOneminute))
            return false;
        final Object this$samemdnOnehour = this.getSamemdnOnehour();
        final Object other$samemdnOnehour = other.getSamemdnOnehour();
        if (this$samemdnOnehour == null ? other$samemdnOnehour != null : !this$samemdnOnehour.equals(other$samemdnOnehour))
            return false;
        final Object this$limitDays = this.getLimitDays();
        final Object other$limitDays = other.getLimitDays();
        if (this$limitDays == null ? other$limitDays != null : !this$limitDays.equals(other$limitDays)) return false;
        final Object this$pushBuyun = this.getPushBuyun();
        final Object other$pushBuyun = other.getPushBuyun();
        if (this$pushBuyun == null ? other$pushBuyun != null : !this$pushBuyun.equals(other$pushBuyun)) return false;
        final Object this$samemsgNminute = this.getSamemsgNminute();
        final Object other$samemsgNminute = other.getSamemsgNminute();
        if (this$samemsgNminute == null ? other$samemsgNminute != null : !this$samemsgNminute.equals(other$samemsgNminute))
            return false;
        final Object this$samemsgNnum = this.getSamemsgNnum();
        final Object other$samemsgNnum = other.getSamemsgNnum();
        if (this$samemsgNnum == null ? other$samemsgNnum != null : !this$samemsgNnum.equals(other$samemsgNnum))
            return false;
        final Object this$pushLimit = this.getPushLimit();
        final Object other$pushLimit = other.getPushLimit();
        if (this$pushLimit == null ? other$pushLimit != null : !this$pushLimit.equals(other$pushLimit)) return false;
        final Object this$dayLimit = this.getDayLimit();
        final Object other$dayLimit = other.getDayLimit();
        if (this$dayLimit == null ? other$dayLimit != null : !this$dayLimit.equals(other$dayLimit)) return false;
        final Object this$successLimit = this.getSuccessLimit();
        final Object other$successLimit = other.getSuccessLimit();
        if (this$successLimit == null ? other$successLimit != null : !this$successLimit.equals(other$successLimit))
            return false;
        final Object this$billingMode = this.getBillingMode();
        final Object other$billingMode = other.getBillingMode();
        if (this$billingMode == null ? other$billingMode != null : !this$billingMode.equals(other$billingMode))
            return false;
        final Object this$speedControl = this.getSpeedControl();
        final Object other$speedControl = other.getSpeedControl();
        if (this$speedControl == null ? other$speedControl != null : !this$speedControl.equals(other$speedControl))
            return false;
        final Object this$allowOverSpeed = this.getAllowOverSpeed();
        final Object other$allowOverSpeed = other.getAllowOverSpeed();
        if (this$allowOverSpeed == null ? other$allowOverSpeed != null : !this$allowOverSpeed.equals(other$allowOverSpeed))
            return false;
        final Object this$overSpeedTimes = this.getOverSpeedTimes();
        final Object other$overSpeedTimes = other.getOverSpeedTimes();
        if (this$overSpeedTimes == null ? other$overSpeedTimes != null : !this$overSpeedTimes.equals(other$overSpeedTimes))
            return false;
        final Object this$overSpeedStrategy = this.getOverSpeedStrategy();
        final Object other$overSpeedStrategy = other.getOverSpeedStrategy();
        if (this$overSpeedStrategy == null ? other$overSpeedStrategy != null : !this$overSpeedStrategy.equals(other$overSpeedStrategy))
            return false;
        final Object this$httpMaxSpeed = this.getHttpMaxSpeed();
        final Object other$httpMaxSpeed = other.getHttpMaxSpeed();
        if (this$httpMaxSpeed == null ? other$httpMaxSpeed != null : !this$httpMaxSpeed.equals(other$httpMaxSpeed))
            return false;
        final Object this$monthLimit = this.getMonthLimit();
        final Object other$monthLimit = other.getMonthLimit();
        if (this$monthLimit == null ? other$monthLimit != null : !this$monthLimit.equals(other$monthLimit))
            return false;
        final Object this$contentLengthLimit = this.getContentLengthLimit();
        final Object other$contentLengthLimit = other.getContentLengthLimit();
        if (this$contentLengthLimit == null ? other$contentLengthLimit != null : !this$contentLengthLimit.equals(other$contentLengthLimit))
            return false;
        // The String comparisons start here. String.equals is exact and case-sensitive, so "ABC"
        // and "abc" are different values.
        final Object this$samemdnmaxnum = this.getSamemdnmaxnum();
        final Object other$samemdnmaxnum = other.getSamemdnmaxnum();
        if (this$samemdnmaxnum == null ? other$samemdnmaxnum != null : !this$samemdnmaxnum.equals(other$samemdnmaxnum))
            return false;
        final Object this$noLimitMdn = this.getNoLimitMdn();
        final Object other$noLimitMdn = other.getNoLimitMdn();
        if (this$noLimitMdn == null ? other$noLimitMdn != null : !this$noLimitMdn.equals(other$noLimitMdn))
            return false;
        final Object this$samecontentmaxnum = this.getSamecontentmaxnum();
        final Object other$samecontentmaxnum = other.getSamecontentmaxnum();
        if (this$samecontentmaxnum == null ? other$samecontentmaxnum != null : !this$samecontentmaxnum.equals(other$samecontentmaxnum))
            return false;
        final Object this$beginSendTime = this.getBeginSendTime();
        final Object other$beginSendTime = other.getBeginSendTime();
        if (this$beginSendTime == null ? other$beginSendTime != null : !this$beginSendTime.equals(other$beginSendTime))
            return false;
        final Object this$endSendTime = this.getEndSendTime();
        final Object other$endSendTime = other.getEndSendTime();
        if (this$endSendTime == null ? other$endSendTime != null : !this$endSendTime.equals(other$endSendTime))
            return false;
        final Object this$sendType = this.getSendType();
        final Object other$sendType = other.getSendType();
        if (this$sendType == null ? other$sendType != null : !this$sendType.equals(other$sendType)) return false;
        final Object this$planSendTime = this.getPlanSendTime();
        final Object other$planSendTime = other.getPlanSendTime();
        if (this$planSendTime == null ? other$planSendTime != null : !this$planSendTime.equals(other$planSendTime))
            return false;
        final Object this$reportUrl = this.getReportUrl();
        final Object other$reportUrl = other.getReportUrl();
        if (this$reportUrl == null ? other$reportUrl != null : !this$reportUrl.equals(other$reportUrl)) return false;
        final Object this$replyUrl = this.getReplyUrl();
        final Object other$replyUrl = other.getReplyUrl();
        if (this$replyUrl == null ? other$replyUrl != null : !this$replyUrl.equals(other$replyUrl)) return false;
        final Object this$shareLimitSp = this.getShareLimitSp();
        final Object other$shareLimitSp = other.getShareLimitSp();
        if (this$shareLimitSp == null ? other$shareLimitSp != null : !this$shareLimitSp.equals(other$shareLimitSp))
            return false;
        final Object this$pushReceiver = this.getPushReceiver();
        final Object other$pushReceiver = other.getPushReceiver();
        if (this$pushReceiver == null ? other$pushReceiver != null : !this$pushReceiver.equals(other$pushReceiver))
            return false;
        final Object this$pushPswd = this.getPushPswd();
        final Object other$pushPswd = other.getPushPswd();
        if (this$pushPswd == null ? other$pushPswd != null : !this$pushPswd.equals(other$pushPswd)) return false;
        final Object this$batchApiSms = this.getBatchApiSms();
        final Object other$batchApiSms = other.getBatchApiSms();
        if (this$batchApiSms == null ? other$batchApiSms != null : !this$batchApiSms.equals(other$batchApiSms))
            return false;
        final Object this$fixedLength = this.getFixedLength();
        final Object other$fixedLength = other.getFixedLength();
        if (this$fixedLength == null ? other$fixedLength != null : !this$fixedLength.equals(other$fixedLength))
            return false;
        final Object this$ztMs = this.getZtMs();
        final Object other$ztMs = other.getZtMs();
        if (this$ztMs == null ? other$ztMs != null : !this$ztMs.equals(other$ztMs)) return false;
        final Object this$sendProvince = this.getSendProvince();
        final Object other$sendProvince = other.getSendProvince();
        if (this$sendProvince == null ? other$sendProvince != null : !this$sendProvince.equals(other$sendProvince))
            return false;
        final Object this$loopsmsSec = this.getLoopsmsSec();
        final Object other$loopsmsSec = other.getLoopsmsSec();
        if (this$loopsmsSec == null ? other$loopsmsSec != null : !this$loopsmsSec.equals(other$loopsmsSec))
            return false;
        final Object this$loopsmsNum = this.getLoopsmsNum();
        final Object other$loopsmsNum = other.getLoopsmsNum();
        if (this$loopsmsNum == null ? other$loopsmsNum != null : !this$loopsmsNum.equals(other$loopsmsNum))
            return false;
        final Object this$loopsmsStrategy = this.getLoopsmsStrategy();
        final Object other$loopsmsStrategy = other.getLoopsmsStrategy();
        if (this$loopsmsStrategy == null ? other$loopsmsStrategy != null : !this$loopsmsStrategy.equals(other$loopsmsStrategy))
            return false;
        final Object this$otypeLimit = this.getOtypeLimit();
        final Object other$otypeLimit = other.getOtypeLimit();
        if (this$otypeLimit == null ? other$otypeLimit != null : !this$otypeLimit.equals(other$otypeLimit))
            return false;
        final Object this$sameContentEffectTime = this.getSameContentEffectTime();
        final Object other$sameContentEffectTime = other.getSameContentEffectTime();
        if (this$sameContentEffectTime == null ? other$sameContentEffectTime != null : !this$sameContentEffectTime.equals(other$sameContentEffectTime))
            return false;
        final Object this$beginSendTimeOne = this.getBeginSendTimeOne();
        final Object other$beginSendTimeOne = other.getBeginSendTimeOne();
        if (this$beginSendTimeOne == null ? other$beginSendTimeOne != null : !this$beginSendTimeOne.equals(other$beginSendTimeOne))
            return false;
        final Object this$endSendTimeOne = this.getEndSendTimeOne();
        final Object other$endSendTimeOne = other.getEndSendTimeOne();
        if (this$endSendTimeOne == null ? other$endSendTimeOne != null : !this$endSendTimeOne.equals(other$endSendTimeOne))
            return false;
        final Object this$yuexinPush = this.getYuexinPush();
        final Object other$yuexinPush = other.getYuexinPush();
        if (this$yuexinPush == null ? other$yuexinPush != null : !this$yuexinPush.equals(other$yuexinPush))
            return false;
        // Reached only when every one of the 55 values matched, either both null or equal by their
        // own equals.
        return true;
    }

    /**
     * The other half of the symmetry check used in equals. A subclass that adds state can override
     * it to accept only its own type, so that instances of this class and the subclass never
     * compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmsApiSettingTable;
    }

    /**
     * Combines the same 55 values that equals compares, in the same order. Equal instances
     * therefore always get the same hash. Instances that differ usually, though not always, get
     * different hashes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running total by 59 and adds the next value's hash, or 43 for
        // null. With every field null, the first two steps give 1*59+43 = 102, then 102*59+43 =
        // 6061, and so on through all 55 fields.
        final int PRIME = 59;
        // Starting at 1 rather than 0 means a leading run of zero-valued hashes still changes the
        // total at each multiplication.
        int result = 1;
        final Object $spId = this.getSpId();
        // Integer.hashCode is the int value itself, so an spId of 7 makes the first step 1*59+7 =
        // 66. Int arithmetic wraps silently on overflow, which is expected here after a few dozen
        // multiplications.
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $spAuditType = this.getSpAuditType();
        result = result * PRIME + ($spAuditType == null ? 43 : $spAuditType.hashCode());
        final Object $minsendtotal = this.getMinsendtotal();
        result = result * PRIME + ($minsendtotal == null ? 43 : $minsendtotal.hashCode());
        final Object $returnType = this.getReturnType();
        result = result * PRIME + ($returnType == null ? 43 : $returnType.hashCode());
        final Object $spAuditNumber = this.getSpAuditNumber();
        result = result * PRIME + ($spAuditNumber == null ? 43 : $spAuditNumber.hashCode());
        final Object $saleprice = this.getSaleprice();
        // Double.hashCode folds the 64-bit pattern into an int by XORing its high and low halves.
        // This agrees with Double.equals: NaN always hashes the same, while 0.0 and -0.0 hash
        // differently.
        result = result * PRIME + ($saleprice == null ? 43 : $saleprice.hashCode());
        final Object $isreportnow = this.getIsreportnow();
        result = result * PRIME + ($isreportnow == null ? 43 : $isreportnow.hashCode());
        final Object $isvalidbome = this.getIsvalidbome();
        result = result * PRIME + ($isvalidbome == null ? 43 : $isvalidbome.hashCode());
        final Object $contentType = this.getContentType();
        result = result * PRIME + ($contentType == null ? 43 : $contentType.hashCode());
        final Object $isFlowcode = this.getIsFlowcode();
        result = result * PRIME + ($isFlowcode == null ? 43 : $isFlowcode.hashCode());
        final Object $pushFlag = this.getPushFlag();
        result = result * PRIME + ($pushFlag == null ? 43 : $pushFlag.hashCode());
        final Object $samemdnNday = this.getSamemdnNday();
        result = result * PRIME + ($samemdnNday == null ? 43 : $samemdnNday.hashCode());
        final Object $samemdnOneday = this.getSamemdnOneday();
        result = result * PRIME + ($samemdnOneday == null ? 43 : $samemdnOneday.hashCode());
        final Object $samemdnThreeday = this.getSamemdnThreeday();
        result = result * PRIME + ($samemdnThreeday == null ? 43 : $samemdnThreeday.hashCode());
        final Object $samemdnOneminute = this.getSamemdnOneminute();
        result = result * PRIME + ($samemdnOneminute == null ? 43 : $samemdnOneminute.hashCode());
        final Object $samemdnOnehour = this.getSamemdnOnehour();
        result = result * PRIME + ($samemdnOnehour == null ? 43 : $samemdnOnehour.hashCode());
        final Object $limitDays = this.getLimitDays();
        result = result * PRIME + ($limitDays == null ? 43 : $limitDays.hashCode());
        final Object $pushBuyun = this.getPushBuyun();
        result = result * PRIME + ($pushBuyun == null ? 43 : $pushBuyun.hashCode());
        final Object $samemsgNminute = this.getSamemsgNminute();
        result = result * PRIME + ($samemsgNminute == null ? 43 : $samemsgNminute.hashCode());
        final Object $samemsgNnum = this.getSamemsgNnum();
        result = result * PRIME + ($samemsgNnum == null ? 43 : $samemsgNnum.hashCode());
        final Object $pushLimit = this.getPushLimit();
        result = result * PRIME + ($pushLimit == null ? 43 : $pushLimit.hashCode());
        final Object $dayLimit = this.getDayLimit();
        result = result * PRIME + ($dayLimit == null ? 43 : $dayLimit.hashCode());
        final Object $successLimit = this.getSuccessLimit();
        result = result * PRIME + ($successLimit == null ? 43 : $successLimit.hashCode());
        final Object $billingMode = this.getBillingMode();
        result = result * PRIME + ($billingMode == null ? 43 : $billingMode.hashCode());
        final Object $speedControl = this.getSpeedControl();
        result = result * PRIME + ($speedControl == null ? 43 : $speedControl.hashCode());
        final Object $allowOverSpeed = this.getAllowOverSpeed();
        result = result * PRIME + ($allowOverSpeed == null ? 43 : $allowOverSpeed.hashCode());
        final Object $overSpeedTimes = this.getOverSpeedTimes();
        result = result * PRIME + ($overSpeedTimes == null ? 43 : $overSpeedTimes.hashCode());
        final Object $overSpeedStrategy = this.getOverSpeedStrategy();
        result = result * PRIME + ($overSpeedStrategy == null ? 43 : $overSpeedStrategy.hashCode());
        final Object $httpMaxSpeed = this.getHttpMaxSpeed();
        result = result * PRIME + ($httpMaxSpeed == null ? 43 : $httpMaxSpeed.hashCode());
        final Object $monthLimit = this.getMonthLimit();
        result = result * PRIME + ($monthLimit == null ? 43 : $monthLimit.hashCode());
        final Object $contentLengthLimit = this.getContentLengthLimit();
        result = result * PRIME + ($contentLengthLimit == null ? 43 : $contentLengthLimit.hashCode());
        final Object $samemdnmaxnum = this.getSamemdnmaxnum();
        // String hashes depend on every character and its position, so "1,2" and "2,1" contribute
        // different amounts, matching how equals treats them as different.
        result = result * PRIME + ($samemdnmaxnum == null ? 43 : $samemdnmaxnum.hashCode());
        final Object $noLimitMdn = this.getNoLimitMdn();
        result = result * PRIME + ($noLimitMdn == null ? 43 : $noLimitMdn.hashCode());
        final Object $samecontentmaxnum = this.getSamecontentmaxnum();
        result = result * PRIME + ($samecontentmaxnum == null ? 43 : $samecontentmaxnum.hashCode());
        final Object $beginSendTime = this.getBeginSendTime();
        result = result * PRIME + ($beginSendTime == null ? 43 : $beginSendTime.hashCode());
        final Object $endSendTime = this.getEndSendTime();
        result = result * PRIME + ($endSendTime == null ? 43 : $endSendTime.hashCode());
        final Object $sendType = this.getSendType();
        result = result * PRIME + ($sendType == null ? 43 : $sendType.hashCode());
        final Object $planSendTime = this.getPlanSendTime();
        result = result * PRIME + ($planSendTime == null ? 43 : $planSendTime.hashCode());
        final Object $reportUrl = this.getReportUrl();
        result = result * PRIME + ($reportUrl == null ? 43 : $reportUrl.hashCode());
        final Object $replyUrl = this.getReplyUrl();
        result = result * PRIME + ($replyUrl == null ? 43 : $replyUrl.hashCode());
        final Object $shareLimitSp = this.getShareLimitSp();
        result = result * PRIME + ($shareLimitSp == null ? 43 : $shareLimitSp.hashCode());
        final Object $pushReceiver = this.getPushReceiver();
        result = result * PRIME + ($pushReceiver == null ? 43 : $pushReceiver.hashCode());
        final Object $pushPswd = this.getPushPswd();
        result = result * PRIME + ($pushPswd == null ? 43 : $pushPswd.hashCode());
        final Object $batchApiSms = this.getBatchApiSms();
        result = result * PRIME + ($batchApiSms == null ? 43 : $batchApiSms.hashCode());
        final Object $fixedLength = this.getFixedLength();
        result = result * PRIME + ($fixedLength == null ? 43 : $fixedLength.hashCode());
        final Object $ztMs = this.getZtMs();
        result = result * PRIME + ($ztMs == null ? 43 : $ztMs.hashCode());
        final Object $sendProvince = this.getSendProvince();
        result = result * PRIME + ($sendProvince == null ? 43 : $sendProvince.hashCode());
        final Object $loopsmsSec = this.getLoopsmsSec();
        result = result * PRIME + ($loopsmsSec == null ? 43 : $loopsmsSec.hashCode());
        final Object $loopsmsNum = this.getLoopsmsNum();
        result = result * PRIME + ($loopsmsNum == null ? 43 : $loopsmsNum.hashCode());
        final Object $loopsmsStrategy = this.getLoopsmsStrategy();
        result = result * PRIME + ($loopsmsStrategy == null ? 43 : $loopsmsStrategy.hashCode());
        final Object $otypeLimit = this.getOtypeLimit();
        result = result * PRIME + ($otypeLimit == null ? 43 : $otypeLimit.hashCode());
        final Object $sameContentEffectTime = this.getSameContentEffectTime();
        result = result * PRIME + ($sameContentEffectTime == null ? 43 : $sameContentEffectTime.hashCode());
        final Object $beginSendTimeOne = this.getBeginSendTimeOne();
        result = result * PRIME + ($beginSendTimeOne == null ? 43 : $beginSendTimeOne.hashCode());
        final Object $endSendTimeOne = this.getEndSendTimeOne();
        result = result * PRIME + ($endSendTimeOne == null ? 43 : $endSendTimeOne.hashCode());
        final Object $yuexinPush = this.getYuexinPush();
        result = result * PRIME + ($yuexinPush == null ? 43 : $yuexinPush.hashCode());
        // Returns the wrapped int; the value can be negative once the multiplications overflow.
        return result;
    }

    /**
     * Builds one line naming every field in declaration order, reading each through its getter.
     * This order differs from the numeric-then-text order used by equals and hashCode.
     */
    @Override
    public String toString() {
        // String concatenation prints a null field as the word null. A String field that is null
        // and one that holds the text "null" therefore look identical, so the output cannot be
        // parsed back into an instance reliably. Every field appears in the output, including the
        // push receiver and password values.
        return "SmsApiSettingTable(spId=" + this.getSpId() + ", spAuditType=" + this.getSpAuditType() + ", samemdnmaxnum=" + this.getSamemdnmaxnum() + ", minsendtotal=" + this.getMinsendtotal() + ", returnType=" + this.getReturnType() + ", noLimitMdn=" + this.getNoLimitMdn() + ", spAuditNumber=" + this.getSpAuditNumber() + ", saleprice=" + this.getSaleprice() + ", isreportnow=" + this.getIsreportnow() + ", isvalidbome=" + this.getIsvalidbome() + ", samecontentmaxnum=" + this.getSamecontentmaxnum() + ", contentType=" + this.getContentType() + ", isFlowcode=" + this.getIsFlowcode() + ", beginSendTime=" + this.getBeginSendTime() + ", endSendTime=" + this.getEndSendTime() + ", sendType=" + this.getSendType() + ", planSendTime=" + this.getPlanSendTime() + ", reportUrl=" + this.getReportUrl() + ", replyUrl=" + this.getReplyUrl() + ", pushFlag=" + this.getPushFlag() + ", samemdnNday=" + this.getSamemdnNday() + ", samemdnOneday=" + this.getSamemdnOneday() + ", samemdnThreeday=" + this.getSamemdnThreeday() + ", samemdnOneminute=" + this.getSamemdnOneminute() + ", samemdnOnehour=" + this.getSamemdnOnehour() + ", limitDays=" + this.getLimitDays() + ", shareLimitSp=" + this.getShareLimitSp() + ", pushBuyun=" + this.getPushBuyun() + ", pushReceiver=" + this.getPushReceiver() + ", pushPswd=" + this.getPushPswd() + ", batchApiSms=" + this.getBatchApiSms() + ", fixedLength=" + this.getFixedLength() + ", ztMs=" + this.getZtMs() + ", sendProvince=" + this.getSendProvince() + ", samemsgNminute=" + this.getSamemsgNminute() + ", samemsgNnum=" + this.getSamemsgNnum() + ", loopsmsSec=" + this.getLoopsmsSec() + ", loopsmsNum=" + this.getLoopsmsNum() + ", loopsmsStrategy=" + this.getLoopsmsStrategy() + ", pushLimit=" + this.getPushLimit() + ", dayLimit=" + this.getDayLimit() + ", successLimit=" + this.getSuccessLimit() + ", billingMode=" + this.getBillingMode() + ", speedControl=" + this.getSpeedControl() + ", allowOverSpeed=" + this.getAllowOverSpeed() + ", overSpeedTimes=" + this.getOverSpeedTimes() + ", overSpeedStrategy=" + this.getOverSpeedStrategy() + ", httpMaxSpeed=" + this.getHttpMaxSpeed() + ", monthLimit=" + this.getMonthLimit() + ", otypeLimit=" + this.getOtypeLimit() + ", sameContentEffectTime=" + this.getSameContentEffectTime() + ", beginSendTimeOne=" + this.getBeginSendTimeOne() + ", endSendTimeOne=" + this.getEndSendTimeOne() + ", contentLengthLimit=" + this.getContentLengthLimit() + ", yuexinPush=" + this.getYuexinPush() + ")";
    }
}
