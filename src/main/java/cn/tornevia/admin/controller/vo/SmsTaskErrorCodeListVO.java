/*
 * Paged filter for error-code counts of platform tasks, by task id, error code and a date range
 * whose examples use yyyy-MM-dd.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality ignores inherited paging fields because callSuper is false; toString still shows them.
 */
@Schema(description = "管理后台 - 平台任务错误码统计查询 Request VO")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class SmsTaskErrorCodeListVO extends PageParams {
    @Schema(description = "任务ID")
    private String taskId;
    @Schema(description = "错误码")
    private String errorCode;
    @Schema(description = "统计开始时间", example = "2024-01-01")
    private String startTime;
    @Schema(description = "统计结束时间", example = "2024-01-31")
    private String endTime;
}
