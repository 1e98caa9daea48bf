package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.ChannelInfoQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpProvinceSummaryQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpSignSummaryQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpSummaryQueryVO;
import cn.tornevia.admin.dto.MmsSpSignSummaryDO;
import cn.tornevia.admin.dto.SmsSpProvinceSummaryDO;
import cn.tornevia.admin.dto.SmsSpSummaryDO;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 彩信运营平台 交易统计
 */
@Mapper
public interface MmsSpSummaryMapper extends BaseMapper<SmsSpSummaryDO> {

        /**
         * 分页 交易统计
         *
         * @param pageParam 分页参数
         * @return 分页结果
         */
        Page<SmsSpSummaryDO> listPageSpMmsTaskTotal(Page<SmsSpSummaryDO> pageParam,
                @Param("params") SmsSpSummaryQueryVO params);

        /**
         * 交易统计 不分页列表
         */
        List<SmsSpSummaryDO> listPageSpMmsTaskTotal(@Param("params") SmsSpSummaryQueryVO params);

        /**
         * 交易统计 总计
         */
        SmsSpSummaryDO listSpMmsTaskTotalCount(@Param("params") SmsSpSummaryQueryVO params);

        /**
         * 省份提交率 分页
         */
        Page<SmsSpProvinceSummaryDO> listPageSysPcoTaskTotal1(
                Page<SmsSpProvinceSummaryDO> pageParam,
                @Param("params") SmsSpProvinceSummaryQueryVO params);

        /**
         * 省份提交率 不分页列表
         */
        List<SmsSpProvinceSummaryDO> listPageSysPcoTaskTotal1(
                @Param("params") SmsSpProvinceSummaryQueryVO params);

        /**
         * 省份提交率 总计
         */
        SmsSpProvinceSummaryDO getSysPcoTaskTotal(
                @Param("params") SmsSpProvinceSummaryQueryVO params);

        /**
         * getMmsChannelList
         *
         * @return list
         */
        List<ChannelInfoQueryVO> getMmsChannelList();

        /**
         * 彩信签名统计 分页
         */
        Page<MmsSpSignSummaryDO> listPageMmsSignSummary(
                Page<MmsSpSignSummaryDO> pageParam,
                @Param("params") SmsSpSignSummaryQueryVO params);

        /**
         * 彩信签名统计 不分页列表
         */
        List<MmsSpSignSummaryDO> listPageMmsSignSummary(
                @Param("params") SmsSpSignSummaryQueryVO params);

        /**
         * selectSumSign
         *
         * @return 签名统计合计
         */
        MmsSpSignSummaryDO selectSumSign(@Param("params") SmsSpSignSummaryQueryVO reqVO);

}
