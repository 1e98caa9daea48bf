/*
 * Paged filter for per-task send statistics by task, channel and a date range given as yyyy-MM-dd
 * in the examples.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * callSuper = false: equals and hashCode skip PageParams, while toString prints it.
 */
@Schema(description = "管理后台 - 任务发送统计查询 Request VO")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class SmsSummaryListReqVO extends PageParams {
    @Schema(description = "任务ID")
    private String taskId;
    @Schema(description = "通道ID")
    private String channelId;
    @Schema(description = "统计开始时间", example = "2024-01-01")
    private String startTime;
    @Schema(description = "统计结束时间", example = "2024-01-31")
    private String endTime;
}
