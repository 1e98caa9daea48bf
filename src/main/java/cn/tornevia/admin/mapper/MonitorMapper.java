package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.ChannelSpeedEchartsVO;
import cn.tornevia.admin.dto.ChannelAlarmContactDO;
import cn.tornevia.admin.dto.ChannelMonitorErrorDO;
import cn.tornevia.admin.dto.ChannelMonitorNetworkDO;
import cn.tornevia.admin.dto.ChannelMonitorQueueDO;
import cn.tornevia.admin.dto.ChannelMonitorStatusDO;
import cn.tornevia.admin.dto.ChannelSendSpeedDO;

import java.util.List;

/**
 * 通道流速响应码接口
 */
public interface MonitorMapper {

        /**
         * 查询通道发送速度数据
         *
         * @param query 查询条件
         * @return 通道发送速度数据
         */
        List<ChannelSendSpeedDO> listSpChannelSpeed(ChannelSpeedEchartsVO query);

        /**
         * 查询状态报告数据量
         *
         * @param query 查询条件
         * @return 状态报告数据
         */
        List<ChannelSendSpeedDO> listSpReportSpeed(ChannelSpeedEchartsVO query);

        /**
         * 获取状态监控配置
         */
        ChannelMonitorStatusDO getStatusConfig(Integer id);

        /**
         * 插入状态监控配置
         */
        Integer insertStatusConfig(ChannelMonitorStatusDO configDO);

        /**
         * 更新状态监控配置
         */
        Integer updateStatusConfig(ChannelMonitorStatusDO configDO);

        /**
         * 获取告警通知配置
         */
        ChannelAlarmContactDO getAlarmContactConfig(Integer id);

        /**
         * 插入告警通知配置
         */
        Integer insertAlarmContactConfig(ChannelAlarmContactDO configDO);

        /**
         * 更新告警通知配置
         */
        Integer updateAlarmContactConfig(ChannelAlarmContactDO configDO);

        /**
         * 获取积压告警配置
         */
        ChannelMonitorQueueDO getQueueConfig(Integer id);

        /**
         * 插入积压告警配置
         */
        Integer insertQueueConfig(ChannelMonitorQueueDO configDO);

        /**
         * 更新积压告警配置
         */
        Integer updateQueueConfig(ChannelMonitorQueueDO configDO);

        /**
         * 获取异常监控配置
         */
        ChannelMonitorErrorDO getErrorConfig(Integer id);

        /**
         * 插入异常监控配置
         */
        Integer insertErrorConfig(ChannelMonitorErrorDO configDO);

        /**
         * 更新异常监控配置
         */
        Integer updateErrorConfig(ChannelMonitorErrorDO configDO);

        /**
         * 获取网络异常告警配置
         */
        ChannelMonitorNetworkDO getNetworkConfig(Integer id);

        /**
         * 插入网络异常告警配置
         */
        Integer insertNetworkConfig(ChannelMonitorNetworkDO configDO);

        /**
         * 更新网络异常告警配置
         */
        Integer updateNetworkConfig(ChannelMonitorNetworkDO configDO);

}
