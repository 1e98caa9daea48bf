/*
 * Declares MyBatis queries and updates around Sp records: the paged list and export, detail and
 * edit views, and selector options. It also covers Sp creation and copying together with their
 * user, setting, API setting and channel rows, price adjustment with its history, and batch level
 * and config updates. Extending BaseMapper over SmsSpInfoTable adds generic entity methods.
 * Methods that take one object without @Param let the SQL read that object's properties directly;
 * methods with @Param expose the bound names, such as params, spId or spPriceListVO.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.ChannelGroupProvinceSpAddVO;
import cn.tornevia.admin.controller.vo.CreateSpAddChannelVO;
import cn.tornevia.admin.controller.vo.CreateSpTemp3VO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsStringVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.controller.vo.SaveSpPushConfigVO;
import cn.tornevia.admin.controller.vo.SpInfoSpChannelUpdateVO;
import cn.tornevia.admin.controller.vo.SpLevelBatchUpdateQueryVO;
import cn.tornevia.admin.controller.vo.SpLevelBatchUpdateSaveVO;
import cn.tornevia.admin.controller.vo.SpListQueryVO;
import cn.tornevia.admin.controller.vo.SpPriceListVO;
import cn.tornevia.admin.dto.SmsApiSettingDO;
import cn.tornevia.admin.dto.SmsSpInfoDO;
import cn.tornevia.admin.dto.SmsSpInfoEditDO;
import cn.tornevia.admin.dto.SmsSpPriceDO;
import cn.tornevia.admin.dto.SpBitchUpdateDO;
import cn.tornevia.admin.dto.SpLevelBatchUpdateDTO;
import cn.tornevia.admin.dto.SpListExportDO;
import cn.tornevia.admin.dto.SpPriceListDO;
import cn.tornevia.admin.dto.SpPriceUpdateInfoDO;
import cn.tornevia.admin.dto.SpUserBasicDO;
import cn.tornevia.admin.entity.Column;
import cn.tornevia.admin.entity.CopySpInfo;
import cn.tornevia.admin.entity.SpEditInfoSelectorEntity;
import cn.tornevia.admin.entity.SpInfo;
import cn.tornevia.admin.entity.SpPriceUpdateVO;
import cn.tornevia.admin.entity.SubAcctInfo;
import cn.tornevia.admin.table.SmsEnterpriseTable;
import cn.tornevia.admin.table.SmsProvincePriceGroupTable;
import cn.tornevia.admin.table.SmsServiceTypeTable;
import cn.tornevia.admin.table.SmsSpInfoTable;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SpInfoMapper extends BaseMapper<SmsSpInfoTable> {
    /**
     * Fills the given Page, with the filter bound as params.
     */
    Page<SmsSpInfoDO> selectListPageSpInfo(Page<SmsSpInfoDO> page, @Param("params") SpListQueryVO params);

    /**
     * Both of these take an id, but they return different shapes: the SpInfo entity here, and the
     * edit view SmsSpInfoEditDO below.
     */
    SpInfo getSpInfoById(@Param("id") Integer id);

    SmsSpInfoEditDO getEditSpInfoById(@Param("id") Integer id);

    /**
     * A single unannotated String parameter is bound by MyBatis under whatever placeholder name
     * the SQL uses.
     */
    String getCompanyNameByEid(String eid);

    List<SmsEnterpriseTable> getEnterpriseList();

    /**
     * This and the other Options-returning methods take no arguments and return
     * SpEditInfoSelectorEntity.Options lists for selectors.
     */
    List<SpEditInfoSelectorEntity.Options> getEnterpriseOptions();

    List<SpEditInfoSelectorEntity.Options> getBusinessOptions();

    List<SmsProvincePriceGroupTable> getProvinceNetPriceGroupList(@Param("name") String name);

    List<SpEditInfoSelectorEntity.Options> getProvinceNetPriceGroupOptions();

    List<SpEditInfoSelectorEntity.Options> getSaleOptions();

    List<SpEditInfoSelectorEntity.Options> getInterPriceGroupOptions();

    List<SpEditInfoSelectorEntity.Options> getKeyWordGroupOptions();

    /**
     * Both take a column name bound as a String and return SpBitchUpdateDO rows; they differ only
     * in which statement runs.
     */
    List<SpBitchUpdateDO> getApiSettingConfigByColumn(@Param("column") String column);

    List<SpBitchUpdateDO> getSpConfigListByColumn(@Param("column") String column);

    List<SmsServiceTypeTable> getBusinessList();

    List<PageSelectOptionsVO> getSimpleListOptions();


    Integer updateProvinceChannelConfig(ChannelGroupProvinceSpAddVO vo);

    /**
     * For an insert, the Integer result is the affected-row count.
     */
    Integer addSpInfo(SmsSpInfoDO spInfoEntity);

    /**
     *  保存SP用户信息
     *
     * @param spInfo
     * @return
     */
    Integer insertSpUserInfo(SpInfo spInfo);

    /**
     * 默认展示配置
     *
     * @param spInfoEntity
     * @return
     */
    Integer addSpSetting(SmsSpInfoDO spInfoEntity);

    /**
     * Takes the same SmsSpInfoDO as addSpInfo and addSpSetting, so one object can feed each
     * creation step.
     */
    Integer insertSpApiSettingIfAbsent(SmsSpInfoDO spInfo);

    Integer addSpChannelConfig(CreateSpAddChannelVO createSpAddChannelVO);

    /**
     *
     * 根据spId删除Sp渠道配置
     * @param spId
     * @return
     */
    Integer deleteSpChannelConfigBySpId(@Param("spId") Integer spId);

    void updateSpChannelNum(SpInfoSpChannelUpdateVO spInfoSpChannelUpdateVO);

    void addSpTemp3(CreateSpTemp3VO createSpTemp3VO);

    /**
     * A boxed Integer, so a statement with no row yields null rather than 0.
     */
    Integer getSpApiBillingType(@Param("spId") Integer spId);

    /**
     * 获取API配置信息
     *
     * @param spId
     * @return
     */
    SmsApiSettingDO getApiSettingConfigBySpId(@Param("spId") Integer spId);

    /**
     * 更新API配置
     *
     * @param saveSpPushConfigVO
     * @return
     */
    Integer updateApiSettingConfig(SaveSpPushConfigVO saveSpPushConfigVO);

    /**
     * The Column argument serves as the filter, and its properties are read directly by the SQL.
     */
    List<Column> getColumn(Column column);

    /**
     * 复制SP基础信息
     *
     * @param spInfo
     * @return
     */
    Integer copySpInfo(CopySpInfo spInfo);

    /**
     * 复制SP子账号信息
     *
     * @param spInfo
     * @return
     */
    Integer copySpUserInfo(CopySpInfo spInfo);

    /**
     * 复制api设置
     *
     * @param spInfo
     * @return
     */
    Integer copyApiSetting(CopySpInfo spInfo);

    /**
     * 列出所有SP子账号信息
     *
     * @param spId
     * @return
     */
    List<SubAcctInfo> listAllSpSubAcctInfo(@Param("spId") Integer spId);

    Integer updateSpInfo(SmsSpInfoDO spInfoEntity);

    /**
     * The filter is bound as spPriceListVO rather than params.
     */
    Page<SpPriceListDO> listPageQuerySpPrice(Page<SpPriceListDO> page, @Param("spPriceListVO") SpPriceListVO spPriceListVO);

    SpPriceUpdateInfoDO getSpPriceInfo(Integer spId);

    /**
     * This update/insert pair and the one below take the same SpPriceUpdateVO. One adjustment
     * object can therefore drive the history, otype and price writes in whatever order the caller
     * chooses.
     */
    void updateSpPriceHistory(SpPriceUpdateVO spPriceAdjustVO);

    void insertSpPriceHistory(SpPriceUpdateVO spPriceAdjustVO);

    void updateSpPriceOtype(SpPriceUpdateVO spPriceAdjustVO);

    void insertSpPriceOtype(SpPriceUpdateVO spPriceAdjustVO);

    void updateSpProPrice(SpPriceUpdateVO spPriceAdjustVO);

    void delSpPriceOtype(Integer spId);

    void updateSpPrice(SpPriceUpdateVO spPriceAdjustVO);

    List<SpPriceListDO> exportListSpHistoryPrice(SpPriceListVO spPriceListVO);

    SpPriceUpdateVO getSpHistoryPriceInfoById(Integer id);

    void updatePriceHistory(SpPriceUpdateVO spPriceAdjustVO);

    /**
     * id, status and username are all bound by name, so the SQL can set the status and record the
     * acting user in one statement.
     */
    void updatePriceHistoryStatus(@Param("id") Integer id, @Param("status") Integer status, @Param("username") String username);

    List<PageSelectOptionsStringVO> getServiceTypeOptions();


    Integer getSpInfoProductId(@Param("spId") Integer spId);

    SmsSpPriceDO getSpPriceById(Integer spId);

    /**
     * spId is a String here, unlike the Integer spId used by most methods in this interface.
     */
    Integer getSpIsExist(String spId);

    SpUserBasicDO getSpBasicMainUserInfo(String account);

    List<SpLevelBatchUpdateDTO> getSpLevelBatchUpdateList(SpLevelBatchUpdateQueryVO req);

    /**
     * 批量更新SP等级
     *
     * @param spLevelBatchUpdateSaveVO 需要更新的SP列表
     * @return Integer 影响的行数
     */
    Integer batchUpdateSpLevel(SpLevelBatchUpdateSaveVO spLevelBatchUpdateSaveVO);

    /**
     * 根据ID获取SP信息
     *
     * @param id SP ID
     * @return SpPriceUpdateInfoDO Sp信息对象
     */
    SpPriceUpdateInfoDO getSpInfoPriceConfigById(Integer id);

    /**
     * Both arguments are named; endId is typed Object, so whatever value the caller holds reaches
     * the statement unchanged.
     */
    List<SpListExportDO> getSpExportList(@Param("params") SpListQueryVO spListQueryVO, @Param("endId") Object endId);

    /**
     * selectResult is a named List that the mapped SQL can iterate, while column and value are
     * plain String bindings.
     */
    Integer bitchUpdateSpConfig(@Param("column") String column, @Param("selectResult") List<String> selectResult, @Param("value") String value);

    /**
     * Takes no arguments and returns the otype price rows for all Sp records at once.
     */
    List<SmsSpPriceDO> getAllSpOtypePriceList();

}
