/*
 * Provides two read-only paged reports, per-task send totals and platform error-code totals. The
 * query objects are bean-validated before the handler runs, then passed to SmsSummaryService and
 * converted by PageUtil.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.SmsSummaryListReqVO;
import cn.tornevia.admin.controller.vo.SmsTaskErrorCodeListVO;
import cn.tornevia.admin.dto.SmsTaskErrorCodeSummaryDO;
import cn.tornevia.admin.dto.SmsTaskSummaryDO;
import cn.tornevia.admin.service.SmsSummaryService;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "管理后台 - 任务发送统计")
@RestController
@RequestMapping("/sms/summary")
public class SmsSummaryController {


    @GetMapping("/task-summary/list")
    @Operation(summary = "获取任务发送统计列表")
    public CommonResult<?> summaryList(@Validated SmsSummaryListReqVO queryVO) {

        // `@Validated` rejects bad query parameters before this call, so the service sees only
        // constraint-checked input.
        Page<SmsTaskSummaryDO> pageResult = smsSummaryService.listPageQuerySmsTaskSummary(null, queryVO);

        return CommonResult.success(PageUtil.covertPageResult(pageResult));
    }

    @GetMapping("/error-code/list")
    @Operation(summary = "获取平台任务错误码统计列表")
    public CommonResult<?> errorCodeList(@Validated SmsTaskErrorCodeListVO queryVO) {
        // Same flow as the task summary, with the first service argument again passed as null.
        Page<SmsTaskErrorCodeSummaryDO> pageResult = smsSummaryService.listPageQueryTaskErrorCodeSummary(null, queryVO);
        return CommonResult.success(PageUtil.covertPageResult(pageResult));
    }


    // ==================== 构造方法（依赖注入） ====================

    private final SmsSummaryService smsSummaryService;

    /**
     * Constructor injection keeps the service field final.
     */
    public SmsSummaryController(SmsSummaryService smsSummaryService) {
        this.smsSummaryService = smsSummaryService;
    }
}
