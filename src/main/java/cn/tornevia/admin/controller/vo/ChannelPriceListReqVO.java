/*
 * Paging filter for channel price history by channel, operator, status and time range. Equality
 * includes the inherited PageParams fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 通道价格历史查询")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ChannelPriceListReqVO extends PageParams {

    @Schema(description = "通道ID")
    private Integer channelId;

    @Schema(description = "运营商")
    private Integer otype;

    @Schema(description = "状态")
    private Integer status;

    /**
     * Start and end times are unchecked text.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;
}
