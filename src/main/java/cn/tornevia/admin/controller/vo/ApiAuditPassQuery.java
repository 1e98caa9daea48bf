/*
 * Holds the input for one API audit decision, either pass or reject and either single or batch,
 * with each validation rule tied to a group class. The caller validates under the group for the
 * action at hand, so a field can be required when passing a task but optional when rejecting one.
 * Validating under the default group checks none of these rules. The chained setters, the getters,
 * the value-based equals and hashCode, and toString all go through the getters and cover all
 * twelve fields.
 */
package cn.tornevia.admin.controller.vo;

import cn.tornevia.admin.util.SpringValidFactory;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class ApiAuditPassQuery {


    /**
     * Must be non-null and contain a non-whitespace character, but only under the single pass and
     * single reject groups; the batch groups never check spId.
     */
    @NotBlank(message = "企业ID不能为空",groups = {SpringValidFactory.ApiAuditTaskPassHandler.class, SpringValidFactory.ApiAuditTaskRejectHandler.class})
    private String spId;

    /**
     * The three constraints on taskId differ only in group and message, so a blank taskId is
     * reported with the message for whichever action is being validated. If one validation run
     * names several of these groups, a blank value can produce one violation per matching
     * constraint.
     */
    @NotBlank.List({
            @NotBlank(message = "任务ID不能为空",groups = {SpringValidFactory.ApiAuditTaskPassHandler.class, SpringValidFactory.ApiAuditTaskRejectHandler.class}),
            @NotBlank(message = "批量审核通过任务信息不能为空",groups = SpringValidFactory.ApiAuditTaskBatchPassHandler.class),
            @NotBlank(message = "批量审核驳回任务信息不能为空",groups = SpringValidFactory.ApiAuditTaskBatchRejectHandler.class)
    })
    private String taskId;

    /**
     * NotNull only rejects null, so any Integer passes, including 0 or a negative number; it is
     * enforced for both single pass and single reject.
     */
    @NotNull(message = "运营商不能为空",groups = {SpringValidFactory.ApiAuditTaskPassHandler.class, SpringValidFactory.ApiAuditTaskRejectHandler.class})
    private Integer otype;
    /**
     * channelId and channelPrefix are checked only under the pass group, so a single reject can
     * leave both null.
     */
    @NotNull(message = "通道ID不能为空",groups = {SpringValidFactory.ApiAuditTaskPassHandler.class})
    private Integer channelId;

    @NotBlank(message = "通道接入号不能为空",groups = {SpringValidFactory.ApiAuditTaskPassHandler.class})
    private String channelPrefix;

    /**
     * channelSuffix, isAuditSameContent and isEditContent carry no constraint in any group, so
     * validation accepts null for them.
     */
    private String channelSuffix;

    private Integer isAuditSameContent;

    private Integer isEditContent;

    /**
     * oldContent is required only when passing a single task; newContent below is unchecked, so a
     * pass can carry an old content with no new one.
     */
    @NotBlank(message = "原始内容不能为空",groups = {SpringValidFactory.ApiAuditTaskPassHandler.class})
    private String oldContent;

    private String newContent;

    /**
     * auditId and operator have no constraints, so validation never rejects them whatever their
     * value.
     */
    private String auditId;

    private String operator;

    public String getSpId() {
        return spId;
    }

    public String getTaskId() {
        return taskId;
    }

    public Integer getOtype() {
        return otype;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public String getChannelPrefix() {
        return channelPrefix;
    }

    public String getChannelSuffix() {
        return channelSuffix;
    }

    public Integer getIsAuditSameContent() {
        return isAuditSameContent;
    }

    public Integer getIsEditContent() {
        return isEditContent;
    }

    public String getOldContent() {
        return oldContent;
    }

    public String getNewContent() {
        return newContent;
    }

    public String getAuditId() {
        return auditId;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Each setter stores the value unchanged and returns this, so calls chain, for example new
     * ApiAuditPassQuery().setSpId(a).setTaskId(b).setOtype(1).
     */
    public ApiAuditPassQuery setSpId(String spId) {
        this.spId = spId;
        return this;
    }

    public ApiAuditPassQuery setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public ApiAuditPassQuery setOtype(Integer otype) {
        this.otype = otype;
        return this;
    }

    public ApiAuditPassQuery setChannelId(Integer channelId) {
        this.channelId = channelId;
        return this;
    }

    public ApiAuditPassQuery setChannelPrefix(String channelPrefix) {
        this.channelPrefix = channelPrefix;
        return this;
    }

    public ApiAuditPassQuery setChannelSuffix(String channelSuffix) {
        this.channelSuffix = channelSuffix;
        return this;
    }

    public ApiAuditPassQuery setIsAuditSameContent(Integer isAuditSameContent) {
        this.isAuditSameContent = isAuditSameContent;
        return this;
    }

    public ApiAuditPassQuery setIsEditContent(Integer isEditContent) {
        this.isEditContent = isEditContent;
        return this;
    }

    public ApiAuditPassQuery setOldContent(String oldContent) {
        this.oldContent = oldContent;
        return this;
    }

    public ApiAuditPassQuery setNewContent(String newContent) {
        this.newContent = newContent;
        return this;
    }

    public ApiAuditPassQuery setAuditId(String auditId) {
        this.auditId = auditId;
        return this;
    }

    public ApiAuditPassQuery setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    /**
     * Two queries are equal only when all twelve fields match by equals, with two nulls counting
     * as a match and a null against a value as a mismatch. The Integer fields are compared before
     * the String fields, and the first mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ApiAuditPassQuery)) return false;
        final ApiAuditPassQuery other = (ApiAuditPassQuery) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to refuse plain ApiAuditPassQuery instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$otype = this.getOtype();
        final Object other$otype = other.getOtype();
        if (this$otype == null ? other$otype != null : !this$otype.equals(other$otype)) return false;
        final Object this$channelId = this.getChannelId();
        final Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) return false;
        final Object this$isAuditSameContent = this.getIsAuditSameContent();
        final Object other$isAuditSameContent = other.getIsAuditSameContent();
        if (this$isAuditSameContent == null ? other$isAuditSameContent != null : !this$isAuditSameContent.equals(other$isAuditSameContent))
            return false;
        final Object this$isEditContent = this.getIsEditContent();
        final Object other$isEditContent = other.getIsEditContent();
        if (this$isEditContent == null ? other$isEditContent != null : !this$isEditContent.equals(other$isEditContent))
            return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        final Object this$channelPrefix = this.getChannelPrefix();
        final Object other$channelPrefix = other.getChannelPrefix();
        if (this$channelPrefix == null ? other$channelPrefix != null : !this$channelPrefix.equals(other$channelPrefix))
            return false;
        final Object this$channelSuffix = this.getChannelSuffix();
        final Object other$channelSuffix = other.getChannelSuffix();
        if (this$channelSuffix == null ? other$channelSuffix != null : !this$channelSuffix.equals(other$channelSuffix))
            return false;
        final Object this$oldContent = this.getOldContent();
        final Object other$oldContent = other.getOldContent();
        if (this$oldContent == null ? other$oldContent != null : !this$oldContent.equals(other$oldContent))
            return false;
        final Object this$newContent = this.getNewContent();
        final Object other$newContent = other.getNewContent();
        if (this$newContent == null ? other$newContent != null : !this$newContent.equals(other$newContent))
            return false;
        final Object this$auditId = this.getAuditId();
        final Object other$auditId = other.getAuditId();
        if (this$auditId == null ? other$auditId != null : !this$auditId.equals(other$auditId)) return false;
        final Object this$operator = this.getOperator();
        final Object other$operator = other.getOperator();
        if (this$operator == null ? other$operator != null : !this$operator.equals(other$operator)) return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to reject base instances, so base.equals(sub)
     * and sub.equals(base) agree.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ApiAuditPassQuery;
    }

    /**
     * Folds the fields in the same order equals compares them, so equal objects get equal hashes.
     * Each step computes result*59 plus the field's hash, using 43 for null. With every field null
     * this gives 1*59+43=102, then 102*59+43=6061, and so on for twelve steps. Java int overflow
     * wraps silently, so large or negative results are normal.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $otype = this.getOtype();
        result = result * PRIME + ($otype == null ? 43 : $otype.hashCode());
        final Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        final Object $isAuditSameContent = this.getIsAuditSameContent();
        result = result * PRIME + ($isAuditSameContent == null ? 43 : $isAuditSameContent.hashCode());
        final Object $isEditContent = this.getIsEditContent();
        result = result * PRIME + ($isEditContent == null ? 43 : $isEditContent.hashCode());
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $channelPrefix = this.getChannelPrefix();
        result = result * PRIME + ($channelPrefix == null ? 43 : $channelPrefix.hashCode());
        final Object $channelSuffix = this.getChannelSuffix();
        result = result * PRIME + ($channelSuffix == null ? 43 : $channelSuffix.hashCode());
        final Object $oldContent = this.getOldContent();
        result = result * PRIME + ($oldContent == null ? 43 : $oldContent.hashCode());
        final Object $newContent = this.getNewContent();
        result = result * PRIME + ($newContent == null ? 43 : $newContent.hashCode());
        final Object $auditId = this.getAuditId();
        result = result * PRIME + ($auditId == null ? 43 : $auditId.hashCode());
        final Object $operator = this.getOperator();
        result = result * PRIME + ($operator == null ? 43 : $operator.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter, including oldContent and newContent in full, so the
     * string grows with the message text; a null field prints as "null".
     */
    @Override
    public String toString() {
        return "ApiAuditPassQuery(spId=" + this.getSpId() + ", taskId=" + this.getTaskId() + ", otype=" + this.getOtype() + ", channelId=" + this.getChannelId() + ", channelPrefix=" + this.getChannelPrefix() + ", channelSuffix=" + this.getChannelSuffix() + ", isAuditSameContent=" + this.getIsAuditSameContent() + ", isEditContent=" + this.getIsEditContent() + ", oldContent=" + this.getOldContent() + ", newContent=" + this.getNewContent() + ", auditId=" + this.getAuditId() + ", operator=" + this.getOperator() + ")";
    }
}
