/*
 * Request body for putting a channel online or offline.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "通道上下线参数")
@Data
public class ChannelStatusUpdateReqVO {

    /**
     * The ID is a Long, while most other channel IDs are Integer.
     */
    @Schema(description = "通道ID")
    private Long id;

    @Schema(description = "状态(0-下线,1-上线)")
    private Integer status;
}
