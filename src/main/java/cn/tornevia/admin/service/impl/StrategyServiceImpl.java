/*
 * Exposes the strategy-configuration operations as a thin layer over StrategyMapper: BackCode
 * records, blacklists and blacklist types, SP grades, sensitive words and their types, keyword and
 * phone-number routing rules, SP send limits and whitelists. Every method passes its arguments
 * straight to the mapper method of the same name and returns that result unchanged, so filtering,
 * sorting and SQL behaviour all live in the mapper. Paged listings take a MyBatis-Plus Page and
 * carry a @Pageable annotation naming the row class. Several of them pair with an unpaged overload
 * that takes the same filter and returns a plain List. The class holds no state besides the
 * injected mapper.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.config.annotations.Pageable;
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
import cn.tornevia.admin.mapper.StrategyMapper;
import cn.tornevia.admin.service.StrategyService;
import cn.tornevia.admin.util.OrderByType;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.apache.ibatis.annotations.Param;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Service;

/**
 * It extends ServiceImpl with StrategyMapper and BackCodeDO, so it also inherits a baseMapper. The
 * methods here call the separately injected strategyMapper field instead.
 */
@Service
@RequiredArgsConstructor
public class StrategyServiceImpl extends ServiceImpl<StrategyMapper, BackCodeDO> implements StrategyService {

    private final StrategyMapper strategyMapper;

    @Override
    @Pageable(BackCodeDO.class)
    public Page<BackCodeDO> listPageBackCode(Page<BackCodeDO> page, @Param("params") BackCodeQueryVO backCodeQueryVO) {
        // Returns the mapper's Page result as is. The caller's Page object and the query object
        // both reach the mapper untouched.
        return strategyMapper.listPageBackCode(page, backCodeQueryVO);
    }

    @Override
    public List<BackCodeDO> listPageBackCode(@Param("params") BackCodeQueryVO backCodeQueryVO) {
        // Unpaged overload with the same filter type. Passing the query without a Page selects the
        // mapper's non-paged overload, so every matching row comes back in one List.
        return strategyMapper.listPageBackCode(backCodeQueryVO);
    }

    @Override
    public ChannelGroupDO getPaGroupConfigById(Integer id) {
        // Single-row lookup by id. For a single-object MyBatis select with no matching row the
        // result is null, and that null is passed on to the caller.
        return strategyMapper.getPaGroupConfigById(id);
    }

    @Override
    public SmsProvinceGroupDO getProvinceGroupById(Integer id) {
        return strategyMapper.getProvinceGroupById(id);
    }

    @Override
    public List<ChannelGroupDO> listPaGroupConfig(@Param("params") ChannelGroupDO channelGroupDO) {
        return strategyMapper.listPaGroupConfig(channelGroupDO);
    }

    @Override
    public List<ChannelInfoQueryVO> listChannel() {
        return strategyMapper.listChannel();
    }

    @Override
    public BackCodeDO findBackCodeId(Long id) {
        return strategyMapper.findBackCodeId(id);
    }

    @Override
    public void deleteBackCodeById(Long id) {
        strategyMapper.deleteBackCodeById(id);
    }

    @Override
    public Long saveBackCode(BackCodeSaveReqVO backCode) {
        strategyMapper.saveBackCode(backCode);
        // The new id is read back from the request object after the insert. It is non-null only if
        // the mapper's insert writes the generated key onto backCode; otherwise the caller gets
        // back whatever id it put in.
        return backCode.getId();
    }

    @Override
    public void updateBackCodeById(BackCodeSaveReqVO backCode) {
        strategyMapper.updateBackCodeById(backCode);
    }

    @Override
    public void updateReSendChanneleById(BackCodeSaveReqVO backCode) {
        // Takes the same BackCodeSaveReqVO as updateBackCodeById and updateSrcChanneleById. Which
        // columns each of the three writes is decided by its own mapper statement.
        strategyMapper.updateReSendChanneleById(backCode);
    }

    @Override
    public void updateSrcChanneleById(BackCodeSaveReqVO backCode) {
        strategyMapper.updateSrcChanneleById(backCode);
    }

    @Override
    public List<SmsProvinceGroupDO> getProvinceGroupAll() {
        return strategyMapper.getProvinceGroupAll();
    }

    //黑名单
    @Override
    @Pageable(BlackObjectDO.class)
    public Page<BlackObjectDO> listPageBlackObject(Page<BlackObjectDO> page, BlackObjectReqVO blackObjectReqVO) {
        return strategyMapper.listPageBlackObject(page, blackObjectReqVO);
    }

    @Override
    public List<BlackPhoneTypeDO> listBlackPhoneType(BlackPhoneTypeVO blackPhoneType) {
        return strategyMapper.listBlackPhoneType(blackPhoneType);
    }

    @Override
    public int getBlackObjectCountByName(BlackObjectSaveReqVO blackObjectSaveReqVO) {
        // Returns the mapper's count as an int. Zero means no matching row, so a value above zero
        // can be checked before insertBlackObject is called.
        return strategyMapper.getBlackObjectCountByName(blackObjectSaveReqVO);
    }

    @Override
    public Integer insertBlackObject(BlackObjectSaveReqVO blackObject) {
        strategyMapper.insertBlackObject(blackObject);
        // Same pattern as saveBackCode: the Integer returned is whatever id the insert left on
        // blackObject.
        return blackObject.getId();
    }

    @Override
    public void addBlackMdnBatch(List<BlackObjectSaveReqVO> list) {
        try {
            // The whole list goes to the mapper in one call. A DuplicateKeyException from that
            // call is swallowed without logging, so the caller gets no signal about rejected rows.
            // Any other data access exception still propagates. Whether the non-duplicate rows
            // were stored depends on the mapper statement and the transaction, not on this method.
            strategyMapper.addBlackMdnBatch(list);
        } catch (DuplicateKeyException e) {
            // 重复号码忽略
        }
    }

    @Override
    public void deleteBlackObjectById(int id) {
        strategyMapper.deleteBlackObjectById(id);
    }

    @Override
    public BlackObjectDO getBlackObjectById(int id) {
        return strategyMapper.getBlackObjectById(id);
    }

    @Override
    public List<BlackObjectDO> exportBlackObject(@Param("params") BlackObjectReqVO blackObjectReqVO) {
        // Uses the same filter type as listPageBlackObject but takes no Page. The size of the
        // returned list is therefore bounded only by the filter.
        return strategyMapper.exportBlackObject(blackObjectReqVO);
    }

    @Override
    @Pageable(BlackPhoneTypeDO.class)
    public Page<BlackPhoneTypeDO> listPageBlackPhoneType(Page<BlackPhoneTypeDO> page, @Param("params") BlackPhoneTypeVO blackPhoneType) {
        return strategyMapper.listPageBlackPhoneType(page, blackPhoneType);
    }

    @Override
    public List<BlackPhoneTypeTemplateDO> selectBlackTemplateList() {
        // Takes no filter and returns the mapper's full template list.
        return strategyMapper.selectBlackTemplateList();
    }

    @Override
    public void updateBlackPhoneTypeById(@Param("params") BlackPhoneTypeSaveVO blackPhoneType) {
        strategyMapper.updateBlackPhoneTypeById(blackPhoneType);
    }

    @Override
    public void insertBlackPhoneType(@Param("params") BlackPhoneTypeSaveVO blackPhoneType) {
        strategyMapper.insertBlackPhoneType(blackPhoneType);
    }

    @Override
    public int getBlackCountByName(BlackPhoneTypeSaveVO blackPhoneType) {
        return strategyMapper.getBlackCountByName(blackPhoneType);
    }

    @Override
    public BlackPhoneTypeDO getBlackPhoneTypeById(int id) {
        return strategyMapper.getBlackPhoneTypeById(id);
    }

    @Override
    public Integer deleteBlackPhoneTypeById(int id) {
        // Returns the mapper's delete result. For a MyBatis delete statement this is the
        // affected-row count, so 0 means no row had that id.
        return strategyMapper.deleteBlackPhoneTypeById(id);
    }

    @Override
    public List<String> getSpInfoListByGrade(Integer gradeId) {
        // Returns plain strings for the given grade id. getAllSpInfoListByGrade below takes the
        // same id but returns TransferSelectOptionsVO rows.
        return strategyMapper.getSpInfoListByGrade(gradeId);
    }

    @Override
    public List<TransferSelectOptionsVO> listAllSpInfo() {
        return strategyMapper.listAllSpInfo();
    }

    @Override
    public TransferSelectOptionsVO getSpDescById(int id) {
        return strategyMapper.getSpDescById(id);
    }

    @Override
    public TransferSelectOptionsVO getSpSensitiveById(int id) {
        return strategyMapper.getSpSensitiveById(id);
    }

    @Override
    public void updateSpInfoGradeByIds(String grade, Integer spid) {
        // Takes one grade as a String and one spid, and passes both unchanged. Lookups by grade
        // elsewhere in this class take an Integer id.
        strategyMapper.updateSpInfoGradeByIds(grade, spid);
    }

    @Override
    public List<TransferSelectOptionsVO> getAllSpInfoListByGrade(Integer gradeId) {
        return strategyMapper.getAllSpInfoListByGrade(gradeId);
    }

    /**
     * 敏感词库
     */
    @Override
    @Pageable(value = SensitiveWordDO.class, orderByIfNullDefaultField = "id", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<SensitiveWordDO> listPageSensitiveWord(Page<SensitiveWordDO> page, @Param("params") SensitiveWordReqVO senstiveWordReqVO) {
        // The annotation sets "id" and OrderByType.DESC as its orderByIfNullDefault values. The
        // mapper receives the Page and the filter exactly as given.
        return strategyMapper.listPageSensitiveWord(page, senstiveWordReqVO);
    }

    @Override
    public List<SensitiveWordDO> listPageSensitiveWord(@Param("params") SensitiveWordReqVO sensitiveWordReqVO) {
        // Unpaged counterpart with the same SensitiveWordReqVO filter. It returns every matching
        // word as a List.
        return strategyMapper.listPageSensitiveWord(sensitiveWordReqVO);
    }

    @Override
    public List<SensitiveWordTypeDO> listAllSensitiveWordType(@Param("params") SensitiveWordTypeReqVO sensitiveWordTypeReqVO) {
        return strategyMapper.listAllSensitiveWordType(sensitiveWordTypeReqVO);
    }

    @Override
    @Pageable(value = SensitiveWordTypeDO.class, orderByIfNullDefaultField = "id", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<SensitiveWordTypeDO> listPageSenstiveWordType(Page<SensitiveWordTypeDO> page, @Param("params") SensitiveWordTypeReqVO sensitiveWordTypeReqVO) {
        return strategyMapper.listPageSenstiveWordType(page, sensitiveWordTypeReqVO);
    }

    @Override
    public Integer deleteSensitiveWordById(@Param("id") Integer id) {
        // Returns the mapper's delete result. For a MyBatis delete this is the affected-row count,
        // so 0 means nothing was removed.
        return strategyMapper.deleteSensitiveWordById(id);
    }

    @Override
    public void insertSensitiveWord(SensitiveWordSaveVO sensitiveWord) {
        strategyMapper.insertSensitiveWord(sensitiveWord);
    }

    @Override
    public void updateSensitiveWordById(SensitiveWordSaveVO sensitiveWord) {
        strategyMapper.updateSensitiveWordById(sensitiveWord);
    }

    @Override
    public int getWordCountByName(SensitiveWordSaveVO sensitiveWord) {
        // Count check matching getBlackObjectCountByName. Zero means the mapper found no word
        // matching the save request.
        return strategyMapper.getWordCountByName(sensitiveWord);
    }

    @Override
    public void addSenstiveWordBatch(List<SensitiveWordSaveVO> list) {
        // The whole list is inserted in one mapper call. Unlike addBlackMdnBatch, a
        // DuplicateKeyException here is not caught and reaches the caller.
        strategyMapper.addSenstiveWordBatch(list);
    }

    @Override
    public Integer deleteSensitiveWordTypeById(@Param("id") Integer id) {
        return strategyMapper.deleteSensitiveWordTypeById(id);
    }

    @Override
    public void insertSensitiveWordType(SensitiveWordTypeSaveVO dataDictionary) {
        strategyMapper.insertSensitiveWordType(dataDictionary);
    }

    @Override
    public void updateSensitiveWordType(SensitiveWordTypeSaveVO dataDictionary) {
        strategyMapper.updateSensitiveWordType(dataDictionary);
    }

    @Override
    public int getWordTypeCountByName(SensitiveWordTypeSaveVO dataDictionary) {
        // Count check for sensitive word types, same contract as getWordCountByName. Zero means no
        // matching type.
        return strategyMapper.getWordTypeCountByName(dataDictionary);
    }

    @Override
    public TransferSelectOptionsVO getSpSensitiveWordTypeById(int id) {
        return strategyMapper.getSpSensitiveWordTypeById(id);
    }

    @Override
    public void updateSpInfoSensitiveWordTypeByIds(String sensitiveWordType, Integer spid) {
        // Same shape as updateSpInfoGradeByIds: one type value as a String and one spid, passed
        // unchanged.
        strategyMapper.updateSpInfoSensitiveWordTypeByIds(sensitiveWordType, spid);
    }

    @Override
    public List<TransferSelectOptionsVO> getSpInfoListBySensitive(Integer sensitiveWordTypeId) {
        return strategyMapper.getSpInfoListBySensitive(sensitiveWordTypeId);
    }

    /**
     * bypass分流过滤词
     */
    @Override
    @Pageable(value = KeyWordShuntDO.class, orderByIfNullDefaultField = "id", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<KeyWordShuntDO> listPageBypassKeyword(Page<KeyWordShuntDO> page, @Param("params") KeyWordShuntReqVO keyWordShuntReqVO) {
        // Like the sensitive word listing, the annotation sets "id" and OrderByType.DESC as its
        // orderByIfNullDefault values.
        return strategyMapper.listPageBypassKeyword(page, keyWordShuntReqVO);
    }

    /**
     * 手机号分流规则
     */
    @Override
    @Pageable(value = PhoneShuntDO.class, orderByIfNullDefaultField = "id", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<PhoneShuntDO> listPageSmsPhoneChannel(Page<PhoneShuntDO> page, @Param("params") PhoneShuntReqVO phoneShuntReqVO) {
        return strategyMapper.listPageSmsPhoneChannel(page, phoneShuntReqVO);
    }

    @Override
    public List<PhoneShuntDO> listPageSmsPhoneChannel(@Param("params") PhoneShuntReqVO phoneShuntReqVO) {
        // Unpaged counterpart of listPageSmsPhoneChannel, returning every routing rule that
        // matches the filter.
        return strategyMapper.listPageSmsPhoneChannel(phoneShuntReqVO);
    }

    @Override
    public void insertSmsPhoneChannel(PhoneShuntSaveVO phoneShuntSaveVO) {
        strategyMapper.insertSmsPhoneChannel(phoneShuntSaveVO);
    }

    @Override
    public void updateSmsPhoneChannel(PhoneShuntSaveVO phoneShuntSaveVO) {
        strategyMapper.updateSmsPhoneChannel(phoneShuntSaveVO);
    }

    @Override
    public Integer delSmsPhoneChannel(int id) {
        // Returns the mapper's delete result. For a MyBatis delete this is the affected-row count.
        return strategyMapper.delSmsPhoneChannel(id);
    }

    public List<KeyWordShuntDO> listPageBypassKeyword(@Param("params") KeyWordShuntReqVO keyWordShuntReqVO) {
        // Unpaged counterpart of listPageBypassKeyword. exportBypassKeyword takes the same filter
        // type but calls a separate mapper method.
        return strategyMapper.listPageBypassKeyword(keyWordShuntReqVO);
    }

    @Override
    public void insertKeyword(KeyWordShuntSaveVO keyWordShuntSaveVO) {
        strategyMapper.insertKeyword(keyWordShuntSaveVO);
    }

    @Override
    public Integer deleteKeywordById(int id) {
        return strategyMapper.deleteKeywordById(id);
    }

    @Override
    public int getKeywordCountByName(KeyWordShuntSaveVO keyWordShuntSaveVO) {
        // Count check for keyword routing rules. Zero means the mapper found no keyword matching
        // the request.
        return strategyMapper.getKeywordCountByName(keyWordShuntSaveVO);
    }

    @Override
    public List<KeyWordShuntDO> exportBypassKeyword(@Param("params") KeyWordShuntReqVO keyWordShuntReqVO) {
        return strategyMapper.exportBypassKeyword(keyWordShuntReqVO);
    }

    @Override
    @Pageable(value = SpSendLimitDO.class, orderByIfNullDefaultField = "spId", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<SpSendLimitDO> listPageSpConfig(Page<SpSendLimitDO> page, @Param("params") SpListQueryVO spListQueryVO) {
        // Unlike the other paged listings, the annotation names "spId" rather than "id" as its
        // orderByIfNullDefaultField.
        return strategyMapper.listPageSpConfig(page, spListQueryVO);
    }

    @Override
    public void updateSpSendPhoneNumLimit(SendPhoneNumLimitUpdateVO sendPhoneNumLimitUpdateVO) {
        strategyMapper.updateSpSendPhoneNumLimit(sendPhoneNumLimitUpdateVO);
    }

    @Override
    public void updateSpAuditStrategy(SpAuditStrategyUpdateVO spAuditStrategyUpdateVO) {
        strategyMapper.updateSpAuditStrategy(spAuditStrategyUpdateVO);
    }

    @Override
    public void updateSpSendTimeLimit(SpSendTimeLimitUpdateVO spSendTimeLimitUpdateVO) {
        strategyMapper.updateSpSendTimeLimit(spSendTimeLimitUpdateVO);
    }

    @Override
    public void insertSpAlarmDayLimit(SpSendTimeLimitUpdateVO spSendTimeLimitUpdateVO) {
        // Both alarm-limit writes take SpSendTimeLimitUpdateVO, the same input as
        // updateSpSendTimeLimit, so one request object can feed all three calls.
        strategyMapper.insertSpAlarmDayLimit(spSendTimeLimitUpdateVO);
    }

    @Override
    public void updateSpAlarmDayLimit(SpSendTimeLimitUpdateVO spSendTimeLimitUpdateVO) {
        strategyMapper.updateSpAlarmDayLimit(spSendTimeLimitUpdateVO);
    }

    @Override
    public SpAlarmDayLimitDO getSpAlarmDayLimit(@Param("id") Integer id) {
        // Reads the alarm day limit row for an id. getSpSendConfig below reads the send-limit row
        // for an id in the same way.
        return strategyMapper.getSpAlarmDayLimit(id);
    }

    @Override
    public SpSendLimitDO getSpSendConfig(@Param("id") Integer id) {
        return strategyMapper.getSpSendConfig(id);
    }

    @Override
    @Pageable(value = WhitePhoneDO.class, orderByIfNullDefaultField = "id", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<WhitePhoneDO> listPageWhiteObject(Page<WhitePhoneDO> page, WhitePhoneReqVO whitePhone) {
        // Paged whitelist query; its annotation sets "id" and OrderByType.DESC as the
        // orderByIfNullDefault values.
        return strategyMapper.listPageWhiteObject(page, whitePhone);
    }

    @Override
    public void insertWhiteObject(WhitePhoneSaveReqVO whiteObject) {
        strategyMapper.insertWhiteObject(whiteObject);
    }

    @Override
    public int getWhiteObjectCountByName(WhitePhoneSaveReqVO whiteObject) {
        // Count check for whitelist entries. Zero means no entry matches the save request.
        return strategyMapper.getWhiteObjectCountByName(whiteObject);
    }

    @Override
    public Integer deleteWhiteObjectById(int id) {
        return strategyMapper.deleteWhiteObjectById(id);
    }

    @Override
    public List<WhitePhoneDO> listPageWhiteObject(WhitePhoneReqVO whiteObject) {
        // Unpaged whitelist query. WhiteObjectServiceImpl calls the mapper method behind it, with
        // only spId set, to build its phone list.
        return strategyMapper.listPageWhiteObject(whiteObject);
    }
}
