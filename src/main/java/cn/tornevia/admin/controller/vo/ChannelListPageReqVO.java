/*
 * Paging filter for the channel list by ID, name and status. Setters chain, and equality and hash
 * include the fields inherited from PageParams.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 通道列表查询")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ChannelListPageReqVO extends PageParams {

    @Schema(description = "通道ID")
    private Integer channelId;

    @Schema(description = "通道名称")
    private String channelName;

    @Schema(description = "状态")
    private Integer status;
}
