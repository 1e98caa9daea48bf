/*
 * Request body for syncing chatbots of one channel; the template type is optional.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Schema(description = "Chatbot 同步参数")
@Data
public class ChannelChatbotSyncReqVO {

    /**
     * The JSON key here is "channelId", not the "channelid" used by the other chatbot bodies.
     */
    @NotNull(message = "通道ID不能为空")
    @Schema(description = "通道ID")
    private Integer channelId;

    @Schema(description = "通道模板类型")
    private String channelType;
}
