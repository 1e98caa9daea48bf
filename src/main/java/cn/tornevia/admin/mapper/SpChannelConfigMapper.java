/*
 * Declares MyBatis reads and writes for Sp channel configuration. It covers select options,
 * charging groups, per-Sp channel config rows, generic ChannelConfig records, and the otype limit
 * held in the Sp API setting.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.PageSelectOptionsStringVO;
import cn.tornevia.admin.controller.vo.SmsChannelQueryVO;
import cn.tornevia.admin.entity.ChannelConfig;
import cn.tornevia.admin.entity.PaGroupConfig;
import cn.tornevia.admin.table.SmsSpChannelConfigTable;
import cn.tornevia.admin.table.SmsSpInfoTable;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SpChannelConfigMapper {
    // sp的渠道名称列表
    List<PageSelectOptionsStringVO> getChannelPageSelectDataByOtype(SmsChannelQueryVO req);

    // 获取所有业务类型sp收费分组
    List<PaGroupConfig> getAllOtypeChannelGroupData();

    /**
     * Both of these lookups take spId and return the same SmsSpChannelConfigTable type, but they
     * run as separate statements.
     */
    SmsSpChannelConfigTable getEditSpChannelConfig(@Param("spId") Integer spId);

    /**
     * Takes a single unannotated Integer, which MyBatis binds under any placeholder name. The
     * Double result is null when no row matches.
     */
    Double getSpPrice(Integer spid);

    String getChannelPriceById(@Param("id") Integer id);

    SmsSpChannelConfigTable getSpChannelConfigId(@Param("spId") Integer spId);

    void insertSpChannelConfig(SmsSpChannelConfigTable spSettingEntity);

    void updateSpChannelConfig(SmsSpChannelConfigTable spSettingEntity);

    ChannelConfig getChannelConfigInfo(ChannelConfig channelConfig);

    void updateChannelConfig(ChannelConfig channelConfig1);

    void insertChannelConfig(ChannelConfig channelConfig1);

    void updateSpInfoOfChannelConfig(SmsSpInfoTable smsSpInfoTable);

    String getSpMainUserName(@Param("spId") Integer spId);

    /**
     * channelNum and spId are boxed and may be null, but otype is a primitive int, so callers must
     * always supply it.
     */
    Integer getChannelInfoRepeat(@Param("channelNum") String channelNum,@Param("spId") Integer spId,@Param("otype") int otype);

    /**
     * The update and the insert-if-absent below both return affected-row counts. A caller can
     * therefore try the update and fall back to the insert when the count is 0.
     */
    Integer updateSpApiSettingOtypeLimit(@Param("spId") Integer spId, @Param("otypeLimit") String otypeLimit);

    Integer insertSpApiSettingOtypeLimitIfAbsent(@Param("spId") Integer spId, @Param("otypeLimit") String otypeLimit);
}
