/*
 * Reads and writes five kinds of per-channel monitoring settings through MonitorMapper, each kind
 * looked up by channel id. getChannelMonitorConfig gathers all five into one view object, running
 * one query per kind. Each save method is an upsert: it looks up the stored row for the data's
 * channel id and inserts when none is found. Otherwise it copies that row's id onto the incoming
 * data before updating.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.controller.vo.ChannelMonitorConfigVO;
import cn.tornevia.admin.dto.ChannelAlarmContactDO;
import cn.tornevia.admin.dto.ChannelMonitorErrorDO;
import cn.tornevia.admin.dto.ChannelMonitorNetworkDO;
import cn.tornevia.admin.dto.ChannelMonitorQueueDO;
import cn.tornevia.admin.dto.ChannelMonitorStatusDO;
import cn.tornevia.admin.mapper.MonitorMapper;
import cn.tornevia.admin.service.ChannelMonitorConfigService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ChannelMonitorConfigServiceImpl implements ChannelMonitorConfigService {

    private final MonitorMapper monitorMapper;

    @Override
    public ChannelMonitorConfigVO getChannelMonitorConfig(Integer channelId) {
        // Each section is fetched independently, so the view holds whatever each lookup returns
        // for this channel.
        ChannelMonitorConfigVO vo = new ChannelMonitorConfigVO();
        vo.setStatusForm(monitorMapper.getStatusConfig(channelId));
        vo.setConfigForm(monitorMapper.getAlarmContactConfig(channelId));
        vo.setQueueMonitor(monitorMapper.getQueueConfig(channelId));
        vo.setErrorCode(monitorMapper.getErrorConfig(channelId));
        vo.setNetworkMonitor(monitorMapper.getNetworkConfig(channelId));
        return vo;
    }

    /**
     * The lookup and the write run in one transaction that rolls back on any exception, checked or
     * unchecked.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveStatusConfig(ChannelMonitorStatusDO data) {
        ChannelMonitorStatusDO existed = monitorMapper.getStatusConfig(data.getChannelId());
        if (existed == null) {
            monitorMapper.insertStatusConfig(data);
        } else {
            // The id comes from the stored row and overrides any id the caller sent, so the update
            // targets the row already held for this channel.
            data.setId(existed.getId());
            monitorMapper.updateStatusConfig(data);
        }
    }

    /**
     * Same lookup-then-insert-or-update steps as the status config, applied to alarm contacts.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveAlarmContact(ChannelAlarmContactDO data) {
        ChannelAlarmContactDO existed = monitorMapper.getAlarmContactConfig(data.getChannelId());
        if (existed == null) {
            monitorMapper.insertAlarmContactConfig(data);
        } else {
            data.setId(existed.getId());
            monitorMapper.updateAlarmContactConfig(data);
        }
    }

    /**
     * Same upsert by channel id, for the queue settings.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveQueueConfig(ChannelMonitorQueueDO data) {
        ChannelMonitorQueueDO existed = monitorMapper.getQueueConfig(data.getChannelId());
        if (existed == null) {
            monitorMapper.insertQueueConfig(data);
        } else {
            data.setId(existed.getId());
            monitorMapper.updateQueueConfig(data);
        }
    }

    /**
     * Same upsert by channel id, for the error-code settings.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveErrorConfig(ChannelMonitorErrorDO data) {
        ChannelMonitorErrorDO existed = monitorMapper.getErrorConfig(data.getChannelId());
        if (existed == null) {
            monitorMapper.insertErrorConfig(data);
        } else {
            data.setId(existed.getId());
            monitorMapper.updateErrorConfig(data);
        }
    }

    /**
     * Same upsert by channel id, for the network settings.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveNetworkConfig(ChannelMonitorNetworkDO data) {
        ChannelMonitorNetworkDO existed = monitorMapper.getNetworkConfig(data.getChannelId());
        if (existed == null) {
            monitorMapper.insertNetworkConfig(data);
        } else {
            data.setId(existed.getId());
            monitorMapper.updateNetworkConfig(data);
        }
    }

    /**
     * The mapper is the only dependency and is set once through this constructor.
     */
    public ChannelMonitorConfigServiceImpl(MonitorMapper monitorMapper) {
        this.monitorMapper = monitorMapper;
    }
}
