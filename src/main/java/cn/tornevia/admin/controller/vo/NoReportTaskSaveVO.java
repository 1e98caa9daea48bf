/*
 * Request body for creating an unknown-status generation task. Enterprise, start and end are
 * required.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Schema(description = "管理后台 - 未知状态生成任务新增 Request VO")
@Data
public class NoReportTaskSaveVO {
    /**
     * The ID is unvalidated and may be null.
     */
    @Schema(description = "任务ID")
    private Integer id;
    @Schema(description = "企业ID", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "企业ID不能为空")
    private Integer spId;
    @Schema(description = "签名")
    private String sign;
    /**
     * The example shows the expected time format, but only blankness is validated. The order of
     * start and end is unchecked.
     */
    @Schema(description = "开始时间", requiredMode = Schema.RequiredMode.REQUIRED, example = "2024-01-01 00:00:00")
    @NotBlank(message = "开始时间不能为空")
    private String startTime;
    @Schema(description = "结束时间", requiredMode = Schema.RequiredMode.REQUIRED, example = "2024-01-01 23:59:59")
    @NotBlank(message = "结束时间不能为空")
    private String endTime;
    @Schema(description = "任务状态")
    private Integer status;
    /**
     * The count carries no bound, so zero or negative values pass.
     */
    @Schema(description = "号码数量")
    private Integer num;
}
