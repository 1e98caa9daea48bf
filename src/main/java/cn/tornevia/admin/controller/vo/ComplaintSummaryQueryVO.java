/*
 * Carries the filters, grouping flags and export choice for an admin statistics query, on top of
 * the paging and sorting state inherited from SortablePageParam. A caller fills it through the
 * chained setters or the all-argument constructor, and readers take each option through its
 * getter. equals and hashCode both cover the same twelve declared fields, so two queries that
 * agree on them compare equal and hash alike. Only toString also includes the inherited state,
 * through super.toString().
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "管理后台 - 短信通道统计分页 Request VO")
public class ComplaintSummaryQueryVO extends SortablePageParam {
	@Schema(description = "企业ID", example = "1001")
	private Integer spId;
	@Schema(description = "企业名称", example = "示例科技")
	private String spName;
	@Schema(description = "通道ID", example = "1001")
	private String channelId;
	/**
	 * The three grouping flags are primitives, so an unset flag reads as false rather than null,
	 * and any mix of them can be set together.
	 */
	@Schema(description = "分通道统计", example = "true")
	private boolean byChannel;
	@Schema(description = "分账号统计", example = "true")
	private boolean bySp;
	@Schema(description = "按天统计", example = "true")
	private boolean byDay;
	/**
	 * Kept as one raw string, comma-separated in the example; nothing in this class splits or
	 * checks it.
	 */
	@Schema(description = "时间类型", example = "1,2,3,4")
	private String queryTimeType;
	@Schema(description = "账号类型", example = "1,2")
	private String spType;
	@Schema(description = "销售经理", example = "张三")
	private String spSaler;
	/**
	 * Start and end bounds are plain text, and this class does no parsing and no check that the
	 * start comes before the end.
	 */
	@Schema(description = "开始时间", example = "2020-10-24")
	private String startTime;
	@Schema(description = "结束时间", example = "2020-10-24")
	private String endTime;
	
	@Schema(description = "导出文件类别", example = "csv")
	private String exportFileType;

	public Integer getSpId() {
		return this.spId;
	}

	public String getSpName() {
		return this.spName;
	}

	public String getChannelId() {
		return this.channelId;
	}

	public boolean isByChannel() {
		return this.byChannel;
	}

	public boolean isBySp() {
		return this.bySp;
	}

	public boolean isByDay() {
		return this.byDay;
	}

	public String getQueryTimeType() {
		return this.queryTimeType;
	}

	public String getSpType() {
		return this.spType;
	}

	public String getSpSaler() {
		return this.spSaler;
	}

	public String getStartTime() {
		return this.startTime;
	}

	public String getEndTime() {
		return this.endTime;
	}

	public String getExportFileType() {
		return this.exportFileType;
	}

	/**
	 * Each setter returns this so calls can be chained, for example new
	 * ComplaintSummaryQueryVO().setSpId(1001).setByDay(true).
	 */
	public ComplaintSummaryQueryVO setSpId(Integer spId) {
		this.spId = spId;
		return this;
	}

	public ComplaintSummaryQueryVO setSpName(String spName) {
		this.spName = spName;
		return this;
	}

	public ComplaintSummaryQueryVO setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}

	public ComplaintSummaryQueryVO setByChannel(boolean byChannel) {
		this.byChannel = byChannel;
		return this;
	}

	public ComplaintSummaryQueryVO setBySp(boolean bySp) {
		this.bySp = bySp;
		return this;
	}

	public ComplaintSummaryQueryVO setByDay(boolean byDay) {
		this.byDay = byDay;
		return this;
	}

	public ComplaintSummaryQueryVO setQueryTimeType(String queryTimeType) {
		this.queryTimeType = queryTimeType;
		return this;
	}

	public ComplaintSummaryQueryVO setSpType(String spType) {
		this.spType = spType;
		return this;
	}

	public ComplaintSummaryQueryVO setSpSaler(String spSaler) {
		this.spSaler = spSaler;
		return this;
	}

	public ComplaintSummaryQueryVO setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public ComplaintSummaryQueryVO setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public ComplaintSummaryQueryVO setExportFileType(String exportFileType) {
		this.exportFileType = exportFileType;
		return this;
	}

	/**
	 * Begins with the inherited fields from super.toString(), then lists every declared field in
	 * declaration order through its getter.
	 */
	public String toString() {
		return "ComplaintSummaryQueryVO(super=" + super.toString() + ", spId=" + getSpId() + ", spName=" + getSpName()
				+ ", channelId=" + getChannelId() + ", byChannel=" + isByChannel() + ", bySp=" + isBySp() + ", byDay="
				+ isByDay() + ", queryTimeType=" + getQueryTimeType() + ", spType=" + getSpType() + ", spSaler="
				+ getSpSaler() + ", startTime=" + getStartTime() + ", endTime=" + getEndTime() + ", exportFileType="
				+ getExportFileType() + ")";
	}

	/**
	 * Leaves every reference field null and the three flags false.
	 */
	public ComplaintSummaryQueryVO() {
	}

	/**
	 * Assigns all twelve fields positionally; several neighbouring parameters share a type, so
	 * arguments passed in the wrong order still compile.
	 */
	public ComplaintSummaryQueryVO(Integer spId, String spName, String channelId, boolean byChannel, boolean bySp,
			boolean byDay, String queryTimeType, String spType, String spSaler, String startTime, String endTime,
			String exportFileType) {
		this.spId = spId;
		this.spName = spName;
		this.channelId = channelId;
		this.byChannel = byChannel;
		this.bySp = bySp;
		this.byDay = byDay;
		this.queryTimeType = queryTimeType;
		this.spType = spType;
		this.spSaler = spSaler;
		this.startTime = startTime;
		this.endTime = endTime;
		this.exportFileType = exportFileType;
	}

	/**
	 * Compares the cheap booleans first, then each reference field, where null equals only null;
	 * the inherited paging and sort fields play no part.
	 */
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ComplaintSummaryQueryVO))
			return false;
		ComplaintSummaryQueryVO other = (ComplaintSummaryQueryVO) o;
		// Asking the other object's canEqual keeps equality symmetric if a subclass overrides
		// canEqual to refuse the base type.
		if (!other.canEqual(this))
			return false;
		if (isByChannel() != other.isByChannel())
			return false;
		if (isBySp() != other.isBySp())
			return false;
		if (isByDay() != other.isByDay())
			return false;
		Object this$spId = getSpId(), other$spId = other.getSpId();
		if ((this$spId == null) ? (other$spId != null) : !this$spId.equals(other$spId))
			return false;
		Object this$spName = getSpName(),
				other$spName = other.getSpName();
		if ((this$spName == null) ? (other$spName != null) : !this$spName.equals(other$spName))
			return false;
		Object this$channelId = getChannelId(),
				other$channelId = other.getChannelId();
		if ((this$channelId == null) ? (other$channelId != null) : !this$channelId.equals(other$channelId))
			return false;
		Object this$queryTimeType = getQueryTimeType(),
				other$queryTimeType = other.getQueryTimeType();
		if ((this$queryTimeType == null) ? (other$queryTimeType != null)
				: !this$queryTimeType.equals(other$queryTimeType))
			return false;
		Object this$spType = getSpType(),
				other$spType = other.getSpType();
		if ((this$spType == null) ? (other$spType != null) : !this$spType.equals(other$spType))
			return false;
		Object this$spSaler = getSpSaler(),
				other$spSaler = other.getSpSaler();
		if ((this$spSaler == null) ? (other$spSaler != null) : !this$spSaler.equals(other$spSaler))
			return false;
		Object this$startTime = getStartTime(),
				other$startTime = other.getStartTime();
		if ((this$startTime == null) ? (other$startTime != null) : !this$startTime.equals(other$startTime))
			return false;
		Object this$endTime = getEndTime(),
				other$endTime = other.getEndTime();
		if ((this$endTime == null) ? (other$endTime != null) : !this$endTime.equals(other$endTime))
			return false;
		Object this$exportFileType = getExportFileType(),
				other$exportFileType = other.getExportFileType();
		return !((this$exportFileType == null) ?
				(other$exportFileType != null) :
				!this$exportFileType.equals(other$exportFileType));
	}

	protected boolean canEqual(Object other) {
		return other instanceof ComplaintSummaryQueryVO;
	}

	/**
	 * Multiplies the running result by 59 before adding each field's code: 79 for true, 97 for
	 * false and 43 for null. With every flag false and every reference null, it goes 1*59+97=156,
	 * then 156*59+97=9301. Later steps exceed int and wrap, as Java arithmetic defines, and the
	 * value still matches equals over the same fields.
	 */
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		result = result * 59 + (isByChannel() ? 79 : 97);
		result = result * 59 + (isBySp() ? 79 : 97);
		result = result * 59 + (isByDay() ? 79 : 97);
		Object $spId = getSpId();
		result = result * 59 + (($spId == null) ? 43 : $spId.hashCode());
		Object $spName = getSpName();
		result = result * 59 + (($spName == null) ? 43 : $spName.hashCode());
		Object $channelId = getChannelId();
		result = result * 59 + (($channelId == null) ? 43 : $channelId.hashCode());
		Object $queryTimeType = getQueryTimeType();
		result = result * 59 + (($queryTimeType == null) ? 43 : $queryTimeType.hashCode());
		Object $spType = getSpType();
		result = result * 59 + (($spType == null) ? 43 : $spType.hashCode());
		Object $spSaler = getSpSaler();
		result = result * 59 + (($spSaler == null) ? 43 : $spSaler.hashCode());
		Object $startTime = getStartTime();
		result = result * 59 + (($startTime == null) ? 43 : $startTime.hashCode());
		Object $endTime = getEndTime();
		result = result * 59 + (($endTime == null) ? 43 : $endTime.hashCode());
		Object $exportFileType = getExportFileType();
		return result * 59 + (($exportFileType == null) ? 43 : $exportFileType.hashCode());
	}
}
