/*
 * Paging filter for chatbots. Equality includes the inherited PageParams fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Schema(description = "Chatbot 分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class ChannelChatbotPageReqVO extends PageParams {

    @Schema(description = "通道模板类型(csp/5g/gkCsp/telecomCsp/unicomCsp)")
    private String channelType;

    /**
     * The lowercase field name makes the JSON key "channelid", unlike the camel-case "channelId"
     * in some sibling bodies.
     */
    @Schema(description = "通道ID")
    private Integer channelid;

    @Schema(description = "签名")
    private String sign;

    @Schema(description = "Chatbot")
    private String chatbot;
}
