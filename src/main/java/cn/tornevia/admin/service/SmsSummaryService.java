/*
 * Declares two paged task-summary queries, each taking a Page request plus its own filter VO and
 * returning a Page of summary rows.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.SmsSummaryListReqVO;
import cn.tornevia.admin.controller.vo.SmsTaskErrorCodeListVO;
import cn.tornevia.admin.dto.SmsTaskErrorCodeSummaryDO;
import cn.tornevia.admin.dto.SmsTaskSummaryDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

/**
 * 任务汇总
 */
public interface SmsSummaryService {

    /**
     * 下行任务汇总列表（分页）
     *
     * @param page
     * @param reqVO
     * @return
     */
    Page<SmsTaskSummaryDO> listPageQuerySmsTaskSummary(Page<SmsTaskSummaryDO> page, SmsSummaryListReqVO reqVO);

    /**
     * Uses SmsTaskErrorCodeListVO and SmsTaskErrorCodeSummaryDO, which are separate types from
     * those of the task summary query above.
     */
    Page<SmsTaskErrorCodeSummaryDO> listPageQueryTaskErrorCodeSummary(Page<SmsTaskErrorCodeSummaryDO> queryPage, SmsTaskErrorCodeListVO queryVO);
}
