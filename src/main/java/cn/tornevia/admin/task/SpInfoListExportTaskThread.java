/*
 * Exports the account list as an async task built on AbstractAsyncExportFileTemplateService,
 * supplying its data, paging key and task description. initData loads every account's operator
 * prices into a map keyed by account id, and queryDataFromDataBase reads that map for each batch,
 * so initData has to run first. Each batch row gets a price string and readable status, type and
 * billing-mode labels. buildAsyncExportParams fills the task record from the query and sets the
 * column names and labels.
 */
package cn.tornevia.admin.task;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.tornevia.admin.controller.vo.SpListQueryVO;
import cn.tornevia.admin.dto.SmsSpPriceDO;
import cn.tornevia.admin.dto.SpListExportDO;
import cn.tornevia.admin.entity.AsyncExportParams;
import cn.tornevia.admin.service.AbstractAsyncExportFileTemplateService;
import cn.tornevia.admin.service.DownloadCenterService;
import cn.tornevia.admin.service.SpService;
import cn.tornevia.admin.util.SequeuesHandlerUtil;
import cn.tornevia.admin.util.excel.converter.SpInfoExportConverter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * 账号导出
 */
public class SpInfoListExportTaskThread extends AbstractAsyncExportFileTemplateService<SpListExportDO> {
    private static final Logger                         log = LoggerFactory.getLogger(SpInfoListExportTaskThread.class);
    private final        SpListQueryVO                  queryVO;
    private final        SpService                      spService;

    public SpInfoListExportTaskThread(String exportTaskType,
                                      DownloadCenterService downloadCenterService,
                                      RedisTemplate<String, String> redisTemplate,
                                      SpListQueryVO queryVO,
                                      SpService spService) {
        super(exportTaskType, downloadCenterService, redisTemplate);
        this.queryVO = queryVO;
        this.spService = spService;
    }

    /**
     * 所有运营商的价格map key为sp id value为对应的价格数据
     */
    private Map<Integer,SmsSpPriceDO> allSpOtypePriceMap = null;

    @Override
    protected void initData() {
        List<SmsSpPriceDO> allSpOtypePriceList = spService.getAllSpOtypePriceList();
        if (CollectionUtil.isEmpty(allSpOtypePriceList)) {
            // An empty map rather than null keeps the per-row lookup working and leaves every
            // price unset.
            allSpOtypePriceMap =Collections.emptyMap();
        } else {
            // When an account id appears twice, the later entry wins.
            allSpOtypePriceMap = allSpOtypePriceList.stream()
                    .collect(Collectors.toMap(SmsSpPriceDO::getSpId, item -> item, (o, n) -> n));
        }
    }

    @Override
    protected String getEndIdFileName() {
        // Returns spId as the end-id field name, matching the account-id paging done in
        // queryDataFromDataBase.
        return "spId";
    }

    @Override
    protected List<SpListExportDO> queryDataFromDataBase(Integer batchSize, Object endId) {
        // batchSize is not passed on: getSpExportList pages by account id after endId with its own
        // limit.
        List<SpListExportDO> dataList = spService.getSpExportList(queryVO, endId);
        if (CollectionUtil.isEmpty(dataList)) {
            return dataList;
        }
        for (SpListExportDO item : dataList) {
            Integer spId = item.getSpId();
            SmsSpPriceDO spOtypePrice = allSpOtypePriceMap.get(spId);
            // A row with no price entry keeps its price unset; the conversions below still run.
            if (spOtypePrice != null) {
            // A blank currency falls back to ¥; the three prices are joined with slashes, and a
            // missing one leaves an empty slot, e.g. "¥0.03500//¥0.04000".
            String currency = StrUtil.isBlank(item.getCurrency()) ? "¥" : item.getCurrency();
            String ydPrice = computedPrice(spOtypePrice.getYdPrice(), currency);
            String ltPrice = computedPrice(spOtypePrice.getLtPrice(), currency);
            String dxPrice = computedPrice(spOtypePrice.getDxPrice(), currency);
            item.setPrice(ydPrice + "/" + ltPrice + "/" + dxPrice);
            }
            // 账号状态
            String status = item.getStatus();
            SpInfoExportConverter.SpStatusConverter statusConverter = new SpInfoExportConverter.SpStatusConverter();
            // Status, type and billing mode are each replaced in place by their converter's
            // output, with new converters made for every row.
            item.setStatus(statusConverter.convert(status));
            //账号类型
            String spType = item.getSpType();
            SpInfoExportConverter.SpTypeConverter spTypeConverter = new SpInfoExportConverter.SpTypeConverter();
            item.setSpType(spTypeConverter.convert(spType));
            //计费模式
            String billMode = item.getBillingMode();
            SpInfoExportConverter.BillingModeConverter billingModeConverter = new SpInfoExportConverter.BillingModeConverter();
            item.setBillingMode(billingModeConverter.convert(billMode));
        }
        return dataList;
    }

    private String computedPrice(BigDecimal price, String currency) {
        if (price == null) {
            return "";
        }
        // Stored prices are divided by 10000 and kept to 5 decimal places, rounding half-up: 350
        // becomes ¥0.03500 and 123456 becomes ¥12.34560.
        return currency + price.divide(new BigDecimal(10000), 5, RoundingMode.HALF_UP).toPlainString();
    }

    @Override
    protected AsyncExportParams buildAsyncExportParams() {
        AsyncExportParams asyncExportParams = new AsyncExportParams();
        asyncExportParams.setTaskType("账号信息管理 -> 发送账号列表");
        asyncExportParams.setExportType("SpList");
        asyncExportParams.setCreateTime(DateUtil.now());
        // With no filters set, addExportCondition returns an empty string and the condition is
        // just the prefix.
        asyncExportParams.setCondition("导出条件:" + addExportCondition());
        asyncExportParams.setSpId(this.queryVO.getSpId());
        // Each task gets a serial number from SequeuesHandlerUtil.
        String serialNumber = SequeuesHandlerUtil.nextId();
        asyncExportParams.setSerialNumber(serialNumber);

        String[] headerLabels = new String[]{"企业ID", "cmppID", "企业名称", "所属公司", "开户/修改日期", "销售经理",
            "付费类型", "企业状态", "单价", "账户余额(条)", "类型", "备注"};
        String[] headerNames = new String[]{"spId", "cmppId", "spName", "companyName", "createTime", "saleManager",
                "billingMode", "status", "price", "balance", "spType", "remark"};
        // Names and labels are paired by position, twelve each, so an added column needs an entry
        // in both arrays at the same index.
        setHeaderName(Arrays.asList(headerNames));
        setHeaderLabel(Arrays.asList(headerLabels));
        return asyncExportParams;
    }

    /**
     * 拼接导出查询条件
     */
    private String addExportCondition() {
        List<String> conditions = new ArrayList<>();
        if (queryVO.getSpId() != null){
            conditions.add("账号ID:" + queryVO.getSpId());
        }
        if (StrUtil.isNotBlank(queryVO.getSpName())) {
            conditions.add("账号名称:" + queryVO.getSpName());
        }
        if (StrUtil.isNotBlank(queryVO.getCmppId())) {
            conditions.add("CMPP账号:" + queryVO.getCmppId());
        }
        // Only lock values 1 and 2 are described; any other value adds nothing, and spType below
        // follows the same rule.
        if (queryVO.getIs_lock() != null) {
            if (queryVO.getIs_lock() == 1){
                conditions.add("账号状态:正常");
            }else if (queryVO.getIs_lock() == 2){
                conditions.add("账号状态:冻结");
            }
        }
        if (queryVO.getEid() != null) {
            conditions.add("公司ID:" + queryVO.getEid());
        }
        if (StrUtil.isNotBlank(queryVO.getStartTime())) {
            conditions.add("开始时间:" + queryVO.getStartTime());
        }
        if (StrUtil.isNotBlank(queryVO.getEndTime())) {
            conditions.add("结束时间:" + queryVO.getEndTime());
        }
        if (queryVO.getStartLevel() != null) {
            conditions.add("客户星级:" + queryVO.getStartLevel());
        }
        if (queryVO.getSpType() != null) {
            if (queryVO.getSpType() == 1){
                conditions.add("账号类型:行业");
            }else if (queryVO.getSpType() == 2){
                conditions.add("账号类型:营销");
            }
        }
        if (StrUtil.isNotBlank(queryVO.getPriceConditionValue())) {
            // The price value is listed only with symbol 1 or 2; a value with any other symbol, or
            // none, is left out.
            if (Integer.valueOf(1).equals(queryVO.getPriceConditionSymbol())){
                conditions.add("价格条件:大于等于"+queryVO.getPriceConditionValue());
            }
            if (Integer.valueOf(2).equals(queryVO.getPriceConditionSymbol())){
                conditions.add("价格条件:小于等于"+queryVO.getPriceConditionValue());
            }
        }
        // Entries are joined with commas, leaving no trailing separator.
        return CollectionUtil.join(conditions,",");
    }
}
