/*
 * Collects the filters for paging through API-audit modification tasks, on top of the paging
 * fields inherited from PageParams. Setters return this so filters can be chained. toString
 * prefixes the parent's text, so paging values appear alongside the filters in logs.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 查询页所需数据
 */
@Schema(description = "Api接口审核修改内容任务列表")
public class ApiAuditModifyListVO extends PageParams {

    /**
     * No field here carries a validation constraint, so every filter may arrive null.
     */
    @Schema(description = "企业id")
    private String spId;

    @Schema(description = "修改内容")
    private String content;

    @Schema(description = "审核状态")
    private Integer status;

    @Schema(description = "修改的短信类型")
    private Integer contentType;

    /**
     * Both time bounds are plain Strings; this class checks neither their format nor that
     * startTime comes before endTime.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    public String getSpId() {
        return this.spId;
    }

    public String getContent() {
        return this.content;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Integer getContentType() {
        return this.contentType;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public ApiAuditModifyListVO setSpId(String spId) {
        this.spId = spId;
        return this;
    }

    public ApiAuditModifyListVO setContent(String content) {
        this.content = content;
        return this;
    }

    public ApiAuditModifyListVO setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public ApiAuditModifyListVO setContentType(Integer contentType) {
        this.contentType = contentType;
        return this;
    }

    public ApiAuditModifyListVO setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public ApiAuditModifyListVO setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    @Override
    public String toString() {
        // super.toString() comes first, so this output depends on what PageParams prints for its
        // own fields.
        return "ApiAuditModifyListVO(super=" + super.toString() + ", spId=" + this.getSpId() + ", content=" + this.getContent() + ", status=" + this.getStatus() + ", contentType=" + this.getContentType() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ")";
    }
}
