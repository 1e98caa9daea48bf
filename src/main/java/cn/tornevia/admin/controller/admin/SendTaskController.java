/*
 * Exposes admin endpoints under /sendTask for scheduled send tasks and send-record details, each
 * guarded by a permission check through @ss.hasPermission. Most handlers pass the validated VO
 * straight to SendTaskService and wrap its result in CommonResult. Cancelling a scheduled task is
 * the involved path. It checks two status sources, marks the task and its schedule failed, and
 * removes the audit entry. It then refunds allNumber minus fail and subtracts the task's counts
 * from time-bucketed Redis summary hashes. The Redis template and the summary interval are class
 * state used only by that path.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.AddComplaintListVO;
import cn.tornevia.admin.controller.vo.CrontabSendTaskVO;
import cn.tornevia.admin.controller.vo.CrontabTaskTimeUpdateVO;
import cn.tornevia.admin.controller.vo.ExportSendRecordVO;
import cn.tornevia.admin.controller.vo.SendRecordDetailVO;
import cn.tornevia.admin.controller.vo.SmsContentPreviewDO;
import cn.tornevia.admin.dto.CrontabSendTaskDO;
import cn.tornevia.admin.dto.SmsSendTaskDetailSimpleDO;
import cn.tornevia.admin.service.SendTaskService;
import cn.tornevia.admin.util.PageUtil;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;
import cn.tornevia.admin.util.Tools;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpSession;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "管理端 - 发送任务")
@RestController
@RequestMapping("/sendTask")
public class SendTaskController {

    private final SendTaskService sendTaskService;

    private static final Logger logger = LoggerFactory.getLogger(SendTaskController.class);

    /**
     * Read once when the class loads, defaulting to 30; it is the width in seconds of the summary
     * time buckets used when cancelling.
     */
    private static final Integer REDIS_SUMMARY_INTERVAL = SystemConfigPropertiesUtil.getInteger("redis.summary.interval", 30);

    /**
     * Injected by bean name, so it binds to the String-keyed, String-valued template registered as
     * redisStringTemplate.
     */
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redisTemplate;

    public SendTaskController(SendTaskService sendTaskService) {
        this.sendTaskService = sendTaskService;
    }

    @GetMapping("/crontab/list")

    @Operation(summary = "获取定时任务列表")
    @PreAuthorize("@ss.hasPermission('sms:cron:list')")
    public CommonResult<?> fetchCrontabSendTaskList(@Validated CrontabSendTaskVO crontabSendTask) {
        logger.info("====fetchCrontabSendTaskList===" + crontabSendTask);
        Page<CrontabSendTaskDO> list = sendTaskService.listPageQueryCrontabSendTask(null, crontabSendTask);
        // The service returns a MyBatis-Plus Page, which PageUtil converts into the response page
        // shape.
        return CommonResult.success(PageUtil.covertPageResult(list));
    }

    @PostMapping("/crontab/bookTime/update")
    @Operation(summary = "修改定时任务时间")
    @PreAuthorize("@ss.hasPermission('sms:cron:list')")
    public CommonResult<?> updateBookTime(@Valid @RequestBody CrontabTaskTimeUpdateVO crontabTaskTimeUpdate) {
        logger.info("====updateBookTime===" + crontabTaskTimeUpdate);
        int size = sendTaskService.updateTaskBookTime(crontabTaskTimeUpdate);
        return CommonResult.success(0);
    }

    @DeleteMapping("/crontab/cancel")
    @Operation(summary = "取消定时任务")
    @PreAuthorize("@ss.hasPermission('sms:cron:cancel')")
    public CommonResult<?> cancelCrontab(@RequestParam("id") String id, HttpSession session) {
        logger.info("====cancelCrontab===" + id);
        try {
            long begin = System.currentTimeMillis();
            // Two status sources are read: the scheduled-task status as a string, and the task
            // record, whose status, counts, spId and creator drive the refund below.
            String status = sendTaskService.getCrontabTaskStatusById(id);
            CrontabSendTaskDO taskInfoAllnumberById = sendTaskService.getTaskInfoAllnumberById(id);

            // Cancellation proceeds only when the scheduled status is the string 0 or 1 and the
            // task record's status is 0 or 1; otherwise nothing is changed and the state is only
            // logged.
            if (status != null && (status.equals("0") || status.equals("1"))
                    && ((taskInfoAllnumberById.getStatus() == 0 || taskInfoAllnumberById.getStatus() == 1))) {
                // 把提交状态置为失败
                Integer updateTaskFail = sendTaskService.updateTaskFail(id);
                // 把定时状态置为失败
                Integer updateBookSend = sendTaskService.updateBookSend(id);
                // 删除审核表
                Integer deleteAuditTask = sendTaskService.deleteAuditTask(id);
                logger.info("------cancelBookTask----,task_id:" + id + ",effect row:" + updateTaskFail + ","
                        + updateBookSend + "," + deleteAuditTask);

                Long allnumber = taskInfoAllnumberById.getAllNumber();
                Long total = taskInfoAllnumberById.getTotal();
                Long fail = taskInfoAllnumberById.getFail();
                String send_type = taskInfoAllnumberById.getSendType();
                // The refund and counter rollback run only when both status updates touched
                // exactly one row, allNumber is positive and spId is present, so a call whose
                // updates touched no row refunds nothing.
                if (updateTaskFail == 1 && updateBookSend == 1 && taskInfoAllnumberById.getAllNumber() > 0
                        && taskInfoAllnumberById.getSpId() != null) {
                    // 返现操作
                    long lessValue = allnumber - fail;
                    // The refunded quantity is allNumber minus fail; for allNumber 100 and fail
                    // 10, the value 90 is passed as a string to Tools.returnAmount along with spId
                    // and the creator id.
                    Tools.returnAmount(String.valueOf(taskInfoAllnumberById.getSpId()), String.valueOf(lessValue),
                            taskInfoAllnumberById.getCreateId());

                    // Integer division floors the epoch seconds to the start of the current
                    // bucket: at 1000 s with the default 30, 1000/30 = 33, and 33 times 30 gives
                    // 990.
                    long pnow = System.currentTimeMillis() / 1000 / REDIS_SUMMARY_INTERVAL
                            * REDIS_SUMMARY_INTERVAL;
                    String key = "sp_sum_" + pnow;
                    // send_type picks the summary hash prefix and flag hash: 200 and 4000 have
                    // their own prefixes and every other value falls back to sp_sum_. In each case
                    // the flag field for this bucket is set to 0.
                    if ("200".equals(send_type)) {
                        key = "sp_mms_sum_" + pnow;
                        redisTemplate.opsForHash().put("sp_mms_sum_flag", String.valueOf(pnow),
                                "0");
                    } else if ("4000".equals(send_type)) {
                        key = "inter_sp_sum_" + pnow;
                        redisTemplate.opsForHash().put("inter_sp_sum_flag", String.valueOf(pnow),
                                "0");
                    } else {
                        redisTemplate.opsForHash().put("sp_sum_flag", String.valueOf(pnow),
                                "0");
                    }

                    StringBuffer sb2 = new StringBuffer();
                    // The hash field joins allnumber, the spId, the literal _20 and the first six
                    // characters of the task id; for spId 7 and an id beginning 123456 it is
                    // allnumber_7_20123456. An id shorter than six characters makes append throw.
                    String spDayKey = sb2.append("allnumber").append("_").append(taskInfoAllnumberById.getSpId())
                            .append("_20")
                            .append(id, 0, 6).toString();
                    // Incrementing by the negative refunded quantity subtracts it from that field
                    // in the current bucket's hash; a field that does not yet exist starts at zero
                    // and ends up negative.
                    redisTemplate.opsForHash().increment(key, spDayKey, -lessValue);

                    StringBuffer sb1 = new StringBuffer();
                    String spDayKeyt = sb1.append("total").append("_").append(taskInfoAllnumberById.getSpId())
                            .append("_20")
                            .append(id, 0, 6).toString();
                    // The total field is decreased by the task's full total, not by the refunded
                    // quantity.
                    redisTemplate.opsForHash().increment(key, spDayKeyt, -total);

                    logger.info("task_id:" + id + ",getAllnumber: "
                            + taskInfoAllnumberById.getAllNumber() + "("
                            + (System.currentTimeMillis() - begin) + "ms)");
                }
            } else {
                logger.info("task_id:" + id + ",getAllnumber: "
                        + taskInfoAllnumberById.getAllNumber() + ",status:"
                        + taskInfoAllnumberById.getStatus()
                        + ",cronTask_getStatus:" + status);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is printed and rethrown wrapped in a RuntimeException, so the request
            // fails instead of returning success.
            throw new RuntimeException(e);
        }
        return CommonResult.success(0);
    }

    @GetMapping("/taskDetail/totalSize")
    @Operation(summary = "获取发送记录总条数")
    @PreAuthorize("@ss.hasPermission('sms:taskDetail:list')")
    public CommonResult<?> fetchTaskDetailTotalSize(@Validated SendRecordDetailVO crontabSendTask) {
        // The count and the record list are separate endpoints, and both take a SendRecordDetailVO
        // as their filter.
        return CommonResult.success(sendTaskService.fetchTaskDetailTotalSize(crontabSendTask));
    }

    @GetMapping("/taskDetail/sendRecordList")
    @Operation(summary = "获取发送记录列表")
    @PreAuthorize("@ss.hasPermission('sms:taskDetail:list')")
    public CommonResult<?> fetchTaskDetailRecordList(@Validated SendRecordDetailVO crontabSendTask) {
        return CommonResult.success(sendTaskService.fetchTaskDetailRecordList(crontabSendTask));
    }

    @GetMapping("/taskDetail/extend")
    @Operation(summary = "获取发送记录的扩展号")
    @PreAuthorize("@ss.hasPermission('sms:taskDetail:list')")
    public CommonResult<?> fetchTaskDetailRecordExtend(@Validated SmsSendTaskDetailSimpleDO simpleDO) {
        return CommonResult.success(sendTaskService.fetchTaskDetailRecordExtend(simpleDO));
    }

    @PostMapping("/taskDetail/addComplaintList")
    @Operation(summary = "添加投诉号码")
    @PreAuthorize("@ss.hasPermission('sms:taskDetail:list')")
    public CommonResult<?> addComplaintList(@RequestBody @Validated AddComplaintListVO addComplaintListVO) {
        String result = sendTaskService.addComplaintList(addComplaintListVO);
        // The service's string result is returned as the data, with an empty message.
        return CommonResult.success(result, "");
    }

    @PostMapping("/taskDetail/exportDetail")
    @Operation(summary = "导出短信发送明细")
    @PreAuthorize("@ss.hasPermission('sms:taskDetail:list')")
    public CommonResult<?> exportDetail(@RequestBody @Validated ExportSendRecordVO sendRecordDetailVO) {
        sendTaskService.exportDetail(sendRecordDetailVO);
        // The service call only registers an export job; the response carries no data and tells
        // the user to download the file later from the download center.
        return CommonResult.success("添加发送记录异步导出任务成功,请稍后前往下载中心下载数据", null);
    }

    @GetMapping("/crontab/send-file-preview")
    @Operation(summary = "定时任务发送文件预览")
    @PreAuthorize("@ss.hasPermission('sms:cron:list')")
    public CommonResult<?> fetchCrontabSendFilePreview(@Validated CrontabSendTaskVO crontabSendTask) {
        // Preview takes the same query VO as the task list and returns the service's preview rows
        // with a success message.
        List<SmsContentPreviewDO> previewContentList = sendTaskService.fetchCrontabSendFilePreview(crontabSendTask);
        return CommonResult.success("获取预览内容成功", previewContentList);
    }
}
