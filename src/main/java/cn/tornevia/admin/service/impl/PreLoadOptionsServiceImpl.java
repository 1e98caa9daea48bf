/*
 * Supplies option lists and prefilled data for admin screens, mostly by passing mapper queries
 * straight through. The black-list options merge three black-list types into one map keyed by each
 * type's display name. The API info modal for one sp is built from several sources: the sp row,
 * its main user account, its CMPP socket settings, its API callback settings and system config
 * values. From these it fills the common, HTTP and CMPP sections plus the two callback URLs.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.digest.DigestUtil;
import cn.tornevia.admin.controller.vo.PageSelectOptionsStringVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.dto.SmsApiSettingDO;
import cn.tornevia.admin.dto.SmsSocketSpListDO;
import cn.tornevia.admin.dto.SpInfoApiModalPreLoadDO;
import cn.tornevia.admin.entity.SpEditInfoSelectorEntity;
import cn.tornevia.admin.mapper.PreLoadOptionsMapper;
import cn.tornevia.admin.mapper.SmsBlackPhoneMapper;
import cn.tornevia.admin.mapper.SmsSendChannelInfoMapper;
import cn.tornevia.admin.mapper.SmsSocketSpMapper;
import cn.tornevia.admin.mapper.SpInfoMapper;
import cn.tornevia.admin.service.PreLoadOptionsService;
import cn.tornevia.admin.service.SmsSpUserInfoService;
import cn.tornevia.admin.service.SystemConfigService;
import cn.tornevia.admin.table.SmsSpInfoTable;
import cn.tornevia.admin.table.SmsSpUserInfoTable;
import cn.tornevia.admin.util.CommonUtil;
import cn.tornevia.admin.util.Sm4Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service()
@Slf4j
public class PreLoadOptionsServiceImpl implements PreLoadOptionsService {

    private final SmsBlackPhoneMapper smsBlackPhoneMapper;

    private final SmsSendChannelInfoMapper smsSendChannelInfoMapper;

    private final SpInfoMapper spInfoMapper;
    private final SmsSpUserInfoService smsSpUserInfoService;
    private final SystemConfigService systemConfigService;
    private final SmsSocketSpMapper smsSocketSpMapper;

    private final PreLoadOptionsMapper preLoadOptionsMapper;

    @Override
    public Map<String, List<PageSelectOptionsVO>> getBlackListOptions() {
        // Each key is the display name from CommonUtil.getBlackTypeName for one type. Each value
        // is that type's options, with the value string converted to an Integer.
        Map<String, List<PageSelectOptionsVO>> resultMap = new HashMap<>();
        for (int type = 1; type <= 3; type++) {
            // Each type has its own try, so a failing query or a non-numeric option value drops
            // only that type's entry. The other types still appear in the map.
            try {
                List<SpEditInfoSelectorEntity.Options> typeOptions = smsBlackPhoneMapper.getBlackPhoneListOptions(type);
                String blackName = CommonUtil.getBlackTypeName(type);
                // A null list from the mapper is stored as a null value under the type name rather
                // than as an empty list.
                List<PageSelectOptionsVO> blackOptions = typeOptions == null ? null : typeOptions.stream().map(item -> {
                    PageSelectOptionsVO options = new PageSelectOptionsVO();
                    options.setLabel(item.getLabel());
                    options.setValue(Integer.valueOf(item.getValue()));
                    return options;
                }).collect(Collectors.toList());
                resultMap.put(blackName, blackOptions);
            } catch (Exception e) {
                log.error("select black options type 1 error:" + e.getMessage(), e);
            }
        }
        return resultMap;
    }

    /**
     * Like the other option getters below, this returns the mapper's list unchanged.
     */
    @Override
    public List<PageSelectOptionsVO> getInterPriceGroupOptions() {
        return smsSendChannelInfoMapper.getInterPriceGroupOptions();
    }

    @Override
    public List<PageSelectOptionsVO> getChannelGroupOptionsByOtype(Integer otype) {
        return smsSendChannelInfoMapper.getChannelGroupOptionsByOtype(otype);
    }

    @Override
    public List<PageSelectOptionsVO> getChannelProvinceGroupOptions() {
        return smsSendChannelInfoMapper.getChannelProvinceGroupOptions();
    }

    @Override
    public List<PageSelectOptionsVO> getBlackListOptionsByType(Integer type) {
        return smsBlackPhoneMapper.getBlackTypeListOptions(type);
    }

    @Override
    public Integer getBillingTypeOptions(Integer spId) {
        return spInfoMapper.getSpApiBillingType(spId);
    }

    @Override
    public SpInfoApiModalPreLoadDO getApiInfoModalData(Integer spId) {
        // Each lookup below is expected to return a row for this spId, because its fields are read
        // directly.
        SpInfoApiModalPreLoadDO result = new SpInfoApiModalPreLoadDO();
        // 填充公司信息
        SpInfoApiModalPreLoadDO.SpInfoCommonInfoModal spInfoCommonInfoModal = new SpInfoApiModalPreLoadDO.SpInfoCommonInfoModal();
        SmsSpInfoTable smsSpInfoTable = spInfoMapper.selectById(spId);
        spInfoCommonInfoModal.setSpId(spId);
        spInfoCommonInfoModal.setSpName(smsSpInfoTable.getSpName());
        spInfoCommonInfoModal.setSpType(smsSpInfoTable.getSpType());
        spInfoCommonInfoModal.setIp(smsSpInfoTable.getIp());
        spInfoCommonInfoModal.setPhone(smsSpInfoTable.getContactMdn());
        spInfoCommonInfoModal.setName(smsSpInfoTable.getContactName());
        // end

        // http信息
        SpInfoApiModalPreLoadDO.SpInfoHttpInfoModal spInfoHttpInfoModal = new SpInfoApiModalPreLoadDO.SpInfoHttpInfoModal();
        // 根据spId获取用户信息
        SmsSpUserInfoTable smsSpUserInfoTable = smsSpUserInfoService.getSpUserMainAccount(spId);
        spInfoHttpInfoModal.setUserName(smsSpUserInfoTable.getUsername());
        spInfoHttpInfoModal.setPassword(smsSpUserInfoTable.getWebPawd());
        String sm4HexKey = null;
        try {
            // The API secret is the MD5 hex of the SM3 digest of the account password followed by
            // the spId; for example, password "abc" and spId 12 hash the string "abc12". If
            // hashing throws, the secret is set to null.
            sm4HexKey = DigestUtil.md5Hex(Sm4Util.sm3(smsSpUserInfoTable.getPawd() + spId));
        } catch (Exception e) {
            log.error("sm4HexKey加密失败", e);
        }
        spInfoHttpInfoModal.setApiSecret(sm4HexKey);
        // Unlike the secret, this field holds the plain account password.
        spInfoHttpInfoModal.setApiPassword(smsSpUserInfoTable.getPawd());
        String ipAddress = systemConfigService.getSystemConfigValueByKey("doc_ip");
        // When "doc_ip" is blank, the URL is built from the "ip" setting with the fixed port 8513.
        if (StrUtil.isBlank(ipAddress)) {
            ipAddress = systemConfigService.getSystemConfigValueByKey("ip");
            ipAddress += ":8513";
        }
        spInfoHttpInfoModal.setHttpUrl(ipAddress);
        // end

        // cmpp信息
        SmsSocketSpListDO smsSocketConfig = smsSocketSpMapper.getSmsSocketSpById(spId);
        SpInfoApiModalPreLoadDO.SpInfoCmppInfoModal spInfoCmppInfoModal = new SpInfoApiModalPreLoadDO.SpInfoCmppInfoModal();
        // The version string is fixed and does not come from the socket settings.
        spInfoCmppInfoModal.setVersion("CMPP2.0");
        spInfoCmppInfoModal.setCallMdn(smsSocketConfig.getCallMdn());
        String cmppIp = systemConfigService.getSystemConfigValueByKey("cmpp_ip");
        String cmppPort = systemConfigService.getSystemConfigValueByKey("cmpp_port");
        spInfoCmppInfoModal.setIp(cmppIp);
        // A blank "cmpp_port" falls back to 7890. A non-blank value that is not numeric makes
        // parseInt throw NumberFormatException, which is not caught here.
        spInfoCmppInfoModal.setPort(StrUtil.isBlank(cmppPort) ? 7890 : Integer.parseInt(cmppPort));
        spInfoCmppInfoModal.setCmppId(smsSocketConfig.getClientId());
        spInfoCmppInfoModal.setCmppPassword(smsSocketConfig.getPassword());
        spInfoCmppInfoModal.setNum(smsSocketConfig.getMaxConnect());
        spInfoCmppInfoModal.setSpeed(smsSocketConfig.getMaxSpeed());
        // end

        // http配置
        SmsApiSettingDO smsApiSettingDO = spInfoMapper.getApiSettingConfigBySpId(spId);
        // 设置配置回调接口
        result.setReplyUrl(smsApiSettingDO.getReplyUrl());
        result.setReportUrl(smsApiSettingDO.getReportUrl());

        // 设置常用信息
        result.setCommonInfo(spInfoCommonInfoModal);
        // 设置http信息
        result.setHttpInfo(spInfoHttpInfoModal);
        // 设置cmpp信息
        result.setCmppInfo(spInfoCmppInfoModal);
        return result;
    }

    @Override
    public List<PageSelectOptionsStringVO> getServiceTypeOptions() {
        return spInfoMapper.getServiceTypeOptions();
    }

    @Override
    public List<PageSelectOptionsStringVO> getPhoneRouteSupplierOptions() {
        return preLoadOptionsMapper.getPhoneRouteSupplierOptions();
    }

    @Override
    public List<PageSelectOptionsStringVO> getCompanyOptions() {
        return preLoadOptionsMapper.getCompanyOptions();
    }

    @Override
    public Map<String, String> getSpInfoMapOptions() {
        List<PageSelectOptionsStringVO> options = preLoadOptionsMapper.getSpInfoOptions();
        // Maps each option's value to its label. Collectors.toMap throws IllegalStateException if
        // two options share a value, and throws NullPointerException if a label is null.
        return options.stream().collect(Collectors.toMap(PageSelectOptionsStringVO::getValue, PageSelectOptionsStringVO::getLabel));
    }

    @Override
    public List<PageSelectOptionsStringVO> getNullCheckSupplierOptions(Integer otype) {
        return preLoadOptionsMapper.getNullCheckSupplierOptions(otype);
    }

    /**
     * All seven collaborators arrive through this constructor; none of the fields is injected
     * separately.
     */
    public PreLoadOptionsServiceImpl(final SmsBlackPhoneMapper smsBlackPhoneMapper,
                                     final SmsSendChannelInfoMapper smsSendChannelInfoMapper,
                                     final SpInfoMapper spInfoMapper,
                                     final SmsSpUserInfoService smsSpUserInfoService,
                                     final SystemConfigService systemConfigService,
                                     final SmsSocketSpMapper smsSocketSpMapper,
                                     final PreLoadOptionsMapper preLoadOptionsMapper) {
        this.smsBlackPhoneMapper = smsBlackPhoneMapper;
        this.smsSendChannelInfoMapper = smsSendChannelInfoMapper;
        this.spInfoMapper = spInfoMapper;
        this.smsSpUserInfoService = smsSpUserInfoService;
        this.systemConfigService = systemConfigService;
        this.smsSocketSpMapper = smsSocketSpMapper;
        this.preLoadOptionsMapper = preLoadOptionsMapper;
    }

}
