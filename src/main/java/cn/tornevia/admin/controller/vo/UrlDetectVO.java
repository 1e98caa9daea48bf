/*
 * Parameters for URL checking in two shapes: by task, which needs taskId and otype, or by direct
 * input, which needs url.
 */
package cn.tornevia.admin.controller.vo;

import cn.tornevia.admin.util.SpringValidFactory;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Schema(description = "接口审核 - URL检测参数")
public class UrlDetectVO {

    /**
     * Group constraints run only when their group is validated, so default-group validation checks
     * none of these fields.
     */
    @NotBlank(message = "任务ID不能为空", groups = SpringValidFactory.UrlDetectByTask.class)
    @Schema(description = "任务ID")
    private String taskId;

    @Schema(description = "企业ID")
    private String spId;

    @NotNull(message = "运营商不能为空", groups = SpringValidFactory.UrlDetectByTask.class)
    @Schema(description = "运营商类型")
    private Integer otype;

    /**
     * Checked only in the input group, so a task-based check may leave url empty.
     */
    @NotBlank(message = "链接不能为空", groups = SpringValidFactory.UrlDetectByInput.class)
    @Schema(description = "链接")
    private String url;
}
