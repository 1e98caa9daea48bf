/*
 * A mutable record of 38 String settings that are bundled under one id and sp name: prefix, suffix
 * and number triples for the international, mobile, unicom and telecom SMS routes and their mms
 * counterparts, plus platform, content type, open flags and group ids. Callers build it with the
 * no-argument constructor and fill it through setters that return the same instance, so settings
 * can be chained in any order. The getters are the only path equals, hashCode and toString take to
 * reach the state, and all three walk the fields in the same declared order. Two instances are
 * equal only when every one of the 38 values matches, nulls included.
 */
package cn.tornevia.admin.dto;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * as null until a setter runs. Instances are mutable and unsynchronized, so changing one after it
 * has been put in a hash-based collection alters its hashCode and can make it unreachable there.
 */
public class SpChannelConfigDO {
    /**
     * International route triple: prefix, suffix and number are kept as three independent Strings,
     * and nothing in this class joins them or checks that they are set together.
     */
    private String internationalPrefix;
    private String internationalSuffix;
    private String internationalNum;
    /**
     * The id is a String and gets no special role here: equals and hashCode treat it like every
     * other field, so two records sharing an id but differing in any other setting are unequal.
     */
    private String id;
    private String spName;
    /**
     * Mobile SMS triple, the same prefix, suffix and number shape as the international one; the
     * unicom triple follows it.
     */
    private String mobilePrefix;
    private String mobileSuffix;
    private String mobileNum;
    private String unicomPrefix;
    private String unicomSuffix;
    private String unicomNum;
    /**
     * The telecom SMS settings stored here are a prefix and a suffix only.
     */
    private String telecomPrefix;
    private String telecomSuffix;
    /**
     * Mms counterparts of the mobile, unicom and telecom routes, each again a prefix, suffix and
     * number held as plain text.
     */
    private String mmsMobilePrefix;
    private String mmsMobileSuffix;
    private String mmsMobileNum;
    private String mmsUnicomPrefix;
    private String mmsUnicomSuffix;
    private String mmsUnicomNum;
    private String mmsTelecomPrefix;
    private String mmsTelecomSuffix;
    private String mmsTelecomNum;
    /**
     * Platform and content type are free text; this class neither restricts nor normalizes their
     * values.
     */
    private String platform;
    private String contentType;
    /**
     * An open flag held as a String rather than a boolean; nothing here parses it, so "1" and "01"
     * would count as different values in equals.
     */
    private String isOpenProvince;
    /**
     * Province group id and name are set by separate setters and never cross-checked, so a caller
     * that changes one must change the other itself if they are meant to agree.
     */
    private String proGroupId;
    private String isOpenProvinceGroup;
    private String proGroupName;
    /**
     * Another flag stored as text, compared verbatim like isOpenProvince.
     */
    private String isOpenChannelGroup;
    /**
     * Per-carrier values for mobile, unicom and telecom, followed by a matching group value for
     * each carrier.
     */
    private String mobile;
    private String unicom;
    private String telecom;
    private String mobileGroup;
    private String unicomGroup;
    private String telecomGroup;
    /**
     * Country group id and the two international flags after it are plain Strings with no
     * defaults, so they read as null until assigned.
     */
    private String countryGroupId;
    private String interSmsFlag;
    private String isOpenCountry;

    /**
     * Each getter returns the stored reference as is, null when never set. Because equals,
     * hashCode and toString read through these getters and not the fields, a subclass that
     * overrides a getter also changes equality, hashing and the printed form.
     */
    public String getInternationalPrefix() {
        return internationalPrefix;
    }

    public String getInternationalSuffix() {
        return internationalSuffix;
    }

    public String getInternationalNum() {
        return internationalNum;
    }

    public String getId() {
        return id;
    }

    public String getSpName() {
        return spName;
    }

    public String getMobilePrefix() {
        return mobilePrefix;
    }

    public String getMobileSuffix() {
        return mobileSuffix;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public String getUnicomPrefix() {
        return unicomPrefix;
    }

    public String getUnicomSuffix() {
        return unicomSuffix;
    }

    public String getUnicomNum() {
        return unicomNum;
    }

    public String getTelecomPrefix() {
        return telecomPrefix;
    }

    public String getTelecomSuffix() {
        return telecomSuffix;
    }

    public String getMmsMobilePrefix() {
        return mmsMobilePrefix;
    }

    public String getMmsMobileSuffix() {
        return mmsMobileSuffix;
    }

    public String getMmsMobileNum() {
        return mmsMobileNum;
    }

    public String getMmsUnicomPrefix() {
        return mmsUnicomPrefix;
    }

    public String getMmsUnicomSuffix() {
        return mmsUnicomSuffix;
    }

    public String getMmsUnicomNum() {
        return mmsUnicomNum;
    }

    public String getMmsTelecomPrefix() {
        return mmsTelecomPrefix;
    }

    public String getMmsTelecomSuffix() {
        return mmsTelecomSuffix;
    }

    public String getMmsTelecomNum() {
        return mmsTelecomNum;
    }

    public String getPlatform() {
        return platform;
    }

    public String getContentType() {
        return contentType;
    }

    public String getIsOpenProvince() {
        return isOpenProvince;
    }

    public String getProGroupId() {
        return proGroupId;
    }

    public String getIsOpenProvinceGroup() {
        return isOpenProvinceGroup;
    }

    public String getProGroupName() {
        return proGroupName;
    }

    public String getIsOpenChannelGroup() {
        return isOpenChannelGroup;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUnicom() {
        return unicom;
    }

    public String getTelecom() {
        return telecom;
    }

    public String getMobileGroup() {
        return mobileGroup;
    }

    public String getUnicomGroup() {
        return unicomGroup;
    }

    public String getTelecomGroup() {
        return telecomGroup;
    }

    public String getCountryGroupId() {
        return countryGroupId;
    }

    public String getInterSmsFlag() {
        return interSmsFlag;
    }

    public String getIsOpenCountry() {
        return isOpenCountry;
    }

    /**
     * Every setter assigns the argument without validation and returns this, so calls chain: new
     * SpChannelConfigDO().setId("7").setSpName("a") leaves id "7", spName "a" and the other 36
     * fields null. Passing null clears a field.
     */
    public SpChannelConfigDO setInternationalPrefix(String internationalPrefix) {
        this.internationalPrefix = internationalPrefix;
        return this;
    }

    public SpChannelConfigDO setInternationalSuffix(String internationalSuffix) {
        this.internationalSuffix = internationalSuffix;
        return this;
    }

    public SpChannelConfigDO setInternationalNum(String internationalNum) {
        this.internationalNum = internationalNum;
        return this;
    }

    /**
     * Setting the id on an instance already used as a hash key changes its hash, since hashCode
     * mixes id in with the rest.
     */
    public SpChannelConfigDO setId(String id) {
        this.id = id;
        return this;
    }

    public SpChannelConfigDO setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    public SpChannelConfigDO setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
        return this;
    }

    public SpChannelConfigDO setMobileSuffix(String mobileSuffix) {
        this.mobileSuffix = mobileSuffix;
        return this;
    }

    public SpChannelConfigDO setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
        return this;
    }

    public SpChannelConfigDO setUnicomPrefix(String unicomPrefix) {
        this.unicomPrefix = unicomPrefix;
        return this;
    }

    public SpChannelConfigDO setUnicomSuffix(String unicomSuffix) {
        this.unicomSuffix = unicomSuffix;
        return this;
    }

    public SpChannelConfigDO setUnicomNum(String unicomNum) {
        this.unicomNum = unicomNum;
        return this;
    }

    public SpChannelConfigDO setTelecomPrefix(String telecomPrefix) {
        this.telecomPrefix = telecomPrefix;
        return this;
    }

    public SpChannelConfigDO setTelecomSuffix(String telecomSuffix) {
        this.telecomSuffix = telecomSuffix;
        return this;
    }

    public SpChannelConfigDO setMmsMobilePrefix(String mmsMobilePrefix) {
        this.mmsMobilePrefix = mmsMobilePrefix;
        return this;
    }

    public SpChannelConfigDO setMmsMobileSuffix(String mmsMobileSuffix) {
        this.mmsMobileSuffix = mmsMobileSuffix;
        return this;
    }

    public SpChannelConfigDO setMmsMobileNum(String mmsMobileNum) {
        this.mmsMobileNum = mmsMobileNum;
        return this;
    }

    public SpChannelConfigDO setMmsUnicomPrefix(String mmsUnicomPrefix) {
        this.mmsUnicomPrefix = mmsUnicomPrefix;
        return this;
    }

    public SpChannelConfigDO setMmsUnicomSuffix(String mmsUnicomSuffix) {
        this.mmsUnicomSuffix = mmsUnicomSuffix;
        return this;
    }

    public SpChannelConfigDO setMmsUnicomNum(String mmsUnicomNum) {
        this.mmsUnicomNum = mmsUnicomNum;
        return this;
    }

    public SpChannelConfigDO setMmsTelecomPrefix(String mmsTelecomPrefix) {
        this.mmsTelecomPrefix = mmsTelecomPrefix;
        return this;
    }

    public SpChannelConfigDO setMmsTelecomSuffix(String mmsTelecomSuffix) {
        this.mmsTelecomSuffix = mmsTelecomSuffix;
        return this;
    }

    public SpChannelConfigDO setMmsTelecomNum(String mmsTelecomNum) {
        this.mmsTelecomNum = mmsTelecomNum;
        return this;
    }

    public SpChannelConfigDO setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public SpChannelConfigDO setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    /**
     * Flag setters accept any text, including values no reader of the flag may expect; checking
     * the value is the caller's job.
     */
    public SpChannelConfigDO setIsOpenProvince(String isOpenProvince) {
        this.isOpenProvince = isOpenProvince;
        return this;
    }

    /**
     * Only the id is changed here; proGroupName keeps whatever it held before.
     */
    public SpChannelConfigDO setProGroupId(String proGroupId) {
        this.proGroupId = proGroupId;
        return this;
    }

    public SpChannelConfigDO setIsOpenProvinceGroup(String isOpenProvinceGroup) {
        this.isOpenProvinceGroup = isOpenProvinceGroup;
        return this;
    }

    public SpChannelConfigDO setProGroupName(String proGroupName) {
        this.proGroupName = proGroupName;
        return this;
    }

    public SpChannelConfigDO setIsOpenChannelGroup(String isOpenChannelGroup) {
        this.isOpenChannelGroup = isOpenChannelGroup;
        return this;
    }

    public SpChannelConfigDO setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public SpChannelConfigDO setUnicom(String unicom) {
        this.unicom = unicom;
        return this;
    }

    public SpChannelConfigDO setTelecom(String telecom) {
        this.telecom = telecom;
        return this;
    }

    public SpChannelConfigDO setMobileGroup(String mobileGroup) {
        this.mobileGroup = mobileGroup;
        return this;
    }

    public SpChannelConfigDO setUnicomGroup(String unicomGroup) {
        this.unicomGroup = unicomGroup;
        return this;
    }

    public SpChannelConfigDO setTelecomGroup(String telecomGroup) {
        this.telecomGroup = telecomGroup;
        return this;
    }

    public SpChannelConfigDO setCountryGroupId(String countryGroupId) {
        this.countryGroupId = countryGroupId;
        return this;
    }

    public SpChannelConfigDO setInterSmsFlag(String interSmsFlag) {
        this.interSmsFlag = interSmsFlag;
        return this;
    }

    public SpChannelConfigDO setIsOpenCountry(String isOpenCountry) {
        this.isOpenCountry = isOpenCountry;
        return this;
    }

    /**
     * Field-by-field equality over all 38 values in declaration order, returning false at the
     * first mismatch, so a difference in an early field such as internationalPrefix ends the
     * comparison at once.
     */
    public boolean equals(Object o) {
        // Same reference means equal without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing;
        // objects of other types are also rejected here.
        if (!(o instanceof SpChannelConfigDO)) return false;
        SpChannelConfigDO other = (SpChannelConfigDO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type then refuses a plain SpChannelConfigDO, which keeps a.equals(b) and
        // b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        // Null-safe comparison used for every field: two nulls match, a null against a value
        // fails, otherwise String.equals decides. For example null versus null passes, null versus
        // "x" returns false, and "x" versus "x" passes.
        Object this$internationalPrefix = getInternationalPrefix(), other$internationalPrefix = other.getInternationalPrefix();
        if (this$internationalPrefix == null ? other$internationalPrefix != null : !this$internationalPrefix.equals(other$internationalPrefix))
            return false;
        Object this$internationalSuffix = getInternationalSuffix(), other$internationalSuffix = other.getInternationalSuffix();
        if (this$internationalSuffix == null ? other$internationalSuffix != null : !this$internationalSuffix.equals(other$internationalSuffix))
            return false;
        Object this$internationalNum = getInternationalNum(), other$internationalNum = other.getInternationalNum();
        if (this$internationalNum == null ? other$internationalNum != null : !this$internationalNum.equals(other$internationalNum))
            return false;
        // id is checked in its declared position, after the international triple, not first.
        Object this$id = getId(), other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$spName = getSpName(), other$spName = other.getSpName();
        if (this$spName == null ? other$spName != null : !this$spName.equals(other$spName)) return false;
        Object this$mobilePrefix = getMobilePrefix(), other$mobilePrefix = other.getMobilePrefix();
        if (this$mobilePrefix == null ? other$mobilePrefix != null : !this$mobilePrefix.equals(other$mobilePrefix))
            return false;
        Object this$mobileSuffix = getMobileSuffix(), other$mobileSuffix = other.getMobileSuffix();
        if (this$mobileSuffix == null ? other$mobileSuffix != null : !this$mobileSuffix.equals(other$mobileSuffix))
            return false;
        Object this$mobileNum = getMobileNum(), other$mobileNum = other.getMobileNum();
        if (this$mobileNum == null ? other$mobileNum != null : !this$mobileNum.equals(other$mobileNum)) return false;
        Object this$unicomPrefix = getUnicomPrefix(), other$unicomPrefix = other.getUnicomPrefix();
        if (this$unicomPrefix == null ? other$unicomPrefix != null : !this$unicomPrefix.equals(other$unicomPrefix))
            return false;
        Object this$unicomSuffix = getUnicomSuffix(), other$unicomSuffix = other.getUnicomSuffix();
        if (this$unicomSuffix == null ? other$unicomSuffix != null : !this$unicomSuffix.equals(other$unicomSuffix))
            return false;
        Object this$unicomNum = getUnicomNum(), other$unicomNum = other.getUnicomNum();
        if (this$unicomNum == null ? other$unicomNum != null : !this$unicomNum.equals(other$unicomNum)) return false;
        Object this$telecomPrefix = getTelecomPrefix(), other$telecomPrefix = other.getTelecomPrefix();
        if (this$telecomPrefix == null ? other$telecomPrefix != null : !this$telecomPrefix.equals(other$telecomPrefix))
            return false;
        Object this$telecomSuffix = getTelecomSuffix(), other$telecomSuffix = other.getTelecomSuffix();
        if (this$telecomSuffix == null ? other$telecomSuffix != null : !this$telecomSuffix.equals(other$telecomSuffix))
            return false;
        Object this$mmsMobilePrefix = getMmsMobilePrefix(), other$mmsMobilePrefix = other.getMmsMobilePrefix();
        if (this$mmsMobilePrefix == null ? other$mmsMobilePrefix != null : !this$mmsMobilePrefix.equals(other$mmsMobilePrefix))
            return false;
        Object this$mmsMobileSuffix = getMmsMobileSuffix(), other$mmsMobileSuffix = other.getMmsMobileSuffix();
        if (this$mmsMobileSuffix == null ? other$mmsMobileSuffix != null : !this$mmsMobileSuffix.equals(other$mmsMobileSuffix))
            return false;
        Object this$mmsMobileNum = getMmsMobileNum(), other$mmsMobileNum = other.getMmsMobileNum();
        if (this$mmsMobileNum == null ? other$mmsMobileNum != null : !this$mmsMobileNum.equals(other$mmsMobileNum))
            return false;
        Object this$mmsUnicomPrefix = getMmsUnicomPrefix(), other$mmsUnicomPrefix = other.getMmsUnicomPrefix();
        if (this$mmsUnicomPrefix == null ? other$mmsUnicomPrefix != null : !this$mmsUnicomPrefix.equals(other$mmsUnicomPrefix))
            return false;
        Object this$mmsUnicomSuffix = getMmsUnicomSuffix(), other$mmsUnicomSuffix = other.getMmsUnicomSuffix();
        if (this$mmsUnicomSuffix == null ? other$mmsUnicomSuffix != null : !this$mmsUnicomSuffix.equals(other$mmsUnicomSuffix))
            return false;
        Object this$mmsUnicomNum = getMmsUnicomNum(), other$mmsUnicomNum = other.getMmsUnicomNum();
        if (this$mmsUnicomNum == null ? other$mmsUnicomNum != null : !this$mmsUnicomNum.equals(other$mmsUnicomNum))
            return false;
        Object this$mmsTelecomPrefix = getMmsTelecomPrefix(), other$mmsTelecomPrefix = other.getMmsTelecomPrefix();
        if (this$mmsTelecomPrefix == null ? other$mmsTelecomPrefix != null : !this$mmsTelecomPrefix.equals(other$mmsTelecomPrefix))
            return false;
        Object this$mmsTelecomSuffix = getMmsTelecomSuffix(), other$mmsTelecomSuffix = other.getMmsTelecomSuffix();
        if (this$mmsTelecomSuffix == null ? other$mmsTelecomSuffix != null : !this$mmsTelecomSuffix.equals(other$mmsTelecomSuffix))
            return false;
        Object this$mmsTelecomNum = getMmsTelecomNum(), other$mmsTelecomNum = other.getMmsTelecomNum();
        if (this$mmsTelecomNum == null ? other$mmsTelecomNum != null : !this$mmsTelecomNum.equals(other$mmsTelecomNum))
            return false;
        // platform and contentType are compared with the same case-sensitive String.equals, so
        // "SMS" and "sms" differ.
        Object this$platform = getPlatform(), other$platform = other.getPlatform();
        if (this$platform == null ? other$platform != null : !this$platform.equals(other$platform)) return false;
        Object this$contentType = getContentType(), other$contentType = other.getContentType();
        if (this$contentType == null ? other$contentType != null : !this$contentType.equals(other$contentType))
            return false;
        Object this$isOpenProvince = getIsOpenProvince(), other$isOpenProvince = other.getIsOpenProvince();
        if (this$isOpenProvince == null ? other$isOpenProvince != null : !this$isOpenProvince.equals(other$isOpenProvince))
            return false;
        Object this$proGroupId = getProGroupId(), other$proGroupId = other.getProGroupId();
        if (this$proGroupId == null ? other$proGroupId != null : !this$proGroupId.equals(other$proGroupId))
            return false;
        Object this$isOpenProvinceGroup = getIsOpenProvinceGroup(), other$isOpenProvinceGroup = other.getIsOpenProvinceGroup();
        if (this$isOpenProvinceGroup == null ? other$isOpenProvinceGroup != null : !this$isOpenProvinceGroup.equals(other$isOpenProvinceGroup))
            return false;
        Object this$proGroupName = getProGroupName(), other$proGroupName = other.getProGroupName();
        if (this$proGroupName == null ? other$proGroupName != null : !this$proGroupName.equals(other$proGroupName))
            return false;
        Object this$isOpenChannelGroup = getIsOpenChannelGroup(), other$isOpenChannelGroup = other.getIsOpenChannelGroup();
        if (this$isOpenChannelGroup == null ? other$isOpenChannelGroup != null : !this$isOpenChannelGroup.equals(other$isOpenChannelGroup))
            return false;
        // Carrier values and their groups are each compared separately, so matching mobile with
        // differing mobileGroup still gives false.
        Object this$mobile = getMobile(), other$mobile = other.getMobile();
        if (this$mobile == null ? other$mobile != null : !this$mobile.equals(other$mobile)) return false;
        Object this$unicom = getUnicom(), other$unicom = other.getUnicom();
        if (this$unicom == null ? other$unicom != null : !this$unicom.equals(other$unicom)) return false;
        Object this$telecom = getTelecom(), other$telecom = other.getTelecom();
        if (this$telecom == null ? other$telecom != null : !this$telecom.equals(other$telecom)) return false;
        Object this$mobileGroup = getMobileGroup(), other$mobileGroup = other.getMobileGroup();
        if (this$mobileGroup == null ? other$mobileGroup != null : !this$mobileGroup.equals(other$mobileGroup))
            return false;
        Object this$unicomGroup = getUnicomGroup(), other$unicomGroup = other.getUnicomGroup();
        if (this$unicomGroup == null ? other$unicomGroup != null : !this$unicomGroup.equals(other$unicomGroup))
            return false;
        Object this$telecomGroup = getTelecomGroup(), other$telecomGroup = other.getTelecomGroup();
        if (this$telecomGroup == null ? other$telecomGroup != null : !this$telecomGroup.equals(other$telecomGroup))
            return false;
        Object this$countryGroupId = getCountryGroupId(), other$countryGroupId = other.getCountryGroupId();
        if (this$countryGroupId == null ? other$countryGroupId != null : !this$countryGroupId.equals(other$countryGroupId))
            return false;
        Object this$interSmsFlag = getInterSmsFlag(), other$interSmsFlag = other.getInterSmsFlag();
        if (this$interSmsFlag == null ? other$interSmsFlag != null : !this$interSmsFlag.equals(other$interSmsFlag))
            return false;
        // The last field decides the result directly: the same null-safe test, negated, becomes
        // the return value, so reaching this line means all 37 earlier fields already matched.
        Object this$isOpenCountry = getIsOpenCountry(), other$isOpenCountry = other.getIsOpenCountry();
        return !(this$isOpenCountry == null ? other$isOpenCountry != null : !this$isOpenCountry.equals(other$isOpenCountry));
    }

    /**
     * Hook used by equals; here it accepts any SpChannelConfigDO or subclass. Subclasses that add
     * state and override it keep equality symmetric across the class boundary.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SpChannelConfigDO;
    }

    /**
     * Folds the 38 fields, in the same order equals uses, into one int, so objects equal under
     * equals always get the same hash.
     */
    public int hashCode() {
        // The multiplier applied at each step below is 59, written as a literal in each line.
        int PRIME = 59;
        // Starting at 1 instead of 0 means a null first field still moves the hash away from a
        // plain multiple of 59.
        int result = 1;
        Object $internationalPrefix = getInternationalPrefix();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // With every field null: start 1, then 1*59+43 = 102, then 102*59+43 = 6061, and so on for
        // all 38 fields.
        result = result * 59 + ($internationalPrefix == null ? 43 : $internationalPrefix.hashCode());
        Object $internationalSuffix = getInternationalSuffix();
        result = result * 59 + ($internationalSuffix == null ? 43 : $internationalSuffix.hashCode());
        Object $internationalNum = getInternationalNum();
        result = result * 59 + ($internationalNum == null ? 43 : $internationalNum.hashCode());
        Object $id = getId();
        // Because each earlier result is multiplied again at every later step, the order matters:
        // swapping the values of id and spName normally yields a different hash.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $spName = getSpName();
        result = result * 59 + ($spName == null ? 43 : $spName.hashCode());
        Object $mobilePrefix = getMobilePrefix();
        result = result * 59 + ($mobilePrefix == null ? 43 : $mobilePrefix.hashCode());
        Object $mobileSuffix = getMobileSuffix();
        result = result * 59 + ($mobileSuffix == null ? 43 : $mobileSuffix.hashCode());
        Object $mobileNum = getMobileNum();
        result = result * 59 + ($mobileNum == null ? 43 : $mobileNum.hashCode());
        Object $unicomPrefix = getUnicomPrefix();
        result = result * 59 + ($unicomPrefix == null ? 43 : $unicomPrefix.hashCode());
        Object $unicomSuffix = getUnicomSuffix();
        result = result * 59 + ($unicomSuffix == null ? 43 : $unicomSuffix.hashCode());
        Object $unicomNum = getUnicomNum();
        result = result * 59 + ($unicomNum == null ? 43 : $unicomNum.hashCode());
        Object $telecomPrefix = getTelecomPrefix();
        result = result * 59 + ($telecomPrefix == null ? 43 : $telecomPrefix.hashCode());
        Object $telecomSuffix = getTelecomSuffix();
        result = result * 59 + ($telecomSuffix == null ? 43 : $telecomSuffix.hashCode());
        Object $mmsMobilePrefix = getMmsMobilePrefix();
        result = result * 59 + ($mmsMobilePrefix == null ? 43 : $mmsMobilePrefix.hashCode());
        Object $mmsMobileSuffix = getMmsMobileSuffix();
        result = result * 59 + ($mmsMobileSuffix == null ? 43 : $mmsMobileSuffix.hashCode());
        Object $mmsMobileNum = getMmsMobileNum();
        result = result * 59 + ($mmsMobileNum == null ? 43 : $mmsMobileNum.hashCode());
        Object $mmsUnicomPrefix = getMmsUnicomPrefix();
        result = result * 59 + ($mmsUnicomPrefix == null ? 43 : $mmsUnicomPrefix.hashCode());
        Object $mmsUnicomSuffix = getMmsUnicomSuffix();
        result = result * 59 + ($mmsUnicomSuffix == null ? 43 : $mmsUnicomSuffix.hashCode());
        Object $mmsUnicomNum = getMmsUnicomNum();
        result = result * 59 + ($mmsUnicomNum == null ? 43 : $mmsUnicomNum.hashCode());
        Object $mmsTelecomPrefix = getMmsTelecomPrefix();
        result = result * 59 + ($mmsTelecomPrefix == null ? 43 : $mmsTelecomPrefix.hashCode());
        Object $mmsTelecomSuffix = getMmsTelecomSuffix();
        result = result * 59 + ($mmsTelecomSuffix == null ? 43 : $mmsTelecomSuffix.hashCode());
        Object $mmsTelecomNum = getMmsTelecomNum();
        result = result * 59 + ($mmsTelecomNum == null ? 43 : $mmsTelecomNum.hashCode());
        Object $platform = getPlatform();
        result = result * 59 + ($platform == null ? 43 : $platform.hashCode());
        Object $contentType = getContentType();
        result = result * 59 + ($contentType == null ? 43 : $contentType.hashCode());
        Object $isOpenProvince = getIsOpenProvince();
        result = result * 59 + ($isOpenProvince == null ? 43 : $isOpenProvince.hashCode());
        Object $proGroupId = getProGroupId();
        result = result * 59 + ($proGroupId == null ? 43 : $proGroupId.hashCode());
        Object $isOpenProvinceGroup = getIsOpenProvinceGroup();
        result = result * 59 + ($isOpenProvinceGroup == null ? 43 : $isOpenProvinceGroup.hashCode());
        Object $proGroupName = getProGroupName();
        result = result * 59 + ($proGroupName == null ? 43 : $proGroupName.hashCode());
        Object $isOpenChannelGroup = getIsOpenChannelGroup();
        result = result * 59 + ($isOpenChannelGroup == null ? 43 : $isOpenChannelGroup.hashCode());
        Object $mobile = getMobile();
        result = result * 59 + ($mobile == null ? 43 : $mobile.hashCode());
        Object $unicom = getUnicom();
        result = result * 59 + ($unicom == null ? 43 : $unicom.hashCode());
        Object $telecom = getTelecom();
        result = result * 59 + ($telecom == null ? 43 : $telecom.hashCode());
        Object $mobileGroup = getMobileGroup();
        result = result * 59 + ($mobileGroup == null ? 43 : $mobileGroup.hashCode());
        Object $unicomGroup = getUnicomGroup();
        result = result * 59 + ($unicomGroup == null ? 43 : $unicomGroup.hashCode());
        Object $telecomGroup = getTelecomGroup();
        result = result * 59 + ($telecomGroup == null ? 43 : $telecomGroup.hashCode());
        Object $countryGroupId = getCountryGroupId();
        result = result * 59 + ($countryGroupId == null ? 43 : $countryGroupId.hashCode());
        Object $interSmsFlag = getInterSmsFlag();
        result = result * 59 + ($interSmsFlag == null ? 43 : $interSmsFlag.hashCode());
        Object $isOpenCountry = getIsOpenCountry();
        result = result * 59 + ($isOpenCountry == null ? 43 : $isOpenCountry.hashCode());
        // Int multiplication wraps on overflow after a few steps, so the result can be negative;
        // Java defines this wrapping, and the same field values always produce the same number.
        return result;
    }

    /**
     * Lists all 38 fields by name in declared order, printing null for unset ones, for example
     * "SpChannelConfigDO(internationalPrefix=null, ...". Values are printed as stored, with
     * nothing hidden or shortened.
     */
    public String toString() {
        return "SpChannelConfigDO(internationalPrefix=" + getInternationalPrefix() + ", internationalSuffix=" + getInternationalSuffix() + ", internationalNum=" + getInternationalNum() + ", id=" + getId() + ", spName=" + getSpName() + ", mobilePrefix=" + getMobilePrefix() + ", mobileSuffix=" + getMobileSuffix() + ", mobileNum=" + getMobileNum() + ", unicomPrefix=" + getUnicomPrefix() + ", unicomSuffix=" + getUnicomSuffix() + ", unicomNum=" + getUnicomNum() + ", telecomPrefix=" + getTelecomPrefix() + ", telecomSuffix=" + getTelecomSuffix() + ", mmsMobilePrefix=" + getMmsMobilePrefix() + ", mmsMobileSuffix=" + getMmsMobileSuffix() + ", mmsMobileNum=" + getMmsMobileNum() + ", mmsUnicomPrefix=" + getMmsUnicomPrefix() + ", mmsUnicomSuffix=" + getMmsUnicomSuffix() + ", mmsUnicomNum=" + getMmsUnicomNum() + ", mmsTelecomPrefix=" + getMmsTelecomPrefix() + ", mmsTelecomSuffix=" + getMmsTelecomSuffix() + ", mmsTelecomNum=" + getMmsTelecomNum() + ", platform=" + getPlatform() + ", contentType=" + getContentType() + ", isOpenProvince=" + getIsOpenProvince() + ", proGroupId=" + getProGroupId() + ", isOpenProvinceGroup=" + getIsOpenProvinceGroup() + ", proGroupName=" + getProGroupName() + ", isOpenChannelGroup=" + getIsOpenChannelGroup() + ", mobile=" + getMobile() + ", unicom=" + getUnicom() + ", telecom=" + getTelecom() + ", mobileGroup=" + getMobileGroup() + ", unicomGroup=" + getUnicomGroup() + ", telecomGroup=" + getTelecomGroup() + ", countryGroupId=" + getCountryGroupId() + ", interSmsFlag=" + getInterSmsFlag() + ", isOpenCountry=" + getIsOpenCountry() + ")";
    }
}
