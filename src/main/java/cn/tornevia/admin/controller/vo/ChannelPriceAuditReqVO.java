/*
 * Request body for approving or rejecting a channel price record.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "通道价格审核参数")
@Data
public class ChannelPriceAuditReqVO {

    @Schema(description = "价格记录ID")
    private Integer id;

    /**
     * Unvalidated, so null or other codes are accepted.
     */
    @Schema(description = "审核状态(1-通过,3-驳回)")
    private Integer status;
}
