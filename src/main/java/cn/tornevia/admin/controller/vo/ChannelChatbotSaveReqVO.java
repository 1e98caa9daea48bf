/*
 * One body serves both creating and updating a chatbot. Only channelType and channelid are
 * validated.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Schema(description = "Chatbot 新增/修改参数")
@Data
public class ChannelChatbotSaveReqVO {

    /**
     * No constraint is placed on id, so the same shape arrives with or without it.
     */
    @Schema(description = "ID")
    private Integer id;

    @NotBlank(message = "通道模板类型不能为空")
    @Schema(description = "通道模板类型(csp/5g/gkCsp/telecomCsp/unicomCsp)")
    private String channelType;

    @NotNull(message = "通道ID不能为空")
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

    /**
     * Status has no range check and may be null.
     */
    @Schema(description = "状态(0-正常,1-停用)")
    private Integer status;
}
