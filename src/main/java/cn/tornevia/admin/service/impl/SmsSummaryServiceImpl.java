/*
 * Exposes two paged SMS task reports, task summaries and task error-code summaries. Each passes
 * the caller's Page and query VO straight to SmsSummaryMapper and returns the Page the mapper
 * fills.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.SmsSummaryListReqVO;
import cn.tornevia.admin.controller.vo.SmsTaskErrorCodeListVO;
import cn.tornevia.admin.dto.SmsTaskErrorCodeSummaryDO;
import cn.tornevia.admin.dto.SmsTaskSummaryDO;
import cn.tornevia.admin.mapper.SmsSummaryMapper;
import cn.tornevia.admin.service.SmsSummaryService;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.springframework.stereotype.Service;

@Service
public class SmsSummaryServiceImpl implements SmsSummaryService {

    private final SmsSummaryMapper smsSummaryMapper;

    @Pageable(SmsTaskSummaryDO.class)
    @Override
    public Page<SmsTaskSummaryDO> listPageQuerySmsTaskSummary(Page<SmsTaskSummaryDO> pageObj,
                                                              SmsSummaryListReqVO queryVO) {
        return smsSummaryMapper.listPageQuerySmsTaskSummary(pageObj, queryVO);
    }


    /**
     * Same pass-through as the task summary, with SmsTaskErrorCodeListVO as the filter.
     */
    @Pageable(SmsTaskErrorCodeSummaryDO.class)
    @Override
    public Page<SmsTaskErrorCodeSummaryDO> listPageQueryTaskErrorCodeSummary(Page<SmsTaskErrorCodeSummaryDO> pageObj, SmsTaskErrorCodeListVO queryVO) {
        return smsSummaryMapper.listPageQueryTaskErrorCodeSummary(pageObj, queryVO);
    }

    /**
     * Constructor injection sets the only field, so the mapper is present before any query runs.
     */
    public SmsSummaryServiceImpl(SmsSummaryMapper smsSummaryMapper) {
        this.smsSummaryMapper = smsSummaryMapper;
    }
}
