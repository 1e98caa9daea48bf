/*
 * Manages customer (sp) records for the admin side. It covers paged lists, a three-step creation
 * flow, editing, copying, price changes kept as history rows with optional audit, and batch
 * switching of a single config column across many customers. Creation goes through addSpTemp1,
 * then addSpTemp2, then addSpTemp3: the first returns the new sp id as a string, and the client
 * passes that id back in the later steps' parameters. All database work goes through injected
 * mappers, and Redis is used to drop login and balance cache keys and to queue sync_balance
 * messages. getPreLoadSpEditSelector fills one shared selector object from parallel tasks on the
 * "async" pool, with each task writing a different field.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.StopWatch;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.digest.DigestUtil;
import cn.iocoder.yudao.framework.common.exception.ErrorCode;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.framework.web.core.util.WebFrameworkUtils;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;
import cn.iocoder.yudao.module.system.dal.dataobject.user.AdminUserDO;
import cn.iocoder.yudao.module.system.service.user.AdminUserService;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.CreateSpAddChannelVO;
import cn.tornevia.admin.controller.vo.CreateSpFinishInfoVO;
import cn.tornevia.admin.controller.vo.CreateSpTemp2VO;
import cn.tornevia.admin.controller.vo.CreateSpTemp3VO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.controller.vo.SaveSpPushConfigVO;
import cn.tornevia.admin.controller.vo.SaveSpRemarkVO;
import cn.tornevia.admin.controller.vo.SmsSpChargeVO;
import cn.tornevia.admin.controller.vo.SpInfoSpChannelUpdateVO;
import cn.tornevia.admin.controller.vo.SpLevelBatchUpdateQueryVO;
import cn.tornevia.admin.controller.vo.SpLevelBatchUpdateSaveVO;
import cn.tornevia.admin.controller.vo.SpListQueryVO;
import cn.tornevia.admin.controller.vo.SpPriceListVO;
import cn.tornevia.admin.controller.vo.TransferBatchUpdateVO;
import cn.tornevia.admin.controller.vo.UpdateSpIsLockVO;
import cn.tornevia.admin.dto.SmsSocketSpListDO;
import cn.tornevia.admin.dto.SmsSpInfoDO;
import cn.tornevia.admin.dto.SmsSpInfoEditDO;
import cn.tornevia.admin.dto.SmsSpPriceDO;
import cn.tornevia.admin.dto.SpBitchUpdateDO;
import cn.tornevia.admin.dto.SpInfoTransferDO;
import cn.tornevia.admin.dto.SpLevelBatchUpdateDTO;
import cn.tornevia.admin.dto.SpListExportDO;
import cn.tornevia.admin.dto.SpPriceListDO;
import cn.tornevia.admin.dto.SpPriceUpdateInfoDO;
import cn.tornevia.admin.entity.Column;
import cn.tornevia.admin.entity.CopySpInfo;
import cn.tornevia.admin.entity.SpEditInfoSelectorEntity;
import cn.tornevia.admin.entity.SpInfo;
import cn.tornevia.admin.entity.SpPriceUpdateVO;
import cn.tornevia.admin.entity.SubAcctInfo;
import cn.tornevia.admin.mapper.BeautyPhoneMapper;
import cn.tornevia.admin.mapper.IpTypeMapper;
import cn.tornevia.admin.mapper.SmsAuditWordMapper;
import cn.tornevia.admin.mapper.SmsBlackPhoneMapper;
import cn.tornevia.admin.mapper.SmsSocketSpMapper;
import cn.tornevia.admin.mapper.SmsSpUserInfoMapper;
import cn.tornevia.admin.mapper.SmsSystemConfigMapper;
import cn.tornevia.admin.mapper.SpInfoMapper;
import cn.tornevia.admin.service.BeautifyPhoneService;
import cn.tornevia.admin.service.SmsSpChargeService;
import cn.tornevia.admin.service.SmsSpUserInfoService;
import cn.tornevia.admin.service.SpService;
import cn.tornevia.admin.table.SmsApiSocketSpTable;
import cn.tornevia.admin.table.SmsServiceTypeTable;
import cn.tornevia.admin.table.SmsSpInfoTable;
import cn.tornevia.admin.table.SmsSpUserInfoTable;
import cn.tornevia.admin.util.BitchUpdateSpInfoConstant;
import cn.tornevia.admin.util.CommonUtil;
import cn.tornevia.admin.util.Constant;
import cn.tornevia.admin.util.OrderByType;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;
import cn.tornevia.admin.util.Tools;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.Assert;

/**
 * 客户服务实现类
 */
@Service
@Slf4j
@RequiredArgsConstructor
public class SpServiceImpl extends ServiceImpl<SpInfoMapper, SmsSpInfoTable> implements SpService {
    /**
     * Used alongside the Lombok-generated log field; both write under this class's name, and
     * methods here use either one.
     */
    private final Logger logger = LoggerFactory.getLogger(SpServiceImpl.class);

    /**
     * Methods use this field and the inherited baseMapper interchangeably; both are typed
     * SpInfoMapper.
     */
    private final SpInfoMapper spInfoMapper;

    private final SmsSpUserInfoService smsSpUserInfoService;

    private final BeautyPhoneMapper beautyPhoneMapper;

    private final SmsAuditWordMapper smsAuditWordMapper;

    private final SmsBlackPhoneMapper smsBlackPhoneMapper;

    private final IpTypeMapper ipTypeMapper;

    private final SmsSystemConfigMapper smsSystemConfigMapper;

    /**
     * Field-injected by bean name rather than through the Lombok constructor, which only takes
     * final fields. It runs the preload tasks of getPreLoadSpEditSelector.
     */
    @Resource(name = "async")
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    /**
     * Used by updateSpInfo to delete cached login and balance keys, and by updateSpPrice to push
     * onto the sync_balance list.
     */
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redisStringTemplate;

    /**
     * Only batchUpdateSpInfoValuesSave uses this manager, to open a REQUIRES_NEW transaction;
     * addSpTemp1 uses transactionManager instead.
     */
    private final DataSourceTransactionManager dataSourceTransactionManager;

    private final Pattern ipPattern = Pattern.compile("\\s|\t|\r|\n|;|；|，|:");

    /**
     * For these keys getBatchUpdateSpInfoValues treats a stored "0" as checked instead of "1". The
     * save path chooses its inverted values from Constant.SP_TRANSFER_UPDATE_SPECIAL_FIELDS, so a
     * key added here needs the same entry there for a checked box to be written back with the same
     * meaning.
     */
    private final List<String> specialFields = Arrays.asList("intercept_timing", "is_audit_black", "enable_shunt",
            "enable_resend", "no_match_template_audit", "client_other_area_valid");

    private final PlatformTransactionManager transactionManager;

    /**
     * Used only by addSpTemp3 to book the pre-charge.
     */
    private final SmsSpChargeService smsSpChargeService;

    private final SmsSocketSpMapper smsSocketSpMapper;

    private final SmsSpUserInfoMapper smsSpUserInfoMapper;

    private final BeautifyPhoneService beautifyPhoneService;

    /**
     * Field-injected; supplies the logged-in admin's dept id in addSpTemp1 and their nickname in
     * the price methods.
     */
    @Resource
    private AdminUserService adminUserService;




    /**
     * 获取企业列表
     *
     * @param page 分页参数
     * @param spListQueryVO 客户列表查询参数
     * @return spPage
     */
    @Override
    @Pageable(SmsSpInfoDO.class)
    public Page<SmsSpInfoDO> getSpList(Page<SmsSpInfoDO> page, SpListQueryVO spListQueryVO) {
        // 按价格搜索的值获取
        String oldSourceValue = spListQueryVO.getPriceConditionValue();
        // 判断搜索值能否转换, 不能转换直接忽略条件
        if (spListQueryVO.getPriceConditionSymbol() != null && StrUtil.isNotBlank(oldSourceValue)) {
            // The parsed number is thrown away; this only checks that the text is numeric. For
            // example "1.5" is kept, while "abc" is logged and cleared so the mapper query runs
            // without the price condition. The check runs only when both a comparison symbol and a
            // non-blank value are given.
            try {
                Double.parseDouble(oldSourceValue);
            } catch (Exception e) {
                logger.error("按价格搜索条件的值计算转换异常,将被忽略:" + spListQueryVO.getPriceConditionValue());
                spListQueryVO.setPriceConditionValue(null);
            }
        }
        // The page object is handed to the mapper, which returns the filled page; the @Pageable
        // annotation on this method takes SmsSpInfoDO as its value.
        return spInfoMapper.selectListPageSpInfo(page, spListQueryVO);
    }

    /**
     * 获取客户的通道配置
     *
     * @param spId 客户id
     * @return 通道配置
     */
    @Override
    public Integer getSpChannelConfig(Integer spId) {
        // Selects only the channel-config column, so the rest of the returned entity stays unset.
        LambdaQueryWrapper<SmsSpInfoTable> queryWrapper = Wrappers.lambdaQuery();
        queryWrapper.select(SmsSpInfoTable::getSpChannelconfig);
        queryWrapper.eq(SmsSpInfoTable::getId, spId);
        SmsSpInfoTable smsSpInfoTable = this.baseMapper.selectOne(queryWrapper);
        // Returns null when no row has this id, rather than throwing like getSpInfoById.
        return smsSpInfoTable != null ? smsSpInfoTable.getSpChannelconfig() : null;
    }

    /**
     * 根据企业id查询信息
     *
     * @param spId 企业id
     * @return sms_sp_info 表
     */
    @Override
    public SmsSpInfoTable getSpInfoById(Integer spId) {
        // 校验参数
        Assert.notNull(spId, "企业ID不能为空");
        // 创建查询条件
        LambdaQueryWrapper<SmsSpInfoTable> queryWrapper = Wrappers.lambdaQuery();
        // Spring's Assert throws IllegalArgumentException both for a null id and, below, when no
        // row exists, so callers never receive null.
        queryWrapper.eq(SmsSpInfoTable::getId, spId);
        // 执行查询
        SmsSpInfoTable spInfo = spInfoMapper.selectOne(queryWrapper);
        Assert.notNull(spInfo, "企业信息不存在");
        return spInfo;
    }

    /**
     * 根据企业名称获取企业id
     *
     * @param spName 企业名称
     * @return sms_sp_info 表id
     */
    @Override
    public Integer getSpIdBySpName(String spName) {
        Assert.hasText(spName, "企业名称不能为空");
        // 创建查询条件
        LambdaQueryWrapper<SmsSpInfoTable> queryWrapper = Wrappers.lambdaQuery();
        queryWrapper.select(SmsSpInfoTable::getId);
        // MyBatis-Plus like is a contains match, so any name containing spName matches; null is
        // returned when nothing matches.
        queryWrapper.like(SmsSpInfoTable::getSpName, spName);
        // 执行查询
        SmsSpInfoTable smsSpInfoTable = spInfoMapper.selectOne(queryWrapper);
        return smsSpInfoTable != null ? smsSpInfoTable.getId() : null;
    }

    /**
     * 获取编辑企业信息
     *
     * @param id 企业id
     * @return 编辑企业信息
     */
    @Override
    public SmsSpInfoEditDO getEditSpInfoById(Integer id) {
        // The mapper row is enriched with two separate lookups: the company name through eid and
        // the main account's user name.
        SmsSpInfoEditDO spInfo = spInfoMapper.getEditSpInfoById(id);
        // 设置企业名称
        String eid = spInfo.getEid();
        // The company name is only looked up when eid is non-blank; otherwise companyName keeps
        // whatever the mapper set.
        if (StrUtil.isNotBlank(eid)) {
            String companyName = spInfoMapper.getCompanyNameByEid(eid);
            spInfo.setCompanyName(companyName);
        }
        // 设置主账号名称
        String spMainUserName = smsSpUserInfoService.getSpMainUserName(id);
        // A blank or null main user name is sent as "" so the edit form never receives null here.
        spInfo.setUsername(StrUtil.isBlank(spMainUserName) ? "" : spMainUserName);
        return spInfo;
    }

    /**
     * Builds every dropdown for the customer edit form at once. Each option source runs as its own
     * task on the shared pool and writes a different named field of selectorEntity, so the tasks
     * never write the same field, and join waits for all of them. getOptionsList swallows query
     * errors and sets an empty list instead. The black-list cache query and the client menu config
     * read sit outside any try, so an exception there surfaces from join.
     */
    @Override
    public SpEditInfoSelectorEntity getPreLoadSpEditSelector() {
        // Hutool's StopWatch measures wall time from before the first task is submitted until
        // after join, so the logged figure is the slowest task plus scheduling, not the sum.
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();

        SpEditInfoSelectorEntity selectorEntity = new SpEditInfoSelectorEntity();
        // 定义异步任务列表
        List<CompletableFuture<Void>> asyncTaskList = new ArrayList<>();
        // 获取所属企业列表
        asyncTaskList.add(CompletableFuture.runAsync(() -> this.getOptionsList(spInfoMapper::getEnterpriseOptions, selectorEntity, "eidOptions"), threadPoolTaskExecutor));
        // 获取计费方式
        asyncTaskList.add(CompletableFuture.runAsync(() -> this.getOptionsList(spInfoMapper::getBusinessOptions, selectorEntity, "businessOptions"), threadPoolTaskExecutor));
        // 获取省网分组
        asyncTaskList.add(CompletableFuture.runAsync(() -> this.getOptionsList(spInfoMapper::getProvinceNetPriceGroupOptions, selectorEntity, "provinceNetPriceGroupOptions"), threadPoolTaskExecutor));
        // 获取所属销售
        asyncTaskList.add(CompletableFuture.runAsync(() -> this.getOptionsList(spInfoMapper::getSaleOptions, selectorEntity, "saleOptions"), threadPoolTaskExecutor));
        // 获取转接供应商
        asyncTaskList.add(CompletableFuture.runAsync(() -> this.getOptionsList(() -> ListUtil.of(new SpEditInfoSelectorEntity.Options("lingjing", "lingjing")), selectorEntity, "transferSupplierOptions"), threadPoolTaskExecutor));
        // 获取美化
        asyncTaskList.add(CompletableFuture.runAsync(() -> this.getOptionsList(beautyPhoneMapper::getBeautyPhoneListOptions, selectorEntity, "beautifulRegexOptions"), threadPoolTaskExecutor));
        // 获取审核词库
        asyncTaskList.add(CompletableFuture.runAsync(() -> this.getOptionsList(smsAuditWordMapper::getAuditWordTypeOptions, selectorEntity, "auditWordOptions"), threadPoolTaskExecutor));
        // 获取黑名单
        asyncTaskList.add(CompletableFuture.runAsync(() -> this.setBlackListOptions(selectorEntity), threadPoolTaskExecutor));
        // 获取ip类型
        asyncTaskList.add(CompletableFuture.runAsync(() -> this.getOptionsList(ipTypeMapper::getIpTypeListOptions, selectorEntity, "ipTypeOptions"), threadPoolTaskExecutor));
        // 获取国际通道计费分组
        asyncTaskList.add(CompletableFuture.runAsync(() -> this.getOptionsList(spInfoMapper::getInterPriceGroupOptions, selectorEntity, "interPriceOptions"), threadPoolTaskExecutor));
        // 获取分流策略分组
        asyncTaskList.add(CompletableFuture.runAsync(() -> this.getOptionsList(spInfoMapper::getKeyWordGroupOptions, selectorEntity, "shuntStrategyOptions"), threadPoolTaskExecutor));
        // 获取空号校验供应商
        asyncTaskList.add(CompletableFuture.runAsync(() -> this.getOptionsList(() -> {
            // The config value holds comma-separated "first-second" pairs. Each pair becomes
            // Options(first, second), so "A-a,B-b" gives Options("A","a") and Options("B","b"). A
            // pair without "-" makes split(...)[1] throw; getOptionsList catches that and the
            // whole list becomes empty.
            String suppliers = SystemConfigPropertiesUtil.getString("null_mobile_check_supplier", "领道易-ling_dao_yi,汇网-hui_wang,众之-zhong_zhi,棱镜-leng_jing");
            if (StrUtil.isBlank(suppliers)) return Collections.emptyList();
            return Arrays.stream(suppliers.split(",")).map(supplier -> new SpEditInfoSelectorEntity.Options(supplier.split("-")[0], supplier.split("-")[1])).collect(Collectors.toList());
        }, selectorEntity, "apiNullMobileCheckOptions"), threadPoolTaskExecutor));
        // 获取号码转接供应商
        asyncTaskList.add(CompletableFuture.runAsync(() -> this.getOptionsList(() -> {
            // Parsed with the same "first-second" comma rule as the null-mobile-check supplier
            // list above.
            String suppliers = SystemConfigPropertiesUtil.getString("transfer_number_supplier", "东信-dong_xin");
            if (StrUtil.isBlank(suppliers)) return Collections.emptyList();
            return Arrays.stream(suppliers.split(",")).map(supplier -> new SpEditInfoSelectorEntity.Options(supplier.split("-")[0], supplier.split("-")[1])).collect(Collectors.toList());
        }, selectorEntity, "apiTransferOptions"), threadPoolTaskExecutor));
        // 获取客户菜单
        asyncTaskList.add(CompletableFuture.runAsync(() -> this.setClientOptions(selectorEntity), threadPoolTaskExecutor));
        // 合并异步任务
        CompletableFuture.allOf(asyncTaskList.toArray(new CompletableFuture[0])).join();

        // Reached only after join has returned, so every selector field is set before the timing
        // is logged and the entity is returned.
        stopWatch.stop();
        logger.info("预加载数据总耗时:" + stopWatch.getTotalTimeMillis() + "ms");
        return selectorEntity;
    }

    /**
     * 获取批量更改的key
     *
     * @return batchUpdate key
     */
    @Override
    public List<JSONObject> getBatchUpdateSpInfoKeys() {
        // Each column-map entry becomes {label: key, value: value}. The value sent back by the
        // client is the column name that checkSpColumn accepts, since that check compares against
        // map values, not labels.
        BitchUpdateSpInfoConstant bitchUpdateSpInfoConstant = new BitchUpdateSpInfoConstant();
        return bitchUpdateSpInfoConstant.getSpColumnMap().entrySet().stream()
                .map(entry -> new JSONObject().fluentPut("label", entry.getKey()).fluentPut("value", entry.getValue()))
                .collect(Collectors.toList());
    }

    /**
     * 根据配置 key 获取对应需要批量修改的账号信息
     *
     * @param key 配置Key
     * @return 符合条件的企业数据
     */
    @Override
    public SpInfoTransferDO getBatchUpdateSpInfoValues(String key) {
        // The two titles label the two sides of the transfer widget: intercept_timing gets its own
        // pair and every other key gets the off/on pair.
        List<String> titles = null;
        // 如果是有拦截配置配置的明细
        if ("intercept_timing".equals(key)) {
            titles = Arrays.asList("前置拦截判断", "后置拦截判断");
        } else {
            titles = Arrays.asList("关闭配置", "开启配置");
        }
        List<String> checkKeys = new ArrayList<>();
        // Validates key against the allowed columns before it reaches the mapper; an unknown key
        // throws REQUEST_PARAMS_INVALID.
        List<SpBitchUpdateDO> spConfigList = getSpConfigListByColumn(key);
        List<SpInfoTransferDO.SpInfoTransferItemDO> configValueList = spConfigList.stream().map(e -> {
            SpInfoTransferDO.SpInfoTransferItemDO item = new SpInfoTransferDO.SpInfoTransferItemDO();
            item.setKey(e.getSpId());
            item.setTitle(e.getSpName());
            item.setDescription(e.getSpId() + "(" + e.getSpName() + ")");
            boolean checked;
            // Three rules decide the checked side. Keys in specialFields count "0" as checked,
            // client_send_condition counts "true", and all others count "1". For example,
            // enable_resend with value "0" is checked, while sp_audit_type with value "0" is not.
            // These mirror the values that batchUpdateSpInfoValuesSave writes for open.
            if (specialFields.contains(key)) {
                checked = "0".equals(e.getVal());
            } else if ("client_send_condition".equals(key)) {
                checked = "true".equals(e.getVal());
            } else {
                checked = "1".equals(e.getVal());
            }
            // checkKeys is filled as a side effect inside the sequential stream, so its order
            // follows the order of the mapper rows.
            if (checked) {
                checkKeys.add(e.getSpId());
            }
            return item;
        }).collect(Collectors.toList());
        SpInfoTransferDO spInfoTransferDO = new SpInfoTransferDO();
        spInfoTransferDO.setTitles(titles);
        spInfoTransferDO.setData(configValueList);
        spInfoTransferDO.setCheckKeys(checkKeys);
        return spInfoTransferDO;
    }

    /**
     * 获取业务分类列表
     */
    @Override
    public List<SmsServiceTypeTable> getBusinessList() {
        return spInfoMapper.getBusinessList();
    }

    /**
     * 获取客户下拉列表
     */
    @Override
    public List<PageSelectOptionsVO> getSimpleListOptions() {
        return spInfoMapper.getSimpleListOptions();
    }

    /**
     * 创建客户-基础信息保存
     *
     * @param spInfo 客户基础信息
     * @return 企业id
     */
    @Override
    public String addSpTemp1(SmsSpInfoDO spInfo) {
        // Every customer created through this path starts with web sending flag 1.
        spInfo.setWebSendFlag(1);
        // The new customer belongs to the department of the admin performing the creation.
        spInfo.setDeptId(adminUserService.getUser(WebFrameworkUtils.getLoginUserId()).getDeptId());
        if (StrUtil.isNotBlank(spInfo.getIp())) {
            Matcher matcher = ipPattern.matcher(spInfo.getIp());
            String dest = matcher.replaceAll(",");
            spInfo.setIp(dest);
        }

        // Programmatic transaction so that the sp row, its settings, its user row and its CMPP
        // socket row are committed together or all rolled back.
        TransactionStatus transactionStatus = this.transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            Integer state = spInfoMapper.addSpInfo(spInfo);
            // An insert reporting zero affected rows is treated as a failure; the exception is
            // caught below and turns into a rollback.
            if (state == 0) {
                throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
            } else {
                Integer state2 = spInfoMapper.addSpSetting(spInfo);
                if (state2 == 0) {
                    throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
                }
                //生成用户信息
                SpInfo spInfo1 = new SpInfo();
                // The id read here is the one addSpInfo left on spInfo after its insert; the user
                // and socket rows are tied to it.
                spInfo1.setSpid(spInfo.getId());
                String pawd = spInfo.getPassword();
                // The stored hash is taken over username followed by the plain password, for
                // example user "u1" with password "p" hashes "u1p". The plain text also goes into
                // pawd, which updateSpInfo later reuses when the username changes.
                spInfo1.setPassword(Tools.encodeByMD5(spInfo.getUsername() + pawd));
                spInfo1.setPawd(pawd);
                spInfo1.setUsername(spInfo.getUsername());
                spInfo1.setSpContact_mdn(spInfo.getSpContactMdn());
                Integer state3 = spInfoMapper.insertSpUserInfo(spInfo1);
                if (state3 == 0) {
                    throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
                }
                //新增api设置
                this.initSpCmppSocketConfig(spInfo.getId(), spInfo1.getId());
                //提交事务
                transactionManager.commit(transactionStatus);
            }
            // 直接返回spId 到前端，后续使用
            return String.valueOf(spInfo.getId());
        } catch (Exception e) {
            // Any exception, including the ServiceExceptions thrown above, rolls back and is
            // rethrown as the same DATA_BASE_SAVE_FAIL. The original cause is neither kept nor
            // logged.
            this.transactionManager.rollback(transactionStatus);
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }

    }

    /**
     * 创建客户-通道配置
     *
     * @param createSpTemp2Params 通道配置参数
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void addSpTemp2(CreateSpTemp2VO createSpTemp2Params) {
        // A non-numeric spId throws NumberFormatException before any write; the method is
        // @Transactional with rollbackFor Exception, so later failures undo the delete and
        // inserts.
        Integer spId = Integer.valueOf(createSpTemp2Params.getSpId());
        // 1、移动、联通、电信通道配置校验
        CreateSpTemp2VO.OtypeChannelConfigVO mobileChannelConfig = createSpTemp2Params.getMobile();
        // All three networks are validated before the delete below, so invalid input leaves the
        // existing channel config untouched.
        this.validateChannelConfig(mobileChannelConfig, "移动");
        CreateSpTemp2VO.OtypeChannelConfigVO unicomChannelConfig = createSpTemp2Params.getUnicom();
        this.validateChannelConfig(unicomChannelConfig, "联通");
        CreateSpTemp2VO.OtypeChannelConfigVO telecomChannelConfig = createSpTemp2Params.getTelecom();
        this.validateChannelConfig(telecomChannelConfig, "电信");
        // 2、删除原有通道配置
        spInfoMapper.deleteSpChannelConfigBySpId(spId);
        // 3、加移动(2)、联通(1)、电信(3)通道配置
        this.addSpChannelConfig(mobileChannelConfig, spId, 2);
        // The codes here are unicom 1, mobile 2 and telecom 3, the same codes
        // exportListSpHistoryPrice maps back to names.
        this.addSpChannelConfig(unicomChannelConfig, spId, 1);
        this.addSpChannelConfig(telecomChannelConfig, spId, 3);
        // 4、更新sp的通道配置
        SpInfoSpChannelUpdateVO spInfoSpChannelUpdateVO = getSpInfoSpChannelUpdateVO(createSpTemp2Params);
        // validateChannelConfig has already required a channel id for all three networks, so the
        // config value computed here through computeSupportValueByThreeNet is always 0 on this
        // path.
        spInfoMapper.updateSpChannelNum(spInfoSpChannelUpdateVO);
    }

    /**
     * 创建客户-产品配置
     *
     * @param createSpTemp3Params 产品配置参数
     */
    @Override
    public void addSpTemp3(CreateSpTemp3VO createSpTemp3Params) {
        // 校验相关的配置
        if (createSpTemp3Params.getAuditType() == 999999) {
            // 999999 in auditType is a marker value: it is stored as auditType 0, with the number
            // moved into customAuditNum as the string "999999".
            createSpTemp3Params.setAuditType(0);
            createSpTemp3Params.setCustomAuditNum(String.valueOf(999999));
        }
        spInfoMapper.addSpTemp3(createSpTemp3Params);
        // 充值赠送金额
        SmsSpChargeVO smsSpChargeVO = new SmsSpChargeVO();
        Integer spApiBillingType = spInfoMapper.getSpApiBillingType(Integer.valueOf(createSpTemp3Params.getSpId()));
        // The pre-charge is booked only when the mapper reports API billing type 0; for other
        // types the preCharge and remark fields are ignored.
        if (spApiBillingType == 0) {
            smsSpChargeVO.setNumber(createSpTemp3Params.getPreCharge());
            smsSpChargeVO.setDescription(createSpTemp3Params.getRemark());
            smsSpChargeVO.setType(1);
            smsSpChargeVO.setSpId(Integer.valueOf(createSpTemp3Params.getSpId()));
            smsSpChargeVO.setPayType(2);
            smsSpChargeService.doCharge(smsSpChargeVO);
        }


    }

    @Override
    public void updateApiSettingPushConfig(SaveSpPushConfigVO saveSpPushConfigVO) {
        // Zero affected rows, for example when the api setting row does not exist, is reported as
        // a save failure.
        Integer count = spInfoMapper.updateApiSettingConfig(saveSpPushConfigVO);
        if (count == 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }



    @Override
    public void updateSpInfoIsLock(UpdateSpIsLockVO updateSpIsLockVO) {
        LambdaUpdateWrapper<SmsSpInfoTable> wrapper = Wrappers.lambdaUpdate();
        wrapper.set(SmsSpInfoTable::getIsLock, updateSpIsLockVO.getIsLock());
        wrapper.eq(SmsSpInfoTable::getId, updateSpIsLockVO.getSpId());
        // Passing a null entity means only the set clause from the wrapper is written, so no other
        // column is touched.
        int state = spInfoMapper.update(null, wrapper);
        if (state == 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    public void deleteSp(Integer id) {
        LambdaUpdateWrapper<SmsSpInfoTable> wrapper = Wrappers.lambdaUpdate();
        wrapper.eq(SmsSpInfoTable::getId, id);
        // Deletion is a soft delete that sets status to 2; the row and its related rows stay in
        // the database.
        wrapper.set(SmsSpInfoTable::getStatus, 2);
        int state = spInfoMapper.update(wrapper);
        if (state == 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    public void updateSpInfoRemark(SaveSpRemarkVO saveSpRemarkVO) {
        LambdaUpdateWrapper<SmsSpInfoTable> wrapper = Wrappers.lambdaUpdate();
        wrapper.eq(SmsSpInfoTable::getId, saveSpRemarkVO.getSpId());
        // Overwrites the whole description; an unknown spId hits zero rows and throws.
        wrapper.set(SmsSpInfoTable::getSpDesc, saveSpRemarkVO.getRemark());
        int state = spInfoMapper.update(wrapper);
        if (state == 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void copySp(Integer spId) {
        Column smsSpInfo = new Column();
        smsSpInfo.setExcludeColumn("id");
        // Column names come from table metadata with id excluded, so the copy gets a new generated
        // id while every other column, including columns added later, is carried over.
        smsSpInfo.setTableName("sms_sp_info");
        List<Column> spInfoColumn = spInfoMapper.getColumn(smsSpInfo);
        StringBuffer columns = new StringBuffer();
        for (Column col : spInfoColumn) {
            columns.append(col.getColumn()).append(",");
        }
        // Drops the trailing comma. A table with no columns besides id would make this
        // substring(0, -1) throw, which rolls the transaction back.
        String column = columns.substring(0, columns.length() - 1);
        CopySpInfo sp = new CopySpInfo();
        sp.setSpId(spId);
        sp.setColumn(column);
        Integer copyResult = spInfoMapper.copySpInfo(sp);
        if (copyResult == 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
        // The new id is read from sp after copySpInfo; all later copies point at it through
        // newSpId.
        Integer newSpid = sp.getId();//插入之后的Spid
        logger.info("插入SpInfo表,原企业id" + spId + ",新企业ID" + newSpid);

        Column smsSpInfoUser = new Column();
        smsSpInfoUser.setExcludeColumn("id");
        smsSpInfoUser.setTableName("sms_sp_user_info");
        List<Column> userColumnList = spInfoMapper.getColumn(smsSpInfoUser);
        StringBuffer userColumns = new StringBuffer();
        for (Column col : userColumnList) {
            userColumns.append(col.getColumn()).append(",");
        }
        String userColumn = userColumns.substring(0, userColumns.length() - 1);
        CopySpInfo spUser = new CopySpInfo();
        spUser.setSpId(spId);
        spUser.setColumn(userColumn);
        // The copied user row is pointed at the new customer through newSpId, and its own new id
        // is read back for the socket row.
        spUser.setNewSpId(newSpid);
        Integer user = spInfoMapper.copySpUserInfo(spUser);
        if (user == 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
        logger.info("插入SpUser表,新用户id{}", spUser.getId());
        Column smsApiSetting = new Column();
        smsApiSetting.setExcludeColumn("id");
        smsApiSetting.setTableName("sms_api_setting");
        List<Column> apiSettingColumnList = spInfoMapper.getColumn(smsApiSetting);
        StringBuffer apiColumns = new StringBuffer();
        for (Column col : apiSettingColumnList) {
            apiColumns.append(col.getColumn()).append(",");
        }
        String apiColumn = apiColumns.substring(0, apiColumns.length() - 1);
        CopySpInfo spApi = new CopySpInfo();
        spApi.setSpId(spId);
        spApi.setColumn(apiColumn);
        spApi.setNewSpId(newSpid);
        Integer api = spInfoMapper.copyApiSetting(spApi);
        if (api == 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
        //生成CMPP连接信息
        String lastCmppId = smsSocketSpMapper.getSpApiSocketLastCmppId();
        // The configured call number length, 8 by default, is passed to the mapper lookup of the
        // last call number.
        Integer callMdnLength = SystemConfigPropertiesUtil.getInteger("callmdnLength", 8);
        String lastCallMdn = smsSocketSpMapper.getSpApiSocketLastCallMdn(callMdnLength);
        SmsApiSocketSpTable spApiSocket = new SmsApiSocketSpTable();
        spApiSocket.setSpId(newSpid);
        spApiSocket.setUserId(spUser.getId());
        spApiSocket.setMaxConnect(2);
        spApiSocket.setMaxSpeed(200);
        int length = 0;
        // A null new id leaves length at 0, so the sequence rule below is used instead of the id
        // itself.
        if (newSpid != null) {
            length = String.valueOf(newSpid).length();
        }
        String clientId;
        if (length == 6) {
            clientId = String.valueOf(newSpid);
        } else {
            if (StrUtil.isNotBlank(lastCmppId)) {
                clientId = String.valueOf(Long.parseLong(lastCmppId) + 1);
            } else {
                clientId = "100000";
            }
        }
        // The call number is the last one plus one, for example "10690057" becomes "10690058".
        // With none found, the configured start gets "001" appended, so the default start gives
        // "10690001". A non-numeric last value makes parseLong throw.
        String callmdn = "0";
        if (StrUtil.isNotBlank(lastCallMdn)) {
            callmdn = String.valueOf(Long.parseLong(lastCallMdn) + 1);
        } else {
            String callMdnStart = SystemConfigPropertiesUtil.getString("callmdnStart", "10690");
            callmdn = callMdnStart + "001";
        }
        spApiSocket.setClientId(clientId);
        spApiSocket.setCallMdn(callmdn);
        // The copy gets its own CMPP password from Tools.getPwd(6) rather than reusing the source
        // customer's.
        spApiSocket.setPassword(Tools.getPwd(6));
        smsSocketSpMapper.insertSpApiSocket(spApiSocket);
    }

    @Override
    public void updateSpInfo(SmsSpInfoDO updateSpInfoParams) {
        // The stored row is read first because the old username is needed both for the cache key
        // and to tell whether the name changed.
        SmsSpInfoEditDO spInfo = getBaseMapper().getEditSpInfoById(updateSpInfoParams.getId());
        if (spInfo == null) {
            throw new ServiceException(ErrorCodeConstants.REQUEST_PARAMS_INVALID);
        }
        // 更新id 登陆缓存
        String api_key = "api_sp__" + spInfo.getId() + "_" + spInfo.getUsername();
        redisStringTemplate.delete(api_key);
        // 为手动结算删除平台余额缓存
        if (spInfo.getSubAccountBillingMode() == null || "0".equals(spInfo.getSubAccountBillingMode())) {
            List<SubAcctInfo> spSubAcctInfos = spInfoMapper.listAllSpSubAcctInfo(updateSpInfoParams.getId());
            spSubAcctInfos.stream().filter(t -> t.getSubAccountBillingMode() != null && t.getSubAccountBillingMode() == 1).forEach(t -> {
                String CHARGE_LEFTOVER = "CHARGE_LEFTOVER_";
                String chargeKey = CHARGE_LEFTOVER + t.getSpId() + "_" + t.getId();
                redisStringTemplate.delete(chargeKey);
            });
        }

        // The time window is stored only when both ends are given, as {"start":…,"end":…}; with
        // one end missing, disableWithNumberTime keeps whatever value the request carried.
        if (StrUtil.isNotBlank(updateSpInfoParams.getDisableWithNumberBeginTime()) && StrUtil.isNotBlank(updateSpInfoParams.getDisableWithNumberEndTime())) {
            JSONObject disableWithNumberTimeObj = new JSONObject();
            disableWithNumberTimeObj.put("start", updateSpInfoParams.getDisableWithNumberBeginTime());
            disableWithNumberTimeObj.put("end", updateSpInfoParams.getDisableWithNumberEndTime());
            updateSpInfoParams.setDisableWithNumberTime(disableWithNumberTimeObj.toJSONString());
        }
        // The order is unicom, mobile, telecom, and a null or empty supplier becomes an empty
        // slot. With only a mobile supplier "A", the stored value is ",A,".
        String mobileNullCheckValue = StrUtil.emptyToDefault(updateSpInfoParams.getUnicomNullSupplier(), "") + ',' + StrUtil.emptyToDefault(updateSpInfoParams.getMobileNullSupplier(), "") + ',' + StrUtil.emptyToDefault(updateSpInfoParams.getTelecomNullSupplier(), "");
        updateSpInfoParams.setNullCheckSupplier(mobileNullCheckValue);
        Integer state = spInfoMapper.updateSpInfo(updateSpInfoParams);
        if (state == 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
        // When no api setting row is updated, a row is inserted if absent and the update is
        // retried once; a second zero count throws.
        Integer state2 = smsSocketSpMapper.updateSpApiSetting(updateSpInfoParams);
        if (state2 == 0) {
            spInfoMapper.insertSpApiSettingIfAbsent(updateSpInfoParams);
            state2 = smsSocketSpMapper.updateSpApiSetting(updateSpInfoParams);
        }
        if (state2 == 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
        // 判断用户名不同则修改
        if (!StrUtil.equals(spInfo.getUsername(), updateSpInfoParams.getUsername())) {
            // 密码不传则沿用原密码
            SmsSpUserInfoTable spUserMainAccount = smsSpUserInfoService.getSpUserMainAccount(updateSpInfoParams.getId());
            if (StrUtil.isNotBlank(updateSpInfoParams.getPassword())) {
                String pawd = updateSpInfoParams.getPassword();
                updateSpInfoParams.setPassword(DigestUtil.md5Hex(updateSpInfoParams.getUsername() + updateSpInfoParams.getPassword()));
                updateSpInfoParams.setPawd(pawd);
            } else {
                String pawd = spUserMainAccount.getPawd();
                updateSpInfoParams.setPassword(DigestUtil.md5Hex(updateSpInfoParams.getUsername() + pawd));
                updateSpInfoParams.setPawd(pawd);
            }
            if (StrUtil.isNotBlank(updateSpInfoParams.getWebPassword())) {
                String webPawd = updateSpInfoParams.getWebPassword();
                updateSpInfoParams.setWebPassword(DigestUtil.md5Hex(updateSpInfoParams.getUsername() + updateSpInfoParams.getWebPassword()));
                updateSpInfoParams.setWebPawd(webPawd);
            } else {
                String webPawd = spUserMainAccount.getWebPawd();
                updateSpInfoParams.setWebPassword(DigestUtil.md5Hex(updateSpInfoParams.getUsername() + webPawd));
                updateSpInfoParams.setWebPawd(webPawd);
            }
        } else {
            // 密码不传不改
            if (StrUtil.isNotBlank(updateSpInfoParams.getPassword())) {
                String pawd = updateSpInfoParams.getPassword();
                updateSpInfoParams.setPassword(DigestUtil.md5Hex(updateSpInfoParams.getUsername() + updateSpInfoParams.getPassword()));
                updateSpInfoParams.setPawd(pawd);
            } else {
                // A null password together with an unchanged username tells updateSpUserPassword
                // to keep the existing hash; the web password is handled the same way.
                updateSpInfoParams.setPassword(null);
            }
            if (StrUtil.isNotBlank(updateSpInfoParams.getWebPassword())) {
                String webPawd = updateSpInfoParams.getWebPassword();
                updateSpInfoParams.setWebPassword(DigestUtil.md5Hex(updateSpInfoParams.getUsername() + updateSpInfoParams.getWebPassword()));
                updateSpInfoParams.setWebPawd(webPawd);
            } else {
                updateSpInfoParams.setWebPassword(null);
            }
        }
        // Runs in every case, carrying whatever mix of new hashes and nulls the branches above
        // produced.
        smsSpUserInfoMapper.updateSpUserPassword(updateSpInfoParams);

        String spBeauty = updateSpInfoParams.getSpBeauty();
        // A blank spBeauty leaves any existing beautify row alone; otherwise the existing row is
        // updated, or a new one is inserted when none exists.
        if (StrUtil.isNotBlank(spBeauty)) {
            int count = beautifyPhoneService.querySpBeautyIsExitBySpId(updateSpInfoParams.getId());
            if (count > 0) {
                beautifyPhoneService.updateSpBeautyInfoBySpId(updateSpInfoParams.getId(), spBeauty);
            } else {
                beautifyPhoneService.insertSpBeautyInfo(updateSpInfoParams.getId(), spBeauty);
            }
        }

    }

    @Override
    @Pageable(value = SpPriceListDO.class, orderByIfNullDefaultField = "createTime", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<SpPriceListDO> listPageQuerySpPrice(Page<SpPriceListDO> page, SpPriceListVO spPriceListVO) {
        return spInfoMapper.listPageQuerySpPrice(page, spPriceListVO);
    }

    /**
     * Merges two lookups into one form model. isOtype is 1 only when a per-network price row
     * exists; otherwise all three network prices default to "0". The province price and sale price
     * always come from the sp row.
     */
    @Override
    public SpPriceUpdateInfoDO getSpPriceInfo(Integer spId) {
        SpPriceUpdateInfoDO spPriceUpdateInfoDO = new SpPriceUpdateInfoDO();
        SpPriceUpdateInfoDO spPriceInfo = spInfoMapper.getSpPriceInfo(spId);
        spPriceUpdateInfoDO.setIsOtype(spPriceInfo != null ? 1 : 0);
        spPriceUpdateInfoDO.setMobilePrice(spPriceInfo != null ? spPriceInfo.getMobilePrice() : "0");
        spPriceUpdateInfoDO.setUnicomPrice(spPriceInfo != null ? spPriceInfo.getUnicomPrice() : "0");
        spPriceUpdateInfoDO.setTelecomPrice(spPriceInfo != null ? spPriceInfo.getTelecomPrice() : "0");
        spPriceUpdateInfoDO.setSpId(spId);
        SpPriceUpdateInfoDO spInfoPriceConfig = spInfoMapper.getSpInfoPriceConfigById(spId);
        spPriceUpdateInfoDO.setProvince(spInfoPriceConfig.getProvince());
        // A blank province price is shown as "0.0" rather than empty.
        spPriceUpdateInfoDO.setProvinceNetPrice(StrUtil.isNotBlank(spInfoPriceConfig.getProvinceNetPrice()) ? spInfoPriceConfig.getProvinceNetPrice() : "0.0");
        spPriceUpdateInfoDO.setSpPrice(String.valueOf(spInfoPriceConfig.getSalePrice()));
        return spPriceUpdateInfoDO;
    }

    /**
     * Records a price change as history rows and applies it now only when it is neither scheduled
     * nor awaiting audit. Status is "0" when effectTime is set, "1" otherwise, and "2" whenever
     * the audit_price config has flag "1", which overrides the other two. Per-network mode writes
     * a history row only for each changed network price. Single-price mode always writes one row,
     * clears per-network rows, and may queue a balance sync.
     */
    @Override
    public void updateSpPrice(SpPriceUpdateVO spPriceUpdateVO) {
        // Read once up front; only its flag field matters here, and a blank config means no audit.
        String auditPrice = smsSystemConfigMapper.getConfigValueByKey("audit_price");
        // 当前用户
        AdminUserDO adminUser = adminUserService.getUser(WebFrameworkUtils.getLoginUserId());
        // The operator's nickname is stored on every history row this call writes.
        spPriceUpdateVO.setUser(adminUser.getNickname());
        String effectTime = spPriceUpdateVO.getEffectTime();
        if (StrUtil.isNotBlank(effectTime)) {
            // updateSpPriceHistory is called before the new row is written whenever a future
            // effect time is given.
            spInfoMapper.updateSpPriceHistory(spPriceUpdateVO);
            spPriceUpdateVO.setStatus("0");
        } else {
            spPriceUpdateVO.setEffectTime(null);
            spPriceUpdateVO.setStatus("1");
        }

        if (StrUtil.isNotBlank(auditPrice)) {
            JSONObject audit_json = JSONObject.parseObject(auditPrice);
            String flag = audit_json.getString("flag");
            if ("1".equals(flag)) {
                // 审核中
                spPriceUpdateVO.setStatus("2");
            }
        }


        // Read before any write so the choice between updating and inserting the per-network row
        // reflects the state at the start of the call.
        SpPriceUpdateInfoDO dbSpPriceInfo = spInfoMapper.getSpPriceInfo(spPriceUpdateVO.getSpId());

        // 更新普通的历史数据
        String spPrice = spPriceUpdateVO.getSpPrice();
        if (StrUtil.isBlank(spPrice)) {
            spPrice = "0.0";
        }
        String province = spPriceUpdateVO.getProvince();
        String oldPrice = spPriceUpdateVO.getOldPrice();

        // With a province, a history row for the province price is written only when it differs
        // from the old one. The comparison is on strings, so "1.0" and "1" count as different.
        if (StrUtil.isNotBlank(province)) {
            spPriceUpdateVO.setSpPrice(spPriceUpdateVO.getProvinceNetPrice());
            spPriceUpdateVO.setOldPrice(spPriceUpdateVO.getOldProvinceNetPrice());
            if (!spPriceUpdateVO.getSpPrice().equals(spPriceUpdateVO.getOldPrice())) {
                spInfoMapper.insertSpPriceHistory(spPriceUpdateVO);
            }
        }

        // Province is cleared so the network and single-price history rows below carry no
        // province; it is restored just before the price tables are updated.
        spPriceUpdateVO.setProvince(null);
        spPriceUpdateVO.setSpPrice(spPrice);
        spPriceUpdateVO.setOldPrice(oldPrice);

        // Each non-blank network price sets otype (1 unicom, 2 mobile, 3 telecom) and writes a
        // history row only when the value changed, so an unchanged network leaves no record.
        if (spPriceUpdateVO.getIsOtype() != null && spPriceUpdateVO.getIsOtype() == 1) {
            if (StrUtil.isNotBlank(spPriceUpdateVO.getUnicomPrice())) {
                spPriceUpdateVO.setOtype(1);
                spPriceUpdateVO.setSpPrice(spPriceUpdateVO.getUnicomPrice());
                spPriceUpdateVO.setOldPrice(spPriceUpdateVO.getOldUnicomPrice());
                if (!spPriceUpdateVO.getSpPrice().equals(spPriceUpdateVO.getOldPrice())) {
                    spInfoMapper.insertSpPriceHistory(spPriceUpdateVO);
                }
            }
            if (StrUtil.isNotBlank(spPriceUpdateVO.getMobilePrice())) {
                spPriceUpdateVO.setOtype(2);
                spPriceUpdateVO.setSpPrice(spPriceUpdateVO.getMobilePrice());
                spPriceUpdateVO.setOldPrice(spPriceUpdateVO.getOldMobilePrice());
                if (!spPriceUpdateVO.getSpPrice().equals(spPriceUpdateVO.getOldPrice())) {
                    spInfoMapper.insertSpPriceHistory(spPriceUpdateVO);
                }
            }
            if (StrUtil.isNotBlank(spPriceUpdateVO.getTelecomPrice())) {
                spPriceUpdateVO.setOtype(3);
                spPriceUpdateVO.setSpPrice(spPriceUpdateVO.getTelecomPrice());
                spPriceUpdateVO.setOldPrice(spPriceUpdateVO.getOldTelecomPrice());
                if (!spPriceUpdateVO.getSpPrice().equals(spPriceUpdateVO.getOldPrice())) {
                    spInfoMapper.insertSpPriceHistory(spPriceUpdateVO);
                }
            }
            // Applied immediately only without an effect time and outside audit; whether the
            // per-network row is updated or inserted depends on the state read at the start.
            if (StrUtil.isBlank(spPriceUpdateVO.getEffectTime()) && !"2".equals(spPriceUpdateVO.getStatus())) {
                // 更新运营商的价格
                spPriceUpdateVO.setProvince(province);
                if (dbSpPriceInfo != null) {
                    spInfoMapper.updateSpPriceOtype(spPriceUpdateVO);
                } else {
                    spInfoMapper.insertSpPriceOtype(spPriceUpdateVO);
                }
                spInfoMapper.updateSpProPrice(spPriceUpdateVO);
            }
        } else {
            spPriceUpdateVO.setOldSpPrice(spPriceUpdateVO.getOldPrice());
            // A blank old price counts as 0, which later suppresses the balance sync; a
            // non-numeric old price makes parseDouble throw before any history row is written.
            double oldPriceValue = Double.parseDouble(StrUtil.isBlank(spPriceUpdateVO.getOldSpPrice()) ? "0" : spPriceUpdateVO.getOldSpPrice());
            // In single-price mode the history row is always written, even when the price did not
            // change.
            spInfoMapper.insertSpPriceHistory(spPriceUpdateVO);
            // 恢复省份参数
            spPriceUpdateVO.setProvince(province);
            if (StrUtil.isBlank(spPriceUpdateVO.getEffectTime()) && !"2".equals(spPriceUpdateVO.getStatus())) {
                // 单价计费方式
                if (dbSpPriceInfo != null) {
                    // 清空otype计费的配置
                    spInfoMapper.delSpPriceOtype(spPriceUpdateVO.getSpId());
                }
                spInfoMapper.updateSpPrice(spPriceUpdateVO);
                // 更新后立即执行同步余额
                try {
                    // A sync is queued only when there was a non-zero old price and the new text
                    // differs, for example old "0.05" and new "0.04". The message holds the VO's
                    // id as it stands after insertSpPriceHistory, plus the sp id. A Redis failure
                    // is only logged, so the price update stands.
                    if (oldPriceValue != 0 && !spPrice.equals(spPriceUpdateVO.getOldPrice())) {
                        JSONObject messageObj = new JSONObject();
                        messageObj.put("id", String.valueOf(spPriceUpdateVO.getId()));
                        messageObj.put("spId", String.valueOf(spPriceUpdateVO.getSpId()));
                        String message = messageObj.toJSONString();
                        redisStringTemplate.opsForList().leftPush("sync_balance", message);
                        logger.info("用户:" + WebFrameworkUtils.getLoginUserId() + "执行了立即更新单价操作,企业ID:" + spPriceUpdateVO.getSpId() + ",放入消息队列[sync_balance]:" + message);
                    }
                } catch (Exception e) {
                    log.error("执行了立即更新单价操作,企业ID:" + spPriceUpdateVO.getSpId() + ",放入消息队列[sync_balance]异常", e);
                }
                // 更新省网的价格
                spInfoMapper.updateSpProPrice(spPriceUpdateVO);
            }
        }
    }

    @Override
    public List<SpPriceListDO> exportListSpHistoryPrice(SpPriceListVO spPriceListVO) {
        List<SpPriceListDO> spPriceList = spInfoMapper.exportListSpHistoryPrice(spPriceListVO);
        // Each row is turned into display form in place: otype 1, 2 and 3 become network names,
        // while null or any other value becomes the all-network label, and a blank province gets
        // the same label.
        spPriceList.forEach(item -> {
            String otypeName = "全网";
            if (item.getOtype() != null) {
                if (item.getOtype() == 1) {
                    otypeName = "联通";
                } else if (item.getOtype() == 2) {
                    otypeName = "移动";
                } else if (item.getOtype() == 3) {
                    otypeName = "电信";
                }
            }
            item.setOtypeName(otypeName);

            if (StrUtil.isBlank(item.getProvince())) {
                item.setProvince("全网");
            }

            if (item.getOldPrice() != null) {
                // Stored prices are divided by 10000.0 for display, so 500 becomes 0.05.
                item.setOldPrice((item.getOldPrice() / 10000.0));
            }

            if (item.getSpPrice() != null) {
                item.setSpPrice((item.getSpPrice() / 10000.0));
            }
        });

        return spPriceList;
    }

    @Override
    public SpPriceUpdateVO getUpdateSpPriceInfo(Integer id) {
        return spInfoMapper.getSpHistoryPriceInfoById(id);
    }

    /**
     * Edits a scheduled price row. Only rows whose stored status is "0" (not yet applied) can be
     * changed. Otherwise a message string is returned, and null means success.
     */
    @Override
    public String updateSpPriceTask(SpPriceUpdateVO spPriceUpdateVO) {
        Long loginUserId = WebFrameworkUtils.getLoginUserId();
        AdminUserDO adminUser = adminUserService.getUser(loginUserId);
        spPriceUpdateVO.setUser(adminUser.getNickname());
        // A blank effect time is stored as null rather than an empty string.
        if (StrUtil.isBlank(spPriceUpdateVO.getEffectTime())) {
            spPriceUpdateVO.setEffectTime(null);
        }

        SpPriceUpdateVO spPriceUpdateTask = spInfoMapper.getSpHistoryPriceInfoById(spPriceUpdateVO.getId());
        if (!"0".equals(spPriceUpdateTask.getStatus())) {
            return "修改失败,该价格已经生效";
        }
        spInfoMapper.updatePriceHistory(spPriceUpdateVO);
        return null;
    }

    /**
     * Changes the audit status of a history row. It requires a non-blank audit_price config, but
     * does not look at its flag. auth_user is a comma list of login user ids, for example "3,7":
     * user 7 may audit and user 5 is rejected, while a blank list lets any logged-in user audit.
     * The auditor is recorded by user name, though the permission check compares ids.
     */
    @Override
    public void editSpPriceAuditStatus(Integer id, Integer status) {
        String auditPrice = smsSystemConfigMapper.getConfigValueByKey("audit_price");
        if (StrUtil.isBlank(auditPrice)) {
            throw new ServiceException(new ErrorCode(400, "未开启审核，请联系管理员开启"));
        } else {
            Long loginUserId = WebFrameworkUtils.getLoginUserId();
            String username = adminUserService.getUserNameByLoginId(loginUserId);
            JSONObject auditConfigJson = JSONObject.parseObject(auditPrice);
            String authUser = auditConfigJson.getString("auth_user");
            if (StrUtil.isBlank(authUser)) {
                spInfoMapper.updatePriceHistoryStatus(id, status, username);
            } else {
                List<String> authUserList = Arrays.asList(authUser.split(","));
                if (!authUserList.contains(String.valueOf(loginUserId))) {
                    throw new ServiceException(new ErrorCode(400, "该用户没有权限审核"));
                } else {
                    spInfoMapper.updatePriceHistoryStatus(id, status, username);
                }
            }
        }
    }

    @Override
    public Integer getSpInfoProductId(Integer spId) {
        return spInfoMapper.getSpInfoProductId(spId);
    }

    @Override
    public SmsSpPriceDO getSpPriceById(Integer productId) {
        return spInfoMapper.getSpPriceById(productId);
    }

    @Override
    public List<SpLevelBatchUpdateDTO> getSpLevelBatchUpdateList(SpLevelBatchUpdateQueryVO spLevelBatchUpdateQueryVO) {
        return spInfoMapper.getSpLevelBatchUpdateList(spLevelBatchUpdateQueryVO);
    }

    @Override
    public void batchUpdateSpLevel(SpLevelBatchUpdateSaveVO spLevelBatchUpdateVO) {
        String spIds = spLevelBatchUpdateVO.getUpdateSpIds();
        // The comma list becomes integers, so "3,5" gives [3, 5]. A non-numeric or space-padded
        // entry such as " 5" throws NumberFormatException before any update.
        List<Integer> spIdList = Arrays.stream(spIds.split(",")).map(Integer::valueOf).collect(Collectors.toList());
        spLevelBatchUpdateVO.setSpIdList(spIdList);
        spInfoMapper.batchUpdateSpLevel(spLevelBatchUpdateVO);

    }

    @Override
    public List<SpListExportDO> getSpExportList(SpListQueryVO queryVO, Object endId) {
        // endId is passed through untouched; how it bounds the export is up to the mapper query.
        return spInfoMapper.getSpExportList(queryVO, endId);
    }

    /**
     * Writes the result of the transfer widget: open ids get the "on" value and close ids the
     * "off" value, both inside a REQUIRES_NEW transaction. That transaction suspends any caller
     * transaction and commits on its own. Any exception, including an unknown key from
     * checkSpColumn, rolls both writes back and returns 0 instead of throwing; 1 means both writes
     * committed.
     */
    @Override
    public Integer batchUpdateSpInfoValuesSave(TransferBatchUpdateVO transferBatchUpdateVO) {
        // 显示初始化事务定义
        DefaultTransactionDefinition def = new DefaultTransactionDefinition();
        // 传播行为
        def.setPropagationBehavior(DefaultTransactionDefinition.PROPAGATION_REQUIRES_NEW);
        // 获取事务状态对象
        TransactionStatus status = dataSourceTransactionManager.getTransaction(def);
        try {
            String key = transferBatchUpdateVO.getKey();
            // 特殊字段的处理
            if (Constant.SP_TRANSFER_UPDATE_SPECIAL_FIELDS.contains(key)) {
                // 开启 更新为0
                batchUpdateSpColumn(key, transferBatchUpdateVO.getOpenValues(), "0");
                // 关闭 更新为1
                batchUpdateSpColumn(key, transferBatchUpdateVO.getCloseValues(), "1");
            }
            // 敏感词审核的特殊处理
            else if ("sp_audit_type".equals(key)) {
                // 开启 字段sp_audit_type 更新为1
                batchUpdateSpColumn(key, transferBatchUpdateVO.getOpenValues(), "1");
                // 关闭 字段sp_audit_type 更新为0
                batchUpdateSpColumn(key, transferBatchUpdateVO.getCloseValues(), "0");
            } else if ("client_send_condition".equals(key)) {
                // 开启 字段client_send_condition 更新为 true
                batchUpdateSpColumn(key, transferBatchUpdateVO.getOpenValues(), "true");
                // 关闭 字段client_send_condition 更新为false
                batchUpdateSpColumn(key, transferBatchUpdateVO.getCloseValues(), "false");
            } else {
                // Default columns use "1" for open and "0" for close, the same values
                // getBatchUpdateSpInfoValues reads as checked and unchecked.
                batchUpdateSpColumn(key, transferBatchUpdateVO.getOpenValues(), "1");
                batchUpdateSpColumn(key, transferBatchUpdateVO.getCloseValues(), "0");
            }
            // Committed only after both the open and close writes have succeeded, so a
            // half-applied toggle is never kept.
            dataSourceTransactionManager.commit(status);
            return 1;
        } catch (Exception e) {
            logger.error("账号信息属性穿梭框批量更新异常,params:{}", transferBatchUpdateVO, e);
            dataSourceTransactionManager.rollback(status);
            return 0;
        }

    }

    @Override
    public List<SmsSpPriceDO> getAllSpOtypePriceList() {
        return spInfoMapper.getAllSpOtypePriceList();
    }

    /**
     * The key is checked even when the list is blank, so an invalid key always fails. A blank list
     * then writes nothing, and ids stay strings when they go to the mapper.
     */
    private void batchUpdateSpColumn(String key, String spList, String value) {
        checkSpColumn(key);
        if (StrUtil.isNotBlank(spList)) {
            List<String> resultList = Arrays.asList(spList.split(","));
            spInfoMapper.bitchUpdateSpConfig(key, resultList, value);
        }
    }


    /**
     * Called only after addSpTemp2 has validated all three configs, so getMobile, getUnicom and
     * getTelecom are non-null here. Each network's number is its prefix followed by its suffix,
     * with null treated as empty, so "1069" and "88" give "106988".
     */
    @NotNull
    private static SpInfoSpChannelUpdateVO getSpInfoSpChannelUpdateVO(CreateSpTemp2VO createSpTemp2Params) {
        SpInfoSpChannelUpdateVO spInfoSpChannelUpdateVO = new SpInfoSpChannelUpdateVO();
        spInfoSpChannelUpdateVO.setSpId(Integer.valueOf(createSpTemp2Params.getSpId()));
        String mobilePrefix = createSpTemp2Params.getMobile().getChannelPrefix();
        String mobileSuffix = createSpTemp2Params.getMobile().getChannelSuffix();
        spInfoSpChannelUpdateVO.setMobilePrefix(mobilePrefix);
        spInfoSpChannelUpdateVO.setMobileSuffix(mobileSuffix);
        spInfoSpChannelUpdateVO.setMobileNum(StrUtil.nullToEmpty(mobilePrefix) + StrUtil.nullToEmpty(mobileSuffix));
        String unicomPrefix = createSpTemp2Params.getUnicom().getChannelPrefix();
        String unicomSuffix = createSpTemp2Params.getUnicom().getChannelSuffix();
        spInfoSpChannelUpdateVO.setUnicomPrefix(unicomPrefix);
        spInfoSpChannelUpdateVO.setUnicomSuffix(unicomSuffix);
        spInfoSpChannelUpdateVO.setUnicomNum(StrUtil.nullToEmpty(unicomPrefix) + StrUtil.nullToEmpty(unicomSuffix));
        String telecomPrefix = createSpTemp2Params.getTelecom().getChannelPrefix();
        String telecomSuffix = createSpTemp2Params.getTelecom().getChannelSuffix();
        spInfoSpChannelUpdateVO.setTelecomPrefix(telecomPrefix);
        spInfoSpChannelUpdateVO.setTelecomSuffix(telecomSuffix);
        spInfoSpChannelUpdateVO.setTelecomNum(StrUtil.nullToEmpty(telecomPrefix) + StrUtil.nullToEmpty(telecomSuffix));
        spInfoSpChannelUpdateVO.setSpChannelconfig(computeSupportValueByThreeNet(
                StrUtil.isNotBlank(createSpTemp2Params.getUnicom().getChannelId()),
                StrUtil.isNotBlank(createSpTemp2Params.getMobile().getChannelId()),
                StrUtil.isNotBlank(createSpTemp2Params.getTelecom().getChannelId())));
        return spInfoSpChannelUpdateVO;
    }


    /**
     * Maps the support flags, in the order unicom, mobile, telecom, to one code. All three give 0,
     * unicom only 1, mobile only 2, telecom only 3, unicom+mobile 4, unicom+telecom 5,
     * mobile+telecom 6, and none keeps 7. For example unicom and telecom without mobile fail the
     * first five tests and land on 5. A null Boolean would throw on unboxing.
     */
    private static Integer computeSupportValueByThreeNet(Boolean supportUnicom, Boolean supportMobile, Boolean supportTelcom) {
        int netWork = 7;

        if (supportUnicom && supportMobile && supportTelcom) {
            netWork = 0;
        } else if (supportUnicom && !supportMobile && !supportTelcom) {
            netWork = 1;
        } else if (!supportUnicom && supportMobile && !supportTelcom) {
            netWork = 2;
        } else if (!supportUnicom && !supportMobile && supportTelcom) {
            netWork = 3;
        } else if (supportUnicom && supportMobile) {
            netWork = 4;
        } else if (supportUnicom && supportTelcom) {
            netWork = 5;
        } else if (supportMobile && supportTelcom) {
            netWork = 6;
        }

        return netWork;
    }


    /**
     * Rules for one network: config, channel id and prefix are required. A non-blank suffix must
     * be digits only after trimming, and the trimmed prefix plus suffix may not exceed 20
     * characters, so a 5-character prefix with a 16-digit suffix (21) is rejected. Each rule has
     * its own error code, and the network name is put into the message.
     */
    private void validateChannelConfig(CreateSpTemp2VO.OtypeChannelConfigVO config, String otypeName) {
        if (config == null || StrUtil.isBlank(config.getChannelId()) || StrUtil.isBlank(config.getChannelPrefix())) {
            throw new ServiceException(new ErrorCode(1001201101, otypeName + "通道配置不能为空"));
        }
        String suffix = StrUtil.nullToEmpty(config.getChannelSuffix()).trim();
        if (StrUtil.isNotBlank(suffix) && !suffix.matches("\\d+")) {
            throw new ServiceException(new ErrorCode(1001201102, otypeName + "扩展号必须为数字"));
        }
        String prefix = StrUtil.nullToEmpty(config.getChannelPrefix()).trim();
        if (prefix.length() + suffix.length() > 20) {
            throw new ServiceException(new ErrorCode(1001201103, otypeName + "接入号+扩展号长度不能超过20"));
        }
    }

    /**
     * Collects what the final creation step displays: the sp and login details from the sp lookup,
     * plus CMPP account details when a socket row exists. Without one, the CMPP fields stay unset
     * rather than failing.
     */
    @Override
    public CreateSpFinishInfoVO getCreateSpFinishInfo(Integer spId) {
        if (spId == null) {
            throw new ServiceException(new ErrorCode(1001201104, "spId不能为空"));
        }
        SpInfo spInfo = spInfoMapper.getSpInfoById(spId);
        if (spInfo == null) {
            throw new ServiceException(new ErrorCode(1001201105, "企业不存在"));
        }
        CreateSpFinishInfoVO vo = new CreateSpFinishInfoVO();
        vo.setSpId(String.valueOf(spInfo.getSpid()));
        vo.setSpName(spInfo.getSp_name());
        vo.setLoginName(spInfo.getUsername());
        vo.setPassword(spInfo.getPassword());
        SmsSocketSpListDO socketInfo = smsSocketSpMapper.getSmsSocketSpById(spId);
        if (socketInfo != null) {
            vo.setCmppAccount(socketInfo.getClientId());
            vo.setCmppPassword(socketInfo.getPassword());
            vo.setMaxConnect(socketInfo.getMaxConnect());
            vo.setMaxSpeed(socketInfo.getMaxSpeed());
        }
        return vo;
    }

    private void addSpChannelConfig(CreateSpTemp2VO.OtypeChannelConfigVO channelConfig, Integer spId, Integer otype) {
        CreateSpAddChannelVO createSpAddChannelVO = new CreateSpAddChannelVO();
        createSpAddChannelVO.setChannelId(channelConfig.getChannelId());
        createSpAddChannelVO.setSpId(spId);
        // Hutool's DateUtil.now gives the current time as a "yyyy-MM-dd HH:mm:ss" string.
        createSpAddChannelVO.setCreateTime(DateUtil.now());
        createSpAddChannelVO.setOtype(otype);
        spInfoMapper.addSpChannelConfig(createSpAddChannelVO);
    }
    /**
     * Builds the first CMPP socket row for a new customer, with max connections 2 and max speed
     * 200. The client id and call number follow the same rules as in copySp: a six-digit sp id is
     * used as the client id, otherwise the last id plus one or "100000", and the last call number
     * plus one or the configured start with "001". Unlike copySp, a null or zero insert count
     * throws, which makes addSpTemp1 roll back.
     */
    private void initSpCmppSocketConfig(Integer spId, Integer userId) {
        //生成CMPP连接信息
        String lastCmppId = smsSocketSpMapper.getSpApiSocketLastCmppId();
        Integer callMdnLength = SystemConfigPropertiesUtil.getInteger("callmdnLength", 8);
        String lastCallMdn = smsSocketSpMapper.getSpApiSocketLastCallMdn(callMdnLength);
        SmsApiSocketSpTable spApiSocket = new SmsApiSocketSpTable();
        spApiSocket.setSpId(spId);
        spApiSocket.setUserId(userId);
        spApiSocket.setMaxConnect(2);
        spApiSocket.setMaxSpeed(200);
        int length = 0;
        if (spId != null) {
            length = String.valueOf(spId).length();
        }
        String clientId;
        if (length == 6) {
            clientId = String.valueOf(spId);
        } else {
            if (StrUtil.isNotBlank(lastCmppId)) {
                clientId = String.valueOf(Long.parseLong(lastCmppId) + 1);
            } else {
                clientId = "100000";
            }
        }
        String callmdn;
        if (StrUtil.isNotBlank(lastCallMdn)) {
            callmdn = String.valueOf(Long.parseLong(lastCallMdn) + 1);
        } else {
            String callMdnStart = SystemConfigPropertiesUtil.getString("callmdnStart", "10690");
            callmdn = callMdnStart + "001";
        }
        spApiSocket.setClientId(clientId);
        spApiSocket.setCallMdn(callmdn);
        spApiSocket.setPassword(Tools.getPwd(6));
        Integer state = smsSocketSpMapper.insertSpApiSocket(spApiSocket);
        // Both null and zero affected rows count as failure, since only a positive count returns
        // early.
        if (state != null && state != 0) {
            return;
        }
        throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
    }

    private List<SpBitchUpdateDO> getSpConfigListByColumn(String column) {
        checkSpColumn(column);
        // sp_audit_type is read from the api settings through its own mapper method; every other
        // column comes from the sp config query.
        return "sp_audit_type".equals(column) ? spInfoMapper.getApiSettingConfigByColumn(column) : spInfoMapper.getSpConfigListByColumn(column);
    }

    /** The mapper puts the column name into the SQL text: only the columns BitchUpdateSpInfoConstant offers pass. */
    private static void checkSpColumn(String column) {
        // A new constant instance is built on each call, and only map values (column names) pass,
        // not labels.
        if (!new BitchUpdateSpInfoConstant().getSpColumnMap().containsValue(column)) {
            throw new ServiceException(ErrorCodeConstants.REQUEST_PARAMS_INVALID);
        }
    }

    /**
     * Runs one option query and stores its result by reflection into the field named fieldName. A
     * thrown query or a null or empty result stores an empty list, so one failing source does not
     * break the preload. Hutool's setFieldValue fails when no field has that name, and that call
     * is outside the try, so the name strings in getPreLoadSpEditSelector must match the entity's
     * fields exactly.
     */
    private void getOptionsList(Supplier<List<?>> queryMethod, SpEditInfoSelectorEntity selectorEntity, String fieldName) {
        List<?> result = Collections.emptyList();
        try {
            result = queryMethod.get();
        } catch (Exception e) {
            logger.error("获取预加载数据异常:" + e.getMessage(), e);
        }
        ReflectUtil.setFieldValue(selectorEntity, fieldName, CollectionUtil.isEmpty(result) ? Collections.emptyList() : result);
        // Logged after every attempt, including ones whose query failed and left an empty list.
        logger.info("预加载数据:" + fieldName + "is ok");
    }

    /**
     * Groups the clientMenu config, a JSON object of key to "group-label" strings, by the text
     * before "-", giving Options(label, key) per entry. For example
     * {"k1":"G-A","k2":"G-B","k3":"H-C"} gives group G with ("A","k1"),("B","k2") and group H with
     * ("C","k3"). Values without "-" are skipped, and a value like "G-" makes valArray[1] throw.
     * Any exception leaves the whole list empty rather than partly filled.
     */
    private void setClientOptions(SpEditInfoSelectorEntity selectorEntity) {
        String clientMenu = smsSystemConfigMapper.getConfigValueByKey("clientMenu");
        // A blank config returns before the setter, so clientMenuOptions keeps whatever value
        // SpEditInfoSelectorEntity starts with.
        if (StrUtil.isBlank(clientMenu)) return;
        List<SpEditInfoSelectorEntity.BlackOptionsMap> optionsList = new ArrayList<>();
        try {
            Map<String, List<SpEditInfoSelectorEntity.Options>> optionsMap = new HashMap<>();
            Map<String, String> menuObj = JSONObject.parseObject(clientMenu, new TypeReference<HashMap<String, String>>() {
            });
            for (Map.Entry<String, String> entry : menuObj.entrySet()) {
                String value = entry.getValue();
                if (StrUtil.isNotBlank(value) && value.contains("-")) {
                    String[] valArray = value.split("-");
                    if (optionsMap.containsKey(valArray[0])) {
                        optionsMap.get(valArray[0]).add(new SpEditInfoSelectorEntity.Options(valArray[1], entry.getKey()));
                    } else {
                        List<SpEditInfoSelectorEntity.Options> options = new ArrayList<>();
                        options.add(new SpEditInfoSelectorEntity.Options(valArray[1], entry.getKey()));
                        optionsMap.put(valArray[0], options);
                    }
                }
            }
            // The groups come from a HashMap, so their order in the list is not fixed from one
            // call to the next.
            optionsList.addAll(optionsMap.entrySet().stream().map(entry -> new SpEditInfoSelectorEntity.BlackOptionsMap(entry.getKey(), entry.getValue()))
                    .collect(Collectors.toList()));
        } catch (Exception e) {
            log.error("get client menu data exception:" + e.getMessage(), e);
        }

        selectorEntity.setClientMenuOptions(optionsList);
    }

    private void setBlackListOptions(SpEditInfoSelectorEntity selectorEntity) {
        List<SpEditInfoSelectorEntity.BlackOptionsMap> blackListOptions = new ArrayList<>();
        // Black-list types 1 to 3 are queried one by one, and a failure skips only that type's
        // group, so the result can hold fewer than three type groups.
        for (int type = 1; type <= 3; type++) {
            try {
                SpEditInfoSelectorEntity.BlackOptionsMap blackOptionsMap = new SpEditInfoSelectorEntity.BlackOptionsMap();
                List<SpEditInfoSelectorEntity.Options> type1Options = smsBlackPhoneMapper.getBlackPhoneListOptions(type);
                blackOptionsMap.setOptionName(CommonUtil.getBlackTypeName(type));
                blackOptionsMap.setOptions(type1Options);
                blackListOptions.add(blackOptionsMap);
            } catch (Exception e) {
                logger.error("select black options type 1 error:" + e.getMessage(), e);
            }
        }
        // The third-party cache group is always appended last. Its query is not guarded, so an
        // exception here reaches the preload join and no black-list options are set.
        SpEditInfoSelectorEntity.BlackOptionsMap blackOptionsMap = new SpEditInfoSelectorEntity.BlackOptionsMap();
        List<SpEditInfoSelectorEntity.Options> cacheBlackListOptions = smsBlackPhoneMapper.getBlackPhoneListCacheOptions();
        blackOptionsMap.setOptionName("第三方缓存");
        blackOptionsMap.setOptions(cacheBlackListOptions);
        blackListOptions.add(blackOptionsMap);

        selectorEntity.setBlackListOptions(blackListOptions);
    }
}
