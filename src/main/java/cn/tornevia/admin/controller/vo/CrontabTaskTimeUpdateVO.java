/*
 * Request body for rescheduling a task. Both fields are required.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Schema(description = "修改定时任务时间")
public class CrontabTaskTimeUpdateVO {

    @NotBlank(message = "任务ID不能为空")
    @Schema(description = "任务ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private String id;

    /**
     * Only presence is checked; the time format is not.
     */
    @NotBlank(message = "定时时间不能为空")
    @Schema(description = "定时时间", requiredMode = Schema.RequiredMode.REQUIRED)
    private String bookTime;
}
