/*
 * Data access for SMS and MMS sending channels. It covers paged and single lookups of socket and
 * HTTP channels, dropdown option lists, HTTP template bindings, channel prices with a history
 * table, SMS and video channel groups, and province-group assignments per service provider. Basic
 * CRUD on the channel info table comes from MyBatis-Plus BaseMapper, and every other method maps
 * to a named SQL statement. A parameter marked with @Param is reached in the SQL through that name
 * as a prefix. Province rows for a provider have separate delete and insert calls, and template
 * bindings have separate insert and update calls, so the caller picks which calls to make and in
 * what order.
 */
package cn.tornevia.admin.mapper;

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
import cn.tornevia.admin.controller.vo.PageSelectOptionsStringVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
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
import cn.tornevia.admin.dto.SpChannelSimpleConfigDO;
import cn.tornevia.admin.table.ChannelPriceTable;
import cn.tornevia.admin.table.ChannelTemplateTable;
import cn.tornevia.admin.table.HttpChannelTemplateTable;
import cn.tornevia.admin.table.MmsChannelGroupTable;
import cn.tornevia.admin.table.SmsChannelConfigTable;
import cn.tornevia.admin.table.SmsChannelGroupTable;
import cn.tornevia.admin.table.SmsSendChannelInfoTable;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SmsSendChannelInfoMapper extends BaseMapper<SmsSendChannelInfoTable> {

    List<SmsChannelGroupTable> getChannelGroupList(ChannelGroupQueryVO queryVO); // 根据 queryVO 查询渠道组基础列表

    /**
     * The argument serves only as the filter. Because the return is a single object, MyBatis
     * throws if the statement yields more than one row.
     */
    SmsChannelConfigTable getChannelConfig(SmsChannelConfigTable channelConfigTable); // 根据查询条件读取单条渠道配置

    /**
     * The list is bound by name, so the SQL refers to it as spIds.
     */
    List<SpChannelSimpleConfigDO> getMoreChanelConfig(@Param("spIds") List<String> spIds); // 根据服务商ID列表查询通道配置

    Page<SpChannelConfigDO> listPageSpChannelConfig(Page<SpChannelConfigDO> page, @Param("queryVO") SpChannelListQueryVO reqVO); // 分页查询服务商通道配置

    /**
     * Shares ChannelListPageReqVO and the channelParams binding name with
     * listPageQueryHttpChannelList.
     */
    Page<SmsSendChannelDO> listPageQueryCmppChannelList(Page<SmsSendChannelDO> page,
                                                @Param("channelParams") ChannelListPageReqVO channelParams); // 查询通道信息

    SmsSendChannelDO getChannelDetailById(String id); // 查询单个通道信息 by id

    List<PageSelectOptionsVO>  getChannelSupplierListOptions(); // 通道配置项设备厂商列表

    List<PageSelectOptionsStringVO> getBusinessManagerOptions(); // 通道配置业务经理列表

    List<PageSelectOptionsVO> getChannelNetPriceGroupOptions(); // 通道配置网关价格组

    /**
     * selectSocketChannelList, httpChannelList and allChannelOptionList each take the same status
     * argument. httpChannelListOptions takes none.
     */
    List<PageSelectOptionsVO> selectSocketChannelList(@Param("status") Integer status);// socket通道列表

    List<PageSelectOptionsVO> httpChannelList(@Param("status") Integer status); // http通道列表

    List<PageSelectOptionsVO> allChannelOptionList(@Param("status") Integer status); // 全部通道列表

    Page<SmsChannelExtendLimitDO>  listPageChannelExtendInterceptorList(Page<SmsChannelExtendLimitDO> page,
                                                                        @Param("reqVO") ChannelExtendNoInterceptorListReqVO reqVO); // 查询通道扩展位的拦截通道

    Page<SmsSendChannelDO> listPageQueryHttpChannelList(Page<SmsSendChannelDO> page, @Param("channelParams") ChannelListPageReqVO channelParams); // 查询HTTP通道列表

    /**
     * Single-row result, so MyBatis returns null when the channel has no template binding.
     */
    HttpChannelTemplateTable getHttpChannelTemplateByChannelId(@Param("channelId") Long channelId); // 根据通道Id 查询通道 、模版的对应关系

    SpChannelConfigDO getMmsPaHttpConfigById(Integer id);

    List<PageSelectOptionsVO> httpChannelListOptions();

    List<PageSelectOptionsVO> getInterPriceGroupOptions();

    SendChannelHttpConfigDTO getChannelHttpConfig(Integer channelId);

    HttpChannelTemplateTable getHttpChannelTemplateCodeInfo(@Param("templateCode")Integer templateCode);

    /**
     * The three template-binding writes are keyed by channelId and each returns the affected row
     * count. An update returning 0 therefore means no binding row matched that channel.
     */
    int deleteHttpTemplateConfigByChannelId(@Param("channelId") Long channelId);
    int insertHttpTemplateConfig(@Param("channelId") Long channelId, @Param("templateCode") Integer templateCode, @Param("channelTemplatevar") String channelTemplatevar);
    int updateHttpTemplateConfig(@Param("channelId") Long channelId, @Param("templateCode") Integer templateCode, @Param("channelTemplatevar") String channelTemplatevar);
    int updateSpInfoPrefixByChannelId(@Param("channelId") Long channelId, @Param("prefix") String prefix); // 更新服务商表prefix
    int updateSpChannelConfigPrefixByChannelId(@Param("channelId") Long channelId, @Param("prefix") String prefix); // 更新服务商通道配置表prefix

    Page<ChannelTemplateTable> listPageHttpChannelTemplateList(Page<ChannelTemplateTable> page, @Param("channelHttpTemplateVO")ChannelHttpTemplateVO channelHttpTemplateVO); // 查询HTTP通道模板配置

    /**
     * Uses the same filter object and binding name as exportChannelHistoryPrice, which returns
     * every match without paging.
     */
    Page<ChannelPriceDTO>listPageQueryChannelPriceList(Page<ChannelPriceDTO> page, @Param("channelPriceListReqVO") ChannelPriceListReqVO channelPriceListReqVO); // 查询通道价格

    /**
     * The add VO doubles as the lookup filter. With a single-object return, more than one matching
     * row makes MyBatis throw.
     */
    ChannelPriceDTO getChannelPriceInfo(ChannelPriceAddVO channelPriceAddVO); // 查询单个通道价格信息

    ChannelPriceDTO getMmsChannelPriceByChannelId(ChannelPriceAddVO channelPriceAddVO);

    ChannelPriceTable getChannelOtypePrice(Integer channelid);

    /**
     * The int result is the number of inserted rows.
     */
    int insertChannelHistoryPrice(ChannelPriceAddVO channelPriceAddVO);

    int updatePriceHistory(ChannelPriceAddVO channelPriceAddVO); // 更新价格属性表

    /**
     * Status and user are written onto the history price row chosen by id. The result is the
     * number of rows changed.
     */
    int updatePriceHistoryStatus(@Param("id") Integer id,@Param("status") Integer status,@Param("user") String user);

    ChannelPriceDTO getChannelHistoryPriceById(@Param("id")Integer id); // 查询单个通道历史价格信息

    /**
     * Takes prices and province as strings for one channel per call, and returns the number of
     * rows changed.
     */
    int updateChannelPriceByChannelid(@Param("channelid") Integer channelid, @Param("channelPrice") String channelPrice, @Param("provinceNetPrice") String provinceNetPrice, @Param("province") String province);

    /**
     * Writes the three per-carrier prices (unicom, mobile, telecom) for one channel in a single
     * statement. Whether a row is inserted or updated is settled in the SQL.
     */
    int upsertChannelOtypePrice(@Param("channelid") Integer channelid, @Param("unicomPrice") String unicomPrice, @Param("mobilePrice") String mobilePrice, @Param("telecomPrice") String telecomPrice);

    List<ChannelPriceDTO> exportChannelHistoryPrice(@Param("channelPriceListReqVO") ChannelPriceListReqVO channelPriceListReqVO);

    Page<SmsChannelGroupTable> listPageChannelGroupList(Page<SmsChannelGroupTable> page, @Param("queryVO") ChannelGroupQueryVO queryVO); //  查询短信通道组分页列表  根据条件查询短信通道组分页列表

    SmsChannelGroupTable getChannelGroupDetail(Integer id); // 查询单个短信通道组

    List<ChannelSimpleListDO> getAllChannelOptionOtypeList(); // 根据短信通道p2p表的otype字段查询哪些provinceid 有多条数据，查询通道列表，弹通道组弹窗下拉框使用

    /**
     * Add and update both take ChannelGroupAddVO and return the affected row count.
     */
    int addChannelGroup(ChannelGroupAddVO channelGroup);

    int updateChannelGroup(ChannelGroupAddVO channelGroup);

    /**
     * Takes only the id, so the new status value is decided inside the SQL, not by the caller.
     */
    Integer updateChannelGroupStatus(Integer id);

    List<PageSelectOptionsVO> getChannelGroupOptionsByOtype(@Param("otype")Integer otype); // 根据 otype 查询对应的通道组

    Page<ChannelGroupProvinceSpListDTO> listPageQueryChannelGroupProvinceSpList(Page<ChannelGroupProvinceSpListDTO> page,
                                                                                @Param("reqVO") ChannelGroupProvinceSpListReqVO reqVO); // 扣量省份配置选通道 查询组信息

    List<ChannelGroupProvinceSpListDTO> listSpChannelProvinceByIds(List<Integer> ids); // 根据扣量选通道IDs 查询所有归属省份

    List<PageSelectOptionsVO> getChannelProvinceGroupOptions(); //查询获取网关价格组

    List<SmsProvinceGroupConfigTable> getChannelGroupProvinceDetailBySp(Integer spId);

    Integer deleteThisSpChannelProvinces(@Param("spId")Integer spId);

    /**
     * The whole add VO is bound as channelGroupProvinceSpAddVO, so the SQL reads its fields
     * through that prefix.
     */
    Integer insertSpChannelProvinces(@Param("channelGroupProvinceSpAddVO")ChannelGroupProvinceSpAddVO channelGroupProvinceSpAddVO);

    Page<ChannelProvinceGroupDTO> listPageQueryChannelGroupProvinceChannelList(Page<ChannelProvinceGroupDTO> page, @Param("channelProvinceGroupReqVO")ChannelProvinceGroupReqVO channelProvinceGroupReqVO); // 查询网关价格组配置通道组详情

    List<SmsProvinceGroupConfigTable> getChannelGroupProvinceChannelDetail(@Param("groupId")Integer groupId); // 获取网关价格组内省份配置数据

    /**
     * The video group methods mirror the SMS group ones with the same ChannelGroupQueryVO and
     * ChannelGroupAddVO, but map to MmsChannelGroupTable.
     */
    Page<MmsChannelGroupTable> listPageChannelVideoGroupList(Page<MmsChannelGroupTable> page, @Param("queryVO") ChannelGroupQueryVO queryVO);

    MmsChannelGroupTable getChannelVideoGroupDetail(Integer id);

    int addChannelVideoGroup(ChannelGroupAddVO mmsChannelGroup);

    int updateChannelVideoGroup(ChannelGroupAddVO channelGroup);

    Integer updateChannelVideoGroupStatus(Integer id);

    /**
     * Takes only an id and returns nothing, so the caller cannot see whether a row matched.
     */
    void updateChannelUpdateTime(@Param("id")Long id);


    /**
     * MMS counterpart of updateChannelPriceByChannelid, taking one price string and no province.
     */
    int updateMmsChannelPriceByChannelid(@Param("channelid") Integer channelid, @Param("channelPrice") String channelPrice); // 更新彩信通道价格属性表

    /**
     * The SMS and MMS tables are counted separately, and 0 means the id is absent from that table.
     */
    int countSmsSendChannelById(@Param("id") Integer id);
    int countMmsSendChannelById(@Param("id") Integer id);
}
