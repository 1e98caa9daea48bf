/*
 * Search criteria for platform audit, with no validation constraints on any field.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Schema(description = "平台审核 - 搜索审核条件")
public class PlatformSearchAuditVO {

    @Schema(description = "任务ID")
    private String taskId;

    @Schema(description = "企业ID")
    private String spId;

    @Schema(description = "短信内容")
    private String content;

    @Schema(description = "签名")
    private String sign;

    @Schema(description = "运营商类型")
    private Integer otype;

    /**
     * The format and order of the time bounds are not checked.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    /**
     * Status and auditReason are hidden from the API docs but still settable.
     */
    @Schema(description = "状态", hidden = true)
    private Integer status;

    @Schema(description = "审核人", hidden = true)
    private String auditReason;
}
