/*
 * Paging filter for channel sensitive words by word and channel. Equality includes the PageParams
 * fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Schema(description = "通道敏感词分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class ChannelSensitiveWordPageReqVO extends PageParams {

    @Schema(description = "敏感词")
    private String content;

    @Schema(description = "通道ID")
    private Integer channelId;
}
