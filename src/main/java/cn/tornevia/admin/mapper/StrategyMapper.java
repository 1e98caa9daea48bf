/*
 * Declares the MyBatis data-access interface for the admin strategy settings: back codes, channel
 * and province groups, black and white phone lists, black phone types, sensitive words and their
 * types, keyword and phone shunting, and per-SP send, audit and alarm limits. Each method names an
 * SQL statement that MyBatis binds. Parameter objects reach the SQL under the prefix params where
 * they carry @Param, and by their own property names where they do not. Several queries come in
 * overload pairs: one takes a MyBatis-Plus Page for a paged result, the other returns the plain
 * list for the same filter. BaseMapper supplies generic CRUD for BackCodeDO only, so every other
 * table is reached only through the methods declared here.
 */
package cn.tornevia.admin.mapper;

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

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface StrategyMapper  extends BaseMapper<BackCodeDO> {
    /**
     * Both overloads share the statement id listPageBackCode, so they run the same SQL. When a
     * Page is the first argument, the MyBatis-Plus pagination support adds the row limit and total
     * count. The list overload runs the same filter without a Page.
     */
    Page<BackCodeDO> listPageBackCode(Page<BackCodeDO> page, @Param("params") BackCodeQueryVO reqVO);

    List<BackCodeDO> listPageBackCode(@Param("params") BackCodeQueryVO reqVO );


    List<ChannelInfoQueryVO> listChannel();


    /**
     * A single unannotated simple parameter can be referenced under any name inside the SQL, so
     * renaming id here does not break the statement.
     */
    ChannelGroupDO getPaGroupConfigById(Integer id);

    SmsProvinceGroupDO getProvinceGroupById(Integer id);

    /**
     * The DO itself serves as the filter object and is addressed in the SQL as params followed by
     * its property names.
     */
    List<ChannelGroupDO> listPaGroupConfig(@Param("params") ChannelGroupDO channelGroupDO);

    BackCodeDO findBackCodeId(Long id);

    /**
     * For an insert MyBatis returns the affected-row count, so this Long is a row count rather
     * than a key. Any generated id would be written back into reqVO.
     */
    Long saveBackCode(BackCodeSaveReqVO reqVO);

    void updateBackCodeById(BackCodeSaveReqVO reqVO);

    void updateSrcChanneleById(BackCodeSaveReqVO reqVO);

    void updateReSendChanneleById(BackCodeSaveReqVO reqVO);

    void deleteBackCodeById(Long id);

    List<SmsProvinceGroupDO> getProvinceGroupAll();

    Page<BlackObjectDO> listPageBlackObject(Page<BlackObjectDO> page, @Param("params") BlackObjectReqVO reqVO);

    /**
     * Returns a count rather than a boolean, so zero means no existing row matched reqVO.
     */
    int getBlackObjectCountByName(@Param("params") BlackObjectSaveReqVO reqVO);

    Integer insertBlackObject(BlackObjectSaveReqVO reqVO);

    void addBlackMdnBatch(List<BlackObjectSaveReqVO> list);

    List<BlackPhoneTypeDO> listBlackPhoneType(@Param("params") BlackPhoneTypeVO reqVO);

    void deleteBlackObjectById(int id);

    BlackObjectDO getBlackObjectById(int id);

    List<BlackObjectDO> exportBlackObject(@Param("params") BlackObjectReqVO reqVO);

    Page<BlackPhoneTypeDO> listPageBlackPhoneType(Page<BlackPhoneTypeDO> page, @Param("params") BlackPhoneTypeVO reqVO);

    List<BlackPhoneTypeTemplateDO> selectBlackTemplateList();

    void updateBlackPhoneTypeById(@Param("params") BlackPhoneTypeSaveVO reqVO);

    void insertBlackPhoneType(@Param("params") BlackPhoneTypeSaveVO reqVO);

    int getBlackCountByName(@Param("params") BlackPhoneTypeSaveVO blackPhoneTypeSaveVO);

    BlackPhoneTypeDO getBlackPhoneTypeById(int id);

    Integer deleteBlackPhoneTypeById(int id);

    /**
     * Returns plain strings for the grade id, while getAllSpInfoListByGrade returns option objects
     * for the same kind of id.
     */
    List<String> getSpInfoListByGrade(Integer aiGradeId);

    List<TransferSelectOptionsVO> listAllSpInfo();

    TransferSelectOptionsVO getSpDescById(int spid);

    TransferSelectOptionsVO getSpSensitiveById(int spid);

    void updateSpInfoGradeByIds(@Param("grade") String grade, @Param("spid") Integer id);

    List<TransferSelectOptionsVO> getAllSpInfoListByGrade(Integer aiGradeId);

    Page<SensitiveWordDO> listPageSensitiveWord(Page<SensitiveWordDO> page, @Param("params") SensitiveWordReqVO reqVO);

    List<SensitiveWordDO> listPageSensitiveWord(@Param("params")SensitiveWordReqVO reqVO);

    List<SensitiveWordTypeDO> listAllSensitiveWordType(@Param("params")SensitiveWordTypeReqVO reqVO);

    Page<SensitiveWordTypeDO> listPageSenstiveWordType(Page<SensitiveWordTypeDO> page, @Param("params") SensitiveWordTypeReqVO blackSensitiveWordTypeReqVO);

    TransferSelectOptionsVO getSpSensitiveWordTypeById(int spid);

    void updateSpInfoSensitiveWordTypeByIds(@Param("sensitiveWordType") String sensitiveWordType, @Param("spid") Integer id);

    List<TransferSelectOptionsVO> getSpInfoListBySensitive(Integer id);

    /**
     * Returns the number of deleted rows, which is 0 when no row has this id.
     */
    Integer deleteSensitiveWordById(@Param("id")Integer id);

    void insertSensitiveWord(SensitiveWordSaveVO reqVO);

    void updateSensitiveWordById(SensitiveWordSaveVO reqVO);

    int getWordCountByName(SensitiveWordSaveVO reqVO);

    void addSenstiveWordBatch(List<SensitiveWordSaveVO> list);

    Integer deleteSensitiveWordTypeById(@Param("id") Integer id);

    void insertSensitiveWordType(SensitiveWordTypeSaveVO reqVO);

    void updateSensitiveWordType(SensitiveWordTypeSaveVO reqVO);

    int getWordTypeCountByName(SensitiveWordTypeSaveVO reqVO);

    void insertKeyword(KeyWordShuntSaveVO reqVO);

    Page<KeyWordShuntDO> listPageBypassKeyword(Page<KeyWordShuntDO> page, @Param("params") KeyWordShuntReqVO reqVO);

    Page<PhoneShuntDO> listPageSmsPhoneChannel(Page<PhoneShuntDO> page, @Param("params") PhoneShuntReqVO reqVO);

    List<PhoneShuntDO> listPageSmsPhoneChannel(@Param("params") PhoneShuntReqVO reqVO);

    void insertSmsPhoneChannel(PhoneShuntSaveVO reqVO);

    void updateSmsPhoneChannel(PhoneShuntSaveVO reqVO);

    Integer delSmsPhoneChannel(int id);

    List<KeyWordShuntDO> listPageBypassKeyword( @Param("params")KeyWordShuntReqVO reqVO);

    Integer deleteKeywordById(int id);

    int getKeywordCountByName(KeyWordShuntSaveVO reqVO);

    List<KeyWordShuntDO> exportBypassKeyword(@Param("params") KeyWordShuntReqVO reqVO);

    Page<SpSendLimitDO> listPageSpConfig(Page<SpSendLimitDO> page, @Param("params") SpListQueryVO reqVO);

    void updateSpSendPhoneNumLimit(SendPhoneNumLimitUpdateVO reqVO);

    void updateSpAuditStrategy(SpAuditStrategyUpdateVO reqVO);

    void updateSpSendTimeLimit(SpSendTimeLimitUpdateVO reqVO);

    void insertSpAlarmDayLimit(SpSendTimeLimitUpdateVO reqVO);

    void updateSpAlarmDayLimit(SpSendTimeLimitUpdateVO reqVO);

    /**
     * Returns null when no row has this id, because MyBatis maps an empty single-row result to
     * null.
     */
    SpAlarmDayLimitDO getSpAlarmDayLimit(@Param("id") Integer id);

    SpSendLimitDO getSpSendConfig(@Param("id") Integer id);

    Page<WhitePhoneDO> listPageWhiteObject(Page<WhitePhoneDO> page, @Param("params") WhitePhoneReqVO reqVO);

    List<WhitePhoneDO> listPageWhiteObject(@Param("params") WhitePhoneReqVO reqVO);

    void insertWhiteObject(WhitePhoneSaveReqVO whitePhoneSaveVO);

    int getWhiteObjectCountByName(WhitePhoneSaveReqVO reqVO);

    Integer deleteWhiteObjectById(int id);
}
