/*
 * Holds one channel price entry with chained setters, keyed by channel, province and carrier, and
 * effective from effectTime.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "通道历史价格表")
@Data
@Accessors(chain = true)
public class ChannelHistoryPriceTable {

    @Schema(description = "ID")
    private Integer id;

    @Schema(description = "通道ID")
    private Integer channelId;

    @Schema(description = "通道价格")
    private String channelPrice;

    @Schema(description = "省份")
    private String province;

    /**
     * otype and status are numeric codes whose values are listed in their schema descriptions,
     * while price, times and operator are kept as text.
     */
    @Schema(description = "运营商(0-全国,1-联通,2-移动,3-电信)")
    private Integer otype;

    @Schema(description = "生效时间")
    private String effectTime;

    @Schema(description = "状态(0-未生效,1-已生效,2-待审核,3-驳回,4-取消)")
    private Integer status;

    @Schema(description = "操作人")
    private String user;

    @Schema(description = "创建时间")
    private String createTime;
}
