/*
 * Alarm contact entry for one channel, holding the alarm flag, the type of object watched, the
 * contacts and the alarm text.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "监控预警，预警联系人")
@Data
@Accessors(chain = true)
public class ChannelAlarmContactDO {

    @Schema(description = "ID")
    private Integer id;

    @Schema(description = "通道ID")
    private Integer channelId;

    @Schema(description = "预警标识")
    private String alarmFlag;

    @Schema(description = "预警对象类型")
    private String alarmObjectType;

    /**
     * Holds every contact for this entry in one String.
     */
    @Schema(description = "预警联系人")
    private String alarmContacts;

    @Schema(description = "预警内容")
    private String alarmContent;
}
