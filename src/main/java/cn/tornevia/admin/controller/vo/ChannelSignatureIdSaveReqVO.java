/*
 * One body serves both adding and editing a channel signature ID.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Schema(description = "短信通道签名ID新增/修改参数")
@Data
public class ChannelSignatureIdSaveReqVO {

    @Schema(description = "ID")
    private Integer id;

    @NotNull(message = "通道ID不能为空")
    @Schema(description = "通道ID")
    private Integer channelid;

    @NotBlank(message = "签名ID不能为空")
    @Schema(description = "签名ID")
    private String signid;

    @Schema(description = "签名")
    private String sign;
}
