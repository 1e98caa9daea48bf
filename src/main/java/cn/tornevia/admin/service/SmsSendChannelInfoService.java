/*
 * Declares the send-channel administration operations, built on MyBatis-Plus IService generic CRUD
 * for SmsSendChannelInfoTable. It covers channel lookups and paged lists for Cmpp and HTTP
 * channels, select-option lists, HTTP channel config and templates, channel prices with an audit
 * step, channel groups with their province and sp mappings, video groups, speed chart data and
 * channel status changes. Paged views take a MyBatis-Plus Page plus a request VO and return a Page
 * of the same element type.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.ChannelExtendNoInterceptorListReqVO;
import cn.tornevia.admin.controller.vo.ChannelGroupAddVO;
import cn.tornevia.admin.controller.vo.ChannelGroupProvinceSpAddVO;
import cn.tornevia.admin.controller.vo.ChannelGroupProvinceSpListReqVO;
import cn.tornevia.admin.controller.vo.ChannelGroupQueryVO;
import cn.tornevia.admin.controller.vo.ChannelHttpTemplateVO;
import cn.tornevia.admin.controller.vo.ChannelListPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelPriceAddVO;
import cn.tornevia.admin.controller.vo.ChannelPriceListReqVO;
import cn.tornevia.admin.controller.vo.ChannelProvinceGroupReqVO;
import cn.tornevia.admin.controller.vo.ChannelSpeedEchartsVO;
import cn.tornevia.admin.controller.vo.CmppChannelBaseInfoSaveReqVO;
import cn.tornevia.admin.controller.vo.CmppChannelConfigSaveReqVO;
import cn.tornevia.admin.controller.vo.EditChannelHttpConfigPropertiesVO;
import cn.tornevia.admin.controller.vo.HttpChannelConfigSaveReqVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsStringVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.controller.vo.SmsChannelQueryVO;
import cn.tornevia.admin.controller.vo.SpChannelListQueryVO;
import cn.tornevia.admin.dto.ChannelGroupProvinceSpListDTO;
import cn.tornevia.admin.dto.ChannelPriceDTO;
import cn.tornevia.admin.dto.ChannelProvinceGroupDTO;
import cn.tornevia.admin.dto.ChannelSimpleListDO;
import cn.tornevia.admin.dto.SendChannelHttpConfigDTO;
import cn.tornevia.admin.dto.SmsChannelExtendLimitDO;
import cn.tornevia.admin.dto.SmsProvinceGroupConfigTable;
import cn.tornevia.admin.dto.SmsSendChannelDO;
import cn.tornevia.admin.dto.SpChannelConfigDO;
import cn.tornevia.admin.entity.ChannelSpeedResult;
import cn.tornevia.admin.table.ChannelTemplateTable;
import cn.tornevia.admin.table.HttpChannelTemplateTable;
import cn.tornevia.admin.table.MmsChannelGroupTable;
import cn.tornevia.admin.table.SmsChannelConfigTable;
import cn.tornevia.admin.table.SmsChannelGroupTable;
import cn.tornevia.admin.table.SmsSendChannelInfoTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;
import java.util.Map;

public interface SmsSendChannelInfoService extends IService<SmsSendChannelInfoTable> {

    /** 获取短信渠道基本信息列表 */
    List<SmsSendChannelInfoTable> getChannelBaseInfo(SmsChannelQueryVO smsChannelQueryVO);

    /** 根据渠道id查询mms渠道基本信息 */
    List<SmsSendChannelInfoTable> getMmsChannelBaseInfo(String channelId);

    /**
     * Unpaged form of listPageChannelGroupList, using the same ChannelGroupQueryVO type.
     */
    List<SmsChannelGroupTable> getChannelGroupList(ChannelGroupQueryVO channelGroupQuery);

    /**
     * Takes a config table row as the query argument and returns a single config row.
     */
    SmsChannelConfigTable getChannelConfig(SmsChannelConfigTable channelConfigTable);

    Page<SpChannelConfigDO> listPageSpChannelConfig(Page<SpChannelConfigDO> page, SpChannelListQueryVO channelListQueryVO);

    List<ChannelSimpleListDO> simpleChannelList();

    /**
     * Cmpp and HTTP channel lists share ChannelListPageReqVO and the SmsSendChannelDO page type,
     * so a change to either type affects both listings.
     */
    Page<SmsSendChannelDO> listPageQueryCmppChannelList(Page<SmsSendChannelDO> page, ChannelListPageReqVO req);

    /**
     * Both lookups take a String id and return SmsSendChannelDO; the signatures alone do not show
     * which fields each one fills.
     */
    SmsSendChannelDO getChannelDetailById(String id);

    SmsSendChannelDO getChannelBaseInfoById(String id);

    /**
     * Returns several option lists keyed by String, so a caller gets every group in one call.
     */
    Map<String, List<PageSelectOptionsVO>> getChannelSupplierListOptions();

    /**
     * Uses PageSelectOptionsStringVO rather than the PageSelectOptionsVO used by the other option
     * lists.
     */
    List<PageSelectOptionsStringVO> getBusinessManagerOptions();

    /**
     * socketChannelList and httpChannelList each filter by an Integer otype, while
     * allChannelOptionList takes a type argument instead.
     */
    List<PageSelectOptionsVO> socketChannelList(Integer otype);

    List<PageSelectOptionsVO> httpChannelList(Integer otype);

    List<PageSelectOptionsVO> allChannelOptionList(Integer type);

    Page<SmsChannelExtendLimitDO> listPageChannelExtendInterceptorList(
            Page<SmsChannelExtendLimitDO> page, ChannelExtendNoInterceptorListReqVO extendNoInterceptorListReqVO);

    Page<SmsSendChannelDO> listPageQueryHttpChannelList(Page<SmsSendChannelDO> page, ChannelListPageReqVO channelVO);

    /**
     * Takes no filter, unlike httpChannelList(Integer).
     */
    List<PageSelectOptionsVO> httpChannelListOptions();

    /**
     * Takes no argument, so the returned properties do not depend on a particular channel.
     */
    EditChannelHttpConfigPropertiesVO getPreLoadHttpChannelConfig();

    /**
     * Returns a primitive int, so callers always get a number and never a null.
     */
    int getHttpChannelAuditPriceFlag();

    /**
     * Writes an HTTP channel config from a request VO; getChannelHttpConfig reads one back by
     * Integer id.
     */
    void saveHttpChannelConfig(HttpChannelConfigSaveReqVO channelConfigVO);

    SendChannelHttpConfigDTO getChannelHttpConfig(Integer id);

    HttpChannelTemplateTable getHttpChannelTemplateCodeInfo(Integer templateId);

    Page<ChannelTemplateTable> listPageHttpChannelTemplateList(Page<ChannelTemplateTable> page, ChannelHttpTemplateVO ext);

    /**
     * Channel prices are listed here, looked up from an add VO, saved, audited by id with an
     * Integer audit value and cancelled by id.
     */
    Page<ChannelPriceDTO> listPageQueryChannelPriceList(Page<ChannelPriceDTO> page, ChannelPriceListReqVO channelPriceListReqVO);

    ChannelPriceDTO getChannelPriceInfo(ChannelPriceAddVO channelPriceAddVO);

    void saveChannelPrice(ChannelPriceAddVO channelPriceAddVO);

    void auditChannelPrice(Integer id, Integer audit);

    void cancelChannelPrice(Integer id);

    /**
     * Takes the same filter as the paged price list but returns a plain List rather than a Page.
     */
    List<ChannelPriceDTO> exportChannelPrice(ChannelPriceListReqVO channelPriceListReqVO);

    Page<SmsChannelGroupTable> listPageChannelGroupList(Page<SmsChannelGroupTable> page, ChannelGroupQueryVO channelGroupQuery);

    SmsChannelGroupTable getChannelGroupDetail(Integer id);

    /**
     * Returns the same ChannelSimpleListDO type as simpleChannelList.
     */
    List<ChannelSimpleListDO> allChannelOptionOtypeList();

    void saveChannelGroup(ChannelGroupAddVO channelGroupAddVO);

    void deleteChannelGroup(Integer id);

    /**
     * Province-sp mappings of channel groups: a paged list, detail rows by Integer id, and a save
     * that returns an Integer.
     */
    Page<ChannelGroupProvinceSpListDTO> listPageQueryChannelGroupProvinceSpList(
            Page<ChannelGroupProvinceSpListDTO> page, ChannelGroupProvinceSpListReqVO channelGroupProvinceSpListReqVO);

    List<SmsProvinceGroupConfigTable> getChannelGroupProvinceDetailBySp(Integer id);

    Integer saveChannelGroupProvince(ChannelGroupProvinceSpAddVO channelGroupProvinceSpAddVO);

    /**
     * Province-channel mappings of channel groups, listed in pages and read back as detail rows by
     * Integer id.
     */
    Page<ChannelProvinceGroupDTO> listPageQueryChannelGroupProvinceChannelList(
            Page<ChannelProvinceGroupDTO> page, ChannelProvinceGroupReqVO channelProvinceGroupReqVO);

    List<SmsProvinceGroupConfigTable> getChannelGroupProvinceChannelDetail(Integer id);

    /**
     * Returns a String for a channel id and an ota value; no other method here takes ota.
     */
    String getCallMdn(Integer channelId, Integer ota);

    /**
     * Both speed-chart methods take the same VO and return ChannelSpeedResult, one per channel and
     * the other as a total.
     */
    ChannelSpeedResult getChannelSpeedEchartsData(ChannelSpeedEchartsVO channelSpeedEchartsVO);

    ChannelSpeedResult getChannelTotalSpeedEchartsData(ChannelSpeedEchartsVO channelSpeedEchartsVO);

    /**
     * Video groups use MmsChannelGroupTable but reuse ChannelGroupQueryVO and ChannelGroupAddVO
     * from the SMS group methods, so changing those VOs affects both group kinds.
     */
    Page<MmsChannelGroupTable> listPageChannelVideoGroupList(Page<MmsChannelGroupTable> page, ChannelGroupQueryVO groupQueryVO);

    MmsChannelGroupTable getChannelVideoGroupDetail(Integer id);

    void saveChannelVideoGroup(ChannelGroupAddVO channelGroupAddVO);

    void deleteChannelVideoGroup(Integer id);

    /**
     * Cmpp channel saves are split into config and base info, each with its own request VO.
     */
    void saveCmppChannelConfig(CmppChannelConfigSaveReqVO cmppChannelConfigSaveReqVO);

    void saveCmppChannelBaseInfo(CmppChannelBaseInfoSaveReqVO cmppChannelBaseInfoSaveReqVO);

    /**
     * Takes a Long id, while the other channel methods here use String or Integer ids.
     */
    void updateChannelStatus(Long id, Integer status);
}
