/*
 * Task that generates unknown-status records for one account and signature over a time range, with
 * the count of numbers involved.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "未知状态生成任务")
@Data
public class NoReportTaskDO {
    @Schema(description = "任务ID")
    private Integer id;
    @Schema(description = "企业ID")
    private Integer spId;
    @Schema(description = "企业名称")
    private String spName;
    @Schema(description = "签名")
    private String sign;
    @Schema(description = "开始时间")
    private String startTime;
    @Schema(description = "结束时间")
    private String endTime;
    @Schema(description = "号码数量")
    private Integer num;
    /**
     * Per its description, 0 means awaiting confirmation, 1 confirmed and 4 cancelled.
     */
    @Schema(description = "任务状态(0-待确认,1-已确认,4-已取消)")
    private Integer status;
    @Schema(description = "创建时间")
    private String createtime;
}
