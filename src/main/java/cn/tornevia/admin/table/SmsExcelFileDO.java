/*
 * Holds one download record as a mutable bean, read through getters and filled through setters
 * that each return the same instance, so several fields can be set in one chained expression.
 * equals, hashCode and toString all use every one of the fifteen fields, read through the getters.
 * Two records are therefore equal only when each field is equal, or null on both sides. The Schema
 * annotations feed the API description; hiding exportProgress there does not remove it from
 * equality, hashing or the string form.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "下载记录表")
public class SmsExcelFileDO {
    @Schema(description ="")
    private Integer id;
    @Schema(description ="")
    private String spId;
    @Schema(description ="导出类型")
    private String operateType;
    @Schema(description ="")
    private String path;
    /**
     * A boxed Integer, so a record may carry no status at all; equals then treats two null
     * statuses as matching, and hashCode puts 43 in place of the missing value.
     */
    @Schema(description ="0:正在生成，1:生成完成，2:生成失败 99:已删除")
    private Integer status;
    /**
     * Times are kept as plain strings, so equals and hashCode compare text rather than instants,
     * and two different spellings of the same moment make the records unequal.
     */
    @Schema(description ="创建时间")
    private String createTime;
    @Schema(description ="")
    private String resultTime;
    @Schema(description ="下载次数")
    private Integer downNumber;
    @Schema(description ="")
    private String exportCondition;
    @Schema(description ="")
    private Integer count;
    @Schema(description ="")
    private String fileSize;
    @Schema(description ="")
    private String spSaler;
    /**
     * Kept apart from count, and nothing in this class ties the two together, so successCount is
     * not held at or below count by anything here.
     */
    @Schema(description ="已完成条数")
    private Integer successCount;
    @Schema(description ="提交导出任务的子用户ID")
    private Integer userId;
    /**
     * hidden only keeps the field out of the published schema; it is still stored, compared in
     * equals, hashed and printed by toString.
     */
    @Schema(description = "导出进度",hidden = true)
    private String exportProgress;

    public Integer getId() {
	return id;
    }

    public String getSpId() {
	return spId;
    }

    public String getOperateType() {
	return operateType;
    }

    public String getPath() {
	return path;
    }

    public Integer getStatus() {
	return status;
    }

    public String getCreateTime() {
	return createTime;
    }

    public String getResultTime() {
	return resultTime;
    }

    public Integer getDownNumber() {
	return downNumber;
    }

    public String getExportCondition() {
	return exportCondition;
    }

    public Integer getCount() {
	return count;
    }

    public String getFileSize() {
	return fileSize;
    }

    public String getSpSaler() {
	return spSaler;
    }

    public Integer getSuccessCount() {
	return successCount;
    }

    public Integer getUserId() {
	return userId;
    }

    public String getExportProgress() {
	return exportProgress;
    }

    /**
     * Each setter assigns the field and returns this, so calls chain, e.g. new
     * SmsExcelFileDO().setId(1).setStatus(0), without a builder.
     */
    public SmsExcelFileDO setId(Integer id) {
	this.id = id;
	return this;
    }

    public SmsExcelFileDO setSpId(String spId) {
	this.spId = spId;
	return this;
    }

    public SmsExcelFileDO setOperateType(String operateType) {
	this.operateType = operateType;
	return this;
    }

    public SmsExcelFileDO setPath(String path) {
	this.path = path;
	return this;
    }

    public SmsExcelFileDO setStatus(Integer status) {
	this.status = status;
	return this;
    }

    public SmsExcelFileDO setCreateTime(String createTime) {
	this.createTime = createTime;
	return this;
    }

    public SmsExcelFileDO setResultTime(String resultTime) {
	this.resultTime = resultTime;
	return this;
    }

    public SmsExcelFileDO setDownNumber(Integer downNumber) {
	this.downNumber = downNumber;
	return this;
    }

    public SmsExcelFileDO setExportCondition(String exportCondition) {
	this.exportCondition = exportCondition;
	return this;
    }

    public SmsExcelFileDO setCount(Integer count) {
	this.count = count;
	return this;
    }

    public SmsExcelFileDO setFileSize(String fileSize) {
	this.fileSize = fileSize;
	return this;
    }

    public SmsExcelFileDO setSpSaler(String spSaler) {
	this.spSaler = spSaler;
	return this;
    }

    public SmsExcelFileDO setSuccessCount(Integer successCount) {
	this.successCount = successCount;
	return this;
    }

    public SmsExcelFileDO setUserId(Integer userId) {
	this.userId = userId;
	return this;
    }

    public SmsExcelFileDO setExportProgress(String exportProgress) {
	this.exportProgress = exportProgress;
	return this;
    }

    /**
     * Compares field by field and returns false at the first mismatch; reordering the checks
     * changes only where it stops, never the result.
     */
    @Override
    public boolean equals(Object o) {
	if (o == this) return true;
	if (!(o instanceof SmsExcelFileDO)) return false;
	final SmsExcelFileDO other = (SmsExcelFileDO) o;
	// Asking the other object's canEqual lets a subclass that overrides it refuse equality with a
	// plain instance, so a.equals(b) and b.equals(a) stay in agreement.
	if (!other.canEqual((Object) this)) return false;
	// Integer fields are checked first and string fields after; each check treats null as equal
	// only to null and otherwise uses the value's own equals.
	final Object this$id = this.getId();
	final Object other$id = other.getId();
	if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
	final Object this$status = this.getStatus();
	final Object other$status = other.getStatus();
	if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
	final Object this$downNumber = this.getDownNumber();
	final Object other$downNumber = other.getDownNumber();
	if (this$downNumber == null ? other$downNumber != null : !this$downNumber.equals(other$downNumber)) return false;
	final Object this$count = this.getCount();
	final Object other$count = other.getCount();
	if (this$count == null ? other$count != null : !this$count.equals(other$count)) return false;
	final Object this$successCount = this.getSuccessCount();
	final Object other$successCount = other.getSuccessCount();
	if (this$successCount == null ? other$successCount != null : !this$successCount.equals(other$successCount))
	    return false;
	final Object this$userId = this.getUserId();
	final Object other$userId = other.getUserId();
	if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
	final Object this$spId = this.getSpId();
	final Object other$spId = other.getSpId();
	if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
	final Object this$operateType = this.getOperateType();
	final Object other$operateType = other.getOperateType();
	if (this$operateType == null ? other$operateType != null : !this$operateType.equals(other$operateType))
	    return false;
	final Object this$path = this.getPath();
	final Object other$path = other.getPath();
	if (this$path == null ? other$path != null : !this$path.equals(other$path)) return false;
	final Object this$createTime = this.getCreateTime();
	final Object other$createTime = other.getCreateTime();
	if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
	    return false;
	final Object this$resultTime = this.getResultTime();
	final Object other$resultTime = other.getResultTime();
	if (this$resultTime == null ? other$resultTime != null : !this$resultTime.equals(other$resultTime))
	    return false;
	final Object this$exportCondition = this.getExportCondition();
	final Object other$exportCondition = other.getExportCondition();
	if (this$exportCondition == null ? other$exportCondition != null : !this$exportCondition.equals(other$exportCondition))
	    return false;
	final Object this$fileSize = this.getFileSize();
	final Object other$fileSize = other.getFileSize();
	if (this$fileSize == null ? other$fileSize != null : !this$fileSize.equals(other$fileSize)) return false;
	final Object this$spSaler = this.getSpSaler();
	final Object other$spSaler = other.getSpSaler();
	if (this$spSaler == null ? other$spSaler != null : !this$spSaler.equals(other$spSaler)) return false;
	final Object this$exportProgress = this.getExportProgress();
	final Object other$exportProgress = other.getExportProgress();
	if (this$exportProgress == null ? other$exportProgress != null : !this$exportProgress.equals(other$exportProgress))
	    return false;
	return true;
    }

    /**
     * Accepts any SmsExcelFileDO, subclasses included; a subclass adding its own fields would
     * override this so it is not equal to a base instance.
     */
    protected boolean canEqual(Object other) {
	return other instanceof SmsExcelFileDO;
    }

    /**
     * Folds each field into result by multiplying by 59 and adding the field's hash, in the same
     * field order as equals, so equal records always hash alike.
     */
    @Override
    public int hashCode() {
	final int PRIME = 59;
	int result = 1;
	final Object $id = this.getId();
	// A null field adds 43. E.g. with id 5 and a null status: 1*59+5 = 64, then 64*59+43 = 3819;
	// later steps carry on from there, and int overflow simply wraps.
	result = result * PRIME + ($id == null ? 43 : $id.hashCode());
	final Object $status = this.getStatus();
	result = result * PRIME + ($status == null ? 43 : $status.hashCode());
	final Object $downNumber = this.getDownNumber();
	result = result * PRIME + ($downNumber == null ? 43 : $downNumber.hashCode());
	final Object $count = this.getCount();
	result = result * PRIME + ($count == null ? 43 : $count.hashCode());
	final Object $successCount = this.getSuccessCount();
	result = result * PRIME + ($successCount == null ? 43 : $successCount.hashCode());
	final Object $userId = this.getUserId();
	result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
	final Object $spId = this.getSpId();
	result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
	final Object $operateType = this.getOperateType();
	result = result * PRIME + ($operateType == null ? 43 : $operateType.hashCode());
	final Object $path = this.getPath();
	result = result * PRIME + ($path == null ? 43 : $path.hashCode());
	final Object $createTime = this.getCreateTime();
	result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
	final Object $resultTime = this.getResultTime();
	result = result * PRIME + ($resultTime == null ? 43 : $resultTime.hashCode());
	final Object $exportCondition = this.getExportCondition();
	result = result * PRIME + ($exportCondition == null ? 43 : $exportCondition.hashCode());
	final Object $fileSize = this.getFileSize();
	result = result * PRIME + ($fileSize == null ? 43 : $fileSize.hashCode());
	final Object $spSaler = this.getSpSaler();
	result = result * PRIME + ($spSaler == null ? 43 : $spSaler.hashCode());
	final Object $exportProgress = this.getExportProgress();
	result = result * PRIME + ($exportProgress == null ? 43 : $exportProgress.hashCode());
	return result;
    }

    /**
     * Prints every field in declaration order; null fields appear as the text null, since string
     * concatenation converts them that way.
     */
    @Override
    public String toString() {
	return "SmsExcelFileDO(id=" + this.getId() + ", spId=" + this.getSpId() + ", operateType=" + this.getOperateType() + ", path=" + this.getPath() + ", status=" + this.getStatus() + ", createTime=" + this.getCreateTime() + ", resultTime=" + this.getResultTime() + ", downNumber=" + this.getDownNumber() + ", exportCondition=" + this.getExportCondition() + ", count=" + this.getCount() + ", fileSize=" + this.getFileSize() + ", spSaler=" + this.getSpSaler() + ", successCount=" + this.getSuccessCount() + ", userId=" + this.getUserId() + ", exportProgress=" + this.getExportProgress() + ")";
    }
}
