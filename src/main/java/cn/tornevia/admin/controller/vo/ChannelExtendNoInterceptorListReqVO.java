/*
 * Paging filter for sub-extension-number interception by channel and sub-extension. Setters chain,
 * and equality includes the PageParams fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 通道子扩展号拦截列表查询")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ChannelExtendNoInterceptorListReqVO extends PageParams {

    @Schema(description = "通道ID")
    private Integer channelId;

    @Schema(description = "子扩展号")
    private String callmdn;
}
