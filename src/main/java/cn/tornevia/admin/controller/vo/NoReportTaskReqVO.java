/*
 * Paging filter for unknown-status generation tasks. toString includes the inherited PageParams
 * fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Schema(description = "管理后台 - 未知状态生成任务分页 Request VO")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class NoReportTaskReqVO extends PageParams {
    @Schema(description = "企业ID")
    private Integer spId;
    @Schema(description = "签名")
    private String sign;
    @Schema(description = "任务状态(0-待确认,1-已确认,4-已取消)")
    private Integer status;
}
