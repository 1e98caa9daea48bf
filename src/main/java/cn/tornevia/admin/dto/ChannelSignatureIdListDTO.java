/*
 * One list row tying a channel to a signature id and its signature, with the channel name and
 * creation time.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "短信通道签名ID列表行")
@Data
public class ChannelSignatureIdListDTO {

    @Schema(description = "ID")
    private Integer id;

    @Schema(description = "通道ID")
    private Integer channelid;

    @Schema(description = "通道名称")
    private String channelName;

    /**
     * signid is text, while id and channelid are Integers.
     */
    @Schema(description = "签名ID")
    private String signid;

    @Schema(description = "签名")
    private String sign;

    @Schema(description = "创建时间")
    private String createTime;
}
