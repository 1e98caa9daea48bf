/*
 * Bundles sixteen text fields of an API audit record or filter with the paging state inherited
 * from PageParams. taskId, spId and otype must be non-blank under the
 * CreateApiAuditTaskPassPageValid group. Every other field has no constraint and is kept as the
 * raw String it was given. Equality, hashing and toString each delegate to PageParams first and
 * then cover the sixteen fields in declaration order. As a result, two objects with the same
 * fields but different paging state are distinct.
 */
package cn.tornevia.admin.controller.vo;

import cn.tornevia.admin.util.SpringValidFactory;

import javax.validation.constraints.NotBlank;

public class ApiAuditVO extends PageParams {

    /**
     * Has no constraint in any group, so null or blank is accepted.
     */
    private String sign;
    /**
     * Required only under CreateApiAuditTaskPassPageValid; under the default group or any other
     * group, a null or blank taskId passes validation.
     */
    @NotBlank(message = "任务ID不能为空",groups = {SpringValidFactory.CreateApiAuditTaskPassPageValid.class})
    private String taskId;
    private String content;
    private String spName;

    /**
     * Same rule as taskId: blank is rejected only under the create-pass-page group.
     */
    @NotBlank(message = "企业ID不能为空",groups = {SpringValidFactory.CreateApiAuditTaskPassPageValid.class})
    private String spId;
    /**
     * phone is a plain String with no pattern check here, so any text, including an empty string,
     * is stored as given.
     */
    private String phone;

    /**
     * startTime and endTime are unchecked Strings, so unparsable text or a start later than the
     * end passes through unchanged to whatever reads them.
     */
    private String startTime;

    /**
     * otype is a String here, so NotBlank accepts any non-whitespace text such as "0" but rejects
     * "" or " ".
     */
    @NotBlank(message = "运营商不能为空",groups = {SpringValidFactory.CreateApiAuditTaskPassPageValid.class})
    private String otype;
    private String endTime;
    /**
     * limitNum is text rather than a number, so a reader must parse it, and nothing here bounds
     * its range or rejects non-digits.
     */
    private String limitNum;
    /**
     * The three Mdn fields are independent unchecked Strings, and any combination of them may be
     * null.
     */
    private String unicomMdn;
    private String telcomMdn;
    private String mobileMdn;
    /**
     * platform, sendType and taskType are free text with no constraint, and any value, including
     * null, is kept as given.
     */
    private String platform;
    private String sendType;
    private String taskType;

    public String getSign() {
        return sign;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getContent() {
        return content;
    }

    public String getSpName() {
        return spName;
    }

    public String getSpId() {
        return spId;
    }

    public String getPhone() {
        return phone;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getOtype() {
        return otype;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public String getUnicomMdn() {
        return unicomMdn;
    }

    public String getTelcomMdn() {
        return telcomMdn;
    }

    public String getMobileMdn() {
        return mobileMdn;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSendType() {
        return sendType;
    }

    public String getTaskType() {
        return taskType;
    }

    /**
     * Each setter stores the value unchanged and returns this, so a filter can be built in one
     * chained expression.
     */
    public ApiAuditVO setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public ApiAuditVO setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public ApiAuditVO setContent(String content) {
        this.content = content;
        return this;
    }

    public ApiAuditVO setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    public ApiAuditVO setSpId(String spId) {
        this.spId = spId;
        return this;
    }

    public ApiAuditVO setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public ApiAuditVO setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public ApiAuditVO setOtype(String otype) {
        this.otype = otype;
        return this;
    }

    public ApiAuditVO setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public ApiAuditVO setLimitNum(String limitNum) {
        this.limitNum = limitNum;
        return this;
    }

    public ApiAuditVO setUnicomMdn(String unicomMdn) {
        this.unicomMdn = unicomMdn;
        return this;
    }

    public ApiAuditVO setTelcomMdn(String telcomMdn) {
        this.telcomMdn = telcomMdn;
        return this;
    }

    public ApiAuditVO setMobileMdn(String mobileMdn) {
        this.mobileMdn = mobileMdn;
        return this;
    }

    public ApiAuditVO setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public ApiAuditVO setSendType(String sendType) {
        this.sendType = sendType;
        return this;
    }

    public ApiAuditVO setTaskType(String taskType) {
        this.taskType = taskType;
        return this;
    }

    /**
     * Requires the type check, the other object's canEqual and PageParams' own equals to succeed
     * before comparing the sixteen fields one by one. A null field matches only another null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ApiAuditVO)) return false;
        final ApiAuditVO other = (ApiAuditVO) o;
        // Checking canEqual before super.equals keeps the relation symmetric when a subclass
        // narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        // Equality also depends on PageParams' own equals, so objects with identical filter fields
        // but different paging state in the parent compare unequal if that equals compares those
        // fields.
        if (!super.equals(o)) return false;
        final Object this$sign = this.getSign();
        final Object other$sign = other.getSign();
        if (this$sign == null ? other$sign != null : !this$sign.equals(other$sign)) return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$spName = this.getSpName();
        final Object other$spName = other.getSpName();
        if (this$spName == null ? other$spName != null : !this$spName.equals(other$spName)) return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        final Object this$otype = this.getOtype();
        final Object other$otype = other.getOtype();
        if (this$otype == null ? other$otype != null : !this$otype.equals(other$otype)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$limitNum = this.getLimitNum();
        final Object other$limitNum = other.getLimitNum();
        if (this$limitNum == null ? other$limitNum != null : !this$limitNum.equals(other$limitNum)) return false;
        final Object this$unicomMdn = this.getUnicomMdn();
        final Object other$unicomMdn = other.getUnicomMdn();
        if (this$unicomMdn == null ? other$unicomMdn != null : !this$unicomMdn.equals(other$unicomMdn)) return false;
        final Object this$telcomMdn = this.getTelcomMdn();
        final Object other$telcomMdn = other.getTelcomMdn();
        if (this$telcomMdn == null ? other$telcomMdn != null : !this$telcomMdn.equals(other$telcomMdn)) return false;
        final Object this$mobileMdn = this.getMobileMdn();
        final Object other$mobileMdn = other.getMobileMdn();
        if (this$mobileMdn == null ? other$mobileMdn != null : !this$mobileMdn.equals(other$mobileMdn)) return false;
        final Object this$platform = this.getPlatform();
        final Object other$platform = other.getPlatform();
        if (this$platform == null ? other$platform != null : !this$platform.equals(other$platform)) return false;
        final Object this$sendType = this.getSendType();
        final Object other$sendType = other.getSendType();
        if (this$sendType == null ? other$sendType != null : !this$sendType.equals(other$sendType)) return false;
        final Object this$taskType = this.getTaskType();
        final Object other$taskType = other.getTaskType();
        if (this$taskType == null ? other$taskType != null : !this$taskType.equals(other$taskType)) return false;
        return true;
    }

    /**
     * Subclasses that add fields can override this so they never compare equal to a plain
     * ApiAuditVO.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ApiAuditVO;
    }

    /**
     * Seeds the hash with super.hashCode(), so paging state affects the result. Each field then
     * contributes result*59 plus its hash, or 43 when null. For example, if the parent returned 0
     * and sign and taskId were null, the value would be 43 after sign and 43*59+43=2580 after
     * taskId. Overflow wraps in int arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $sign = this.getSign();
        result = result * PRIME + ($sign == null ? 43 : $sign.hashCode());
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $spName = this.getSpName();
        result = result * PRIME + ($spName == null ? 43 : $spName.hashCode());
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $otype = this.getOtype();
        result = result * PRIME + ($otype == null ? 43 : $otype.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $limitNum = this.getLimitNum();
        result = result * PRIME + ($limitNum == null ? 43 : $limitNum.hashCode());
        final Object $unicomMdn = this.getUnicomMdn();
        result = result * PRIME + ($unicomMdn == null ? 43 : $unicomMdn.hashCode());
        final Object $telcomMdn = this.getTelcomMdn();
        result = result * PRIME + ($telcomMdn == null ? 43 : $telcomMdn.hashCode());
        final Object $mobileMdn = this.getMobileMdn();
        result = result * PRIME + ($mobileMdn == null ? 43 : $mobileMdn.hashCode());
        final Object $platform = this.getPlatform();
        result = result * PRIME + ($platform == null ? 43 : $platform.hashCode());
        final Object $sendType = this.getSendType();
        result = result * PRIME + ($sendType == null ? 43 : $sendType.hashCode());
        final Object $taskType = this.getTaskType();
        result = result * PRIME + ($taskType == null ? 43 : $taskType.hashCode());
        return result;
    }

    /**
     * Nests the PageParams toString inside this one, so the paging fields appear first, followed
     * by the sixteen fields in declaration order.
     */
    @Override
    public String toString() {
        return "ApiAuditVO(super=" + super.toString() + ", sign=" + this.getSign() + ", taskId=" + this.getTaskId() + ", content=" + this.getContent() + ", spName=" + this.getSpName() + ", spId=" + this.getSpId() + ", phone=" + this.getPhone() + ", startTime=" + this.getStartTime() + ", otype=" + this.getOtype() + ", endTime=" + this.getEndTime() + ", limitNum=" + this.getLimitNum() + ", unicomMdn=" + this.getUnicomMdn() + ", telcomMdn=" + this.getTelcomMdn() + ", mobileMdn=" + this.getMobileMdn() + ", platform=" + this.getPlatform() + ", sendType=" + this.getSendType() + ", taskType=" + this.getTaskType() + ")";
    }
}
