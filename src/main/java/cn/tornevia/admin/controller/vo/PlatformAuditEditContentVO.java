/*
 * Request body for editing a message's content during platform audit. It carries the original text
 * and optional rewritten versions for each operator.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Schema(description = "平台审核 - 修改短信内容")
public class PlatformAuditEditContentVO {

    /**
     * The task ID is a Long here, though other audit bodies use a String.
     */
    @NotNull(message = "任务ID不能为空")
    @Schema(description = "任务ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private Long taskId;

    @NotBlank(message = "企业ID不能为空")
    @Schema(description = "企业ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private String spId;

    @Schema(description = "运营商类型")
    private Integer otype;

    /**
     * The original content is required, while each operator-specific version is optional.
     */
    @NotBlank(message = "原始内容不能为空")
    @Schema(description = "原始内容", requiredMode = Schema.RequiredMode.REQUIRED)
    private String srcContent;

    @Schema(description = "移动内容")
    private String mobileContent;

    @Schema(description = "联通内容")
    private String unicomContent;

    @Schema(description = "电信内容")
    private String telcomContent;

    @Schema(description = "备注")
    private String remark;

    /**
     * hidden=true removes these four fields from the generated API docs only. They remain ordinary
     * fields with setters and can still be bound from a request.
     */
    @Schema(description = "创建时间", hidden = true)
    private String createTime;

    @Schema(description = "状态", hidden = true)
    private Integer status;

    @Schema(description = "来源类型", hidden = true)
    private Integer sourceType;

    @Schema(description = "操作人", hidden = true)
    private String userName;
}
