/*
 * Paging filter for receipt re-push tasks. toString includes the inherited fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Schema(description = "管理后台 - 回执重推任务分页 Request VO")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class ReReportTaskReqVO extends PageParams {
    @Schema(description = "企业ID")
    private Integer spId;
    @Schema(description = "任务状态(0-待确认,1-已确认,4-已取消)")
    private Integer status;
}
