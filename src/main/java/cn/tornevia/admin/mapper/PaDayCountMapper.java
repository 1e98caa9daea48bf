/*
 * Reads system channel usage statistics and black-number statistics on top of the generic CRUD
 * that BaseMapper gives PaDayCountDO. The channel list is overloaded, with and without a leading
 * Page. MyBatis keys a statement by method name, so both forms run one SQL statement, and the
 * paged form has paging applied to it. getlistPaInfCount totals that same filter into one row.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.ChannelBlackStatQueryVO;
import cn.tornevia.admin.controller.vo.ChannelInfoQueryVO;
import cn.tornevia.admin.controller.vo.ChannelStatQueryVO;
import cn.tornevia.admin.dto.BlackSummaryDO;
import cn.tornevia.admin.dto.PaConfigDO;
import cn.tornevia.admin.dto.PaDayCountDO;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 系统通道使用统计
 */
@Mapper
public interface PaDayCountMapper extends BaseMapper<PaDayCountDO> {

        /**
         * 系统通道使用统计 分页列表
         */
        Page<PaDayCountDO> selectListPageChannelCount(Page<PaDayCountDO> page,
                        @Param("params") ChannelStatQueryVO params);

        /**
         * 系统通道使用统计 不分页列表
         */
        List<PaDayCountDO> selectListPageChannelCount(@Param("params") ChannelStatQueryVO params);

        /**
         * 列表的统计总和
         */
        PaDayCountDO getlistPaInfCount(@Param("params") ChannelStatQueryVO params);

        /**
         * 通道端口
         */
        List<ChannelInfoQueryVO> getPaConfigByBusiness(PaConfigDO paConfigDO);

        /**
         * 分页
         */
        Page<BlackSummaryDO> listPageGetBlackNum(Page<BlackSummaryDO> page,
                        @Param("params") ChannelBlackStatQueryVO params);

        /**
         * Takes the same ChannelBlackStatQueryVO under the same "params" name as
         * listPageGetBlackNum, so one filter object can drive both the page and this count.
         */
        Integer getBlackNumCount(@Param("params") ChannelBlackStatQueryVO params);
}
