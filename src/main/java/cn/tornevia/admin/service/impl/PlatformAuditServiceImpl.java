/*
 * Backs the platform audit screens for queued SMS and MMS send tasks: it lists and masks pending
 * tasks, loads the channel choices for a pass dialog, and passes or rejects tasks one at a time,
 * by search filter or in batches. Full passes, rejections and batch decisions call
 * Tools.reserveSend with action "1" or "2". On a result of 1 they write an AuditResult row and
 * delete the pending row, and rejections also write failure files priced per operator. Partial
 * passes instead push a JSON message onto a Redis list and shrink the pending counts, while
 * search-based decisions update matching rows in one mapper call. Redis keys shared across calls
 * mark cancelled tasks and hold a per task, account and operator lock under which single rejects
 * and full passes refuse to proceed.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.framework.web.core.util.WebFrameworkUtils;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;
import cn.iocoder.yudao.module.system.service.user.AdminUserService;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.AuditFilterVO;
import cn.tornevia.admin.controller.vo.PlatformAuditEditContentVO;
import cn.tornevia.admin.controller.vo.PlatformAuditListVO;
import cn.tornevia.admin.controller.vo.PlatformAuditPassVO;
import cn.tornevia.admin.controller.vo.PlatformSearchAuditVO;
import cn.tornevia.admin.controller.vo.SmsContentPreviewDO;
import cn.tornevia.admin.dto.ChannelQueryEntity;
import cn.tornevia.admin.dto.PlatformAuditPassPageResult;
import cn.tornevia.admin.dto.SmsPlatformAuditDO;
import cn.tornevia.admin.dto.SmsSpPriceDO;
import cn.tornevia.admin.entity.AuditMasterPlate;
import cn.tornevia.admin.entity.AuditResult;
import cn.tornevia.admin.entity.ChangeChannelTask;
import cn.tornevia.admin.entity.ChannelConfig;
import cn.tornevia.admin.entity.ChannelInfo;
import cn.tornevia.admin.entity.MmsChannelConfigEntity;
import cn.tornevia.admin.entity.MmsChannelInfo;
import cn.tornevia.admin.entity.PaGroupConfig;
import cn.tornevia.admin.entity.PlatformAuditUpdateBO;
import cn.tornevia.admin.entity.SensitiveWord;
import cn.tornevia.admin.mapper.AuditMasterMapper;
import cn.tornevia.admin.mapper.PlatformAuditMapper;
import cn.tornevia.admin.service.PlatformAuditService;
import cn.tornevia.admin.service.SpService;
import cn.tornevia.admin.table.SmsSpInfoTable;
import cn.tornevia.admin.util.Constant;
import cn.tornevia.admin.util.CreateFailRecordUtil;
import cn.tornevia.admin.util.DateFormUtil;
import cn.tornevia.admin.util.SmsTools;
import cn.tornevia.admin.util.Tools;
import cn.tornevia.admin.util.uploadValid.SmsSendFileUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.jdbc.UncategorizedSQLException;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 服务实现
 */
@Service
public class PlatformAuditServiceImpl implements PlatformAuditService {
    private final Logger logger = LoggerFactory.getLogger(PlatformAuditServiceImpl.class);
    /**
     * Because the leading .* is greedy, group 1 always holds exactly six characters: the last six
     * of the last run of six or more ASCII letters and digits in the first line that contains such
     * a run.
     */
    private final String patternString = ".*(([0-9a-zA-Z]){6,}).*";
    private final Pattern pattern = Pattern.compile(patternString);


    /**
     * Mapper for pending audit rows, channel lists, channel configs, result rows and change
     * records; AuditMasterMapper is used only by addAuditTemplate, for templates and sensitive
     * words.
     */
    private final PlatformAuditMapper platformAuditMapper;
    private final AuditMasterMapper auditMasterMapper;

    private final SpService smsSpService;

    private final SmsTools smsTools;

    /**
     * Resolves the logged-in user's id to the name recorded as operator in logs, audit rows and
     * search updates.
     */
    @Resource
    private AdminUserService adminUserService;

    /**
     * String-valued Redis template holding three kinds of keys: cancel_task markers,
     * audit_change_channel_pass_lock keys, and the sms_audit_num and mms_audit_num lists of
     * partial pass messages.
     */
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redisTemplate;


    /**
     * Pages pending tasks through the mapper and rewrites each record's content in place before
     * returning, so the page handed back is the one the mapper filled, with masked text.
     */
    @Override
    @Pageable(SmsPlatformAuditDO.class)
    public Page<SmsPlatformAuditDO> listPageQueryPlatformAuditList(Page<SmsPlatformAuditDO> page, PlatformAuditListVO platformAuditListVO) {
        Page<SmsPlatformAuditDO> pageResult = platformAuditMapper.listPageAuditTask(page, platformAuditListVO);
        if (CollectionUtil.isNotEmpty(pageResult.getRecords())) {
            pageResult.getRecords().forEach(task -> {
                String content = task.getContent();
                //去掉内容中连续6位及以上的字母数字串
                Matcher matcher = pattern.matcher(content);
                String a = content;
                // Each pass cuts every copy of the six-character group from the working string and
                // rematches from scratch, so the loop ends once no run of six remains, and a
                // leftover shorter than six stays. Example: "code:AB12cd34 ok" yields group
                // "12cd34" and becomes "code:AB ok", where no run reaches six.
                while (matcher.find()){
                    String c = matcher.group(1);
                    a = a.replaceAll(c,"");
                   matcher = pattern.matcher(a);
                }
                task.setContent(a);
            });
        }
        return pageResult;
    }

    /**
     * Builds the data for the pass dialog of one task: its send and task type, sensitive-word hits
     * for taskType 1, the account's channel prefixes and suffixes for the requested operator, and
     * the channel and group choices loaded by the SMS or MMS helper. Assert.notNull throws
     * IllegalArgumentException with the given message when either type is missing.
     */
    @Override
    public PlatformAuditPassPageResult getPlatformAuditPageData(PlatformAuditPassVO queryVO) {
        PlatformAuditPassPageResult platformAuditPassPageResult = new PlatformAuditPassPageResult();
        platformAuditPassPageResult.setOtype(queryVO.getOtype());
        // The task is looked up by task id and account id together; its sendType later decides the
        // SMS or MMS branch.
        SmsPlatformAuditDO platformAuditTask = platformAuditMapper.getPlatformAuditTaskById(queryVO.getTaskId(), queryVO.getSpId());
        Integer sendType = platformAuditTask.getSendType();
        Assert.notNull(sendType, "获取发送任务异常:sendType is null");
        Integer taskType = platformAuditTask.getTaskType();
        Assert.notNull(taskType, "获取发送任务异常:taskType is null");
        platformAuditPassPageResult.setSendType(sendType);
        platformAuditPassPageResult.setTaskType(taskType);
        //校验敏感词
        if (taskType == Integer.parseInt("1")) {
            // Only taskType 1 is checked; the text smsTools reports is stored as-is for display,
            // and other task types leave sensitiveWord unset.
            String word = smsTools.validContent(platformAuditTask.getContent(), -1);
            platformAuditPassPageResult.setSensitiveWord(word);
        }
        Integer otype = queryVO.getOtype();
        SmsSpInfoTable spInfo = smsSpService.getSpInfoById(queryVO.getSpId());
        // Operator codes used throughout are 2 mobile, 1 unicom and 3 telecom, and
        // Constant.OTYPE_ALL_INT fills all three. Any other value leaves prefixes and suffixes
        // unset, while the channel helpers below still load all three operators.
        if (otype == 2) {
            //移动
            platformAuditPassPageResult.setMobileChannelPrefix(spInfo.getMobilePrefix());
            platformAuditPassPageResult.setMobileChannelSuffix(spInfo.getMobileSuffix());
        } else if (otype == 1) {
            //联通
            platformAuditPassPageResult.setUnicomChannelPrefix(spInfo.getUnicomPrefix());
            platformAuditPassPageResult.setUnicomChannelSuffix(spInfo.getUnicomSuffix());
        } else if (otype == 3) {
            //电信
            platformAuditPassPageResult.setTelecomChannelPrefix(spInfo.getTelecomPrefix());
            platformAuditPassPageResult.setTelecomChannelSuffix(spInfo.getTelecomSuffix());
        } else if (otype.intValue() == Constant.OTYPE_ALL_INT.intValue()) {
            //全网
            platformAuditPassPageResult.setMobileChannelPrefix(spInfo.getMobilePrefix());
            platformAuditPassPageResult.setMobileChannelSuffix(spInfo.getMobileSuffix());
            platformAuditPassPageResult.setUnicomChannelPrefix(spInfo.getUnicomPrefix());
            platformAuditPassPageResult.setUnicomChannelSuffix(spInfo.getUnicomSuffix());
            platformAuditPassPageResult.setTelecomChannelPrefix(spInfo.getTelecomPrefix());
            platformAuditPassPageResult.setTelecomChannelSuffix(spInfo.getTelecomSuffix());
        }

        // sendType 20000 and 30000 take the MMS helper with an MmsChannelConfigEntity keyed by the
        // account; every other sendType uses the SMS helper with a ChannelConfig.
        if (Integer.valueOf("20000").equals(sendType) || Integer.valueOf("30000").equals(sendType)) {
            //彩信
            MmsChannelConfigEntity mmsChannelConfig = new MmsChannelConfigEntity();
            mmsChannelConfig.setSpId(queryVO.getSpId());
            setMmsChannelNeedData(platformAuditPassPageResult, otype, mmsChannelConfig);

        } else {
            //短信
            ChannelConfig channelConfig = new ChannelConfig();
            channelConfig.setSp_id(queryVO.getSpId());
            setSmsChannelNeedData(platformAuditPassPageResult, otype, channelConfig);
        }
        return platformAuditPassPageResult;
    }
    /**
     * Fills, per selected operator, the enabled SMS channel list, the account's configured channel
     * id and the group list. One ChannelConfig carries the account id across all lookups while its
     * operator type is rewritten before each getSmsChannelConfig call, so the three lookups in the
     * all-network branch differ only by operator.
     */
    private void setSmsChannelNeedData(PlatformAuditPassPageResult platformAuditPassPageResult, Integer otype, ChannelConfig channelConfig) {
        ChannelInfo channelInfo = new ChannelInfo();

        boolean loadMobileGroupList = false;
        boolean loadTelecomGroupList = false;
        boolean loadUnicomGroupList = false;
        if (otype == 2) {
            loadMobileGroupList = true;
            channelInfo.setIs_support_mobile(Constant.CHANNEL_OTYPE_SUPPORT);
            List<ChannelInfo> mobileChannelList = platformAuditMapper.getChannelInfoList(channelInfo);
            platformAuditPassPageResult.setMobileChannelList(SmsChannelInfoCovert(mobileChannelList, 2));

            channelConfig.setOperator_type(2);
            // Reads the channel currently configured for this account and operator; its id is
            // shown as the preselected value, turned into text with String.valueOf.
            ChannelConfig smsChannelConfig = platformAuditMapper.getSmsChannelConfig(channelConfig);
            platformAuditPassPageResult.setMobileChannelId(String.valueOf(smsChannelConfig.getChannelId()));
        } else if (otype == 1) {
            loadUnicomGroupList = true;
            //联通
            channelInfo.setIs_support_unicom(Constant.CHANNEL_OTYPE_SUPPORT);
            List<ChannelInfo> unicomChannelList = platformAuditMapper.getChannelInfoList(channelInfo);
            platformAuditPassPageResult.setUnicomChannelList(SmsChannelInfoCovert(unicomChannelList, 1));

            channelConfig.setOperator_type(1);
            ChannelConfig smsChannelConfig = platformAuditMapper.getSmsChannelConfig(channelConfig);
            platformAuditPassPageResult.setUnicomChannelId(String.valueOf(smsChannelConfig.getChannelId()));
        } else if (otype == 3) {
            loadTelecomGroupList = true;
            //电信
            channelInfo.setIs_support_telecom(Constant.CHANNEL_OTYPE_SUPPORT);
            List<ChannelInfo> telecomChannelList = platformAuditMapper.getChannelInfoList(channelInfo);
            platformAuditPassPageResult.setTelecomChannelList(SmsChannelInfoCovert(telecomChannelList, 3));

            channelConfig.setOperator_type(3);
            ChannelConfig smsChannelConfig = platformAuditMapper.getSmsChannelConfig(channelConfig);
            platformAuditPassPageResult.setTelecomChannelId(String.valueOf(smsChannelConfig.getChannelId()));
        } else {
            // Any otype other than 1, 2 or 3 lands here and loads all three operators, matching
            // the all-network case of the caller.
            loadMobileGroupList = true;
            loadTelecomGroupList = true;
            loadUnicomGroupList = true;
            /*全网*/
            channelInfo.setIs_support_mobile(Constant.CHANNEL_OTYPE_SUPPORT);
            List<ChannelInfo> mobileChannelList = platformAuditMapper.getChannelInfoList(channelInfo);
            platformAuditPassPageResult.setMobileChannelList(SmsChannelInfoCovert(mobileChannelList, 2));

            channelConfig.setOperator_type(2);
            ChannelConfig smsChannelConfigMobile = platformAuditMapper.getSmsChannelConfig(channelConfig);
            platformAuditPassPageResult.setMobileChannelId(String.valueOf(smsChannelConfigMobile.getChannelId()));

            //联通
            channelInfo = new ChannelInfo();
            // A fresh ChannelInfo per operator keeps the previous operator's support flag out of
            // the next channel query.
            channelInfo.setIs_support_unicom(Constant.CHANNEL_OTYPE_SUPPORT);
            List<ChannelInfo> unicomChannelList = platformAuditMapper.getChannelInfoList(channelInfo);
            platformAuditPassPageResult.setUnicomChannelList(SmsChannelInfoCovert(unicomChannelList, 1));

            channelConfig.setOperator_type(1);
            ChannelConfig smsChannelConfigUnicom = platformAuditMapper.getSmsChannelConfig(channelConfig);
            platformAuditPassPageResult.setUnicomChannelId(String.valueOf(smsChannelConfigUnicom.getChannelId()));

            //电信
            channelInfo = new ChannelInfo();
            channelInfo.setIs_support_telecom(Constant.CHANNEL_OTYPE_SUPPORT);
            List<ChannelInfo> telecomChannelList = platformAuditMapper.getChannelInfoList(channelInfo);
            platformAuditPassPageResult.setTelecomChannelList(SmsChannelInfoCovert(telecomChannelList, 3));

            channelConfig.setOperator_type(3);
            ChannelConfig smsChannelConfigTelecom = platformAuditMapper.getSmsChannelConfig(channelConfig);
            platformAuditPassPageResult.setTelecomChannelId(String.valueOf(smsChannelConfigTelecom.getChannelId()));
        }
        // Group configs are loaded once, unfiltered, and split in memory. When none exist the
        // method returns early and the group lists stay unset, though the channel lists and ids
        // above are already filled.
        List<PaGroupConfig> paGroupConfigList = platformAuditMapper.getPaGroupConfigList(new PaGroupConfig());
        if (CollectionUtil.isEmpty(paGroupConfigList)) {
            return;
        }
        if (loadMobileGroupList) {
            // network "1", "2" and "3" pick mobile, unicom and telecom groups respectively, and
            // "4" is included in every operator's list.
            List<PlatformAuditPassPageResult.ChannelDataObj> mobileGroupList = paGroupConfigList.stream()
                    .filter(f -> "1".equals(f.getNetwork()) || "4".equals(f.getNetwork()))
                    .map(paGroupConfig -> {
                        PlatformAuditPassPageResult.ChannelDataObj channelDataObj = new PlatformAuditPassPageResult.ChannelDataObj();
                        // Group ids get a "g" prefix, so group id 7 appears as "g7" next to plain
                        // numeric channel ids in the same selection.
                        channelDataObj.setChannelId("g" + paGroupConfig.getId());
                        channelDataObj.setChannelName(paGroupConfig.getName());
                        return channelDataObj;
                    }).collect(Collectors.toList());
            platformAuditPassPageResult.setMobileGroupList(mobileGroupList);
        }
        if (loadUnicomGroupList) {
            List<PlatformAuditPassPageResult.ChannelDataObj> unicomGroupList = paGroupConfigList.stream()
                    .filter(f -> "2".equals(f.getNetwork()) || "4".equals(f.getNetwork())).map(paGroupConfig -> {
                        PlatformAuditPassPageResult.ChannelDataObj channelDataObj = new PlatformAuditPassPageResult.ChannelDataObj();
                        channelDataObj.setChannelId("g" + paGroupConfig.getId());
                        channelDataObj.setChannelName(paGroupConfig.getName());
                        return channelDataObj;
                    }).collect(Collectors.toList());
            platformAuditPassPageResult.setUnicomGroupList(unicomGroupList);
        }
        if (loadTelecomGroupList) {
            List<PlatformAuditPassPageResult.ChannelDataObj> telecomGroupList = paGroupConfigList.stream()
                    .filter(f -> "3".equals(f.getNetwork()) || "4".equals(f.getNetwork())).map(paGroupConfig -> {
                        PlatformAuditPassPageResult.ChannelDataObj channelDataObj = new PlatformAuditPassPageResult.ChannelDataObj();
                        channelDataObj.setChannelId("g" + paGroupConfig.getId());
                        channelDataObj.setChannelName(paGroupConfig.getName());
                        return channelDataObj;
                    }).collect(Collectors.toList());
            platformAuditPassPageResult.setTelecomGroupList(telecomGroupList);
        }
    }

    /**
     * MMS counterpart of the SMS helper: per operator it loads enabled MMS channels through a
     * one-operator query condition, plus the account's configured MMS channel id. Unlike the SMS
     * helper it loads no group lists, and otype values other than 1, 2 and 3 take the all-operator
     * branch.
     */
    private void setMmsChannelNeedData(PlatformAuditPassPageResult platformAuditPassPageResult, Integer otype, MmsChannelConfigEntity mmsChannelConfig) {
        if (otype == 2) {
            // The condition marks only the requested operator as supported and is narrowed to
            // enabled channels with CHANNEL_ENABLE_STATUS before querying.
            ChannelQueryEntity chanelQueryCondition = getChanelQueryCondition(2);
            chanelQueryCondition.setStatus(Constant.CHANNEL_ENABLE_STATUS);
            List<MmsChannelInfo> mmsMobileChannelList = platformAuditMapper.queryListAllMmsChannel(chanelQueryCondition);
            platformAuditPassPageResult.setMobileChannelList(MmsChannelInfoCovert(mmsMobileChannelList, 2));
            mmsChannelConfig.setOperatorType(2);
            MmsChannelConfigEntity channelConfig = platformAuditMapper.getMmsChannelConfig(mmsChannelConfig);
            platformAuditPassPageResult.setMobileChannelId(String.valueOf(channelConfig.getChannelId()));
        } else if (otype == 1) {
            ChannelQueryEntity chanelQueryCondition = getChanelQueryCondition(1);
            chanelQueryCondition.setStatus(Constant.CHANNEL_ENABLE_STATUS);
            List<MmsChannelInfo> mmsUnicomChannelList = platformAuditMapper.queryListAllMmsChannel(chanelQueryCondition);
            platformAuditPassPageResult.setUnicomChannelList(MmsChannelInfoCovert(mmsUnicomChannelList, 1));
            mmsChannelConfig.setOperatorType(1);
            MmsChannelConfigEntity channelConfig = platformAuditMapper.getMmsChannelConfig(mmsChannelConfig);
            platformAuditPassPageResult.setUnicomChannelId(String.valueOf(channelConfig.getChannelId()));
        } else if (otype == 3) {
            ChannelQueryEntity chanelQueryCondition = getChanelQueryCondition(3);
            chanelQueryCondition.setStatus(Constant.CHANNEL_ENABLE_STATUS);
            List<MmsChannelInfo> mmsTelcomChannelList = platformAuditMapper.queryListAllMmsChannel(chanelQueryCondition);
            platformAuditPassPageResult.setTelecomChannelList(MmsChannelInfoCovert(mmsTelcomChannelList, 3));
            mmsChannelConfig.setOperatorType(3);
            MmsChannelConfigEntity channelConfig = platformAuditMapper.getMmsChannelConfig(mmsChannelConfig);
            platformAuditPassPageResult.setTelecomChannelId(String.valueOf(channelConfig.getChannelId()));

        } else {
            /*else表示全网*/
            //移动
            ChannelQueryEntity mobileChanelQueryCondition = getChanelQueryCondition(2);
            mobileChanelQueryCondition.setStatus(Constant.CHANNEL_ENABLE_STATUS);
            List<MmsChannelInfo> mmsMobileChannelList = platformAuditMapper.queryListAllMmsChannel(mobileChanelQueryCondition);
            platformAuditPassPageResult.setMobileChannelList(MmsChannelInfoCovert(mmsMobileChannelList, 2));
            mmsChannelConfig.setOperatorType(2);

            MmsChannelConfigEntity channelConfigMobile = platformAuditMapper.getMmsChannelConfig(mmsChannelConfig);
            platformAuditPassPageResult.setMobileChannelId(String.valueOf(channelConfigMobile.getChannelId()));
            //联通
            ChannelQueryEntity unicomChanelQueryCondition = getChanelQueryCondition(1);
            unicomChanelQueryCondition.setStatus(Constant.CHANNEL_ENABLE_STATUS);
            List<MmsChannelInfo> mmsUnicomChannelList = platformAuditMapper.queryListAllMmsChannel(unicomChanelQueryCondition);
            platformAuditPassPageResult.setUnicomChannelList(MmsChannelInfoCovert(mmsUnicomChannelList, 1));
            mmsChannelConfig.setOperatorType(1);
            MmsChannelConfigEntity channelConfig = platformAuditMapper.getMmsChannelConfig(mmsChannelConfig);
            platformAuditPassPageResult.setUnicomChannelId(String.valueOf(channelConfig.getChannelId()));
            //电信
            ChannelQueryEntity telecomChanelQueryCondition = getChanelQueryCondition(3);
            telecomChanelQueryCondition.setStatus(Constant.CHANNEL_ENABLE_STATUS);
            List<MmsChannelInfo> mmsTelcomChannelList = platformAuditMapper.queryListAllMmsChannel(telecomChanelQueryCondition);
            platformAuditPassPageResult.setTelecomChannelList(MmsChannelInfoCovert(mmsTelcomChannelList, 3));
            mmsChannelConfig.setOperatorType(3);
            MmsChannelConfigEntity channelConfigTelecom = platformAuditMapper.getMmsChannelConfig(mmsChannelConfig);
            platformAuditPassPageResult.setTelecomChannelId(String.valueOf(channelConfigTelecom.getChannelId()));
        }
    }

    /**
     * Maps SMS channel rows to dialog entries holding the id as text and the name; a null or empty
     * list yields an immutable empty list.
     */
    private List<PlatformAuditPassPageResult.ChannelDataObj> SmsChannelInfoCovert(List<ChannelInfo> channelList, Integer otype) {
        if (CollectionUtil.isEmpty(channelList)) {
            return Collections.emptyList();
        }
        return channelList.stream().map(c -> {
            PlatformAuditPassPageResult.ChannelDataObj channelDataObj = new PlatformAuditPassPageResult.ChannelDataObj();
            channelDataObj.setChannelId(String.valueOf(c.getId()));
            channelDataObj.setChannelName(c.getChannel_name());
            // The prefix copied is the one for the list's operator; callers only pass 1, 2 or 3,
            // and any other code would leave the prefix unset.
            if (otype == 2) {
                channelDataObj.setChannelPrefix(c.getMobile_prefix());
            } else if (otype == 1) {
                channelDataObj.setChannelPrefix(c.getUnicom_prefix());
            } else if (otype == 3) {
                channelDataObj.setChannelPrefix(c.getTelecom_prefix());
            }
            return channelDataObj;
        }).collect(Collectors.toList());
    }

    /**
     * Same mapping as SmsChannelInfoCovert, applied to MMS channel rows through their camel-case
     * getters; empty input gives an immutable empty list.
     */
    private List<PlatformAuditPassPageResult.ChannelDataObj> MmsChannelInfoCovert(List<MmsChannelInfo> mmsChannelList, Integer otype) {
        if (CollectionUtil.isEmpty(mmsChannelList)) {
            return Collections.emptyList();
        }
        return mmsChannelList.stream().map(mmsChannelInfo -> {
            PlatformAuditPassPageResult.ChannelDataObj channelDataObj = new PlatformAuditPassPageResult.ChannelDataObj();
            channelDataObj.setChannelId(String.valueOf(mmsChannelInfo.getId()));
            channelDataObj.setChannelName(mmsChannelInfo.getChannelName());
            if (otype == 2) {
                channelDataObj.setChannelPrefix(mmsChannelInfo.getMobilePrefix());
            } else if (otype == 1) {
                channelDataObj.setChannelPrefix(mmsChannelInfo.getUnicomPrefix());
            } else if (otype == 3) {
                channelDataObj.setChannelPrefix(mmsChannelInfo.getTelecomPrefix());
            }
            return channelDataObj;
        }).collect(Collectors.toList());
    }
    /**
     * Builds a query condition from three support flags: operator 1 sets only the first argument
     * to CHANNEL_OTYPE_SUPPORT, 2 only the second and 3 only the third. Any other code, null
     * excepted, sets all three.
     */
    private ChannelQueryEntity getChanelQueryCondition(Integer otype) {
        switch (otype) {
            case 1:
                return new ChannelQueryEntity(Constant.CHANNEL_OTYPE_SUPPORT, Constant.CHANNEL_OTYPE_UNSUPPORT, Constant.CHANNEL_OTYPE_UNSUPPORT);
            case 2:
                return new ChannelQueryEntity(Constant.CHANNEL_OTYPE_UNSUPPORT, Constant.CHANNEL_OTYPE_SUPPORT, Constant.CHANNEL_OTYPE_UNSUPPORT);
            case 3:
                return new ChannelQueryEntity(Constant.CHANNEL_OTYPE_UNSUPPORT, Constant.CHANNEL_OTYPE_UNSUPPORT, Constant.CHANNEL_OTYPE_SUPPORT);

            default:
                return new ChannelQueryEntity(Constant.CHANNEL_OTYPE_SUPPORT, Constant.CHANNEL_OTYPE_SUPPORT, Constant.CHANNEL_OTYPE_SUPPORT);
        }
    }
    /**
     * Returns whatever the mapper finds for the task and account, with no checks of its own.
     */
    @Override
    public SmsPlatformAuditDO getPlatformAuditTaskById(String taskId, Integer spId) {
        return platformAuditMapper.getPlatformAuditTaskById(taskId, spId);
    }

    /**
     * Passes one task for one operator. When the reviewer picked a new channel for a single
     * operator, the last channel change record is removed first. A missing pending row, or status
     * 2, stops the pass; status 2 also deletes the row. A positive successNum below the task total
     * starts a partial pass for operators other than 4, MMS for sendType 30000 and SMS otherwise,
     * and every other request passes the whole task.
     */
    @Override
    public void auditPass(PlatformAuditPassVO platformAuditPassVO) {
        Long loginUserId = WebFrameworkUtils.getLoginUserId();
        String username = adminUserService.getUserNameByLoginId(loginUserId);
        logger.info("用户ID:{},用户名:{},执行审核通过,参数:{}", loginUserId, username, platformAuditPassVO);
        String taskId = platformAuditPassVO.getTaskId();
        // The pending row is looked up by task, account and operator, so each operator's row of a
        // task is audited separately.
        SmsPlatformAuditDO auditTaskInfo = platformAuditMapper.getAuditTaskById(taskId, platformAuditPassVO.getSpId(), platformAuditPassVO.getOtype());
        Integer spId = platformAuditPassVO.getSpId();
        Integer otype = platformAuditPassVO.getOtype();
        // For otype below 4 only the paId of that operator counts; otype 0 or any other unmatched
        // value leaves channelId null, so nothing is deleted.
        if (otype < 4) {
            String channelId = null;
            if (otype == 1) {
                channelId = platformAuditPassVO.getUnicomPaId();
            } else if (otype == 2) {
                channelId = platformAuditPassVO.getMobilePaId();
            } else if (otype == 3) {
                channelId = platformAuditPassVO.getTelecomPaId();
            }

            logger.info("to audit success otype:{},channelId:{}",otype,channelId);
            // This deletion runs ahead of the pending-row checks below; the deleted row count is
            // only logged and never stops the pass.
            if (!StrUtil.isBlank(channelId)) {
                //修改了通道，删除最近的通道修改记录
                Integer state = platformAuditMapper.deleteLastChannelChangeRecord(spId, taskId);
                if (state > 0) {
                    logger.info("remove last change channel record success,spId:{},taskId:{}", spId, taskId);
                } else {
                    logger.info("remove last change channel record fail,spId:{},taskId:{}"
                            , spId, taskId);

                }

            }
        }

        // Null means the row was already handled. Status 2 marks a cancelled task, whose pending
        // row is deleted before the exception so it leaves the queue.
        if (auditTaskInfo == null) {
            throw new ServiceException(500, "任务已被审核");
        } else if (auditTaskInfo.getStatus() == 2) {
            logger.info("to Audit Success,status:2,taskId:{}", taskId);
            platformAuditMapper.deleteAuditTaskByIdAndOtype(taskId, platformAuditPassVO.getOtype());
            throw new ServiceException(500,"任务已被取消");
        }

        // num is what stays pending after a partial pass. Example: total 1000 and successNum 300
        // give num 700, a partial pass; successNum of 1000 or more, zero or null keeps num at 0 or
        // below, so the whole task is passed.
        long num = 0;
        Long successNum = platformAuditPassVO.getSuccessNum();
        if (successNum != null && successNum > 0) {
            num = auditTaskInfo.getTotal() - successNum;
        }
        Integer sendType = auditTaskInfo.getSendType();
        /**
         * 指定审核成功条数 不等于0
         */
        if (num > 0 && otype != 4) {
            // Only sendType 30000 takes the MMS partial path; 20000 and all other types go through
            // the SMS one.
            if ("30000".equals(String.valueOf(sendType))) {
                doMmsAuditTaskWithNum(taskId, spId, otype, successNum.intValue(), platformAuditPassVO, auditTaskInfo, username, num);
            } else {
                doSmsAuditTaskWithNum(taskId, spId, otype, successNum.intValue(), platformAuditPassVO, auditTaskInfo, username, num);
            }
        } else {
            // Also taken for otype 4, whatever successNum says.
            doAuditTaskNoNum(taskId, spId, otype, platformAuditPassVO, auditTaskInfo, username);
        }
    }

    /**
     * Rejects one task for one operator. A cancel marker in Redis short-circuits the call and a
     * held partial-pass lock refuses it. Otherwise the rejection is reported through reserveSend,
     * and only then are the result row, the pending-row deletion, the priced failure file and a
     * new cancel marker written.
     */
    @Override
    public void auditReject(PlatformAuditPassVO platformAuditPassVO) {
        Long loginUserId = WebFrameworkUtils.getLoginUserId();
        String username = adminUserService.getUserNameByLoginId(loginUserId);
        logger.info("用户ID:{},用户名:{},执行审核驳回,参数:{}",loginUserId,username,platformAuditPassVO);
        String taskId = platformAuditPassVO.getTaskId();
        SmsPlatformAuditDO auditTaskInfo = platformAuditMapper.getAuditTaskById(taskId, platformAuditPassVO.getSpId(), platformAuditPassVO.getOtype());
        Integer spId = platformAuditPassVO.getSpId();
        Integer otype = platformAuditPassVO.getOtype();
        // Key example: task 1001 with otype 2 uses cancel_task_1001_2. A value of "1" means the
        // task is already finished for that operator, so its pending row is deleted and the call
        // returns without error and without an audit row.
        String cancelTaskKey = "cancel_task_" + taskId + "_" + otype;
        String cancelTaskToken = redisTemplate.opsForValue().get(cancelTaskKey);
        if (StrUtil.isNotBlank(cancelTaskToken) && "1".equals(cancelTaskToken)) {
            platformAuditMapper.deleteAuditTaskByIdAndOtype(taskId, otype);
            logger.info("-------toAuditFail----> status:2,taskId:" + taskId + "任务已取消");
            return;
        }
        if (auditTaskInfo == null) {
            throw new ServiceException(500, "任务已被审核");
        }
        // Only reads the lock. A partial pass from doSmsAuditTaskWithNum or doMmsAuditTaskWithNum
        // holds it for up to 7200 seconds, and during that time rejects for the same task, account
        // and operator fail here.
        boolean isNoLock = noAuditChangeChannelPassLock(String.valueOf(taskId), String.valueOf(spId), String.valueOf(otype));
        if (!isNoLock) {
            throw new ServiceException(500, "本次有分批通过任务正在进行中，请完成后在继续审核！");
        }

        // Action "2" is sent for a rejection, as in batchAuditReject, while passes send "1"; the
        // created id must parse as an integer or Integer.valueOf throws.
        int auditApiResult = Tools.reserveSend(taskId, String.valueOf(spId), "2",
                auditTaskInfo.getAllnumber() + "", auditTaskInfo.getTotal() + "",
                auditTaskInfo.getSpAuditType(), String.valueOf(auditTaskInfo.getSendType()), String.valueOf(auditTaskInfo.getTaskType()), otype, Integer.valueOf(auditTaskInfo.getCreateId()));
        AuditResult auditResult = new AuditResult();
        auditResult.setSpId(spId);
        auditResult.setAuditOperator(username);
        auditResult.setTaskId(taskId);
        // Any result other than 1 throws before the audit row, deletion or failure file are
        // written, so the task stays pending and can be tried again.
        if (auditApiResult != 1) {
            logger.info("toAuditFail----> status:2,taskId:" + taskId + "调用异常");
            throw new ServiceException(500, "驳回审核失败,调用异常");
        }
        auditResult.setAuditResult(2);
        auditResult.setAuditDesc("审核驳回");
        platformAuditMapper.insertAuditResult(auditResult);
        platformAuditMapper.deleteAuditTaskByIdAndOtype(taskId, otype);
        // The price comes from the account's product. A missing product or price leaves price as
        // an empty string, which is still passed on to the failure file writers.
        Integer productId = smsSpService.getSpInfoProductId(spId);
        SmsSpPriceDO spPrice = null;
        if (productId != null) {
            spPrice = smsSpService.getSpPriceById(productId);
        }
        String price = "";
        // Prices are turned into hundredths and truncated by the int cast, so 0.035 becomes 3
        // rather than 4. Only the field matching otype 1, 2 or 3 is read.
        if (spPrice != null && 1 == otype && spPrice.getLtPrice() != null) {
            price = String.valueOf((int) (spPrice.getLtPrice().floatValue() * 100f));
        } else if (spPrice != null && 2 == otype && spPrice.getYdPrice() != null) {
            price = String.valueOf((int) (spPrice.getYdPrice().floatValue() * 100f));
        } else if (spPrice != null && 3 == otype && spPrice.getDxPrice() != null) {
            price = String.valueOf((int) (spPrice.getDxPrice().floatValue() * 100f));
        }

        logger.info("{},spPrice{},otype{}", price, JSONObject.toJSONString(spPrice), otype);
        String sendType = String.valueOf(auditTaskInfo.getSendType());
        String createId = auditTaskInfo.getCreateId();
        // Routing matches goToWriteFail. sendType 10000 with otype 0 writes the booked-message
        // record, and other 10000 tasks use source "web". 20000 and 30000 use "webmms", 40000 uses
        // "interweb", and any other sendType writes no file.
        if ("10000".equals(sendType)) {
            if (otype == 0) {
                CreateFailRecordUtil.writeBookFailFail(spId, taskId, "web", createId, price);
            } else {
                CreateFailRecordUtil.writerFailFile(spId, taskId, "web", createId, price, otype);
            }
        } else if ("20000".equals(sendType)
                || "30000".equals(sendType)) {

            CreateFailRecordUtil.writerFailFile(spId, taskId, "webmms", createId, price, otype);
        } else if ("40000".equals(sendType)) {
            CreateFailRecordUtil.writerFailFile(spId, taskId, "interweb",
                    createId, price, otype);

        }
        // The marker lasts 3 × 24 × 60 × 60 = 259200 seconds, so a repeated reject of the same
        // task and operator within three days takes the early return above.
        redisTemplate.opsForValue().set(cancelTaskKey, "1", 3 * 24 * 60 * 60L, TimeUnit.SECONDS);
    }

    /**
     * Blank here means null, empty or whitespace only, per StrUtil.isBlank; all four being blank
     * stops the search before any update.
     */
    private void validSearchAuditParams(PlatformSearchAuditVO platformSearchAuditVO) {
        if (StrUtil.isBlank(platformSearchAuditVO.getTaskId())
                && StrUtil.isBlank(platformSearchAuditVO.getSpId())
                && StrUtil.isBlank(platformSearchAuditVO.getContent())
                && StrUtil.isBlank(platformSearchAuditVO.getSign())) {
            logger.error("search audit params is all null,run end");
            throw new ServiceException(500, "任务ID,账号ID,发送内容,签名至少一项不为空");
        }
    }

    /**
     * Marks every pending row matching the filter in a single mapper update, setting status 2 and
     * storing the operator's name in auditReason. Unlike the single and batch paths it makes no
     * reserveSend call and writes no AuditResult rows here.
     */
    @Override
    public Long searchAuditPass(PlatformSearchAuditVO platformSearchAuditVO) {
        validSearchAuditParams(platformSearchAuditVO);
        Long loginUserId = WebFrameworkUtils.getLoginUserId();
        String userName = adminUserService.getUserNameByLoginId(loginUserId);
        logger.info("-------start Search Audit Pass ----> operator:{},params:{}", userName, platformSearchAuditVO);
        platformSearchAuditVO.setStatus(2);
        platformSearchAuditVO.setAuditReason(userName);
        Long count = platformAuditMapper.updateListAuditSmsStatusForSearch(platformSearchAuditVO);
        // A null or zero count means nothing matched and is reported as an error; otherwise the
        // number of updated rows is returned.
        if (count != null && count != 0) {
            logger.info("-------end Search Audit Success----> operator:{},count:{}", userName, count);
            return count;
        } else {
            throw new ServiceException(500, "搜索通过失败,无对应信息");
        }
    }

    /**
     * Same flow as searchAuditPass but writes status 3, so the two differ only in the status
     * written and the messages.
     */
    @Override
    public Long searchAuditReject(PlatformSearchAuditVO platformSearchAuditVO) {
        validSearchAuditParams(platformSearchAuditVO);
        Long loginUserId = WebFrameworkUtils.getLoginUserId();
        String userName = adminUserService.getUserNameByLoginId(loginUserId);
        logger.info("-------start Search Audit Reject ----> operator:{},params:{}",userName, platformSearchAuditVO);
        platformSearchAuditVO.setStatus(3);
        platformSearchAuditVO.setAuditReason(userName);
        Long count = platformAuditMapper.updateListAuditSmsStatusForSearch(platformSearchAuditVO);
        if (count != null && count != 0) {
            logger.info("-------end Search Audit Reject----> operator:{},count:{}",  userName, count);
            return count;
        } else {
            throw new ServiceException(500, "搜索驳回失败,无对应信息");
        }
    }

    /**
     * Blank input, including whitespace only, is refused before any split.
     */
    private void validBatchAuditParams(String taskIds) {
        if (StrUtil.isBlank(taskIds)) {
            logger.info("batch audit params taskIds is null, run end");
            throw new ServiceException(500, "请至少选择一个任务");
        }
    }

    /**
     * Passes a comma-separated list of items, each written taskId%;%otype, such as
     * "1001%;%2,1002%;%1". Tasks are handled one by one without a lock check. A failure counts the
     * item without stopping the loop, and the return text reports both counts.
     */
    @Override
    public String batchAuditPass(String taskIds) {
        validBatchAuditParams(taskIds);
        String[] taskArray = taskIds.split(",");
        long startTime = System.currentTimeMillis();
        Long loginUserId = WebFrameworkUtils.getLoginUserId();
        String userName = adminUserService.getUserNameByLoginId(loginUserId);
        int successNum = 0;
        int failNum = 0;
        for (String item : taskArray) {
            // Items that do not split into exactly two parts are skipped and counted as neither
            // success nor failure.
            String[] itemArray = item.split("%;%");
            if (itemArray.length == 2) {
                String taskId = itemArray[0];
                // A non-numeric otype throws NumberFormatException and ends the whole batch;
                // earlier items stay processed.
                Integer otype = Integer.valueOf(itemArray[1]);
                SmsPlatformAuditDO auditTaskInfo = platformAuditMapper.getAuditTaskById(taskId, null, otype);
                // The account id is passed as null, so the row is found by task and operator
                // alone; missing or cancelled rows are deleted and counted as failures.
                if (auditTaskInfo == null || auditTaskInfo.getStatus() == 2) {
                    logger.warn("-------BatchAuditSuccess---->status:2,taskId:{}任务已取消", taskId);
                    platformAuditMapper.deleteAuditTaskById(taskId, otype);
                    failNum++;
                    continue;
                }
                int auditApiResult = Tools.reserveSend(taskId,
                        String.valueOf(auditTaskInfo.getSpId()), "1", auditTaskInfo.getAllnumber() + "",
                        auditTaskInfo.getTotal() + "", auditTaskInfo.getSpAuditType(), String.valueOf(auditTaskInfo.getSendType()), String.valueOf(auditTaskInfo.getTaskType()),
                        otype, Integer.valueOf(auditTaskInfo.getCreateId()));
                AuditResult auditResult = new AuditResult();
                auditResult.setSpId(auditTaskInfo.getSpId());
                auditResult.setAuditOperator(userName);
                auditResult.setTaskId(taskId);
                if (auditApiResult == 1) {
                    auditResult.setAuditResult(1);
                    auditResult.setAuditDesc("批量审核通过," + otype);
                    // On success the pending row is deleted before the result row is inserted; on
                    // any other reserveSend result the row stays pending.
                    platformAuditMapper.deleteAuditTaskById(taskId, otype);
                    platformAuditMapper.insertAuditResult(auditResult);
                    logger.info("batch audit pass success,taskId:{}, otype:{},批量任务审核通过", taskId, otype);
                    successNum++;
                } else {
                    logger.info("batch audit pass fail,taskId:{},otype:{},批量任务审核失败,调用接口异常,audit result:{}", taskId, otype, auditApiResult);
                    failNum++;
                }
            }
        }
        logger.info("-------BatchAuditSuccess---->operator:{},successNum:{},failNum:{},cost:{}ms", userName, successNum, failNum, System.currentTimeMillis() - startTime);
        return "成功任务" + successNum + "个,失败任务" + failNum + "个";
    }

    /**
     * Batch counterpart of auditReject, using the same item format as batchAuditPass. It neither
     * checks the partial-pass lock nor reads or sets the cancel marker, but on success it writes
     * the failure file through goToWriteFail.
     */
    @Override
    public String batchAuditReject(String taskIds) {
        validBatchAuditParams(taskIds);
        String[] taskArray = taskIds.split(",");
        long startTime = System.currentTimeMillis();
        Long loginUserId = WebFrameworkUtils.getLoginUserId();
        String userName = adminUserService.getUserNameByLoginId(loginUserId);
        int successNum = 0;
        int failNum = 0;
        for (String item : taskArray) {
            String[] itemArray = item.split("%;%");
            if (itemArray.length == 2) {
                String taskId = itemArray[0];
                Integer otype = Integer.valueOf(itemArray[1]);
                SmsPlatformAuditDO auditTaskInfo = platformAuditMapper.getAuditTaskById(taskId, null, otype);
                if (auditTaskInfo == null || auditTaskInfo.getStatus() == 2) {
                    logger.warn("Batch Audit Reject => status:2,taskId:{}任务已取消", taskId);
                    platformAuditMapper.deleteAuditTaskById(taskId, otype);
                    failNum++;
                    continue;
                }
                int auditApiResult = Tools.reserveSend(taskId,
                        String.valueOf(auditTaskInfo.getSpId()), "2", auditTaskInfo.getAllnumber() + "",
                        auditTaskInfo.getTotal() + "", auditTaskInfo.getSpAuditType(), String.valueOf(auditTaskInfo.getSendType()), String.valueOf(auditTaskInfo.getTaskType()),
                        otype, Integer.valueOf(auditTaskInfo.getCreateId()));
                AuditResult auditResult = new AuditResult();
                auditResult.setSpId(auditTaskInfo.getSpId());
                auditResult.setAuditOperator(userName);
                auditResult.setTaskId(taskId);
                if (auditApiResult == 1) {
                    auditResult.setAuditResult(2);
                    auditResult.setAuditDesc("批量审核驳回," + otype);
                    platformAuditMapper.deleteAuditTaskById(taskId, otype);
                    platformAuditMapper.insertAuditResult(auditResult);
                    // A new map per task means the price cache inside goToWriteFail never carries
                    // over between items, so each task looks its price up again.
                    Map<Integer, SmsSpPriceDO> spPriceCache = new HashMap<>();
                    goToWriteFail(auditTaskInfo.getSpId(), otype, auditTaskInfo, taskId, spPriceCache);
                    logger.info("batch audit reject success,taskId:{}, otype:{},批量任务驳回通过", taskId, otype);
                    successNum++;
                } else {
                    logger.info("batch audit reject fail,taskId:{},otype:{},批量任务驳回失败,调用接口异常,audit result:{}",
                            taskId, otype, auditApiResult);
                    failNum++;
                }
            }
        }
        logger.info("-------BatchAuditReject---->operator:{},successNum:{},failNum:{},cost:{}ms",
                userName, successNum, failNum, System.currentTimeMillis() - startTime);
        return "成功任务" + successNum + "个,失败任务" + failNum + "个";
    }

    /**
     * Saves reviewer content in one of two ways. typeAudit 0 stores it as an audit template for
     * the account. Any other typeAudit stores it as an account-scoped sensitive word flagged for
     * all three operators, with strategy "1" and the reviewer's id as creator.
     */
    @Override
    public void addAuditTemplate(AuditFilterVO auditFilterVO) {
        Long loginUserId = WebFrameworkUtils.getLoginUserId();
        String userName = adminUserService.getUserNameByLoginId(loginUserId);
        logger.info("用户ID:{},{} saveAuditMasterPlate,params:{}",  loginUserId ,userName, auditFilterVO);
        // typeAudit must be set, since unboxing a null Integer here throws NullPointerException.
        if (auditFilterVO.getTypeAudit() == 0) {
            AuditMasterPlate auditMasterPlate = new AuditMasterPlate();
            auditMasterPlate.setPlatform_valid(1);
            auditMasterPlate.setSp_id(Integer.valueOf(auditFilterVO.getSpId()));
            auditMasterPlate.setContent(auditFilterVO.getContent());
            auditMasterPlate.setCreatetime(new Date());
            auditMasterPlate.setUser_name(userName);
            auditMasterMapper.insertAuditMasterPlate(auditMasterPlate);
        } else {
            // The pattern matches a brace pair holding only word characters, or only characters
            // that are neither word characters nor '+'. Example: "Your code is {code}, valid {5}
            // min" becomes "Your code is %;%, valid %;% min", while "{a b}" mixes a letter and a
            // space and stays as typed.
            String reg = "\\{([^\\w+]+|\\w+)\\}";
            SensitiveWord sensitiveWord = new SensitiveWord();
            String content = auditFilterVO.getContent().replaceAll(reg, "%;%");
            sensitiveWord.setContent(content);
            sensitiveWord.setType(1);
            sensitiveWord.setIsMobile(1);
            sensitiveWord.setIsTelcom(1);
            sensitiveWord.setIsUnicom(1);
            // spId must be numeric text; parseInt throws NumberFormatException otherwise.
            sensitiveWord.setSpid(Integer.parseInt(auditFilterVO.getSpId()));
            sensitiveWord.setStrategy("1");
            sensitiveWord.setCreateId(String.valueOf(loginUserId));
            auditMasterMapper.insertSensitiveWord(sensitiveWord);
        }
    }

    /**
     * Records an edited-content request as a new row with status 0, source type 1, the current
     * time formatted with DEFAULT_FORMAT and the reviewer's name; an insert count of zero raises
     * DATA_BASE_SAVE_FAIL.
     */
    @Override
    public void editSmsContent(PlatformAuditEditContentVO editContentVO) {
        editContentVO.setCreateTime(DateFormUtil.format(LocalDateTime.now(), DateFormUtil.DateFormatter.DEFAULT_FORMAT));
        editContentVO.setStatus(0);
        editContentVO.setSourceType(1);
        Long loginUserId = WebFrameworkUtils.getLoginUserId();
        String username = adminUserService.getUserNameByLoginId(loginUserId);
        editContentVO.setUserName(username);
        Integer state = platformAuditMapper.addEditAuditTask(editContentVO);
        if (state == 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }

    /**
     * Reads the edited send file for the account, task and operator through the SmsSendFileUtil
     * singleton and returns its preview rows.
     */
    @Override
    public List<SmsContentPreviewDO> reviewEditAfterContent(Integer spId, String taskId, Integer otype) {
        return SmsSendFileUtil.getInstance().readSendFileByCondition(spId, taskId, otype);
    }

    /**
     * 写入提交状态失败的短信内容或者彩信
     *
     * @param spId    账号ID
     * @param otype   运营商类型
     * @param task    任务信息
     * @param taskId  任务ID
     * @param hashMap spId-SmsSpPriceDO映射
     */
    private void goToWriteFail(Integer spId, Integer otype, SmsPlatformAuditDO task, String taskId, Map<Integer, SmsSpPriceDO> hashMap) {
        //写入提交失败的短信或者彩信文件
        //获取提交价格
        SmsSpPriceDO spPrice = hashMap.get(spId);
        // The map caches prices by account, so a caller that reuses it across tasks fetches each
        // account's price once; an account with no product is not cached and is looked up again
        // each time.
        if (spPrice == null) {
            Integer productId = smsSpService.getSpInfoProductId(spId);
            if (productId != null) {
                spPrice = smsSpService.getSpPriceById(productId);
                hashMap.put(spId,spPrice);
            }
        }
        // Prices become whole hundredths truncated toward zero; with no matching price the writer
        // receives an empty string.
        String price = "";
        if (spPrice != null && Integer.valueOf(1).equals(otype) && spPrice.getLtPrice() != null) {
            price = String.valueOf((int) (spPrice.getLtPrice().floatValue() * 100f));
        } else if (spPrice != null && Integer.valueOf(2).equals(otype) && spPrice.getYdPrice() != null) {
            price = String.valueOf((int) (spPrice.getYdPrice().floatValue() * 100f));
        } else if (spPrice != null && Integer.valueOf(3).equals(otype) && spPrice.getDxPrice() != null) {
            price = String.valueOf((int) (spPrice.getDxPrice().floatValue() * 100f));
        }
        logger.info("{},spPrice{},otype{}", price, JSONObject.toJSONString(spPrice), otype);
        String sendType = String.valueOf(task.getSendType());
        String createId = task.getCreateId();
        // Otype 0 with sendType 10000 writes the booked-message failure record without an
        // operator; the other branches pass otype along to writerFailFile.
        if ("10000".equals(sendType)) {
            if (otype == 0) {
                //预定短信审核不通过
                CreateFailRecordUtil.writeBookFailFail(spId,
                        taskId, "web", createId, price);
            } else {
                CreateFailRecordUtil.writerFailFile(spId, taskId,
                        "web", createId, price, otype);
            }
        } else if ("20000".equals(sendType) ||
                "30000".equals(sendType)) {
            CreateFailRecordUtil.writerFailFile(spId, taskId, "webmms", createId, price, otype);

        } else if ("40000".equals(sendType)) {
            CreateFailRecordUtil.writerFailFile(spId, taskId, "interweb",
                    createId, price, otype);
        }
    }

    /**
     * Full pass of one task. It confirms a pending row still exists, saves any reviewer channel
     * change and refuses while a partial-pass lock is held. It then reports action "1" through
     * reserveSend, and on success writes the result row and deletes the pending row. Any other
     * result throws and leaves those two rows untouched.
     */
    private void doAuditTaskNoNum(String taskId,
                                  Integer spId,
                                  Integer otype,
                                  PlatformAuditPassVO platformAuditPassVO,
                                  SmsPlatformAuditDO auditTaskInfo,
                                  String username) {
        // Looked up by task id alone, so a task whose rows are all gone reads as already audited.
        Long auditTaskId = platformAuditMapper.getAuditTaskIdByOnlyId(taskId);
        if (auditTaskId == null) {
            throw new ServiceException(500, "任务已被审核,请刷新页面或搜索此任务编号");
        }
        ChangeChannelTask changeChannelTask = new ChangeChannelTask();
        //是否改变通道
        boolean isMobile = false;
        boolean isUnicom = false;
        boolean isTelecom = false;
        changeChannelTask.setSp_id(spId);
        changeChannelTask.setTask_id(Long.valueOf(taskId));
        String unicomPaId = platformAuditPassVO.getUnicomPaId();
        String unicomCallMdn = platformAuditPassVO.getUnicomCallMdn();
        // An operator counts as changed only when both its channel id and its calling number are
        // non-blank; one without the other is ignored.
        if (StrUtil.isNotBlank(unicomPaId) && StrUtil.isNotBlank(unicomCallMdn)) {
            changeChannelTask.setUnicom_pa_id(unicomPaId);
            changeChannelTask.setUnicom_callmdn(unicomCallMdn);
            isUnicom = true;
            logger.info("User " + username + " Change Channel,UNICOM_PA_ID:"
                    + unicomPaId + " UNICOM: " + unicomCallMdn);
        }
        String mobilePaId = platformAuditPassVO.getMobilePaId();
        String mobileCallMdn = platformAuditPassVO.getMobileCallMdn();
        if (StrUtil.isNotBlank(mobilePaId) && StrUtil.isNotBlank(mobileCallMdn)) {
            changeChannelTask.setMobile_pa_id(mobilePaId);
            changeChannelTask.setMobile_callmdn(mobileCallMdn);
            isMobile = true;
            logger.info("User " + username + " Change Channel,MOBILE_PA_ID:"
                    + mobilePaId + " MOBILE: " + mobileCallMdn);
        }
        String telecomPaId = platformAuditPassVO.getTelecomPaId();
        String telecomCallMdn = platformAuditPassVO.getTelecomCallMdn();
        if (StrUtil.isNotBlank(telecomPaId) && StrUtil.isNotBlank(telecomCallMdn)) {
            changeChannelTask.setTelecom_pa_id(telecomPaId);
            changeChannelTask.setTelecom_callmdn(telecomCallMdn);
            isTelecom = true;
            logger.info("User " + username + " Change Channel,TELECOM_PA_ID:"
                    + telecomPaId + " TELECOM: " + telecomCallMdn);
        }
        /**
         * 改变了通道，更新通道数据
         */
        if (isUnicom || isMobile || isTelecom) {
            // The change row is updated when one exists for the task and inserted otherwise; any
            // exception is logged and reported as already audited.
            try {
                //查询是否已经修改过通道了
                ChangeChannelTask cct = platformAuditMapper.getChangeTaskByTaskId(changeChannelTask);
                if (cct != null) {
                    platformAuditMapper.updateChangeTask(changeChannelTask);
                } else {
                    platformAuditMapper.insertChangeTask(changeChannelTask);
                }
            } catch (Exception e) {
                logger.warn("taskId:{} exception:{}", taskId, e.getMessage(), e);
                throw new ServiceException(500, "任务已被审核!");
            }
        }

        // Read-only check: while a partial pass still holds the lock for this task, account and
        // operator, the full pass fails here.
        boolean isNoLock = noAuditChangeChannelPassLock(taskId, String.valueOf(spId), String.valueOf(otype));
        if (!isNoLock) {
            throw new ServiceException(500, "本次有分批通过任务正在进行中，请完成后在继续审核！");
        }
        // Arguments mirror the reject call except for action "1"; the created id must be numeric
        // text.
        int auditApiResult = Tools.reserveSend(taskId, String.valueOf(spId), "1",
                auditTaskInfo.getAllnumber() + "", auditTaskInfo.getTotal() + "",
                auditTaskInfo.getSpAuditType(), String.valueOf(auditTaskInfo.getSendType()), String.valueOf(auditTaskInfo.getTaskType()),
                otype, Integer.valueOf(auditTaskInfo.getCreateId()));

        AuditResult auditResult = new AuditResult();
        auditResult.setSpId(spId);
        auditResult.setAuditOperator(username);
        auditResult.setTaskId(taskId);
        // Only a reserveSend result of 1 counts as success.
        if (auditApiResult == 1) {
            auditResult.setAuditResult(1);
            auditResult.setAuditDesc("审核成功");
            platformAuditMapper.insertAuditResult(auditResult);
            //删除审核任务记录
            platformAuditMapper.deleteAuditTaskById(taskId, otype);
        } else {
            throw new ServiceException(500, "任务审核失败！");
        }
    }

    //短信
    private void doSmsAuditTaskWithNum(String taskId,
                                       Integer spId,
                                       Integer otype,
                                       Integer successNum,
                                       PlatformAuditPassVO platformAuditPassVO,
                                       SmsPlatformAuditDO auditTaskInfo,
                                       String username,
                                       long num) {
        // Partial SMS pass. It builds a queue message with the task, account, creator, operator
        // and pass count plus any changed channel ids, then takes the partial-pass lock and pushes
        // the message onto the sms_audit_num list. It then records the result and shrinks the
        // pending row to the num messages left, multiplied by a length factor taken from the
        // content.
        JSONObject msg = new JSONObject();
        msg.put("taskid", taskId);
        msg.put("spid", spId);
        msg.put("uId", auditTaskInfo.getCreateId());
        msg.put("otype", otype);
        msg.put("succesNum", successNum);
        ChangeChannelTask changeChannelTask = new ChangeChannelTask();
        //是否改变通道
        boolean isMobile = false;
        boolean isUnicom = false;
        boolean isTelecom = false;
        changeChannelTask.setSp_id(spId);
        changeChannelTask.setTask_id(Long.valueOf(taskId));
        String unicomPaId = platformAuditPassVO.getUnicomPaId();
        String unicomCallMdn = platformAuditPassVO.getUnicomCallMdn();
        // A channel change goes into the message only when both the channel id and the calling
        // number are non-blank. The key names here, including succesNum and uId, are what the
        // queue receives.
        if (StrUtil.isNotBlank(unicomPaId) && StrUtil.isNotBlank(unicomCallMdn)) {
            msg.put("unicom_pa_id", unicomPaId);
            msg.put("unicom_callmdn", unicomCallMdn);
            isUnicom = true;
            logger.info("User {} Change Channel:UNICOM_PA_ID {} UNICOM CALL MDN {}", username, unicomPaId, unicomCallMdn);
        }
        String mobilePaId = platformAuditPassVO.getMobilePaId();
        String mobileCallMdn = platformAuditPassVO.getMobileCallMdn();
        if (StrUtil.isNotBlank(mobilePaId) && StrUtil.isNotBlank(mobileCallMdn)) {
            msg.put("mobile_pa_id", mobilePaId);
            msg.put("mobile_callmdn", mobileCallMdn);
            isMobile = true;
            logger.info("User {} Change Channel:MOBILE_PA_ID {} MOBILE CALL MDN {}", username, mobilePaId, mobileCallMdn);
        }
        String telecomPaId = platformAuditPassVO.getTelecomPaId();
        String telecomCallMdn = platformAuditPassVO.getTelecomCallMdn();
        if (StrUtil.isNotBlank(telecomPaId) && StrUtil.isNotBlank(telecomCallMdn)) {
            msg.put("telecom_pa_id", telecomPaId);
            msg.put("telecom_callmdn", telecomCallMdn);
            isTelecom = true;
            logger.info("User {} Change Channel:TELECOM_PA_ID {} TELECOM CALL MDN {}", username, telecomPaId, telecomCallMdn);
        }

        // change is set to 1 only when some operator changed; otherwise the key is absent from the
        // message.
        if (isUnicom || isMobile || isTelecom) {
            msg.put("change", 1);
        }
        // Unlike the full pass and the reject, this takes the lock with setIfAbsent, so a second
        // partial pass on the same task, account and operator fails here until the key expires.
        boolean isNoLock = tryAuditChangeChannelPassLock(taskId, String.valueOf(spId), String.valueOf(otype));
        if (!isNoLock) {
            throw new ServiceException(500, "本次有分批通过任务正在进行中，请完成后在继续审核！");
        }
        //放入redis队列，等待分批审核处理
        redisTemplate.opsForList().leftPush("sms_audit_num", JSONObject.toJSONString(msg));
        logger.info("lpush,sms_audit_num,spId:{},msg:{}", spId, msg);
        AuditResult auditResult = new AuditResult();
        auditResult.setSpId(spId);
        auditResult.setAuditOperator(username);
        auditResult.setTaskId(taskId);
        auditResult.setAuditResult(1);
        auditResult.setAuditDesc("审核成功" + successNum + "条");
        // Written straight through the mapper, so it lacks the setUtf8mb4 retry that the MMS path
        // gets through insertAuditResult.
        platformAuditMapper.insertAuditResult(auditResult);

        PlatformAuditUpdateBO task2 = new PlatformAuditUpdateBO();
        task2.setOtype(otype);
        task2.setTaskId(taskId);
        task2.setTotal(num);
        String content = auditTaskInfo.getContent();
        // len counts 67-character parts once content exceeds 70 characters: 71 characters give 70
        // / 67 + 1 = 2, 134 give 2 and 135 give 3. Up to 70 characters is one part.
        int len = 1;
        if (content.length() <= 70) {
            len = 1;
        } else {
            len = (content.length() - 1) / 67 + 1;
        }
        // total keeps the plain remaining count while allNumber and the operator counter are
        // multiplied. Example: 700 left with len 2 stores total 700 and allNumber 1400. An otype
        // other than 1, 2 or 3 updates no operator counter.
        task2.setAllNumber(num * len);
        if (otype == 1) {
            task2.setUnicomNumber(num * len);
        }
        if (otype == 2) {
            task2.setMobileNumber(num * len);
        }
        if (otype == 3) {
            task2.setTelecomNumber(num * len);
        }
        platformAuditMapper.updateAuditTaskById(task2);
    }

    /**
     * MMS partial pass. The lock is taken before anything is queued. Counts are not multiplied,
     * so total, allNumber and the operator counter all become num. The result goes through
     * insertAuditResult, so it gets the setUtf8mb4 retry.
     */
    private void doMmsAuditTaskWithNum(String taskId,
                                       Integer spId,
                                       Integer otype,
                                       Integer successNum,
                                       PlatformAuditPassVO platformAuditPassVO,
                                       SmsPlatformAuditDO auditTaskInfo,
                                       String username,
                                       long num) {

        // The lock key uses the operator from the request object, which auditPass also passed in
        // as otype, so it matches the key checked by the full pass and the reject.
        boolean isNoLock = tryAuditChangeChannelPassLock(taskId, String.valueOf(spId), String.valueOf(platformAuditPassVO.getOtype()));
        if (!isNoLock) {
            throw new ServiceException(500, "本次有分批通过任务正在进行中，请完成后在继续审核！");
        }
        // This message uses the key uid in lower case and carries no channel change fields, unlike
        // the SMS message.
        JSONObject msg = new JSONObject();
        msg.put("taskid", taskId);
        msg.put("spid", spId);
        msg.put("uid", auditTaskInfo.getCreateId());
        msg.put("otype", platformAuditPassVO.getOtype());
        msg.put("succesNum", successNum);
        // leftPush returns the list length after the push, which is only logged.
        Long size = redisTemplate.opsForList().leftPush("mms_audit_num", msg.toString());
        logger.info("lpush,mms_audit_num,spId:" + spId + ",msg:" + msg + ",size:" + size);
        AuditResult auditResult = new AuditResult();
        auditResult.setSpId(spId);
        auditResult.setAuditOperator(username);
        auditResult.setTaskId(taskId);
        auditResult.setAuditResult(1);
        auditResult.setAuditDesc("审核通过" + successNum + "条");
        insertAuditResult(auditResult);

        PlatformAuditUpdateBO task = new PlatformAuditUpdateBO();
        task.setOtype(otype);
        task.setTaskId(taskId);
        task.setTotal(num);
        task.setAllNumber(num);
        if (otype == 1) {
            task.setUnicomNumber(num);
        }
        if (otype == 2) {
            task.setMobileNumber(num);
        }
        if (otype == 3) {
            task.setTelecomNumber(num);
        }
        platformAuditMapper.updateAuditTaskById(task);
    }

    /**
     * Returns true when no partial-pass lock is set, meaning the caller may go on. It only reads
     * the key, and a Redis error is logged and also returns true, so an unreachable Redis never
     * blocks a reject or full pass. Nothing in this class deletes the key; it ends only by expiry.
     */
    private boolean noAuditChangeChannelPassLock(String taskId, String spId, String otype) {
        try {
            String key = "audit_change_channel_pass_lock_" + taskId + "_" + spId + "_" + otype;
            String value = redisTemplate.opsForValue().get(key);
            return StrUtil.isBlank(value);
        } catch (Exception e) {
            logger.error("get audit change channel pass lock error, taskId:" + taskId + ", spId:" + spId + ", otype:" + otype, e);
            return true;
        }
    }

    /**
     * Takes the lock only when no other pass holds it, in one Redis call, and returns whether it
     * was taken. The lock expires after 2 × 60 × 60 = 7200 seconds. A failure here is only logged,
     * so the pass goes on without a lock.
     */
    private boolean tryAuditChangeChannelPassLock(String taskId, String spId, String otype) {
        try {
            // The key format must stay identical to noAuditChangeChannelPassLock's, e.g.
            // audit_change_channel_pass_lock_1001_5_2 for task 1001, account 5 and operator 2.
            String key = "audit_change_channel_pass_lock_" + taskId + "_" + spId + "_" + otype;
            Boolean locked = redisTemplate.opsForValue().setIfAbsent(key, "1", 2 * 60 * 60L, TimeUnit.SECONDS);
            // A null reply from setIfAbsent counts as taken; only an explicit false means another
            // pass holds the lock.
            return !Boolean.FALSE.equals(locked);
        } catch (Exception e) {
            logger.error("try audit change channel pass lock error, taskId:" + taskId + ", spId:" + spId + ", otype:" + otype, e);
            return true;
        }
    }

    /**
     * Inserts an audit result row and returns the mapper's count. An UncategorizedSQLException
     * with SQL state HY000, or with an "Incorrect string value" message, triggers setUtf8mb4 and
     * one more insert. Any other such exception is swallowed and -1 is returned. A failing retry
     * and other exception types propagate.
     */
    public Integer insertAuditResult(AuditResult auditResult) {
        int s = -1;
        try {
            s = platformAuditMapper.insertAuditResult(auditResult);
        } catch (UncategorizedSQLException e) {
            if (e.getSQLException().getSQLState().equalsIgnoreCase("HY000")||e.getSQLException().getMessage().contains("Incorrect string value")) {
                platformAuditMapper.setUtf8mb4(null);
                s = platformAuditMapper.insertAuditResult(auditResult);
            }
        }
        return s;
    }

    public PlatformAuditServiceImpl(PlatformAuditMapper platformAuditMapper, AuditMasterMapper auditMasterMapper,
                                    SpService smsSpService, SmsTools smsTools) {
        this.platformAuditMapper = platformAuditMapper;
        this.auditMasterMapper = auditMasterMapper;
        this.smsSpService = smsSpService;
        this.smsTools = smsTools;
    }
}
