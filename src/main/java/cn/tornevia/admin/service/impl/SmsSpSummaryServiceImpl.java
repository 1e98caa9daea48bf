/*
 * Serves the SP report screens by handing every query straight to SmsSpSummaryMapper, with no
 * logic of its own between the caller and the SQL. Each report comes as a set. One method is
 * marked @Pageable, takes a Page and returns it as filled by the mapper. A same-named overload
 * drops the Page and returns a plain List. A third method returns one summary row, or a single
 * count or amount, for the same query object. The class-level @DataPermission names
 * DeptDataPermissionRule, so the framework's data-permission handling applies the department rule
 * to the SQL these methods run.
 */
package cn.tornevia.admin.service.impl;

import cn.iocoder.yudao.framework.datapermission.core.annotation.DataPermission;
import cn.iocoder.yudao.framework.datapermission.core.rule.dept.DeptDataPermissionRule;
import cn.tornevia.admin.config.annotations.Pageable;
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
import cn.tornevia.admin.mapper.SmsSpSummaryMapper;
import cn.tornevia.admin.service.SmsSpSummaryService;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Service;

@Service
@DataPermission(includeRules = DeptDataPermissionRule.class)
@AllArgsConstructor
public class SmsSpSummaryServiceImpl extends ServiceImpl<SmsSpSummaryMapper, SmsSpSummaryDO> implements SmsSpSummaryService {

    /**
     * Every query goes through this field rather than the inherited baseMapper, although both are
     * of the mapper type the ServiceImpl parent is bound to.
     */
    private final SmsSpSummaryMapper smsSpSummaryMapper;

    /**
     * The caller's Page goes into the mapper, which returns it holding the task-total rows for
     * that page, so the Page's size and current index decide which rows come back.
     */
    @Pageable(SmsSpSummaryDO.class)
    @Override
    public Page<SmsSpSummaryDO> listPageSpTaskTotal(Page<SmsSpSummaryDO> page, SmsSpSummaryQueryVO smsSpSummaryQueryVO) {
        return smsSpSummaryMapper.listPageSpTaskTotal(page, smsSpSummaryQueryVO);
    }

    /**
     * The same mapper query name without a Page, so MyBatis-Plus does not split the result into
     * pages and one List comes back.
     */
    @Override
    public List<SmsSpSummaryDO> listPageSpTaskTotal(SmsSpSummaryQueryVO smsSpSummaryQueryVO) {
        return smsSpSummaryMapper.listPageSpTaskTotal(smsSpSummaryQueryVO);
    }

    /**
     * Returns a single SmsSpSummaryDO for the whole filter rather than for one page, so it can sit
     * beside the paged rows built from the same VO.
     */
    @Override
    public SmsSpSummaryDO listSpTaskTotalCount(SmsSpSummaryQueryVO smsSpSummaryQueryVO) {
        return smsSpSummaryMapper.listSpTaskTotalCount(smsSpSummaryQueryVO);
    }

    /**
     * Each of the four count methods from here on runs its own mapper query on the same
     * SmsSpSummaryQueryVO and returns the Integer it yields unchanged, so a null from the mapper
     * reaches the caller as null.
     */
    @Override
    public Integer waitAuditCount(SmsSpSummaryQueryVO smsSpSummaryQueryVO) {
        return smsSpSummaryMapper.waitAuditCount(smsSpSummaryQueryVO);
    }

    @Override
    public Integer waitApiAuditCount(SmsSpSummaryQueryVO smsSpSummaryQueryVO) {
        return smsSpSummaryMapper.waitApiAuditCount(smsSpSummaryQueryVO);
    }

    @Override
    public Integer crontabCount(SmsSpSummaryQueryVO smsSpSummaryQueryVO) {
        return smsSpSummaryMapper.crontabCount(smsSpSummaryQueryVO);
    }

    @Override
    public Integer crontabApiCount(SmsSpSummaryQueryVO smsSpSummaryQueryVO) {
        return smsSpSummaryMapper.crontabApiCount(smsSpSummaryQueryVO);
    }

    /**
     * Province report set: paged rows here, the unpaged overload below, and getSysPcoTaskTotal for
     * the summary row, all driven by SmsSpProvinceSummaryQueryVO.
     */
    @Pageable(SmsSpProvinceSummaryDO.class)
    @Override
    public Page<SmsSpProvinceSummaryDO> listPageSysPcoTaskTotal1(Page<SmsSpProvinceSummaryDO> page, SmsSpProvinceSummaryQueryVO smsSpProvinceSummaryQueryVO) {
        return smsSpSummaryMapper.listPageSysPcoTaskTotal1(page, smsSpProvinceSummaryQueryVO);
    }

    @Override
    public List<SmsSpProvinceSummaryDO> listPageSysPcoTaskTotal1(SmsSpProvinceSummaryQueryVO smsSpProvinceSummaryQueryVO) {
        return smsSpSummaryMapper.listPageSysPcoTaskTotal1(smsSpProvinceSummaryQueryVO);
    }

    @Override
    public SmsSpProvinceSummaryDO getSysPcoTaskTotal(SmsSpProvinceSummaryQueryVO smsSpProvinceSummaryQueryVO) {
        return smsSpSummaryMapper.getSysPcoTaskTotal(smsSpProvinceSummaryQueryVO);
    }

    /**
     * Sign report set, built the same way: paged rows, the full list, and getSignTaskTotal for the
     * single summary row.
     */
    @Pageable(SmsSpSignSummaryDO.class)
    @Override
    public Page<SmsSpSignSummaryDO> listPageSignTaskTotal(Page<SmsSpSignSummaryDO> page, @Param("params") SmsSpSignSummaryQueryVO smsSpSignSummaryQueryVO) {
        return smsSpSummaryMapper.listPageSignTaskTotal(page, smsSpSignSummaryQueryVO);
    }

    @Override
    public List<SmsSpSignSummaryDO> listPageSignTaskTotal(@Param("params") SmsSpSignSummaryQueryVO smsSpSignSummaryQueryVO) {
        return smsSpSummaryMapper.listPageSignTaskTotal(smsSpSignSummaryQueryVO);
    }

    @Override
    public SmsSpSignSummaryDO getSignTaskTotal(@Param("params") SmsSpSignSummaryQueryVO smsSpSignSummaryQueryVO) {
        return smsSpSummaryMapper.getSignTaskTotal(smsSpSignSummaryQueryVO);
    }

    /**
     * Error-code reports come in two parallel sets that share SmsSpErrCodeSummaryDO and its query
     * VO: this one and the resend set starting at listPageResendErrCodeTotal, each backed by its
     * own mapper queries.
     */
    @Pageable(SmsSpErrCodeSummaryDO.class)
    @Override
    public Page<SmsSpErrCodeSummaryDO> listPageSpErrCodeTotal(Page<SmsSpErrCodeSummaryDO> page, @Param("params") SmsSpErrCodeSummaryQueryVO smsSpErrCodeSummaryQueryVO) {
        return smsSpSummaryMapper.listPageSpErrCodeTotal(page, smsSpErrCodeSummaryQueryVO);
    }

    @Override
    public List<SmsSpErrCodeSummaryDO> listPageSpErrCodeTotal(@Param("params") SmsSpErrCodeSummaryQueryVO smsSpErrCodeSummaryQueryVO) {
        return smsSpSummaryMapper.listPageSpErrCodeTotal(smsSpErrCodeSummaryQueryVO);
    }

    /**
     * Summary row for the same error-code filter, returned as one SmsSpErrCodeSummaryDO.
     */
    @Override
    public SmsSpErrCodeSummaryDO listSpTaskErrCodeCount(@Param("params") SmsSpErrCodeSummaryQueryVO smsSpErrCodeSummaryQueryVO) {
        return smsSpSummaryMapper.listSpTaskErrCodeCount(smsSpErrCodeSummaryQueryVO);
    }

    @Pageable(SmsSpErrCodeSummaryDO.class)
    @Override
    public Page<SmsSpErrCodeSummaryDO> listPageResendErrCodeTotal(Page<SmsSpErrCodeSummaryDO> page, @Param("params") SmsSpErrCodeSummaryQueryVO smsSpErrCodeSummaryQueryVO) {
        return smsSpSummaryMapper.listPageResendErrCodeTotal(page, smsSpErrCodeSummaryQueryVO);
    }

    @Override
    public List<SmsSpErrCodeSummaryDO> listPageResendErrCodeTotal(@Param("params") SmsSpErrCodeSummaryQueryVO smsSpErrCodeSummaryQueryVO) {
        return smsSpSummaryMapper.listPageResendErrCodeTotal(smsSpErrCodeSummaryQueryVO);
    }

    /**
     * Resend counterpart of listSpTaskErrCodeCount, read from a separate mapper query.
     */
    @Override
    public SmsSpErrCodeSummaryDO listResendErrCodeCount(@Param("params") SmsSpErrCodeSummaryQueryVO smsSpErrCodeSummaryQueryVO) {
        return smsSpSummaryMapper.listResendErrCodeCount(smsSpErrCodeSummaryQueryVO);
    }

    /**
     * Delay-ratio report: paged rows here, the full list below, and getSpDelayMinRatioSum for the
     * summary row.
     */
    @Pageable(SmsSpDelaySummaryDO.class)
    @Override
    public Page<SmsSpDelaySummaryDO> listPageSpDelayMinRatio(Page<SmsSpDelaySummaryDO> page, SmsSpDelaySummaryQueryVO smsSpDelaySummaryQueryVO) {
        return smsSpSummaryMapper.listPageSpDelayMinRatio(page, smsSpDelaySummaryQueryVO);
    }


    @Override
    public List<SmsSpDelaySummaryDO> listPageSpDelayMinRatio(SmsSpDelaySummaryQueryVO smsSpDelaySummaryQueryVO) {
        return smsSpSummaryMapper.listPageSpDelayMinRatio(smsSpDelaySummaryQueryVO);
    }

    @Override
    public SmsSpDelaySummaryDO getSpDelayMinRatioSum(SmsSpDelaySummaryQueryVO smsSpDelaySummaryQueryVO) {
        return smsSpSummaryMapper.getSpDelayMinRatioSum(smsSpDelaySummaryQueryVO);
    }

    /**
     * Unlike the listPageSpDelayMinRatio overload, this calls a differently named mapper query, so
     * its rows need not match the paged report's rows.
     */
    @Override
    public List<SmsSpDelaySummaryDO> listSpDelayMinRatio(@Param("params") SmsSpDelaySummaryQueryVO smsSpDelaySummaryQueryVO) {
        return smsSpSummaryMapper.listSpDelayMinRatio(smsSpDelaySummaryQueryVO);
    }

    /**
     * Finance report set: paged rows, the full list, a summary row from getSmsFinanceTotal, and
     * getBlackNumCost for a single amount, all from SmsFinanceQueryVO.
     */
    @Pageable(SmsSpDelaySummaryDO.class)
    @Override
    public Page<SmsFinanceSummaryDO> listPageSmsFinance(Page<SmsFinanceSummaryDO> page, @Param("params") SmsFinanceQueryVO smsFinanceQueryVO) {
        return smsSpSummaryMapper.listPageSmsFinance(page, smsFinanceQueryVO);
    }

    @Override
    public List<SmsFinanceSummaryDO> listPageSmsFinance(@Param("params") SmsFinanceQueryVO smsFinanceQueryVO) {
        return smsSpSummaryMapper.listPageSmsFinance(smsFinanceQueryVO);
    }

    @Override
    public SmsFinanceSummaryDO getSmsFinanceTotal(@Param("params") SmsFinanceQueryVO smsFinanceQueryVO) {
        return smsSpSummaryMapper.getSmsFinanceTotal(smsFinanceQueryVO);
    }

    /**
     * The mapper's BigDecimal is returned as it comes, with no scale or rounding applied here.
     */
    @Override
    public BigDecimal getBlackNumCost(@Param("params") SmsFinanceQueryVO smsFinanceQueryVO) {
        return smsSpSummaryMapper.getBlackNumCost(smsFinanceQueryVO);
    }

    /**
     * Finance detail set: paged rows here, the full List overload, and getSmsFinanceDetailTotal
     * for the summary row, all from SmsFinanceDetailQueryVO.
     */
    @Pageable(SmsFinanceDetailSummaryDO.class)
    @Override
    public Page<SmsFinanceDetailSummaryDO> getSmsFinanceDetail(Page<SmsFinanceDetailSummaryDO> page, @Param("params") SmsFinanceDetailQueryVO smsFinanceDetailQueryVO) {
        return smsSpSummaryMapper.getSmsFinanceDetail(page, smsFinanceDetailQueryVO);
    }

    @Override
    public List<SmsFinanceDetailSummaryDO> getSmsFinanceDetail(@Param("params") SmsFinanceDetailQueryVO smsFinanceDetailQueryVO) {
        return smsSpSummaryMapper.getSmsFinanceDetail(smsFinanceDetailQueryVO);
    }

    @Override
    public SmsFinanceDetailSummaryDO getSmsFinanceDetailTotal(@Param("params") SmsFinanceDetailQueryVO smsFinanceDetailQueryVO) {
        return smsSpSummaryMapper.getSmsFinanceDetailTotal(smsFinanceDetailQueryVO);
    }
}
