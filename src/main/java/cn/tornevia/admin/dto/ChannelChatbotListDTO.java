/*
 * One chatbot list row: the channel and signature a chatbot belongs to, plus its CSP token and app
 * credentials.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "Chatbot 列表行")
@Data
public class ChannelChatbotListDTO {

    @Schema(description = "ID")
    private Integer id;

    /**
     * channelid and createtime keep their lowercase spelling in bean properties and JSON keys.
     */
    @Schema(description = "通道ID")
    private Integer channelid;

    @Schema(description = "签名")
    private String sign;

    @Schema(description = "Chatbot")
    private String chatbot;

    @Schema(description = "CSP Token")
    private String csptoken;

    @Schema(description = "AppId")
    private String appId;

    @Schema(description = "AppKey")
    private String appKey;

    @Schema(description = "创建时间")
    private String createtime;

    /**
     * Status 0 means active and 1 disabled, per its description.
     */
    @Schema(description = "状态(0-正常,1-停用)")
    private Integer status;
}
