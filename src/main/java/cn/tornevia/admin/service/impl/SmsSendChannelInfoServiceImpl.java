/*
 * Manages SMS and MMS sending channels. It reads and pages channel, group, template and price data
 * through the channel mapper, and it writes HTTP and socket-gateway channel configs, prices,
 * channel groups and per-province routing. Saving a gateway channel writes the main channel row
 * and a carrier row that shares its id, then posts the resulting config to the gateway's /pa/init
 * endpoint; a failed post throws inside the transaction, so the writes roll back. Price changes
 * are first stored as history rows, and the audit flag from system config decides whether they go
 * live at once or wait for auditChannelPrice. Per-carrier code uses otype 1, 2 and 3 for the
 * unicom, mobile and telecom prefixes and prices.
 */
package cn.tornevia.admin.service.impl;

import static cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants.DATA_BASE_SAVE_FAIL;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.ChannelExtendNoInterceptorListReqVO;
import cn.tornevia.admin.controller.vo.ChannelGroupAddVO;
import cn.tornevia.admin.controller.vo.ChannelGroupProvinceSpAddVO;
import cn.tornevia.admin.controller.vo.ChannelGroupProvinceSpListReqVO;
import cn.tornevia.admin.controller.vo.ChannelGroupQueryVO;
import cn.tornevia.admin.controller.vo.ChannelHttpTemplateVO;
import cn.tornevia.admin.controller.vo.ChannelListPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelPriceAddVO;
import cn.tornevia.admin.controller.vo.ChannelPriceListReqVO;
import cn.tornevia.admin.controller.vo.ChannelProvinceGroupReqVO;
import cn.tornevia.admin.controller.vo.ChannelSpeedEchartsVO;
import cn.tornevia.admin.controller.vo.CmppChannelBaseInfoSaveReqVO;
import cn.tornevia.admin.controller.vo.CmppChannelConfigSaveReqVO;
import cn.tornevia.admin.controller.vo.EditChannelHttpConfigPropertiesVO;
import cn.tornevia.admin.controller.vo.HttpChannelConfigSaveReqVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsStringVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.controller.vo.SmsChannelQueryVO;
import cn.tornevia.admin.controller.vo.SpChannelListQueryVO;
import cn.tornevia.admin.dto.ChannelGroupProvinceSpListDTO;
import cn.tornevia.admin.dto.ChannelPriceDTO;
import cn.tornevia.admin.dto.ChannelProvinceGroupDTO;
import cn.tornevia.admin.dto.ChannelSendSpeedDO;
import cn.tornevia.admin.dto.ChannelSimpleListDO;
import cn.tornevia.admin.dto.SendChannelHttpConfigDTO;
import cn.tornevia.admin.dto.SmsChannelExtendLimitDO;
import cn.tornevia.admin.dto.SmsProvinceGroupConfigTable;
import cn.tornevia.admin.dto.SmsSendChannelDO;
import cn.tornevia.admin.dto.SpChannelConfigDO;
import cn.tornevia.admin.dto.SpChannelSimpleConfigDO;
import cn.tornevia.admin.entity.ChannelSpeedResult;
import cn.tornevia.admin.mapper.MonitorMapper;
import cn.tornevia.admin.mapper.SmsCarrierChannelInfoMapper;
import cn.tornevia.admin.mapper.SmsSendChannelInfoMapper;
import cn.tornevia.admin.mapper.SpInfoMapper;
import cn.tornevia.admin.service.PreLoadOptionsService;
import cn.tornevia.admin.service.SmsSendChannelInfoService;
import cn.tornevia.admin.service.SystemConfigService;
import cn.tornevia.admin.table.ChannelPriceTable;
import cn.tornevia.admin.table.ChannelTemplateTable;
import cn.tornevia.admin.table.HttpChannelTemplateTable;
import cn.tornevia.admin.table.MmsChannelGroupTable;
import cn.tornevia.admin.table.SmsCarrierChannelInfoTable;
import cn.tornevia.admin.table.SmsChannelConfigTable;
import cn.tornevia.admin.table.SmsChannelGroupTable;
import cn.tornevia.admin.table.SmsSendChannelInfoTable;
import cn.tornevia.admin.util.ChannelConfigFillUtil;
import cn.tornevia.admin.util.Constant;
import cn.tornevia.admin.util.HttpClientUtil;
import cn.tornevia.admin.util.OrderByType;
import cn.tornevia.admin.util.SmsCollectionUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.util.HtmlUtils;

/**
 * Extends MyBatis-Plus ServiceImpl, so baseMapper is the SmsSendChannelInfoMapper and this.save,
 * updateById, update and getById act on SmsSendChannelInfoTable rows. Lombok's
 * RequiredArgsConstructor injects only the final fields.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class SmsSendChannelInfoServiceImpl extends ServiceImpl<SmsSendChannelInfoMapper, SmsSendChannelInfoTable> implements SmsSendChannelInfoService {

    private final SmsCarrierChannelInfoMapper smsCarrierChannelInfoMapper;

    private final SystemConfigService systemConfigService;

    /**
     * This field is not final, so it stays out of the Lombok constructor and is injected by field
     * under the bean name redisStringTemplate. It is read only by the HTTP channel page, to fetch
     * connection status text.
     */
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redisTemplate;

    private final PreLoadOptionsService preLoadOptionsService;

    private final TransactionTemplate transactionTemplate;

    private final SpInfoMapper spInfoMapper;

    private final MonitorMapper monitorMapper;

    /**
     * Returns only enabled channels whose protocol type is below 20, limited to the selected id,
     * name, carrier-support, prefix, extend and description columns. Each non-null filter on the
     * query object adds one more equality and all of them are AND-ed, so an empty query object
     * returns every such channel.
     */
    @Override
    public List<SmsSendChannelInfoTable> getChannelBaseInfo(SmsChannelQueryVO smsChannelQueryVO) {
        LambdaQueryWrapper<SmsSendChannelInfoTable> queryWrapper = Wrappers.lambdaQuery();
        queryWrapper.select(SmsSendChannelInfoTable::getId, SmsSendChannelInfoTable::getChannelName,
                SmsSendChannelInfoTable::getIsSupportUnicom, SmsSendChannelInfoTable::getIsSupportInternational,
                SmsSendChannelInfoTable::getIsSupportMobile, SmsSendChannelInfoTable::getIsSupportTelecom,
                SmsSendChannelInfoTable::getMobilePrefix, SmsSendChannelInfoTable::getUnicomPrefix,
                SmsSendChannelInfoTable::getTelecomPrefix, SmsSendChannelInfoTable::getIsMobileExtend,
                SmsSendChannelInfoTable::getIsUnicomExtend, SmsSendChannelInfoTable::getIsTelecomExtend,
                SmsSendChannelInfoTable::getChDesc);
        queryWrapper.eq(SmsSendChannelInfoTable::getStatus, Constant.CHANNEL_ENABLE_STATUS);
        queryWrapper.lt(SmsSendChannelInfoTable::getProtocolType, 20);
        if (smsChannelQueryVO.getChannelId() != null) {
            queryWrapper.eq(SmsSendChannelInfoTable::getId, smsChannelQueryVO.getChannelId());
        }
        if (smsChannelQueryVO.getIsSupportUnicom() != null) {
            queryWrapper.eq(SmsSendChannelInfoTable::getIsSupportUnicom, smsChannelQueryVO.getIsSupportUnicom());
        }
        if (smsChannelQueryVO.getIsSupportMobile() != null) {
            queryWrapper.eq(SmsSendChannelInfoTable::getIsSupportMobile, smsChannelQueryVO.getIsSupportMobile());
        }
        if (smsChannelQueryVO.getIsSupportTelecom() != null) {
            queryWrapper.eq(SmsSendChannelInfoTable::getIsSupportTelecom, smsChannelQueryVO.getIsSupportTelecom());
        }
        if (smsChannelQueryVO.getIsSupportInternational() != null) {
            queryWrapper.eq(SmsSendChannelInfoTable::getIsSupportInternational, smsChannelQueryVO.getIsSupportInternational());
        }
        return baseMapper.selectList(queryWrapper);
    }

    @Override
    public List<SmsSendChannelInfoTable> getMmsChannelBaseInfo(String otype) {
        return null;
    }

    @Override
    public List<SmsChannelGroupTable> getChannelGroupList(ChannelGroupQueryVO queryVO) {
        return baseMapper.getChannelGroupList(queryVO);
    }

    @Override
    public SmsChannelConfigTable getChannelConfig(SmsChannelConfigTable smsChannelConfigTable) {
        return baseMapper.getChannelConfig(smsChannelConfigTable);
    }

    @Override
    @Pageable(SpChannelConfigDO.class)
    public Page<SpChannelConfigDO> listPageSpChannelConfig(Page<SpChannelConfigDO> page, SpChannelListQueryVO queryVO) {
        // The mapper fills one page. An empty page returns at once, so no group or config lookups
        // run.
        Page<SpChannelConfigDO> pageResult = baseMapper.listPageSpChannelConfig(page, queryVO);
        List<SpChannelConfigDO> records = pageResult.getRecords();
        if (records.isEmpty()) {
            return pageResult;
        }

        // Group labels are keyed "g" plus the group id. For example, group 12 named A becomes
        // "g12" mapped to "12 A (组)", which is the key form supplementChannelInfoOtype builds from
        // the first id in a channel's group list.
        Map<String, String> simpleChanneGroupMap = new HashMap<>();
        ChannelGroupQueryVO groupQuery = new ChannelGroupQueryVO();
        List<SmsChannelGroupTable> channelGroupList = getChannelGroupList(groupQuery);
        channelGroupList.forEach(g -> simpleChanneGroupMap.put("g" + g.getId(), g.getId() + " " + g.getName() + " (组)"));

        // One batch query covers every spId on the page rather than one query per record. The
        // table is keyed by spId and otype text, so each cell holds "channelId channelName" for
        // that sp and carrier.
        List<String> spIds = records.stream().map(SpChannelConfigDO::getId).collect(Collectors.toList());
        List<SpChannelSimpleConfigDO> moreChanelConfig = baseMapper.getMoreChanelConfig(spIds);

        Table<String, String, String> simpleChannelMap = HashBasedTable.create();
        moreChanelConfig.forEach(c -> simpleChannelMap.put(c.getSpId(), c.getOtype(), c.getChannelId() + " " + c.getChannelName()));

        // Fills the channel text for otypes 1, 2 and 3 on each record in place, then puts the
        // records back on the page.
        records.forEach(channel -> supplementAllChannel(channel, simpleChanneGroupMap, simpleChannelMap));
        pageResult.setRecords(records);
        return pageResult;
    }

    @Override
    public List<ChannelSimpleListDO> simpleChannelList() {
        // Only enabled channels are listed. Each option's value is the id as text and its label is
        // "id name", so channel 7 named X gives "7" and "7 X". An empty result gives an immutable
        // empty list.
        LambdaQueryWrapper<SmsSendChannelInfoTable> queryWrapper = Wrappers.lambdaQuery();
        queryWrapper.eq(SmsSendChannelInfoTable::getStatus, Constant.CHANNEL_ENABLE_STATUS);
        queryWrapper.select(SmsSendChannelInfoTable::getId, SmsSendChannelInfoTable::getChannelName);
        List<SmsSendChannelInfoTable> baseChannelList = baseMapper.selectList(queryWrapper);

        return CollectionUtil.isEmpty(baseChannelList) ? Collections.emptyList() :
                baseChannelList.stream().map(e -> new ChannelSimpleListDO(String.valueOf(e.getId()), e.getId() + " " + e.getChannelName())).collect(Collectors.toList());
    }

    @Override
    @Pageable(value = SmsSendChannelDO.class)
    public Page<SmsSendChannelDO> listPageQueryCmppChannelList(Page<SmsSendChannelDO> pageObj,
                                                               ChannelListPageReqVO channelListPageReqVO) {
        return baseMapper.listPageQueryCmppChannelList(pageObj, channelListPageReqVO);
    }

    @Override
    public SmsSendChannelDO getChannelDetailById(String channelId) {
        return baseMapper.getChannelDetailById(channelId);
    }

    @Override
    public SmsSendChannelDO getChannelBaseInfoById(String channelId) {
        // Unlike getChannelDetailById, a missing channel raises a 400 error here. The result also
        // carries the current audit flag, the same flag saveChannelPrice uses to decide whether a
        // new price waits for auditChannelPrice.
        SmsSendChannelDO channelDetail = baseMapper.getChannelDetailById(channelId);
        if (channelDetail == null) {
            throw new ServiceException(400, "通道不存在");
        }
        channelDetail.setAuditJson(getHttpChannelAuditPriceFlag());
        return channelDetail;
    }


    @Override
    public Map<String, List<PageSelectOptionsVO>> getChannelSupplierListOptions() {
        List<PageSelectOptionsVO> channelSupplierListOptions = baseMapper.getChannelSupplierListOptions();
        List<PageSelectOptionsVO> channelNetPriceGroupOptions = baseMapper.getChannelNetPriceGroupOptions();
        // The two option lists are returned under the keys "supplier" and "groups".
        return MapUtil.ofEntries(
                MapUtil.entry("supplier", channelSupplierListOptions),
                MapUtil.entry("groups", channelNetPriceGroupOptions)
        );
    }

    @Override
    public List<PageSelectOptionsStringVO> getBusinessManagerOptions() {
        return baseMapper.getBusinessManagerOptions();
    }

    @Override
    public List<PageSelectOptionsVO> socketChannelList(Integer status) {
        return baseMapper.selectSocketChannelList(status);
    }

    @Override
    public List<PageSelectOptionsVO> httpChannelList(Integer status) {
        return baseMapper.httpChannelList(status);
    }

    @Override
    public List<PageSelectOptionsVO> allChannelOptionList(Integer status) {
        return baseMapper.allChannelOptionList(status);
    }

    @Override
    @Pageable(value = SmsChannelExtendLimitDO.class)
    public Page<SmsChannelExtendLimitDO> listPageChannelExtendInterceptorList(Page<SmsChannelExtendLimitDO> page, ChannelExtendNoInterceptorListReqVO reqVO) {
        return baseMapper.listPageChannelExtendInterceptorList(page, reqVO);
    }

    @Override
    @Pageable(value = SmsSendChannelDO.class)
    public Page<SmsSendChannelDO> listPageQueryHttpChannelList(Page<SmsSendChannelDO> pageObj,
                                                               ChannelListPageReqVO channelListPageReqVO) {
        Page<SmsSendChannelDO> smsSendChannelDOPage = baseMapper.listPageQueryHttpChannelList(pageObj, channelListPageReqVO);
        List<SmsSendChannelDO> records = smsSendChannelDOPage.getRecords();
        if (CollectionUtil.isEmpty(records)) {
            return smsSendChannelDOPage;
        }

        // Each record on the page costs two extra lookups, one in Redis and one for the template.
        // The Redis key "channel_conn_status_" plus the id is read only for records whose
        // connectStatus is 1; other records keep whatever errorStatus the mapper set.
        for (SmsSendChannelDO pa : records) {
            if (pa.getConnectStatus().equals(1)) {
                pa.setErrorStatus(redisTemplate.opsForValue().get("channel_conn_status_" + pa.getId()));
            }


            // When a template row exists, its name and the template_type value from its
            // default-variable JSON are copied onto the record. A null parse result leaves the
            // type unset.
            HttpChannelTemplateTable out = baseMapper.getHttpChannelTemplateByChannelId(pa.getId());
            if(out != null){
                pa.setTemplateName(out.getTemplateName());
                JSONObject json = JSONObject.parseObject(out.getTemplateDefaultVar());
                if (json != null) {
                    pa.setTemplateDefaultVar_template_type(json.getString("template_type"));
                }
            }

        }
        return smsSendChannelDOPage;
    }

    @Override
    public List<PageSelectOptionsVO> httpChannelListOptions() {
        return baseMapper.httpChannelListOptions();
    }

    @Override
    public EditChannelHttpConfigPropertiesVO getPreLoadHttpChannelConfig() {
        EditChannelHttpConfigPropertiesVO editChannelHttpConfigPropertiesVO = new EditChannelHttpConfigPropertiesVO();
        // Gathers the form data into one object: the system "ip" config value, the supplier,
        // net-price group and international price group options, and the audit flag.
        String systemIp = systemConfigService.getSystemConfigValueByKey("ip");
        editChannelHttpConfigPropertiesVO.setSystemIp(systemIp);

        List<PageSelectOptionsVO> channelSupplierListOptions = baseMapper.getChannelSupplierListOptions();
        editChannelHttpConfigPropertiesVO.setChannelSupplierListOptions(channelSupplierListOptions);

        List<PageSelectOptionsVO> channelNetPriceGroupOptions = baseMapper.getChannelNetPriceGroupOptions();
        editChannelHttpConfigPropertiesVO.setChannelNetPriceGroupOptions(channelNetPriceGroupOptions);

        editChannelHttpConfigPropertiesVO.setAuditJson(getHttpChannelAuditPriceFlag());

        List<PageSelectOptionsVO> interPriceGroupOptions = preLoadOptionsService.getInterPriceGroupOptions();
        editChannelHttpConfigPropertiesVO.setInterPriceGroupOptions(interPriceGroupOptions);

        // 合作企业：value 与 name 相同，首项为「请选择」
        List<PageSelectOptionsStringVO> partnerOptions = new ArrayList<>();
        partnerOptions.add(new PageSelectOptionsStringVO("请选择", null));
        // Each cooperating-company row is read by its "name" key, and rows with a blank name are
        // dropped.
        for (Map<String, String> row : systemConfigService.listCooperateCompanyOptions()) {
            String name = row.get("name");
            if (StrUtil.isNotBlank(name)) {
                partnerOptions.add(new PageSelectOptionsStringVO(name, name));
            }
        }
        editChannelHttpConfigPropertiesVO.setPartnerOptions(partnerOptions);

        return editChannelHttpConfigPropertiesVO;

    }

    @Override
    public int getHttpChannelAuditPriceFlag() {
        // Defaults to 2 when the audit_price config is blank, unparsable or has no flag; for
        // example, {"flag":1} gives 1. Parse errors are logged and swallowed, so callers always
        // get a number.
        int auditJson = 2;
        String auditPrice = systemConfigService.getSystemConfigValueByKey("audit_price");
        if (StrUtil.isNotBlank(auditPrice)) {
            try {
                JSONObject auditConfigJson = JSONObject.parseObject(auditPrice);
                Integer flag = auditConfigJson.getInteger("flag");
                if (flag != null) {
                    auditJson = flag;
                }
            } catch (Exception e) {
                log.error("获取价格审核配置 json 解析异常: {}", auditPrice, e);
            }
        }
        return auditJson;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveHttpChannelConfig(HttpChannelConfigSaveReqVO reqVO) {
        // Null carrier flags count as 0, and at least one of the four must be exactly 1. Unicom 1
        // with the rest null passes; all 0, or all 2, fails.
        int uni = reqVO.getIsSupportUnicom() == null ? 0 : reqVO.getIsSupportUnicom();
        int mob = reqVO.getIsSupportMobile() == null ? 0 : reqVO.getIsSupportMobile();
        int tel = reqVO.getIsSupportTelecom() == null ? 0 : reqVO.getIsSupportTelecom();
        int inter = reqVO.getIsSupportInternational() == null ? 0 : reqVO.getIsSupportInternational();
        if (uni != 1 && mob != 1 && tel != 1 && inter != 1) {
            throw new ServiceException(400, "请至少选择一个运营商");
        }
        // The access number must be 1 to 20 digits. It becomes the mobile, unicom and telecom
        // prefix alike.
        if (!reqVO.getAccessNumber().matches("^\\d{1,20}$")) {
            throw new ServiceException(400, "接入号只能为数字且长度不能超过20位");
        }

        // A null or non-positive id means create, and new rows start with status "1", connect
        // status 0 and type 0. On update, the old mobile prefix is kept so an access-number change
        // can be detected.
        boolean isCreate = reqVO.getId() == null || reqVO.getId() <= 0;
        String oldAccessNumber = null;
        SmsSendChannelInfoTable row;
        if (isCreate) {
            row = new SmsSendChannelInfoTable();
            row.setStatus("1");
            row.setConnectStatus(0);
            row.setType(0);
        } else {
            row = this.getById(reqVO.getId());
            if (row == null) {
                throw new ServiceException(400, "通道不存在");
            }
            oldAccessNumber = row.getMobilePrefix();
        }

        row.setChannelName(reqVO.getName());
        // Every channel saved here gets protocol type 4, which saveCmppChannelConfig refuses and
        // the gateway push skips.
        row.setProtocolType(4);
        row.setIsSupportUnicom(uni);
        row.setIsSupportMobile(mob);
        row.setIsSupportTelecom(tel);
        row.setIsSupportInternational(inter);
        row.setMobilePrefix(reqVO.getAccessNumber());
        row.setUnicomPrefix(reqVO.getAccessNumber());
        row.setTelecomPrefix(reqVO.getAccessNumber());
        row.setBatchsize(reqVO.getBatchSize());
        row.setSpid(reqVO.getSpId());
        row.setMaxExpand(reqVO.getMaxExpand() == null ? null : String.valueOf(reqVO.getMaxExpand()));
        row.setBusinessManager(reqVO.getBusinessManager());
        // Price, province net price and province are stored as empty text rather than null when
        // absent. The HTTP response text is HTML-unescaped first, so escaped markup from the form
        // is stored unescaped.
        row.setPrice(StrUtil.nullToEmpty(reqVO.getPrice()));
        row.setProvinceNetPrice(StrUtil.nullToEmpty(reqVO.getProvinceNetPrice()));
        row.setProvince(StrUtil.nullToEmpty(reqVO.getProvince()));
        row.setSupplierId(reqVO.getSupplierId());
        row.setProGroupPriceId(reqVO.getProGroupPriceId());
        row.setDesc(reqVO.getDesc());
        row.setInterPriceGroup(reqVO.getInterPriceGroup());
        row.setAccessKey(reqVO.getAccessKey());
        row.setHttpResponse(HtmlUtils.htmlUnescape(StrUtil.nullToEmpty(reqVO.getHttpResponse())));
        row.setServerId(reqVO.getServerId());
        row.setIsOnlyExpand(reqVO.getIsOnlyExpand());
        row.setCooperateCompany(reqVO.getCooperateCompany());
        row.setAttractLimit(reqVO.getAttractLimit());
        row.setLinkProperties(reqVO.getLinkProperties());
        row.setSignChannelEnable(reqVO.getSignChannelEnable());
        row.setSignTemplateLimit(reqVO.getSignTemplateLimit());
        row.setInterMdn0(reqVO.getInterMdn0());
        row.setOpenAcctType(reqVO.getOpenAcctType());

        // The method rolls back on any exception, so every ServiceException thrown after this
        // point also undoes this save.
        boolean state = isCreate ? this.save(row) : this.updateById(row);
        if (!state) {
            throw new ServiceException(DATA_BASE_SAVE_FAIL);
        }

        // The id is read after the save, so a new channel uses the id filled in by the insert. The
        // channel's update time is bumped on every save, new or existing.
        Long channelId = row.getId();
        baseMapper.updateChannelUpdateTime(channelId);
        // Rewrites the sp info and sp channel config prefixes for this channel only when an
        // existing channel's old prefix was non-blank and now differs. A first-time prefix or an
        // unchanged one skips both updates.
        if (!isCreate && StrUtil.isNotBlank(oldAccessNumber) && !StrUtil.equals(oldAccessNumber, reqVO.getAccessNumber())) {
            baseMapper.updateSpInfoPrefixByChannelId(channelId, reqVO.getAccessNumber());
            baseMapper.updateSpChannelConfigPrefixByChannelId(channelId, reqVO.getAccessNumber());
        }

        // Builds the channel's template variables, then writes them with an insert if the channel
        // has no template row yet, or an update otherwise.
        String channelTemplateVar = buildHttpTemplateParams(reqVO);
        Integer templateCode = reqVO.getTemplateCode();
        HttpChannelTemplateTable exists = baseMapper.getHttpChannelTemplateByChannelId(channelId);
        if (exists == null) {
            baseMapper.insertHttpTemplateConfig(channelId, templateCode, channelTemplateVar);
        } else {
            baseMapper.updateHttpTemplateConfig(channelId, templateCode, channelTemplateVar);
        }
    }

    @Override
    public SendChannelHttpConfigDTO getChannelHttpConfig(Integer channelId) {
        return baseMapper.getChannelHttpConfig(channelId);
    }

    private String buildHttpTemplateParams(HttpChannelConfigSaveReqVO reqVO) {
        // Returns null when the template code has no template or the template declares no
        // variables, and that null is what gets stored.
        HttpChannelTemplateTable template = baseMapper.getHttpChannelTemplateCodeInfo(reqVO.getTemplateCode());
        if (template == null ||  StrUtil.isBlank(template.getTemplateVar())) {
            return null;
        }
        JSONObject result = new JSONObject();

        // Variables given directly as JSON text take precedence: they are copied first, and any
        // declared field already present is skipped below. Text that is not a JSON object is
        // ignored.
        String directTemplateVar = StrUtil.trim(reqVO.getTemplateVar());
        if (StrUtil.isNotBlank(directTemplateVar)) {
            try {
                JSONObject obj = JSONObject.parseObject(HtmlUtils.htmlUnescape(directTemplateVar));
                if (obj != null) {
                    result.putAll(obj);
                }
            } catch (Exception ignore) {
                // 非 JSON 字符串，忽略
            }
        }

        // Worked example: template fields [{"name":"appId"},{"name":"key"}], direct JSON
        // {"appId":"a"} and dynamic params {key: 5} give {"appId":"a","key":"5"}. A declared field
        // missing from both sources becomes "".
        JSONArray fields = JSONArray.parseArray(HtmlUtils.htmlUnescape(template.getTemplateVar()));
        for (int i = 0; i < fields.size(); i++) {
            JSONObject f = fields.getJSONObject(i);
            if (f == null) {
                continue;
            }
            String name = f.getString("name");
            if (StrUtil.isBlank(name) || result.containsKey(name)) {
                continue;
            }
            Object dynamicValue = reqVO.getDynamicParams().get(name);
            result.put(name, dynamicValue == null ? "" : String.valueOf(dynamicValue));
        }

        // "prefix" is set last to the access number, so it overrides any prefix given in the
        // direct JSON or the dynamic params.
        result.put("prefix", reqVO.getAccessNumber());
        return result.toJSONString();
    }

    @Override
    public HttpChannelTemplateTable getHttpChannelTemplateCodeInfo(Integer templateCode) {
        return baseMapper.getHttpChannelTemplateCodeInfo(templateCode);
    }

    @Override
    @Pageable(value = ChannelTemplateTable.class)
    public Page<ChannelTemplateTable> listPageHttpChannelTemplateList(Page<ChannelTemplateTable> pageObj, ChannelHttpTemplateVO channelHttpTemplateVO) {
        return baseMapper.listPageHttpChannelTemplateList(pageObj, channelHttpTemplateVO);
    }

    @Override
    @Pageable(value = ChannelPriceDTO.class, orderByIfNullDefaultField = "createTime", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<ChannelPriceDTO> listPageQueryChannelPriceList(Page<ChannelPriceDTO> page, ChannelPriceListReqVO channelPriceListReqVO) {
        return baseMapper.listPageQueryChannelPriceList(page, channelPriceListReqVO);
    }

    @Override
    public ChannelPriceDTO getChannelPriceInfo(ChannelPriceAddVO channelPriceAddVO) {
        // The MMS flag selects which price query runs. With either query, a missing channel raises
        // a 400 error.
        ChannelPriceDTO channelPrice;
        if (channelPriceAddVO.getIsMmsPrice() != null && channelPriceAddVO.getIsMmsPrice() == 1) {
            channelPrice = baseMapper.getMmsChannelPriceByChannelId(channelPriceAddVO);
        } else {
            channelPrice = baseMapper.getChannelPriceInfo(channelPriceAddVO);
        }
        if (channelPrice == null) {
            throw new ServiceException(400, "通道不存在");
        }

        // A per-carrier price row switches the result to otype 1 and copies in the three carrier
        // prices. Without one, otype is 0 and the carrier prices stay as the query returned them.
        ChannelPriceTable channelOtypePrice = baseMapper.getChannelOtypePrice(channelPriceAddVO.getChannelId());

        if (channelOtypePrice != null) {
            channelPrice.setOtype(1);
            channelPrice.setMobilePrice(channelOtypePrice.getMobile_price());
            channelPrice.setUnicomPrice(channelOtypePrice.getUnicom_price());
            channelPrice.setTelecomPrice(channelOtypePrice.getTelecom_price());
        } else {
            channelPrice.setOtype(0);
        }
        return channelPrice;
    }

    @Override
    public void saveChannelPrice(ChannelPriceAddVO channelPriceAddVO) {
        // A null isOtype defaults to 0, which applies one price to every carrier.
        if (channelPriceAddVO.getChannelId() == null) {
            throw new ServiceException(400, "通道ID不能为空");
        }
        if (channelPriceAddVO.getIsOtype() == null) {
            channelPriceAddVO.setIsOtype(0);
        }

        // With audit flag 1, the history row is saved with status 2 and nothing goes live until
        // auditChannelPrice approves it. Any other flag saves status 1 and applies the price at
        // once. Prices are normalized before the insert, so history and live values match.
        String operator = "系统";
        Integer status = getHttpChannelAuditPriceFlag() == 1 ? 2 : 1;
        channelPriceAddVO.setStatus(status);
        channelPriceAddVO.setUser(operator);
        normalizeChannelPriceFields(channelPriceAddVO);

        // Zero inserted rows raise the save-failure error before anything is applied.
        int state = baseMapper.insertChannelHistoryPrice(channelPriceAddVO);
        if (state <= 0) {
            throw new ServiceException(DATA_BASE_SAVE_FAIL);
        }

        if (status == 1) {
            applyChannelPriceToCurrent(channelPriceAddVO);
        }
    }

    @Override
    public void auditChannelPrice(Integer id, Integer status) {
        if (id == null) {
            throw new ServiceException(400, "ID不能为空");
        }
        // Only 1 and 3 are accepted, the two values the error text calls approve and reject. Only
        // 1 copies the history row into the live prices, and an unknown history id raises a 400
        // error.
        if (status == null || (status != 1 && status != 3)) {
            throw new ServiceException(400, "状态参数错误，仅支持通过/驳回");
        }
        ChannelPriceDTO db = baseMapper.getChannelHistoryPriceById(id);
        if (db == null) {
            throw new ServiceException(400, "记录不存在");
        }
        // The history status is updated first, with "系统" recorded as operator, and the live prices
        // are applied after that.
        int state = baseMapper.updatePriceHistoryStatus(id, status, "系统");
        if (state <= 0) {
            throw new ServiceException(DATA_BASE_SAVE_FAIL);
        }
        if (status == 1) {
            ChannelPriceAddVO applyVO = new ChannelPriceAddVO();
            // The history row's channel id is text and is parsed to an int here; a non-numeric id
            // throws NumberFormatException.
            Integer cid = Integer.valueOf(db.getChannelId());
            applyVO.setChannelId(cid);

            // The row's own MMS flag decides. A row without it is treated as MMS only when the
            // channel exists in the MMS table and not in the SMS table.
            if (db.getIsMmsPrice() != null ? db.getIsMmsPrice() == 1
                    : baseMapper.countMmsSendChannelById(cid) > 0 && baseMapper.countSmsSendChannelById(cid) == 0) {
                applyVO.setIsMmsPrice(1);
            } else {
                applyVO.setIsMmsPrice(0);
            }

            // Otype 0 or null means a single price. Otypes 1, 2 and 3 put the history price on the
            // unicom, mobile or telecom field respectively.
            applyVO.setIsOtype(db.getOtype() == null || db.getOtype() == 0 ? 0 : 1);
            applyVO.setChannelPrice(String.valueOf(db.getChannelPrice()));
            applyVO.setProvince(db.getProvince());
            applyVO.setProvinceNetPrice(db.getProvinceNetPrice());

            if (db.getOtype() != null && db.getOtype() == 1) {
                applyVO.setUnicomPrice(String.valueOf(db.getChannelPrice()));
            } else if (db.getOtype() != null && db.getOtype() == 2) {
                applyVO.setMobilePrice(String.valueOf(db.getChannelPrice()));
            } else if (db.getOtype() != null && db.getOtype() == 3) {
                applyVO.setTelecomPrice(String.valueOf(db.getChannelPrice()));
            }
            // The other two carriers keep their current prices.
            ChannelPriceTable cur = baseMapper.getChannelOtypePrice(cid);
            // For a per-carrier row, carriers left blank take the current otype price. History
            // otype 2 at 0.04, with current prices 0.03/0.05/0.06 (unicom/mobile/telecom), applies
            // 0.03, 0.04 and 0.06. Without a current row, the blanks normalize to "0".
            if (cur != null && applyVO.getIsOtype() == 1) {
                applyVO.setUnicomPrice(StrUtil.blankToDefault(applyVO.getUnicomPrice(), cur.getUnicom_price()));
                applyVO.setMobilePrice(StrUtil.blankToDefault(applyVO.getMobilePrice(), cur.getMobile_price()));
                applyVO.setTelecomPrice(StrUtil.blankToDefault(applyVO.getTelecomPrice(), cur.getTelecom_price()));
            }

            // Normalizing here turns the remaining blank prices into "0" and the province into ""
            // before they are written.
            normalizeChannelPriceFields(applyVO);
            applyChannelPriceToCurrent(applyVO);
        }
    }

    @Override
    public void cancelChannelPrice(Integer id) {
        if (id == null) {
            throw new ServiceException(400, "ID不能为空");
        }
        // Cancelling sets history status 4 and leaves the live prices alone. An id that matches no
        // row raises the save-failure error.
        int state = baseMapper.updatePriceHistoryStatus(id, 4, "系统");
        if (state <= 0) {
            throw new ServiceException(DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    public List<ChannelPriceDTO> exportChannelPrice(ChannelPriceListReqVO channelPriceListReqVO) {
        return baseMapper.exportChannelHistoryPrice(channelPriceListReqVO);
    }

    @Override
    @Pageable(value = SmsChannelGroupTable.class, orderByIfNullDefaultField = "id", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<SmsChannelGroupTable> listPageChannelGroupList(Page<SmsChannelGroupTable> page, ChannelGroupQueryVO queryVO) {
        return baseMapper.listPageChannelGroupList(page, queryVO);
    }

    @Override
    public SmsChannelGroupTable getChannelGroupDetail(Integer channelGroupId) {
        return baseMapper.getChannelGroupDetail(channelGroupId);
    }

    @Override
    public List<ChannelSimpleListDO> allChannelOptionOtypeList() {
        return baseMapper.getAllChannelOptionOtypeList();
    }

    @Override
    public void saveChannelGroup(ChannelGroupAddVO channelGroupAddVO) {
        // A null id inserts a new group; any other id updates by id. Zero affected rows raise the
        // save-failure error.
        Integer id = channelGroupAddVO.getId();
        int state;
        if (id == null) {
            state = baseMapper.addChannelGroup(channelGroupAddVO);
            log.info("新增通道组,id:{},配置:{}", id, channelGroupAddVO);
        } else {
            state = baseMapper.updateChannelGroup(channelGroupAddVO);
            log.info("修改通道组,id:{},配置:{}", id, channelGroupAddVO);
        }
        if (state == 0) {
            throw new ServiceException(DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    public void deleteChannelGroup(Integer channelGroupId) {
        // Deletion goes through the mapper's group status update rather than a delete call. Zero
        // affected rows raise the save-failure error.
        Integer state = baseMapper.updateChannelGroupStatus(channelGroupId);
        log.info("删除通道组,id:{}", channelGroupId);
        if (state == 0) {
            throw new ServiceException(DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    @Pageable(value = ChannelGroupProvinceSpListDTO.class, orderByIfNullDefaultField = "spId", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<ChannelGroupProvinceSpListDTO> listPageQueryChannelGroupProvinceSpList(Page<ChannelGroupProvinceSpListDTO> page,
                                                                                       ChannelGroupProvinceSpListReqVO channelGroupProvinceSpListReqVO) {
        Page<ChannelGroupProvinceSpListDTO> channelProvinceConfigs = baseMapper.listPageQueryChannelGroupProvinceSpList(page, channelGroupProvinceSpListReqVO);

        List<ChannelGroupProvinceSpListDTO> records = channelProvinceConfigs.getRecords();
        if (CollectionUtil.isNotEmpty(records)) {
            // The province text for the page's spIds comes from one batch query and is copied onto
            // matching records. Collectors.toMap throws IllegalStateException if that query
            // returns the same spId twice. Records with no match keep their own value.
            List<Integer> spIds = records.stream().map(ChannelGroupProvinceSpListDTO::getSpId).collect(Collectors.toList());
            List<ChannelGroupProvinceSpListDTO> spChannelProvinces = baseMapper.listSpChannelProvinceByIds(spIds);
            if (spChannelProvinces != null && !spChannelProvinces.isEmpty()) {
                Map<Integer, ChannelGroupProvinceSpListDTO> configMap = spChannelProvinces.stream()
                        .collect(Collectors.toMap(ChannelGroupProvinceSpListDTO::getSpId, item -> item));
                records.forEach(item -> Optional.ofNullable(configMap.get(item.getSpId()))
                        .ifPresent(configItem -> item.setSpChannelProvince(configItem.getSpChannelProvince())));
            }
        }
        return channelProvinceConfigs;
    }

    @Override
    public List<SmsProvinceGroupConfigTable> getChannelGroupProvinceDetailBySp(Integer spId) {
        return baseMapper.getChannelGroupProvinceDetailBySp(spId);
    }

    @Override
    public Integer saveChannelGroupProvince(ChannelGroupProvinceSpAddVO channelGroupProvinceSpAddVO) {
        // Runs in a programmatic transaction. The sp info province config update must affect a
        // row; then every province row for the spId is deleted before the new set is inserted, so
        // the result replaces rather than merges. Any exception marks the transaction
        // rollback-only and returns 0; success returns 1.
        return transactionTemplate.execute(transactionStatus -> {
            try {
                Integer state = spInfoMapper.updateProvinceChannelConfig(channelGroupProvinceSpAddVO);
                if (state == 0) {
                    throw new ServiceException(DATA_BASE_SAVE_FAIL);
                }

                Integer count = baseMapper.deleteThisSpChannelProvinces(channelGroupProvinceSpAddVO.getSpId());
                log.info("删除通道组省份配置{}个,spId:{}", count, channelGroupProvinceSpAddVO.getSpId());

                Integer addCount = baseMapper.insertSpChannelProvinces(channelGroupProvinceSpAddVO);
                log.info("新增通道组省份配置{}个,spId:{}", addCount, channelGroupProvinceSpAddVO.getSpId());
            } catch (Exception e) {
                transactionStatus.setRollbackOnly();
                return 0;
            }
            return 1;
        });
    }

    @Override
    @Pageable(value = ChannelProvinceGroupDTO.class, orderByIfNullDefaultField = "g.id", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<ChannelProvinceGroupDTO> listPageQueryChannelGroupProvinceChannelList(Page<ChannelProvinceGroupDTO> page,
                                                                                      ChannelProvinceGroupReqVO channelProvinceGroupReqVO) {
        return baseMapper.listPageQueryChannelGroupProvinceChannelList(page, channelProvinceGroupReqVO);
    }

    @Override
    public List<SmsProvinceGroupConfigTable> getChannelGroupProvinceChannelDetail(Integer channelGroupProvinceId) {
        return baseMapper.getChannelGroupProvinceChannelDetail(channelGroupProvinceId);
    }

    @Override
    public String getCallMdn(Integer channelId, Integer otype) {
        LambdaQueryWrapper<SmsSendChannelInfoTable> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(SmsSendChannelInfoTable::getId, channelId);
        queryWrapper.select(SmsSendChannelInfoTable::getMobilePrefix, SmsSendChannelInfoTable::getUnicomPrefix,
                SmsSendChannelInfoTable::getTelecomPrefix);
        // Reads only the three prefix columns; an unknown channel gives null.
        SmsSendChannelInfoTable smsSendChannelInfoTable = baseMapper.selectOne(queryWrapper);
        if (smsSendChannelInfoTable == null) {
            return null;
        }

        // Otype 1 and Constant.OTYPE_INTER_INT both use the unicom prefix, 2 uses the mobile
        // prefix and 3 the telecom prefix. Any other otype gives "".
        if (otype == 1 || otype == Constant.OTYPE_INTER_INT) {
            return smsSendChannelInfoTable.getUnicomPrefix();
        } else if (otype == 2) {
            return smsSendChannelInfoTable.getMobilePrefix();
        } else if (otype == 3) {
            return smsSendChannelInfoTable.getTelecomPrefix();
        }
        return "";
    }

    @Override
    public ChannelSpeedResult getChannelSpeedEchartsData(ChannelSpeedEchartsVO channelSpeedEchartsVO) {
        // Both times are required. Any later failure, including a time string that is not in
        // yyyy-MM-dd HH:mm:ss form, surfaces as a 500 error.
        if (StrUtil.isBlank(channelSpeedEchartsVO.getStartTime()) || StrUtil.isBlank(channelSpeedEchartsVO.getEndTime())) {
            throw new ServiceException(400, "查询时间不能为空");
        }

        try {
            List<ChannelSendSpeedDO> monitortimeList = monitorMapper.listSpChannelSpeed(channelSpeedEchartsVO);
            Map<String, Integer> monitorDataMap = SmsCollectionUtil.getInstance().getDataMap(monitortimeList);

            // The same query object is reused with type set to 0 and then to 1, so the two report
            // series depend on this order. The caller's object is left with type 1.
            channelSpeedEchartsVO.setType(0);
            List<ChannelSendSpeedDO> channelReportSuccessSpeed = monitorMapper.listSpReportSpeed(channelSpeedEchartsVO);
            Map<String, Integer> reportSuccessDataMap = SmsCollectionUtil.getInstance().getDataMap(channelReportSuccessSpeed);

            channelSpeedEchartsVO.setType(1);
            List<ChannelSendSpeedDO> channelReportFailSpeed = monitorMapper.listSpReportSpeed(channelSpeedEchartsVO);
            Map<String, Integer> reportFailDataMap = SmsCollectionUtil.getInstance().getDataMap(channelReportFailSpeed);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat shortDateFormat = new SimpleDateFormat("HH:mm:ss");

            Date startTime = simpleDateFormat.parse(channelSpeedEchartsVO.getStartTime());
            long endMillis = System.currentTimeMillis();
            if (StrUtil.isNotBlank(channelSpeedEchartsVO.getEndTime())) {
                Date endTime = simpleDateFormat.parse(channelSpeedEchartsVO.getEndTime());
                endMillis = endTime.getTime();
            }
            Date endTime = new Date(endMillis);

            List<String> timeList = new LinkedList<>();
            List<Integer> submitList = new LinkedList<>();
            List<Integer> reportTotal = new LinkedList<>();
            List<Integer> reportSuccessList = new LinkedList<>();
            List<Integer> reportFailList = new LinkedList<>();

            Calendar instance = Calendar.getInstance();
            instance.setTime(startTime);
            // Walks the range one second at a time and looks each second up by its HH:mm:ss text
            // in all three maps, so the maps must use that key form to match. Seconds with no data
            // in any series are skipped, so the x axis holds only seconds that have data. The
            // do-while runs at least once, even if start is not before end.
            do {
                String time = shortDateFormat.format(instance.getTime());
                Integer submitData = monitorDataMap.get(time);
                Integer reportSuccessData = reportSuccessDataMap.get(time);
                Integer reportFailData = reportFailDataMap.get(time);
                if (submitData == null && reportSuccessData == null && reportFailData == null) {
                    // In a do-while, continue jumps straight to the condition. The calendar must
                    // therefore be advanced here, or the loop would repeat the same second
                    // forever.
                    instance.add(Calendar.SECOND, 1);
                    continue;
                }
                timeList.add(time);
                // The report total comes from the util's getSumValue of success and fail. The
                // other three series record a missing value as 0.
                reportTotal.add(SmsCollectionUtil.getInstance().getSumValue(reportSuccessData, reportFailData));
                submitList.add(submitData == null ? 0 : submitData);
                reportSuccessList.add(reportSuccessData == null ? 0 : reportSuccessData);
                reportFailList.add(reportFailData == null ? 0 : reportFailData);
                instance.add(Calendar.SECOND, 1);
            } while (instance.getTime().before(endTime));

            // Both chart parts share the same time list object as their x axis.
            ChannelSpeedResult channelSpeedResult = new ChannelSpeedResult();
            ChannelSpeedResult.Speed speedData = new ChannelSpeedResult.Speed();
            speedData.setXdata(timeList);
            speedData.setSubmitList(submitList);
            speedData.setReportList(reportTotal);
            channelSpeedResult.setSpeed(speedData);

            ChannelSpeedResult.Report reportData = new ChannelSpeedResult.Report();
            reportData.setXdata(timeList);
            reportData.setSuccess(reportSuccessList);
            reportData.setFail(reportFailList);
            channelSpeedResult.setReport(reportData);
            return channelSpeedResult;
        } catch (Exception e) {
            throw new ServiceException(500, "查询数据异常");
        }
    }

    @Override
    public ChannelSpeedResult getChannelTotalSpeedEchartsData(ChannelSpeedEchartsVO channelSpeedEchartsVO) {
        ChannelSpeedResult channelSpeedResult = new ChannelSpeedResult();
        ChannelSpeedResult.Speed speedDO = new ChannelSpeedResult.Speed();
        // Unlike the per-second chart, this one does no time validation and uses the monitor rows'
        // own time strings as the x axis.
        List<ChannelSendSpeedDO> data = monitorMapper.listSpChannelSpeed(channelSpeedEchartsVO);
        if (CollectionUtil.isEmpty(data)) {
            speedDO.setXdata(Collections.emptyList());
            speedDO.setSubmitList(Collections.emptyList());
            speedDO.setReportList(Collections.emptyList());
        } else {
            List<String> xdata = new ArrayList<>();
            List<Integer> submitList = new ArrayList<>();
            List<Integer> reportList = new ArrayList<>();
            Map<String, Map<Integer, Integer>> timeDataMap = new LinkedHashMap<>();

            // Groups rows by monitor time in first-seen order. Type 0 feeds the submit series and
            // type 1 the report series; a later row with the same time and type overwrites the
            // earlier one, and a missing type shows as 0. Rows (t1,0,8), (t1,1,6) and (t2,0,4)
            // give x [t1,t2], submit [8,4] and report [6,0].
            for (ChannelSendSpeedDO monitorData : data) {
                String monitorTime = monitorData.getMonitorTime();
                int speed = monitorData.getSpeed();
                int type = monitorData.getType();
                timeDataMap.putIfAbsent(monitorTime, new HashMap<>());
                timeDataMap.get(monitorTime).put(type, speed);
            }

            for (Map.Entry<String, Map<Integer, Integer>> entry : timeDataMap.entrySet()) {
                String monitorTime = entry.getKey();
                Map<Integer, Integer> speedData = entry.getValue();
                xdata.add(monitorTime);
                submitList.add(speedData.getOrDefault(0, 0));
                reportList.add(speedData.getOrDefault(1, 0));
            }

            speedDO.setXdata(xdata);
            speedDO.setSubmitList(submitList);
            speedDO.setReportList(reportList);
        }
        channelSpeedResult.setSpeed(speedDO);
        return channelSpeedResult;
    }

    private void supplementChannelInfoOtype(SpChannelConfigDO channel, Map<String, String> simpleChanneGroupMap, int otype,
                                            Table<String, String, String> simpleChannelMap) {
        // Takes the group path only when the fill util says this otype should use a group and the
        // channel's isOpenChannelGroup is "1". Otherwise it uses the per-otype channel label from
        // the batch table. A blank result is written as an empty string.
        ChannelConfigFillUtil channelConfigFillUtil = new ChannelConfigFillUtil();
        if (channelConfigFillUtil.isFillChannelGroup(channel, otype) &&
                "1".equals(channel.getIsOpenChannelGroup())) {
            String groupId = channelConfigFillUtil.getChannelGroupId(channel, otype).orElse("");
            // Only the first id of a comma list is used: "12,15" gives "12", and the label stored
            // under "g12". An empty id splits to [""], which is blank, and "," splits to no
            // elements, so both cases set "". A first id with no group label sets whatever the map
            // lookup returns, which is null.
            String pdId = groupId.split(",").length == 0 ? "" : groupId.split(",")[0];
            if (StrUtil.isBlank(pdId)) {
                channelConfigFillUtil.setChannelValue(channel, otype, "");
                return;
            }
            String groupName = simpleChanneGroupMap.get("g" + pdId);
            channelConfigFillUtil.setChannelValue(channel, otype, groupName);
        } else {
            String channelName = simpleChannelMap.get(channel.getId(), String.valueOf(otype));
            if (StrUtil.isBlank(channelName)) {
                channelConfigFillUtil.setChannelValue(channel, otype, "");
                return;
            }
            channelConfigFillUtil.setChannelValue(channel, otype, channelName);
        }
    }

    private void supplementAllChannel(SpChannelConfigDO channel, Map<String, String> simpleChanneGroupMap,
                                      Table<String, String, String> simpleChannelMap) {
        // Fills otypes 1, 2 and 3 in turn, each independently of the others.
        this.supplementChannelInfoOtype(channel, simpleChanneGroupMap, 1, simpleChannelMap);
        this.supplementChannelInfoOtype(channel, simpleChanneGroupMap, 2, simpleChannelMap);
        this.supplementChannelInfoOtype(channel, simpleChanneGroupMap, 3, simpleChannelMap);
    }

    @Override
    @Pageable(value = MmsChannelGroupTable.class, orderByIfNullDefaultField = "id", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<MmsChannelGroupTable> listPageChannelVideoGroupList(Page<MmsChannelGroupTable> page, ChannelGroupQueryVO queryVO) {
        return baseMapper.listPageChannelVideoGroupList(page, queryVO);
    }

    @Override
    public MmsChannelGroupTable getChannelVideoGroupDetail(Integer channelGroupId) {
        return baseMapper.getChannelVideoGroupDetail(channelGroupId);
    }

    @Override
    public void saveChannelVideoGroup(ChannelGroupAddVO channelGroupAddVO) {
        // Uses the same create-or-update rule as saveChannelGroup, but against the MMS group
        // mapper methods.
        Integer id = channelGroupAddVO.getId();
        int state;
        if (id == null) {
            state = baseMapper.addChannelVideoGroup(channelGroupAddVO);
            log.info("新增彩信通道组,id:{},配置:{}", id, channelGroupAddVO);
        } else {
            state = baseMapper.updateChannelVideoGroup(channelGroupAddVO);
            log.info("修改彩信通道组,id:{},配置:{}", id, channelGroupAddVO);
        }
        if (state == 0) {
            throw new ServiceException(DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    public void deleteChannelVideoGroup(Integer channelGroupId) {
        Integer state = baseMapper.updateChannelVideoGroupStatus(channelGroupId);
        log.info("删除彩信通道组,id:{}", channelGroupId);
        if (state == 0) {
            throw new ServiceException(DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveCmppChannelConfig(CmppChannelConfigSaveReqVO vo) {
        // The protocol type is required, and 4 is refused here with a message pointing to the HTTP
        // channel list. Name and access number must be non-blank.
        if (vo.getProtocolType() == null) {
            throw new ServiceException(400, "协议类型不能为空");
        }
        if (Integer.valueOf(4).equals(vo.getProtocolType())) {
            throw new ServiceException(400, "HTTP 通道请在 HTTP 通道列表中维护");
        }
        if (StrUtil.isBlank(vo.getName()) || StrUtil.isBlank(vo.getAccessNumber())) {
            throw new ServiceException(400, "网关名称、接入号不能为空");
        }

        // A non-blank fee terminal id forces fee user type 3. A null connection speed becomes ""
        // and a null window size becomes 5000 before either row is built, so inserts and updates
        // see the same defaults.
        if (StrUtil.isNotBlank(vo.getFeeTerminalId())) {
            vo.setFeeUsertype(3);
        }
        if (vo.getConnSpeed() == null) {
            vo.setConnSpeed("");
        }
        if (vo.getWindowSize() == null) {
            vo.setWindowSize(5000);
        }

        int uni = vo.getIsSupportUnicom() != null ? vo.getIsSupportUnicom() : 0;
        int mob = vo.getIsSupportMobile() != null ? vo.getIsSupportMobile() : 0;
        int tel = vo.getIsSupportTelecom() != null ? vo.getIsSupportTelecom() : 0;
        int inter = vo.getIsSupportInternational() != null ? vo.getIsSupportInternational() : 0;

        // A null or non-positive id means create; anything else updates the channel with that id.
        boolean isNew = vo.getId() == null || vo.getId() <= 0L;

        if (isNew) {
            // A new channel is refused when a carrier row already has the same IP, login name and
            // port, with nulls compared as empty text. Updates skip this check.
            long dup = smsCarrierChannelInfoMapper.selectCount(Wrappers.lambdaQuery(SmsCarrierChannelInfoTable.class)
                    .eq(SmsCarrierChannelInfoTable::getIp, StrUtil.nullToEmpty(vo.getIp()))
                    .eq(SmsCarrierChannelInfoTable::getLoginName, StrUtil.nullToEmpty(vo.getLoginName()))
                    .eq(SmsCarrierChannelInfoTable::getPort, StrUtil.nullToEmpty(vo.getPort())));
            if (dup > 0) {
                throw new ServiceException(400, "新增失败,IP、端口和登陆用户名不能重复！");
            }

            SmsSendChannelInfoTable main = new SmsSendChannelInfoTable();
            main.setChannelName(vo.getName());
            main.setStatus("1");
            main.setIsSupportUnicom(uni);
            main.setIsSupportMobile(mob);
            main.setIsSupportTelecom(tel);
            main.setIsSupportInternational(inter);
            main.setMobilePrefix(vo.getAccessNumber());
            main.setUnicomPrefix(vo.getAccessNumber());
            main.setTelecomPrefix(vo.getAccessNumber());
            main.setProtocolType(vo.getProtocolType());
            applyPaUrlAndPmId(main, vo);
            main.setAccessKey(vo.getAccessKey());
            main.setHttpResponse(vo.getHttpResponse());
            main.setBatchsize(vo.getBatchSize());
            main.setSpid(vo.getSpId());
            if (vo.getMaxExpand() != null) {
                main.setMaxExpand(String.valueOf(vo.getMaxExpand()));
            }
            main.setIsOnlyExpand(vo.getIsOnlyExpand());
            main.setServerId(vo.getServerId());
            main.setMmsContentFormat(vo.getMmsContentFormat());
            main.setConnectStatus(0);
            main.setType(0);
            // The main row is saved first so that its generated id can become the carrier row's
            // id, which ties the two rows one to one.
            if (!this.save(main)) {
                throw new ServiceException(DATA_BASE_SAVE_FAIL);
            }

            SmsCarrierChannelInfoTable carrier = buildCarrierRow(vo, main.getId());
            if (smsCarrierChannelInfoMapper.insert(carrier) <= 0) {
                throw new ServiceException(DATA_BASE_SAVE_FAIL);
            }

            // Status was set to "1" just above, so every new gateway channel is pushed to the
            // gateway. A push failure throws, and the transaction rolls back both inserts.
            if ("1".equals(main.getStatus())) {
                SmsSendChannelDO detail = baseMapper.getChannelDetailById(String.valueOf(main.getId()));
                doPaInitUpdate(detail);
            }
        } else {
            Long id = vo.getId();
            // The old row is read before the update, so the push decision uses the status the
            // channel had before this save.
            SmsSendChannelInfoTable oldMain = this.getById(id);
            SmsSendChannelInfoTable paHolder = new SmsSendChannelInfoTable();
            // A fresh holder receives the PA URL and pmId. When the form gives no PA URL and no
            // protocol, or the pmId config is blank or not a number, the update therefore writes
            // null to that column.
            applyPaUrlAndPmId(paHolder, vo);

            // Explicit column sets write each listed value, null included, so fields left empty in
            // the form are cleared. Columns not listed, such as status and prices, are kept.
            LambdaUpdateWrapper<SmsSendChannelInfoTable> uw = Wrappers.lambdaUpdate();
            uw.eq(SmsSendChannelInfoTable::getId, id);
            uw.set(SmsSendChannelInfoTable::getChannelName, vo.getName());
            uw.set(SmsSendChannelInfoTable::getIsSupportUnicom, uni);
            uw.set(SmsSendChannelInfoTable::getIsSupportMobile, mob);
            uw.set(SmsSendChannelInfoTable::getIsSupportTelecom, tel);
            uw.set(SmsSendChannelInfoTable::getIsSupportInternational, inter);
            uw.set(SmsSendChannelInfoTable::getMobilePrefix, vo.getAccessNumber());
            uw.set(SmsSendChannelInfoTable::getUnicomPrefix, vo.getAccessNumber());
            uw.set(SmsSendChannelInfoTable::getTelecomPrefix, vo.getAccessNumber());
            uw.set(SmsSendChannelInfoTable::getProtocolType, vo.getProtocolType());
            uw.set(SmsSendChannelInfoTable::getPaUrl, paHolder.getPaUrl());
            uw.set(SmsSendChannelInfoTable::getPmId, paHolder.getPmId());
            uw.set(SmsSendChannelInfoTable::getAccessKey, vo.getAccessKey());
            uw.set(SmsSendChannelInfoTable::getHttpResponse, vo.getHttpResponse());
            uw.set(SmsSendChannelInfoTable::getBatchsize, vo.getBatchSize());
            uw.set(SmsSendChannelInfoTable::getSpid, vo.getSpId());
            uw.set(SmsSendChannelInfoTable::getMaxExpand, vo.getMaxExpand() != null ? String.valueOf(vo.getMaxExpand()) : null);
            uw.set(SmsSendChannelInfoTable::getIsOnlyExpand, vo.getIsOnlyExpand());
            uw.set(SmsSendChannelInfoTable::getServerId, vo.getServerId());
            uw.set(SmsSendChannelInfoTable::getMmsContentFormat, vo.getMmsContentFormat());
            if (!this.update(uw)) {
                throw new ServiceException(DATA_BASE_SAVE_FAIL);
            }

            // The carrier row shares the channel id. The password is set only when non-blank, so
            // leaving it empty keeps the stored one. Zero affected rows, for example when no
            // carrier row exists for this id, fail the whole save.
            LambdaUpdateWrapper<SmsCarrierChannelInfoTable> cw = Wrappers.lambdaUpdate();
            cw.eq(SmsCarrierChannelInfoTable::getId, id);
            cw.set(SmsCarrierChannelInfoTable::getCarrier, vo.getProtocolType());
            cw.set(SmsCarrierChannelInfoTable::getName, vo.getName());
            cw.set(SmsCarrierChannelInfoTable::getLoginName, vo.getLoginName());
            cw.set(SmsCarrierChannelInfoTable::getAccessNumber, vo.getAccessNumber());
            cw.set(SmsCarrierChannelInfoTable::getIp, vo.getIp());
            cw.set(SmsCarrierChannelInfoTable::getPort, vo.getPort());
            cw.set(SmsCarrierChannelInfoTable::getServiceId, vo.getServiceId());
            cw.set(SmsCarrierChannelInfoTable::getCarrierSpId, vo.getCarrierSpId());
            cw.set(SmsCarrierChannelInfoTable::getFeeType, vo.getFeeType());
            cw.set(SmsCarrierChannelInfoTable::getFeeCode, vo.getFeeCode());
            cw.set(SmsCarrierChannelInfoTable::getVersion, vo.getVersion());
            cw.set(SmsCarrierChannelInfoTable::getCarrierSpeed, vo.getCarrierSpeed());
            cw.set(SmsCarrierChannelInfoTable::getSocketConn, vo.getSocketConn());
            cw.set(SmsCarrierChannelInfoTable::getSrcNoteId, vo.getSrcNoteId());
            cw.set(SmsCarrierChannelInfoTable::getLocalListenPort, vo.getLocalListenPort());
            cw.set(SmsCarrierChannelInfoTable::getFeeTerminalId, vo.getFeeTerminalId());
            cw.set(SmsCarrierChannelInfoTable::getFeeUsertype, vo.getFeeUsertype());
            cw.set(SmsCarrierChannelInfoTable::getConnSpeed, vo.getConnSpeed());
            cw.set(SmsCarrierChannelInfoTable::getOverspeedResend, vo.getOverSpeedResend());
            cw.set(SmsCarrierChannelInfoTable::getWindowSize, vo.getWindowSize());
            cw.set(SmsCarrierChannelInfoTable::getWindowSizeFlag, vo.getWindowSizeFlag() != null ? String.valueOf(vo.getWindowSizeFlag()) : "0");
            cw.set(SmsCarrierChannelInfoTable::getSignflag, vo.getSignFlag());
            if (StrUtil.isNotBlank(vo.getPassword())) {
                cw.set(SmsCarrierChannelInfoTable::getPassword, vo.getPassword());
            }
            if (smsCarrierChannelInfoMapper.update(null, cw) <= 0) {
                throw new ServiceException(DATA_BASE_SAVE_FAIL);
            }

            // The update time is bumped after both rows are written.
            baseMapper.updateChannelUpdateTime(id);
            // Only a channel that was enabled before the save has its new config pushed. A push
            // failure rolls back both updates.
            if (oldMain != null && "1".equals(oldMain.getStatus())) {
                SmsSendChannelDO detail = baseMapper.getChannelDetailById(String.valueOf(id));
                doPaInitUpdate(detail);
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveCmppChannelBaseInfo(CmppChannelBaseInfoSaveReqVO vo) {
        // Writes the channel's price, location, supplier, sign port and description columns as
        // given, nulls included, then bumps its update time. An id that matches no row fails the
        // update and raises the save-failure error.
        LambdaUpdateWrapper<SmsSendChannelInfoTable> uw = Wrappers.lambdaUpdate();
        uw.eq(SmsSendChannelInfoTable::getId, vo.getId());
        uw.set(SmsSendChannelInfoTable::getPrice, vo.getPrice());
        uw.set(SmsSendChannelInfoTable::getProvinceNetPrice, vo.getProvinceNetPrice());
        uw.set(SmsSendChannelInfoTable::getProvince, vo.getProvince());
        uw.set(SmsSendChannelInfoTable::getAutoExtend, vo.getAutoExtend());
        uw.set(SmsSendChannelInfoTable::getSupplierId, vo.getSupplierId());
        uw.set(SmsSendChannelInfoTable::getProGroupPriceId, vo.getProGroupPriceId());
        uw.set(SmsSendChannelInfoTable::getAccessProvince, vo.getAccessProvince());
        uw.set(SmsSendChannelInfoTable::getAccessCity, vo.getAccessCity());
        uw.set(SmsSendChannelInfoTable::getAccessCompany, vo.getAccessCompany());
        uw.set(SmsSendChannelInfoTable::getSignPort, vo.getSignPort());
        uw.set(SmsSendChannelInfoTable::getDesc, vo.getDesc());
        if (!this.update(uw)) {
            throw new ServiceException(DATA_BASE_SAVE_FAIL);
        }
        baseMapper.updateChannelUpdateTime(vo.getId());
    }

    private void applyPaUrlAndPmId(SmsSendChannelInfoTable main, CmppChannelConfigSaveReqVO vo) {
        Integer pt = vo.getProtocolType();
        // A PA URL given in the form wins. Otherwise the URL comes from system config by protocol:
        // 1 reads paUnicomURL, 2 paMobileURL, 3 and 20 paTelecomURL, 5 paInternationalConfigURL,
        // and any other protocol gets "". With neither a URL nor a protocol, the field is left
        // untouched.
        if (StrUtil.isNotBlank(vo.getPaUrl())) {
            main.setPaUrl(vo.getPaUrl());
        } else if (pt != null) {
            String paUrl;
            switch (pt) {
                case 1:
                    paUrl = channelConfigOrEmpty("paUnicomURL");
                    break;
                case 2:
                    paUrl = channelConfigOrEmpty("paMobileURL");
                    break;
                case 20:
                case 3:
                    paUrl = channelConfigOrEmpty("paTelecomURL");
                    break;
                case 5:
                    paUrl = channelConfigOrEmpty("paInternationalConfigURL");
                    break;
                default:
                    paUrl = "";
                    break;
            }
            main.setPaUrl(paUrl);
        }

        String pmStr;
        // Protocol 4 reads the pmId from Http_pmId; every other protocol, null included, reads
        // UnicomMobileTelecom_pmId. A blank or non-numeric value leaves pmId as it was.
        if (pt != null && pt == 4) {
            pmStr = systemConfigService.getSystemConfigValueByKey("Http_pmId");
        } else {
            pmStr = systemConfigService.getSystemConfigValueByKey("UnicomMobileTelecom_pmId");
        }
        if (StrUtil.isNotBlank(pmStr)) {
            try {
                main.setPmId(Integer.parseInt(pmStr.trim()));
            } catch (Exception ignored) {
                // pmId 保持不变
            }
        }
    }

    /**
     * Turns a missing config value into "", so the PA URL taken from config is never null.
     */
    private String channelConfigOrEmpty(String key) {
        String v = systemConfigService.getSystemConfigValueByKey(key);
        return v == null ? "" : v;
    }

    private SmsCarrierChannelInfoTable buildCarrierRow(CmppChannelConfigSaveReqVO vo, Long id) {
        // The carrier row takes the main row's id. Its sign is empty, its status is 1, and a null
        // window size flag becomes "0", the same default the update path uses.
        SmsCarrierChannelInfoTable c = new SmsCarrierChannelInfoTable();
        c.setId(id);
        c.setCarrier(vo.getProtocolType());
        c.setName(vo.getName());
        c.setLoginName(vo.getLoginName());
        c.setPassword(vo.getPassword());
        c.setAccessNumber(vo.getAccessNumber());
        c.setIp(vo.getIp());
        c.setPort(vo.getPort());
        c.setServiceId(vo.getServiceId());
        c.setCarrierSpId(vo.getCarrierSpId());
        c.setFeeType(vo.getFeeType());
        c.setFeeCode(vo.getFeeCode());
        c.setVersion(vo.getVersion());
        c.setCarrierSpeed(vo.getCarrierSpeed());
        c.setSocketConn(vo.getSocketConn());
        c.setSrcNoteId(vo.getSrcNoteId());
        c.setLocalListenPort(vo.getLocalListenPort());
        c.setCarrierSpSign("");
        c.setStatus(1);
        c.setSignflag(vo.getSignFlag());
        c.setFeeTerminalId(vo.getFeeTerminalId());
        c.setFeeUsertype(vo.getFeeUsertype());
        c.setConnSpeed(vo.getConnSpeed());
        c.setOverspeedResend(vo.getOverSpeedResend());
        c.setWindowSize(vo.getWindowSize());
        c.setWindowSizeFlag(vo.getWindowSizeFlag() != null ? String.valueOf(vo.getWindowSizeFlag()) : "0");
        return c;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateChannelStatus(Long channelId, Integer status) {
        if (channelId == null) {
            throw new ServiceException(400, "通道ID不能为空");
        }
        // Only 0 and 1 are accepted, and the status is stored as their text.
        if (status == null || (status != 0 && status != 1)) {
            throw new ServiceException(400, "status 仅支持 0/1");
        }
        // The detail is read before the status change and drives the gateway call: 1 pushes the
        // config and 0 removes it. A gateway failure throws and rolls back the status change. A
        // missing channel fails the update before any call is made.
        SmsSendChannelDO detail = baseMapper.getChannelDetailById(String.valueOf(channelId));
        LambdaUpdateWrapper<SmsSendChannelInfoTable> uw = Wrappers.lambdaUpdate();
        uw.eq(SmsSendChannelInfoTable::getId, channelId);
        uw.set(SmsSendChannelInfoTable::getStatus, String.valueOf(status));
        if (!this.update(uw)) {
            throw new ServiceException(DATA_BASE_SAVE_FAIL);
        }
        baseMapper.updateChannelUpdateTime(channelId);
        if (detail != null) {
            if (status == 1) {
                doPaInitUpdate(detail);
            } else {
                doPaInitRemove(detail);
            }
        }
    }

    private void doPaInitUpdate(SmsSendChannelDO channel) {
        if (channel == null) {
            return;
        }
        // Only protocols 1, 2, 3, 5 and 20 are pushed. Null, 4 and any other protocol return
        // without a call.
        Integer protocol = channel.getProtocolType();
        if (protocol == null || protocol == 4) {
            return;
        }
        if (protocol != 1 && protocol != 2 && protocol != 3 && protocol != 5 && protocol != 20) {
            return;
        }
        // Posts type "update" with the channel JSON to the gateway. The call counts as successful
        // only if the reply contains "result=0" or "result=7"; otherwise a 500 error is thrown.
        String url = buildPaInitUrl(channel.getServerId());
        Map<String, Object> params = new HashMap<>();
        params.put("type", "update");
        params.put("json", buildPaInitJson(channel));
        String result;
        try {
            result = HttpClientUtil.post(url, params);
        } catch (Exception e) {
            throw new ServiceException(500, "网关配置下发失败:" + e.getMessage());
        }
        if (StrUtil.isBlank(result) || (!result.contains("result=0") && !result.contains("result=7"))) {
            throw new ServiceException(500, "网关配置下发失败,返回:" + result);
        }
    }

    /**
     * Works like doPaInitUpdate, with the same protocol filter and success rule, but posts type
     * "rm" with only the channel id.
     */
    private void doPaInitRemove(SmsSendChannelDO channel) {
        if (channel == null) {
            return;
        }
        Integer protocol = channel.getProtocolType();
        if (protocol == null || protocol == 4) {
            return;
        }
        if (protocol != 1 && protocol != 2 && protocol != 3 && protocol != 5 && protocol != 20) {
            return;
        }
        String url = buildPaInitUrl(channel.getServerId());
        Map<String, Object> params = new HashMap<>();
        params.put("type", "rm");
        params.put("channelId", String.valueOf(channel.getId()));
        String result;
        try {
            result = HttpClientUtil.post(url, params);
        } catch (Exception e) {
            throw new ServiceException(500, "网关配置移除失败:" + e.getMessage());
        }
        if (StrUtil.isBlank(result) || (!result.contains("result=0") && !result.contains("result=7"))) {
            throw new ServiceException(500, "网关配置移除失败,返回:" + result);
        }
    }

    private String buildPaInitUrl(String serverId) {
        // The gateway host is the part of serverId after its first comma, so "7,gw-host" gives
        // gw-host. Without a comma, or with a blank host, the cmpp_ip config is used, and if that
        // is also blank a 500 error stops the call. The port comes from paPort and defaults to
        // 6002, so the example targets gw-host, port 6002, path /pa/init.
        String ip = "";
        if (StrUtil.isNotBlank(serverId) && serverId.contains(",")) {
            String[] split = serverId.split(",", 2);
            if (split.length == 2) {
                ip = split[1];
            }
        }
        if (StrUtil.isBlank(ip)) {
            ip = systemConfigService.getSystemConfigValueByKey("cmpp_ip");
        }
        if (StrUtil.isBlank(ip)) {
            throw new ServiceException(500, "网关IP未配置(systemConfig: cmpp_ip / server_id)");
        }
        String paPort = systemConfigService.getSystemConfigValueByKey("paPort");
        if (StrUtil.isBlank(paPort)) {
            paPort = "6002";
        }
        return "http://" + ip + ":" + paPort + "/pa/init";
    }

    private String buildPaInitJson(SmsSendChannelDO channel) {
        // Builds the payload from the channel detail; because it is a HashMap, the key order in
        // the JSON is not fixed. The port text is parsed to an int and falls back to 0 when blank
        // or not a number. socketNum defaults to "1" when blank and src_note_id to "1" when null.
        // The carrier sign is sent under both "sign" and "carrier_sp_sign".
        Map<String, Object> json = new HashMap<>();
        json.put("accessNumber", channel.getAccessNumber());
        json.put("channelId", String.valueOf(channel.getId()));
        json.put("corpId", channel.getCarrierSpId());
        json.put("fee", channel.getFeeCode());
        json.put("feeType", channel.getFeeType());
        json.put("ip", channel.getIp());
        json.put("login", channel.getLoginName());
        json.put("password", channel.getPassword());
        int port = 0;
        if (StrUtil.isNotBlank(channel.getPort())) {
            try {
                port = Integer.parseInt(channel.getPort());
            } catch (Exception ignore) {
                // keep 0
            }
        }
        json.put("port", port);
        json.put("sendSpeed", channel.getCarrierSpeed());
        json.put("serviceType", channel.getServiceId());
        json.put("sign", channel.getCarrierSpSign());
        json.put("socketNum", StrUtil.blankToDefault(channel.getSocketConn(), "1"));
        json.put("version", channel.getVersion());
        json.put("serverPort", channel.getLocalListenPort());
        json.put("type", channel.getProtocolType());
        json.put("signflag", channel.getSignFlag());
        json.put("carrier_sp_sign", channel.getCarrierSpSign());
        json.put("is_only_expand", channel.getIsOnlyExpand());
        json.put("fee_terminal_id", channel.getFeeTerminalId());
        json.put("fee_usertype", channel.getFeeUsertype());
        json.put("conn_speed", channel.getConnSpeed());
        json.put("overspeed_resend", channel.getOverSpeedResend());
        json.put("server_id", channel.getServerId());
        json.put("src_note_id", channel.getSrcNoteId() == null ? "1" : channel.getSrcNoteId());
        json.put("windowSize", channel.getWindowSize());
        json.put("windowSizeFlag", channel.getWindowSizeFlag());
        return JSONObject.toJSONString(json);
    }

    /**
     * All four price fields and the province net price go through normalizePrice, so blanks become
     * "0". The province becomes "" when null.
     */
    private void normalizeChannelPriceFields(ChannelPriceAddVO vo) {
        vo.setChannelPrice(normalizePrice(vo.getChannelPrice()));
        vo.setUnicomPrice(normalizePrice(vo.getUnicomPrice()));
        vo.setMobilePrice(normalizePrice(vo.getMobilePrice()));
        vo.setTelecomPrice(normalizePrice(vo.getTelecomPrice()));
        vo.setProvinceNetPrice(normalizePrice(vo.getProvinceNetPrice()));
        vo.setProvince(StrUtil.nullToEmpty(vo.getProvince()));
    }

    /**
     * Blank input gives "0". Otherwise the trimmed text is parsed as a decimal, negatives are
     * refused, and trailing zeros are stripped in plain notation: " 0.0500 " gives "0.05" and
     * "10.00" gives "10". Text that is not a number raises "价格格式不正确".
     */
    private String normalizePrice(String price) {
        if (StrUtil.isBlank(price)) {
            return "0";
        }
        String p = price.trim();
        try {
            BigDecimal decimal = new BigDecimal(p);
            if (decimal.signum() < 0) {
                throw new ServiceException(400, "价格不能为负数");
            }
            return decimal.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            throw new ServiceException(400, "价格格式不正确");
        }
    }

    /**
     * An MMS price updates only the MMS channel price and returns. Otherwise the channel price,
     * province net price and province are written, then the per-carrier row is upserted. With
     * isOtype 1 that row gets the three carrier prices; otherwise all three get the single channel
     * price, so 0.04 becomes 0.04/0.04/0.04.
     */
    private void applyChannelPriceToCurrent(ChannelPriceAddVO vo) {
        if (vo.getIsMmsPrice() != null && vo.getIsMmsPrice() == 1) {
            baseMapper.updateMmsChannelPriceByChannelid(vo.getChannelId(), vo.getChannelPrice());
            return;
        }
        baseMapper.updateChannelPriceByChannelid(vo.getChannelId(), vo.getChannelPrice(), vo.getProvinceNetPrice(), vo.getProvince());
        if (vo.getIsOtype() != null && vo.getIsOtype() == 1) {
            baseMapper.upsertChannelOtypePrice(vo.getChannelId(), vo.getUnicomPrice(), vo.getMobilePrice(), vo.getTelecomPrice());
        } else {
            baseMapper.upsertChannelOtypePrice(vo.getChannelId(), vo.getChannelPrice(), vo.getChannelPrice(), vo.getChannelPrice());
        }
    }

}
