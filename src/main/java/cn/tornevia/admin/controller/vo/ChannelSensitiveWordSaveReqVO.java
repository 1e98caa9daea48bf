/*
 * One body serves both adding and editing a channel sensitive word.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Schema(description = "通道敏感词新增/修改参数")
@Data
public class ChannelSensitiveWordSaveReqVO {

    /**
     * The ID is unvalidated; the word and channel are required.
     */
    @Schema(description = "ID")
    private Integer id;

    @NotBlank(message = "敏感词不能为空")
    @Schema(description = "敏感词")
    private String content;

    @NotNull(message = "通道ID不能为空")
    @Schema(description = "通道ID")
    private Integer channelId;
}
