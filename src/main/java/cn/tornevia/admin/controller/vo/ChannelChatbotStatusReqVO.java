/*
 * Request body for enabling or disabling a chatbot. All four fields are required.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Schema(description = "Chatbot 启停参数")
@Data
public class ChannelChatbotStatusReqVO {

    @NotBlank(message = "通道模板类型不能为空")
    @Schema(description = "通道模板类型")
    private String channelType;

    @NotNull(message = "通道ID不能为空")
    @Schema(description = "通道ID")
    private Integer channelid;

    @NotBlank(message = "Chatbot不能为空")
    @Schema(description = "Chatbot")
    private String chatbot;

    /**
     * Only null is rejected; values other than 0 and 1 pass validation.
     */
    @NotNull(message = "状态不能为空")
    @Schema(description = "状态(0-正常,1-停用)")
    private Integer status;
}
