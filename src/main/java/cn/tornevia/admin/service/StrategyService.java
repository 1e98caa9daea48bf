/*
 * Declares the strategy configuration operations, with the generic CRUD from IService typed only
 * to BackCodeDO, so the other rule sets go through the methods declared here. Several rule sets
 * share one shape: a paged listing taking a Page plus a filter VO, often an unpaged overload or
 * export list for the same filter, a count-by-name check taking the save VO, and insert, update
 * and delete by id. Rules are bound to SPs by passing a String of SP ids together with the rule
 * id. The SPs bound to a rule are read back by that id as TransferSelectOptionsVO lists.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.BackCodeQueryVO;
import cn.tornevia.admin.controller.vo.BackCodeSaveReqVO;
import cn.tornevia.admin.controller.vo.BlackObjectReqVO;
import cn.tornevia.admin.controller.vo.BlackObjectSaveReqVO;
import cn.tornevia.admin.controller.vo.BlackPhoneTypeSaveVO;
import cn.tornevia.admin.controller.vo.BlackPhoneTypeVO;
import cn.tornevia.admin.controller.vo.ChannelInfoQueryVO;
import cn.tornevia.admin.controller.vo.KeyWordShuntReqVO;
import cn.tornevia.admin.controller.vo.KeyWordShuntSaveVO;
import cn.tornevia.admin.controller.vo.PhoneShuntReqVO;
import cn.tornevia.admin.controller.vo.PhoneShuntSaveVO;
import cn.tornevia.admin.controller.vo.SendPhoneNumLimitUpdateVO;
import cn.tornevia.admin.controller.vo.SensitiveWordReqVO;
import cn.tornevia.admin.controller.vo.SensitiveWordSaveVO;
import cn.tornevia.admin.controller.vo.SensitiveWordTypeReqVO;
import cn.tornevia.admin.controller.vo.SensitiveWordTypeSaveVO;
import cn.tornevia.admin.controller.vo.SpAuditStrategyUpdateVO;
import cn.tornevia.admin.controller.vo.SpListQueryVO;
import cn.tornevia.admin.controller.vo.SpSendTimeLimitUpdateVO;
import cn.tornevia.admin.controller.vo.TransferSelectOptionsVO;
import cn.tornevia.admin.controller.vo.WhitePhoneReqVO;
import cn.tornevia.admin.controller.vo.WhitePhoneSaveReqVO;
import cn.tornevia.admin.dto.BackCodeDO;
import cn.tornevia.admin.dto.BlackObjectDO;
import cn.tornevia.admin.dto.BlackPhoneTypeDO;
import cn.tornevia.admin.dto.BlackPhoneTypeTemplateDO;
import cn.tornevia.admin.dto.ChannelGroupDO;
import cn.tornevia.admin.dto.KeyWordShuntDO;
import cn.tornevia.admin.dto.PhoneShuntDO;
import cn.tornevia.admin.dto.SensitiveWordDO;
import cn.tornevia.admin.dto.SensitiveWordTypeDO;
import cn.tornevia.admin.dto.SmsProvinceGroupDO;
import cn.tornevia.admin.dto.SpAlarmDayLimitDO;
import cn.tornevia.admin.dto.SpSendLimitDO;
import cn.tornevia.admin.dto.WhitePhoneDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 策略配置 Service
 * </p>
 *
 */
public interface StrategyService extends IService<BackCodeDO> {
    /**
     * 计费错码列表
     *
     * @param queryPage
     * @param queryVO
     * @return
     */
    Page<BackCodeDO> listPageBackCode(Page<BackCodeDO> queryPage, @Param("params") BackCodeQueryVO queryVO);

    /**
     * 计费错码通道导出列表
     *
     * @param queryVO
     * @return
     */
    List<BackCodeDO> listPageBackCode(@Param("params") BackCodeQueryVO queryVO);

    /**
     * 智能路由通道组列表
     *
     * @param id
     * @return
     */
    ChannelGroupDO getPaGroupConfigById(Integer id);

    /**
     * 查询通道组列表
     *
     * @param channelGroupDO 通道组
     * @return
     */
    List<ChannelGroupDO> listPaGroupConfig(@Param("params") ChannelGroupDO channelGroupDO);

    /**
     * 通道组省份分组列表
     *
     * @param groupId
     * @return
     */
    SmsProvinceGroupDO getProvinceGroupById(Integer groupId);

    /**
     * 计费错码id查询详情
     *
     * @param id
     * @return
     */
    BackCodeDO findBackCodeId(Long id);

    /**
     * 添加计费错码
     *
     * @param saveVO
     * @return
     */

    Long saveBackCode(BackCodeSaveReqVO saveVO);

    /**
     * 计费错码id编辑
     *
     * @param saveVO
     */

    void updateBackCodeById(BackCodeSaveReqVO saveVO);

    /**
     * 修改上游通道
     *
     * @param saveVO
     */

    void updateSrcChanneleById(BackCodeSaveReqVO saveVO);
    /**
     * 修改重发通道
     *
     * @param saveVO
     */

    void updateReSendChanneleById(BackCodeSaveReqVO saveVO);


    /**
     * 通道列表
     *
     * @return
     */
    List<ChannelInfoQueryVO> listChannel();

    /**
     * 计费错码详情id删除
     *
     * @param id
     */

    void deleteBackCodeById(Long id);

    /**
     * 省份分组
     *
     * @return
     */
    List<SmsProvinceGroupDO> getProvinceGroupAll();

    /**
     * 黑号黑名单列表
     *
     * @param queryPage
     * @param saveVO
     * @return
     */
    Page<BlackObjectDO> listPageBlackObject(Page<BlackObjectDO> queryPage, BlackObjectReqVO saveVO);

    /**
     * 黑号配置
     *
     * @param typeVO
     * @return
     */
    List<BlackPhoneTypeDO> listBlackPhoneType(BlackPhoneTypeVO typeVO);

    /**
     * 根据条件查询相同黑名单号码
     *
     * @param saveVO
     * @return
     */
    int getBlackObjectCountByName(BlackObjectSaveReqVO saveVO);

    /**
     * 添加黑名单
     * @param saveVO
     * @return
     */
    Integer insertBlackObject(BlackObjectSaveReqVO saveVO);

    /**
     * 批量添加黑名单
     *
     * @param insertBlackObjectBatchReq
     */
    void addBlackMdnBatch(List<BlackObjectSaveReqVO> insertBlackObjectBatchReq);

    /**
     * 删除黑名单
     * @param id
     */
    void deleteBlackObjectById(int id);

    /**
     * 查询黑名单号码详情
     *
     * @param id
     * @return
     */
    BlackObjectDO getBlackObjectById(int id);

    /**
     * 黑名单导出
     *
     * @param params
     * @return
     */
    List<BlackObjectDO> exportBlackObject(@Param("params") BlackObjectReqVO params);

    /**
     * 黑号配置
     *
     * @param queryPage
     * @param queryVO
     * @return
     */
    Page<BlackPhoneTypeDO> listPageBlackPhoneType(Page<BlackPhoneTypeDO> queryPage, @Param("params") BlackPhoneTypeVO queryVO);

    /**
     * 查询黑号配置的模板
     *
     * @return
     */
    List<BlackPhoneTypeTemplateDO> selectBlackTemplateList();

    /**
     * 黑号配置更新
     *
     * @param savevo
     */
    void updateBlackPhoneTypeById(BlackPhoneTypeSaveVO savevo);

    /**
     * 添加黑号配置
     *
     * @param savevo
     */
    void insertBlackPhoneType(@Param("params") BlackPhoneTypeSaveVO savevo);

    /**
     * 根据模板名称查询获取相同黑号配置模板
     *
     * @param savevo
     * @return
     */
    int getBlackCountByName(BlackPhoneTypeSaveVO savevo);

    /**
     * 根据id查询黑号配置信息
     *
     * @return
     */
    BlackPhoneTypeDO  getBlackPhoneTypeById(int id);

    /**
     * 根据id删除黑号配置信息
     *
     * @return
     */
    Integer deleteBlackPhoneTypeById(int id);

    /**
     * 根据黑号规则ID查询关联的sp
     *
     * @param id
     * @return
     */
    List<String> getSpInfoListByGrade(Integer id);

    /**
     * 获取全部sp信息
     *
     * @return
     */
    List<TransferSelectOptionsVO> listAllSpInfo();

    /**
     * 根据sp_id获取登入账号和分配归属人
     * @return
     */
    TransferSelectOptionsVO getSpDescById(int spId);


    /**
     * 根据sp_id获取关联的黑号规则id
     * @return
     */
    TransferSelectOptionsVO getSpSensitiveById(int spId);

    /**
     * 根据ID列表更新sp_info的grade字段
     * @param spIds sp_id列表
     * @param id 计费错码规则ID
     */
    void updateSpInfoGradeByIds(String spIds, Integer id);

    /**
     * 根据ID列表查询sp_info信息
     * @param id 计费错码规则ID
     */
    List<TransferSelectOptionsVO> getAllSpInfoListByGrade(Integer id);


    /**
     * 敏感词列表
     *
     * @param queryPage
     * @param queryVO
     * @return
     */
    Page<SensitiveWordDO> listPageSensitiveWord(Page<SensitiveWordDO> queryPage, @Param("params") SensitiveWordReqVO queryVO);

    /**
     * 敏感词列表-导出使用
     *
     * @param queryVO
     * @return
     */
    List<SensitiveWordDO> listPageSensitiveWord(@Param("params") SensitiveWordReqVO queryVO);

    /**
     * 查询敏感词类型列表
     *
     * @param typeReqVO
     * @return
     */
    List<SensitiveWordTypeDO> listAllSensitiveWordType(@Param("params")  SensitiveWordTypeReqVO typeReqVO);

    /**
     * Pages sensitive word types. listAllSensitiveWordType above takes the same
     * SensitiveWordTypeReqVO but returns a List with no paging.
     */
    Page<SensitiveWordTypeDO> listPageSenstiveWordType(Page<SensitiveWordTypeDO> queryPage, @Param("params") SensitiveWordTypeReqVO typeReqVO);

    /**
     * Looks up the sensitive word type binding of one SP and returns it in a
     * TransferSelectOptionsVO, like the black number binding from getSpSensitiveById.
     */
    TransferSelectOptionsVO getSpSensitiveWordTypeById(int spId);

    /**
     * Binds the SPs in spIds to the sensitive word type id. spIds is one String, in the same form
     * as in updateSpInfoGradeByIds, so callers must format it the same way for both.
     */
    void updateSpInfoSensitiveWordTypeByIds(String spIds, Integer id);

    /**
     * Reverses that binding: returns the SPs tied to the given sensitive word type id, in the same
     * shape as getAllSpInfoListByGrade.
     */
    List<TransferSelectOptionsVO> getSpInfoListBySensitive(Integer id);

    /**
     * Returns an Integer, unlike the void deleteBackCodeById and deleteBlackObjectById.
     */
    Integer  deleteSensitiveWordById(@Param("id") Integer id);

    void insertSensitiveWord(SensitiveWordSaveVO saveVO);

    /**
     * Duplicate check for insertSensitiveWord. The save VO serves as the query and the result is a
     * count, so any value above zero means a matching word already exists.
     */
    int getWordCountByName(SensitiveWordSaveVO saveVO);

    /**
     * Updates by id with the same SensitiveWordSaveVO used for insert, so that VO is the only
     * source of the id to change.
     */
    void updateSensitiveWordById(SensitiveWordSaveVO saveVO);

    /**
     * Batch counterpart of insertSensitiveWord, taking a List of the same save VO.
     */
    void addSenstiveWordBatch(List<SensitiveWordSaveVO> objectBatchReq);

    /**
     * Deletes a type with an Integer result. SP bindings to the type can be read beforehand with
     * getSpInfoListBySensitive.
     */
    Integer deleteSensitiveWordTypeById(@Param("id") Integer id);

    void insertSensitiveWordType(SensitiveWordTypeSaveVO saveVO);

    /**
     * Updates a type from the same SensitiveWordTypeSaveVO that insertSensitiveWordType takes.
     */
    void updateSensitiveWordType(SensitiveWordTypeSaveVO saveVO);

    /**
     * Duplicate check for types, counted from the save VO, so a result above zero means a match
     * exists.
     */
    int getWordTypeCountByName(SensitiveWordTypeSaveVO saveVO);

    /**
     * Pages the keyword shunt list. Its unpaged form is exportBypassKeyword below, not an overload
     * of this name.
     */
    Page<KeyWordShuntDO> listPageBypassKeyword(Page<KeyWordShuntDO> queryPage, @Param("params") KeyWordShuntReqVO queryReq);



    /**
     * Phone shunt list, paged here and unpaged in the overload below, both with the same
     * PhoneShuntReqVO.
     */
    Page<PhoneShuntDO> listPageSmsPhoneChannel(Page<PhoneShuntDO> queryPage, @Param("params") PhoneShuntReqVO queryVO);

    List<PhoneShuntDO> listPageSmsPhoneChannel(@Param("params") PhoneShuntReqVO queryVO);

    /**
     * Insert and update for phone shunts both take PhoneShuntSaveVO.
     */
    void insertSmsPhoneChannel(PhoneShuntSaveVO saveVO);
    void updateSmsPhoneChannel(PhoneShuntSaveVO saveVO);

    /**
     * Deletes a phone shunt by primitive int id and returns an Integer.
     */
    Integer delSmsPhoneChannel(int id);

    /**
     * Keyword shunt insert. getKeywordCountByName below counts matches for the same save VO, so a
     * result above zero means the keyword exists.
     */
    void insertKeyword(KeyWordShuntSaveVO saveVO);

    Integer deleteKeywordById(int id);

    int getKeywordCountByName(KeyWordShuntSaveVO saveVO);

    /**
     * 关键词分流-导出
     *
     * @param queryVO
     * @return
     */
    List<KeyWordShuntDO> exportBypassKeyword(@Param("params") KeyWordShuntReqVO queryVO);



    /**
     * 单个号码发送次数限制配置表(分页)
     *
     * @param queryPage
     * @param queryVO
     * @return
     */
    Page<SpSendLimitDO> listPageSpConfig(Page<SpSendLimitDO> queryPage, @Param("params") SpListQueryVO queryVO);

    /**
     * 保存号码发送次数限制
     * @param limitUpdate
     */
    void updateSpSendPhoneNumLimit(SendPhoneNumLimitUpdateVO limitUpdate);

    /**
     * 保存审核策略
     * @param auditStrategyUpdate
     */
    void updateSpAuditStrategy(SpAuditStrategyUpdateVO auditStrategyUpdate);

    /**
     * 保存SP每天的告警额度
     *
     * @param timeLimitUpdate
     */
    void updateSpSendTimeLimit(SpSendTimeLimitUpdateVO timeLimitUpdate);

    /**
     * 保存SP每天的告警额度
     *
     * @param updateVO
     */
    void insertSpAlarmDayLimit(SpSendTimeLimitUpdateVO updateVO);

    /**
     * 更新SP每天的告警额度
     * @param updateVO
     */
    void updateSpAlarmDayLimit(SpSendTimeLimitUpdateVO updateVO);

    /**
     *  查询SP每天的告警额度
     * @param sp_id
     */
     SpAlarmDayLimitDO getSpAlarmDayLimit(@Param("id") Integer sp_id);

    /**
     * 查询SP配置
     *
     * @param sp_id
     * @return
     */
    SpSendLimitDO getSpSendConfig(@Param("id") Integer sp_id);


    /**
     * 白号列表
     *
     * @param queryPage
     * @param queryReq
     * @return
     */
    Page<WhitePhoneDO> listPageWhiteObject(Page<WhitePhoneDO> queryPage, WhitePhoneReqVO queryReq);

    /**
     * 白号列表导出不分页
     *
     * @param params
     * @return
     */
    List<WhitePhoneDO> listPageWhiteObject(WhitePhoneReqVO params);

    /**
     * White number insert. getWhiteObjectCountByName takes the same save VO and returns a count,
     * so a result above zero means a matching entry exists.
     */
    void insertWhiteObject(WhitePhoneSaveReqVO saveVO);

    int getWhiteObjectCountByName(WhitePhoneSaveReqVO saveVO);

    /**
     * Deletes a white entry by int id and returns an Integer, like the shunt and word deletes
     * above.
     */
    Integer deleteWhiteObjectById(@Param("id") int id);
}
