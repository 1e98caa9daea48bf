/*
 * Carries the fields of one MMS/video channel create-or-save request as a mutable bean whose
 * setters return the same instance, so calls can be chained in any order. Only the name carries a
 * validation constraint, and every other field may stay null. equals, hashCode and toString all
 * read the same 22 fields through their getters. A field added to the class has to be added to all
 * three, or two objects that compare equal could hash differently or print incompletely.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

/**
 * 彩信/视频通道 新增或保存请求。
 */
@Schema(description = "彩信/视频通道新增或保存")
public class MmsVideoChannelSaveReqVO {

    /**
     * Because equals and hashCode include this field, two requests that both lack an id and agree
     * on every other field compare equal and hash alike. A request with an id never equals one
     * without.
     */
    @Schema(description = "主键，新增为空")
    private Integer id;

    @NotBlank(message = "通道名称不能为空")
    @Schema(description = "通道名称")
    private String name;

    /**
     * Kept as a String and compared with String.equals, so values such as "1" and " 1" count as
     * different. Nothing here checks that the value is one of those listed in the schema text.
     */
    @Schema(description = "状态：1上线 0下线")
    private String status;

    /**
     * This flag and the three below it are Integer, not int. That gives each a third state, null,
     * distinct from 0 and 1. No range check is applied, so values like 2 or -1 pass through this
     * object unchanged.
     */
    @Schema(description = "支持联通 0/1")
    private Integer isSupportUnicom;

    @Schema(description = "支持移动 0/1")
    private Integer isSupportMobile;

    @Schema(description = "支持电信 0/1")
    private Integer isSupportTelecom;

    @Schema(description = "支持国际 0/1")
    private Integer isSupportInternational;

    @Schema(description = "接入号（与旧平台 mobile_prefix / accessnumber 一致）")
    private String accessNumber;

    @Schema(description = "网关地址 pa_url")
    private String paUrl;

    /**
     * Held as text rather than a number, so equality and hashing work on the exact string sent by
     * the client.
     */
    @Schema(description = "协议类型：4 HTTP 5 MM7 等")
    private String protocolType;

    /**
     * No bounds are enforced here, so zero, negative or null sizes reach whatever consumes this
     * request.
     */
    @Schema(description = "分包大小")
    private Integer batchsize;

    @Schema(description = "access_key")
    private String accessKey;

    @Schema(description = "http_response")
    private String httpResponse;

    @Schema(description = "备注 desc")
    private String desc;

    /**
     * Stored as a String and never parsed in this class, so non-numeric text is carried as is. Any
     * numeric conversion happens elsewhere.
     */
    @Schema(description = "单价 price")
    private String price;

    @Schema(description = "模板编号")
    private String templateCode;

    @Schema(description = "模板变量 channelTemplatevar")
    private String channelTemplatevar;

    @Schema(description = "合作公司")
    private String cooperateCompany;

    @Schema(description = "供应商ID")
    private Integer supplierId;

    @Schema(description = "引流限制")
    private Integer attractLimit;

    @Schema(description = "通道连接属性")
    private Integer linkProperties;

    @Schema(description = "商务经理")
    private String businessManager;

    /**
     * Getters return the stored references directly. equals, hashCode and toString read fields
     * only through these getters, so a subclass that overrides one changes those results too.
     */
    public Integer getId() { return this.id; }

    public String getName() { return this.name; }

    public String getStatus() { return this.status; }

    public Integer getIsSupportUnicom() { return this.isSupportUnicom; }

    public Integer getIsSupportMobile() { return this.isSupportMobile; }

    public Integer getIsSupportTelecom() { return this.isSupportTelecom; }

    public Integer getIsSupportInternational() { return this.isSupportInternational; }

    public String getAccessNumber() { return this.accessNumber; }

    public String getPaUrl() { return this.paUrl; }

    public String getProtocolType() { return this.protocolType; }

    public Integer getBatchsize() { return this.batchsize; }

    public String getAccessKey() { return this.accessKey; }

    public String getHttpResponse() { return this.httpResponse; }

    public String getDesc() { return this.desc; }

    public String getPrice() { return this.price; }

    public String getTemplateCode() { return this.templateCode; }

    public String getChannelTemplatevar() { return this.channelTemplatevar; }

    public String getCooperateCompany() { return this.cooperateCompany; }

    public Integer getSupplierId() { return this.supplierId; }

    public Integer getAttractLimit() { return this.attractLimit; }

    public Integer getLinkProperties() { return this.linkProperties; }

    public String getBusinessManager() { return this.businessManager; }

    /**
     * Each setter stores its argument as given, with no trimming, defaulting or checks, and
     * returns this. A request can therefore be built in one chained expression such as new
     * MmsVideoChannelSaveReqVO().setName(n).setStatus(s).setSupplierId(id).
     */
    public MmsVideoChannelSaveReqVO setId(Integer id) {
        this.id = id;
        return this;
    }

    public MmsVideoChannelSaveReqVO setName(String name) {
        this.name = name;
        return this;
    }

    public MmsVideoChannelSaveReqVO setStatus(String status) {
        this.status = status;
        return this;
    }

    public MmsVideoChannelSaveReqVO setIsSupportUnicom(Integer isSupportUnicom) {
        this.isSupportUnicom = isSupportUnicom;
        return this;
    }

    public MmsVideoChannelSaveReqVO setIsSupportMobile(Integer isSupportMobile) {
        this.isSupportMobile = isSupportMobile;
        return this;
    }

    public MmsVideoChannelSaveReqVO setIsSupportTelecom(Integer isSupportTelecom) {
        this.isSupportTelecom = isSupportTelecom;
        return this;
    }

    public MmsVideoChannelSaveReqVO setIsSupportInternational(Integer isSupportInternational) {
        this.isSupportInternational = isSupportInternational;
        return this;
    }

    public MmsVideoChannelSaveReqVO setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
        return this;
    }

    public MmsVideoChannelSaveReqVO setPaUrl(String paUrl) {
        this.paUrl = paUrl;
        return this;
    }

    public MmsVideoChannelSaveReqVO setProtocolType(String protocolType) {
        this.protocolType = protocolType;
        return this;
    }

    public MmsVideoChannelSaveReqVO setBatchsize(Integer batchsize) {
        this.batchsize = batchsize;
        return this;
    }

    public MmsVideoChannelSaveReqVO setAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public MmsVideoChannelSaveReqVO setHttpResponse(String httpResponse) {
        this.httpResponse = httpResponse;
        return this;
    }

    public MmsVideoChannelSaveReqVO setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public MmsVideoChannelSaveReqVO setPrice(String price) {
        this.price = price;
        return this;
    }

    public MmsVideoChannelSaveReqVO setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
        return this;
    }

    public MmsVideoChannelSaveReqVO setChannelTemplatevar(String channelTemplatevar) {
        this.channelTemplatevar = channelTemplatevar;
        return this;
    }

    public MmsVideoChannelSaveReqVO setCooperateCompany(String cooperateCompany) {
        this.cooperateCompany = cooperateCompany;
        return this;
    }

    public MmsVideoChannelSaveReqVO setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
        return this;
    }

    public MmsVideoChannelSaveReqVO setAttractLimit(Integer attractLimit) {
        this.attractLimit = attractLimit;
        return this;
    }

    public MmsVideoChannelSaveReqVO setLinkProperties(Integer linkProperties) {
        this.linkProperties = linkProperties;
        return this;
    }

    public MmsVideoChannelSaveReqVO setBusinessManager(String businessManager) {
        this.businessManager = businessManager;
        return this;
    }

    /**
     * Checks identity first, then type, then canEqual. It then compares the fields null-safely:
     * the nine Integer fields first, then the thirteen String fields. It returns false at the
     * first difference.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MmsVideoChannelSaveReqVO)) return false;
        final MmsVideoChannelSaveReqVO other = (MmsVideoChannelSaveReqVO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. If a
        // subclass overrides canEqual to refuse base instances, a.equals(b) and b.equals(a) both
        // come out false.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The ternary treats two nulls as equal and a null against a non-null as different, and it
        // never calls equals on a null reference. Every field comparison below follows this same
        // pattern.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$isSupportUnicom = this.getIsSupportUnicom();
        final Object other$isSupportUnicom = other.getIsSupportUnicom();
        if (this$isSupportUnicom == null ? other$isSupportUnicom != null : !this$isSupportUnicom.equals(other$isSupportUnicom)) return false;
        final Object this$isSupportMobile = this.getIsSupportMobile();
        final Object other$isSupportMobile = other.getIsSupportMobile();
        if (this$isSupportMobile == null ? other$isSupportMobile != null : !this$isSupportMobile.equals(other$isSupportMobile)) return false;
        final Object this$isSupportTelecom = this.getIsSupportTelecom();
        final Object other$isSupportTelecom = other.getIsSupportTelecom();
        if (this$isSupportTelecom == null ? other$isSupportTelecom != null : !this$isSupportTelecom.equals(other$isSupportTelecom)) return false;
        final Object this$isSupportInternational = this.getIsSupportInternational();
        final Object other$isSupportInternational = other.getIsSupportInternational();
        if (this$isSupportInternational == null ? other$isSupportInternational != null : !this$isSupportInternational.equals(other$isSupportInternational)) return false;
        final Object this$batchsize = this.getBatchsize();
        final Object other$batchsize = other.getBatchsize();
        if (this$batchsize == null ? other$batchsize != null : !this$batchsize.equals(other$batchsize)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) return false;
        final Object this$attractLimit = this.getAttractLimit();
        final Object other$attractLimit = other.getAttractLimit();
        if (this$attractLimit == null ? other$attractLimit != null : !this$attractLimit.equals(other$attractLimit)) return false;
        final Object this$linkProperties = this.getLinkProperties();
        final Object other$linkProperties = other.getLinkProperties();
        if (this$linkProperties == null ? other$linkProperties != null : !this$linkProperties.equals(other$linkProperties)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$accessNumber = this.getAccessNumber();
        final Object other$accessNumber = other.getAccessNumber();
        if (this$accessNumber == null ? other$accessNumber != null : !this$accessNumber.equals(other$accessNumber)) return false;
        final Object this$paUrl = this.getPaUrl();
        final Object other$paUrl = other.getPaUrl();
        if (this$paUrl == null ? other$paUrl != null : !this$paUrl.equals(other$paUrl)) return false;
        final Object this$protocolType = this.getProtocolType();
        final Object other$protocolType = other.getProtocolType();
        if (this$protocolType == null ? other$protocolType != null : !this$protocolType.equals(other$protocolType)) return false;
        final Object this$accessKey = this.getAccessKey();
        final Object other$accessKey = other.getAccessKey();
        if (this$accessKey == null ? other$accessKey != null : !this$accessKey.equals(other$accessKey)) return false;
        final Object this$httpResponse = this.getHttpResponse();
        final Object other$httpResponse = other.getHttpResponse();
        if (this$httpResponse == null ? other$httpResponse != null : !this$httpResponse.equals(other$httpResponse)) return false;
        final Object this$desc = this.getDesc();
        final Object other$desc = other.getDesc();
        if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$templateCode = this.getTemplateCode();
        final Object other$templateCode = other.getTemplateCode();
        if (this$templateCode == null ? other$templateCode != null : !this$templateCode.equals(other$templateCode)) return false;
        final Object this$channelTemplatevar = this.getChannelTemplatevar();
        final Object other$channelTemplatevar = other.getChannelTemplatevar();
        if (this$channelTemplatevar == null ? other$channelTemplatevar != null : !this$channelTemplatevar.equals(other$channelTemplatevar)) return false;
        final Object this$cooperateCompany = this.getCooperateCompany();
        final Object other$cooperateCompany = other.getCooperateCompany();
        if (this$cooperateCompany == null ? other$cooperateCompany != null : !this$cooperateCompany.equals(other$cooperateCompany)) return false;
        final Object this$businessManager = this.getBusinessManager();
        final Object other$businessManager = other.getBusinessManager();
        if (this$businessManager == null ? other$businessManager != null : !this$businessManager.equals(other$businessManager)) return false;
        // Reached only when all 22 field comparisons have matched.
        return true;
    }

    /**
     * Protected hook used by equals. A subclass that adds its own state should override it to
     * accept only its own type; otherwise a base instance could equal a subclass instance whose
     * extra fields differ.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MmsVideoChannelSaveReqVO;
    }

    /**
     * Folds the fields in the same order equals compares them, using result = result * 59 +
     * fieldHash, with 43 standing in for a null field. Example with every field null: 1*59+43 =
     * 102, then 102*59+43 = 6061, and so on for all 22 fields. Intermediate products overflow int
     * and wrap silently; the only requirement is that equal objects yield the same number.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // With id = 7 this step gives 1*59 + 7 = 66, because Integer.hashCode returns the wrapped
        // value itself. With id = null it gives 102.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $isSupportUnicom = this.getIsSupportUnicom();
        result = result * PRIME + ($isSupportUnicom == null ? 43 : $isSupportUnicom.hashCode());
        final Object $isSupportMobile = this.getIsSupportMobile();
        result = result * PRIME + ($isSupportMobile == null ? 43 : $isSupportMobile.hashCode());
        final Object $isSupportTelecom = this.getIsSupportTelecom();
        result = result * PRIME + ($isSupportTelecom == null ? 43 : $isSupportTelecom.hashCode());
        final Object $isSupportInternational = this.getIsSupportInternational();
        result = result * PRIME + ($isSupportInternational == null ? 43 : $isSupportInternational.hashCode());
        final Object $batchsize = this.getBatchsize();
        result = result * PRIME + ($batchsize == null ? 43 : $batchsize.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $attractLimit = this.getAttractLimit();
        result = result * PRIME + ($attractLimit == null ? 43 : $attractLimit.hashCode());
        final Object $linkProperties = this.getLinkProperties();
        result = result * PRIME + ($linkProperties == null ? 43 : $linkProperties.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $accessNumber = this.getAccessNumber();
        result = result * PRIME + ($accessNumber == null ? 43 : $accessNumber.hashCode());
        final Object $paUrl = this.getPaUrl();
        result = result * PRIME + ($paUrl == null ? 43 : $paUrl.hashCode());
        final Object $protocolType = this.getProtocolType();
        result = result * PRIME + ($protocolType == null ? 43 : $protocolType.hashCode());
        final Object $accessKey = this.getAccessKey();
        result = result * PRIME + ($accessKey == null ? 43 : $accessKey.hashCode());
        final Object $httpResponse = this.getHttpResponse();
        result = result * PRIME + ($httpResponse == null ? 43 : $httpResponse.hashCode());
        final Object $desc = this.getDesc();
        result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $templateCode = this.getTemplateCode();
        result = result * PRIME + ($templateCode == null ? 43 : $templateCode.hashCode());
        final Object $channelTemplatevar = this.getChannelTemplatevar();
        result = result * PRIME + ($channelTemplatevar == null ? 43 : $channelTemplatevar.hashCode());
        final Object $cooperateCompany = this.getCooperateCompany();
        result = result * PRIME + ($cooperateCompany == null ? 43 : $cooperateCompany.hashCode());
        final Object $businessManager = this.getBusinessManager();
        result = result * PRIME + ($businessManager == null ? 43 : $businessManager.hashCode());
        return result;
    }

    /**
     * Lists every field in declaration order by string concatenation, so null fields appear as the
     * text null. No value is escaped or shortened.
     */
    public String toString() {
        return "MmsVideoChannelSaveReqVO(id=" + this.getId() + ", name=" + this.getName() + ", status=" + this.getStatus() + ", isSupportUnicom=" + this.getIsSupportUnicom() + ", isSupportMobile=" + this.getIsSupportMobile() + ", isSupportTelecom=" + this.getIsSupportTelecom() + ", isSupportInternational=" + this.getIsSupportInternational() + ", accessNumber=" + this.getAccessNumber() + ", paUrl=" + this.getPaUrl() + ", protocolType=" + this.getProtocolType() + ", batchsize=" + this.getBatchsize() + ", accessKey=" + this.getAccessKey() + ", httpResponse=" + this.getHttpResponse() + ", desc=" + this.getDesc() + ", price=" + this.getPrice() + ", templateCode=" + this.getTemplateCode() + ", channelTemplatevar=" + this.getChannelTemplatevar() + ", cooperateCompany=" + this.getCooperateCompany() + ", supplierId=" + this.getSupplierId() + ", attractLimit=" + this.getAttractLimit() + ", linkProperties=" + this.getLinkProperties() + ", businessManager=" + this.getBusinessManager() + ")";
    }
}
