/*
 * Backs the review of API send tasks waiting for approval: paged listing, the data for the pass
 * dialog, single, batch and search-based pass and reject, and requests to modify queued content.
 * Most reads and writes go through ApiAuditTaskMapper. Every pass, reject and modify action first
 * reads the logged-in user and stores that user's nickname as the operator. A single pass guards
 * against a second review, recounts the billable numbers when the content length changes, records
 * any channel change, returns the amount difference, and then writes the new status. Batch and
 * search actions group their targets, make one mapper update per group, and return the summed
 * affected rows.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.framework.common.exception.enums.GlobalErrorCodeConstants;
import cn.iocoder.yudao.framework.security.core.LoginUser;
import cn.iocoder.yudao.framework.security.core.util.SecurityFrameworkUtils;
import cn.iocoder.yudao.module.system.enums.ErrorCodeConstants;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.ApiAuditModifyVO;
import cn.tornevia.admin.controller.vo.ApiAuditPassQuery;
import cn.tornevia.admin.controller.vo.ApiAuditVO;
import cn.tornevia.admin.controller.vo.ApiSearchAuditVO;
import cn.tornevia.admin.controller.vo.SmsChannelQueryVO;
import cn.tornevia.admin.dto.AuditPassPageResult;
import cn.tornevia.admin.dto.AuditSearchDataParam;
import cn.tornevia.admin.dto.SmsApiAuditDO;
import cn.tornevia.admin.entity.AmountResult;
import cn.tornevia.admin.entity.BatchAuditPassItem;
import cn.tornevia.admin.entity.BatchUpdateTaskAuditDaoParams;
import cn.tornevia.admin.entity.ChangeChannelTask;
import cn.tornevia.admin.mapper.ApiAuditTaskMapper;
import cn.tornevia.admin.service.ApiAuditTaskService;
import cn.tornevia.admin.service.MmsSendChannelInfoService;
import cn.tornevia.admin.service.SmsSendChannelInfoService;
import cn.tornevia.admin.service.SpService;
import cn.tornevia.admin.table.MmsSendChannelInfoTable;
import cn.tornevia.admin.table.MmsSpChannelConfigTable;
import cn.tornevia.admin.table.SmsApiAuditTaskTable;
import cn.tornevia.admin.table.SmsChannelConfigTable;
import cn.tornevia.admin.table.SmsSendChannelInfoTable;
import cn.tornevia.admin.table.SmsSpInfoTable;
import cn.tornevia.admin.util.AmountUtil;
import cn.tornevia.admin.util.ChangeChannelUtil;
import cn.tornevia.admin.util.Constant;
import cn.tornevia.admin.util.MdnRegexUtil;
import cn.tornevia.admin.util.SequeuesHandlerUtil;
import cn.tornevia.admin.util.SmsTools;
import cn.tornevia.admin.util.SummaryUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * Lombok builds a constructor from the final fields, so Spring injects every collaborator through
 * it except redisTemplate, which has its own setter.
 */
@RequiredArgsConstructor
@Service
public class ApiAuditTaskServiceImpl implements ApiAuditTaskService {

    private final Logger logger = LoggerFactory.getLogger(ApiAuditTaskServiceImpl.class);

    /**
     * Classifies a phone number by operator. The listing and search methods read a result of 1, 2
     * or 3 as the Unicom, Telecom or Mobile column.
     */
    private final MdnRegexUtil mdnRegexUtil;

    private final ApiAuditTaskMapper apiAuditTaskMapper;

    private final SpService spService;

    private final SmsSendChannelInfoService smsSendChannelInfoService;

    private final MmsSendChannelInfoService mmsSendChannelInfoService;

    private final SmsTools smsTools;

    /**
     * This field is not final, so the generated constructor leaves it out, and Spring fills it
     * through setRedisTemplate after construction. Only the same-content branch of auditPass uses
     * it, as a per-task counter.
     */
    private RedisTemplate<String, String> redisTemplate;

    /**
     * Used to update the enterprise summary after a single pass changes the total. It is also
     * handed to the same-content worker.
     */
    private final SummaryUtil summaryUtil;

    /**
     * The qualifier selects the String-to-String template bean by name, so the counter keys and
     * values are plain strings.
     */
    @Autowired
    @Qualifier("redisStringTemplate")
    public void setRedisTemplate(RedisTemplate<String, String> redisTemplate) {
        this.redisTemplate = redisTemplate;
    }


    /**
     * Normalises the phone and sign filters on the incoming query object itself, then passes that
     * object to the mapper with the page.
     */
    @Override
    @Pageable(SmsApiAuditDO.class)
    public Page<SmsApiAuditDO> getApiAuditTaskPageList(Page<SmsApiAuditDO> page, ApiAuditVO queryVO) {
        String phone = queryVO.getPhone();
        // isValid maps the phone to an operator column: 1 for Unicom, 2 for Telecom, 3 for Mobile.
        // Any other result leaves the phone out of the query.
        if (StringUtils.isNotBlank(phone)) {
            int valid = mdnRegexUtil.isValid(phone);
            // Logs the raw classification result, so a phone that was left out of the filter can
            // be traced.
            logger.info("valid:" + valid);
            if (valid == 1) {
                queryVO.setUnicomMdn(phone);
            } else if (valid == 2) {
                queryVO.setTelcomMdn(phone);
            } else if (valid == 3) {
                queryVO.setMobileMdn(phone);
            }
        }
        String sign = queryVO.getSign();
        if (StringUtils.isNotBlank(sign)) {
            // Wraps the sign in full-width brackets only where they are missing. For example,
            // "abc" becomes "【abc】", "【abc" becomes "【abc】", and "【abc】" stays as it is.
            if (!sign.startsWith("【")) {
                sign = "【" + sign;
            }
            if (!sign.endsWith("】")) {
                sign = sign + "】";
            }
            queryVO.setSign(sign);
        }
        return apiAuditTaskMapper.getApiAuditTaskPageList(page, queryVO);
    }


    /**
     * Assembles the pass dialog from several sources. It reads the enterprise's channel config for
     * the supported-operator flags, lists the candidate channels for the operator, looks up the
     * enterprise's default channel, adds the prefix and suffix, and scans the task content for
     * sensitive words.
     */
    @Override
    public AuditPassPageResult generateAuditPassPageParams(ApiAuditVO queryVO) {
        // spId and otype arrive as strings. Integer.valueOf throws NumberFormatException if either
        // is not numeric.
        SmsSpInfoTable spInfo = spService.getSpInfoById(Integer.valueOf(queryVO.getSpId()));
        Integer spChannelConfig = spInfo.getSpChannelconfig();
        SmsApiAuditDO apiAuditTaskInfo = getApiAuditTaskById(queryVO.getTaskId(), Integer.valueOf(queryVO.getOtype()));
        Integer sendType = apiAuditTaskInfo.getSendType();
        AuditPassPageResult auditPassPageResult = new AuditPassPageResult();

        setOtypeSupport(spChannelConfig, auditPassPageResult);
        SmsChannelQueryVO channelQueryVO = getSmsChannelQueryVO(queryVO);
        // sendType is compared through its string form. The values 200, 300, 20000 and 30000 take
        // the branch that uses mmsSendChannelInfoService and the MMS prefixes. Every other value
        // uses the SMS channel service.
        if (!"200".equals(sendType.toString()) && !"300".equals(sendType.toString())
                && !"20000".equals(sendType.toString())
                && !"30000".equals(sendType.toString())) {

            List<SmsSendChannelInfoTable> channelBaseInfoList = smsSendChannelInfoService.getChannelBaseInfo(channelQueryVO);
            // A null or empty channel list becomes an empty list, so the dialog always gets a
            // list.
            if (channelBaseInfoList == null || channelBaseInfoList.isEmpty()) {
                auditPassPageResult.setChannelList(Collections.emptyList());
            } else {
                // Each channel is reduced to a two-key JSON object, channelId and channelName,
                // which is the shape the dialog receives.
                auditPassPageResult.setChannelList(channelBaseInfoList.stream().map(map -> new JSONObject().fluentPut("channelId", map.getId()).fluentPut("channelName", map.getChannelName())).collect(Collectors.toList()));
            }
            SmsChannelConfigTable smsChannelConfigTable = new SmsChannelConfigTable();
            smsChannelConfigTable.setOpertorType(Integer.valueOf(queryVO.getOtype()));
            smsChannelConfigTable.setSpId(Integer.valueOf(queryVO.getSpId()));
            // The default channel is found by operator type plus enterprise. If there is no config
            // row, spChannelConfigValue stays unset rather than being set to an empty value.
            SmsChannelConfigTable channelConfig = smsSendChannelInfoService.getChannelConfig(smsChannelConfigTable);
            if (channelConfig != null) {
                auditPassPageResult.setSpChannelConfigValue(String.valueOf(channelConfig.getChannelid()));
            }
            setCallMdn(auditPassPageResult, spInfo, queryVO.getOtype(), true);
        } else {
            List<MmsSendChannelInfoTable> channelBaseInfoList = mmsSendChannelInfoService.getChannelBaseInfoList(channelQueryVO);
            if (channelBaseInfoList == null || channelBaseInfoList.isEmpty()) {
                auditPassPageResult.setChannelList(Collections.emptyList());
            } else {
                auditPassPageResult.setChannelList(channelBaseInfoList.stream().map(map -> new JSONObject().fluentPut("channelId", map.getId()).fluentPut("channelName", map.getChannelName())).collect(Collectors.toList()));
            }

            MmsSpChannelConfigTable mmsSpChannelConfigTable = new MmsSpChannelConfigTable();
            mmsSpChannelConfigTable.setOpertorType(Integer.valueOf(queryVO.getOtype()));
            mmsSpChannelConfigTable.setSpId(Integer.valueOf(queryVO.getSpId()));
            MmsSpChannelConfigTable channelConfig = mmsSendChannelInfoService.getChannelConfig(mmsSpChannelConfigTable);
            if (channelConfig != null) {
                auditPassPageResult.setSpChannelConfigValue(String.valueOf(channelConfig.getChannelid()));
            }
            // The flag picks the SMS or MMS prefix and suffix rules.
            setCallMdn(auditPassPageResult, spInfo, queryVO.getOtype(), false);
        }

        // The sensitive word is checked against the stored task content, not against any edited
        // content.
        String word = smsTools.validContent(apiAuditTaskInfo.getContent(), -1);
        auditPassPageResult.setSensitiveWord(word);
        return auditPassPageResult;
    }

    /**
     * Picks the prefix (extendNo) and suffix (subPort) for one operator: "1" Unicom, "2" Mobile,
     * "3" Telecom. Any other otype leaves both as empty strings. isSms chooses between the plain
     * getters and the Mms-named getters.
     */
    private void setCallMdn(AuditPassPageResult auditPassPageResult, SmsSpInfoTable spInfo, String otype, boolean isSms) {
        String extendNo = "";
        String subPort = "";
        if (isSms) {
            if ("1".equals(otype)) {
                extendNo = spInfo.getUnicomPrefix();
                subPort = spInfo.getUnicomSuffix();
            } else if ("2".equals(otype)) {
                extendNo = spInfo.getMobilePrefix();
                subPort = spInfo.getMobileSuffix();
            } else if ("3".equals(otype)) {
                extendNo = spInfo.getTelecomPrefix();
                subPort = spInfo.getTelecomSuffix();
            }
        } else {
            if ("1".equals(otype)) {
                extendNo = spInfo.getMmsUnicomPrefix();
                subPort = spInfo.getMmsUnicomSuffix();
            } else if ("2".equals(otype)) {
                extendNo = spInfo.getMmsMobilePrefix();
                subPort = spInfo.getMmsMobileSuffix();
            } else if ("3".equals(otype)) {
                extendNo = spInfo.getMmsTelecomPrefix();
                subPort = spInfo.getMmsTelecomSuffix();
            }
        }
        auditPassPageResult.setExtendNo(extendNo);
        auditPassPageResult.setSubPort(subPort);
    }

    /**
     * Turns the enterprise's channel config code into three 0/1 flags. Codes 1 to 3 select one
     * operator each, 4 selects Unicom and Mobile, 5 Unicom and Telecom, and 6 Mobile and Telecom.
     * For example, 5 gives Unicom=1, Mobile=0, Telecom=1.
     */
    private void setOtypeSupport(Integer spChannelConfig, AuditPassPageResult auditPassPageResult) {
        int supportUnicom = 0;
        int supportMobile = 0;
        int supportTelcom = 0;
        // A null code marks all three operators as supported. A code outside 0 to 6 matches no
        // case and leaves all three at 0.
        if (spChannelConfig != null) {
            switch (spChannelConfig) {
                case 0:
                    supportUnicom = 1;
                    supportMobile = 1;
                    supportTelcom = 1;
                    break;
                case 1:
                    supportUnicom = 1;
                    break;
                case 2:
                    supportMobile = 1;
                    break;
                case 3:
                    supportTelcom = 1;
                    break;
                case 4:
                    supportUnicom = 1;
                    supportMobile = 1;
                    break;
                case 5:
                    supportUnicom = 1;
                    supportTelcom = 1;
                    break;
                case 6:
                    supportMobile = 1;
                    supportTelcom = 1;
                    break;
            }
        } else {
            supportUnicom = 1;
            supportMobile = 1;
            supportTelcom = 1;
        }
        auditPassPageResult.setSupportUnicom(supportUnicom);
        auditPassPageResult.setSupportMobile(supportMobile);
        auditPassPageResult.setSupportTelcom(supportTelcom);
    }

    /**
     * Sets exactly one support filter, chosen by otype. An otype outside "1" to "3" returns a
     * query with no filter set.
     */
    @NotNull
    private static SmsChannelQueryVO getSmsChannelQueryVO(ApiAuditVO queryVO) {
        SmsChannelQueryVO channelQueryVO = new SmsChannelQueryVO();
        if ("1".equals(queryVO.getOtype())) {
            channelQueryVO.setIsSupportUnicom(Constant.CHANNEL_OTYPE_SUPPORT);
        } else if ("2".equals(queryVO.getOtype())) {
            channelQueryVO.setIsSupportMobile(Constant.CHANNEL_OTYPE_SUPPORT);
        } else if ("3".equals(queryVO.getOtype())) {
            channelQueryVO.setIsSupportTelecom(Constant.CHANNEL_OTYPE_SUPPORT);
        }
        return channelQueryVO;
    }

    @Override
    public SmsApiAuditDO getApiAuditTaskById(String taskId, Integer otype) {
        return apiAuditTaskMapper.getApiAuditTaskById(taskId, otype);
    }


    /**
     * Returns the channel id together with the prefix this channel uses for the given operator.
     * Blank arguments fail hutool's Assert with IllegalArgumentException before any lookup.
     */
    @Override
    public JSONObject getChannelInfo(String channelId, String otype) {
        Assert.notBlank(channelId, "通道ID不能为空");
        Assert.notBlank(otype, "运营商类型不能为空");
        SmsChannelQueryVO channelQueryVO = new SmsChannelQueryVO();
        channelQueryVO.setChannelId(Integer.valueOf(channelId));
        List<SmsSendChannelInfoTable> channels = smsSendChannelInfoService.getChannelBaseInfo(channelQueryVO);

        if (channels == null || channels.isEmpty()) {
            // An unknown channel still answers with the requested id and an empty extendNo, so the
            // caller does not need a null check.
            return new JSONObject().fluentPut("channelId", channelId).fluentPut("extendNo", "");
        }
        // Only the first match is used. Filtering by channel id is expected to give at most one
        // row.
        SmsSendChannelInfoTable channelInfo = channels.get(0);
        JSONObject obj = new JSONObject();
        obj.fluentPut("channelId", channelId);
        buildChannelSupportInfo(channelInfo, obj, otype);
        return obj;
    }

    @Override
    public String getSpName(String spId) {
        // A blank id or a missing enterprise fails hutool's Assert with IllegalArgumentException
        // carrying the given message.
        Assert.notBlank(spId, "企业ID不能为空");
        SmsSpInfoTable spInfo = spService.getSpInfoById(Integer.valueOf(spId));
        Assert.notNull(spInfo, "企业信息不存在");
        return spInfo.getSpName();
    }

    /**
     * Passes one task. With isAuditSameContent == 1, a Redis counter lets only the first request
     * through, and the work goes to AsyncBatchApiAuditTaskThead. Otherwise the stored audit id
     * guards the task, counts are recalculated for edited content, channel changes are recorded,
     * the amount difference is returned, and the task status is updated.
     */
    @Override
    public void auditPass(ApiAuditPassQuery auditPassQuery) {
        LoginUser loginUser = SecurityFrameworkUtils.getLoginUser();
        if (loginUser == null) {
            throw new ServiceException(ErrorCodeConstants.USER_NOT_EXISTS);
        }
        // The nickname is written back onto the query object, so every later step and the worker
        // see the same operator.
        String nickName = MapUtil.getStr(loginUser.getInfo(), "nickname");
        auditPassQuery.setOperator(nickName);
        logger.info("userId:" + loginUser.getId() + ",do api audit pass,params:" + auditPassQuery);
        // The task is loaded by id and operator. If no row is found, the error reports that the
        // task was already audited.
        SmsApiAuditDO apiAuditTask = apiAuditTaskMapper.getApiAuditTaskById(auditPassQuery.getTaskId(), auditPassQuery.getOtype());
        if (apiAuditTask == null) {
            throw new ServiceException(5001, "审核失败, 该任务已被审核");
        }
        Integer otype = apiAuditTask.getOtype();
        // One new audit id is created per request. It is used by the same-content worker and, in
        // the single path, stored on the task.
        String auditId = SequeuesHandlerUtil.nextId();
        auditPassQuery.setAuditId(auditId);
        // With no edited content, the stored content stands in, so the length comparison and the
        // later update always have a value.
        if (StrUtil.isBlank(auditPassQuery.getNewContent())) {
            auditPassQuery.setNewContent(apiAuditTask.getContent());
        }
        // Both lengths are computed before branching because both paths need them. They are
        // counted in message units as smsTools reports them.
        int oldLength = smsTools.getSmsLength(auditPassQuery.getOldContent());
        int newLength = smsTools.getSmsLength(auditPassQuery.getNewContent());
        if (auditPassQuery.getIsAuditSameContent() != null && auditPassQuery.getIsAuditSameContent() == 1) {
            String taskId = auditPassQuery.getTaskId();
            // The key is scoped to the task id only, so requests for different operators on the
            // same task share one counter.
            String key = "admin_audit_" + taskId;

            // INCR is atomic, so among concurrent requests only the first sees 1. A null reply or
            // any value above 1 is rejected.
            Long flag = redisTemplate.opsForValue().increment(key);
            if (flag == null || flag != 1) {
                throw new ServiceException(5001, "审核失败, 该任务已被审核");
            }
            // The expiry is set only after a successful first increment. The key then lasts one
            // day, and further same-content passes for this task are refused during that time.
            redisTemplate.expire(key, 1, TimeUnit.DAYS);
            new AsyncBatchApiAuditTaskThead(auditPassQuery, oldLength, newLength, this, summaryUtil);
        } else {
            // An existing audit id on the task for this operator means it was already passed, so
            // the request is refused before anything is written.
            Long taskAuditId = apiAuditTaskMapper.getApiAuditIdByTask(auditPassQuery.getTaskId(), otype);
            if (taskAuditId != null) {
                logger.warn("该任务已被审核,taskId:{},otype:{}", auditPassQuery.getTaskId(), otype);
                throw new ServiceException(5001, "审核失败, 该任务已被审核");
            }
            apiAuditTask.setAuditid(Long.valueOf(auditId));
            // The three counts are unboxed for the sum further down, so each must be non-null.
            Integer unicomnumber = apiAuditTask.getUnicomnumber();
            Integer mobilenumber = apiAuditTask.getMobilenumber();
            Integer telecomnumber = apiAuditTask.getTelecomnumber();
            Integer oldAllNumber = apiAuditTask.getAllnumber();
            boolean isModifyContent = false;
            // A content edit applies only when old content was sent, it differs from the new
            // content, and isEditContent is 1. getIsEditContent is unboxed, so it must be non-null
            // once the first two conditions hold.
            if (StringUtils.isNotBlank(auditPassQuery.getOldContent()) && !auditPassQuery.getOldContent().equals(auditPassQuery.getNewContent())
                    && auditPassQuery.getIsEditContent() == 1) {
                apiAuditTask.setContent(auditPassQuery.getNewContent());
                if (oldLength != newLength) {
                    if (otype == 1) {
                        // Integer arithmetic divides before multiplying. For example, 300 numbers
                        // with old length 3 and new length 2 become 300/3*2 = 200, and 301 also
                        // becomes 200 because the remainder is dropped. Only the count for the
                        // task's own operator is rescaled.
                        unicomnumber = (unicomnumber / oldLength) * newLength;
                        apiAuditTask.setUnicomnumber(unicomnumber);
                    } else if (otype == 2) {
                        mobilenumber = (mobilenumber / oldLength) * newLength;
                        apiAuditTask.setMobilenumber(mobilenumber);
                    } else if (otype == 3) {
                        telecomnumber = (telecomnumber / oldLength) * newLength;
                        apiAuditTask.setTelecomnumber(telecomnumber);
                    }
                    // Set only when the length changed. An edit with the same length updates the
                    // content on the task object, but it does not trigger the summary or
                    // content-replacement calls.
                    isModifyContent = true;
                }
            }
            ChangeChannelTask changeChannelTask = new ChangeChannelTask();
            // Change-channel bookkeeping runs before any refund or content change. Any exception from
            // lookup, update, insert or flag update is logged and fails the audit.
            boolean isChange = ChangeChannelUtil.ChangeTask(apiAuditTask, changeChannelTask, auditPassQuery);
            if (isChange) {
                try {
                    List<ChangeChannelTask> changeTasks = getApiAuditTaskByChangeTask(changeChannelTask);
                    if (!changeTasks.isEmpty()) {
                        // An existing change record is updated first. If the update touches no
                        // rows, a new record is inserted, so the change is always saved once.
                        int updatedRows = updateChangeTask(changeChannelTask);
                        if (updatedRows == 0) {
                            insertChangeTask(changeChannelTask);
                        }
                    } else {
                        insertChangeTask(changeChannelTask);
                    }
                    // The change flag is set on the audit task only after the change record has
                    // been saved.
                    updateApiAuditTaskChangeFlag(apiAuditTask);
                } catch (Exception e) {
                    logger.warn("taskId:" + apiAuditTask.getId() + "_" + e.getMessage(), e);
                    throw new ServiceException(500, "审核失败, 通道变更保存失败");
                }
            }
            // For example, counts of 200, 0 and 0 against an old total of 300 give a new total of
            // 200, so 100 is returned to the enterprise below.
            int newAllNumber = unicomnumber + mobilenumber + telecomnumber;
            if (oldAllNumber != newAllNumber) {
                apiAuditTask.setAllnumber(newAllNumber);
                // The difference is old minus new, so a shorter edit returns a positive amount and
                // a longer edit a negative one. It is credited against the task's creator id.
                AmountResult amountResult = AmountUtil.returnAmount(auditPassQuery.getSpId(), String.valueOf(oldAllNumber - newAllNumber), apiAuditTask.getCreateid());
                // A failed return, code "1", is only logged. The audit still goes ahead to the
                // status update.
                if ("1".equals(amountResult.getReturnCode())) {
                    logger.error("spId:{},taskId:{},otype:{}api audit task Amount fail", auditPassQuery.getSpId(), auditPassQuery.getTaskId(), auditPassQuery.getOtype());
                }
            }
            if (isModifyContent) {
                // The summary receives the new total, which was stored on the task just above.
                summaryUtil.updateSpSummary(auditPassQuery.getSpId(), auditPassQuery.getTaskId(), (long) apiAuditTask.getAllnumber());
                replaceApiContent(auditPassQuery.getSpId(), auditPassQuery.getTaskId(), auditPassQuery.getNewContent(), auditPassQuery.getOtype());
            }
            // The status is set last, after all bookkeeping, so the task is marked as passed only
            // once the earlier steps have finished without an exception.
            apiAuditTask.setStatus(Constant.API_AUDIT_READY_PASS);
            apiAuditTask.setOperator(auditPassQuery.getOperator());
            int auditResult = updateApiAuditTaskById(apiAuditTask);
            // Exactly one updated row counts as success. Any other count is only logged and no
            // exception is raised.
            if (auditResult == 1) {
                logger.info("taskId:{}审核通过成功", apiAuditTask.getId());
            } else {
                logger.info("taskId:{}审核通过失败", apiAuditTask.getId());
            }
        }
    }


    /**
     * Every line break style becomes a form feed. For example, "a\r\nb\nc" becomes "a\fb\fc".
     */
    private Integer replaceApiContent(String spId, String taskId, String content, Integer otype) {
        // "\r\n" is replaced first so each pair becomes one "\f", as in the same-content pass. The
        // spId argument is not used.
        String newContent = content.replaceAll("\r\n", "\f").replaceAll("\r", "\f").replaceAll("\n", "\f");
        Map<String, String> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("content", newContent);
        // otype is converted with toString, so a null otype throws NullPointerException here.
        map.put("otype", otype.toString());
        return updateApiAuditTaskContent(map);
    }

    @Override
    public List<SmsApiAuditDO> getTaskInfoByContent(String spId, String oldContent, Integer otype) {

        return apiAuditTaskMapper.getTaskInfoByContent(spId, oldContent, otype);
    }

    @Override
    public Integer updateApiAuditTaskContent(Map<String, String> map) {
        return apiAuditTaskMapper.updateApiAuditTaskContent(map);
    }

    /**
     * Returns the existing change records that match, and auditPass uses an empty result to choose
     * between insert and update.
     */
    @Override
    public List<ChangeChannelTask> getApiAuditTaskByChangeTask(ChangeChannelTask changeChannelTask) {
        return apiAuditTaskMapper.getApiAuditTaskByChangeTask(changeChannelTask);
    }

    /**
     * Returns the affected row count, and auditPass inserts when it is zero.
     */
    @Override
    public int updateChangeTask(ChangeChannelTask changeChannelTask) {

        return apiAuditTaskMapper.updateChangeTask(changeChannelTask);
    }

    @Override
    public void insertChangeTask(ChangeChannelTask changeChannelTask) {
        apiAuditTaskMapper.insertChangeTask(changeChannelTask);
    }

    @Override
    public void updateApiAuditTaskChangeFlag(SmsApiAuditDO apiAuditTask) {
        apiAuditTaskMapper.updateApiAuditTaskChangeFlag(apiAuditTask);
    }

    @Override
    public int updateApiAuditTaskById(SmsApiAuditDO apiAuditTask) {
        return apiAuditTaskMapper.updateApiAuditTaskById(apiAuditTask);
    }

    /**
     * Rejects one task, or every task with the same content. The row built here carries the
     * status, the operator and the keys that each mapper update filters on.
     */
    @Override
    public Integer auditReject(ApiAuditPassQuery auditRejectVO) {
        LoginUser loginUser = SecurityFrameworkUtils.getLoginUser();
        if (loginUser == null) {
            throw new ServiceException(GlobalErrorCodeConstants.UNAUTHORIZED);
        }
        String nickName = MapUtil.getStr(loginUser.getInfo(), "nickname");
        logger.info("user id:" + loginUser.getId() + ",name:" + nickName + ",do api audit reject,params:" + auditRejectVO);
        SmsApiAuditTaskTable smsApiAuditTaskTable = new SmsApiAuditTaskTable();
        smsApiAuditTaskTable.setStatus(Constant.API_AUDIT_READY_REJECT);
        smsApiAuditTaskTable.setOperator(nickName);
        // The task is reloaded so that the content, spId and otype come from the stored row rather
        // than from the request.
        SmsApiAuditDO apiAuditTask = apiAuditTaskMapper.getApiAuditTaskById(auditRejectVO.getTaskId(), auditRejectVO.getOtype());
        smsApiAuditTaskTable.setContent(apiAuditTask.getContent());
        // A non-numeric task id throws NumberFormatException from Long.valueOf.
        smsApiAuditTaskTable.setId(Long.valueOf(auditRejectVO.getTaskId()));
        smsApiAuditTaskTable.setSpId(apiAuditTask.getSpId());
        smsApiAuditTaskTable.setOtype(apiAuditTask.getOtype());
        //判断是否批量
        if (auditRejectVO.getIsAuditSameContent() != null && auditRejectVO.getIsAuditSameContent() == 1) {
            //按照内容审核
            Integer effectRows = apiAuditTaskMapper.updateApiAuditByContent(smsApiAuditTaskTable);
            // Zero affected rows is logged as a warning and returned as 0. It is not raised as an
            // error.
            if (effectRows == 0) {
                logger.warn("api audit same content reject fail,taskId:{},spId:{},content:{}",
                        auditRejectVO.getTaskId(),
                        apiAuditTask.getSpId(),
                        apiAuditTask.getContent());
            }
            return effectRows;
        }
        //按照单个审核
        Integer effectRows = apiAuditTaskMapper.updateApiAuditByTaskId(smsApiAuditTaskTable);
        // As with the content path, zero rows is only logged and returned.
        if (effectRows == 0) {
            logger.warn("api audit one content reject fail,taskId:{},spId:{},otype:{}",
                    auditRejectVO.getTaskId(),
                    apiAuditTask.getSpId(),
                    apiAuditTask.getOtype());
        }
        return effectRows;
    }

    /**
     * Takes a comma-separated list of items, each holding a task id and an otype joined by "%;%".
     * It passes the tasks in one mapper update per otype and returns the total number of updated
     * rows.
     */
    @Override
    public int batchAuditPass(String taskIds) {
        LoginUser loginUser = SecurityFrameworkUtils.getLoginUser();
        if (loginUser == null) {
            throw new ServiceException(GlobalErrorCodeConstants.UNAUTHORIZED);
        }
        String nickName = MapUtil.getStr(loginUser.getInfo(), "nickname");
        logger.info("用户ID:" + loginUser.getId() + ",name:" + nickName + ",do api batch audit pass,params:" + taskIds);
        Map<String, List<String>> batchAuditPassItemMap = new HashMap<>();
        Arrays.stream(taskIds.split(",")).
                map(item -> {
                    // An item without the "%;%" marker yields a one-element array, and the index
                    // access then throws ArrayIndexOutOfBoundsException.
                    String[] itemArray = item.split("%;%");
                    return new BatchAuditPassItem(itemArray[0], itemArray[1]);
                })
                .forEach(item -> {
                    // Duplicate task ids are kept in the list, so whether a duplicate counts twice
                    // depends on the mapper update.
                    if (batchAuditPassItemMap.containsKey(item.getOtype())) {
                        batchAuditPassItemMap.get(item.getOtype()).add(item.getTaskId());
                    } else {
                        List<String> taskIdList = new ArrayList<>();
                        taskIdList.add(item.getTaskId());
                        batchAuditPassItemMap.put(item.getOtype(), taskIdList);
                    }
                });
        // An AtomicInteger is used because the lambda below cannot modify a local int.
        AtomicInteger count = new AtomicInteger(0);
        // HashMap iteration order is unspecified, so the otype groups are updated in no fixed
        // order.
        batchAuditPassItemMap.forEach((key, value) -> {
            BatchUpdateTaskAuditDaoParams batchUpdateTaskAuditDaoParams = new BatchUpdateTaskAuditDaoParams();
            batchUpdateTaskAuditDaoParams.setTaskIds(value);
            batchUpdateTaskAuditDaoParams.setOtype(key);
            batchUpdateTaskAuditDaoParams.setOperator(nickName);
            // Each otype group gets its own audit id.
            batchUpdateTaskAuditDaoParams.setAuditId(SequeuesHandlerUtil.nextId());
            int affectedRows = apiAuditTaskMapper.batchAuditPass(batchUpdateTaskAuditDaoParams);
            count.addAndGet(affectedRows);
        });
        logger.info("批量审核通过,taskIds:{}, total count:{}", taskIds, count.get());
        return count.get();
    }

    /**
     * Mirrors batchAuditPass, with the same input format, grouping and row counting, but calls the
     * mapper's reject update.
     */
    @Override
    public int batchAuditReject(String taskIds) {
        LoginUser loginUser = SecurityFrameworkUtils.getLoginUser();
        if (loginUser == null) {
            throw new ServiceException(GlobalErrorCodeConstants.UNAUTHORIZED);
        }
        String nickName = MapUtil.getStr(loginUser.getInfo(), "nickname");
        logger.info("用户ID:" + loginUser.getId() + ",name:" + nickName + ",do api batch audit reject,params:" + taskIds);
        Map<String, List<String>> batchAuditPassItemMap = new HashMap<>();
        Arrays.stream(taskIds.split(",")).
                map(item -> {
                    String[] itemArray = item.split("%;%");
                    return new BatchAuditPassItem(itemArray[0], itemArray[1]);
                })
                .forEach(item -> {
                    if (batchAuditPassItemMap.containsKey(item.getOtype())) {
                        batchAuditPassItemMap.get(item.getOtype()).add(item.getTaskId());
                    } else {
                        List<String> taskIdList = new ArrayList<>();
                        taskIdList.add(item.getTaskId());
                        batchAuditPassItemMap.put(item.getOtype(), taskIdList);
                    }
                });
        AtomicInteger count = new AtomicInteger(0);
        batchAuditPassItemMap.forEach((key, value) -> {
            BatchUpdateTaskAuditDaoParams batchUpdateTaskAuditDaoParams = new BatchUpdateTaskAuditDaoParams();
            batchUpdateTaskAuditDaoParams.setTaskIds(value);
            batchUpdateTaskAuditDaoParams.setOtype(key);
            batchUpdateTaskAuditDaoParams.setOperator(nickName);
            batchUpdateTaskAuditDaoParams.setAuditId(SequeuesHandlerUtil.nextId());
            int affectedRows = apiAuditTaskMapper.batchAuditReject(batchUpdateTaskAuditDaoParams);
            count.addAndGet(affectedRows);
        });
        logger.info("批量审核通过,taskIds:{}, total count:{}", taskIds, count.get());
        return count.get();
    }

    /**
     * Passes every task that matches the search filters in one mapper update, with status 2, and
     * returns the number of updated rows.
     */
    @Override
    public int searchAuditPass(ApiSearchAuditVO apiSearchAudit) {
        LoginUser loginUser = SecurityFrameworkUtils.getLoginUser();
        if (loginUser == null) {
            throw new ServiceException(GlobalErrorCodeConstants.UNAUTHORIZED);
        }
        String nickName = MapUtil.getStr(loginUser.getInfo(), "nickname");
        logger.info("用户ID:" + loginUser.getId() + ",name:" + nickName + ",do api search audit pass,params:" + apiSearchAudit.toString());
        AuditSearchDataParam auditSearchDataParam = new AuditSearchDataParam();
        if (StrUtil.isNotBlank(apiSearchAudit.getPhone())) {
            // Unlike the listing query, an unrecognised phone fails the whole request instead of
            // being left out.
            int mdnType = mdnRegexUtil.isValid(apiSearchAudit.getPhone());
            if (1 == mdnType) {
                auditSearchDataParam.setUnicomNumber(apiSearchAudit.getPhone());
            } else if (2 == mdnType) {
                auditSearchDataParam.setTelecomNumber(apiSearchAudit.getPhone());
            } else if (3 == mdnType) {
                auditSearchDataParam.setMobileNumber(apiSearchAudit.getPhone());
            } else {
                throw new ServiceException(5001, apiSearchAudit.getPhone() + "无对应数据");
            }
        }
        // An explicit spId takes precedence. spName is looked up only when spId is blank, and a
        // name with no match fails the request.
        if (StrUtil.isBlank(apiSearchAudit.getSpId())) {
            if (StrUtil.isNotBlank(apiSearchAudit.getSpName())) {
                Integer thisSpId = spService.getSpIdBySpName(apiSearchAudit.getSpName());
                if (thisSpId == null) {
                    throw new ServiceException(5001, apiSearchAudit.getSpName() + "无对应数据");
                } else {
                    auditSearchDataParam.setSpId(thisSpId.toString());
                }
            }
        } else {
            auditSearchDataParam.setSpId(apiSearchAudit.getSpId());
        }
        // Uses the same full-width bracket wrapping as the listing query, so the search matches
        // what the listing shows.
        if (StrUtil.isNotBlank(apiSearchAudit.getSign())) {
            String sign = apiSearchAudit.getSign();
            if (!sign.startsWith("【")) {
                sign = "【" + sign;
            }
            if (!sign.endsWith("】")) {
                sign = sign + "】";
            }
            auditSearchDataParam.setSign(sign);
        }

        auditSearchDataParam.setTaskId(apiSearchAudit.getTaskId());
        auditSearchDataParam.setContent(apiSearchAudit.getContent());
        // Pass and reject share one mapper method, and only this value differs: 2 here, 3 in
        // searchAuditReject.
        auditSearchDataParam.setStatus(2);
        auditSearchDataParam.setOperator(nickName);
        // One audit id covers every row this search updates.
        auditSearchDataParam.setAuditId(SequeuesHandlerUtil.nextId());
        auditSearchDataParam.setIsBatch(0);
        auditSearchDataParam.setStartTime(apiSearchAudit.getStartTime());
        auditSearchDataParam.setEndTime(apiSearchAudit.getEndTime());
        // The limit is passed through unchanged, and the mapper decides how it caps the update.
        auditSearchDataParam.setLimitNumber(apiSearchAudit.getLimitNumber());
        auditSearchDataParam.setOtype(apiSearchAudit.getOtype());

        int num = apiAuditTaskMapper.updateListAuditSmsStatusForSearch(auditSearchDataParam);
        logger.info("------------搜索通过,通过条数:" + num + "--------------");
        return num;
    }

    /**
     * Same filter building and error cases as searchAuditPass, but it writes status 3.
     */
    @Override
    public int searchAuditReject(ApiSearchAuditVO apiSearchAudit) {
        LoginUser loginUser = SecurityFrameworkUtils.getLoginUser();
        if (loginUser == null) {
            throw new ServiceException(GlobalErrorCodeConstants.UNAUTHORIZED);
        }
        String nickName = MapUtil.getStr(loginUser.getInfo(), "nickname");
        logger.info("用户ID:" + loginUser.getId() + ",name:" + nickName + ",do api search audit reject,params:" + apiSearchAudit.toString());
        AuditSearchDataParam auditSearchDataParam = new AuditSearchDataParam();
        if (StrUtil.isNotBlank(apiSearchAudit.getPhone())) {
            int mdnType = mdnRegexUtil.isValid(apiSearchAudit.getPhone());
            if (1 == mdnType) {
                auditSearchDataParam.setUnicomNumber(apiSearchAudit.getPhone());
            } else if (2 == mdnType) {
                auditSearchDataParam.setTelecomNumber(apiSearchAudit.getPhone());
            } else if (3 == mdnType) {
                auditSearchDataParam.setMobileNumber(apiSearchAudit.getPhone());
            } else {
                throw new ServiceException(5001, apiSearchAudit.getPhone() + "无对应数据");
            }
        }
        if (StrUtil.isBlank(apiSearchAudit.getSpId())) {
            if (StrUtil.isNotBlank(apiSearchAudit.getSpName())) {
                Integer thisSpId = spService.getSpIdBySpName(apiSearchAudit.getSpName());
                if (thisSpId == null) {
                    throw new ServiceException(5001, apiSearchAudit.getSpName() + "无对应数据");
                } else {
                    auditSearchDataParam.setSpId(thisSpId.toString());
                }
            }
        } else {
            auditSearchDataParam.setSpId(apiSearchAudit.getSpId());
        }
        if (StrUtil.isNotBlank(apiSearchAudit.getSign())) {
            String sign = apiSearchAudit.getSign();
            if (!sign.startsWith("【")) {
                sign = "【" + sign;
            }
            if (!sign.endsWith("】")) {
                sign = sign + "】";
            }
            auditSearchDataParam.setSign(sign);
        }

        auditSearchDataParam.setTaskId(apiSearchAudit.getTaskId());
        auditSearchDataParam.setContent(apiSearchAudit.getContent());
        auditSearchDataParam.setStatus(3);
        auditSearchDataParam.setOperator(nickName);
        auditSearchDataParam.setAuditId(SequeuesHandlerUtil.nextId());
        auditSearchDataParam.setIsBatch(0);
        auditSearchDataParam.setStartTime(apiSearchAudit.getStartTime());
        auditSearchDataParam.setEndTime(apiSearchAudit.getEndTime());
        auditSearchDataParam.setLimitNumber(apiSearchAudit.getLimitNumber());
        auditSearchDataParam.setOtype(apiSearchAudit.getOtype());

        int num = apiAuditTaskMapper.updateListAuditSmsStatusForSearch(auditSearchDataParam);
        logger.info("------------搜索驳回,驳回条数:" + num + "--------------");
        return num;
    }

    /**
     * Saves a request to modify queued content for one or more comma-separated enterprises. The
     * new request always starts with status 0 and the current nickname.
     */
    @Override
    public Integer saveApiAuditModifyTask(ApiAuditModifyVO apiAuditModifyVO) {
        LoginUser loginUser = SecurityFrameworkUtils.getLoginUser();
        if (loginUser == null) {
            throw new ServiceException(GlobalErrorCodeConstants.UNAUTHORIZED);
        }
        String nickName = MapUtil.getStr(loginUser.getInfo(), "nickname");
        apiAuditModifyVO.setStatus(0);
        apiAuditModifyVO.setOperator(nickName);
        logger.info("用户ID:" + loginUser.getId() + ",name:" + nickName + ",do api audit modify,params:" + apiAuditModifyVO.toString());
        String[] spIdArray = apiAuditModifyVO.getSpId().split(",");
        // For modify type 0, matching queued tasks are looked up per enterprise and their totals
        // are summed for the log. The caller gets the save result, as for other modify types.
        if (apiAuditModifyVO.getModifyType() == 0) {
            // The template is cleared because type 0 works on the source content.
            apiAuditModifyVO.setTemplate("");
            String content = apiAuditModifyVO.getSourceContent();
            Integer otype = apiAuditModifyVO.getOtype();
            int allNumber = 0;
            for (String spId : spIdArray) {
                // The lookup first uses the content exactly as sent. Only if nothing is found does
                // it retry with every "\n" turned into "\r\n".
                List<SmsApiAuditDO> taskList = apiAuditTaskMapper.getTaskQueueByContent(spId, content, otype);
                if (CollectionUtil.isEmpty(taskList)) {
                    String newContent = content.replace("\n", "\r\n");
                    // The converted content overwrites sourceContent on the request, so the saved
                    // request holds it. Later enterprises still search with the original content
                    // first, because content was read before the loop.
                    apiAuditModifyVO.setSourceContent(newContent);
                    taskList = apiAuditTaskMapper.getTaskQueueByContent(spId, newContent, otype);
                }
                if (CollectionUtil.isNotEmpty(taskList)) {
                    for (SmsApiAuditDO task : taskList) {
                        // A null total counts as 0. For example, totals of 100, null and 50 add up
                        // to 150.
                        allNumber += task.getTotal() == null ? 0 : task.getTotal();
                    }
                }
            }
            Integer state = apiAuditTaskMapper.saveApiAuditModifyTask(apiAuditModifyVO);
            // A save that affects zero rows is raised as an error for type 0. The other branch
            // returns the same count without checking it.
            if (state == 0) {
                throw new ServiceException(5001, "Api审核修改内容的任务保存失败");
            } else {
                logger.info("queued total matching the modified content:{}", allNumber);
                return state;
            }
        } else {//按照模板批量修改
            return apiAuditTaskMapper.saveApiAuditModifyTask(apiAuditModifyVO);
        }
    }

    /**
     * Writes extendNo for the requested operator: the channel's prefix for that operator when its
     * support flag is exactly 1, and an empty string when the flag is null or any other value, or
     * when otype is outside "1" to "3".
     */
    private void buildChannelSupportInfo(SmsSendChannelInfoTable channelInfoTable, JSONObject obj, String otype) {
        if ("1".equals(otype)) {
            obj.fluentPut("extendNo", channelInfoTable.getIsSupportUnicom() != null &&
                    channelInfoTable.getIsSupportUnicom() == 1 ? channelInfoTable.getUnicomPrefix() : "");
        } else if ("2".equals(otype)) {
            obj.fluentPut("extendNo", channelInfoTable.getIsSupportMobile() != null &&
                    channelInfoTable.getIsSupportMobile() == 1 ? channelInfoTable.getMobilePrefix() : "");
        } else if ("3".equals(otype)) {
            obj.fluentPut("extendNo", channelInfoTable.getIsSupportTelecom() != null &&
                    channelInfoTable.getIsSupportTelecom() == 1 ? channelInfoTable.getTelecomPrefix() : "");
        } else {
            obj.fluentPut("extendNo", "");
        }
    }

}
