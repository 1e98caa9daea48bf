/*
 * Holds one enterprise record as 39 mutable fields, seven Integer and thirty-two String. The class
 * declares no constructor of its own, so a new instance starts with every field null. Each field
 * has a plain getter and a setter that returns the same instance, so a caller can fill a record in
 * one chained expression. equals, hashCode and toString all read the fields through the getters
 * and cover every field, so two instances of this class are equal when all 39 values are pairwise
 * equal or both null. A field added later has to be added to all three methods to keep that
 * agreement.
 */
package cn.tornevia.admin.table;

/**
 * Only the implicit no-argument constructor exists, so a record is built with new
 * SmsEnterpriseTable() followed by chained setters. Any field that is not set stays null, and
 * equals and hashCode treat null as its own value rather than as a default.
 */
public class SmsEnterpriseTable {
	/**
	 * The identifier is only one of the fields that equals compares. Two records with the same id
	 * but different names are unequal, and two records with null ids can still be equal.
	 */
	private Integer id;
    private String fullName, shortName;
    /**
     * Both counts are boxed Integers, so they can be null as well as any int value. Unboxing them
     * for arithmetic or for comparison with an int throws NullPointerException when they are null.
     */
    private Integer smsMonthlyConsumeNumber, smsMonthlyPlanNumber;
    /**
     * The time is kept as text, so equals and hashCode compare characters. The same moment written
     * in two different formats makes two records unequal.
     */
    private String createTime;
    /**
     * The allowed values of this Integer code, like invoiceType and isSign, are not checked here.
     * The setters accept any int or null.
     */
    private Integer state;
    /**
     * These are plain Strings, and the class does not check whether they hold text, a path or
     * anything else.
     */
    private String businessLicense;
    private String identityFront, identitySide;
    private String invoiceHeader;
    private Integer invoiceType;
    /**
     * bankNum is a String, so leading zeros and long runs of digits are kept exactly as given
     * rather than parsed into a number.
     */
    private String invoiceCode, bankName, bankNum;
    private String registerSite;
    private String registerTel;
    private String receiver, receiverTel, receiverAddress, companyUser, companyUserPhone;
    /**
     * isSign is an Integer rather than a boolean, so it can take more than two values, including
     * null. No setter limits it to particular values.
     */
    private Integer isSign;
    /**
     * No field on this line is parsed or validated. contractEndTime is compared only as a string,
     * so ordering or expiry checks on it are up to the caller.
     */
    private String contractEndTime, contractFile, customer,companyIdCard,alarmEmail,alarmMdn;
    /**
     * alarmGroupId is the last Integer field. equals and hashCode handle it together with the
     * other Integers before any String, not in declaration order.
     */
    private Integer alarmGroupId;
    /**
     * The fields ending in 2 are separate from companyUser, companyUserPhone and companyIdCard.
     * equals compares each field only with its own counterpart, so swapping the two sets of values
     * between two records makes them unequal.
     */
    private String companyUser2,companyUserPhone2,companyIdCard2,serviceType,spIp,spSign,spCertification,spSignPicture,spIpPicture;

	/**
	 * Each getter returns the field reference directly. equals, hashCode and toString call the
	 * getters instead of reading the fields, so a subclass that overrides a getter changes what
	 * those three methods see.
	 */
	public Integer getId() {
		return id;
	}

	public String getFullName() {
		return fullName;
	}

	public String getShortName() {
		return shortName;
	}

	public Integer getSmsMonthlyConsumeNumber() {
		return smsMonthlyConsumeNumber;
	}

	public Integer getSmsMonthlyPlanNumber() {
		return smsMonthlyPlanNumber;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Integer getState() {
		return state;
	}

	public String getBusinessLicense() {
		return businessLicense;
	}

	public String getIdentityFront() {
		return identityFront;
	}

	public String getIdentitySide() {
		return identitySide;
	}

	public String getInvoiceHeader() {
		return invoiceHeader;
	}

	public Integer getInvoiceType() {
		return invoiceType;
	}

	public String getInvoiceCode() {
		return invoiceCode;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankNum() {
		return bankNum;
	}

	public String getRegisterSite() {
		return registerSite;
	}

	public String getRegisterTel() {
		return registerTel;
	}

	public String getReceiver() {
		return receiver;
	}

	public String getReceiverTel() {
		return receiverTel;
	}

	public String getReceiverAddress() {
		return receiverAddress;
	}

	public String getCompanyUser() {
		return companyUser;
	}

	public String getCompanyUserPhone() {
		return companyUserPhone;
	}

	public Integer getIsSign() {
		return isSign;
	}

	public String getContractEndTime() {
		return contractEndTime;
	}

	public String getContractFile() {
		return contractFile;
	}

	public String getCustomer() {
		return customer;
	}

	public String getCompanyIdCard() {
		return companyIdCard;
	}

	public String getAlarmEmail() {
		return alarmEmail;
	}

	public String getAlarmMdn() {
		return alarmMdn;
	}

	public Integer getAlarmGroupId() {
		return alarmGroupId;
	}

	public String getCompanyUser2() {
		return companyUser2;
	}

	public String getCompanyUserPhone2() {
		return companyUserPhone2;
	}

	public String getCompanyIdCard2() {
		return companyIdCard2;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getSpIp() {
		return spIp;
	}

	public String getSpSign() {
		return spSign;
	}

	public String getSpCertification() {
		return spCertification;
	}

	public String getSpSignPicture() {
		return spSignPicture;
	}

	public String getSpIpPicture() {
		return spIpPicture;
	}

	/**
	 * Each setter stores the argument unchanged, with no null or range check, and returns this.
	 * For example, new SmsEnterpriseTable().setId(5).setState(1) yields one instance with both
	 * fields set.
	 */
	public SmsEnterpriseTable setId(Integer id) {
		this.id = id;
		return this;
	}

	public SmsEnterpriseTable setFullName(String fullName) {
		this.fullName = fullName;
		return this;
	}

	public SmsEnterpriseTable setShortName(String shortName) {
		this.shortName = shortName;
		return this;
	}

	/**
	 * Nothing ties the consumed count to the planned count. A consume number above the plan, or a
	 * negative one, is stored as given.
	 */
	public SmsEnterpriseTable setSmsMonthlyConsumeNumber(Integer smsMonthlyConsumeNumber) {
		this.smsMonthlyConsumeNumber = smsMonthlyConsumeNumber;
		return this;
	}

	public SmsEnterpriseTable setSmsMonthlyPlanNumber(Integer smsMonthlyPlanNumber) {
		this.smsMonthlyPlanNumber = smsMonthlyPlanNumber;
		return this;
	}

	public SmsEnterpriseTable setCreateTime(String createTime) {
		this.createTime = createTime;
		return this;
	}

	/**
	 * Every setter changes a field that hashCode reads. An instance used as a HashMap key or held
	 * in a HashSet must not be changed while stored there, or lookups for it will miss.
	 */
	public SmsEnterpriseTable setState(Integer state) {
		this.state = state;
		return this;
	}

	public SmsEnterpriseTable setBusinessLicense(String businessLicense) {
		this.businessLicense = businessLicense;
		return this;
	}

	public SmsEnterpriseTable setIdentityFront(String identityFront) {
		this.identityFront = identityFront;
		return this;
	}

	public SmsEnterpriseTable setIdentitySide(String identitySide) {
		this.identitySide = identitySide;
		return this;
	}

	public SmsEnterpriseTable setInvoiceHeader(String invoiceHeader) {
		this.invoiceHeader = invoiceHeader;
		return this;
	}

	public SmsEnterpriseTable setInvoiceType(Integer invoiceType) {
		this.invoiceType = invoiceType;
		return this;
	}

	public SmsEnterpriseTable setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
		return this;
	}

	public SmsEnterpriseTable setBankName(String bankName) {
		this.bankName = bankName;
		return this;
	}

	public SmsEnterpriseTable setBankNum(String bankNum) {
		this.bankNum = bankNum;
		return this;
	}

	public SmsEnterpriseTable setRegisterSite(String registerSite) {
		this.registerSite = registerSite;
		return this;
	}

	public SmsEnterpriseTable setRegisterTel(String registerTel) {
		this.registerTel = registerTel;
		return this;
	}

	public SmsEnterpriseTable setReceiver(String receiver) {
		this.receiver = receiver;
		return this;
	}

	public SmsEnterpriseTable setReceiverTel(String receiverTel) {
		this.receiverTel = receiverTel;
		return this;
	}

	public SmsEnterpriseTable setReceiverAddress(String receiverAddress) {
		this.receiverAddress = receiverAddress;
		return this;
	}

	public SmsEnterpriseTable setCompanyUser(String companyUser) {
		this.companyUser = companyUser;
		return this;
	}

	public SmsEnterpriseTable setCompanyUserPhone(String companyUserPhone) {
		this.companyUserPhone = companyUserPhone;
		return this;
	}

	/**
	 * Passing null clears the value, and equals then treats it as equal only to another null
	 * isSign.
	 */
	public SmsEnterpriseTable setIsSign(Integer isSign) {
		this.isSign = isSign;
		return this;
	}

	public SmsEnterpriseTable setContractEndTime(String contractEndTime) {
		this.contractEndTime = contractEndTime;
		return this;
	}

	public SmsEnterpriseTable setContractFile(String contractFile) {
		this.contractFile = contractFile;
		return this;
	}

	public SmsEnterpriseTable setCustomer(String customer) {
		this.customer = customer;
		return this;
	}

	public SmsEnterpriseTable setCompanyIdCard(String companyIdCard) {
		this.companyIdCard = companyIdCard;
		return this;
	}

	public SmsEnterpriseTable setAlarmEmail(String alarmEmail) {
		this.alarmEmail = alarmEmail;
		return this;
	}

	public SmsEnterpriseTable setAlarmMdn(String alarmMdn) {
		this.alarmMdn = alarmMdn;
		return this;
	}

	public SmsEnterpriseTable setAlarmGroupId(Integer alarmGroupId) {
		this.alarmGroupId = alarmGroupId;
		return this;
	}

	public SmsEnterpriseTable setCompanyUser2(String companyUser2) {
		this.companyUser2 = companyUser2;
		return this;
	}

	public SmsEnterpriseTable setCompanyUserPhone2(String companyUserPhone2) {
		this.companyUserPhone2 = companyUserPhone2;
		return this;
	}

	public SmsEnterpriseTable setCompanyIdCard2(String companyIdCard2) {
		this.companyIdCard2 = companyIdCard2;
		return this;
	}

	/**
	 * serviceType is free text, not a fixed set of codes, so any string, including an empty one,
	 * is stored.
	 */
	public SmsEnterpriseTable setServiceType(String serviceType) {
		this.serviceType = serviceType;
		return this;
	}

	public SmsEnterpriseTable setSpIp(String spIp) {
		this.spIp = spIp;
		return this;
	}

	public SmsEnterpriseTable setSpSign(String spSign) {
		this.spSign = spSign;
		return this;
	}

	public SmsEnterpriseTable setSpCertification(String spCertification) {
		this.spCertification = spCertification;
		return this;
	}

	public SmsEnterpriseTable setSpSignPicture(String spSignPicture) {
		this.spSignPicture = spSignPicture;
		return this;
	}

	/**
	 * No setter reads another field, so the chain can set fields in any order and reach the same
	 * state.
	 */
	public SmsEnterpriseTable setSpIpPicture(String spIpPicture) {
		this.spIpPicture = spIpPicture;
		return this;
	}

	/**
	 * equals compares field by field and returns false at the first mismatch. It checks the seven
	 * Integer fields first and the Strings after. The order only affects how soon a mismatch is
	 * found, not the result.
	 */
	@Override
	public boolean equals(Object o) {
		// The same reference is equal at once, which skips all 39 comparisons.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here without a
		// NullPointerException. Objects of unrelated types are rejected at the same step.
		if (!(o instanceof SmsEnterpriseTable)) return false;
		final SmsEnterpriseTable other = (SmsEnterpriseTable) o;
		// This asks the other object whether it accepts this one as a peer. If a subclass
		// overrides canEqual to require its own type, comparing it with a base instance fails
		// here. That keeps a.equals(b) and b.equals(a) in agreement.
		if (!other.canEqual((Object) this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// Every field uses this null-safe comparison. Both null counts as equal, exactly one null
		// is unequal, and otherwise the value's own equals decides. So Integer ids of 1000 and
		// 1000 match even when they are different boxed objects.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$smsMonthlyConsumeNumber = this.getSmsMonthlyConsumeNumber();
		final Object other$smsMonthlyConsumeNumber = other.getSmsMonthlyConsumeNumber();
		if (this$smsMonthlyConsumeNumber == null ? other$smsMonthlyConsumeNumber != null : !this$smsMonthlyConsumeNumber.equals(other$smsMonthlyConsumeNumber))
			return false;
		final Object this$smsMonthlyPlanNumber = this.getSmsMonthlyPlanNumber();
		final Object other$smsMonthlyPlanNumber = other.getSmsMonthlyPlanNumber();
		if (this$smsMonthlyPlanNumber == null ? other$smsMonthlyPlanNumber != null : !this$smsMonthlyPlanNumber.equals(other$smsMonthlyPlanNumber))
			return false;
		final Object this$state = this.getState();
		final Object other$state = other.getState();
		if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
		final Object this$invoiceType = this.getInvoiceType();
		final Object other$invoiceType = other.getInvoiceType();
		if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
			return false;
		final Object this$isSign = this.getIsSign();
		final Object other$isSign = other.getIsSign();
		if (this$isSign == null ? other$isSign != null : !this$isSign.equals(other$isSign)) return false;
		final Object this$alarmGroupId = this.getAlarmGroupId();
		final Object other$alarmGroupId = other.getAlarmGroupId();
		if (this$alarmGroupId == null ? other$alarmGroupId != null : !this$alarmGroupId.equals(other$alarmGroupId))
			return false;
		// Strings are compared with String.equals, which is case-sensitive and does not trim.
		// "Abc" and "abc " are different names.
		final Object this$fullName = this.getFullName();
		final Object other$fullName = other.getFullName();
		if (this$fullName == null ? other$fullName != null : !this$fullName.equals(other$fullName)) return false;
		final Object this$shortName = this.getShortName();
		final Object other$shortName = other.getShortName();
		if (this$shortName == null ? other$shortName != null : !this$shortName.equals(other$shortName)) return false;
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		final Object this$businessLicense = this.getBusinessLicense();
		final Object other$businessLicense = other.getBusinessLicense();
		if (this$businessLicense == null ? other$businessLicense != null : !this$businessLicense.equals(other$businessLicense))
			return false;
		final Object this$identityFront = this.getIdentityFront();
		final Object other$identityFront = other.getIdentityFront();
		if (this$identityFront == null ? other$identityFront != null : !this$identityFront.equals(other$identityFront))
			return false;
		final Object this$identitySide = this.getIdentitySide();
		final Object other$identitySide = other.getIdentitySide();
		if (this$identitySide == null ? other$identitySide != null : !this$identitySide.equals(other$identitySide))
			return false;
		final Object this$invoiceHeader = this.getInvoiceHeader();
		final Object other$invoiceHeader = other.getInvoiceHeader();
		if (this$invoiceHeader == null ? other$invoiceHeader != null : !this$invoiceHeader.equals(other$invoiceHeader))
			return false;
		final Object this$invoiceCode = this.getInvoiceCode();
		final Object other$invoiceCode = other.getInvoiceCode();
		if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
			return false;
		final Object this$bankName = this.getBankName();
		final Object other$bankName = other.getBankName();
		if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName)) return false;
		final Object this$bankNum = this.getBankNum();
		final Object other$bankNum = other.getBankNum();
		if (this$bankNum == null ? other$bankNum != null : !this$bankNum.equals(other$bankNum)) return false;
		final Object this$registerSite = this.getRegisterSite();
		final Object other$registerSite = other.getRegisterSite();
		if (this$registerSite == null ? other$registerSite != null : !this$registerSite.equals(other$registerSite))
			return false;
		final Object this$registerTel = this.getRegisterTel();
		final Object other$registerTel = other.getRegisterTel();
		if (this$registerTel == null ? other$registerTel != null : !this$registerTel.equals(other$registerTel))
			return false;
		final Object this$receiver = this.getReceiver();
		final Object other$receiver = other.getReceiver();
		if (this$receiver == null ? other$receiver != null : !this$receiver.equals(other$receiver)) return false;
		final Object this$receiverTel = this.getReceiverTel();
		final Object other$receiverTel = other.getReceiverTel();
		if (this$receiverTel == null ? other$receiverTel != null : !this$receiverTel.equals(other$receiverTel))
			return false;
		final Object this$receiverAddress = this.getReceiverAddress();
		final Object other$receiverAddress = other.getReceiverAddress();
		if (this$receiverAddress == null ? other$receiverAddress != null : !this$receiverAddress.equals(other$receiverAddress))
			return false;
		final Object this$companyUser = this.getCompanyUser();
		final Object other$companyUser = other.getCompanyUser();
		if (this$companyUser == null ? other$companyUser != null : !this$companyUser.equals(other$companyUser))
			return false;
		final Object this$companyUserPhone = this.getCompanyUserPhone();
		final Object other$companyUserPhone = other.getCompanyUserPhone();
		if (this$companyUserPhone == null ? other$companyUserPhone != null : !this$companyUserPhone.equals(other$companyUserPhone))
			return false;
		final Object this$contractEndTime = this.getContractEndTime();
		final Object other$contractEndTime = other.getContractEndTime();
		if (this$contractEndTime == null ? other$contractEndTime != null : !this$contractEndTime.equals(other$contractEndTime))
			return false;
		final Object this$contractFile = this.getContractFile();
		final Object other$contractFile = other.getContractFile();
		if (this$contractFile == null ? other$contractFile != null : !this$contractFile.equals(other$contractFile))
			return false;
		final Object this$customer = this.getCustomer();
		final Object other$customer = other.getCustomer();
		if (this$customer == null ? other$customer != null : !this$customer.equals(other$customer)) return false;
		final Object this$companyIdCard = this.getCompanyIdCard();
		final Object other$companyIdCard = other.getCompanyIdCard();
		if (this$companyIdCard == null ? other$companyIdCard != null : !this$companyIdCard.equals(other$companyIdCard))
			return false;
		final Object this$alarmEmail = this.getAlarmEmail();
		final Object other$alarmEmail = other.getAlarmEmail();
		if (this$alarmEmail == null ? other$alarmEmail != null : !this$alarmEmail.equals(other$alarmEmail))
			return false;
		final Object this$alarmMdn = this.getAlarmMdn();
		final Object other$alarmMdn = other.getAlarmMdn();
		if (this$alarmMdn == null ? other$alarmMdn != null : !this$alarmMdn.equals(other$alarmMdn)) return false;
		final Object this$companyUser2 = this.getCompanyUser2();
		final Object other$companyUser2 = other.getCompanyUser2();
		if (this$companyUser2 == null ? other$companyUser2 != null : !this$companyUser2.equals(other$companyUser2))
			return false;
		final Object this$companyUserPhone2 = this.getCompanyUserPhone2();
		final Object other$companyUserPhone2 = other.getCompanyUserPhone2();
		if (this$companyUserPhone2 == null ? other$companyUserPhone2 != null : !this$companyUserPhone2.equals(other$companyUserPhone2))
			return false;
		final Object this$companyIdCard2 = this.getCompanyIdCard2();
		final Object other$companyIdCard2 = other.getCompanyIdCard2();
		if (this$companyIdCard2 == null ? other$companyIdCard2 != null : !this$companyIdCard2.equals(other$companyIdCard2))
			return false;
		final Object this$serviceType = this.getServiceType();
		final Object other$serviceType = other.getServiceType();
		if (this$serviceType == null ? other$serviceType != null : !this$serviceType.equals(other$serviceType))
			return false;
		final Object this$spIp = this.getSpIp();
		final Object other$spIp = other.getSpIp();
		if (this$spIp == null ? other$spIp != null : !this$spIp.equals(other$spIp)) return false;
		final Object this$spSign = this.getSpSign();
		final Object other$spSign = other.getSpSign();
		if (this$spSign == null ? other$spSign != null : !this$spSign.equals(other$spSign)) return false;
		final Object this$spCertification = this.getSpCertification();
		final Object other$spCertification = other.getSpCertification();
		if (this$spCertification == null ? other$spCertification != null : !this$spCertification.equals(other$spCertification))
			return false;
		final Object this$spSignPicture = this.getSpSignPicture();
		final Object other$spSignPicture = other.getSpSignPicture();
		if (this$spSignPicture == null ? other$spSignPicture != null : !this$spSignPicture.equals(other$spSignPicture))
			return false;
		final Object this$spIpPicture = this.getSpIpPicture();
		final Object other$spIpPicture = other.getSpIpPicture();
		if (this$spIpPicture == null ? other$spIpPicture != null : !this$spIpPicture.equals(other$spIpPicture))
			return false;
		// Reached only when all 39 fields matched.
		return true;
	}

	/**
	 * Returns true for this class and any subclass. equals calls it on the other object, so a
	 * subclass that adds fields can narrow it to its own type.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof SmsEnterpriseTable;
	}

	/**
	 * Combines the same 39 fields that equals compares, in the same order, so equal records always
	 * produce equal hash codes.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running total by 59 and adds the next field's hash, so a
		// field's position affects the result. Swapping the values of two String fields usually
		// changes the hash.
		final int PRIME = 59;
		// Worked example: with id 5 and every other field null, the first step gives 1 * 59 + 5 =
		// 64. The second step gives 64 * 59 + 43 = 3819. Later steps continue the same way, and
		// int arithmetic wraps on overflow without error.
		int result = 1;
		final Object $id = this.getId();
		// A null field contributes the constant 43 instead of calling hashCode on it, so a record
		// whose fields are all null still hashes without an exception.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $smsMonthlyConsumeNumber = this.getSmsMonthlyConsumeNumber();
		result = result * PRIME + ($smsMonthlyConsumeNumber == null ? 43 : $smsMonthlyConsumeNumber.hashCode());
		final Object $smsMonthlyPlanNumber = this.getSmsMonthlyPlanNumber();
		result = result * PRIME + ($smsMonthlyPlanNumber == null ? 43 : $smsMonthlyPlanNumber.hashCode());
		final Object $state = this.getState();
		result = result * PRIME + ($state == null ? 43 : $state.hashCode());
		final Object $invoiceType = this.getInvoiceType();
		result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
		final Object $isSign = this.getIsSign();
		result = result * PRIME + ($isSign == null ? 43 : $isSign.hashCode());
		final Object $alarmGroupId = this.getAlarmGroupId();
		result = result * PRIME + ($alarmGroupId == null ? 43 : $alarmGroupId.hashCode());
		final Object $fullName = this.getFullName();
		// From here on, the String fields contribute String.hashCode, which depends only on
		// content. Two records with equal text in every field hash the same even when the strings
		// are different objects.
		result = result * PRIME + ($fullName == null ? 43 : $fullName.hashCode());
		final Object $shortName = this.getShortName();
		result = result * PRIME + ($shortName == null ? 43 : $shortName.hashCode());
		final Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $businessLicense = this.getBusinessLicense();
		result = result * PRIME + ($businessLicense == null ? 43 : $businessLicense.hashCode());
		final Object $identityFront = this.getIdentityFront();
		result = result * PRIME + ($identityFront == null ? 43 : $identityFront.hashCode());
		final Object $identitySide = this.getIdentitySide();
		result = result * PRIME + ($identitySide == null ? 43 : $identitySide.hashCode());
		final Object $invoiceHeader = this.getInvoiceHeader();
		result = result * PRIME + ($invoiceHeader == null ? 43 : $invoiceHeader.hashCode());
		final Object $invoiceCode = this.getInvoiceCode();
		result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
		final Object $bankName = this.getBankName();
		result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
		final Object $bankNum = this.getBankNum();
		result = result * PRIME + ($bankNum == null ? 43 : $bankNum.hashCode());
		final Object $registerSite = this.getRegisterSite();
		result = result * PRIME + ($registerSite == null ? 43 : $registerSite.hashCode());
		final Object $registerTel = this.getRegisterTel();
		result = result * PRIME + ($registerTel == null ? 43 : $registerTel.hashCode());
		final Object $receiver = this.getReceiver();
		result = result * PRIME + ($receiver == null ? 43 : $receiver.hashCode());
		final Object $receiverTel = this.getReceiverTel();
		result = result * PRIME + ($receiverTel == null ? 43 : $receiverTel.hashCode());
		final Object $receiverAddress = this.getReceiverAddress();
		result = result * PRIME + ($receiverAddress == null ? 43 : $receiverAddress.hashCode());
		final Object $companyUser = this.getCompanyUser();
		result = result * PRIME + ($companyUser == null ? 43 : $companyUser.hashCode());
		final Object $companyUserPhone = this.getCompanyUserPhone();
		result = result * PRIME + ($companyUserPhone == null ? 43 : $companyUserPhone.hashCode());
		final Object $contractEndTime = this.getContractEndTime();
		result = result * PRIME + ($contractEndTime == null ? 43 : $contractEndTime.hashCode());
		final Object $contractFile = this.getContractFile();
		result = result * PRIME + ($contractFile == null ? 43 : $contractFile.hashCode());
		final Object $customer = this.getCustomer();
		result = result * PRIME + ($customer == null ? 43 : $customer.hashCode());
		final Object $companyIdCard = this.getCompanyIdCard();
		result = result * PRIME + ($companyIdCard == null ? 43 : $companyIdCard.hashCode());
		final Object $alarmEmail = this.getAlarmEmail();
		result = result * PRIME + ($alarmEmail == null ? 43 : $alarmEmail.hashCode());
		final Object $alarmMdn = this.getAlarmMdn();
		result = result * PRIME + ($alarmMdn == null ? 43 : $alarmMdn.hashCode());
		final Object $companyUser2 = this.getCompanyUser2();
		result = result * PRIME + ($companyUser2 == null ? 43 : $companyUser2.hashCode());
		final Object $companyUserPhone2 = this.getCompanyUserPhone2();
		result = result * PRIME + ($companyUserPhone2 == null ? 43 : $companyUserPhone2.hashCode());
		final Object $companyIdCard2 = this.getCompanyIdCard2();
		result = result * PRIME + ($companyIdCard2 == null ? 43 : $companyIdCard2.hashCode());
		final Object $serviceType = this.getServiceType();
		result = result * PRIME + ($serviceType == null ? 43 : $serviceType.hashCode());
		final Object $spIp = this.getSpIp();
		result = result * PRIME + ($spIp == null ? 43 : $spIp.hashCode());
		final Object $spSign = this.getSpSign();
		result = result * PRIME + ($spSign == null ? 43 : $spSign.hashCode());
		final Object $spCertification = this.getSpCertification();
		result = result * PRIME + ($spCertification == null ? 43 : $spCertification.hashCode());
		final Object $spSignPicture = this.getSpSignPicture();
		result = result * PRIME + ($spSignPicture == null ? 43 : $spSignPicture.hashCode());
		final Object $spIpPicture = this.getSpIpPicture();
		result = result * PRIME + ($spIpPicture == null ? 43 : $spIpPicture.hashCode());
		// Overflow is expected over 39 steps. The wrapped value still agrees with equals, which is
		// all that hash-based collections need.
		return result;
	}

	/**
	 * Builds one string that names every field in declaration order with its current value. Null
	 * fields print as the word null, and no value is masked or shortened.
	 */
	@Override
	public String toString() {
		// This follows the field declarations, not the Integer-first order of equals and hashCode.
		// A new field has to be placed in both orders.
		return "SmsEnterpriseTable(id=" + this.getId() + ", fullName=" + this.getFullName() + ", shortName=" + this.getShortName() + ", smsMonthlyConsumeNumber=" + this.getSmsMonthlyConsumeNumber() + ", smsMonthlyPlanNumber=" + this.getSmsMonthlyPlanNumber() + ", createTime=" + this.getCreateTime() + ", state=" + this.getState() + ", businessLicense=" + this.getBusinessLicense() + ", identityFront=" + this.getIdentityFront() + ", identitySide=" + this.getIdentitySide() + ", invoiceHeader=" + this.getInvoiceHeader() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCode=" + this.getInvoiceCode() + ", bankName=" + this.getBankName() + ", bankNum=" + this.getBankNum() + ", registerSite=" + this.getRegisterSite() + ", registerTel=" + this.getRegisterTel() + ", receiver=" + this.getReceiver() + ", receiverTel=" + this.getReceiverTel() + ", receiverAddress=" + this.getReceiverAddress() + ", companyUser=" + this.getCompanyUser() + ", companyUserPhone=" + this.getCompanyUserPhone() + ", isSign=" + this.getIsSign() + ", contractEndTime=" + this.getContractEndTime() + ", contractFile=" + this.getContractFile() + ", customer=" + this.getCustomer() + ", companyIdCard=" + this.getCompanyIdCard() + ", alarmEmail=" + this.getAlarmEmail() + ", alarmMdn=" + this.getAlarmMdn() + ", alarmGroupId=" + this.getAlarmGroupId() + ", companyUser2=" + this.getCompanyUser2() + ", companyUserPhone2=" + this.getCompanyUserPhone2() + ", companyIdCard2=" + this.getCompanyIdCard2() + ", serviceType=" + this.getServiceType() + ", spIp=" + this.getSpIp() + ", spSign=" + this.getSpSign() + ", spCertification=" + this.getSpCertification() + ", spSignPicture=" + this.getSpSignPicture() + ", spIpPicture=" + this.getSpIpPicture() + ")";
	}
}
