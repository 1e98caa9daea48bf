/*
 * Holds one enterprise account record as a flat, mutable set of nullable values that Jackson
 * converts to and from JSON. Data comes in through the fluent setters, or through Jackson, which
 * creates the object with the implicit no-argument constructor and then fills it one property at a
 * time. Callers read the values back through the getters. Nothing here checks, converts or links
 * values: every field starts null and keeps whatever was last set. A few Jackson annotations
 * rename a JSON key or add an accepted input key, so those wire names differ from the Java names.
 */
package cn.tornevia.admin.dto;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

@Schema(description = "企业信息表")
public class SmsSpInfoDO {

    /**
     * The id is a boxed Integer, like every numeric field here, so null can mean the value was
     * never supplied. Unboxing a null id, for example with int x = getId(), throws
     * NullPointerException.
     */
    private Integer id;

    private String spName;

    private Integer status;

    private String ip;

    /**
     * createTime and dropTime are kept as raw text, and nothing here parses them or checks their
     * format. A plain string compare matches time order only when every value uses the same
     * fixed-width layout.
     */
    private String createTime;

    private String dropTime;

    /**
     * Prefix, suffix and number strings come in three parallel sets, for the mobile, unicom and
     * telecom groups. Each value is independent, so setting one group leaves its counterparts in
     * the other groups unchanged.
     */
    private String mobilePrefix;

    private String mobileSuffix;

    private String unicomPrefix;

    private String unicomSuffix;

    private String telecomPrefix;

    private String telecomSuffix;

    /**
     * The number fields are Strings, not numeric types. Leading zeros therefore survive a round
     * trip, and no range check applies.
     */
    private String mobileNum;

    private String unicomNum;

    private String telecomNum;

    /**
     * The mms-prefixed prefix, suffix and number fields mirror the plain ones above in type. Their
     * JSON keys are the field names as written, for example mmsMobileNum. Setting an mms value
     * never changes the matching non-mms value.
     */
    private String mmsMobilePrefix;

    private String mmsMobileSuffix;

    private String mmsUnicomPrefix;

    private String mmsUnicomSuffix;

    private String mmsTelecomPrefix;

    private String mmsTelecomSuffix;

    private String mmsMobileNum;

    private String mmsUnicomNum;

    private String mmsTelecomNum;

    /**
     * The getter is getIsLock and the type is Integer, so Jackson derives the JSON key isLock with
     * the is kept. The same holds for every is-prefixed Integer flag in the class.
     */
    private Integer isLock;

    private String signature;

    private Integer feeType;

    private Integer isAuditWord;

    /**
     * JSON reads and writes this value under the key formControl, not groupId. The explicit name
     * on the field and on setGroupId renames the whole property, so getGroupId's value is also
     * written as formControl. A body of {"formControl":3} ends with getGroupId() returning 3,
     * while a key groupId is not mapped to this field.
     */
    @JsonProperty("formControl")
    private Integer groupId;

    private String address;

    private String qq;

    private String email;

    @JsonAlias("contactName")
    private String spContactName;

    /**
     * Follows the same input rule as spContactName: contactMdn is accepted as an alternate key on
     * read, and output uses spContactMdn.
     */
    @JsonAlias("contactMdn")
    private String spContactMdn;

    private String spSaler;

    private String spSalerMdn;

    private String spDesc;

    private Integer spType;

    /**
     * isNeedSignture and checkSigntureBank keep this exact spelling as their JSON keys, because
     * keys come from the accessor names. Renaming the field or its getter changes the key that
     * clients must send.
     */
    private Integer isNeedSignture;

    private Integer checkSigntureBank;

    /**
     * The callback addresses are stored as plain strings. No URL syntax check happens here, so an
     * empty or malformed value passes through unchanged.
     */
    private String reportUrl;

    private String replyUrl;

    private Integer spChannelconfig;

    private Integer spMmsChannelconfig;

    private Integer platform;

    /**
     * Of the four portal fields, only portalSpPassword is absent from toString. portalSpCode,
     * portalSpUsername and portalSpid are printed.
     */
    private String portalSpCode;

    private String portalSpUsername;

    private String portalSpPassword;

    private String portalSpid;

    private String unsubscribeSms;

    private Integer isApi;

    private Integer returnFeeType;

    private Integer isAuditBlack;

    private Integer templateWordPolicy;

    private Integer isApiBilling;

    private String grade;

    private String sensitiveWordType;

    private Integer verificationCodeFreeReview;

    private Integer sendPriority;

    private Integer isSendPriority;

    private Integer isWeb;

    /**
     * Unlike the carrier groups, these are declared in suffix, num, prefix order. toString follows
     * declaration order, so it prints internationalSuffix, internationalNum and then
     * internationalPrefix.
     */
    private String internationalSuffix;

    private String internationalNum;

    private String internationalPrefix;

    private String businessLicense;

    private String identityFront;

    private String identitySide;

    private Integer urlDetect;

    private Integer isOpenProvince;

    private Integer isContract;

    /**
     * The JSON key is failRetrun exactly as written here. Input must use that key, and any other
     * key leaves this field null.
     */
    private Integer failRetrun;

    private Integer saId;

    private Integer productId;

    private Integer isOpenProvinceGroup;

    private Integer proGroupId;

    /**
     * Jackson derives the key unSendProvince, with a capital S, from getUnSendProvince, and key
     * matching is case-sensitive by default. The alias lets input spelled unsendProvince reach
     * this field too, while output still writes unSendProvince.
     */
    @JsonAlias("unsendProvince")
    private String unSendProvince;

    /**
     * Unlike most is-prefixed flags, this one and vcodeBlackFlag are Strings. Code testing them
     * must compare text rather than numbers, and on output they are written as JSON strings.
     */
    private String isOpenChannelLimit;

    private String vcodeBlackFlag;

    /**
     * commissionPrice is a whole-number Integer, unlike interPriceRate, which is a BigDecimal.
     * Compare Integer values with equals, because == on Integer is reliable only inside the cached
     * range -128 to 127.
     */
    private Integer commissionPrice;

    private Integer webSendFlag;

    private Integer noProfit;

    private Integer beautyPhoneFlag;

    private Integer systemLimitFlag;

    private Integer isOpenTransfer;

    private Integer webExportFlag;

    private Integer interSmsFlag;

    private String interPriceGroup;

    /**
     * BigDecimal keeps the exact decimal value, but its equals also compares scale, so 1.0 and
     * 1.00 are unequal. Use compareTo when checking a rate.
     */
    private BigDecimal interPriceRate;

    private Integer webShowStatusFlag;

    /**
     * These two flags are Strings, while the neighbouring flags are Integers. A check must compare
     * text, for example "1".equals(getBackSignFlag()), and a numeric comparison cannot be used.
     */
    private String backSignFlag;

    private String multiSignFlag;

    /**
     * Handled like unSendProvince: output uses the key unSendCity, while input also accepts the
     * all-lowercase-s alias unsendCity.
     */
    @JsonAlias("unsendCity")
    private String unSendCity;

    /**
     * This price is kept as text, as are provisionPrice and salePrice further down. Any arithmetic
     * needs explicit parsing, such as new BigDecimal(text), which throws NumberFormatException on
     * non-numeric text.
     */
    private String provinceNetPrice;

    private Integer detachment;

    /**
     * keywordGroupId is a String, while proGroupId, countryGroupId and mmsProGroupId are Integers.
     * Nothing here splits, checks or converts it.
     */
    private String keywordGroupId;

    private Integer phoneBypassFlag;

    private Integer enableClientSms;

    private String clientMenu;

    private Integer randomCallMdnSuffix;

    private Integer isBatchBlack;

    private Integer isBatchMms;

    private String clientStatusCol;

    private String clientSendCol;

    private String clientSendCondition;

    private Integer arabSend;

    private Integer starLevel;

    private String eid;

    private String province;

    private String sendCity;

    private Integer rcMode;

    private String customer;

    private String subAccountBillingMode;

    private Integer longSmsShowFirst;

    private Integer proGroupPriceId;

    private Integer countryGroupId;

    private Integer isOpenCountry;

    private Integer noSpBlack;

    private String signGid;

    private Integer interceptTiming;

    private Integer rountingNumberFlag;

    private Integer billingType;

    private Integer specialCharacter;

    /**
     * The getter getIptype yields the all-lowercase key iptype. Because matching is case-sensitive
     * by default, input sending ipType does not fill this field.
     */
    private String iptype;

    private Integer enableShunt;

    private Integer enableResend;

    private String nullCheckSupplier;

    /**
     * The begin and end values are independent strings. Nothing checks that both are set, or that
     * begin comes before end.
     */
    private String signtureBeginTime;

    private String signtureEndTime;

    private Integer afterSpExtend;

    private Integer urlContentIntercept;

    private String numberTransferSupplier;

    private String checkNullSign;

    /**
     * isOpenMmsProvince, isOpenMmsProvinceGroup and mmsProGroupId are separate from
     * isOpenProvince, isOpenProvinceGroup and proGroupId. Setting one group never changes the
     * other.
     */
    private Integer isOpenMmsProvince;

    private Integer isOpenMmsProvinceGroup;

    private Integer mmsProGroupId;

    private Integer mmsPhoneBypassFlag;

    /**
     * lockStatus and isLock are two separate Integer fields, and no code here keeps them in step.
     */
    private Integer lockStatus;

    private String disableLogin;

    private Integer noMatchTemplateAudit;

    private Integer clientOtherAreaValid;

    private Integer signContentValid;

    private String provisionPrice;

    private Integer clientId;

    private String fullName;

    private String salePrice;

    /**
     * leftOverNum is a Long, so counts above Integer.MAX_VALUE (2147483647) still fit. Unboxing a
     * null value with long n = getLeftOverNum() throws NullPointerException.
     */
    private Long leftOverNum;

    /**
     * Output writes the key username, while input accepts either username or loginName. The same
     * alias is repeated on setUsername.
     */
    @JsonAlias("loginName")
    private String username;

    private String transferInterface;

    private Integer channelCallMdn;

    private Integer blackApiBefore;

    private Integer disableWithNumber;

    private String disableNumberRule;

    private String sendProvince;

    /**
     * password and webPassword sit beside pawd and webPawd as four separate strings. None is
     * derived from another here, so each must be set on its own.
     */
    private String password;

    private String webPassword;

    private String pawd;

    private String webPawd;

    private String spBeauty;

    private Integer unknownBilling;

    private Integer mmsTemplateAutoAudit;

    /**
     * JSON uses the key extractSmsInfo for this value in both directions. The explicit name on the
     * field and on setAutoExtractSign renames the whole property, so no key autoExtractSign is
     * mapped to it.
     */
    @JsonProperty("extractSmsInfo")
    private Integer autoExtractSign;

    private Integer autoGenerateMmsChannelTemplate;

    private Integer subacctBlackFlag;

    private Integer transferLocal;

    private Integer templateNoMatch;

    private Integer domainLimit;

    private Integer signTemplateLimit;

    private Integer aimIsMatch;

    private Integer apiAimIsMatch;

    /**
     * Begin, end and a third disableWithNumberTime string are stored separately. Nothing here
     * derives one from the others or checks their order.
     */
    private String disableWithNumberBeginTime;

    private String disableWithNumberEndTime;

    private String disableWithNumberTime;

    private Integer distinguishFullwidth;

    private Integer allowTempStrategy;

    private Integer phoneSafeStrategy;

    /**
     * There is one string per carrier group, kept separately from nullCheckSupplier above. Setting
     * one leaves the others as they were.
     */
    private String mobileNullSupplier;

    private String unicomNullSupplier;

    private String telecomNullSupplier;

    private Integer signLimitRule;

    /**
     * getAimOver70Limit keeps the digits in the derived name, so JSON uses the key aimOver70Limit.
     */
    private Integer aimOver70Limit;

    private String currency;

    private String spScope;

    private String spMmsOtype;

    private String yuexinPush;

    private String mmsSignReportPush;

    private Integer contentLengthLimit;

    private String mmsReplyUrl;

    /**
     * Getters return the stored reference directly, with no defaults applied. Each one returns
     * null until its setter runs or Jackson fills the field.
     */
    public Integer getId() {
        return this.id;
    }

    public String getSpName() {
        return this.spName;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getIp() {
        return this.ip;
    }

    /**
     * Returns the stored text as is. No date type is produced, so callers parse it themselves.
     */
    public String getCreateTime() {
        return this.createTime;
    }

    public String getDropTime() {
        return this.dropTime;
    }

    public String getMobilePrefix() {
        return this.mobilePrefix;
    }

    public String getMobileSuffix() {
        return this.mobileSuffix;
    }

    public String getUnicomPrefix() {
        return this.unicomPrefix;
    }

    public String getUnicomSuffix() {
        return this.unicomSuffix;
    }

    public String getTelecomPrefix() {
        return this.telecomPrefix;
    }

    public String getTelecomSuffix() {
        return this.telecomSuffix;
    }

    public String getMobileNum() {
        return this.mobileNum;
    }

    public String getUnicomNum() {
        return this.unicomNum;
    }

    public String getTelecomNum() {
        return this.telecomNum;
    }

    public String getMmsMobilePrefix() {
        return this.mmsMobilePrefix;
    }

    public String getMmsMobileSuffix() {
        return this.mmsMobileSuffix;
    }

    public String getMmsUnicomPrefix() {
        return this.mmsUnicomPrefix;
    }

    public String getMmsUnicomSuffix() {
        return this.mmsUnicomSuffix;
    }

    public String getMmsTelecomPrefix() {
        return this.mmsTelecomPrefix;
    }

    public String getMmsTelecomSuffix() {
        return this.mmsTelecomSuffix;
    }

    public String getMmsMobileNum() {
        return this.mmsMobileNum;
    }

    public String getMmsUnicomNum() {
        return this.mmsUnicomNum;
    }

    public String getMmsTelecomNum() {
        return this.mmsTelecomNum;
    }

    /**
     * The return type is Integer, so a check written as if (getIsLock() == 1) unboxes and throws
     * NullPointerException when the flag was never set. Integer.valueOf(1).equals(getIsLock())
     * returns false instead.
     */
    public Integer getIsLock() {
        return this.isLock;
    }

    public String getSignature() {
        return this.signature;
    }

    public Integer getFeeType() {
        return this.feeType;
    }

    public Integer getIsAuditWord() {
        return this.isAuditWord;
    }

    /**
     * Java code reads this value as groupId, even though the JSON key carrying it is formControl.
     */
    public Integer getGroupId() {
        return this.groupId;
    }

    public String getAddress() {
        return this.address;
    }

    public String getQq() {
        return this.qq;
    }

    public String getEmail() {
        return this.email;
    }

    /**
     * Always serialized as spContactName, because the contactName alias applies only on input. A
     * client that sent contactName gets the value back under the other key.
     */
    public String getSpContactName() {
        return this.spContactName;
    }

    public String getSpContactMdn() {
        return this.spContactMdn;
    }

    public String getSpSaler() {
        return this.spSaler;
    }

    public String getSpSalerMdn() {
        return this.spSalerMdn;
    }

    public String getSpDesc() {
        return this.spDesc;
    }

    public Integer getSpType() {
        return this.spType;
    }

    public Integer getIsNeedSignture() {
        return this.isNeedSignture;
    }

    public Integer getCheckSigntureBank() {
        return this.checkSigntureBank;
    }

    public String getReportUrl() {
        return this.reportUrl;
    }

    public String getReplyUrl() {
        return this.replyUrl;
    }

    public Integer getSpChannelconfig() {
        return this.spChannelconfig;
    }

    public Integer getSpMmsChannelconfig() {
        return this.spMmsChannelconfig;
    }

    public Integer getPlatform() {
        return this.platform;
    }

    public String getPortalSpCode() {
        return this.portalSpCode;
    }

    public String getPortalSpUsername() {
        return this.portalSpUsername;
    }

    public String getPortalSpPassword() {
        return this.portalSpPassword;
    }

    public String getPortalSpid() {
        return this.portalSpid;
    }

    public String getUnsubscribeSms() {
        return this.unsubscribeSms;
    }

    public Integer getIsApi() {
        return this.isApi;
    }

    public Integer getReturnFeeType() {
        return this.returnFeeType;
    }

    public Integer getIsAuditBlack() {
        return this.isAuditBlack;
    }

    public Integer getTemplateWordPolicy() {
        return this.templateWordPolicy;
    }

    public Integer getIsApiBilling() {
        return this.isApiBilling;
    }

    public String getGrade() {
        return this.grade;
    }

    public String getSensitiveWordType() {
        return this.sensitiveWordType;
    }

    public Integer getVerificationCodeFreeReview() {
        return this.verificationCodeFreeReview;
    }

    public Integer getSendPriority() {
        return this.sendPriority;
    }

    public Integer getIsSendPriority() {
        return this.isSendPriority;
    }

    public Integer getIsWeb() {
        return this.isWeb;
    }

    public String getInternationalSuffix() {
        return this.internationalSuffix;
    }

    public String getInternationalNum() {
        return this.internationalNum;
    }

    public String getInternationalPrefix() {
        return this.internationalPrefix;
    }

    public String getBusinessLicense() {
        return this.businessLicense;
    }

    public String getIdentityFront() {
        return this.identityFront;
    }

    public String getIdentitySide() {
        return this.identitySide;
    }

    public Integer getUrlDetect() {
        return this.urlDetect;
    }

    public Integer getIsOpenProvince() {
        return this.isOpenProvince;
    }

    public Integer getIsContract() {
        return this.isContract;
    }

    public Integer getFailRetrun() {
        return this.failRetrun;
    }

    public Integer getSaId() {
        return this.saId;
    }

    public Integer getProductId() {
        return this.productId;
    }

    public Integer getIsOpenProvinceGroup() {
        return this.isOpenProvinceGroup;
    }

    public Integer getProGroupId() {
        return this.proGroupId;
    }

    /**
     * The output key is unSendProvince with a capital S, even when the input used the
     * unsendProvince alias.
     */
    public String getUnSendProvince() {
        return this.unSendProvince;
    }

    /**
     * Returns a String, unlike most is-prefixed getters, which return Integer.
     */
    public String getIsOpenChannelLimit() {
        return this.isOpenChannelLimit;
    }

    public String getVcodeBlackFlag() {
        return this.vcodeBlackFlag;
    }

    public Integer getCommissionPrice() {
        return this.commissionPrice;
    }

    public Integer getWebSendFlag() {
        return this.webSendFlag;
    }

    public Integer getNoProfit() {
        return this.noProfit;
    }

    public Integer getBeautyPhoneFlag() {
        return this.beautyPhoneFlag;
    }

    public Integer getSystemLimitFlag() {
        return this.systemLimitFlag;
    }

    public Integer getIsOpenTransfer() {
        return this.isOpenTransfer;
    }

    public Integer getWebExportFlag() {
        return this.webExportFlag;
    }

    public Integer getInterSmsFlag() {
        return this.interSmsFlag;
    }

    public String getInterPriceGroup() {
        return this.interPriceGroup;
    }

    /**
     * Returns the same BigDecimal instance that was set. BigDecimal is immutable, so callers
     * cannot change the stored rate through the returned value.
     */
    public BigDecimal getInterPriceRate() {
        return this.interPriceRate;
    }

    public Integer getWebShowStatusFlag() {
        return this.webShowStatusFlag;
    }

    public String getBackSignFlag() {
        return this.backSignFlag;
    }

    public String getMultiSignFlag() {
        return this.multiSignFlag;
    }

    /**
     * The output key is unSendCity, whichever of the two accepted keys filled the field.
     */
    public String getUnSendCity() {
        return this.unSendCity;
    }

    public String getProvinceNetPrice() {
        return this.provinceNetPrice;
    }

    public Integer getDetachment() {
        return this.detachment;
    }

    public String getKeywordGroupId() {
        return this.keywordGroupId;
    }

    public Integer getPhoneBypassFlag() {
        return this.phoneBypassFlag;
    }

    public Integer getEnableClientSms() {
        return this.enableClientSms;
    }

    public String getClientMenu() {
        return this.clientMenu;
    }

    public Integer getRandomCallMdnSuffix() {
        return this.randomCallMdnSuffix;
    }

    public Integer getIsBatchBlack() {
        return this.isBatchBlack;
    }

    public Integer getIsBatchMms() {
        return this.isBatchMms;
    }

    public String getClientStatusCol() {
        return this.clientStatusCol;
    }

    public String getClientSendCol() {
        return this.clientSendCol;
    }

    public String getClientSendCondition() {
        return this.clientSendCondition;
    }

    public Integer getArabSend() {
        return this.arabSend;
    }

    public Integer getStarLevel() {
        return this.starLevel;
    }

    public String getEid() {
        return this.eid;
    }

    public String getProvince() {
        return this.province;
    }

    public String getSendCity() {
        return this.sendCity;
    }

    public Integer getRcMode() {
        return this.rcMode;
    }

    public String getCustomer() {
        return this.customer;
    }

    public String getSubAccountBillingMode() {
        return this.subAccountBillingMode;
    }

    public Integer getLongSmsShowFirst() {
        return this.longSmsShowFirst;
    }

    public Integer getProGroupPriceId() {
        return this.proGroupPriceId;
    }

    public Integer getCountryGroupId() {
        return this.countryGroupId;
    }

    public Integer getIsOpenCountry() {
        return this.isOpenCountry;
    }

    public Integer getNoSpBlack() {
        return this.noSpBlack;
    }

    public String getSignGid() {
        return this.signGid;
    }

    public Integer getInterceptTiming() {
        return this.interceptTiming;
    }

    public Integer getRountingNumberFlag() {
        return this.rountingNumberFlag;
    }

    public Integer getBillingType() {
        return this.billingType;
    }

    public Integer getSpecialCharacter() {
        return this.specialCharacter;
    }

    public String getIptype() {
        return this.iptype;
    }

    public Integer getEnableShunt() {
        return this.enableShunt;
    }

    public Integer getEnableResend() {
        return this.enableResend;
    }

    public String getNullCheckSupplier() {
        return this.nullCheckSupplier;
    }

    public String getSigntureBeginTime() {
        return this.signtureBeginTime;
    }

    public String getSigntureEndTime() {
        return this.signtureEndTime;
    }

    public Integer getAfterSpExtend() {
        return this.afterSpExtend;
    }

    public Integer getUrlContentIntercept() {
        return this.urlContentIntercept;
    }

    public String getNumberTransferSupplier() {
        return this.numberTransferSupplier;
    }

    public String getCheckNullSign() {
        return this.checkNullSign;
    }

    public Integer getIsOpenMmsProvince() {
        return this.isOpenMmsProvince;
    }

    public Integer getIsOpenMmsProvinceGroup() {
        return this.isOpenMmsProvinceGroup;
    }

    public Integer getMmsProGroupId() {
        return this.mmsProGroupId;
    }

    public Integer getMmsPhoneBypassFlag() {
        return this.mmsPhoneBypassFlag;
    }

    public Integer getLockStatus() {
        return this.lockStatus;
    }

    public String getDisableLogin() {
        return this.disableLogin;
    }

    public Integer getNoMatchTemplateAudit() {
        return this.noMatchTemplateAudit;
    }

    public Integer getClientOtherAreaValid() {
        return this.clientOtherAreaValid;
    }

    public Integer getSignContentValid() {
        return this.signContentValid;
    }

    public String getProvisionPrice() {
        return this.provisionPrice;
    }

    public Integer getClientId() {
        return this.clientId;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getSalePrice() {
        return this.salePrice;
    }

    public Long getLeftOverNum() {
        return this.leftOverNum;
    }

    /**
     * Written to JSON under username; the loginName key is recognised only when reading input.
     */
    public String getUsername() {
        return this.username;
    }

    public String getTransferInterface() {
        return this.transferInterface;
    }

    public Integer getChannelCallMdn() {
        return this.channelCallMdn;
    }

    public Integer getBlackApiBefore() {
        return this.blackApiBefore;
    }

    public Integer getDisableWithNumber() {
        return this.disableWithNumber;
    }

    public String getDisableNumberRule() {
        return this.disableNumberRule;
    }

    public String getSendProvince() {
        return this.sendProvince;
    }

    public String getPassword() {
        return this.password;
    }

    public String getWebPassword() {
        return this.webPassword;
    }

    public String getPawd() {
        return this.pawd;
    }

    public String getWebPawd() {
        return this.webPawd;
    }

    public String getSpBeauty() {
        return this.spBeauty;
    }

    public Integer getUnknownBilling() {
        return this.unknownBilling;
    }

    public Integer getMmsTemplateAutoAudit() {
        return this.mmsTemplateAutoAudit;
    }

    /**
     * Serialized under extractSmsInfo, because the explicit names on the field and the setter
     * rename the whole property.
     */
    public Integer getAutoExtractSign() {
        return this.autoExtractSign;
    }

    public Integer getAutoGenerateMmsChannelTemplate() {
        return this.autoGenerateMmsChannelTemplate;
    }

    public Integer getSubacctBlackFlag() {
        return this.subacctBlackFlag;
    }

    public Integer getTransferLocal() {
        return this.transferLocal;
    }

    public Integer getTemplateNoMatch() {
        return this.templateNoMatch;
    }

    public Integer getDomainLimit() {
        return this.domainLimit;
    }

    public Integer getSignTemplateLimit() {
        return this.signTemplateLimit;
    }

    public Integer getAimIsMatch() {
        return this.aimIsMatch;
    }

    public Integer getApiAimIsMatch() {
        return this.apiAimIsMatch;
    }

    public String getDisableWithNumberBeginTime() {
        return this.disableWithNumberBeginTime;
    }

    public String getDisableWithNumberEndTime() {
        return this.disableWithNumberEndTime;
    }

    public String getDisableWithNumberTime() {
        return this.disableWithNumberTime;
    }

    public Integer getDistinguishFullwidth() {
        return this.distinguishFullwidth;
    }

    public Integer getAllowTempStrategy() {
        return this.allowTempStrategy;
    }

    public Integer getPhoneSafeStrategy() {
        return this.phoneSafeStrategy;
    }

    public String getMobileNullSupplier() {
        return this.mobileNullSupplier;
    }

    public String getUnicomNullSupplier() {
        return this.unicomNullSupplier;
    }

    public String getTelecomNullSupplier() {
        return this.telecomNullSupplier;
    }

    public Integer getSignLimitRule() {
        return this.signLimitRule;
    }

    public Integer getAimOver70Limit() {
        return this.aimOver70Limit;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getSpScope() {
        return this.spScope;
    }

    public String getSpMmsOtype() {
        return this.spMmsOtype;
    }

    public String getYuexinPush() {
        return this.yuexinPush;
    }

    public String getMmsSignReportPush() {
        return this.mmsSignReportPush;
    }

    public Integer getContentLengthLimit() {
        return this.contentLengthLimit;
    }

    public String getMmsReplyUrl() {
        return this.mmsReplyUrl;
    }

    /**
     * Each setter assigns its argument and returns this, so calls chain: new
     * SmsSpInfoDO().setId(7).setSpName("a") leaves id 7 and spName a on one object. A null
     * argument is stored as given, replacing any earlier value.
     */
    public SmsSpInfoDO setId(Integer id) {
        this.id = id;
        return this;
    }

    public SmsSpInfoDO setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    public SmsSpInfoDO setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public SmsSpInfoDO setIp(String ip) {
        this.ip = ip;
        return this;
    }

    /**
     * Accepts any text, including empty or null, without a format check.
     */
    public SmsSpInfoDO setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public SmsSpInfoDO setDropTime(String dropTime) {
        this.dropTime = dropTime;
        return this;
    }

    public SmsSpInfoDO setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
        return this;
    }

    public SmsSpInfoDO setMobileSuffix(String mobileSuffix) {
        this.mobileSuffix = mobileSuffix;
        return this;
    }

    public SmsSpInfoDO setUnicomPrefix(String unicomPrefix) {
        this.unicomPrefix = unicomPrefix;
        return this;
    }

    public SmsSpInfoDO setUnicomSuffix(String unicomSuffix) {
        this.unicomSuffix = unicomSuffix;
        return this;
    }

    public SmsSpInfoDO setTelecomPrefix(String telecomPrefix) {
        this.telecomPrefix = telecomPrefix;
        return this;
    }

    public SmsSpInfoDO setTelecomSuffix(String telecomSuffix) {
        this.telecomSuffix = telecomSuffix;
        return this;
    }

    public SmsSpInfoDO setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
        return this;
    }

    public SmsSpInfoDO setUnicomNum(String unicomNum) {
        this.unicomNum = unicomNum;
        return this;
    }

    public SmsSpInfoDO setTelecomNum(String telecomNum) {
        this.telecomNum = telecomNum;
        return this;
    }

    public SmsSpInfoDO setMmsMobilePrefix(String mmsMobilePrefix) {
        this.mmsMobilePrefix = mmsMobilePrefix;
        return this;
    }

    public SmsSpInfoDO setMmsMobileSuffix(String mmsMobileSuffix) {
        this.mmsMobileSuffix = mmsMobileSuffix;
        return this;
    }

    public SmsSpInfoDO setMmsUnicomPrefix(String mmsUnicomPrefix) {
        this.mmsUnicomPrefix = mmsUnicomPrefix;
        return this;
    }

    public SmsSpInfoDO setMmsUnicomSuffix(String mmsUnicomSuffix) {
        this.mmsUnicomSuffix = mmsUnicomSuffix;
        return this;
    }

    public SmsSpInfoDO setMmsTelecomPrefix(String mmsTelecomPrefix) {
        this.mmsTelecomPrefix = mmsTelecomPrefix;
        return this;
    }

    public SmsSpInfoDO setMmsTelecomSuffix(String mmsTelecomSuffix) {
        this.mmsTelecomSuffix = mmsTelecomSuffix;
        return this;
    }

    public SmsSpInfoDO setMmsMobileNum(String mmsMobileNum) {
        this.mmsMobileNum = mmsMobileNum;
        return this;
    }

    public SmsSpInfoDO setMmsUnicomNum(String mmsUnicomNum) {
        this.mmsUnicomNum = mmsUnicomNum;
        return this;
    }

    public SmsSpInfoDO setMmsTelecomNum(String mmsTelecomNum) {
        this.mmsTelecomNum = mmsTelecomNum;
        return this;
    }

    /**
     * Sets only isLock; lockStatus keeps its value.
     */
    public SmsSpInfoDO setIsLock(Integer isLock) {
        this.isLock = isLock;
        return this;
    }

    public SmsSpInfoDO setSignature(String signature) {
        this.signature = signature;
        return this;
    }

    public SmsSpInfoDO setFeeType(Integer feeType) {
        this.feeType = feeType;
        return this;
    }

    public SmsSpInfoDO setIsAuditWord(Integer isAuditWord) {
        this.isAuditWord = isAuditWord;
        return this;
    }

    /**
     * Jackson calls this setter for the formControl key. Its explicit name matches the field's, so
     * field, getter and setter stay one property named formControl.
     */
    @JsonProperty("formControl")
    public SmsSpInfoDO setGroupId(Integer groupId) {
        this.groupId = groupId;
        return this;
    }

    public SmsSpInfoDO setAddress(String address) {
        this.address = address;
        return this;
    }

    public SmsSpInfoDO setQq(String qq) {
        this.qq = qq;
        return this;
    }

    public SmsSpInfoDO setEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * Jackson calls this setter for both the spContactName and contactName input keys, through the
     * alias on the field.
     */
    public SmsSpInfoDO setSpContactName(String spContactName) {
        this.spContactName = spContactName;
        return this;
    }

    public SmsSpInfoDO setSpContactMdn(String spContactMdn) {
        this.spContactMdn = spContactMdn;
        return this;
    }

    public SmsSpInfoDO setSpSaler(String spSaler) {
        this.spSaler = spSaler;
        return this;
    }

    public SmsSpInfoDO setSpSalerMdn(String spSalerMdn) {
        this.spSalerMdn = spSalerMdn;
        return this;
    }

    public SmsSpInfoDO setSpDesc(String spDesc) {
        this.spDesc = spDesc;
        return this;
    }

    public SmsSpInfoDO setSpType(Integer spType) {
        this.spType = spType;
        return this;
    }

    public SmsSpInfoDO setIsNeedSignture(Integer isNeedSignture) {
        this.isNeedSignture = isNeedSignture;
        return this;
    }

    public SmsSpInfoDO setCheckSigntureBank(Integer checkSigntureBank) {
        this.checkSigntureBank = checkSigntureBank;
        return this;
    }

    public SmsSpInfoDO setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
        return this;
    }

    public SmsSpInfoDO setReplyUrl(String replyUrl) {
        this.replyUrl = replyUrl;
        return this;
    }

    public SmsSpInfoDO setSpChannelconfig(Integer spChannelconfig) {
        this.spChannelconfig = spChannelconfig;
        return this;
    }

    public SmsSpInfoDO setSpMmsChannelconfig(Integer spMmsChannelconfig) {
        this.spMmsChannelconfig = spMmsChannelconfig;
        return this;
    }

    public SmsSpInfoDO setPlatform(Integer platform) {
        this.platform = platform;
        return this;
    }

    public SmsSpInfoDO setPortalSpCode(String portalSpCode) {
        this.portalSpCode = portalSpCode;
        return this;
    }

    public SmsSpInfoDO setPortalSpUsername(String portalSpUsername) {
        this.portalSpUsername = portalSpUsername;
        return this;
    }

    public SmsSpInfoDO setPortalSpPassword(String portalSpPassword) {
        this.portalSpPassword = portalSpPassword;
        return this;
    }

    public SmsSpInfoDO setPortalSpid(String portalSpid) {
        this.portalSpid = portalSpid;
        return this;
    }

    public SmsSpInfoDO setUnsubscribeSms(String unsubscribeSms) {
        this.unsubscribeSms = unsubscribeSms;
        return this;
    }

    public SmsSpInfoDO setIsApi(Integer isApi) {
        this.isApi = isApi;
        return this;
    }

    public SmsSpInfoDO setReturnFeeType(Integer returnFeeType) {
        this.returnFeeType = returnFeeType;
        return this;
    }

    public SmsSpInfoDO setIsAuditBlack(Integer isAuditBlack) {
        this.isAuditBlack = isAuditBlack;
        return this;
    }

    public SmsSpInfoDO setTemplateWordPolicy(Integer templateWordPolicy) {
        this.templateWordPolicy = templateWordPolicy;
        return this;
    }

    public SmsSpInfoDO setIsApiBilling(Integer isApiBilling) {
        this.isApiBilling = isApiBilling;
        return this;
    }

    public SmsSpInfoDO setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    public SmsSpInfoDO setSensitiveWordType(String sensitiveWordType) {
        this.sensitiveWordType = sensitiveWordType;
        return this;
    }

    public SmsSpInfoDO setVerificationCodeFreeReview(Integer verificationCodeFreeReview) {
        this.verificationCodeFreeReview = verificationCodeFreeReview;
        return this;
    }

    public SmsSpInfoDO setSendPriority(Integer sendPriority) {
        this.sendPriority = sendPriority;
        return this;
    }

    public SmsSpInfoDO setIsSendPriority(Integer isSendPriority) {
        this.isSendPriority = isSendPriority;
        return this;
    }

    public SmsSpInfoDO setIsWeb(Integer isWeb) {
        this.isWeb = isWeb;
        return this;
    }

    public SmsSpInfoDO setInternationalSuffix(String internationalSuffix) {
        this.internationalSuffix = internationalSuffix;
        return this;
    }

    public SmsSpInfoDO setInternationalNum(String internationalNum) {
        this.internationalNum = internationalNum;
        return this;
    }

    public SmsSpInfoDO setInternationalPrefix(String internationalPrefix) {
        this.internationalPrefix = internationalPrefix;
        return this;
    }

    public SmsSpInfoDO setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
        return this;
    }

    public SmsSpInfoDO setIdentityFront(String identityFront) {
        this.identityFront = identityFront;
        return this;
    }

    public SmsSpInfoDO setIdentitySide(String identitySide) {
        this.identitySide = identitySide;
        return this;
    }

    public SmsSpInfoDO setUrlDetect(Integer urlDetect) {
        this.urlDetect = urlDetect;
        return this;
    }

    public SmsSpInfoDO setIsOpenProvince(Integer isOpenProvince) {
        this.isOpenProvince = isOpenProvince;
        return this;
    }

    public SmsSpInfoDO setIsContract(Integer isContract) {
        this.isContract = isContract;
        return this;
    }

    public SmsSpInfoDO setFailRetrun(Integer failRetrun) {
        this.failRetrun = failRetrun;
        return this;
    }

    public SmsSpInfoDO setSaId(Integer saId) {
        this.saId = saId;
        return this;
    }

    public SmsSpInfoDO setProductId(Integer productId) {
        this.productId = productId;
        return this;
    }

    public SmsSpInfoDO setIsOpenProvinceGroup(Integer isOpenProvinceGroup) {
        this.isOpenProvinceGroup = isOpenProvinceGroup;
        return this;
    }

    public SmsSpInfoDO setProGroupId(Integer proGroupId) {
        this.proGroupId = proGroupId;
        return this;
    }

    /**
     * Reached on input by both the unSendProvince and unsendProvince keys.
     */
    public SmsSpInfoDO setUnSendProvince(String unSendProvince) {
        this.unSendProvince = unSendProvince;
        return this;
    }

    public SmsSpInfoDO setIsOpenChannelLimit(String isOpenChannelLimit) {
        this.isOpenChannelLimit = isOpenChannelLimit;
        return this;
    }

    public SmsSpInfoDO setVcodeBlackFlag(String vcodeBlackFlag) {
        this.vcodeBlackFlag = vcodeBlackFlag;
        return this;
    }

    public SmsSpInfoDO setCommissionPrice(Integer commissionPrice) {
        this.commissionPrice = commissionPrice;
        return this;
    }

    public SmsSpInfoDO setWebSendFlag(Integer webSendFlag) {
        this.webSendFlag = webSendFlag;
        return this;
    }

    public SmsSpInfoDO setNoProfit(Integer noProfit) {
        this.noProfit = noProfit;
        return this;
    }

    public SmsSpInfoDO setBeautyPhoneFlag(Integer beautyPhoneFlag) {
        this.beautyPhoneFlag = beautyPhoneFlag;
        return this;
    }

    public SmsSpInfoDO setSystemLimitFlag(Integer systemLimitFlag) {
        this.systemLimitFlag = systemLimitFlag;
        return this;
    }

    public SmsSpInfoDO setIsOpenTransfer(Integer isOpenTransfer) {
        this.isOpenTransfer = isOpenTransfer;
        return this;
    }

    public SmsSpInfoDO setWebExportFlag(Integer webExportFlag) {
        this.webExportFlag = webExportFlag;
        return this;
    }

    public SmsSpInfoDO setInterSmsFlag(Integer interSmsFlag) {
        this.interSmsFlag = interSmsFlag;
        return this;
    }

    public SmsSpInfoDO setInterPriceGroup(String interPriceGroup) {
        this.interPriceGroup = interPriceGroup;
        return this;
    }

    /**
     * Keeps the argument's scale, so after setInterPriceRate(new BigDecimal("0.50")) toString
     * prints interPriceRate=0.50, not 0.5.
     */
    public SmsSpInfoDO setInterPriceRate(BigDecimal interPriceRate) {
        this.interPriceRate = interPriceRate;
        return this;
    }

    public SmsSpInfoDO setWebShowStatusFlag(Integer webShowStatusFlag) {
        this.webShowStatusFlag = webShowStatusFlag;
        return this;
    }

    public SmsSpInfoDO setBackSignFlag(String backSignFlag) {
        this.backSignFlag = backSignFlag;
        return this;
    }

    public SmsSpInfoDO setMultiSignFlag(String multiSignFlag) {
        this.multiSignFlag = multiSignFlag;
        return this;
    }

    /**
     * Reached on input by both the unSendCity and unsendCity keys.
     */
    public SmsSpInfoDO setUnSendCity(String unSendCity) {
        this.unSendCity = unSendCity;
        return this;
    }

    public SmsSpInfoDO setProvinceNetPrice(String provinceNetPrice) {
        this.provinceNetPrice = provinceNetPrice;
        return this;
    }

    public SmsSpInfoDO setDetachment(Integer detachment) {
        this.detachment = detachment;
        return this;
    }

    public SmsSpInfoDO setKeywordGroupId(String keywordGroupId) {
        this.keywordGroupId = keywordGroupId;
        return this;
    }

    public SmsSpInfoDO setPhoneBypassFlag(Integer phoneBypassFlag) {
        this.phoneBypassFlag = phoneBypassFlag;
        return this;
    }

    public SmsSpInfoDO setEnableClientSms(Integer enableClientSms) {
        this.enableClientSms = enableClientSms;
        return this;
    }

    public SmsSpInfoDO setClientMenu(String clientMenu) {
        this.clientMenu = clientMenu;
        return this;
    }

    public SmsSpInfoDO setRandomCallMdnSuffix(Integer randomCallMdnSuffix) {
        this.randomCallMdnSuffix = randomCallMdnSuffix;
        return this;
    }

    public SmsSpInfoDO setIsBatchBlack(Integer isBatchBlack) {
        this.isBatchBlack = isBatchBlack;
        return this;
    }

    public SmsSpInfoDO setIsBatchMms(Integer isBatchMms) {
        this.isBatchMms = isBatchMms;
        return this;
    }

    public SmsSpInfoDO setClientStatusCol(String clientStatusCol) {
        this.clientStatusCol = clientStatusCol;
        return this;
    }

    public SmsSpInfoDO setClientSendCol(String clientSendCol) {
        this.clientSendCol = clientSendCol;
        return this;
    }

    public SmsSpInfoDO setClientSendCondition(String clientSendCondition) {
        this.clientSendCondition = clientSendCondition;
        return this;
    }

    public SmsSpInfoDO setArabSend(Integer arabSend) {
        this.arabSend = arabSend;
        return this;
    }

    public SmsSpInfoDO setStarLevel(Integer starLevel) {
        this.starLevel = starLevel;
        return this;
    }

    public SmsSpInfoDO setEid(String eid) {
        this.eid = eid;
        return this;
    }

    public SmsSpInfoDO setProvince(String province) {
        this.province = province;
        return this;
    }

    public SmsSpInfoDO setSendCity(String sendCity) {
        this.sendCity = sendCity;
        return this;
    }

    public SmsSpInfoDO setRcMode(Integer rcMode) {
        this.rcMode = rcMode;
        return this;
    }

    public SmsSpInfoDO setCustomer(String customer) {
        this.customer = customer;
        return this;
    }

    public SmsSpInfoDO setSubAccountBillingMode(String subAccountBillingMode) {
        this.subAccountBillingMode = subAccountBillingMode;
        return this;
    }

    public SmsSpInfoDO setLongSmsShowFirst(Integer longSmsShowFirst) {
        this.longSmsShowFirst = longSmsShowFirst;
        return this;
    }

    public SmsSpInfoDO setProGroupPriceId(Integer proGroupPriceId) {
        this.proGroupPriceId = proGroupPriceId;
        return this;
    }

    public SmsSpInfoDO setCountryGroupId(Integer countryGroupId) {
        this.countryGroupId = countryGroupId;
        return this;
    }

    public SmsSpInfoDO setIsOpenCountry(Integer isOpenCountry) {
        this.isOpenCountry = isOpenCountry;
        return this;
    }

    public SmsSpInfoDO setNoSpBlack(Integer noSpBlack) {
        this.noSpBlack = noSpBlack;
        return this;
    }

    public SmsSpInfoDO setSignGid(String signGid) {
        this.signGid = signGid;
        return this;
    }

    public SmsSpInfoDO setInterceptTiming(Integer interceptTiming) {
        this.interceptTiming = interceptTiming;
        return this;
    }

    public SmsSpInfoDO setRountingNumberFlag(Integer rountingNumberFlag) {
        this.rountingNumberFlag = rountingNumberFlag;
        return this;
    }

    public SmsSpInfoDO setBillingType(Integer billingType) {
        this.billingType = billingType;
        return this;
    }

    public SmsSpInfoDO setSpecialCharacter(Integer specialCharacter) {
        this.specialCharacter = specialCharacter;
        return this;
    }

    public SmsSpInfoDO setIptype(String iptype) {
        this.iptype = iptype;
        return this;
    }

    public SmsSpInfoDO setEnableShunt(Integer enableShunt) {
        this.enableShunt = enableShunt;
        return this;
    }

    public SmsSpInfoDO setEnableResend(Integer enableResend) {
        this.enableResend = enableResend;
        return this;
    }

    public SmsSpInfoDO setNullCheckSupplier(String nullCheckSupplier) {
        this.nullCheckSupplier = nullCheckSupplier;
        return this;
    }

    /**
     * Setting the begin time does not touch signtureEndTime, so a record may hold one without the
     * other.
     */
    public SmsSpInfoDO setSigntureBeginTime(String signtureBeginTime) {
        this.signtureBeginTime = signtureBeginTime;
        return this;
    }

    public SmsSpInfoDO setSigntureEndTime(String signtureEndTime) {
        this.signtureEndTime = signtureEndTime;
        return this;
    }

    public SmsSpInfoDO setAfterSpExtend(Integer afterSpExtend) {
        this.afterSpExtend = afterSpExtend;
        return this;
    }

    public SmsSpInfoDO setUrlContentIntercept(Integer urlContentIntercept) {
        this.urlContentIntercept = urlContentIntercept;
        return this;
    }

    public SmsSpInfoDO setNumberTransferSupplier(String numberTransferSupplier) {
        this.numberTransferSupplier = numberTransferSupplier;
        return this;
    }

    public SmsSpInfoDO setCheckNullSign(String checkNullSign) {
        this.checkNullSign = checkNullSign;
        return this;
    }

    public SmsSpInfoDO setIsOpenMmsProvince(Integer isOpenMmsProvince) {
        this.isOpenMmsProvince = isOpenMmsProvince;
        return this;
    }

    public SmsSpInfoDO setIsOpenMmsProvinceGroup(Integer isOpenMmsProvinceGroup) {
        this.isOpenMmsProvinceGroup = isOpenMmsProvinceGroup;
        return this;
    }

    public SmsSpInfoDO setMmsProGroupId(Integer mmsProGroupId) {
        this.mmsProGroupId = mmsProGroupId;
        return this;
    }

    public SmsSpInfoDO setMmsPhoneBypassFlag(Integer mmsPhoneBypassFlag) {
        this.mmsPhoneBypassFlag = mmsPhoneBypassFlag;
        return this;
    }

    /**
     * Sets only lockStatus; isLock keeps its value.
     */
    public SmsSpInfoDO setLockStatus(Integer lockStatus) {
        this.lockStatus = lockStatus;
        return this;
    }

    public SmsSpInfoDO setDisableLogin(String disableLogin) {
        this.disableLogin = disableLogin;
        return this;
    }

    public SmsSpInfoDO setNoMatchTemplateAudit(Integer noMatchTemplateAudit) {
        this.noMatchTemplateAudit = noMatchTemplateAudit;
        return this;
    }

    public SmsSpInfoDO setClientOtherAreaValid(Integer clientOtherAreaValid) {
        this.clientOtherAreaValid = clientOtherAreaValid;
        return this;
    }

    public SmsSpInfoDO setSignContentValid(Integer signContentValid) {
        this.signContentValid = signContentValid;
        return this;
    }

    public SmsSpInfoDO setProvisionPrice(String provisionPrice) {
        this.provisionPrice = provisionPrice;
        return this;
    }

    public SmsSpInfoDO setClientId(Integer clientId) {
        this.clientId = clientId;
        return this;
    }

    public SmsSpInfoDO setFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    public SmsSpInfoDO setSalePrice(String salePrice) {
        this.salePrice = salePrice;
        return this;
    }

    public SmsSpInfoDO setLeftOverNum(Long leftOverNum) {
        this.leftOverNum = leftOverNum;
        return this;
    }

    /**
     * Carries the same loginName alias as the field, so input under either loginName or username
     * ends up here.
     */
    @JsonAlias("loginName")
    public SmsSpInfoDO setUsername(String username) {
        this.username = username;
        return this;
    }

    public SmsSpInfoDO setTransferInterface(String transferInterface) {
        this.transferInterface = transferInterface;
        return this;
    }

    public SmsSpInfoDO setChannelCallMdn(Integer channelCallMdn) {
        this.channelCallMdn = channelCallMdn;
        return this;
    }

    public SmsSpInfoDO setBlackApiBefore(Integer blackApiBefore) {
        this.blackApiBefore = blackApiBefore;
        return this;
    }

    public SmsSpInfoDO setDisableWithNumber(Integer disableWithNumber) {
        this.disableWithNumber = disableWithNumber;
        return this;
    }

    public SmsSpInfoDO setDisableNumberRule(String disableNumberRule) {
        this.disableNumberRule = disableNumberRule;
        return this;
    }

    public SmsSpInfoDO setSendProvince(String sendProvince) {
        this.sendProvince = sendProvince;
        return this;
    }

    public SmsSpInfoDO setPassword(String password) {
        this.password = password;
        return this;
    }

    public SmsSpInfoDO setWebPassword(String webPassword) {
        this.webPassword = webPassword;
        return this;
    }

    public SmsSpInfoDO setPawd(String pawd) {
        this.pawd = pawd;
        return this;
    }

    public SmsSpInfoDO setWebPawd(String webPawd) {
        this.webPawd = webPawd;
        return this;
    }

    public SmsSpInfoDO setSpBeauty(String spBeauty) {
        this.spBeauty = spBeauty;
        return this;
    }

    public SmsSpInfoDO setUnknownBilling(Integer unknownBilling) {
        this.unknownBilling = unknownBilling;
        return this;
    }

    public SmsSpInfoDO setMmsTemplateAutoAudit(Integer mmsTemplateAutoAudit) {
        this.mmsTemplateAutoAudit = mmsTemplateAutoAudit;
        return this;
    }

    /**
     * Receives the extractSmsInfo JSON value. The name must stay equal to the field's so that both
     * accessors map to the same property.
     */
    @JsonProperty("extractSmsInfo")
    public SmsSpInfoDO setAutoExtractSign(Integer autoExtractSign) {
        this.autoExtractSign = autoExtractSign;
        return this;
    }

    public SmsSpInfoDO setAutoGenerateMmsChannelTemplate(Integer autoGenerateMmsChannelTemplate) {
        this.autoGenerateMmsChannelTemplate = autoGenerateMmsChannelTemplate;
        return this;
    }

    public SmsSpInfoDO setSubacctBlackFlag(Integer subacctBlackFlag) {
        this.subacctBlackFlag = subacctBlackFlag;
        return this;
    }

    public SmsSpInfoDO setTransferLocal(Integer transferLocal) {
        this.transferLocal = transferLocal;
        return this;
    }

    public SmsSpInfoDO setTemplateNoMatch(Integer templateNoMatch) {
        this.templateNoMatch = templateNoMatch;
        return this;
    }

    public SmsSpInfoDO setDomainLimit(Integer domainLimit) {
        this.domainLimit = domainLimit;
        return this;
    }

    public SmsSpInfoDO setSignTemplateLimit(Integer signTemplateLimit) {
        this.signTemplateLimit = signTemplateLimit;
        return this;
    }

    public SmsSpInfoDO setAimIsMatch(Integer aimIsMatch) {
        this.aimIsMatch = aimIsMatch;
        return this;
    }

    public SmsSpInfoDO setApiAimIsMatch(Integer apiAimIsMatch) {
        this.apiAimIsMatch = apiAimIsMatch;
        return this;
    }

    /**
     * Changes only the begin time; disableWithNumberEndTime and disableWithNumberTime stay as they
     * were.
     */
    public SmsSpInfoDO setDisableWithNumberBeginTime(String disableWithNumberBeginTime) {
        this.disableWithNumberBeginTime = disableWithNumberBeginTime;
        return this;
    }

    public SmsSpInfoDO setDisableWithNumberEndTime(String disableWithNumberEndTime) {
        this.disableWithNumberEndTime = disableWithNumberEndTime;
        return this;
    }

    public SmsSpInfoDO setDisableWithNumberTime(String disableWithNumberTime) {
        this.disableWithNumberTime = disableWithNumberTime;
        return this;
    }

    public SmsSpInfoDO setDistinguishFullwidth(Integer distinguishFullwidth) {
        this.distinguishFullwidth = distinguishFullwidth;
        return this;
    }

    public SmsSpInfoDO setAllowTempStrategy(Integer allowTempStrategy) {
        this.allowTempStrategy = allowTempStrategy;
        return this;
    }

    public SmsSpInfoDO setPhoneSafeStrategy(Integer phoneSafeStrategy) {
        this.phoneSafeStrategy = phoneSafeStrategy;
        return this;
    }

    public SmsSpInfoDO setMobileNullSupplier(String mobileNullSupplier) {
        this.mobileNullSupplier = mobileNullSupplier;
        return this;
    }

    public SmsSpInfoDO setUnicomNullSupplier(String unicomNullSupplier) {
        this.unicomNullSupplier = unicomNullSupplier;
        return this;
    }

    public SmsSpInfoDO setTelecomNullSupplier(String telecomNullSupplier) {
        this.telecomNullSupplier = telecomNullSupplier;
        return this;
    }

    public SmsSpInfoDO setSignLimitRule(Integer signLimitRule) {
        this.signLimitRule = signLimitRule;
        return this;
    }

    public SmsSpInfoDO setAimOver70Limit(Integer aimOver70Limit) {
        this.aimOver70Limit = aimOver70Limit;
        return this;
    }

    public SmsSpInfoDO setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public SmsSpInfoDO setSpScope(String spScope) {
        this.spScope = spScope;
        return this;
    }

    public SmsSpInfoDO setSpMmsOtype(String spMmsOtype) {
        this.spMmsOtype = spMmsOtype;
        return this;
    }

    public SmsSpInfoDO setYuexinPush(String yuexinPush) {
        this.yuexinPush = yuexinPush;
        return this;
    }

    public SmsSpInfoDO setMmsSignReportPush(String mmsSignReportPush) {
        this.mmsSignReportPush = mmsSignReportPush;
        return this;
    }

    public SmsSpInfoDO setContentLengthLimit(Integer contentLengthLimit) {
        this.contentLengthLimit = contentLengthLimit;
        return this;
    }

    public SmsSpInfoDO setMmsReplyUrl(String mmsReplyUrl) {
        this.mmsReplyUrl = mmsReplyUrl;
        return this;
    }

    /**
     * Declared after the accessors, but Jackson maps it like any other field, through getDeptId
     * and setDeptId, under the key deptId.
     */
    private Long deptId;

    public Long getDeptId() {
        return deptId;
    }

    /**
     * Chains like the other setters by returning this.
     */
    public SmsSpInfoDO setDeptId(Long deptId) {
        this.deptId = deptId;
        return this;
    }

    /**
     * The string is built by hand from the getters in a fixed order. A field added to the class
     * does not appear here until it is also added to this expression. Null fields print as the
     * text null. Since it reads through getters, a subclass that overrides a getter changes this
     * output as well. Every call concatenates close to two hundred values into one new String.
     * The five password fields are left out, so a logged record shows no credentials.
     */
    @Override
    public String toString() {
        // The output begins with the class name and lists name=value pairs in declaration order,
        // ending with mmsReplyUrl; deptId is not among them. For a record built with only
        // setId(5).setSpName("x"), it begins SmsSpInfoDO(id=5, spName=x, status=null, and every
        // later pair prints null.
        return "SmsSpInfoDO(id=" + this.getId() + ", spName=" + this.getSpName() + ", status=" + this.getStatus() + ", ip=" + this.getIp() + ", createTime=" + this.getCreateTime() + ", dropTime=" + this.getDropTime() + ", mobilePrefix=" + this.getMobilePrefix() + ", mobileSuffix=" + this.getMobileSuffix() + ", unicomPrefix=" + this.getUnicomPrefix() + ", unicomSuffix=" + this.getUnicomSuffix() + ", telecomPrefix=" + this.getTelecomPrefix() + ", telecomSuffix=" + this.getTelecomSuffix() + ", mobileNum=" + this.getMobileNum() + ", unicomNum=" + this.getUnicomNum() + ", telecomNum=" + this.getTelecomNum() + ", mmsMobilePrefix=" + this.getMmsMobilePrefix() + ", mmsMobileSuffix=" + this.getMmsMobileSuffix() + ", mmsUnicomPrefix=" + this.getMmsUnicomPrefix() + ", mmsUnicomSuffix=" + this.getMmsUnicomSuffix() + ", mmsTelecomPrefix=" + this.getMmsTelecomPrefix() + ", mmsTelecomSuffix=" + this.getMmsTelecomSuffix() + ", mmsMobileNum=" + this.getMmsMobileNum() + ", mmsUnicomNum=" + this.getMmsUnicomNum() + ", mmsTelecomNum=" + this.getMmsTelecomNum() + ", isLock=" + this.getIsLock() + ", signature=" + this.getSignature() + ", feeType=" + this.getFeeType() + ", isAuditWord=" + this.getIsAuditWord() + ", groupId=" + this.getGroupId() + ", address=" + this.getAddress() + ", qq=" + this.getQq() + ", email=" + this.getEmail() + ", spContactName=" + this.getSpContactName() + ", spContactMdn=" + this.getSpContactMdn() + ", spSaler=" + this.getSpSaler() + ", spSalerMdn=" + this.getSpSalerMdn() + ", spDesc=" + this.getSpDesc() + ", spType=" + this.getSpType() + ", isNeedSignture=" + this.getIsNeedSignture() + ", checkSigntureBank=" + this.getCheckSigntureBank() + ", reportUrl=" + this.getReportUrl() + ", replyUrl=" + this.getReplyUrl() + ", spChannelconfig=" + this.getSpChannelconfig() + ", spMmsChannelconfig=" + this.getSpMmsChannelconfig() + ", platform=" + this.getPlatform() + ", portalSpCode=" + this.getPortalSpCode() + ", portalSpUsername=" + this.getPortalSpUsername() + ", portalSpid=" + this.getPortalSpid() + ", unsubscribeSms=" + this.getUnsubscribeSms() + ", isApi=" + this.getIsApi() + ", returnFeeType=" + this.getReturnFeeType() + ", isAuditBlack=" + this.getIsAuditBlack() + ", templateWordPolicy=" + this.getTemplateWordPolicy() + ", isApiBilling=" + this.getIsApiBilling() + ", grade=" + this.getGrade() + ", sensitiveWordType=" + this.getSensitiveWordType() + ", verificationCodeFreeReview=" + this.getVerificationCodeFreeReview() + ", sendPriority=" + this.getSendPriority() + ", isSendPriority=" + this.getIsSendPriority() + ", isWeb=" + this.getIsWeb() + ", internationalSuffix=" + this.getInternationalSuffix() + ", internationalNum=" + this.getInternationalNum() + ", internationalPrefix=" + this.getInternationalPrefix() + ", businessLicense=" + this.getBusinessLicense() + ", identityFront=" + this.getIdentityFront() + ", identitySide=" + this.getIdentitySide() + ", urlDetect=" + this.getUrlDetect() + ", isOpenProvince=" + this.getIsOpenProvince() + ", isContract=" + this.getIsContract() + ", failRetrun=" + this.getFailRetrun() + ", saId=" + this.getSaId() + ", productId=" + this.getProductId() + ", isOpenProvinceGroup=" + this.getIsOpenProvinceGroup() + ", proGroupId=" + this.getProGroupId() + ", unSendProvince=" + this.getUnSendProvince() + ", isOpenChannelLimit=" + this.getIsOpenChannelLimit() + ", vcodeBlackFlag=" + this.getVcodeBlackFlag() + ", commissionPrice=" + this.getCommissionPrice() + ", webSendFlag=" + this.getWebSendFlag() + ", noProfit=" + this.getNoProfit() + ", beautyPhoneFlag=" + this.getBeautyPhoneFlag() + ", systemLimitFlag=" + this.getSystemLimitFlag() + ", isOpenTransfer=" + this.getIsOpenTransfer() + ", webExportFlag=" + this.getWebExportFlag() + ", interSmsFlag=" + this.getInterSmsFlag() + ", interPriceGroup=" + this.getInterPriceGroup() + ", interPriceRate=" + this.getInterPriceRate() + ", webShowStatusFlag=" + this.getWebShowStatusFlag() + ", backSignFlag=" + this.getBackSignFlag() + ", multiSignFlag=" + this.getMultiSignFlag() + ", unSendCity=" + this.getUnSendCity() + ", provinceNetPrice=" + this.getProvinceNetPrice() + ", detachment=" + this.getDetachment() + ", keywordGroupId=" + this.getKeywordGroupId() + ", phoneBypassFlag=" + this.getPhoneBypassFlag() + ", enableClientSms=" + this.getEnableClientSms() + ", clientMenu=" + this.getClientMenu() + ", randomCallMdnSuffix=" + this.getRandomCallMdnSuffix() + ", isBatchBlack=" + this.getIsBatchBlack() + ", isBatchMms=" + this.getIsBatchMms() + ", clientStatusCol=" + this.getClientStatusCol() + ", clientSendCol=" + this.getClientSendCol() + ", clientSendCondition=" + this.getClientSendCondition() + ", arabSend=" + this.getArabSend() + ", starLevel=" + this.getStarLevel() + ", eid=" + this.getEid() + ", province=" + this.getProvince() + ", sendCity=" + this.getSendCity() + ", rcMode=" + this.getRcMode() + ", customer=" + this.getCustomer() + ", subAccountBillingMode=" + this.getSubAccountBillingMode() + ", longSmsShowFirst=" + this.getLongSmsShowFirst() + ", proGroupPriceId=" + this.getProGroupPriceId() + ", countryGroupId=" + this.getCountryGroupId() + ", isOpenCountry=" + this.getIsOpenCountry() + ", noSpBlack=" + this.getNoSpBlack() + ", signGid=" + this.getSignGid() + ", interceptTiming=" + this.getInterceptTiming() + ", rountingNumberFlag=" + this.getRountingNumberFlag() + ", billingType=" + this.getBillingType() + ", specialCharacter=" + this.getSpecialCharacter() + ", iptype=" + this.getIptype() + ", enableShunt=" + this.getEnableShunt() + ", enableResend=" + this.getEnableResend() + ", nullCheckSupplier=" + this.getNullCheckSupplier() + ", signtureBeginTime=" + this.getSigntureBeginTime() + ", signtureEndTime=" + this.getSigntureEndTime() + ", afterSpExtend=" + this.getAfterSpExtend() + ", urlContentIntercept=" + this.getUrlContentIntercept() + ", numberTransferSupplier=" + this.getNumberTransferSupplier() + ", checkNullSign=" + this.getCheckNullSign() + ", isOpenMmsProvince=" + this.getIsOpenMmsProvince() + ", isOpenMmsProvinceGroup=" + this.getIsOpenMmsProvinceGroup() + ", mmsProGroupId=" + this.getMmsProGroupId() + ", mmsPhoneBypassFlag=" + this.getMmsPhoneBypassFlag() + ", lockStatus=" + this.getLockStatus() + ", disableLogin=" + this.getDisableLogin() + ", noMatchTemplateAudit=" + this.getNoMatchTemplateAudit() + ", clientOtherAreaValid=" + this.getClientOtherAreaValid() + ", signContentValid=" + this.getSignContentValid() + ", provisionPrice=" + this.getProvisionPrice() + ", clientId=" + this.getClientId() + ", fullName=" + this.getFullName() + ", salePrice=" + this.getSalePrice() + ", leftOverNum=" + this.getLeftOverNum() + ", username=" + this.getUsername() + ", transferInterface=" + this.getTransferInterface() + ", channelCallMdn=" + this.getChannelCallMdn() + ", blackApiBefore=" + this.getBlackApiBefore() + ", disableWithNumber=" + this.getDisableWithNumber() + ", disableNumberRule=" + this.getDisableNumberRule() + ", sendProvince=" + this.getSendProvince() + ", spBeauty=" + this.getSpBeauty() + ", unknownBilling=" + this.getUnknownBilling() + ", mmsTemplateAutoAudit=" + this.getMmsTemplateAutoAudit() + ", autoExtractSign=" + this.getAutoExtractSign() + ", autoGenerateMmsChannelTemplate=" + this.getAutoGenerateMmsChannelTemplate() + ", subacctBlackFlag=" + this.getSubacctBlackFlag() + ", transferLocal=" + this.getTransferLocal() + ", templateNoMatch=" + this.getTemplateNoMatch() + ", domainLimit=" + this.getDomainLimit() + ", signTemplateLimit=" + this.getSignTemplateLimit() + ", aimIsMatch=" + this.getAimIsMatch() + ", apiAimIsMatch=" + this.getApiAimIsMatch() + ", disableWithNumberBeginTime=" + this.getDisableWithNumberBeginTime() + ", disableWithNumberEndTime=" + this.getDisableWithNumberEndTime() + ", disableWithNumberTime=" + this.getDisableWithNumberTime() + ", distinguishFullwidth=" + this.getDistinguishFullwidth() + ", allowTempStrategy=" + this.getAllowTempStrategy() + ", phoneSafeStrategy=" + this.getPhoneSafeStrategy() + ", mobileNullSupplier=" + this.getMobileNullSupplier() + ", unicomNullSupplier=" + this.getUnicomNullSupplier() + ", telecomNullSupplier=" + this.getTelecomNullSupplier() + ", signLimitRule=" + this.getSignLimitRule() + ", aimOver70Limit=" + this.getAimOver70Limit() + ", currency=" + this.getCurrency() + ", spScope=" + this.getSpScope() + ", spMmsOtype=" + this.getSpMmsOtype() + ", yuexinPush=" + this.getYuexinPush() + ", mmsSignReportPush=" + this.getMmsSignReportPush() + ", contentLengthLimit=" + this.getContentLengthLimit() + ", mmsReplyUrl=" + this.getMmsReplyUrl() + ")";
    }
}
