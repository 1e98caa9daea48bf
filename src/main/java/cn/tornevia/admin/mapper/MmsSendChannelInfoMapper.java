/*
 * MyBatis mapper for MMS sending channels, with generic CRUD on the channel table from BaseMapper.
 * It reads channel groups by otype and a channel config. It lists video channels as a page or as
 * options and loads one channel's detail. HTTP template configs of a channel are kept through one
 * delete for the whole channel plus one insert per template.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.MmsVideoChannelPageReqVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.dto.MmsVideoChannelDetailVO;
import cn.tornevia.admin.dto.MmsVideoChannelListRowDTO;
import cn.tornevia.admin.table.MmsChannelGroupTable;
import cn.tornevia.admin.table.MmsSendChannelInfoTable;
import cn.tornevia.admin.table.MmsSpChannelConfigTable;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MmsSendChannelInfoMapper extends BaseMapper<MmsSendChannelInfoTable> {

    /**
     * 获取渠道组
     *
     * @param otype 类型
     * @return List<MmsChannelGroupTable>
     */
    List<MmsChannelGroupTable> getChannelGroupList(@Param("otype")String otype);

    /**
     * 获取渠道配置
     *
     * @param channelConfig 渠道参数
     * @return MmsSpChannelConfigTable
     */
    MmsSpChannelConfigTable getChannelConfig(MmsSpChannelConfigTable channelConfig);

    /**
     * 分页列表
     */
    Page<MmsVideoChannelListRowDTO> listPageMmsVideoChannel(Page<MmsVideoChannelListRowDTO> page,
                                                            @Param("req") MmsVideoChannelPageReqVO req);

    MmsVideoChannelDetailVO getMmsVideoChannelDetail(@Param("id") Integer id);

    /**
     * Deletes every HTTP template row of the channel. Running it before the inserts rebuilds the
     * set with no old rows left.
     */
    int deleteMmsHttpTemplateConfigByChannelId(@Param("channelId") Integer channelId);

    /**
     * Inserts one template row. The Java argument channelTemplateVar is bound as
     * channelTemplatevar, so the SQL must use that spelling.
     */
    int insertMmsHttpTemplateConfig(@Param("channelId") Integer channelId,
                                    @Param("templateCode") String templateCode,
                                    @Param("channelTemplatevar") String channelTemplateVar);

    /**
     * Options are filtered by the given status value.
     */
    List<PageSelectOptionsVO> listMmsVideoChannelOptions(@Param("status") Integer status);

}
