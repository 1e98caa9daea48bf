/*
 * Runs a batch API audit pass on its own thread, which starts itself from the constructor. It
 * loads every audit task that matches the query's sp id, old content and otype, then handles each
 * task in turn. If the query asks for an edit, the new content is applied and the count for one
 * carrier is rescaled. Next, a change-channel record is upserted, and a failure there skips the
 * task. Any drop or rise in the total is sent to the refund call, the summary is updated and, for
 * send type 1000, the stored content is rewritten. Last, the task is marked with the ready-pass
 * status.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.tornevia.admin.controller.vo.ApiAuditPassQuery;
import cn.tornevia.admin.dto.SmsApiAuditDO;
import cn.tornevia.admin.entity.AmountResult;
import cn.tornevia.admin.entity.ChangeChannelTask;
import cn.tornevia.admin.service.ApiAuditTaskService;
import cn.tornevia.admin.util.AmountUtil;
import cn.tornevia.admin.util.ChangeChannelUtil;
import cn.tornevia.admin.util.Constant;
import cn.tornevia.admin.util.SummaryUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AsyncBatchApiAuditTaskThead extends Thread{

    private static final Logger log = LoggerFactory.getLogger(AsyncBatchApiAuditTaskThead.class);

    private final ApiAuditPassQuery auditPassQuery;
    /**
     * oldLength is the divisor and newLength the multiplier when one carrier's count is rescaled
     * after a content edit.
     */
    private final int oldLength;
    private final int newLength;
    private final ApiAuditTaskService apiAuditTaskService;
    private final SummaryUtil summaryUtil;

    public AsyncBatchApiAuditTaskThead(ApiAuditPassQuery auditPassQuery, int oldLength, int newLength, ApiAuditTaskService apiAuditTaskService, SummaryUtil summaryUtil) {
        this.auditPassQuery = auditPassQuery;
        this.oldLength = oldLength;
        this.newLength = newLength;
        this.apiAuditTaskService = apiAuditTaskService;
        this.summaryUtil = summaryUtil;
        // Starting here means run begins as soon as construction finishes; every field has already
        // been assigned above.
        start();
    }

    @Override
    public void run() {
        // An empty or missing result ends the thread with only a warning.
        List<SmsApiAuditDO> apiAuditTaskList = apiAuditTaskService.getTaskInfoByContent(auditPassQuery.getSpId(), auditPassQuery.getOldContent(), auditPassQuery.getOtype());

        if(CollUtil.isEmpty(apiAuditTaskList)){
            log.warn("no batch api audit pass task");
            return;
        }
        Integer otype = auditPassQuery.getOtype();

        for (SmsApiAuditDO apiAuditTask : apiAuditTaskList) {

            // Every task in the batch gets the query's audit id, parsed as a Long.
            apiAuditTask.setAuditid(Long.valueOf(auditPassQuery.getAuditId()));

            Integer unicomnumber = apiAuditTask.getUnicomnumber();
            Integer mobilenumber = apiAuditTask.getMobilenumber();
            Integer telecomnumber = apiAuditTask.getTelecomnumber();
            Integer oldAllNumber = apiAuditTask.getAllnumber();
            Integer userId = apiAuditTask.getCreateid();

            boolean modifyContent = false;

            Integer sendType = apiAuditTask.getSendType(); // 发送类型
            // Content is replaced only when the new text is non-blank, differs from the old text,
            // and isEditContent is 1.
            if(StrUtil.isNotBlank(auditPassQuery.getNewContent()) && !auditPassQuery.getNewContent().equals(auditPassQuery.getOldContent())&&
                    auditPassQuery.getIsEditContent()==1){
                apiAuditTask.setContent(auditPassQuery.getNewContent());
                // 更新变化 只 更新 单一类型 变化 相等不更新
                if(oldLength != newLength){
                    if (otype == 1){
                        //联通
                        unicomnumber = (unicomnumber/oldLength)*newLength;
                        apiAuditTask.setUnicomnumber(unicomnumber);
                    } else if (otype == 2){
                        //移动
                        mobilenumber = (mobilenumber/oldLength)*newLength;
                        apiAuditTask.setMobilenumber(mobilenumber);

                    } else if (otype == 3){
                        //电信
                        telecomnumber = (telecomnumber/oldLength)*newLength;
                        apiAuditTask.setTelecomnumber(telecomnumber);
                    }
                    // Set whenever the lengths differ, even if otype matches none of 1, 2 or 3 and
                    // no count changed.
                    modifyContent = true;
                }
            }

            //接口审核-降价-新增数据到changeChannelTask表
            ChangeChannelTask changeChannelTask = new ChangeChannelTask();
            // ChangeTask fills changeChannelTask from the task and query, and reports whether a
            // record is needed.
            boolean isChange = ChangeChannelUtil.ChangeTask(apiAuditTask,changeChannelTask,auditPassQuery);
            if (isChange){

                try {
                    // Upsert: an existing record is updated, and an insert follows if that update
                    // touches no rows. Without a record, an insert is done. The task's change flag
                    // is set afterwards.
                    List<ChangeChannelTask> ct = apiAuditTaskService.getApiAuditTaskByChangeTask(changeChannelTask);
                    //changeChannelTask数据存在，更新
                    if (!ct.isEmpty()){
                        int n = apiAuditTaskService.updateChangeTask(changeChannelTask);
                        //更新不到数据，插入数据
                        if (n == 0){
                            apiAuditTaskService.insertChangeTask(changeChannelTask);
                        }
                    }else{
                        //新增数据
                        apiAuditTaskService.insertChangeTask(changeChannelTask);
                    }
                    //更新apiauditTask-changeFlag
                    apiAuditTaskService.updateApiAuditTaskChangeFlag(apiAuditTask);
                } catch (Exception e) {
                    // Failures here are logged, and the task is skipped before any refund or content change.
                    log.warn("taskId:"+apiAuditTask.getId()+"_"+e.getMessage(),e);
                    continue;
                }
            }

            // The total is summed from the possibly rescaled counts; only the edited carrier can
            // differ from the stored numbers.
            int newAllNumber = unicomnumber + mobilenumber + telecomnumber; // 修改短信内容后的 三通道 总数
            // 新旧总数不同则退还差额
            if(oldAllNumber != newAllNumber){
                AmountResult amountResult = AmountUtil.returnAmount(auditPassQuery.getSpId(), String.valueOf(oldAllNumber - newAllNumber), userId); // 退费
                // A return code of "1" is only logged; the task still goes on to the summary and
                // status steps.
                if ("1".equals(amountResult.getReturnCode())) {
                    log.info("计费失败, 返回码:{}, 返回描述:{}", amountResult.getReturnCode(), amountResult.getDescription());
                }
            }

            // 短信内容变更后更新统计
            if(modifyContent){
                // The summary receives the new total, even when no carrier count actually changed.
                summaryUtil.updateSpSummary(auditPassQuery.getSpId(), String.valueOf(apiAuditTask.getId()), (long) newAllNumber);
                // sendType为1000时，更新任务的短信内容
                if("1000".equals(String.valueOf(sendType))){
                    Integer effectRows = this.replaceApiContent(apiAuditTask.getSpId().toString(), apiAuditTask.getId().toString(), auditPassQuery.getNewContent(), otype);
                    log.info("修改taskId:{}内容:{},effectRow:{}", apiAuditTask.getId(), auditPassQuery.getNewContent(),effectRows);
                }
            }

            // Every task reaches this status, whatever the refund outcome, unless its change-channel update failed.
            apiAuditTask.setStatus(Constant.API_AUDIT_READY_PASS);
            apiAuditTask.setOperator(auditPassQuery.getOperator());
            // The update's row count decides only which log line is written; the loop goes on
            // either way.
            int auditResult = apiAuditTaskService.updateApiAuditTaskById(apiAuditTask);
            if (auditResult == 1) {
                log.info("taskId:{}审核通过成功",apiAuditTask.getId());
            } else {
                log.info("taskId:{}审核通过失败",apiAuditTask.getId());
            }
        }
    }

    /**
     * 修改短信内容
     * @param spId
     * @param taskId
     * @param content
     * @param otype
     * @return
     */
    private Integer replaceApiContent(final String spId, String taskId, String content, Integer otype) {
        // CRLF is replaced first so that it becomes a single form feed, not two; lone CR and LF
        // then become form feeds too.
        String newContent = content.replaceAll("\r\n", "\f").replaceAll("\r", "\f").replaceAll("\n", "\f");
        Map<String, String> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("content", newContent);
        map.put("otype", otype.toString());
        return apiAuditTaskService.updateApiAuditTaskContent(map);
    }
}
