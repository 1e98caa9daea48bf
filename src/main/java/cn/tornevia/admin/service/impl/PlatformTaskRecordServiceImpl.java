/*
 * Serves the paged list, export, cancel and resume operations for platform bulk-send task records.
 * The paged query cleans each record's content in memory after the mapper returns it. Cancel and
 * resume both read the task through SendTaskMapper and change the scheduled row and the platform
 * row together. They then move the task's message count in opposite directions: cancel returns
 * allNumber minus fail through Tools.returnAmount and raises the per-sp summary, while resume
 * deducts allNumber through Tools.deductionSpFee, lowers the summary and writes a balance update
 * plus a charge record. Status checks run before any write, and the charge steps run after the
 * status writes.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.framework.web.core.util.WebFrameworkUtils;
import cn.iocoder.yudao.module.system.service.user.AdminUserService;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.PlatformTaskRecordListReqVO;
import cn.tornevia.admin.controller.vo.SmsSpChargeVO;
import cn.tornevia.admin.dto.PlatformTaskRecordDO;
import cn.tornevia.admin.mapper.PlatformTaskRecordMapper;
import cn.tornevia.admin.mapper.SendTaskMapper;
import cn.tornevia.admin.mapper.SmsSpChargeMapper;
import cn.tornevia.admin.service.DownloadCenterService;
import cn.tornevia.admin.service.PlatformTaskRecordService;
import cn.tornevia.admin.service.impl.export.AsyncExportPlatformTaskListServiceImpl;
import cn.tornevia.admin.table.SmsChargeRecordTable;
import cn.tornevia.admin.table.SmsCrontabSendTable;
import cn.tornevia.admin.util.SmsTools;
import cn.tornevia.admin.util.SummaryUtil;
import cn.tornevia.admin.util.Tools;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * 平台任务记录接口实现
 */
@Service
@Slf4j
public class PlatformTaskRecordServiceImpl implements PlatformTaskRecordService {

    private final PlatformTaskRecordMapper platformTaskRecordMapper;
    private final DownloadCenterService downloadCenterService;
    /**
     * Injected by bean name instead of through the constructor; this class never calls it and only
     * passes it to each export job.
     */
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redisTemplate;
    private final SendTaskMapper sendTaskMapper;
    private final SummaryUtil summaryUtil;
    private final SmsSpChargeMapper smsSpChargeMapper;
    /**
     * Field-injected rather than set by the constructor; only resume uses it, to look up the
     * operator's username for the log line and the charge record.
     */
    @Resource
    public AdminUserService adminUserService;


    @Override
    @Pageable(PlatformTaskRecordDO.class)
    public Page<PlatformTaskRecordDO> listPageQueryPlatformTaskRecord(Page<PlatformTaskRecordDO> pageObj, PlatformTaskRecordListReqVO queryVO) {
        Page<PlatformTaskRecordDO> platformTaskRecordPageResult = platformTaskRecordMapper.listPageQueryPlatformTaskRecord(pageObj, queryVO);
        List<PlatformTaskRecordDO> records = platformTaskRecordPageResult.getRecords();
        // An empty page is returned as it is, with no content cleaning.
        if (records.isEmpty()) {
            return platformTaskRecordPageResult;
        }
        records.forEach(taskRecord -> {
            // 反复匹配并移除内容中的占位片段
            Matcher matcher = SmsTools.SMS_CONTENT_REPLACE_PATTERN.matcher(taskRecord.getContent());
            String content = taskRecord.getContent();
            // Each pass removes the captured fragment and then builds a new matcher on the
            // shortened string. Searching again from the start catches fragments that only appear
            // after an earlier removal. The loop ends when the pattern no longer matches.
            while (matcher.find()) {
                String group = matcher.group(1);
                // replaceAll reads the captured text as a regular expression and removes every
                // match of it, so all copies of the fragment go in a single pass.
                content = content.replaceAll(group, "");
                matcher = SmsTools.SMS_CONTENT_REPLACE_PATTERN.matcher(content);
            }
            taskRecord.setContent(content);
        });
        return platformTaskRecordPageResult;
    }

    @Override
    public void exportPlatformTaskRecord(PlatformTaskRecordListReqVO queryVO) {
        // A blank export type is rejected before any export job is built.
        if (StrUtil.isBlank(queryVO.getExportType())) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "导出类型不能为空");
        }
        // A new export job is built for every call and given the query and the mappers it reads
        // from, then start() is called on it.
        AsyncExportPlatformTaskListServiceImpl exportService = new AsyncExportPlatformTaskListServiceImpl(downloadCenterService, redisTemplate, queryVO, platformTaskRecordMapper, sendTaskMapper);
        exportService.start();
    }

    @Override
    public void cancelPlatformTaskRecord(String taskId) {
        // Start time, used only for the elapsed-milliseconds value in the final log line.
        long begin = System.currentTimeMillis();

        SmsCrontabSendTable crontabSendDetail = sendTaskMapper.getCrontabTaskLimit1ById(taskId);
        // 只允许变更状态为新建或者审核中的预约任务
        if (crontabSendDetail == null) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "预约任务不存在");
        } else if (crontabSendDetail.getStatus() != 0 && crontabSendDetail.getStatus() != 1) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "预约任务状态异常");
        }
        // Both the scheduled row and the platform row must exist and have status 0 or 1 before
        // anything is written.
        PlatformTaskRecordDO platformTaskRecord = sendTaskMapper.getPlatformSendTaskDetailById(taskId);
        // 只允许变更状态为新建或者审核中的平台群发任务
        if (platformTaskRecord == null) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "平台发送任务不存在");
        } else if (platformTaskRecord.getStatus() != 0 && platformTaskRecord.getStatus() != 1) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "平台发送任务状态异常");
        }

        // 修改预约任务的状态为"终止"
        Integer updateTaskFail = sendTaskMapper.updateTaskFail(taskId);
        // 修改平台任务的状态为"终止"
        Integer updateBookSend = sendTaskMapper.updateBookSend(taskId);
        // 删除平台任务的审批记录
        Integer deleteAuditTask = sendTaskMapper.deleteAuditTask(taskId);
        log.info("------cancelBookTask----,task_id:{},updateTaskFail:{},updateBookSend:{},deleteAuditTask:{}"
                , taskId, updateTaskFail, updateBookSend, deleteAuditTask);
        Long allNumber = platformTaskRecord.getAllNumber();
        Long fail = platformTaskRecord.getFail();
        String send_type = platformTaskRecord.getSendType();
        Integer spId = platformTaskRecord.getSpId();
        // Both status updates must report changed rows, otherwise a ServiceException is thrown.
        // That check runs only after all three writes have been issued. The count of deleted audit
        // records is logged but does not decide the outcome.
        if (updateTaskFail != 0 && updateBookSend != 0) {
            // A task with zero messages has nothing to refund, so the summary is also left
            // unchanged.
            if (allNumber == 0) {
                return;
            }
            // Messages already counted as failed are excluded from the refund; for example,
            // allNumber 1000 and fail 200 return 800.
            long lessValue = allNumber - fail;
            int status = Tools.returnAmount(String.valueOf(spId), String.valueOf(lessValue), platformTaskRecord.getCreateId());
            // The summary is adjusted only when the refund call reports 0 (success). Any other value
            // leaves it unchanged without an error.
            if (status == 0) {
                // Passes the positive refunded count, while resume passes the negated full count,
                // so the two adjust the summary in opposite directions.
                summaryUtil.updateSpSummaryBySendType(String.valueOf(spId), taskId, lessValue, send_type);
                log.info("task_id:{},get All number: {}({}ms)", taskId, allNumber, System.currentTimeMillis() - begin);
            }
        } else {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "更新任务状态失败");
        }
    }

    @Override
    public void resumePlatformTaskRecord(String taskId) {

        long begin = System.currentTimeMillis();
        Long loginUserId = WebFrameworkUtils.getLoginUserId();
        String username = adminUserService.getUserNameByLoginId(loginUserId);
        // Only status 2 is rejected here, and the scheduled row is not checked, unlike cancel.
        PlatformTaskRecordDO platformTaskRecord = sendTaskMapper.getPlatformSendTaskDetailById(taskId);
        // 判断平台群发任务的状态，非终止状态时才允许变更状态
        if (platformTaskRecord == null || platformTaskRecord.getStatus() == 2) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "平台发送任务不存在或者任务状态不正确");
        }
        log.info("-------- 用户ID:{},用户名称:{},执行预约任务恢复操作,任务ID:{} -------", loginUserId, username, taskId);

        // 恢复预约任务的状态
        sendTaskMapper.resumeBookTask(taskId);
        // 恢复平台任务的状态
        sendTaskMapper.resumeSendTask(taskId);
        // 执行平台任务扣费
        Long allNumber = platformTaskRecord.getAllNumber();
        Integer spId = platformTaskRecord.getSpId();
        // The full allNumber is deducted, with no subtraction of failed messages as cancel does. A
        // "result" of 0 in the returned map means success.
        Map<String, Integer> result_map = Tools.deductionSpFee(String.valueOf(spId), String.valueOf(allNumber), String.valueOf(platformTaskRecord.getCreateId()));
        log.info("请求参数Spid:" + spId + ",扣费条数:" + allNumber + ",返回结果:" + result_map);
        int chargeResult = result_map.get("result");
        // This throws after both resume writes have been issued, so the task states are already
        // restored when the charge fails.
        if (chargeResult != 0) {
            throw new ServiceException(HttpStatus.INTERNAL_SERVER_ERROR.value(), "计费接口调用异常");
        }

        // A negated count lowers the summary; for example, allNumber 500 passes -500.
        summaryUtil.updateSpSummaryBySendType(String.valueOf(spId), taskId, -allNumber, platformTaskRecord.getSendType());
        // Failures while updating the balance or inserting the charge record are only logged. The
        // method still returns normally, because the deduction and the summary change have already
        // happened.
        try {
            SmsSpChargeVO spCharge = new SmsSpChargeVO();
            spCharge.setNumber(allNumber);
            spCharge.setSpId(spId);
            // 更新余额
            smsSpChargeMapper.updateSpLeftoverAndUseCount(spCharge);
            // 查询计费记录剩余余额
            Long remain = smsSpChargeMapper.getChargeLeftoverNumById(spCharge);
            SmsChargeRecordTable chargeRecord = new SmsChargeRecordTable();
            chargeRecord.setSpId(spId);
            chargeRecord.setDescption("");
            chargeRecord.setChargeopeartor(username);
            chargeRecord.setChargeafternum(remain);
            chargeRecord.setChargenum(allNumber);
            // 任务恢复
            chargeRecord.setType(4);
            smsSpChargeMapper.insertSpChargeRecord(chargeRecord);

            log.info("task_id:{},getAll Number: {}({}ms)", taskId, allNumber, System.currentTimeMillis() - begin);
        } catch (Exception e) {
            log.error("计费信息入库异常:{}", e.getMessage(), e);
        }
    }

    /**
     * Sets only the five final collaborators; redisTemplate and adminUserService are filled in by
     * field injection.
     */
    public PlatformTaskRecordServiceImpl(PlatformTaskRecordMapper platformTaskRecordMapper,
                                         DownloadCenterService downloadCenterService,
                                         SendTaskMapper sendTaskMapper,
                                         SummaryUtil summaryUtil,
                                         SmsSpChargeMapper smsSpChargeMapper) {
        this.platformTaskRecordMapper = platformTaskRecordMapper;
        this.downloadCenterService = downloadCenterService;
        this.sendTaskMapper = sendTaskMapper;
        this.summaryUtil = summaryUtil;
        this.smsSpChargeMapper = smsSpChargeMapper;
    }
}
