/*
 * Declares reporting queries over SP summary data, on top of the generic CRUD that IService gives
 * for SmsSpSummaryDO. Each report family shares one query VO and comes as a set. The set has a
 * paged overload that takes and returns a Page, an unpaged overload of the same name that returns
 * a List of the same row type, and a single-row total that reuses that row type for the aggregated
 * figures. Four standalone Integer counts also take the SP summary filter.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.SmsFinanceDetailQueryVO;
import cn.tornevia.admin.controller.vo.SmsFinanceQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpDelaySummaryQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpErrCodeSummaryQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpProvinceSummaryQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpSignSummaryQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpSummaryQueryVO;
import cn.tornevia.admin.dto.SmsFinanceDetailSummaryDO;
import cn.tornevia.admin.dto.SmsFinanceSummaryDO;
import cn.tornevia.admin.dto.SmsSpDelaySummaryDO;
import cn.tornevia.admin.dto.SmsSpErrCodeSummaryDO;
import cn.tornevia.admin.dto.SmsSpProvinceSummaryDO;
import cn.tornevia.admin.dto.SmsSpSignSummaryDO;
import cn.tornevia.admin.dto.SmsSpSummaryDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * sp汇总表
 *
 */
public interface SmsSpSummaryService  extends IService<SmsSpSummaryDO> {


    /**
     * 按SP分组 SP统计列表(分页)
     */
    Page<SmsSpSummaryDO> listPageSpTaskTotal(Page<SmsSpSummaryDO> queryPage, SmsSpSummaryQueryVO queryVO);

    /**
     * 按SP分组 SP统计列表（不分页）
     */
    List<SmsSpSummaryDO> listPageSpTaskTotal(SmsSpSummaryQueryVO queryVO);
    /**
     * 按SP分组 SP统计-综合统计
     */
    SmsSpSummaryDO listSpTaskTotalCount(SmsSpSummaryQueryVO queryVO);

    /**
     * Takes the same SmsSpSummaryQueryVO as the SP task list and total, so one filter object can
     * feed the table, the total and this Integer. waitApiAuditCount is its counterpart for the
     * same filter.
     */
    Integer waitAuditCount(SmsSpSummaryQueryVO queryVO);

    Integer waitApiAuditCount(SmsSpSummaryQueryVO queryVO);

    /**
     * crontabCount and crontabApiCount form a second such pair, each returning one Integer for the
     * shared filter.
     */
    Integer crontabCount(SmsSpSummaryQueryVO queryVO);

    Integer crontabApiCount(SmsSpSummaryQueryVO queryVO);
    /**
     * 按省按SP分组(分页)
     */
    Page<SmsSpProvinceSummaryDO> listPageSysPcoTaskTotal1(Page<SmsSpProvinceSummaryDO> page, SmsSpProvinceSummaryQueryVO queryVO);

    /**
     * 按省份分组(不分页)
     */
    List<SmsSpProvinceSummaryDO> listPageSysPcoTaskTotal1(SmsSpProvinceSummaryQueryVO queryVO);

    /**
     * 按省按SP分组汇总
     */
    SmsSpProvinceSummaryDO getSysPcoTaskTotal(SmsSpProvinceSummaryQueryVO queryVO);


    /**
     * In the sign report, the Page overload returns one page of rows, and the overload without a
     * Page returns a List with no paging.
     */
    Page<SmsSpSignSummaryDO> listPageSignTaskTotal(Page<SmsSpSignSummaryDO> queryPage, @Param("params") SmsSpSignSummaryQueryVO queryVO);

    List<SmsSpSignSummaryDO> listPageSignTaskTotal(@Param("params") SmsSpSignSummaryQueryVO queryVO);

    SmsSpSignSummaryDO getSignTaskTotal(@Param("params") SmsSpSignSummaryQueryVO queryVO);

    /**
     * The per-SP error-code report and the resend error-code report below share
     * SmsSpErrCodeSummaryQueryVO and SmsSpErrCodeSummaryDO, so one filter object fits both.
     */
    Page<SmsSpErrCodeSummaryDO> listPageSpErrCodeTotal(Page<SmsSpErrCodeSummaryDO> queryPage, @Param("params") SmsSpErrCodeSummaryQueryVO queryVO);

    List<SmsSpErrCodeSummaryDO> listPageSpErrCodeTotal(@Param("params") SmsSpErrCodeSummaryQueryVO queryVO);

    /**
     * Named as a count, but it returns a full SmsSpErrCodeSummaryDO that carries the aggregate for
     * the filter.
     */
    SmsSpErrCodeSummaryDO listSpTaskErrCodeCount(@Param("params") SmsSpErrCodeSummaryQueryVO queryVO);

    Page<SmsSpErrCodeSummaryDO> listPageResendErrCodeTotal(Page<SmsSpErrCodeSummaryDO> queryPage, @Param("params") SmsSpErrCodeSummaryQueryVO queryVO);

    List<SmsSpErrCodeSummaryDO> listPageResendErrCodeTotal(@Param("params") SmsSpErrCodeSummaryQueryVO queryVO);
    SmsSpErrCodeSummaryDO listResendErrCodeCount(@Param("params") SmsSpErrCodeSummaryQueryVO queryVO);

    /**
     * Besides the paged, unpaged and sum methods, the delay report has listSpDelayMinRatio, which
     * also returns a List for the same query type.
     */
    Page<SmsSpDelaySummaryDO> listPageSpDelayMinRatio(Page<SmsSpDelaySummaryDO> queryPage, @Param("params") SmsSpDelaySummaryQueryVO queryVO);

    List<SmsSpDelaySummaryDO> listPageSpDelayMinRatio(@Param("params") SmsSpDelaySummaryQueryVO queryVO);

    SmsSpDelaySummaryDO getSpDelayMinRatioSum(@Param("params") SmsSpDelaySummaryQueryVO queryVO);

    List<SmsSpDelaySummaryDO> listSpDelayMinRatio(@Param("params") SmsSpDelaySummaryQueryVO queryVO);
    
    Page<SmsFinanceSummaryDO> listPageSmsFinance(Page<SmsFinanceSummaryDO> queryPage, @Param("params") SmsFinanceQueryVO queryVO);

    List<SmsFinanceSummaryDO> listPageSmsFinance( @Param("params") SmsFinanceQueryVO queryVO);

    SmsFinanceSummaryDO getSmsFinanceTotal( @Param("params") SmsFinanceQueryVO queryVO);

    /**
     * Returns one BigDecimal amount for the finance filter, apart from getSmsFinanceTotal. Keep it
     * in BigDecimal arithmetic when combining it with other amounts, since converting to double
     * loses exact decimal values.
     */
    BigDecimal getBlackNumCost( @Param("params") SmsFinanceQueryVO queryVO);

    /**
     * Finance detail has its own query VO and row type, and both its paged and unpaged methods are
     * named get rather than listPage.
     */
    Page<SmsFinanceDetailSummaryDO> getSmsFinanceDetail(Page<SmsFinanceDetailSummaryDO> queryPage, @Param("params") SmsFinanceDetailQueryVO queryVO);

    List<SmsFinanceDetailSummaryDO> getSmsFinanceDetail( @Param("params") SmsFinanceDetailQueryVO queryVO);

    /**
     * Aggregate detail row for the same SmsFinanceDetailQueryVO as the two detail queries.
     */
    SmsFinanceDetailSummaryDO getSmsFinanceDetailTotal( @Param("params") SmsFinanceDetailQueryVO queryVO);
}
