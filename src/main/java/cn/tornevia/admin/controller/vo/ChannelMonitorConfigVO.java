/*
 * Bundles five channel monitor objects, one field per DO type (status, alarm contact, queue, error
 * and network), into one object; Lombok generates getters, chainable setters, equals, hashCode and
 * toString over them.
 */
package cn.tornevia.admin.controller.vo;

import cn.tornevia.admin.dto.ChannelAlarmContactDO;
import cn.tornevia.admin.dto.ChannelMonitorErrorDO;
import cn.tornevia.admin.dto.ChannelMonitorNetworkDO;
import cn.tornevia.admin.dto.ChannelMonitorQueueDO;
import cn.tornevia.admin.dto.ChannelMonitorStatusDO;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ChannelMonitorConfigVO {

    private ChannelMonitorStatusDO statusForm;

    private ChannelAlarmContactDO configForm;

    private ChannelMonitorQueueDO queueMonitor;

    private ChannelMonitorErrorDO errorCode;

    private ChannelMonitorNetworkDO networkMonitor;
}
