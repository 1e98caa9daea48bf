/*
 * Declares the MyBatis read queries behind a set of summary reports, one query object per report:
 * Sp task totals, province, sign, error code, resend error code, delay ratio, finance and finance
 * detail. Each report has three methods: a paged list that takes a MyBatis-Plus Page, an unpaged
 * overload with the same name, and a single-row total under the same filter. Every query object is
 * bound as "params", so the mapped SQL reads its filters as params.field. Extending BaseMapper
 * over SmsSpSummaryDO adds the generic entity methods.
 */
package cn.tornevia.admin.mapper;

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

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SmsSpSummaryMapper extends BaseMapper<SmsSpSummaryDO> {
    /**
     * MyBatis keys a statement by namespace and method name, so this paged method and the overload
     * below run the same statement. This one fills the given Page with one slice of rows, and the
     * overload returns every matching row.
     */
    Page<SmsSpSummaryDO> listPageSpTaskTotal(Page<SmsSpSummaryDO> page, @Param("params") SmsSpSummaryQueryVO params);

    List<SmsSpSummaryDO> listPageSpTaskTotal(@Param("params") SmsSpSummaryQueryVO params);

    /**
     * Returns one aggregate SmsSpSummaryDO for the same filter as the list, not a list.
     */
    SmsSpSummaryDO listSpTaskTotalCount(@Param("params") SmsSpSummaryQueryVO params);

    /**
     * These four counters take the same query object as the task list. They are boxed Integer, so
     * a statement that yields no row gives null, not 0, and callers must check for null before
     * unboxing.
     */
    Integer waitAuditCount(@Param("params") SmsSpSummaryQueryVO params);

    Integer waitApiAuditCount(@Param("params") SmsSpSummaryQueryVO params);

    Integer crontabCount(@Param("params") SmsSpSummaryQueryVO params);

    Integer crontabApiCount(@Param("params") SmsSpSummaryQueryVO params);

    /**
     * Province report: the paged and unpaged forms share one statement, as the task list does.
     */
    Page<SmsSpProvinceSummaryDO> listPageSysPcoTaskTotal1(Page<SmsSpProvinceSummaryDO> page,
                                                         @Param("params") SmsSpProvinceSummaryQueryVO params);

    List<SmsSpProvinceSummaryDO> listPageSysPcoTaskTotal1(@Param("params") SmsSpProvinceSummaryQueryVO params);

    /**
     * Single-row total for the province filter, returned as one SmsSpProvinceSummaryDO.
     */
    SmsSpProvinceSummaryDO getSysPcoTaskTotal(@Param("params") SmsSpProvinceSummaryQueryVO params);

    /**
     * Sign report, following the same pattern: paged list, unpaged overload, then total.
     */
    Page<SmsSpSignSummaryDO> listPageSignTaskTotal(Page<SmsSpSignSummaryDO> page,
                                                   @Param("params") SmsSpSignSummaryQueryVO params);

    List<SmsSpSignSummaryDO> listPageSignTaskTotal(@Param("params") SmsSpSignSummaryQueryVO params);

    SmsSpSignSummaryDO getSignTaskTotal(@Param("params") SmsSpSignSummaryQueryVO params);

    /**
     * Error code report, which shares SmsSpErrCodeSummaryQueryVO and SmsSpErrCodeSummaryDO with
     * the resend report below but runs under its own method names.
     */
    Page<SmsSpErrCodeSummaryDO> listPageSpErrCodeTotal(Page<SmsSpErrCodeSummaryDO> page,
                                                       @Param("params") SmsSpErrCodeSummaryQueryVO params);

    List<SmsSpErrCodeSummaryDO> listPageSpErrCodeTotal(@Param("params") SmsSpErrCodeSummaryQueryVO params);

    SmsSpErrCodeSummaryDO listSpTaskErrCodeCount(@Param("params") SmsSpErrCodeSummaryQueryVO params);

    /**
     * Resend error code report, using the same query and row types as the error code report.
     */
    Page<SmsSpErrCodeSummaryDO> listPageResendErrCodeTotal(Page<SmsSpErrCodeSummaryDO> page,
                                                       @Param("params") SmsSpErrCodeSummaryQueryVO params);

    List<SmsSpErrCodeSummaryDO> listPageResendErrCodeTotal(@Param("params") SmsSpErrCodeSummaryQueryVO params);

    SmsSpErrCodeSummaryDO listResendErrCodeCount(@Param("params") SmsSpErrCodeSummaryQueryVO params);

    /**
     * Delay ratio report, with paged and unpaged forms over one statement.
     */
    Page<SmsSpDelaySummaryDO> listPageSpDelayMinRatio(Page<SmsSpDelaySummaryDO> page,
                                                      @Param("params") SmsSpDelaySummaryQueryVO params);

    List<SmsSpDelaySummaryDO> listPageSpDelayMinRatio(@Param("params") SmsSpDelaySummaryQueryVO params);

    SmsSpDelaySummaryDO getSpDelayMinRatioSum(@Param("params") SmsSpDelaySummaryQueryVO params);

    /**
     * Has its own name, so it is a separate statement from listPageSpDelayMinRatio even though it
     * takes the same filter type.
     */
    List<SmsSpDelaySummaryDO> listSpDelayMinRatio(@Param("params") SmsSpDelaySummaryQueryVO params);


    /**
     * Finance report; the paged and unpaged overloads share one statement.
     */
    Page<SmsFinanceSummaryDO> listPageSmsFinance(Page<SmsFinanceSummaryDO> page,
                                              @Param("params") SmsFinanceQueryVO params);

    List<SmsFinanceSummaryDO> listPageSmsFinance(@Param("params") SmsFinanceQueryVO params);

    SmsFinanceSummaryDO getSmsFinanceTotal(@Param("params") SmsFinanceQueryVO params);

    /**
     * Returns a BigDecimal that is null when the statement yields no row, so add it to other
     * amounts only after a null check.
     */
    BigDecimal getBlackNumCost(@Param("params") SmsFinanceQueryVO params);

    /**
     * Despite the get prefix, this returns a filled Page; the overload below returns every row
     * under the same filter.
     */
    Page<SmsFinanceDetailSummaryDO> getSmsFinanceDetail(Page<SmsFinanceDetailSummaryDO> page,
                                                 @Param("params") SmsFinanceDetailQueryVO params);

    List<SmsFinanceDetailSummaryDO> getSmsFinanceDetail(@Param("params") SmsFinanceDetailQueryVO params);

    SmsFinanceDetailSummaryDO getSmsFinanceDetailTotal(@Param("params") SmsFinanceDetailQueryVO params);

}
