/*
 * MyBatis mapper that reads channel configuration records, the sign entries of a channel, and the
 * members and weights of a channel group.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.KeyWordShuntSaveVO;
import cn.tornevia.admin.dto.KeyWordShuntDO;
import cn.tornevia.admin.dto.PaConfigDO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AlarmChannelOnlineMapper {

    List<PaConfigDO> selectChannelList(PaConfigDO paConfig);

    PaConfigDO getPaConfigById(PaConfigDO paConfig);

    List<KeyWordShuntDO> getSignChannelByChannelId(KeyWordShuntSaveVO KeyWordShuntSaveVO);

    /**
     * Returns one row as a map from column name to value for the given group channel string.
     */
    Map<String,String> getGroupChannelsAndWeight(String groupChannel);
}
