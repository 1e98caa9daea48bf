/*
 * One sample of a channel's send speed: the time it was taken, the speed as an Integer and a type
 * code.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "通道发送速度")
@Data
@Accessors(chain = true)
public class ChannelSendSpeedDO {

    @Schema(description = "监控时间")
    private String monitorTime;

    @Schema(description = "速度")
    private Integer speed;

    @Schema(description = "类型")
    private Integer type;
}
