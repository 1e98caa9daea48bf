/*
 * Read-only service for MMS sending statistics: per-SP task totals, per-province totals and
 * per-signature summaries, plus the MMS channel list. Each statistic comes in three shapes that
 * share the same query object: a paged list, an unpaged list, and a single aggregate row. Every
 * method delegates directly to the summary mapper with no extra logic.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.ChannelInfoQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpProvinceSummaryQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpSignSummaryQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpSummaryQueryVO;
import cn.tornevia.admin.dto.MmsSpSignSummaryDO;
import cn.tornevia.admin.dto.SmsSpProvinceSummaryDO;
import cn.tornevia.admin.dto.SmsSpSummaryDO;
import cn.tornevia.admin.mapper.MmsSpSummaryMapper;
import cn.tornevia.admin.service.MmsSpSummaryService;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class MmsSpSummaryServiceImpl extends ServiceImpl<MmsSpSummaryMapper, SmsSpSummaryDO> implements MmsSpSummaryService{
    private final MmsSpSummaryMapper mmsSpSummaryMapper;

    @Override
    @Pageable(SmsSpSummaryDO.class)
    public Page<SmsSpSummaryDO> listPageSpMmsTaskTotal(Page<SmsSpSummaryDO> page,
                                                        SmsSpSummaryQueryVO smsSpSummaryQueryVO) {
        return mmsSpSummaryMapper.listPageSpMmsTaskTotal(page, smsSpSummaryQueryVO);
    }

    @Override
    public List<SmsSpSummaryDO> listPageSpMmsTaskTotal(SmsSpSummaryQueryVO smsSpSummaryQueryVO) {
        return mmsSpSummaryMapper.listPageSpMmsTaskTotal(smsSpSummaryQueryVO);
    }

    @Override
    public SmsSpSummaryDO listSpMmsTaskTotalCount(SmsSpSummaryQueryVO smsSpSummaryQueryVO) {
        return mmsSpSummaryMapper.listSpMmsTaskTotalCount(smsSpSummaryQueryVO);
    }

    @Override
    @Pageable(SmsSpProvinceSummaryDO.class)
    public Page<SmsSpProvinceSummaryDO> listPageSysPcoTaskTotal1(Page<SmsSpProvinceSummaryDO> page
            , SmsSpProvinceSummaryQueryVO smsSpProvinceSummaryQueryVO) {
        return mmsSpSummaryMapper.listPageSysPcoTaskTotal1(page, smsSpProvinceSummaryQueryVO);
    }

    @Override
    public List<SmsSpProvinceSummaryDO> listPageSysPcoTaskTotal1(SmsSpProvinceSummaryQueryVO smsSpProvinceSummaryQueryVO) {
        return mmsSpSummaryMapper.listPageSysPcoTaskTotal1(smsSpProvinceSummaryQueryVO);
    }

    @Override
    public SmsSpProvinceSummaryDO getSysPcoTaskTotal(SmsSpProvinceSummaryQueryVO smsSpProvinceSummaryQueryVO) {
        return mmsSpSummaryMapper.getSysPcoTaskTotal(smsSpProvinceSummaryQueryVO);
    }

    @Override
    public List<ChannelInfoQueryVO> getMmsChannelList() {
        return mmsSpSummaryMapper.getMmsChannelList();
    }

    @Override
    @Pageable(MmsSpSignSummaryDO.class)
    public Page<MmsSpSignSummaryDO> listPageMmsSignSummary(Page<MmsSpSignSummaryDO> page, @Param("params") SmsSpSignSummaryQueryVO smsSpSignSummaryQueryVO) {
        return mmsSpSummaryMapper.listPageMmsSignSummary(page,smsSpSignSummaryQueryVO);
    }

    @Override
    public List<MmsSpSignSummaryDO> listPageMmsSignSummary(@Param("params") SmsSpSignSummaryQueryVO smsSpSignSummaryQueryVO) {
        return mmsSpSummaryMapper.listPageMmsSignSummary(smsSpSignSummaryQueryVO);
    }

    @Override
    public MmsSpSignSummaryDO selectSumSign(@Param("params") SmsSpSignSummaryQueryVO smsSpSignSummaryQueryVO) {
        return mmsSpSummaryMapper.selectSumSign(smsSpSignSummaryQueryVO);
    }
}
