/*
 * Read-only service for daily PA channel counts and blacklist statistics. Channel counts come as a
 * paged list, an unpaged list and an aggregate row, following one overload pattern. Blacklist
 * figures come as a page and a count. Configuration and remote blacklist lookups are included, and
 * every method delegates to one of two mappers.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.ChannelBlackStatQueryVO;
import cn.tornevia.admin.controller.vo.ChannelInfoQueryVO;
import cn.tornevia.admin.controller.vo.ChannelStatQueryVO;
import cn.tornevia.admin.dto.BlackSummaryDO;
import cn.tornevia.admin.dto.PaConfigDO;
import cn.tornevia.admin.dto.PaDayCountDO;
import cn.tornevia.admin.mapper.PaDayCountMapper;
import cn.tornevia.admin.mapper.SmsBlackPhoneMapper;
import cn.tornevia.admin.service.PaDayCountService;
import cn.tornevia.admin.table.SmsBlackPhoneTypeTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class PaDayCountServiceImpl extends ServiceImpl<PaDayCountMapper, PaDayCountDO> implements PaDayCountService {
    /**
     * Serves channel counts, PA configuration and blacklist statistics.
     */
    private final PaDayCountMapper paDayCountMapper;

    /**
     * Used only for the remote blacklist phone list.
     */
    private final SmsBlackPhoneMapper smsBlackPhoneMapper;

    @Override
    @Pageable(PaDayCountDO.class)
    public Page<PaDayCountDO> selectListPageChannelCount(Page<PaDayCountDO> page, ChannelStatQueryVO channelStatQueryVO) {
        return paDayCountMapper.selectListPageChannelCount(page,channelStatQueryVO);
    }

    @Override
    public List<PaDayCountDO> selectListPageChannelCount(ChannelStatQueryVO channelStatQueryVO) {
        return paDayCountMapper.selectListPageChannelCount(channelStatQueryVO);
    }

    @Override
    public PaDayCountDO getlistPaInfCount(ChannelStatQueryVO channelStatQueryVO) {
        return paDayCountMapper.getlistPaInfCount(channelStatQueryVO);
    }

    @Override
    public List<ChannelInfoQueryVO> getPaConfigByBusiness(PaConfigDO paConfigDO) {
        return paDayCountMapper.getPaConfigByBusiness(paConfigDO);
    }

    @Override
    public List<SmsBlackPhoneTypeTable> getRemoteBlackPhoneList() {
        return smsBlackPhoneMapper.getRemoteBlackPhoneList();
    }

    @Override
    @Pageable(BlackSummaryDO.class)
    public Page<BlackSummaryDO> listPageGetBlackNum(Page<BlackSummaryDO> page,ChannelBlackStatQueryVO channelStatQueryVO) {
        return paDayCountMapper.listPageGetBlackNum(page,channelStatQueryVO);
    }

    @Override
    public Integer getBlackNumCount(@Param("params") ChannelBlackStatQueryVO channelStatQueryVO) {
        return paDayCountMapper.getBlackNumCount(channelStatQueryVO);
    }
}
