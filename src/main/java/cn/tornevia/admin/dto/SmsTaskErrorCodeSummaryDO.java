/*
 * Holds one count of an error code within a platform task at a stat time. There is no @Accessors
 * chaining, so setters return void.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Date;

@Schema(description = "平台任务错误码统计")
@Data
public class SmsTaskErrorCodeSummaryDO {
    @Schema(description = "任务ID")
    private String taskId;
    @Schema(description = "错误码")
    private String errorCode;
    @Schema(description = "数量")
    private Integer num;
    @Schema(description = "汇总时间")
    private Date statTime;
}
