/*
 * Filters for the chatbot export. They match the paged query's filters but extend nothing, so the
 * export carries no paging fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "Chatbot 导出参数")
@Data
public class ChannelChatbotExportReqVO {

    /**
     * The allowed template types are documented but not enforced.
     */
    @Schema(description = "通道模板类型(csp/5g/gkCsp/telecomCsp/unicomCsp)")
    private String channelType;

    @Schema(description = "通道ID")
    private Integer channelid;

    @Schema(description = "签名")
    private String sign;

    @Schema(description = "Chatbot")
    private String chatbot;
}
