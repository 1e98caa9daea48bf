/*
 * Loads, saves and checks the per-account (sp) carrier routing settings behind an edit page, and
 * sends test SMS through an HTTP send endpoint. Routing is stored as comma-joined strings:
 * "channelId,prefix,suffix" per carrier and "groupId,suffix" per carrier group.
 * spChannelParamsConvertTable builds these strings on save, and getEditSpChannelConfig splits them
 * back on load. On load, fillLegacySpChannelConfig then fills any gaps from the sp info row and
 * the per-operator channel rows. Saving writes the routing row, the per-operator channel rows, the
 * sp info number columns and the otype limit, and deletes related Redis keys. Operator type codes
 * used throughout are 1 unicom, 2 mobile, 3 telecom and 4 international.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.tornevia.admin.controller.vo.HttpChannelTestVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsStringVO;
import cn.tornevia.admin.controller.vo.SmsChannelQueryVO;
import cn.tornevia.admin.controller.vo.SpChannelConfigPreLoadVO;
import cn.tornevia.admin.controller.vo.SpChannelEditConfigVO;
import cn.tornevia.admin.dto.FourOtypeChannelPrice;
import cn.tornevia.admin.dto.SmsApiSettingDO;
import cn.tornevia.admin.dto.SpChannelExtendRepeatCheckResultDO;
import cn.tornevia.admin.dto.SpUserBasicDO;
import cn.tornevia.admin.entity.ChannelConfig;
import cn.tornevia.admin.entity.InternationalCode;
import cn.tornevia.admin.entity.PaGroupConfig;
import cn.tornevia.admin.mapper.SpChannelConfigMapper;
import cn.tornevia.admin.mapper.SpInfoMapper;
import cn.tornevia.admin.service.InternationalService;
import cn.tornevia.admin.service.SpChannelConfigService;
import cn.tornevia.admin.table.SmsSpChannelConfigTable;
import cn.tornevia.admin.table.SmsSpInfoTable;
import cn.tornevia.admin.util.HttpClientUtil;
import cn.tornevia.admin.util.InterSmsUtil;
import cn.tornevia.admin.util.PredicateUtil;
import cn.tornevia.admin.util.SequeuesHandlerUtil;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Service
@Slf4j
@RequiredArgsConstructor
public class SpChannelConfigServiceImpl implements SpChannelConfigService {

    private final SpChannelConfigMapper spChannelConfigMapper;

    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redisTemplate;

    private final SpInfoMapper spInfoMapper;

    private final InternationalService internationalService;

    /**
     * Read once per instance from system config, falling back to the local default; every test SMS
     * request in httpChannelTest is posted to this address.
     */
    private final String SP_SEND_TEST_ADDR = SystemConfigPropertiesUtil.getString("sp_send_test_addr", "http://localhost:8513/sms/Api/ReturnJson/Send.do");


    /**
     * Builds the select options for the edit page: four channel lists, each filtered by one
     * carrier support flag, plus carrier group lists split by network.
     */
    @Override
    public SpChannelConfigPreLoadVO getSpChannelEditPreLoadData() {
        SpChannelConfigPreLoadVO spChannelConfigPreLoadVO = new SpChannelConfigPreLoadVO();
        // A fresh query object is made for each carrier so only one support flag is set per query;
        // reusing one object would carry the earlier flags into later queries.
        SmsChannelQueryVO smsChannelQueryVO = new SmsChannelQueryVO();
        smsChannelQueryVO.setIsSupportMobile(1);
        List<PageSelectOptionsStringVO> mobileChannels =  spChannelConfigMapper.getChannelPageSelectDataByOtype(smsChannelQueryVO);
        spChannelConfigPreLoadVO.setMobileChannels(mobileChannels);

        smsChannelQueryVO = new SmsChannelQueryVO();
        smsChannelQueryVO.setIsSupportUnicom(1);
        List<PageSelectOptionsStringVO> unicomChannels =  spChannelConfigMapper.getChannelPageSelectDataByOtype(smsChannelQueryVO);
        spChannelConfigPreLoadVO.setUnicomChannels(unicomChannels);

        smsChannelQueryVO = new SmsChannelQueryVO();
        smsChannelQueryVO.setIsSupportTelecom(1);
        List<PageSelectOptionsStringVO> telecomChannels =  spChannelConfigMapper.getChannelPageSelectDataByOtype(smsChannelQueryVO);
        spChannelConfigPreLoadVO.setTelecomChannels(telecomChannels);

        smsChannelQueryVO = new SmsChannelQueryVO();
        smsChannelQueryVO.setIsSupportInternational(1);
        List<PageSelectOptionsStringVO> interChannels =  spChannelConfigMapper.getChannelPageSelectDataByOtype(smsChannelQueryVO);
        spChannelConfigPreLoadVO.setInterChannels(interChannels);


        // All groups come back in one query and are split by network in setChannelGroupData.
        List<PaGroupConfig> allOtypeChannelGroupData = spChannelConfigMapper.getAllOtypeChannelGroupData();
        setChannelGroupData(allOtypeChannelGroupData, spChannelConfigPreLoadVO);

        return spChannelConfigPreLoadVO;
    }

    /**
     * Assembles the edit form for one sp from its price, its otype limit and the parsed routing
     * row, then fills gaps from legacy sources.
     */
    @Override
    public SpChannelEditConfigVO getEditSpChannelConfig(Integer spId) {
        SmsSpChannelConfigTable smsSpChannelConfig = spChannelConfigMapper.getEditSpChannelConfig(spId);
        Double spPrice = spChannelConfigMapper.getSpPrice(spId);
        SmsApiSettingDO apiSettingConfig = spInfoMapper.getApiSettingConfigBySpId(spId);

        // Read up front because both branches below pass it to fillLegacySpChannelConfig; it may
        // be null, which that method checks for.
        SmsSpInfoTable spInfo = spInfoMapper.selectById(spId);
        SpChannelEditConfigVO spChannelEditConfigVO = new SpChannelEditConfigVO();
        spChannelEditConfigVO.setSpId(spId);
        spChannelEditConfigVO.setSpPrice(spPrice);
        // A missing api setting row leaves otype null instead of failing.
        spChannelEditConfigVO.setOtype(apiSettingConfig == null ? null : apiSettingConfig.getOtypeLimit());

        // With no routing row yet, the form is built only from legacy sources, and grouping is
        // switched off.
        if (smsSpChannelConfig == null) {
            fillLegacySpChannelConfig(spId, spInfo, spChannelEditConfigVO);
            spChannelEditConfigVO.setUseGroup(0); // 默认不启用
            return spChannelEditConfigVO;
        }

//        第一步，常规sp通道路由设置
        spChannelEditConfigVO.setUseGroup(StrUtil.isNotBlank(smsSpChannelConfig.getType()) ? Integer.parseInt(smsSpChannelConfig.getType()) : 0);
        // useGroup comes from the row's type string and is 0 when that string is blank. Each
        // carrier value is "channelId,prefix,suffix". The split limit of 3 keeps any further
        // commas inside the suffix and keeps trailing empty parts, so "7,1069," gives id 7, prefix
        // "1069" and suffix "". A blank id part becomes a null channel id.
        String mobileConfig = smsSpChannelConfig.getMobile();
        if (StrUtil.isNotBlank(mobileConfig)) {
            String[] mobileConfigArray = mobileConfig.split(",", 3);
            spChannelEditConfigVO.setMobilePaId(StrUtil.isBlank(mobileConfigArray[0]) ? null : Integer.valueOf(mobileConfigArray[0]));
            spChannelEditConfigVO.setMobilePrefix(mobileConfigArray[1]);
            spChannelEditConfigVO.setMobileSuffix(mobileConfigArray[2]);
        }
        String unicomConfig = smsSpChannelConfig.getUnicom();
        if (StrUtil.isNotBlank(unicomConfig)) {
            String[] unicomConfigArray = unicomConfig.split(",", 3);
            spChannelEditConfigVO.setUnicomPaId(StrUtil.isBlank(unicomConfigArray[0]) ? null : Integer.valueOf(unicomConfigArray[0]));
            spChannelEditConfigVO.setUnicomPrefix(unicomConfigArray[1]);
            spChannelEditConfigVO.setUnicomSuffix(unicomConfigArray[2]);
        }
        String telecomConfig = smsSpChannelConfig.getTelecom();
        if (StrUtil.isNotBlank(telecomConfig)) {
            String[] telecomConfigArray = telecomConfig.split(",", 3);
            spChannelEditConfigVO.setTelecomPaId(StrUtil.isBlank(telecomConfigArray[0]) ? null : Integer.valueOf(telecomConfigArray[0]));
            spChannelEditConfigVO.setTelecomPrefix(telecomConfigArray[1]);
            spChannelEditConfigVO.setTelecomSuffix(telecomConfigArray[2]);
        }
        String internationalConfig = smsSpChannelConfig.getInternation();
        if (StrUtil.isNotBlank(internationalConfig)) {
            String[] internationalConfigArray = internationalConfig.split(",", 3);
            spChannelEditConfigVO.setInternationalPaId(StrUtil.isBlank(internationalConfigArray[0]) ? null : Integer.valueOf(internationalConfigArray[0]));
            spChannelEditConfigVO.setInternationalPrefix(internationalConfigArray[1]);
            spChannelEditConfigVO.setInternationalSuffix(internationalConfigArray[2]);
        }

//        第二步，通道组号码设置
        String mobileGroupConfig = smsSpChannelConfig.getMobileGroup();
        // Group values are "groupId,suffix", split at the first comma only; for example "12,34"
        // gives group 12 and suffix "34". International has no group setting.
        if (StrUtil.isNotBlank(mobileGroupConfig)) {
            String[] mobileGroupConfigArray = mobileGroupConfig.split(",", 2);
            spChannelEditConfigVO.setMobileGroupId(StrUtil.isBlank(mobileGroupConfigArray[0]) ? null : Integer.valueOf(mobileGroupConfigArray[0]));
            spChannelEditConfigVO.setMobileGroupSuffix(mobileGroupConfigArray[1]);
        }
        String unicomGroupConfig = smsSpChannelConfig.getUnicomGroup();
        if (StrUtil.isNotBlank(unicomGroupConfig)) {
            String[] unicomGroupConfigArray = unicomGroupConfig.split(",", 2);
            spChannelEditConfigVO.setUnicomGroupId(StrUtil.isBlank(unicomGroupConfigArray[0]) ? null : Integer.valueOf(unicomGroupConfigArray[0]));
            spChannelEditConfigVO.setUnicomGroupSuffix(unicomGroupConfigArray[1]);
        }
        String telecomGroupConfig = smsSpChannelConfig.getTelecomGroup();
        if (StrUtil.isNotBlank(telecomGroupConfig)) {
            String[] telecomGroupConfigArray = telecomGroupConfig.split(",", 2);
            spChannelEditConfigVO.setTelecomGroupId(StrUtil.isBlank(telecomGroupConfigArray[0]) ? null : Integer.valueOf(telecomGroupConfigArray[0]));
            spChannelEditConfigVO.setTelecomGroupSuffix(telecomGroupConfigArray[1]);
        }

        // Runs after parsing, so legacy values only fill fields that the routing row left blank or
        // null.
        fillLegacySpChannelConfig(spId, spInfo, spChannelEditConfigVO);

        return spChannelEditConfigVO;
    }

    /**
     * Fills the price of each carrier whose channel id the caller set. Carriers with a null id
     * keep whatever price the input already had, and the same object is returned.
     */
    @Override
    public FourOtypeChannelPrice getEveryOneChannelPrice(FourOtypeChannelPrice fourOtypeChannelPrice) {
        Integer mobilePaId = fourOtypeChannelPrice.getMobilePaId();
        if (mobilePaId != null) {
            String mobilePrice = spChannelConfigMapper.getChannelPriceById(mobilePaId);
            // The field name string must match a FourOtypeChannelPrice field, because the value is
            // set by reflection.
            validPriceAndSetValue(mobilePrice, mobilePaId, fourOtypeChannelPrice , "mobilePrice");
        }
        Integer unicomPaId = fourOtypeChannelPrice.getUnicomPaId();
        if (unicomPaId != null) {
            String unicomPrice = spChannelConfigMapper.getChannelPriceById(unicomPaId);
            validPriceAndSetValue(unicomPrice, unicomPaId, fourOtypeChannelPrice , "unicomPrice");
        }
        Integer telecomPaId = fourOtypeChannelPrice.getTelecomPaId();
        if (telecomPaId != null) {
            String telecomPrice = spChannelConfigMapper.getChannelPriceById(telecomPaId);
            validPriceAndSetValue(telecomPrice, telecomPaId, fourOtypeChannelPrice , "telecomPrice");
        }
        Integer interPaId = fourOtypeChannelPrice.getInterPaId();
        if (interPaId != null) {
            String interPrice = spChannelConfigMapper.getChannelPriceById(interPaId);
            validPriceAndSetValue(interPrice, interPaId, fourOtypeChannelPrice , "interPrice");
        }

        return fourOtypeChannelPrice;
    }

    /**
     * Persists the edit form in this order: the routing row, the cache keys of the old groups and
     * of the sp group config, the per-operator channel rows and sp info numbers, the sp caches,
     * and then the otype limit.
     */
    @Override
    public void saveSpChannelConfig(SpChannelEditConfigVO spChannelConfigVO) {
        SmsSpChannelConfigTable newSpChannelConfig = spChannelParamsConvertTable(spChannelConfigVO);
        Integer spId = spChannelConfigVO.getSpId();

        // The previous row is read before the update so the group ids it held can be used to clear
        // their cache keys.
        SmsSpChannelConfigTable oldSpChannelConfig = spChannelConfigMapper.getSpChannelConfigId(spId);
        if (oldSpChannelConfig == null) {
            spChannelConfigMapper.insertSpChannelConfig(newSpChannelConfig);
        } else {
            String unicomGroup = StrUtil.nullToEmpty(oldSpChannelConfig.getUnicomGroup());
            String mobileGroup = StrUtil.nullToEmpty(oldSpChannelConfig.getMobileGroup());
            String telecomGroup = StrUtil.nullToEmpty(oldSpChannelConfig.getTelecomGroup());
            // Only the group id part is kept. With limit -1, an empty stored value yields one
            // empty string, which the blank checks below skip. These are the old ids, so a group
            // newly chosen in this save has no key deleted here.
            String u = unicomGroup.split(",", -1)[0];
            String m = mobileGroup.split(",", -1)[0];
            String t = telecomGroup.split(",", -1)[0];
            // The row is updated only when it carries an sp id; the cache deletions below run
            // either way.
            if (oldSpChannelConfig.getSpId() != null) {
                newSpChannelConfig.setId(oldSpChannelConfig.getId());
                spChannelConfigMapper.updateSpChannelConfig(newSpChannelConfig);
            }
            if (StrUtil.isNotBlank(u)) {
                redisTemplate.delete("SpChannelGroupFirstConfig_" + u);
                log.info("delete unicom group id redis key:SpChannelGroupFirstConfig_{}", u);
            }
            if (StrUtil.isNotBlank(m)) {
                redisTemplate.delete("SpChannelGroupFirstConfig_" + m);
                log.info("delete mobile group id redis key:SpChannelGroupFirstConfig_{}", m);
            }
            if (StrUtil.isNotBlank(t)) {
                redisTemplate.delete("SpChannelGroupFirstConfig_" + t);
                log.info("delete telecom group id redis key:SpChannelGroupFirstConfig_{}", t);
            }
        }
        // Deleted on both the insert and the update path.
        redisTemplate.delete("SpChannelGroupConfig_" + spId);
        log.info("delete redis key:SpChannelGroupConfig_{}", spId);

        //赋值给sp info 表使用
        String mobile = newSpChannelConfig.getMobile();
        String unicom = newSpChannelConfig.getUnicom();
        String telecom = newSpChannelConfig.getTelecom();
        String internation = newSpChannelConfig.getInternation();
        // This object holds only the id and the number fields set by the calls below;
        // updateSpInfoOfChannelConfig then writes it.
        SmsSpInfoTable spInfo = new SmsSpInfoTable();
        spInfo.setId(spId);
        // 通道号码
        setOtypeChannelConfigAndUpdate(unicom, spId, spInfo, 1);
        // These calls, and the unicom call above, pass the operator type last. Each call upserts
        // that operator's channel row and fills the matching spInfo columns.
        setOtypeChannelConfigAndUpdate(mobile, spId, spInfo, 2);
        setOtypeChannelConfigAndUpdate(telecom, spId, spInfo, 3);
        setOtypeChannelConfigAndUpdate(internation, spId, spInfo, 4);

        // Runs once, after all four calls have filled spInfo.
        spChannelConfigMapper.updateSpInfoOfChannelConfig(spInfo);

        redisTemplate.delete("SpChannelConfig_" + spId);
        log.info("delete sp info redis key:SpChannelConfig_{}", spId);

        // The api cache key includes the main user name, so it is only deleted when that name is
        // found.
        String username = spChannelConfigMapper.getSpMainUserName(spId);
        if (StrUtil.isNotBlank(username)) {
            redisTemplate.delete("api_sp__" + spId + "_" + username);
        }
        // The update runs first. When it matches no row, a row is inserted if absent and the
        // update is repeated to write the limit.
        Integer updated = spChannelConfigMapper.updateSpApiSettingOtypeLimit(spId, spChannelConfigVO.getOtype());
        if (updated == 0) {
            spChannelConfigMapper.insertSpApiSettingOtypeLimitIfAbsent(spId, spChannelConfigVO.getOtype());
            spChannelConfigMapper.updateSpApiSettingOtypeLimit(spId, spChannelConfigVO.getOtype());
        }
    }

    /**
     * Reports per carrier whether the mapper finds a repeat of the combined number (prefix
     * followed by suffix) for this sp and operator type: 1 on a match, otherwise 0. International
     * is not checked.
     */
    @Override
    public SpChannelExtendRepeatCheckResultDO checkExtendRepeat(SpChannelEditConfigVO spChannelEditConfigVO) {
        SpChannelExtendRepeatCheckResultDO result = new SpChannelExtendRepeatCheckResultDO();
        Integer spId = spChannelEditConfigVO.getSpId();

        String mobileAccessNum = spChannelEditConfigVO.getMobilePrefix();
        String mobileExtendNum = spChannelEditConfigVO.getMobileSuffix();
        // Operator type 2 is mobile here, matching the codes used in
        // setOtypeChannelConfigAndUpdate.
        Integer mobileStatus = checkExtendRepeatOtype(mobileAccessNum, mobileExtendNum, spId, 2);
        result.setMobileStatus(mobileStatus);


        String unicomAccessNum = spChannelEditConfigVO.getUnicomPrefix();
        String unicomExtendNum = spChannelEditConfigVO.getUnicomSuffix();
        Integer unicomStatus = checkExtendRepeatOtype(unicomAccessNum, unicomExtendNum, spId, 1);
        result.setUnicomStatus(unicomStatus);

        String telecomAccessNum = spChannelEditConfigVO.getTelecomPrefix();
        String telecomExtendNum = spChannelEditConfigVO.getTelecomSuffix();
        Integer telecomStatus = checkExtendRepeatOtype(telecomAccessNum, telecomExtendNum, spId, 3);
        result.setTelecomStatus(telecomStatus);

        return result;
    }

    /**
     * Sends a test SMS as the sp's main user and returns the task ids of the accepted requests,
     * joined by commas.
     */
    @Override
    public String httpChannelTest(HttpChannelTestVO httpChannelTestVO) {

        SpUserBasicDO spBasicInfo = spInfoMapper.getSpBasicMainUserInfo(httpChannelTestVO.getSpId());
        if (spBasicInfo == null){
            throw new ServiceException(500, "发送账号不存在或账号状态异常");
        }
        // Extension numbers may be separated by newlines or commas, and each one becomes its own
        // request; for example "11\n22" gives two requests, with subPort 11 and subPort 22.
        String extendNums = httpChannelTestVO.getExtendNum();
        List<String> subPorts = null;
        if (StrUtil.isNotBlank(extendNums)){
            extendNums = extendNums.replace("\r\n", ",").replace("\n", ",");
            subPorts =  new ArrayList<>(Arrays.asList(extendNums.split(",")));
        }
        String mobiles = httpChannelTestVO.getMdns();
        // Numbers are split the same way, with blanks dropped and duplicates merged in a set whose
        // order is not fixed. Between 1 and 10 distinct numbers are allowed, and all of them are
        // sent in every request.
        Set<String> mdns = Arrays.stream(mobiles.replace("\r\n", ",").replace("\n", ",").split(","))
                .filter(CharSequenceUtil::isNotBlank).collect(Collectors.toSet());
        if (mdns.isEmpty()){
            throw new ServiceException(500, "发送号码不能为空");
        }
        if (mdns.size() > 10){
            throw new ServiceException(500, "最多只能发送10个号码");
        }
        String mdnList = CollectionUtil.join(mdns, ",");

        // Loaded once and shared by every message built below, to mark international numbers.
        List<InternationalCode> internationalCodeAll = internationalService.getInternationalCodeAll();


        List<JSONObject> list;
        // Without extension numbers, a single request without subPort is sent.
        if (CollectionUtil.isNotEmpty(subPorts)){
            list = subPorts.stream().map(t-> buildHttpTestSmsMessage(httpChannelTestVO.getContent(), spBasicInfo, mdnList,
                    t, internationalCodeAll)).collect(Collectors.toList());
        }else {
            list = Collections.singletonList(buildHttpTestSmsMessage(httpChannelTestVO.getContent(), spBasicInfo, mdnList,
                    null, internationalCodeAll));
        }
        List<String> callResult =  new ArrayList<>();
        // Requests go out one by one. A failure throws at once, so earlier requests stay sent and
        // their task ids are not returned.
        for (Map<String, Object> stringObjectMap : list) {
            try {
                String call =  HttpClientUtil.post(SP_SEND_TEST_ADDR , stringObjectMap);
                if (StrUtil.isBlank(call)) {
                    log.error("sendSpTestSms｜接口返回内容为空");
                    throw new ServiceException(500, "短信发送接口调用失败");
                }
                JSONObject jsonObject = new JSONObject();
                // The body is read as JSON when PredicateUtil.contentTypeCheck accepts it, and
                // otherwise as key=value pairs joined by &. For example "result=0&taskid=9" gives
                // result "0" and taskid "9"; the split limit of 2 keeps any "=" inside a value.
                if (PredicateUtil.contentTypeCheck.test(call)) {
                    jsonObject = JSON.parseObject(call);
                }else {
                    String[] split1 = call.split("&");
                    for (String row : split1) {
                        String[] split = row.split("=", 2);
                        jsonObject.put(split[0], split[1]);
                    }
                }
                // Only a result equal to the string "0" counts as success; anything else throws
                // with the endpoint's description.
                if(jsonObject.get("result").equals("0")){
                    log.info("sendSpTestSms｜接口返回成功：{}", call);
                    callResult.add(String.valueOf(jsonObject.get("taskid")));
                }else {
                    log.error("sendSpTestSms｜接口返回异常：{}", call);
                    throw new ServiceException(500, "短信发送接口调用失败:" + jsonObject.get("description"));
                }
            } catch (ServiceException e) {
                throw e;
            } catch (Exception e) {
                log.error("sendSpTestSms|http测试调用接口失败！spid:{}", httpChannelTestVO.getSpId(), e);
                throw new ServiceException(500, "短信发送接口调用失败");
            }
        }
        return CollectionUtil.join(callResult, ",");
    }

    /**
     * Builds one JSON request body; t is the extension number, or null when there is none.
     */
    private JSONObject buildHttpTestSmsMessage(String msg, SpUserBasicDO spBasicInfo, String mdnList, String t, List<InternationalCode> internationalCodeAll) {
        // Each message gets its own serial number, so requests for several extension numbers do
        // not share one.
        String taskId = SequeuesHandlerUtil.nextId();
        JSONObject send_json = new JSONObject();
        send_json.put("SpCode", spBasicInfo.getSpId());
        send_json.put("LoginName", spBasicInfo.getUsername());
        send_json.put("Password", spBasicInfo.getPassword());
        send_json.put("MessageContent", msg);
        send_json.put("UserNumber", mdnList);
        send_json.put("SerialNumber", taskId);
        // 含国际号码时标记为国际短信
        Arrays.stream(mdnList.split(",")).forEach(mdn->{
            // The inter flag is set as soon as any number in the list matches; when none match,
            // the key is absent.
            if (InterSmsUtil.isInterMdn(mdn, internationalCodeAll)){
                send_json.put("inter","1");
            }
        });
        // A blank or null t leaves subPort out, so a blank entry in the extension list sends
        // without a subport.
        if (StrUtil.isNotBlank(t)){
            send_json.put("subPort", t); //扩展码
        }
        return send_json;
    }


    /**
     * Returns 1 only when both parts are non-blank and the mapper counts at least one repeat of
     * their concatenation; for example "1069" and "88" are checked as "106988". A null count is
     * treated as no repeat.
     */
    private Integer checkExtendRepeatOtype(String accessNum, String extendNum, Integer spId, int otype) {
        if (StrUtil.isNotBlank(accessNum) && StrUtil.isNotBlank(extendNum)) {
            Integer count = spChannelConfigMapper.getChannelInfoRepeat(accessNum + extendNum, spId, otype);
            if (count != null && count > 0)
                return 1;
        }
        return 0;
    }

    /**
     * Upserts the per-operator channel row and copies the number parts into spInfo.
     */
    private void setOtypeChannelConfigAndUpdate(String otypeChannelValue, Integer spId, SmsSpInfoTable spInfo, int otype) {
        // Values built by spChannelParamsConvertTable always contain commas, so on the save path
        // this check passes even when every part is empty.
        if (StrUtil.isNotBlank(otypeChannelValue)) {
            String[] arr = otypeChannelValue.split(",", 3);
            String channelId = arr[0];
            // 通道id
            if (StrUtil.isNotBlank(channelId)) {
                ChannelConfig cf = new ChannelConfig();
                cf.setSp_id(spId);
                cf.setOperator_type(otype);
                // Looks up the row by sp id and operator type only. A row that is found is updated
                // in place, by its id, with the new channel id; otherwise a new row is inserted.
                ChannelConfig dbChannelConfig = spChannelConfigMapper.getChannelConfigInfo(cf);
                if (dbChannelConfig != null) {
                    cf.setChannelId(Integer.parseInt(channelId));
                    cf.setId(dbChannelConfig.getId());
                    spChannelConfigMapper.updateChannelConfig(cf);
                } else {
                    ChannelConfig channelConfig = new ChannelConfig();
                    channelConfig.setSp_id(spId);
                    channelConfig.setChannelId(Integer.parseInt(channelId));
                    channelConfig.setOperator_type(otype);
                    spChannelConfigMapper.insertChannelConfig(channelConfig);
                }
            }
            // When the channel id part is blank, the channel row is left untouched but the number
            // columns are still written; for example ",1069,88" leaves the row as it is and sets
            // the number to "106988".
            String prefix = arr.length > 1 ? arr[1] : "";
            String suffix = arr.length > 2 ? arr[2] : "";
            // The full channel number is the prefix followed by the suffix, for example "1069" and
            // "88" give "106988"; empty parts give an empty number.
            String channelNum = prefix + suffix;
            if (otype == 1) {
                spInfo.setUnicomPrefix(prefix);
                spInfo.setUnicomSuffix(suffix);
                spInfo.setUnicomNum(channelNum);
            } else if (otype == 2) {
                spInfo.setMobilePrefix(prefix);
                spInfo.setMobileSuffix(suffix);
                spInfo.setMobileNum(channelNum);
            } else if (otype == 3) {
                spInfo.setTelecomPrefix(prefix);
                spInfo.setTelecomSuffix(suffix);
                spInfo.setTelecomNum(channelNum);
            } else if (otype == 4) {
                spInfo.setInternationalPrefix(prefix);
                spInfo.setInternationalSuffix(suffix);
                spInfo.setInternationalNum(channelNum);
            }
        }
    }

    /**
     * Builds the routing row from the form, writing null parts as empty strings. For example,
     * mobile id 7 with prefix "1069" and no suffix gives "7,1069,". The network field is always
     * "1,2,3".
     */
    private SmsSpChannelConfigTable spChannelParamsConvertTable(SpChannelEditConfigVO spChannelConfigVO) {
        SmsSpChannelConfigTable newSpChannelConfig = new SmsSpChannelConfigTable();
        newSpChannelConfig.setNetwork("1,2,3");

        String mobileChannelId = spChannelConfigVO.getMobilePaId() == null ? "" : String.valueOf(spChannelConfigVO.getMobilePaId());
        String mobile = mobileChannelId + "," + StrUtil.nullToEmpty(spChannelConfigVO.getMobilePrefix()) + "," + StrUtil.nullToEmpty(spChannelConfigVO.getMobileSuffix());
        newSpChannelConfig.setMobile(mobile);

        String unicomChannelId = spChannelConfigVO.getUnicomPaId() == null ? "" : String.valueOf(spChannelConfigVO.getUnicomPaId());
        String unicom = unicomChannelId + "," + StrUtil.nullToEmpty(spChannelConfigVO.getUnicomPrefix()) + "," + StrUtil.nullToEmpty(spChannelConfigVO.getUnicomSuffix());
        newSpChannelConfig.setUnicom(unicom);

        String telecomChannelId = spChannelConfigVO.getTelecomPaId() == null ? "" : String.valueOf(spChannelConfigVO.getTelecomPaId());
        String telecom = telecomChannelId + "," + StrUtil.nullToEmpty(spChannelConfigVO.getTelecomPrefix()) + "," + StrUtil.nullToEmpty(spChannelConfigVO.getTelecomSuffix());
        newSpChannelConfig.setTelecom(telecom);

        String interChannelId = spChannelConfigVO.getInternationalPaId() == null ? "" : String.valueOf(spChannelConfigVO.getInternationalPaId());
        String inter = interChannelId + "," + StrUtil.nullToEmpty(spChannelConfigVO.getInternationalPrefix()) + "," + StrUtil.nullToEmpty(spChannelConfigVO.getInternationalSuffix());
        newSpChannelConfig.setInternation(inter);

        newSpChannelConfig.setSpId(String.valueOf(spChannelConfigVO.getSpId()));
        // The group switch is stored as the text of useGroup and read back with Integer.parseInt
        // on load.
        newSpChannelConfig.setType(String.valueOf(spChannelConfigVO.getUseGroup()));

        String mobileGroupId = spChannelConfigVO.getMobileGroupId() == null ? "" : String.valueOf(spChannelConfigVO.getMobileGroupId());
        String mobileGroup = mobileGroupId + "," + StrUtil.nullToEmpty(spChannelConfigVO.getMobileGroupSuffix());
        newSpChannelConfig.setMobileGroup(mobileGroup);
        String unicomGroupId = spChannelConfigVO.getUnicomGroupId() == null ? "" : String.valueOf(spChannelConfigVO.getUnicomGroupId());
        String unicomGroup = unicomGroupId + "," + StrUtil.nullToEmpty(spChannelConfigVO.getUnicomGroupSuffix());
        newSpChannelConfig.setUnicomGroup(unicomGroup);
        String telecomGroupId = spChannelConfigVO.getTelecomGroupId() == null ? "" : String.valueOf(spChannelConfigVO.getTelecomGroupId());
        String telecomGroup = telecomGroupId + "," + StrUtil.nullToEmpty(spChannelConfigVO.getTelecomGroupSuffix());
        newSpChannelConfig.setTelecomGroup(telecomGroup);
        return newSpChannelConfig;
    }

    /**
     * Blank or unparseable prices become null. A parse failure is logged with the channel id
     * instead of being thrown, so one bad price does not stop the other carriers.
     */
    private void validPriceAndSetValue(String price, Integer paId, FourOtypeChannelPrice fourOtypeChannelPrice, String fieldName) {
        Double value = null;
        if (StrUtil.isNotBlank(price)) {
            try {
                value = Double.parseDouble(price);
            }catch (Exception e) {
                log.error("通道:{}价格配置解析异常:{}", paId, price, e);
            }
        }
        ReflectUtil.setFieldValue(fourOtypeChannelPrice, fieldName, value);
    }

    /**
     * An empty or null group list leaves all three group option lists unset. Network "4" groups
     * are offered for every carrier. Here network 1 is mobile, 2 unicom and 3 telecom, unlike the
     * operator type codes, where 1 is unicom.
     */
    private void setChannelGroupData(List<PaGroupConfig> paGroupConfigList, SpChannelConfigPreLoadVO spChannelConfigPreLoadVO) {
        if (CollectionUtil.isEmpty(paGroupConfigList)){
            return;
        }
        List<PageSelectOptionsStringVO> mobileGroupData = paGroupConfigList.stream().filter(f-> "1".equals(f.getNetwork()) || "4".equals(f.getNetwork()))
                .map(paGroupConfig -> setOptions(paGroupConfig.getName(), String.valueOf(paGroupConfig.getId()))).collect(Collectors.toList());
        spChannelConfigPreLoadVO.setMobileGroups(mobileGroupData);

        List<PageSelectOptionsStringVO> unicomGroupData = paGroupConfigList.stream().filter(f-> "2".equals(f.getNetwork()) || "4".equals(f.getNetwork()))
                .map(paGroupConfig -> setOptions(paGroupConfig.getName(), String.valueOf(paGroupConfig.getId()))).collect(Collectors.toList());
        spChannelConfigPreLoadVO.setUnicomGroups(unicomGroupData);

        List<PageSelectOptionsStringVO> telecomGroupData = paGroupConfigList.stream().filter(f-> "3".equals(f.getNetwork()) || "4".equals(f.getNetwork()))
                .map(paGroupConfig -> setOptions(paGroupConfig.getName(), String.valueOf(paGroupConfig.getId()))).collect(Collectors.toList());
        spChannelConfigPreLoadVO.setTelecomGroups(telecomGroupData);
    }

    /**
     * Builds one select option; the group id is passed in as its string value.
     */
    private PageSelectOptionsStringVO setOptions(String label, String value){
        PageSelectOptionsStringVO pageSelectOptionsStringVO = new PageSelectOptionsStringVO();
        pageSelectOptionsStringVO.setLabel(label);
        pageSelectOptionsStringVO.setValue(value);
        return pageSelectOptionsStringVO;
    }

    /**
     * 兼容旧版：用 sp 信息中的前后缀字段和通道配置中的通道 id 补齐回显数据中缺失的项。
     */
    private void fillLegacySpChannelConfig(Integer spId, SmsSpInfoTable spInfo, SpChannelEditConfigVO target) {
        // The sp info row only fills text fields that are still blank, so values parsed from the
        // routing row take precedence.
        if (spInfo != null) {
            if (StrUtil.isBlank(target.getUnicomPrefix()) && StrUtil.isNotBlank(spInfo.getUnicomPrefix())) {
                target.setUnicomPrefix(spInfo.getUnicomPrefix());
            }
            if (StrUtil.isBlank(target.getUnicomSuffix()) && StrUtil.isNotBlank(spInfo.getUnicomSuffix())) {
                target.setUnicomSuffix(spInfo.getUnicomSuffix());
            }
            if (StrUtil.isBlank(target.getMobilePrefix()) && StrUtil.isNotBlank(spInfo.getMobilePrefix())) {
                target.setMobilePrefix(spInfo.getMobilePrefix());
            }
            if (StrUtil.isBlank(target.getMobileSuffix()) && StrUtil.isNotBlank(spInfo.getMobileSuffix())) {
                target.setMobileSuffix(spInfo.getMobileSuffix());
            }
            if (StrUtil.isBlank(target.getTelecomPrefix()) && StrUtil.isNotBlank(spInfo.getTelecomPrefix())) {
                target.setTelecomPrefix(spInfo.getTelecomPrefix());
            }
            if (StrUtil.isBlank(target.getTelecomSuffix()) && StrUtil.isNotBlank(spInfo.getTelecomSuffix())) {
                target.setTelecomSuffix(spInfo.getTelecomSuffix());
            }
            if (StrUtil.isBlank(target.getInternationalPrefix()) && StrUtil.isNotBlank(spInfo.getInternationalPrefix())) {
                target.setInternationalPrefix(spInfo.getInternationalPrefix());
            }
            if (StrUtil.isBlank(target.getInternationalSuffix()) && StrUtil.isNotBlank(spInfo.getInternationalSuffix())) {
                target.setInternationalSuffix(spInfo.getInternationalSuffix());
            }
        }
        // Each null channel id falls back to the stored channel row for that sp and operator type,
        // with one lookup per missing id; when no row exists, the id stays null.
        if (target.getUnicomPaId() == null) {
            ChannelConfig cf = new ChannelConfig();
            cf.setSp_id(spId);
            cf.setOperator_type(1);
            ChannelConfig db = spChannelConfigMapper.getChannelConfigInfo(cf);
            if (db != null) {
                target.setUnicomPaId(db.getChannelId());
            }
        }
        if (target.getMobilePaId() == null) {
            ChannelConfig cf = new ChannelConfig();
            cf.setSp_id(spId);
            cf.setOperator_type(2);
            ChannelConfig db = spChannelConfigMapper.getChannelConfigInfo(cf);
            if (db != null) {
                target.setMobilePaId(db.getChannelId());
            }
        }
        if (target.getTelecomPaId() == null) {
            ChannelConfig cf = new ChannelConfig();
            cf.setSp_id(spId);
            cf.setOperator_type(3);
            ChannelConfig db = spChannelConfigMapper.getChannelConfigInfo(cf);
            if (db != null) {
                target.setTelecomPaId(db.getChannelId());
            }
        }
        if (target.getInternationalPaId() == null) {
            ChannelConfig cf = new ChannelConfig();
            cf.setSp_id(spId);
            cf.setOperator_type(4);
            ChannelConfig db = spChannelConfigMapper.getChannelConfigInfo(cf);
            if (db != null) {
                target.setInternationalPaId(db.getChannelId());
            }
        }
    }
}
