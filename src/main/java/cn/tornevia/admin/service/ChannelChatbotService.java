package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.ChannelChatbotExportReqVO;
import cn.tornevia.admin.controller.vo.ChannelChatbotPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelChatbotSaveReqVO;
import cn.tornevia.admin.controller.vo.ChannelChatbotStatusReqVO;
import cn.tornevia.admin.controller.vo.ChannelChatbotSyncReqVO;
import cn.tornevia.admin.dto.ChannelChatbotListDTO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

/**
 * 智能体通道服务类
 */
public interface ChannelChatbotService {

    /**
     * 分页查询智能体通道列表
     */
    Page<ChannelChatbotListDTO> listPageChannelChatbot(Page<ChannelChatbotListDTO> initPageParams, ChannelChatbotPageReqVO reqVO);

    /**
     * 保存/更新智能体通道信息
     */
    void saveChannelChatbot(ChannelChatbotSaveReqVO saveReqVO);

    /**
     * 删除智能体通道信息
     */
    void deleteChannelChatbot(Integer spId, String channelId);

    /**
     * 状态开关
     */
    void updateChannelChatbotStatus(ChannelChatbotStatusReqVO reqVO);

    /**
     * 导出智能体通道列表
     */
    List<ChannelChatbotListDTO> exportListChannelChatbot(ChannelChatbotExportReqVO reqVO);

    /**
     * 同步智能体通道信息
     */
    void syncChannelChatbot(ChannelChatbotSyncReqVO reqVO);
}
