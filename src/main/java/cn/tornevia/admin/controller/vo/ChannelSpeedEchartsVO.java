/*
 * Query for a channel's delivery-speed chart over a time range, filtered by report result. It
 * carries no paging.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 通道速度图表查询")
@Data
@Accessors(chain = true)
public class ChannelSpeedEchartsVO {

    @Schema(description = "通道ID")
    private Integer channelId;

    /**
     * The time format is documented only; the strings are not parsed or checked here.
     */
    @Schema(description = "开始时间 yyyy-MM-dd HH:mm:ss")
    private String startTime;

    @Schema(description = "结束时间 yyyy-MM-dd HH:mm:ss")
    private String endTime;

    @Schema(description = "状态报告类型 0成功 1失败")
    private Integer type;
}
