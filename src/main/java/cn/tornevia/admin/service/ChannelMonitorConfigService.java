/*
 * Declares the channel monitoring settings. One read returns a channel's combined monitoring
 * configuration as a view object. Five writes each save one part of it (status, alarm contact,
 * queue, error, network) from its own data object.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.ChannelMonitorConfigVO;
import cn.tornevia.admin.dto.ChannelAlarmContactDO;
import cn.tornevia.admin.dto.ChannelMonitorErrorDO;
import cn.tornevia.admin.dto.ChannelMonitorNetworkDO;
import cn.tornevia.admin.dto.ChannelMonitorQueueDO;
import cn.tornevia.admin.dto.ChannelMonitorStatusDO;

/**
 * 通道监控 Service
 */
public interface ChannelMonitorConfigService {

    /**
     * 获取通道相关监控配置数据
     *
     * @param channelId 通道id
     * @return 通道监控配置
     */
    ChannelMonitorConfigVO getChannelMonitorConfig(Integer channelId);

    /**
     * Each save returns void, so a caller that needs the stored result must call
     * getChannelMonitorConfig again.
     */
    void saveStatusConfig(ChannelMonitorStatusDO statusConfig);

    void saveAlarmContact(ChannelAlarmContactDO alarmContact);

    void saveQueueConfig(ChannelMonitorQueueDO queueConfig);

    void saveErrorConfig(ChannelMonitorErrorDO errorConfig);

    void saveNetworkConfig(ChannelMonitorNetworkDO networkConfig);
}
