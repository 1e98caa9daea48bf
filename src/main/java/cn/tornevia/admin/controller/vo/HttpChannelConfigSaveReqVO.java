/*
 * Holds the request body for creating or updating an HTTP channel, and is filled by Jackson from
 * JSON. Several fields accept a second input name through @JsonAlias. Any key that matches no
 * property goes through addDynamicParam into the dynamicParams map, so extra form fields reach the
 * handler without a field of their own. Bean Validation annotations mark name, accessNumber and
 * templateCode as required when the object is validated. Setters return this so calls can be
 * chained. equals, hashCode and toString cover every field, dynamicParams included.
 */
package cn.tornevia.admin.controller.vo;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Mutable request object with no explicit constructor, so Jackson uses the implicit no-argument
 * one. Every field then starts as null, except dynamicParams, which starts as an empty map.
 */
@Schema(description = "HTTP通道新增/修改请求")
public class HttpChannelConfigSaveReqVO {

    /**
     * Stays null on a create request and carries the existing channel's ID on an update, per the
     * schema text. Nothing in this class enforces that rule, and no validation annotation is
     * placed on it.
     */
    @Schema(description = "通道ID，新增为空")
    private Long id;

    @NotBlank(message = "网关名称不能为空")
    @Schema(description = "网关名称")
    // 兼容入参 channelName 与 name 两种写法。
    @JsonAlias("channelName")
    private String name;

    @NotBlank(message = "接入号不能为空")
    @Schema(description = "接入号（三网统一）")
    // 兼容入参 accessnumber 与 accessNumber 两种写法。
    @JsonAlias("accessnumber")
    private String accessNumber;

    @NotNull(message = "模板编号不能为空")
    @Schema(description = "模板编号")
    // 兼容入参 template_id 与 templateCode 两种写法。
    @JsonAlias("template_id")
    private Integer templateCode;

    /**
     * Kept as raw JSON text and not parsed here. A malformed JSON string is accepted at this
     * layer, and whatever reads it later must handle parse errors.
     */
    @Schema(description = "模板变量JSON字符串")
    // 兼容入参 channelTemplatevar 与 templateVar 两种写法。
    @JsonAlias("channelTemplatevar")
    private String templateVar;

    /**
     * The four carrier-support flags are nullable Integers. An absent key leaves null, which is
     * distinct from any explicit number, and equals and hashCode treat null as its own value.
     */
    @Schema(description = "支持联通")
    private Integer isSupportUnicom;

    @Schema(description = "支持移动")
    private Integer isSupportMobile;

    @Schema(description = "支持电信")
    private Integer isSupportTelecom;

    @Schema(description = "支持国际")
    private Integer isSupportInternational;

    /**
     * Free-form String; this class applies no format or length checks to it.
     */
    @Schema(description = "推送回执和上行响应")
    private String httpResponse;

    /**
     * Nullable Integer with no range check here, so null, 0 or a negative value all pass through
     * to the caller unchanged.
     */
    @Schema(description = "发送分包大小")
    // 兼容入参 batchsize 与 batchSize 两种写法。
    @JsonAlias("batchsize")
    private Integer batchSize;

    @Schema(description = "单个账号专用")
    private String spId;

    @Schema(description = "最大扩展")
    private Integer maxExpand;

    @Schema(description = "商务经理")
    private String businessManager;

    /**
     * Both prices are Strings, so "0.05" and "0.050" are different values to equals and hashCode.
     * No numeric parsing or validation happens in this class.
     */
    @Schema(description = "通道单价")
    private String price;

    @Schema(description = "省网单价")
    private String provinceNetPrice;

    @Schema(description = "省网省份")
    private String province;

    /**
     * Deserialized from either supplierId or supplier_id. If a request sends both, both map to the
     * same setter, and the value read last by Jackson is the one kept.
     */
    @Schema(description = "供应商")
    // 兼容入参 supplier_id 与 supplierId 两种写法。
    @JsonAlias("supplier_id")
    private Integer supplierId;

    @Schema(description = "省网单价组")
    // 兼容入参 pro_group_price_id 与 proGroupPriceId 两种写法。
    @JsonAlias("pro_group_price_id")
    private Integer proGroupPriceId;

    /**
     * Field is named desc; it maps directly to a JSON key "desc", which the filter in
     * addDynamicParam also lists.
     */
    @Schema(description = "备注")
    private String desc;

    @Schema(description = "国家单价组")
    private Integer interPriceGroup;

    /**
     * Plain String with no masking in this class; toString prints it along with every other field.
     */
    @Schema(description = "accessKey")
    private String accessKey;

    @Schema(description = "部署服务器ID")
    private String serverId;

    @Schema(description = "是否只支持扩展")
    private Integer isOnlyExpand;

    @Schema(description = "合作公司")
    private String cooperateCompany;

    @Schema(description = "引流拦截策略")
    private Integer attractLimit;

    @Schema(description = "通道连接属性")
    private Integer linkProperties;

    @Schema(description = "是否开启固签通道")
    private Integer signChannelEnable;

    @Schema(description = "固签模版拦截")
    private Integer signTemplateLimit;

    /**
     * Takes interMdn0 or inter_mdn_0 from JSON; both spellings are also excluded by name in
     * addDynamicParam.
     */
    @Schema(description = "国际号码去00")
    // 兼容入参 inter_mdn_0 与 interMdn0 两种写法。
    @JsonAlias("inter_mdn_0")
    private Integer interMdn0;

    @Schema(description = "计费用户类型")
    // 兼容入参 open_acct_type 与 openAcctType 两种写法。
    @JsonAlias("open_acct_type")
    private Integer openAcctType;

    /**
     * Initialized eagerly so addDynamicParam can put entries without a null check. HashMap keeps
     * no insertion order, so iterating the map does not follow the order of keys in the request.
     * Values arrive as Jackson's untyped forms: String, Integer, Boolean, List, Map or null.
     */
    @Schema(description = "动态模板变量（前端展开字段）")
    private Map<String, Object> dynamicParams = new HashMap<>();

    /**
     * 将未匹配字段收集到 dynamicParams。
     *
     * @param key 字段名
     * @param value 字段值
     */
    @JsonAnySetter
    public void addDynamicParam(String key, Object value) {
        // Jackson calls this any-setter only for keys that match no property or alias, so the
        // check is a second gate. It also applies when code calls the method directly. Matching is
        // exact and case-sensitive: "batchsize" and "batchSize" are dropped, but "BatchSize" would
        // be stored. "dynamicParams" is not in the list; as a JSON key it goes to setDynamicParams
        // and is not routed here. Example: {"name":"a","batchsize":100,"foo":"x"} sets name and
        // batchSize, and stores only foo=x.
        if (!"id".equals(key)
                && !"name".equals(key) && !"channelName".equals(key)
                && !"accessNumber".equals(key) && !"accessnumber".equals(key)
                && !"templateCode".equals(key) && !"template_id".equals(key)
                && !"templateVar".equals(key) && !"channelTemplatevar".equals(key)
                && !"isSupportUnicom".equals(key)
                && !"isSupportMobile".equals(key)
                && !"isSupportTelecom".equals(key)
                && !"isSupportInternational".equals(key)
                && !"httpResponse".equals(key)
                && !"batchSize".equals(key) && !"batchsize".equals(key)
                && !"spId".equals(key)
                && !"maxExpand".equals(key)
                && !"businessManager".equals(key)
                && !"price".equals(key)
                && !"provinceNetPrice".equals(key)
                && !"province".equals(key)
                && !"supplierId".equals(key) && !"supplier_id".equals(key)
                && !"proGroupPriceId".equals(key) && !"pro_group_price_id".equals(key)
                && !"desc".equals(key)
                && !"interPriceGroup".equals(key)
                && !"accessKey".equals(key)
                && !"serverId".equals(key)
                && !"isOnlyExpand".equals(key)
                && !"cooperateCompany".equals(key)
                && !"attractLimit".equals(key)
                && !"linkProperties".equals(key)
                && !"signChannelEnable".equals(key)
                && !"signTemplateLimit".equals(key)
                && !"interMdn0".equals(key) && !"inter_mdn_0".equals(key)
                && !"openAcctType".equals(key) && !"open_acct_type".equals(key)) {
            // put overwrites an earlier entry, so a repeated unknown key keeps the last value
            // seen. A null value is stored as a null entry, since HashMap allows it. This writes
            // into whatever map the field holds at that moment; after setDynamicParams(null), this
            // call throws NullPointerException.
            dynamicParams.put(key, value);
        }
    }

    /**
     * Getters return the stored references as-is. equals, hashCode and toString read fields
     * through these getters, not directly, so an override in a subclass changes what those methods
     * see.
     */
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAccessNumber() {
        return accessNumber;
    }

    public Integer getTemplateCode() {
        return templateCode;
    }

    public String getTemplateVar() {
        return templateVar;
    }

    public Integer getIsSupportUnicom() {
        return isSupportUnicom;
    }

    public Integer getIsSupportMobile() {
        return isSupportMobile;
    }

    public Integer getIsSupportTelecom() {
        return isSupportTelecom;
    }

    public Integer getIsSupportInternational() {
        return isSupportInternational;
    }

    public String getHttpResponse() {
        return httpResponse;
    }

    public Integer getBatchSize() {
        return batchSize;
    }

    public String getSpId() {
        return spId;
    }

    public Integer getMaxExpand() {
        return maxExpand;
    }

    public String getBusinessManager() {
        return businessManager;
    }

    public String getPrice() {
        return price;
    }

    public String getProvinceNetPrice() {
        return provinceNetPrice;
    }

    public String getProvince() {
        return province;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public Integer getProGroupPriceId() {
        return proGroupPriceId;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getInterPriceGroup() {
        return interPriceGroup;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getServerId() {
        return serverId;
    }

    public Integer getIsOnlyExpand() {
        return isOnlyExpand;
    }

    public String getCooperateCompany() {
        return cooperateCompany;
    }

    public Integer getAttractLimit() {
        return attractLimit;
    }

    public Integer getLinkProperties() {
        return linkProperties;
    }

    public Integer getSignChannelEnable() {
        return signChannelEnable;
    }

    public Integer getSignTemplateLimit() {
        return signTemplateLimit;
    }

    public Integer getInterMdn0() {
        return interMdn0;
    }

    public Integer getOpenAcctType() {
        return openAcctType;
    }

    /**
     * Returns the live map, not a copy. A caller that adds or removes entries changes this
     * object's equals and hashCode results.
     */
    public Map<String, Object> getDynamicParams() {
        return dynamicParams;
    }

    /**
     * Each setter assigns and returns this, so calls can be chained, as in new
     * HttpChannelConfigSaveReqVO().setId(1L).setName("a").
     */
    public HttpChannelConfigSaveReqVO setId(Long id) {
        this.id = id;
        return this;
    }

    /**
     * The alias repeats the one on the field. Jackson merges annotations from a property's field
     * and setter, so channelName and name both reach this setter.
     */
    @JsonAlias("channelName")
    public HttpChannelConfigSaveReqVO setName(String name) {
        this.name = name;
        return this;
    }

    @JsonAlias("accessnumber")
    public HttpChannelConfigSaveReqVO setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
        return this;
    }

    @JsonAlias("template_id")
    public HttpChannelConfigSaveReqVO setTemplateCode(Integer templateCode) {
        this.templateCode = templateCode;
        return this;
    }

    @JsonAlias("channelTemplatevar")
    public HttpChannelConfigSaveReqVO setTemplateVar(String templateVar) {
        this.templateVar = templateVar;
        return this;
    }

    public HttpChannelConfigSaveReqVO setIsSupportUnicom(Integer isSupportUnicom) {
        this.isSupportUnicom = isSupportUnicom;
        return this;
    }

    public HttpChannelConfigSaveReqVO setIsSupportMobile(Integer isSupportMobile) {
        this.isSupportMobile = isSupportMobile;
        return this;
    }

    public HttpChannelConfigSaveReqVO setIsSupportTelecom(Integer isSupportTelecom) {
        this.isSupportTelecom = isSupportTelecom;
        return this;
    }

    public HttpChannelConfigSaveReqVO setIsSupportInternational(Integer isSupportInternational) {
        this.isSupportInternational = isSupportInternational;
        return this;
    }

    public HttpChannelConfigSaveReqVO setHttpResponse(String httpResponse) {
        this.httpResponse = httpResponse;
        return this;
    }

    @JsonAlias("batchsize")
    public HttpChannelConfigSaveReqVO setBatchSize(Integer batchSize) {
        this.batchSize = batchSize;
        return this;
    }

    public HttpChannelConfigSaveReqVO setSpId(String spId) {
        this.spId = spId;
        return this;
    }

    public HttpChannelConfigSaveReqVO setMaxExpand(Integer maxExpand) {
        this.maxExpand = maxExpand;
        return this;
    }

    public HttpChannelConfigSaveReqVO setBusinessManager(String businessManager) {
        this.businessManager = businessManager;
        return this;
    }

    public HttpChannelConfigSaveReqVO setPrice(String price) {
        this.price = price;
        return this;
    }

    public HttpChannelConfigSaveReqVO setProvinceNetPrice(String provinceNetPrice) {
        this.provinceNetPrice = provinceNetPrice;
        return this;
    }

    public HttpChannelConfigSaveReqVO setProvince(String province) {
        this.province = province;
        return this;
    }

    @JsonAlias("supplier_id")
    public HttpChannelConfigSaveReqVO setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
        return this;
    }

    @JsonAlias("pro_group_price_id")
    public HttpChannelConfigSaveReqVO setProGroupPriceId(Integer proGroupPriceId) {
        this.proGroupPriceId = proGroupPriceId;
        return this;
    }

    public HttpChannelConfigSaveReqVO setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public HttpChannelConfigSaveReqVO setInterPriceGroup(Integer interPriceGroup) {
        this.interPriceGroup = interPriceGroup;
        return this;
    }

    public HttpChannelConfigSaveReqVO setAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public HttpChannelConfigSaveReqVO setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public HttpChannelConfigSaveReqVO setIsOnlyExpand(Integer isOnlyExpand) {
        this.isOnlyExpand = isOnlyExpand;
        return this;
    }

    public HttpChannelConfigSaveReqVO setCooperateCompany(String cooperateCompany) {
        this.cooperateCompany = cooperateCompany;
        return this;
    }

    public HttpChannelConfigSaveReqVO setAttractLimit(Integer attractLimit) {
        this.attractLimit = attractLimit;
        return this;
    }

    public HttpChannelConfigSaveReqVO setLinkProperties(Integer linkProperties) {
        this.linkProperties = linkProperties;
        return this;
    }

    public HttpChannelConfigSaveReqVO setSignChannelEnable(Integer signChannelEnable) {
        this.signChannelEnable = signChannelEnable;
        return this;
    }

    public HttpChannelConfigSaveReqVO setSignTemplateLimit(Integer signTemplateLimit) {
        this.signTemplateLimit = signTemplateLimit;
        return this;
    }

    @JsonAlias("inter_mdn_0")
    public HttpChannelConfigSaveReqVO setInterMdn0(Integer interMdn0) {
        this.interMdn0 = interMdn0;
        return this;
    }

    @JsonAlias("open_acct_type")
    public HttpChannelConfigSaveReqVO setOpenAcctType(Integer openAcctType) {
        this.openAcctType = openAcctType;
        return this;
    }

    /**
     * Replaces the map reference outright; entries collected earlier by addDynamicParam are
     * discarded. When "dynamicParams" appears in JSON after unknown keys, the map deserialized
     * from it replaces the ones already gathered. When it appears before them, they are added into
     * the supplied map.
     */
    public HttpChannelConfigSaveReqVO setDynamicParams(Map<String, Object> dynamicParams) {
        this.dynamicParams = dynamicParams;
        return this;
    }

    /**
     * Compares all 32 fields one by one, then returns false at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without any field access.
        if (!(o instanceof HttpChannelConfigSaveReqVO)) {
            return false;
        }
        final HttpChannelConfigSaveReqVO other = (HttpChannelConfigSaveReqVO) o;
        // Asking other.canEqual(this) keeps equality symmetric if a subclass overrides canEqual to
        // accept only its own type.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // The ternary treats two nulls as equal and null against non-null as unequal; otherwise it
        // delegates to the field's own equals. Integer and Long compare by value here, not by
        // reference.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        // Fields are checked in a fixed order: Long and Integer fields first, then Strings, then
        // the map. The order only affects which difference stops the comparison first, not the
        // result.
        final Object this$templateCode = this.getTemplateCode();
        final Object other$templateCode = other.getTemplateCode();
        if (this$templateCode == null ? other$templateCode != null : !this$templateCode.equals(other$templateCode)) {
            return false;
        }
        final Object this$isSupportUnicom = this.getIsSupportUnicom();
        final Object other$isSupportUnicom = other.getIsSupportUnicom();
        if (this$isSupportUnicom == null ? other$isSupportUnicom != null : !this$isSupportUnicom.equals(other$isSupportUnicom)) {
            return false;
        }
        final Object this$isSupportMobile = this.getIsSupportMobile();
        final Object other$isSupportMobile = other.getIsSupportMobile();
        if (this$isSupportMobile == null ? other$isSupportMobile != null : !this$isSupportMobile.equals(other$isSupportMobile)) {
            return false;
        }
        final Object this$isSupportTelecom = this.getIsSupportTelecom();
        final Object other$isSupportTelecom = other.getIsSupportTelecom();
        if (this$isSupportTelecom == null ? other$isSupportTelecom != null : !this$isSupportTelecom.equals(other$isSupportTelecom)) {
            return false;
        }
        final Object this$isSupportInternational = this.getIsSupportInternational();
        final Object other$isSupportInternational = other.getIsSupportInternational();
        if (this$isSupportInternational == null ? other$isSupportInternational != null : !this$isSupportInternational.equals(other$isSupportInternational)) {
            return false;
        }
        final Object this$batchSize = this.getBatchSize();
        final Object other$batchSize = other.getBatchSize();
        if (this$batchSize == null ? other$batchSize != null : !this$batchSize.equals(other$batchSize)) {
            return false;
        }
        final Object this$maxExpand = this.getMaxExpand();
        final Object other$maxExpand = other.getMaxExpand();
        if (this$maxExpand == null ? other$maxExpand != null : !this$maxExpand.equals(other$maxExpand)) {
            return false;
        }
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
            return false;
        }
        final Object this$proGroupPriceId = this.getProGroupPriceId();
        final Object other$proGroupPriceId = other.getProGroupPriceId();
        if (this$proGroupPriceId == null ? other$proGroupPriceId != null : !this$proGroupPriceId.equals(other$proGroupPriceId)) {
            return false;
        }
        final Object this$interPriceGroup = this.getInterPriceGroup();
        final Object other$interPriceGroup = other.getInterPriceGroup();
        if (this$interPriceGroup == null ? other$interPriceGroup != null : !this$interPriceGroup.equals(other$interPriceGroup)) {
            return false;
        }
        final Object this$isOnlyExpand = this.getIsOnlyExpand();
        final Object other$isOnlyExpand = other.getIsOnlyExpand();
        if (this$isOnlyExpand == null ? other$isOnlyExpand != null : !this$isOnlyExpand.equals(other$isOnlyExpand)) {
            return false;
        }
        final Object this$attractLimit = this.getAttractLimit();
        final Object other$attractLimit = other.getAttractLimit();
        if (this$attractLimit == null ? other$attractLimit != null : !this$attractLimit.equals(other$attractLimit)) {
            return false;
        }
        final Object this$linkProperties = this.getLinkProperties();
        final Object other$linkProperties = other.getLinkProperties();
        if (this$linkProperties == null ? other$linkProperties != null : !this$linkProperties.equals(other$linkProperties)) {
            return false;
        }
        final Object this$signChannelEnable = this.getSignChannelEnable();
        final Object other$signChannelEnable = other.getSignChannelEnable();
        if (this$signChannelEnable == null ? other$signChannelEnable != null : !this$signChannelEnable.equals(other$signChannelEnable)) {
            return false;
        }
        final Object this$signTemplateLimit = this.getSignTemplateLimit();
        final Object other$signTemplateLimit = other.getSignTemplateLimit();
        if (this$signTemplateLimit == null ? other$signTemplateLimit != null : !this$signTemplateLimit.equals(other$signTemplateLimit)) {
            return false;
        }
        final Object this$interMdn0 = this.getInterMdn0();
        final Object other$interMdn0 = other.getInterMdn0();
        if (this$interMdn0 == null ? other$interMdn0 != null : !this$interMdn0.equals(other$interMdn0)) {
            return false;
        }
        final Object this$openAcctType = this.getOpenAcctType();
        final Object other$openAcctType = other.getOpenAcctType();
        if (this$openAcctType == null ? other$openAcctType != null : !this$openAcctType.equals(other$openAcctType)) {
            return false;
        }
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            return false;
        }
        final Object this$accessNumber = this.getAccessNumber();
        final Object other$accessNumber = other.getAccessNumber();
        if (this$accessNumber == null ? other$accessNumber != null : !this$accessNumber.equals(other$accessNumber)) {
            return false;
        }
        final Object this$templateVar = this.getTemplateVar();
        final Object other$templateVar = other.getTemplateVar();
        if (this$templateVar == null ? other$templateVar != null : !this$templateVar.equals(other$templateVar)) {
            return false;
        }
        final Object this$httpResponse = this.getHttpResponse();
        final Object other$httpResponse = other.getHttpResponse();
        if (this$httpResponse == null ? other$httpResponse != null : !this$httpResponse.equals(other$httpResponse)) {
            return false;
        }
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) {
            return false;
        }
        final Object this$businessManager = this.getBusinessManager();
        final Object other$businessManager = other.getBusinessManager();
        if (this$businessManager == null ? other$businessManager != null : !this$businessManager.equals(other$businessManager)) {
            return false;
        }
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) {
            return false;
        }
        final Object this$provinceNetPrice = this.getProvinceNetPrice();
        final Object other$provinceNetPrice = other.getProvinceNetPrice();
        if (this$provinceNetPrice == null ? other$provinceNetPrice != null : !this$provinceNetPrice.equals(other$provinceNetPrice)) {
            return false;
        }
        final Object this$province = this.getProvince();
        final Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) {
            return false;
        }
        final Object this$desc = this.getDesc();
        final Object other$desc = other.getDesc();
        if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) {
            return false;
        }
        final Object this$accessKey = this.getAccessKey();
        final Object other$accessKey = other.getAccessKey();
        if (this$accessKey == null ? other$accessKey != null : !this$accessKey.equals(other$accessKey)) {
            return false;
        }
        final Object this$serverId = this.getServerId();
        final Object other$serverId = other.getServerId();
        if (this$serverId == null ? other$serverId != null : !this$serverId.equals(other$serverId)) {
            return false;
        }
        final Object this$cooperateCompany = this.getCooperateCompany();
        final Object other$cooperateCompany = other.getCooperateCompany();
        if (this$cooperateCompany == null ? other$cooperateCompany != null : !this$cooperateCompany.equals(other$cooperateCompany)) {
            return false;
        }
        // Map equality compares entries, not map class, so an empty HashMap equals an empty map of
        // any other Map type. Two objects whose extra keys match with equal values compare equal.
        final Object this$dynamicParams = this.getDynamicParams();
        final Object other$dynamicParams = other.getDynamicParams();
        if (this$dynamicParams == null ? other$dynamicParams != null : !this$dynamicParams.equals(other$dynamicParams)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for this class and any subclass, and for null it returns false. A subclass that
     * adds fields would override this so its instances never equal a plain instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof HttpChannelConfigSaveReqVO;
    }

    /**
     * Built from exactly the same fields as equals, so equal objects always produce the same hash.
     * The map's contents are included, so changing dynamicParams after an instance is put into a
     * HashSet or used as a HashMap key changes its hash.
     */
    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + fieldHash, with 43 standing in for null. int
        // overflow just wraps, which is acceptable for a hash value.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Worked example: result starts at 1. A null id gives 1 * 59 + 43 = 102. A templateCode of
        // 5 then gives 102 * 59 + 5 = 6023, and the next field multiplies that by 59 again.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $templateCode = this.getTemplateCode();
        result = result * PRIME + ($templateCode == null ? 43 : $templateCode.hashCode());
        final Object $isSupportUnicom = this.getIsSupportUnicom();
        result = result * PRIME + ($isSupportUnicom == null ? 43 : $isSupportUnicom.hashCode());
        final Object $isSupportMobile = this.getIsSupportMobile();
        result = result * PRIME + ($isSupportMobile == null ? 43 : $isSupportMobile.hashCode());
        final Object $isSupportTelecom = this.getIsSupportTelecom();
        result = result * PRIME + ($isSupportTelecom == null ? 43 : $isSupportTelecom.hashCode());
        final Object $isSupportInternational = this.getIsSupportInternational();
        result = result * PRIME + ($isSupportInternational == null ? 43 : $isSupportInternational.hashCode());
        final Object $batchSize = this.getBatchSize();
        result = result * PRIME + ($batchSize == null ? 43 : $batchSize.hashCode());
        final Object $maxExpand = this.getMaxExpand();
        result = result * PRIME + ($maxExpand == null ? 43 : $maxExpand.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $proGroupPriceId = this.getProGroupPriceId();
        result = result * PRIME + ($proGroupPriceId == null ? 43 : $proGroupPriceId.hashCode());
        final Object $interPriceGroup = this.getInterPriceGroup();
        result = result * PRIME + ($interPriceGroup == null ? 43 : $interPriceGroup.hashCode());
        final Object $isOnlyExpand = this.getIsOnlyExpand();
        result = result * PRIME + ($isOnlyExpand == null ? 43 : $isOnlyExpand.hashCode());
        final Object $attractLimit = this.getAttractLimit();
        result = result * PRIME + ($attractLimit == null ? 43 : $attractLimit.hashCode());
        final Object $linkProperties = this.getLinkProperties();
        result = result * PRIME + ($linkProperties == null ? 43 : $linkProperties.hashCode());
        final Object $signChannelEnable = this.getSignChannelEnable();
        result = result * PRIME + ($signChannelEnable == null ? 43 : $signChannelEnable.hashCode());
        final Object $signTemplateLimit = this.getSignTemplateLimit();
        result = result * PRIME + ($signTemplateLimit == null ? 43 : $signTemplateLimit.hashCode());
        final Object $interMdn0 = this.getInterMdn0();
        result = result * PRIME + ($interMdn0 == null ? 43 : $interMdn0.hashCode());
        final Object $openAcctType = this.getOpenAcctType();
        result = result * PRIME + ($openAcctType == null ? 43 : $openAcctType.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $accessNumber = this.getAccessNumber();
        result = result * PRIME + ($accessNumber == null ? 43 : $accessNumber.hashCode());
        final Object $templateVar = this.getTemplateVar();
        result = result * PRIME + ($templateVar == null ? 43 : $templateVar.hashCode());
        final Object $httpResponse = this.getHttpResponse();
        result = result * PRIME + ($httpResponse == null ? 43 : $httpResponse.hashCode());
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $businessManager = this.getBusinessManager();
        result = result * PRIME + ($businessManager == null ? 43 : $businessManager.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $provinceNetPrice = this.getProvinceNetPrice();
        result = result * PRIME + ($provinceNetPrice == null ? 43 : $provinceNetPrice.hashCode());
        final Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        final Object $desc = this.getDesc();
        result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
        final Object $accessKey = this.getAccessKey();
        result = result * PRIME + ($accessKey == null ? 43 : $accessKey.hashCode());
        final Object $serverId = this.getServerId();
        result = result * PRIME + ($serverId == null ? 43 : $serverId.hashCode());
        final Object $cooperateCompany = this.getCooperateCompany();
        result = result * PRIME + ($cooperateCompany == null ? 43 : $cooperateCompany.hashCode());
        final Object $dynamicParams = this.getDynamicParams();
        // An empty HashMap hashes to 0, so a fresh object's last step adds 0, not 43, since the
        // field is non-null by default.
        result = result * PRIME + ($dynamicParams == null ? 43 : $dynamicParams.hashCode());
        return result;
    }

    /**
     * Prints each field as name=value in declaration order; null fields print as "null". The
     * dynamicParams map prints through its own toString, in HashMap iteration order.
     */
    @Override
    public String toString() {
        return "HttpChannelConfigSaveReqVO(id=" + this.getId() + ", name=" + this.getName() + ", accessNumber=" + this.getAccessNumber() + ", templateCode=" + this.getTemplateCode() + ", templateVar=" + this.getTemplateVar() + ", isSupportUnicom=" + this.getIsSupportUnicom() + ", isSupportMobile=" + this.getIsSupportMobile() + ", isSupportTelecom=" + this.getIsSupportTelecom() + ", isSupportInternational=" + this.getIsSupportInternational() + ", httpResponse=" + this.getHttpResponse() + ", batchSize=" + this.getBatchSize() + ", spId=" + this.getSpId() + ", maxExpand=" + this.getMaxExpand() + ", businessManager=" + this.getBusinessManager() + ", price=" + this.getPrice() + ", provinceNetPrice=" + this.getProvinceNetPrice() + ", province=" + this.getProvince() + ", supplierId=" + this.getSupplierId() + ", proGroupPriceId=" + this.getProGroupPriceId() + ", desc=" + this.getDesc() + ", interPriceGroup=" + this.getInterPriceGroup() + ", accessKey=" + this.getAccessKey() + ", serverId=" + this.getServerId() + ", isOnlyExpand=" + this.getIsOnlyExpand() + ", cooperateCompany=" + this.getCooperateCompany() + ", attractLimit=" + this.getAttractLimit() + ", linkProperties=" + this.getLinkProperties() + ", signChannelEnable=" + this.getSignChannelEnable() + ", signTemplateLimit=" + this.getSignTemplateLimit() + ", interMdn0=" + this.getInterMdn0() + ", openAcctType=" + this.getOpenAcctType() + ", dynamicParams=" + this.getDynamicParams() + ")";
    }
}
