package cn.tornevia.admin.service;

import cn.tornevia.admin.dto.AlarmChannelOnlineDTO;
import cn.tornevia.admin.dto.KeyWordShuntDO;
import cn.tornevia.admin.dto.PaConfigDO;

import java.util.List;
import java.util.Map;

/**
 * 告警渠道上下线Service接口
 */
public interface AlarmChannelOnlineService {

    /**
     * 通道列表查询
     */
    List<AlarmChannelOnlineDTO> getChannelList(AlarmChannelOnlineDTO queryDTO);
    
    /**
     * 保存通道分流
     */
    void saveChannelShunt(Integer operatorType, KeyWordShuntDO shuntDO, 
                         String channelGroupId, Integer flag, String beginTime, String endTime);
    
    /**
     * 根据ID查询PA配置
     */
    PaConfigDO getPaConfigById(PaConfigDO paConfig);
    
    /**
     * 根据通道ID查询标签通道
     */
    List<KeyWordShuntDO> getSignChannelByChannelId(String channelId);
    
    /**
     * 获取组通道和权重
     */
    Map<String, String> getGroupChannelsAndWeight(String groupId);
}
