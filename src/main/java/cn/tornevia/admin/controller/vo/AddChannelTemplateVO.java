/*
 * Request body for adding a channel template. Channel, enterprise and content are required; task
 * ID, sign and operator type are optional and unchecked.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Chained accessors make each setter return this, so calls can be strung together.
 */
@Data
@Accessors(chain = true)
@Schema(description = "接口审核 - 添加通道模板")
public class AddChannelTemplateVO {

    @Schema(description = "任务ID")
    private String taskId;

    @NotNull(message = "通道ID不能为空")
    @Schema(description = "通道ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer channelId;

    @NotNull(message = "企业ID不能为空")
    @Schema(description = "企业ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer spId;

    @NotBlank(message = "模板内容不能为空")
    @Schema(description = "模板内容", requiredMode = Schema.RequiredMode.REQUIRED)
    private String content;

    @Schema(description = "签名")
    private String sign;

    @Schema(description = "运营商类型")
    private Integer otype;
}
