/*
 * Carries the optional channel id and gateway name filters for a channel list query; Lombok
 * generates accessors, chainable setters, equals, hashCode, toString and both constructors.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 短信通道列表 Request VO")
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class ChannelInfoQueryVO {

    @Schema(description = "通道ID", example = "1001")
    private String channelId;

    @Schema(description = "短信网关名称", example = "示例网关")
    private String channelName;


}
