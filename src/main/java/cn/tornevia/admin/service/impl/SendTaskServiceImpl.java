/*
 * Serves the admin screens for scheduled send tasks and per-message send records. Paged task
 * listing recomputes submit and receipt totals for tasks whose send type is "1000". The detail
 * listing picks one of four mapper queries from the status filters, fills gaps from the submit or
 * receipt side, then adds region, timing, resend history and a whitelist marker to each record.
 * fetchTaskDetailTotalSize uses the same branch rules so its count matches that listing. The class
 * also records complaints, which can also blacklist the number and notify a Redis list, starts
 * asynchronous exports, and passes simple task updates to the mapper.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.AddComplaintListVO;
import cn.tornevia.admin.controller.vo.CrontabApiSendDetailVO;
import cn.tornevia.admin.controller.vo.CrontabSendTaskVO;
import cn.tornevia.admin.controller.vo.CrontabTaskTimeUpdateVO;
import cn.tornevia.admin.controller.vo.ExportSendRecordVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.controller.vo.ResendQueryVO;
import cn.tornevia.admin.controller.vo.SendRecordDetailVO;
import cn.tornevia.admin.controller.vo.SmsContentPreviewDO;
import cn.tornevia.admin.dto.CrontabSendTaskDO;
import cn.tornevia.admin.dto.SmsSendRecordDetailDO;
import cn.tornevia.admin.dto.SmsSendSubmitRecordDO;
import cn.tornevia.admin.dto.SmsSendTaskDetailSimpleDO;
import cn.tornevia.admin.mapper.ErrorCodeSolveMapper;
import cn.tornevia.admin.mapper.SendTaskMapper;
import cn.tornevia.admin.mapper.SmsBlackPhoneMapper;
import cn.tornevia.admin.mapper.SpInfoMapper;
import cn.tornevia.admin.service.ComplaintService;
import cn.tornevia.admin.service.DownloadCenterService;
import cn.tornevia.admin.service.SendTaskService;
import cn.tornevia.admin.service.SmsSendChannelInfoService;
import cn.tornevia.admin.service.WhiteObjectService;
import cn.tornevia.admin.service.impl.export.AsyncExportSendDetailServiceImpl;
import cn.tornevia.admin.table.ErrorCodeSolveTable;
import cn.tornevia.admin.table.SmsBlackObjectTable;
import cn.tornevia.admin.table.SmsSpInfoTable;
import cn.tornevia.admin.util.DateFormUtil;
import cn.tornevia.admin.util.MdnRegionUtil;
import cn.tornevia.admin.util.ParamValidator;
import cn.tornevia.admin.util.uploadValid.SmsSendFileUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;

/**
 * sub 任务管理 附加类
 *
 */
@Service
@Slf4j
@RequiredArgsConstructor
public class SendTaskServiceImpl implements SendTaskService {

    private final SendTaskMapper sendTaskMapper;
    private final SmsSendChannelInfoService smsSendChannelInfoService;
    private final WhiteObjectService whiteObjectService;
    private final SpInfoMapper spInfoMapper;
    private final ErrorCodeSolveMapper errorCodeSolveMapper;
    private final ComplaintService complaintService;
    private final SmsBlackPhoneMapper smsBlackPhoneMapper;
    private final DownloadCenterService downloadCenterService;


    @Resource(name = "async")
    private ThreadPoolTaskExecutor asyncThreadPool;
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redisStringTemplate;

    @Override
    @Pageable(CrontabSendTaskDO.class)
    public Page<CrontabSendTaskDO> listPageQueryCrontabSendTask(Page<CrontabSendTaskDO> page, CrontabSendTaskVO crontabSendTask) {
        // 起始，结束时间默认7天内
        if (StrUtil.isBlank(crontabSendTask.getStartTime()) && StrUtil.isBlank(crontabSendTask.getEndTime())) {
            // The default window applies only when both bounds are blank: the start becomes the
            // current time minus seven days in day format and the end becomes today. If only one
            // bound is given, it is passed on unchanged.
            crontabSendTask.setStartTime(DateFormUtil.format(LocalDateTime.now().minusDays(7), DateFormUtil.DateFormatter.DAY_FORMAT));
            crontabSendTask.setEndTime(DateFormUtil.format(DateFormUtil.DateFormatter.DAY_FORMAT));
        }
        Page<CrontabSendTaskDO> pageResult = sendTaskMapper.listPageQueryCrontabSendTask(page, crontabSendTask);

        if (CollectionUtil.isEmpty(pageResult.getRecords())) {
            return pageResult;
        }
        for (CrontabSendTaskDO crontabSendTaskDO : pageResult.getRecords()) {
            String sendType = crontabSendTaskDO.getSendType();
            Long taskId = crontabSendTaskDO.getId();
            // Only records whose send type is "1000" get their counts recalculated and their
            // status and task type overwritten. Other records keep the values the page query
            // returned.
            if ("1000".equals(sendType)) {
                crontabSendTaskDO.setSendType("1000");
                crontabSendTaskDO.setStatus(4);
                crontabSendTaskDO.setTaskType(1);
                // 构建请求参数
                CrontabApiSendDetailVO apiSendDetailVO = new CrontabApiSendDetailVO();
                // The recount uses the same time window as the page query, so the totals only
                // count submits and receipts inside that window.
                apiSendDetailVO.setTaskId(String.valueOf(taskId));
                apiSendDetailVO.setStartTime(crontabSendTask.getStartTime());
                apiSendDetailVO.setEndTime(crontabSendTask.getEndTime());

                // 重新计算发送成功数和发送失败数目
                List<CrontabApiSendDetailVO> tl = sendTaskMapper.getTaskSumFromSubmit(apiSendDetailVO);
                // Each aggregate row carries a result code and a count. Code 0 sets the success
                // total and any other code sets the fail total. If several non-zero rows come
                // back, the last one processed overwrites the earlier ones rather than adding to
                // them.
                for (CrontabApiSendDetailVO tdi : tl) {
                    Integer res_result = tdi.getResResult();
                    long num = tdi.getNum().intValue();
                    if (0 == res_result) {
                        crontabSendTaskDO.setSuccess(num);
                    } else {
                        crontabSendTaskDO.setFail(num);
                    }
                }

                // 重新计算回执成功数和回执失败数目
                List<CrontabApiSendDetailVO> tla = sendTaskMapper.getTaskSumFromArrive(apiSendDetailVO);
                for (CrontabApiSendDetailVO tdi : tla) {
                    Integer res_result = tdi.getResResult();
                    long num = tdi.getNum().intValue();
                    if (0 == res_result) {
                        crontabSendTaskDO.setArriveSuccess(num);
                    } else {
                        crontabSendTaskDO.setArriveFail(num);
                    }
                }

                // 再次计算未回执数目
                long unRecMsgNum = crontabSendTaskDO.getAllNumber() - crontabSendTaskDO.getArriveSuccess() - crontabSendTaskDO.getArriveFail();
                crontabSendTaskDO.setUnRecMsgNum(unRecMsgNum);
            }

            // The booking time is fetched for every record on the page, one mapper call per
            // record, whatever its send type.
            String bookTime = sendTaskMapper.getCrontabTaskBookTimeById(taskId);
            crontabSendTaskDO.setBookTime(bookTime);
        }

        return pageResult;
    }

    @Override
    public List<SmsSendRecordDetailDO> fetchTaskDetailRecordList(SendRecordDetailVO sendRecordDetailVO) {
        if (StrUtil.isNotBlank(sendRecordDetailVO.getMdn())) {
            // Each asterisk in the phone filter becomes an underscore before any query runs.
            // fetchTaskDetailTotalSize does the same conversion, so the count and the listing use
            // the same filter.
            sendRecordDetailVO.setMdn(sendRecordDetailVO.getMdn().replace('*', '_'));
        }
        //查询出所有通道
        List<PageSelectOptionsVO> channels = smsSendChannelInfoService.allChannelOptionList(null);
        // Builds a map from channel id (as a string) to display label for the name lookups further
        // down. If two options share a value, the later label wins.
        Map<String, String> paListMap = channels.stream().collect(HashMap::new,
                (m, v) -> m.put(String.valueOf(v.getValue()), v.getLabel()),
                HashMap::putAll
        );

        String statDesc = sendRecordDetailVO.getStatDesc();
        String resResult = sendRecordDetailVO.getResResult();
        List<SmsSendRecordDetailDO> list = null;
        // statDesc 不为空或 resResult 为 2、3 时直接查回执表
        if (StrUtil.isNotBlank(statDesc) || "2".equals(resResult) || "3".equals(resResult)) { //回执 或内容
            // 内容
            if (StrUtil.isNotBlank(sendRecordDetailVO.getContent())) {
                // Content searches return rows as they are, with no backfill from the submit
                // table.
                list = sendTaskMapper.fetchTaskDetailRecordListByContent(sendRecordDetailVO);
            } else {
                list = sendTaskMapper.fetchTaskDetailRecordListForStatDesc(sendRecordDetailVO);
                if (CollectionUtil.isNotEmpty(list)) {
                    list.forEach(item -> {
                        if (StrUtil.isBlank(item.getSendTime())) {
                            // A receipt row with no send time is completed from its submit record.
                            // If no submit record exists, the id is set to 0 so later steps and
                            // the caller get a numeric id instead of null.
                            SmsSendSubmitRecordDO submitRecord = sendTaskMapper.getTaskDetailForSubmit(item);
                            if (submitRecord != null) {
                                item.setSendTime(submitRecord.getSendTime());
                                item.setResDesc(submitRecord.getResDesc());
                                item.setId(submitRecord.getId());
                                item.setResContent(submitRecord.getResContent());
                            } else {
                                item.setId(0L);
                            }
                        }
                    });
                }
            }
        } else {
            if ("4".equals(resResult)) {
                // 未知状态，补全提交记录信息
                list = sendTaskMapper.fetchTaskDetailRecordListNoReport(sendRecordDetailVO);
                if (CollectionUtil.isNotEmpty(list)) {
                    list.forEach(item -> {
                        // Every no-report row is completed from the submit table, whether or not
                        // its send time is already present. Rows with no submit record are left as
                        // the query returned them.
                        SmsSendSubmitRecordDO submitRecord = sendTaskMapper.getTaskDetailForSubmit(item);
                        if (submitRecord != null) {
                            item.setSendTime(submitRecord.getSendTime());
                            item.setResDesc(submitRecord.getResDesc());
                            item.setId(submitRecord.getId());
                            item.setResContent(submitRecord.getResContent());
                        }
                    });
                }
            } else {
                // 缺少回执状态的记录从回执表补全
                list = sendTaskMapper.fetchTaskDetailRecordList(sendRecordDetailVO);
                if (CollectionUtil.isNotEmpty(list)) {
                    list.forEach(item -> {
                        if (StrUtil.isBlank(item.getStatDesc())) {
                            // Only rows that lack a stat description are looked up on the receipt
                            // side. This fills result, arrival time, status and calling number.
                            SmsSendSubmitRecordDO arriveRecord = sendTaskMapper.getTaskDetailForArrive(item);
                            if (arriveRecord != null) {
                                item.setResult(arriveRecord.getResult());
                                item.setArriveTime(arriveRecord.getArriveTime());
                                item.setStatDesc(arriveRecord.getStatDesc());
                                item.setCallMdn(arriveRecord.getCallMdn());
                                // The receipt's channel is recorded as the new channel only when
                                // it equals the row's current channel id and the channel map has a
                                // non-blank name for it.
                                if (arriveRecord.getChannelId() != null
                                        && arriveRecord.getChannelId().intValue() == item.getChannelId().intValue()) {
                                    String newChannelName = paListMap.get(String.valueOf(arriveRecord.getChannelId()));
                                    if (StrUtil.isNotBlank(newChannelName)) {
                                        item.setNewPaId(arriveRecord.getChannelId());
                                        item.setNewPaName(newChannelName);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
        if (CollectionUtil.isEmpty(list)) {
            // An empty or null list is returned as it is, which skips the resend and whitelist
            // queries.
            return list;
        }

        List<ResendQueryVO> resendQueryParamsList = new ArrayList<>();
        list.forEach(item -> {
            // Each (taskId, mdn) pair is collected here so the resend history can be fetched for
            // all records in a single mapper call after this loop.
            resendQueryParamsList.add(new ResendQueryVO(item.getTaskId(), item.getMdn()));
            String sendType = sendTaskMapper.getSendTypeByTaskId(item.getTaskId());
            item.setSendType(sendType);
            //查询归属地
            String province = "";
            String city = "";
            String mdn = item.getMdn();
            // The region is looked up from the first seven digits, and only for numbers of at
            // least 11 characters. Shorter numbers keep empty province and city parts.
            if (mdn != null && mdn.length() >= 11) {
                province = MdnRegionUtil.getMdnProvince(mdn.substring(0, 7));
                city = MdnRegionUtil.getMdnCity(mdn.substring(0, 7));
            }
            String operater = "";
            if (item.getOtype() != null && item.getOtype() == 1) {
                operater = "联通";
            } else if (item.getOtype() != null && item.getOtype() == 2) {
                operater = "移动";
            } else if (item.getOtype() != null && item.getOtype() == 3) {
                operater = "电信";
            }
            // The result is always three parts joined by hyphens. When nothing is known the value
            // is "--", and an otype other than 1, 2 or 3 leaves the last part empty.
            item.setProvince(province + "-" + city + "-" + operater);

            Date arriveTime = null;
            if (StrUtil.isNotBlank(item.getArriveTime())) {
                try {
                    // The arrival time may be stored compact or dashed; both patterns are tried
                    // and the result is rewritten in dashed form. On a parse failure the error is
                    // logged and arriveTime stays null, which skips the timing block below.
                    arriveTime = DateUtil.parse(item.getArriveTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
                    item.setArriveTime(DateUtil.format(arriveTime, "yyyy-MM-dd HH:mm:ss"));
                } catch (Exception e) {
                    log.error("parse arriveTime error", e);
                }
            }
            if (arriveTime != null) {
                if (StrUtil.isNotBlank(item.getSendTime())) {
                    try {
                        Date sendTime = DateUtil.parse(item.getSendTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
                        // Delivery time is in whole seconds from send to arrival. For example, a
                        // send at 10:00:00 and an arrival at 10:01:35 give 95.
                        long useTime = (arriveTime.getTime() - sendTime.getTime()) / 1000;
                        item.setUseTime(useTime);

                        // taskId 前 12 位为创建时间 yyMMddHHmmss
                        String taskId = String.valueOf(item.getTaskId());
                        // Putting "20" in front of the 12-digit prefix turns yyMMddHHmmss into a
                        // 14-digit yyyyMMddHHmmss value. A task id shorter than 12 characters
                        // throws here; the catch below only logs it, and the use-time already set
                        // is kept.
                        String createTime = "20" + taskId.substring(0, 12);

                        Date date1 = DateUtil.parse(createTime, "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss");
                        // Platform use time is in seconds from task creation, taken from the id,
                        // to the send time. It is only computed when both the send time and the
                        // arrival time parsed.
                        long use = (sendTime.getTime() - date1.getTime()) / 1000;
                        item.setPlatformUseTime(use);
                        item.setCreateTime(DateUtil.format(date1, "yyyy-MM-dd HH:mm:ss"));

                    } catch (Exception e) {
                        log.error("parse sendTime error", e);
                    }
                }
            }
        });
        Map<String, JSONArray> resendResultMap = new HashMap<>();
        if (CollectionUtil.isNotEmpty(resendQueryParamsList)) {
            //  查询重发结果
            List<ResendQueryVO> resendQueryList = sendTaskMapper.resendRecordQueryList(resendQueryParamsList);
            resendQueryList.forEach(item -> {
                // The taskId_mdn key must match the one built in the final loop, or resend results
                // will not attach to their records.
                String key = item.getTaskId() + "_" + item.getMdn();
                // taskId 前 12 位为提交时间 yyMMddHHmmss
                String sendTime = "20" + String.valueOf(item.getTaskId()).substring(0, 12);
                item.setSendTime(DateUtil.format(DateUtil.parse(sendTime, "yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm:ss"));
                if (StrUtil.isNotBlank(item.getArriveTime())) {
                    item.setArriveTime(DateUtil.format(DateUtil.parse(item.getArriveTime(), "yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm:ss"));
                }

                //匹配通道名称
                String channelId = String.valueOf(item.getChannelId());
                // The channel id is replaced in place with "id label" when the map has a name for
                // it. Unknown ids stay as the bare id.
                paListMap.entrySet().stream().filter(entry -> entry.getKey().equals(channelId)).findFirst()
                        .ifPresent(entry -> item.setChannelId(entry.getKey() + " " + entry.getValue()));

                String resendChannelId = String.valueOf(item.getResendChannelId());
                if (StrUtil.isNotBlank(resendChannelId)) {
                    paListMap.entrySet().stream().filter(entry -> entry.getKey().equals(resendChannelId)).findFirst()
                            .ifPresent(entry -> item.setResendChannelId(entry.getKey() + " " + entry.getValue()));
                }

                // Resend attempts are grouped per key, so one record can carry several attempts in
                // the order the query returned them.
                JSONArray jsonArray = resendResultMap.get(key);
                if (jsonArray == null) {
                    jsonArray = new JSONArray();
                    jsonArray.add(item);
                    resendResultMap.put(key, jsonArray);
                } else {
                    jsonArray.add(item);
                }
            });
        }
        log.info("resendResultMap size: {}", resendResultMap.size());

        list.forEach(item -> {
            // Content length counts Java chars in the returned content, and is 0 when the content
            // is blank.
            item.setContentLength(StrUtil.isBlank(item.getResContent()) ? 0 : item.getResContent().length());
            //设置重发结果
            JSONArray resendJsonArray = resendResultMap.get(item.getTaskId() + "_" + item.getMdn());
            if (resendJsonArray != null) {
                item.setResendResult(resendJsonArray);
            }
            //设置是否在白名单中
            List<String> whitePhones = whiteObjectService.getWhiteObjectPhoneListBySpId(item.getSpId());
            if (CollectionUtil.isNotEmpty(whitePhones) && whitePhones.contains(item.getMdn())) {
                item.setMdn(item.getMdn() + "(白)");
            }
        });

        return list;
    }

    @Override
    public Long fetchTaskDetailTotalSize(SendRecordDetailVO sendRecordDetailVO) {
        // The start time is taken here so the elapsed query time can be logged below.
        long time1 = System.currentTimeMillis();
        long count = 0;
        String stat_desc = sendRecordDetailVO.getStatDesc();
        String res_result = sendRecordDetailVO.getResResult();
        String mdn = sendRecordDetailVO.getMdn();
        if (StrUtil.isNotBlank(mdn) && mdn.contains("*")) {
            sendRecordDetailVO.setMdn(mdn.replace("*", "_"));
        }

        // These branches must stay in step with fetchTaskDetailRecordList. If the two choose
        // queries differently, the total and the rows shown will disagree.
        if (StrUtil.isNotBlank(stat_desc) || "2".equals(res_result) || "3".equals(res_result)) {
            if (StrUtil.isNotBlank(sendRecordDetailVO.getContent())) {
                count = sendTaskMapper.taskDetailByContentCount(sendRecordDetailVO);
            } else {
                count = sendTaskMapper.taskDetailInfoForStatDescCount(sendRecordDetailVO);
            }
        } else {
            if ("4".equals(res_result)) {
                count = sendTaskMapper.taskNoReportDetailInfoCount(sendRecordDetailVO);
            } else {
                count = sendTaskMapper.taskDetailInfoCount(sendRecordDetailVO);
            }
        }
        long time2 = System.currentTimeMillis();
        log.info("================================== > 耗时：" + (time2 - time1) + "毫秒");
        return count;
    }

    @Override
    public SmsSendTaskDetailSimpleDO fetchTaskDetailRecordExtend(SmsSendTaskDetailSimpleDO simpleDO) {
        // The carrier type selects which of the SP's prefixes to strip. Types other than 1, 2 and
        // 3 leave channelNum null, so extendNO is not set.
        SmsSpInfoTable smsSpInfoTable = spInfoMapper.selectById(simpleDO.getSpId());
        String channelNum = null;
        if (2 == simpleDO.getOtype()) { // 移动
            channelNum = smsSpInfoTable.getMobilePrefix();
        } else if (3 == simpleDO.getOtype()) { // 电信
            channelNum = smsSpInfoTable.getTelecomPrefix();
        } else if (1 == simpleDO.getOtype()) { // 联通
            channelNum = smsSpInfoTable.getUnicomPrefix();
        }
        if (StrUtil.isNotBlank(channelNum)) {
            // String.replace removes every occurrence of the prefix, not just a leading one. For
            // example, prefix "106" and calling number "10612345" give extend number "12345".
            simpleDO.setExtendNO(simpleDO.getCallMdn().replace(channelNum, ""));
        }
        // 查询错误码描述与解决方法
        if (StrUtil.isBlank(simpleDO.getErrorCode())) {
            // A blank code is normalised to empty strings. codeSolve is left as the caller
            // supplied it in this case only.
            simpleDO.setErrorCode("");
            simpleDO.setCodeDesc("");
        } else if ("DELIVRD".equals(simpleDO.getErrorCode())) {
            simpleDO.setCodeDesc("发送成功");
            simpleDO.setCodeSolve("");
        } else {
            // Any code other than DELIVRD is looked up in the error-code table. An unknown code
            // gets empty description and solution instead of null.
            ErrorCodeSolveTable errorCodeSolveTable = errorCodeSolveMapper.selectErrorCodeSolveByCode(simpleDO.getErrorCode());
            if (errorCodeSolveTable != null) {
                simpleDO.setCodeDesc(errorCodeSolveTable.getDesc());
                simpleDO.setCodeSolve(errorCodeSolveTable.getSolve());
            } else {
                simpleDO.setCodeDesc("");
                simpleDO.setCodeSolve("");
            }
        }
        return simpleDO;
    }

    @Override
    public String addComplaintList(AddComplaintListVO addComplaintListVO) {
        //先判断投诉是否已经添加过
        Integer count = complaintService.getComplaintRecordCount(addComplaintListVO);
        // Duplicate complaints are rejected with RECORD_ALREADY_EXISTS before anything is written.
        if (count > 0) {
            throw new ServiceException(ErrorCodeConstants.RECORD_ALREADY_EXISTS);
        }
        // 计算提交时间
        String submitTime = "20" + addComplaintListVO.getTaskId().substring(0, 12);
        String newSubmitTime = DateUtil.format(DateUtil.parse(submitTime, "yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm:ss");
        addComplaintListVO.setSubmitTime(newSubmitTime);

        Integer state = complaintService.addComplaintRecord(addComplaintListVO);
        // An insert that reports 0 affected rows is treated as a save failure and stops the method
        // before any blacklist work.
        if (state == 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
        // A null or 0 flag means the complaint is saved without blacklisting.
        if (addComplaintListVO.getIsAddBlackList() == null || addComplaintListVO.getIsAddBlackList() == 0) {
            return "投诉添加成功";
        }
        // 查询号码是否已在黑名单中
        Integer blackCount = smsBlackPhoneMapper.getBlackPhoneCount(addComplaintListVO.getMdn(), addComplaintListVO.getSpId(), null);
        if (blackCount > 0) {
            log.info("号码已经被拉黑过");
            return "投诉添加成功,号码已经被拉黑过!";
        }

        SmsBlackObjectTable smsBlackObjectTable = new SmsBlackObjectTable();
        smsBlackObjectTable.setSpId(addComplaintListVO.getSpId());
        smsBlackObjectTable.setMdn(addComplaintListVO.getMdn());
        smsBlackObjectTable.setDescption("投诉号码");
        smsBlackObjectTable.setGrade(addComplaintListVO.getBlackLeave());
        // The database row is written before the Redis message, so a consumer of the list can
        // expect the row to exist already.
        smsBlackPhoneMapper.addBlackPhone(smsBlackObjectTable);
        // 添加到redis列表中 保持和黑名单同步
        JSONObject jdo = new JSONObject();
        // The queued message holds opt, spid, mdn and type (the black level). spid is written as
        // the constant "0" rather than the request's SP id.
        jdo.put("opt", "insert");
        jdo.put("spid", "0");
        jdo.put("mdn", addComplaintListVO.getMdn());
        jdo.put("type", addComplaintListVO.getBlackLeave());
        // leftPush puts the newest change at the head of the "updateBlackPhone" list. Whatever
        // reads that list decides the order in which changes are applied.
        redisStringTemplate.opsForList().leftPush("updateBlackPhone", jdo.toJSONString());
        return "投诉添加成功";
    }

    @Override
    public void exportDetail(ExportSendRecordVO sendRecordDetailVO) {
        // A new export task is built for each call with the request, mapper, download service and
        // Redis template. It runs on the "async" pool, so this method returns before the export
        // finishes and never reports its outcome.
        AsyncExportSendDetailServiceImpl asyncExportSendDetailService =
                new AsyncExportSendDetailServiceImpl(downloadCenterService, redisStringTemplate, sendRecordDetailVO, sendTaskMapper);
        asyncThreadPool.execute(asyncExportSendDetailService);
    }

    @Override
    public Integer updateTaskBookTime(CrontabTaskTimeUpdateVO crontabTaskTimeUpdate) {
        // Passes straight to the mapper and returns its result unchanged.
        return sendTaskMapper.updateTaskBookTime(crontabTaskTimeUpdate);
    }

    @Override
    public Integer updateTaskFail(String id) {
        // Passes straight to the mapper; the id string is not checked here.
        return sendTaskMapper.updateTaskFail(id);
    }

    @Override
    public Integer updateBookSend(String id) {
        // Passes straight to the mapper and returns its result unchanged.
        return sendTaskMapper.updateBookSend(id);
    }

    @Override
    public Integer deleteAuditTask(String id) {
        // Passes straight to the mapper and returns its result unchanged.
        return sendTaskMapper.deleteAuditTask(id);
    }

    @Override
    public CrontabSendTaskDO getTaskInfoAllnumberById(String id) {
        // Passes straight to the mapper; the record it returns is not changed.
        return sendTaskMapper.getTaskInfoAllnumberById(id);
    }

    @Override
    public String getCrontabTaskStatusById(String id) {
        // Passes straight to the mapper and returns the status string as stored.
        return sendTaskMapper.getCrontabTaskStatusById(id);
    }

    @Override
    public List<SmsContentPreviewDO> fetchCrontabSendFilePreview(CrontabSendTaskVO crontabSendTask) {
        // Validation is set to fail fast on the first broken rule: a blank task id, a null SP id
        // or a null carrier type. It runs before any file is read.
        ParamValidator.of(crontabSendTask).failFast()
                .notBlank(CrontabSendTaskVO::getTaskId, "任务ID不能为空")
                .notNull(CrontabSendTaskVO::getSpId, "运营商ID不能为空")
                .notNull(CrontabSendTaskVO::getOtype, "运营商类型不能为空")
                .check();

        // The preview is read through the shared SmsSendFileUtil instance, using the SP id, task
        // id and carrier type as the lookup condition.
        return SmsSendFileUtil.getInstance()
                .readSendFileByCondition(crontabSendTask.getSpId(), crontabSendTask.getTaskId(), crontabSendTask.getOtype());
    }
}
