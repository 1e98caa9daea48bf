/*
 * Holds submit and receipt counts for one task within a time window.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Schema(description = "任务提交/回执统计")
public class CrontabApiSendDetailVO {

    @Schema(description = "任务ID")
    private String taskId;

    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    @Schema(description = "结果,0成功")
    private Integer resResult;

    /**
     * A Long count keeps large totals from overflowing an int.
     */
    @Schema(description = "条数")
    private Long num;
}
