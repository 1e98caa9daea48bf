package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.ChannelChatbotPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelChatbotSaveReqVO;
import cn.tornevia.admin.dto.ChannelChatbotListDTO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 渠道机器人配置 Mapper
 */
public interface ChannelChatbotMapper {

    /**
     * CSP 渠道分页
     */
    Page<ChannelChatbotListDTO> listPageCsp(Page<ChannelChatbotListDTO> page, @Param("reqVO") ChannelChatbotPageReqVO reqVO);

    /**
     * 电信/联通 渠道分页
     */
    Page<ChannelChatbotListDTO> listPageTelecom(Page<ChannelChatbotListDTO> page, @Param("reqVO") ChannelChatbotPageReqVO reqVO);

    /**
     * 根据ID获取 CSP 渠道详情
     */
    ChannelChatbotListDTO getCspById(@Param("id") Integer id);

    /**
     * 根据ID获取 电信/联通 渠道详情
     */
    ChannelChatbotListDTO getTelecomById(@Param("id") Integer id);

    /**
     * 新增 CSP 渠道
     */
    int insertCsp(@Param("reqVO") ChannelChatbotSaveReqVO reqVO);

    /**
     * 更新 CSP 渠道
     */
    int updateCsp(@Param("reqVO") ChannelChatbotSaveReqVO reqVO);

    /**
     * 新增电信/联通渠道
     */
    int insertTelecom(@Param("reqVO") ChannelChatbotSaveReqVO reqVO);

    /**
     * 更新电信/联通渠道
     */
    int updateTelecom(@Param("reqVO") ChannelChatbotSaveReqVO reqVO);

    /**
     * 删除 CSP 渠道
     */
    int deleteCspById(@Param("id") Integer id);

    /**
     * 删除电信/联通渠道
     */
    int deleteTelecomById(@Param("id") Integer id);

    /**
     * 切换 CSP 渠道状态
     */
    int updateCspStatus(@Param("channelid") Integer channelId, @Param("chatbot") String chatbot, @Param("status") Integer status);

    /**
     * 切换电信/联通渠道状态
     */
    int updateTelecomStatus(@Param("channelid") Integer channelId, @Param("chatbot") String chatbot, @Param("status") Integer status);

    /**
     * CSP 列表导出（不分页）
     */
    List<ChannelChatbotListDTO> listCsp(@Param("reqVO") ChannelChatbotPageReqVO reqVO);

    /**
     * 电信/联通 列表导出（不分页）
     */
    List<ChannelChatbotListDTO> listTelecom(@Param("reqVO") ChannelChatbotPageReqVO reqVO);

    /**
     * 从 sms 表查询渠道的 agentId
     */
    String selectAgentIdFromSms(@Param("channelId") Integer channelId);

    /**
     * 查询 chatbot 配置列表
     * @param channelId 渠道 ID
     * @param agentIds agentId 列表
     */
    List<Map<String, String>> selectChatbotConfig(@Param("channelId") Integer channelId, @Param("agentIds") String agentIds);

    /**
     * 查询 chatbot 配置列表
     */
    List<Map<String, String>> selectGkChatbotConfig(@Param("channelId") Integer channelId, @Param("agentIds") String agentIds);

    /**
     * 查询电信/联通 chatbot 配置列表
     */
    List<Map<String, String>> selectTelecomUnicomChatbotConfig(@Param("channelId") Integer channelId, @Param("agentIds") String agentIds);

    /**
     * 批量更新 chatbot 配置
     */
    int batchUpdateChatbotConfig(@Param("channelId") Integer channelId, @Param("param") List<Map<String, String>> list);

    /**
     * 批量更新电信/联通 chatbot 配置
     */
    int batchUpdateTelecomUnicomChatbotConfig(@Param("channelId") Integer channelId, @Param("param") List<Map<String, String>> list);
}
