/*
 * Exposes admin HTTP endpoints for two kinds of settlement tasks: receipt re-push tasks and
 * unknown-status receipt tasks. Each kind has a paged list, a create call and status-change calls.
 * Every handler logs its input, hands the work to SettlementService and wraps the outcome in
 * CommonResult. The only state the handlers share is the injected service. Creating a task first
 * asks the service how many records match the request, and inserts the task only when that count
 * is above zero, stamping status 0 and the count onto the request object.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.NoReportTaskReqVO;
import cn.tornevia.admin.controller.vo.NoReportTaskSaveVO;
import cn.tornevia.admin.controller.vo.ReReportTaskReqVO;
import cn.tornevia.admin.controller.vo.ReReportTaskSaveVO;
import cn.tornevia.admin.dto.NoReportTaskDO;
import cn.tornevia.admin.dto.ReReportTaskDO;
import cn.tornevia.admin.service.SettlementService;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import static cn.iocoder.yudao.framework.common.pojo.CommonResult.error;
import static cn.iocoder.yudao.framework.common.pojo.CommonResult.success;

@Tag(name = "管理后台 - 结算管理")
@RestController
@RequestMapping("/settlement")
public class SettlementController {

    /**
     * Set once by the constructor at the end of the class, which Spring uses for injection because
     * it is the only constructor.
     */
    private final SettlementService settlementService;
    private static final Logger logger = LoggerFactory.getLogger(SettlementController.class);

    @GetMapping("/pushReport/list")
    @Operation(summary = "回执重推任务列表")
    @PreAuthorize("@ss.hasPermission('strategy:pushReport:list')")
    public CommonResult<?> listPageReReportTask(ReReportTaskReqVO queryVO) {
        logger.info("====listPageReReportTask==="+queryVO);
        // Query parameters are bound into the request VO and the first service argument is passed
        // as null. PageUtil reshapes the returned MyBatis-Plus page before it is sent.
        Page<ReReportTaskDO> list = settlementService.listPageReReportTask(null, queryVO);
        return success(PageUtil.covertPageResult(list));
    }

    @GetMapping(value = "/pushReport/confirmReReportTask")
    @Operation(summary = "确认开始回执重推任务")
    @PreAuthorize("@ss.hasPermission('strategy:pushReport:list')")
    public CommonResult<?> confirmReReportTask(@RequestParam("id")Integer id){
        logger.info("====confirmReReportTask==="+id);

        // The status change for a re-push task is left wholly to the service, which receives only
        // the id. The response always carries 0 as its data.
        settlementService.updateReReportTask(id);
        return success(0);
    }

    @GetMapping(value = "/pushReport/cancelReReportTask")
    @Operation(summary = "取消开始回执重推任务")
    @PreAuthorize("@ss.hasPermission('strategy:pushReport:list')")
    public CommonResult<?> cancelReReportTask(@RequestParam("id")Integer id){
        logger.info("====cancelReReportTask==="+id);
        settlementService.cancelRerortTask(id);
        return success(0);
    }

    @PostMapping(value = "/pushReport/generateReportTask")
    @Operation(summary = "新增回执重推任务")
    @PreAuthorize("@ss.hasPermission('strategy:pushReport:create')")
    public CommonResult<?> generateReportTask(@Valid @RequestBody ReReportTaskSaveVO queryVO){
        logger.info("====generateReportTask==="+queryVO);

        // The match count decides whether a task is created. For example, a count of 120 stores
        // the task with allnumber 120 and status 0, while a null result or a count of 0 returns
        // error code 201 and inserts nothing.
        ReReportTaskDO reReportTaskNum = settlementService.getReReportTaskNum(queryVO);
        if(reReportTaskNum!=null && reReportTaskNum.getAllnumber()>0 ){
            queryVO.setStatus(0);
            queryVO.setAllnumber(reReportTaskNum.getAllnumber());
            settlementService.insertReReportTask(queryVO);
        }else{
            return error(201, "无匹配条件回执，请检查！");
        }
        return success(0);
    }
    @GetMapping("/noReportTask/list")
    @Operation(summary = "未知状态生成任务列表")
    @PreAuthorize("@ss.hasPermission('strategy:noReportTask:list')")
    public CommonResult<?> listPageNoReportTask(NoReportTaskReqVO queryVO) {
        logger.info("====listPageNoReportTask==="+queryVO);
        Page<NoReportTaskDO> list = settlementService.listPageNoReportTask(null, queryVO);
        return success(PageUtil.covertPageResult(list));
    }

    @PostMapping(value = "/noReportTask/generateNoReportTask")
    @Operation(summary = "新增未知状态生成任务")
    @PreAuthorize("@ss.hasPermission('strategy:noReport:create')")
    public CommonResult<?> generateNoReportTask(@Valid @RequestBody NoReportTaskSaveVO queryVO){
        logger.info("====generateReportTask==="+queryVO);
        int num=0;

        // 签名统一用【】包裹
        String sign = queryVO.getSign();
        // Normalises the signature so the count query and the stored task both use the bracketed
        // form. "abc" becomes "【abc】", "【abc" gains only the closing bracket, and a null or empty
        // signature is left untouched.
        if (sign != null && !sign.isEmpty()) {
            if (!sign.startsWith("【")) {
                sign = "【" + sign;
            }
            if (!sign.endsWith("】")) {
                sign = sign + "】";
            }
        }
        queryVO.setSign(sign);
        num = settlementService.getNoReportCount(queryVO);
        // Zero matches yields a success envelope whose data is 201, rather than an error as in the
        // re-push create, and no task row is inserted.
        if(num>0){
            queryVO.setStatus(0);
            queryVO.setNum(num);
            settlementService.insertNoReportTask(queryVO);
        }else{
            return success(201);
        }
        return success(0);
    }

    @GetMapping(value = "/noReportTask/confirmNoReportTask")
    @Operation(summary = "确认开始未知回执生成任务")
    @PreAuthorize("@ss.hasPermission('strategy:noReport:list')")
    public CommonResult<?> confirmNoReportTask(@RequestParam("id")Integer id){
        logger.info("====confirmNoReportTask==="+id);
        NoReportTaskSaveVO queryVO =new NoReportTaskSaveVO();
        queryVO.setId(id);
        // Confirm writes status 1 through the same update call that the cancel endpoint uses with
        // status 4. Only id and status are set on the new VO.
        queryVO.setStatus(1);
        settlementService.updatetNoreportTask(queryVO);
        return success(0);
    }

    @GetMapping(value = "/noReportTask/cancelNoReportTask")
    @Operation(summary = "取消未知回执生成任务")
    @PreAuthorize("@ss.hasPermission('strategy:noReport:list')")
    public CommonResult<?> cancelNoReportTask(@RequestParam("id")Integer id){
        logger.info("====cancelNoReportTask===" + id);
        NoReportTaskSaveVO queryVO =new NoReportTaskSaveVO();
        queryVO.setId(id);
        queryVO.setStatus(4);
        settlementService.updatetNoreportTask(queryVO);
        return success(0);
    }

        public SettlementController(SettlementService settlementService) {
            this.settlementService = settlementService;
        }
}
