/*
 * Serves the admin SMS statistics screens under /summary: per-channel send totals,
 * multi-dimension, signature, delay, error-code, resend error-code and finance reports. Each
 * report has a paged list, a single total row and an export, all built from the same query object.
 * Every figure comes from SmsSpSummaryService. The controller fills in default times and runs
 * extra per-row lookups. Exports fetch the unpaged list, usually turn rates and flags into display
 * strings, and write an xlsx or CSV file that mostly leaves out the columns for dimensions not
 * grouped by. The per-minute endpoint also walks a time range bucket by bucket to build parallel
 * chart series.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.apilog.core.annotation.ApiAccessLog;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.excel.core.util.ExcelUtils;
import cn.tornevia.admin.controller.vo.SmsFinanceDetailQueryVO;
import cn.tornevia.admin.controller.vo.SmsFinanceQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpDelaySummaryQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpErrCodeSummaryQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpProvinceSummaryQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpSignSummaryQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpSummaryQueryVO;
import cn.tornevia.admin.dto.SmsFinanceDetailSummaryDO;
import cn.tornevia.admin.dto.SmsFinanceSummaryDO;
import cn.tornevia.admin.dto.SmsSpDelaySummaryDO;
import cn.tornevia.admin.dto.SmsSpErrCodeSummaryDO;
import cn.tornevia.admin.dto.SmsSpProvinceSummaryDO;
import cn.tornevia.admin.dto.SmsSpSignSummaryDO;
import cn.tornevia.admin.dto.SmsSpSummaryDO;
import cn.tornevia.admin.service.SmsSpSummaryService;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static cn.iocoder.yudao.framework.apilog.core.enums.OperateTypeEnum.EXPORT;

@Tag(name = "管理后台 - 短信通道统计")
@RestController
@RequestMapping("/summary")
@RequiredArgsConstructor
public class SmsSpSummaryController {

    /**
     * Each count, page, total and cost below is fetched through this service. Paged calls pass
     * null as their first argument, and exports use the single-argument overloads that return
     * plain lists.
     */
    private final SmsSpSummaryService smsSpSummaryService;

    /**
     * MySQL time-bucket templates. The ? is replaced by a column expression before use, and each
     * template yields a key string that must match the SimpleDateFormat pattern spMinStatListTotal
     * pairs with it, here minute precision as yyyy-MM-dd HH:mm.
     */
    public static final String MINUTES = "date_format(?,'%Y-%m-%d %H:%i')";

    /**
     * Ten-minute buckets: the first 15 characters of the minute string plus a trailing 0, so 14:37
     * becomes 14:30. This matches a start floored by getIntervalMinute and stepped by ten minutes.
     */
    public static final String MINUTES_10 = "concat(left(date_format(?, '%Y-%m-%d %H:%i'),15),'0')";

    /**
     * Hour buckets, keyed like yyyy-MM-dd HH.
     */
    public static final String HOUR = "date_format(?,'%Y-%m-%d %H')";

    /**
     * Day buckets, keyed like yyyy-MM-dd.
     */
    public static final String DAY = "date_format(?,'%Y-%m-%d')";

    private static final Logger logger = LoggerFactory.getLogger(SmsSpSummaryController.class);

    /**
     * 获取通道短信发送数量
     */
    @GetMapping("/sp/list")
    @Operation(summary = "获取短信发送统计列表")
    @PreAuthorize("@ss.hasPermission('summary:sms:list')")
    public CommonResult<?> smsSpStatList(SmsSpSummaryQueryVO queryVO) {
        // Fetches one page of per-channel totals, then adds four follow-up counts to each row, so
        // a page of n rows costs 4n extra service calls.
        logger.info("====smsSpStatList===" + queryVO);
        Page<SmsSpSummaryDO> spList = smsSpSummaryService.listPageSpTaskTotal(null, queryVO);
        if (spList != null) {
            for (SmsSpSummaryDO taskInfo : spList.getRecords()) {
                if (taskInfo != null) {
                    int total = 0;
                    // The shared query object is re-pointed at each row's spId so the four counts
                    // below are scoped to that row. After the loop it still holds the last row's
                    // spId.
                    queryVO.setSpId(taskInfo.getSpId());
                    // 获取未审核的短信数量
                    Integer waitAuditCount = smsSpSummaryService.waitAuditCount(queryVO);
                    // 获取接口未审核的短信数量
                    Integer waitApiAuditCount = smsSpSummaryService.waitApiAuditCount(queryVO);
                    // 获取定时短信数量
                    Integer crontabCount = smsSpSummaryService.crontabCount(queryVO);
                    // 获取接口定时短信数量
                    Integer apiCrontabCount = smsSpSummaryService.crontabApiCount(queryVO);
                    // A missing count counts as zero. Scheduled counts from both sources are
                    // summed: 3 scheduled and 2 API-scheduled give 5, while 3 and null give 3.
                    if (crontabCount == null) {
                        crontabCount = 0;
                    }
                    if (apiCrontabCount != null) {
                        crontabCount = crontabCount + apiCrontabCount;
                    }
                    // total only ever receives the pending-audit count, so waitAuditCount ends up
                    // as that count or 0. The API pending count keeps its own field, also
                    // defaulting to 0.
                    if (waitAuditCount != null) {
                        total = total + waitAuditCount;
                    }
                    if (waitApiAuditCount != null) {
                        taskInfo.setWaitApiAuditCount(waitApiAuditCount);
                    } else {
                        taskInfo.setWaitApiAuditCount(0);
                    }
                    taskInfo.setCrontabCount(crontabCount);
                    taskInfo.setWaitAuditCount(total);
                }
            }
        }
        // When the service returns null, the loop is skipped and the null page goes straight to
        // the converter.
        return CommonResult.success(PageUtil.covertPageResult(spList));
    }

    @GetMapping("/sp/export")
    @Operation(summary = "导出短信发送统计列表")
    @PreAuthorize("@ss.hasPermission('summary:sms:export')")
    @ApiAccessLog(operateType = EXPORT)
    public void exportSpStatList(SmsSpSummaryQueryVO queryVO, HttpServletResponse response) throws IOException {
        logger.info("====exportSpStatList===" + queryVO);
        // The export uses the unpaged overload so the file holds every matching row. Each row's
        // three rate strings are derived here, not by the service.
        List<SmsSpSummaryDO> spList = smsSpSummaryService.listPageSpTaskTotal(queryVO);
        for (SmsSpSummaryDO dto : spList) {
            Object submitCount = dto.getAllnumber();
            Object submitrespSucc = dto.getSucc();
            Object reportSucc = dto.getReportSucc();
            Object unRecMsgnum = dto.getUnRecMsgnum();
            // 计算成功率 （状态报告/提交数量）
            if ("0".equals(submitCount.toString())) {
                dto.setSuccRate("0%");
            } else {
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMinimumFractionDigits(2);
                String successRate = percentInstance.format(Double.parseDouble(reportSucc.toString()) /
                        Double.parseDouble(submitCount.toString()));
                dto.setSuccRate(successRate);
            }

            // 计算未到达率 （未到达数量――无状态报告/总的提交数量）
            if ("0".equals(submitCount.toString()) || dto.getUnRecMsgnum() < 0) {
                dto.setUnRecRate("0%");
            } else {
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMinimumFractionDigits(2);
                String successRate = percentInstance.format(Double.parseDouble(unRecMsgnum.toString()) /
                        Double.parseDouble(submitCount.toString()));
                dto.setUnRecRate(successRate);
            }

            // 计算通道成功率 （状态报告/成功数量）
            if ("0".equals(submitrespSucc.toString())) {
                dto.setChannelSuccRate("0%");
            } else {
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMinimumFractionDigits(2);
                String successRate = percentInstance.format(Double.parseDouble(reportSucc.toString()) /
                        Double.parseDouble(submitrespSucc.toString()));
                dto.setChannelSuccRate(successRate);
            }
        }
        // Only the exact value xls selects an xlsx workbook. Any other value, null included,
        // produces CSV. This export writes every column of the row type, with no exclusions.
        if ("xls".equals(queryVO.getExportFileType())) {
            ExcelUtils.write(response, "exportSmsSpSummary.xlsx", "短信发送统计", SmsSpSummaryDO.class, spList);
        } else {
            ExcelUtils.writeCSV(response, "exportSmsSpSummary.csv", "短信发送统计", SmsSpSummaryDO.class, spList);
        }
    }

    /**
     * 短信发送汇总
     */
    @GetMapping("/sp/list/total")
    @Operation(summary = "获取短信发送汇总")
    @PreAuthorize("@ss.hasPermission('summary:sms:list')")
    public CommonResult<?> spStatListTotal(SmsSpSummaryQueryVO queryVO) {
        // The summary row is returned as the service builds it, with no per-row additions.
        SmsSpSummaryDO paDayCount = smsSpSummaryService.listSpTaskTotalCount(queryVO);
        return CommonResult.success(paDayCount);
    }

    /**
     * 获取发送多维度统计
     */
    @GetMapping("/sp/province")
    @Operation(summary = "短信多维度统计")
    @PreAuthorize("@ss.hasPermission('stat:sp:province')")
    public CommonResult<?> spProvinceStatList(SmsSpProvinceSummaryQueryVO queryVO) {
        logger.info("====spProvinceStatList===" + queryVO);
        // getType returns 0 only when no grouping flag and no sp filter is set. In that case the
        // list answers success with null data and queries nothing.
        String type = getType(queryVO);
        if ("1".equals(type)) {
            Page<SmsSpProvinceSummaryDO> list = smsSpSummaryService.listPageSysPcoTaskTotal1(null, queryVO);
            return CommonResult.success(PageUtil.covertPageResult(list));
        } else {
            return CommonResult.success(null);
        }
    }

    /**
     * 获取发送多维度统计
     */
    @GetMapping("/sp/province/export")
    @Operation(summary = "短信多维度统计导出")
    @PreAuthorize("@ss.hasPermission('stat:sp:province:export')")
    @ApiAccessLog(operateType = EXPORT)
    public void exportSpProvinceStatList(SmsSpProvinceSummaryQueryVO queryVO, HttpServletResponse response) throws IOException {
        logger.info("====exportSpProvinceStatList===" + queryVO);
        String type = getType(queryVO);
        List<SmsSpProvinceSummaryDO> list = new ArrayList<>();
        // When getType says nothing was grouped, the export falls back to the single total row, so
        // the file holds just that summary.
        if ("1".equals(type)) {
            list = smsSpSummaryService.listPageSysPcoTaskTotal1(queryVO);
        } else {
            SmsSpProvinceSummaryDO paDayCount = smsSpSummaryService.getSysPcoTaskTotal(queryVO);
            list.add(paDayCount);
        }
        for (SmsSpProvinceSummaryDO dto : list) {
            Object succ = dto.getSucc();
            // submitCount为提交数量
            Object submitCount = dto.getSucc() + dto.getFail();
            Object reportSucc = dto.getReportSucc();
            Integer unRecMsgnum = dto.getUnRecMsgnum();
            // Negative undelivered counts are clamped to 0, both locally and on the row. The
            // exported column then shows 0, and the < 0 test further down never fires on this
            // path.
            if (unRecMsgnum < 0) {
                unRecMsgnum = 0;
                dto.setUnRecMsgnum(0);
            }
            // 计算成功率 （状态报告/提交数量）
            if ("0".equals(submitCount.toString())) {
                dto.setSuccRate("0%");
            } else {
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMinimumFractionDigits(2);
                String successRate = percentInstance.format(Double.parseDouble(reportSucc.toString()) /
                        Double.parseDouble(submitCount.toString()));
                dto.setSuccRate(successRate);
            }

            // 计算未到达率 （未到达数量――无状态报告/总的提交数量）
            if ("0".equals(submitCount.toString()) || dto.getUnRecMsgnum() < 0) {
                dto.setUnRecRate("0%");
            } else {
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMinimumFractionDigits(2);
                String successRate = percentInstance.format(Double.parseDouble(unRecMsgnum.toString()) /
                        Double.parseDouble(submitCount.toString()));
                dto.setUnRecRate(successRate);
            }

            // 计算通道成功率 （状态报告/成功数量）
            if ("0".equals(succ.toString())) {
                dto.setChannelSuccRate("0%");
            } else {
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMinimumFractionDigits(2);
                String successRate = percentInstance.format(Double.parseDouble(reportSucc.toString()) /
                        Double.parseDouble(succ.toString()));
                dto.setChannelSuccRate(successRate);
            }
        }

        // The names returned here are header fields dropped from the written file, so the file
        // shows only the dimensions the user grouped by.
        List<String> excludeHeader = getStrings(queryVO);
        if ("xls".equals(queryVO.getExportFileType())) {
            ExcelUtils.writeWithExclude(response, "exportSmsSpProvinceSummary.xlsx", "短信多维度统计", SmsSpProvinceSummaryDO.class, list, excludeHeader);
        } else {
            ExcelUtils.writeCsvWithExclude(response, "exportSmsSpProvinceSummary.csv", "短信多维度统计", SmsSpProvinceSummaryDO.class, list, excludeHeader);
        }
    }

    /**
     * Maps each grouping flag that is off to the header fields it controls. Not grouping by sp
     * hides spId, spName and clientId together, and not grouping by day hides createtime. With
     * every flag on, the list is empty and all columns are written.
     */
    @NotNull
    private static List<String> getStrings(SmsSpProvinceSummaryQueryVO queryVO) {
        List<String> excludeHeader = new ArrayList<>();
        if (!queryVO.isByOtype()) {
            excludeHeader.add("otypeName");
        }
        if (!queryVO.isBySp()) {
            excludeHeader.add("spId");
            excludeHeader.add("spName");
            excludeHeader.add("clientId");
        }
        if (!queryVO.isByChannel()) {
            excludeHeader.add("channelId");
            excludeHeader.add("channelName");
        }
        if (!queryVO.isByProvince()) {
            excludeHeader.add("province");
        }
        if (!queryVO.isByDay()) {
            excludeHeader.add("createtime");
        }
        return excludeHeader;
    }

    /**
     * 获取发送多维度统计
     */
    @GetMapping("/sp/province/total")
    @Operation(summary = "短信多维度统计汇总")
    @PreAuthorize("@ss.hasPermission('stat:sp:province')")
    public CommonResult<?> spProvinceStatListTotal(SmsSpProvinceSummaryQueryVO queryVO) {
        logger.info("====spProvinceStatListTotal===" + queryVO);
        // Unlike the list endpoint, the total is queried whatever getType would return.
        SmsSpProvinceSummaryDO paDayCount = smsSpSummaryService.getSysPcoTaskTotal(queryVO);
        return CommonResult.success(paDayCount);
    }

    /**
     * 获取短信签名统计
     */
    @GetMapping("/sp/sign")
    @Operation(summary = "短信签名统计")
    @PreAuthorize("@ss.hasPermission('stat:sp:sign')")
    public CommonResult<?> spSignStatList(SmsSpSignSummaryQueryVO queryVO) {
        logger.info("====spSignStatList===" + queryVO);
        // Rates go out exactly as the service returns them; only the export appends a percent
        // sign.
        Page<SmsSpSignSummaryDO> list = smsSpSummaryService.listPageSignTaskTotal(null, queryVO);
        return CommonResult.success(PageUtil.covertPageResult(list));
    }

    /**
     * 获取短信签名统计
     */
    @GetMapping("/sp/sign/total")
    @Operation(summary = "短信签名统计汇总")
    @PreAuthorize("@ss.hasPermission('stat:sp:sign')")
    public CommonResult<?> spSignStatListTotal(SmsSpSignSummaryQueryVO queryVO) {
        logger.info("====spSignStatListTotal===" + queryVO);
        SmsSpSignSummaryDO paDayCount = smsSpSummaryService.getSignTaskTotal(queryVO);
        return CommonResult.success(paDayCount);
    }

    /**
     * 获取短信签名统计
     */
    @GetMapping("/sp/sign/export")
    @Operation(summary = "短信签名统计导出")
    @PreAuthorize("@ss.hasPermission('stat:sp:sign:export')")
    @ApiAccessLog(operateType = EXPORT)
    public void exportSpSignStatList(SmsSpSignSummaryQueryVO queryVO, HttpServletResponse response) throws IOException {
        logger.info("====exportSpSignStatList===" + queryVO);
        List<SmsSpSignSummaryDO> list = smsSpSummaryService.listPageSignTaskTotal(queryVO);
        for (SmsSpSignSummaryDO dto : list) {
            // The service supplies rates as bare numbers, and a percent sign is appended for
            // display, so 95.12 becomes 95.12%.
            dto.setSuccRate(dto.getSuccRate() + "%");
            dto.setChannelSuccRate(dto.getChannelSuccRate() + "%");
            dto.setUnRecRate(dto.getUnRecRate() + "%");

        }
        // The static type picks the signature overload, which hides province and clientId on top
        // of the columns for dimensions not grouped by.
        List<String> excludeHeader = getStrings(queryVO);
        if ("xls".equals(queryVO.getExportFileType())) {
            ExcelUtils.writeWithExclude(response, "exportSmsSpSignSummary.xlsx", "短信签名统计", SmsSpSignSummaryDO.class, list, excludeHeader);
        } else {
            ExcelUtils.writeCsvWithExclude(response, "exportSmsSpSignSummary.csv", "短信签名统计", SmsSpSignSummaryDO.class, list, excludeHeader);
        }
    }

    /**
     * 获取短信耗时统计
     */
    @GetMapping("/sp/delay")
    @Operation(summary = "短信耗时统计")
    @PreAuthorize("@ss.hasPermission('stat:sp:delay')")
    public CommonResult<?> spDelayStatList(SmsSpDelaySummaryQueryVO queryVO) {
        logger.info("====spDelayStatList===" + queryVO);
        // With no start time, the window defaults to the last hour (3600 * 1000 ms, within int
        // range), formatted to the minute. The end time is left as sent.
        if (queryVO.getStartTime() == null || "".equals(queryVO.getStartTime())) {
            SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            queryVO.setStartTime(dft.format(new Date().getTime() - 3600 * 1000));
        }
        Page<SmsSpDelaySummaryDO> list = smsSpSummaryService.listPageSpDelayMinRatio(null, queryVO);
        return CommonResult.success(PageUtil.covertPageResult(list));
    }

    /**
     * 获取短信耗时统计汇总
     */
    @GetMapping("/sp/delay/total")
    @Operation(summary = "短信耗时统计汇总")
    @PreAuthorize("@ss.hasPermission('stat:sp:delay')")
    public CommonResult<?> spDelayStatListTotal(SmsSpDelaySummaryQueryVO queryVO) {
        logger.info("====spDelayStatListTotal===" + queryVO);
        // Same one-hour default as the list, so the list and the total cover the same window when
        // no start is given.
        if (queryVO.getStartTime() == null || "".equals(queryVO.getStartTime())) {
            SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            queryVO.setStartTime(dft.format(new Date().getTime() - 3600 * 1000));
        }
        SmsSpDelaySummaryDO paDayCount = smsSpSummaryService.getSpDelayMinRatioSum(queryVO);
        return CommonResult.success(paDayCount);
    }

    /**
     * 导出短信耗时统计
     */
    @GetMapping("/sp/delay/export")
    @Operation(summary = "短信延迟统计导出")
    @PreAuthorize("@ss.hasPermission('stat:sp:delay:export')")
    @ApiAccessLog(operateType = EXPORT)
    public void exportSpDelayStatList(SmsSpDelaySummaryQueryVO queryVO, HttpServletResponse response) throws IOException {
        logger.info("====exportSpDelayStatList===" + queryVO);

        // Same default again, so the file matches what the list shows for an empty start.
        if (queryVO.getStartTime() == null || "".equals(queryVO.getStartTime())) {
            SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            queryVO.setStartTime(dft.format(new Date().getTime() - 3600 * 1000));
        }

        // Delay rows are written as the service returns them; this export does no rate formatting.
        List<SmsSpDelaySummaryDO> list = smsSpSummaryService.listPageSpDelayMinRatio(queryVO);
        List<String> excludeHeader = getStrings(queryVO);
        if ("xls".equals(queryVO.getExportFileType())) {
            ExcelUtils.writeWithExclude(response, "exportSmsSpDelaySummary.xlsx", "短信耗时统计", SmsSpDelaySummaryDO.class, list, excludeHeader);
        } else {
            ExcelUtils.writeCsvWithExclude(response, "exportSmsSpDelaySummary.csv", "短信耗时统计", SmsSpDelaySummaryDO.class, list, excludeHeader);
        }
    }

    /**
     * 统计数据每分钟数据
     */
    @GetMapping("/sp/min/total")
    @Operation(summary = "短信每分钟统计")
    @PreAuthorize("@ss.hasPermission('stat:sp:delay')")
    public CommonResult<?> spMinStatListTotal(SmsSpDelaySummaryQueryVO queryVO) {
        // Builds chart series for a time range. The start defaults to one hour ago and the end to
        // now, both parsed at minute precision. The start is aligned to a bucket of the chosen
        // granularity, and the service's grouped rows are then matched bucket by bucket.
        logger.info("====spDelayStatListTotal===" + queryVO);
        if (queryVO.getStartTime() == null || "".equals(queryVO.getStartTime())) {
            SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            queryVO.setStartTime(dft.format(new Date().getTime() - 3600 * 1000));
        }
        // Any failure in this block, such as a start or end string that does not parse as
        // yyyy-MM-dd HH:mm, is logged and answered as success with null data, not as an error.
        try {
            SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date createTime = pattern.parse(queryVO.getStartTime());
            // createTime keeps the requested start for labelling, while startTime is aligned to
            // its bucket below.
            Date startTime = createTime;
            // With no end time, the range runs up to the current moment.
            long endMillis = System.currentTimeMillis();
            if (queryVO.getEndTime() != null && !"".equals(queryVO.getEndTime())) {
                Date endTime = pattern.parse(queryVO.getEndTime());
                endMillis = endTime.getTime();
            }
            Date endTime = new Date(endMillis);

            SimpleDateFormat shortDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The defaults describe one-minute buckets. Each branch below switches the SQL
            // template, the Calendar step and the key pattern together; if they disagree, the
            // generated keys find no service rows.
            String sumField = "";
            int field = Calendar.MINUTE;
            int amount = 1;
            if ("day".equals(queryVO.getTypeName())) {
                // In day and hour mode the start is truncated to its bucket below, so stepping by
                // one day or one hour reaches the bucket that holds the end.
                sumField = DAY.replace("?", "sr.createtime");
                field = Calendar.DATE;
                shortDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            } else if ("hour".equals(queryVO.getTypeName())) {
                sumField = HOUR.replace("?", "sr.createtime");
                field = Calendar.HOUR;
                shortDateFormat = new SimpleDateFormat("yyyy-MM-dd HH");
            } else if ("min10".equals(queryVO.getTypeName())) {
                sumField = MINUTES_10.replace("?", "sr.createtime");
                field = Calendar.MINUTE;
                amount = 10;
                // Ten-minute mode first floors the start to its ten-minute mark, so 14:37 becomes
                // 14:30, then steps by 10.
                startTime = getIntervalMinute(startTime, 10);
            } else {
                sumField = MINUTES.replace("?", "sr.createtime");
            }
            // Formatting and re-parsing with the key pattern drops everything finer than the
            // bucket. In hour mode 14:37 becomes 14:00, in day mode the start becomes midnight,
            // and in minute modes seconds and milliseconds are dropped.
            startTime = shortDateFormat.parse(shortDateFormat.format(startTime));
            // The template, with sr.createtime substituted, is handed to the service on the query.
            queryVO.setSumField(sumField);
            List<SmsSpDelaySummaryDO> ratioList = smsSpSummaryService.listSpDelayMinRatio(queryVO);
            // Rows are indexed by their time key. Two rows with the same key make toMap throw, and
            // the catch then returns null data.
            Map<String, SmsSpDelaySummaryDO> ratioMap = ratioList.stream().collect(Collectors.toMap(SmsSpDelaySummaryDO::getTime, Function.identity()));
            // 时间数据
            List<String> timeList = new LinkedList<>();
            // 总提交数
            List<Long> total = new LinkedList<>();
            // 成功数
            List<Long> successList = new LinkedList<>();
            // 成功率
            List<BigDecimal> sucessRateList = new LinkedList<>();
            // 到达率
            List<BigDecimal> reportRateList = new LinkedList<>();

            String time;
            // The walk uses a Calendar in the default time zone, starting at the aligned start.
            Calendar instance = Calendar.getInstance();
            instance.setTime(startTime);
            // This is a do-while, so the first bucket is examined even when the start is not
            // before the end.
            do {
                time = shortDateFormat.format(instance.getTime());
                SmsSpDelaySummaryDO ratio = ratioMap.get(time);
                // A bucket with no service row is skipped entirely, so the series have gaps, not
                // zeros. The Calendar advances before continue, and continue in a do-while still
                // runs the end test, so the walk moves forward and stops.
                if (ratio == null) {
                    instance.add(field, amount);
                    continue;
                }

                // Day and hour labels use the full key. Minute modes show only HH:mm.
                if ("day".equals(queryVO.getTypeName())) {
                    timeList.add(time);
                } else if ("hour".equals(queryVO.getTypeName())) {
                    timeList.add(time);
                } else if ("min10".equals(queryVO.getTypeName())) {
                    SimpleDateFormat parser = new SimpleDateFormat("HH:mm");
                    // The start bucket is labelled with the requested start minute, not its
                    // bucket. A start of 14:37 shows "14:37" although its data is the 14:30
                    // bucket. A later bucket keeps its own time, even when it is the first with
                    // data.
                    if (instance.getTime().equals(startTime)) {
                        timeList.add(parser.format(createTime));
                    } else {
                        timeList.add(parser.format(instance.getTime()));
                    }
                } else {
                    // Labels carry no date, so in a range crossing midnight the same HH:mm can
                    // appear twice, once for each day.
                    SimpleDateFormat parser = new SimpleDateFormat("HH:mm");
                    timeList.add(parser.format(instance.getTime()));
                }
                // The five lists grow together, one entry per bucket with data, so index i is the
                // same bucket in every list. Null counts and rates become 0, and the success
                // series holds report successes.
                total.add(ratio.getAllnumber() == null ? 0L : ratio.getAllnumber().longValue());
                successList.add(ratio.getReportSucc() == null ? 0 : ratio.getReportSucc()
                        .longValue());
                sucessRateList.add(ratio.getSuccRate() == null ? BigDecimal.ZERO : ratio.getSuccRate());
                reportRateList.add(ratio.getReportRate() == null ? BigDecimal.ZERO : ratio.getReportRate());
                instance.add(field, amount);
            } while (instance.getTime().before(endTime));

            // Response keys are spelled exactly as below, including sucessRateList.
            Map<String, Object> res = new HashMap<>();
            res.put("total", total);
            res.put("successList", successList);
            res.put("sucessRateList", sucessRateList);
            res.put("reportRateList", reportRateList);
            res.put("timeList", timeList);
            return CommonResult.success(res);

        } catch (Exception e) {
            logger.error("查询到达延迟比例统计数据异常:" + e.getMessage(), e);
            return CommonResult.success(null);
        }
    }

    /**
     * 获取短信错误码统计
     */
    @GetMapping("/sp/errcode")
    @Operation(summary = "短信错误码统计")
    @PreAuthorize("@ss.hasPermission('stat:sp:errcode')")
    public CommonResult<?> spErrcodeStatList(SmsSpErrCodeSummaryQueryVO queryVO) {
        logger.info("====spErrcodeStatList===" + queryVO);
        // Paged rows are returned without the share and reason values that the export fills in.
        Page<SmsSpErrCodeSummaryDO> list = smsSpSummaryService.listPageSpErrCodeTotal(null, queryVO);
        return CommonResult.success(PageUtil.covertPageResult(list));
    }

    /**
     * 获取短信错误码统计汇总
     */
    @GetMapping("/sp/errcode/total")
    @Operation(summary = "短信错误码统计汇总")
    @PreAuthorize("@ss.hasPermission('stat:sp:errcode')")
    public CommonResult<?> spErrcodeStatListTotal(SmsSpErrCodeSummaryQueryVO queryVO) {
        logger.info("====spErrcodeStatListTotal===" + queryVO);
        SmsSpErrCodeSummaryDO paDayCount = smsSpSummaryService.listSpTaskErrCodeCount(queryVO);
        return CommonResult.success(paDayCount);
    }

    /**
     * 获取短信错误码统计
     */
    @GetMapping("/sp/errcode/export")
    @Operation(summary = "短信错误码统计导出")
    @PreAuthorize("@ss.hasPermission('stat:sp:errcode:export')")
    @ApiAccessLog(operateType = EXPORT)
    public void exportSpErrcodeStatList(SmsSpErrCodeSummaryQueryVO queryVO, HttpServletResponse response) throws IOException {
        logger.info("====exportSpErrcodeStatList===" + queryVO);
        // The total row is fetched once, and each row's share is computed against its allnumber.
        List<SmsSpErrCodeSummaryDO> list = smsSpSummaryService.listPageSpErrCodeTotal(queryVO);
        SmsSpErrCodeSummaryDO paDayCount = smsSpSummaryService.listSpTaskErrCodeCount(queryVO);

        for (SmsSpErrCodeSummaryDO smsSpErrCodeSummaryDO : list) {
            BigDecimal percentage;
            // A total of exactly 0 gives 0%. Otherwise the share is row count × 100 / total,
            // scaled to 2 decimals with rounding mode 4 (HALF_UP): 37 of 300 gives 12.33%.
            if (paDayCount.getAllnumber() != null && paDayCount.getAllnumber() == 0) {
                smsSpErrCodeSummaryDO.setRate("0%");
            } else {
                percentage = new BigDecimal(smsSpErrCodeSummaryDO.getAllnumber())
                        .multiply(new BigDecimal(100)).divide(new BigDecimal(paDayCount.getAllnumber()), 2, 4);
                smsSpErrCodeSummaryDO.setRate(percentage.toString() + "%");
            }
            String errCode = smsSpErrCodeSummaryDO.getErrCode();
            // Codes starting with black get the blacklist reason. All other rows keep the reason
            // the service supplied.
            if (errCode.startsWith("black")) {
                smsSpErrCodeSummaryDO.setReason("黑名单");
            }
        }
        // The error-code overload hides the sp, channel, province, sign and day columns for
        // dimensions not grouped by.
        List<String> excludeHeader = getStrings(queryVO);
        if ("xls".equals(queryVO.getExportFileType())) {
            ExcelUtils.writeWithExclude(response, "exportSmsSpErrorSummary.xlsx", "短信状态码统计", SmsSpErrCodeSummaryDO.class, list, excludeHeader);
        } else {
            ExcelUtils.writeCsvWithExclude(response, "exportSmsSpErrorSummary.csv", "短信状态码统计", SmsSpErrCodeSummaryDO.class, list, excludeHeader);
        }
    }

    /**
     * 获取短信补发错误码统计
     */
    @GetMapping("/resend/errcode")
    @Operation(summary = "短信错误码统计")
    @PreAuthorize("@ss.hasPermission('stat:sp:errcode')")
    public CommonResult<?> resendErrcodeStatList(SmsSpErrCodeSummaryQueryVO queryVO) {
        logger.info("====resendErrcodeStatList===" + queryVO);
        Page<SmsSpErrCodeSummaryDO> list = smsSpSummaryService.listPageResendErrCodeTotal(null, queryVO);
        return CommonResult.success(PageUtil.covertPageResult(list));
    }

    /**
     * 获取短信补发错误码统计汇总
     */
    @GetMapping("/resend/errcode/total")
    @Operation(summary = "短信错误码统计汇总")
    @PreAuthorize("@ss.hasPermission('stat:sp:errcode')")
    public CommonResult<?> resendErrcodeStatListTotal(SmsSpErrCodeSummaryQueryVO queryVO) {
        logger.info("====resendErrcodeStatListTotal===" + queryVO);
        SmsSpErrCodeSummaryDO paDayCount = smsSpSummaryService.listResendErrCodeCount(queryVO);
        return CommonResult.success(paDayCount);
    }

    /**
     * 获取短信补发错误码统计
     */
    @GetMapping("/resend/errcode/export")
    @Operation(summary = "补发错误码统计导出")
    @PreAuthorize("@ss.hasPermission('stat:sp:errcode:export')")
    @ApiAccessLog(operateType = EXPORT)
    public void exportResendErrcodeStatList(SmsSpErrCodeSummaryQueryVO queryVO, HttpServletResponse response) throws IOException {
        logger.info("====exportResendErrcodeStatList===" + queryVO);
        // Same share and reason computation as the error-code export, fed by the resend queries.
        List<SmsSpErrCodeSummaryDO> list = smsSpSummaryService.listPageResendErrCodeTotal(queryVO);
        SmsSpErrCodeSummaryDO paDayCount = smsSpSummaryService.listResendErrCodeCount(queryVO);

        for (SmsSpErrCodeSummaryDO smsSpErrCodeSummaryDO : list) {
            BigDecimal percentage;
            if (paDayCount.getAllnumber() != null && paDayCount.getAllnumber() == 0) {
                smsSpErrCodeSummaryDO.setRate("0%");
            } else {
                percentage = new BigDecimal(smsSpErrCodeSummaryDO.getAllnumber())
                        .multiply(new BigDecimal(100)).divide(new BigDecimal(paDayCount.getAllnumber()), 2, 4);
                smsSpErrCodeSummaryDO.setRate(percentage.toString() + "%");
            }
            String errCode = smsSpErrCodeSummaryDO.getErrCode();
            if (errCode.startsWith("black")) {
                smsSpErrCodeSummaryDO.setReason("黑名单");
            }
        }
        List<String> excludeHeader = getStrings(queryVO);
        if ("xls".equals(queryVO.getExportFileType())) {
            ExcelUtils.writeWithExclude(response, "exportSmsResendErrorSummary.xlsx", "补发错误码统计", SmsSpErrCodeSummaryDO.class, list, excludeHeader);
        } else {
            ExcelUtils.writeCsvWithExclude(response, "exportSmsResendErrorSummary.csv", "补发错误码统计", SmsSpErrCodeSummaryDO.class, list, excludeHeader);
        }
    }

    /**
     * 获取短信财务报表
     */
    @GetMapping("/finance/list")
    @Operation(summary = "短信财务报表统计")
    @PreAuthorize("@ss.hasPermission('stat:finance')")
    public CommonResult<?> smsFinanceList(SmsFinanceQueryVO queryVO) {
        logger.info("====smsFinanceList===" + queryVO);
        Page<SmsFinanceSummaryDO> list = smsSpSummaryService.listPageSmsFinance(null, queryVO);
        // Each row's black-number cost comes from a separate query scoped to that row's spId and
        // the original time range only. Other filters on the incoming query do not apply to it,
        // and each row costs one more service call.
        for (SmsFinanceSummaryDO smsFinanceSummaryDO : list.getRecords()) {
            SmsFinanceQueryVO queryVO1 = new SmsFinanceQueryVO();
            queryVO1.setSpId(smsFinanceSummaryDO.getSpId());
            queryVO1.setStartTime(queryVO.getStartTime());
            queryVO1.setEndTime(queryVO.getEndTime());
            BigDecimal blackCost = smsSpSummaryService.getBlackNumCost(queryVO1);
            smsFinanceSummaryDO.setBlackCost(blackCost);
        }
        return CommonResult.success(PageUtil.covertPageResult(list));
    }

    /**
     * 获取短信财务报表汇总
     */
    @GetMapping("/finance/total")
    @Operation(summary = "短信财务报表汇总")
    @PreAuthorize("@ss.hasPermission('stat:finance')")
    public CommonResult<?> smsFinanceTotal(SmsFinanceQueryVO queryVO) {
        logger.info("====smsFinanceTotal===" + queryVO);
        SmsFinanceSummaryDO smsFinanceSummaryDO = smsSpSummaryService.getSmsFinanceTotal(queryVO);
        // The total's black cost uses the full incoming query, unlike the per-row lookups in the
        // list. It is dropped when the summary is null.
        BigDecimal blackCost = smsSpSummaryService.getBlackNumCost(queryVO);
        if (smsFinanceSummaryDO != null) {
            smsFinanceSummaryDO.setBlackCost(blackCost);
        }
        return CommonResult.success(smsFinanceSummaryDO);
    }

    /**
     * 获取短信财务报表
     */
    @GetMapping("/finance/export")
    @Operation(summary = "短信财务报表统计导出")
    @PreAuthorize("@ss.hasPermission('stat:finance:export')")
    @ApiAccessLog(operateType = EXPORT)
    public void exportsmsFinanceList(SmsFinanceQueryVO queryVO, HttpServletResponse response) throws IOException {
        logger.info("====exportsmsFinanceList===" + queryVO);
        List<SmsFinanceSummaryDO> list = smsSpSummaryService.listPageSmsFinance(queryVO);
        for (SmsFinanceSummaryDO smsFinanceSummaryDO : list) {
            // Values are turned into display text in place. profitRate gets a percent sign. Each
            // flag maps "1" to 是 or 后付, and any other value, null included, to 否 or 预付.
            smsFinanceSummaryDO.setProfitRate(smsFinanceSummaryDO.getProfitRate() + "%");
            smsFinanceSummaryDO.setNoProfit("1".equals(smsFinanceSummaryDO.getNoProfit()) ? "是" : "否");
            smsFinanceSummaryDO.setAdjustPrice("1".equals(smsFinanceSummaryDO.getAdjustPrice()) ? "是" : "否");
            smsFinanceSummaryDO.setPayType("1".equals(smsFinanceSummaryDO.getPayType()) ? "后付" : "预付");
            SmsFinanceQueryVO queryVO1 = new SmsFinanceQueryVO();
            queryVO1.setSpId(smsFinanceSummaryDO.getSpId());
            queryVO1.setStartTime(queryVO.getStartTime());
            queryVO1.setEndTime(queryVO.getEndTime());
            // Same per-row black-cost lookup as the list endpoint, scoped to spId and the time
            // range.
            BigDecimal blackCost = smsSpSummaryService.getBlackNumCost(queryVO1);
            smsFinanceSummaryDO.setBlackCost(blackCost);
        }
        List<String> excludeHeader = getStrings(queryVO);
        if ("xls".equals(queryVO.getExportFileType())) {
            ExcelUtils.writeWithExclude(response, "exportsmsFinanceList.xlsx", "短信财务报表", SmsFinanceSummaryDO.class, list, excludeHeader);
        } else {
            ExcelUtils.writeCsvWithExclude(response, "exportsmsFinanceList.csv", "短信财务报表", SmsFinanceSummaryDO.class, list, excludeHeader);
        }
    }

    /**
     * Finance exports always hide spType, whatever the query holds.
     */
    @NotNull
    private static List<String> getStrings(SmsFinanceQueryVO queryVO) {
        List<String> excludeHeader = new ArrayList<>();
        excludeHeader.add("spType");
        return excludeHeader;
    }

    /**
     * 获取短信财务报表详单
     */
    @GetMapping("/finance/detail/list")
    @Operation(summary = "短信财务报表详单统计")
    @PreAuthorize("@ss.hasPermission('stat:finance')")
    public CommonResult<?> smsFinanceDetailList(SmsFinanceDetailQueryVO queryVO) {
        logger.info("====smsFinanceDetailList===" + queryVO);
        // Unknown-status cost and income are zeroed per row unless the matching flag asks for
        // them.
        Page<SmsFinanceDetailSummaryDO> list = smsSpSummaryService.getSmsFinanceDetail(null, queryVO);
        String queryType = queryVO.getQueryType();
        for (SmsFinanceDetailSummaryDO smsFinanceDetailSummaryDO : list.getRecords()) {
            // In the sp and spchannel views the flag depends on the row's spType: type 1 needs hy,
            // type 2 needs yx, and any other type keeps its values. Every other queryType, channel
            // included, depends on unknownFee alone.
            if ("sp".equals(queryType) || "spchannel".equals(queryType)) {
                if (smsFinanceDetailSummaryDO.getSpType() == 1 && (!queryVO.isHy())) {
                    smsFinanceDetailSummaryDO.setUnCost(new BigDecimal(0));
                    smsFinanceDetailSummaryDO.setUnIncome(new BigDecimal(0));
                } else if (smsFinanceDetailSummaryDO.getSpType() == 2 && (!queryVO.isYx())) {
                    smsFinanceDetailSummaryDO.setUnCost(new BigDecimal(0));
                    smsFinanceDetailSummaryDO.setUnIncome(new BigDecimal(0));
                }
            } else {
                if (!queryVO.isUnknownFee()) {
                    smsFinanceDetailSummaryDO.setUnCost(new BigDecimal(0));
                    smsFinanceDetailSummaryDO.setUnIncome(new BigDecimal(0));
                }
            }
        }
        return CommonResult.success(PageUtil.covertPageResult(list));
    }

    /**
     * 获取短信财务报表汇总
     */
    @GetMapping("/finance/detail/total")
    @Operation(summary = "短信财务报表详单汇总")
    @PreAuthorize("@ss.hasPermission('stat:finance')")
    public CommonResult<?> smsFinanceDetailTotal(SmsFinanceDetailQueryVO queryVO) {
        logger.info("====smsFinanceDetailTotal===" + queryVO);
        // The total is returned as the service builds it; no unknown-fee zeroing is applied here.
        SmsFinanceDetailSummaryDO smsFinanceDetailSummaryDO = smsSpSummaryService.getSmsFinanceDetailTotal(queryVO);
        String queryType = queryVO.getQueryType();
        return CommonResult.success(smsFinanceDetailSummaryDO);
    }

    /**
     * 获取短信财务报表明细导出
     */
    @GetMapping("/finance/detail/export")
    @Operation(summary = "短信财务报表明细导出")
    @PreAuthorize("@ss.hasPermission('stat:finance:export')")
    @ApiAccessLog(operateType = EXPORT)
    public void exportsmsFinanceDetailList(SmsFinanceDetailQueryVO queryVO, HttpServletResponse response) throws IOException {
        logger.info("====exportsmsFinanceDetailList===" + queryVO);
        List<SmsFinanceDetailSummaryDO> list = smsSpSummaryService.getSmsFinanceDetail(queryVO);
        String queryType = queryVO.getQueryType();
        for (SmsFinanceDetailSummaryDO smsFinanceDetailSummaryDO : list) {
            BigDecimal percentage;
            // The success rate is num over num + fail + unknown, × 100 at 2 decimals HALF_UP: 90,
            // 5 and 5 give 90.00%. A zero num or a zero sum gives 0.0%.
            if (smsFinanceDetailSummaryDO.getNum() == 0 || smsFinanceDetailSummaryDO.getNum() + smsFinanceDetailSummaryDO.getFail() + smsFinanceDetailSummaryDO.getUnknown() == 0) {
                smsFinanceDetailSummaryDO.setSuccRate("0.0%");
            } else {
                percentage = new BigDecimal(smsFinanceDetailSummaryDO.getNum())
                        .multiply(new BigDecimal(100)).divide(new BigDecimal(smsFinanceDetailSummaryDO.getNum()
                                + smsFinanceDetailSummaryDO.getFail() + smsFinanceDetailSummaryDO.getUnknown()), 2, 4);
                smsFinanceDetailSummaryDO.setSuccRate(percentage.toString() + "%");
            }
            // Same flag-to-text mapping as the finance export: "1" gives 后付 or 是, anything else
            // gives 预付 or 否.
            smsFinanceDetailSummaryDO.setPayType("1".equals(smsFinanceDetailSummaryDO.getPayType()) ? "后付" : "预付");
            smsFinanceDetailSummaryDO.setNoProfit("1".equals(smsFinanceDetailSummaryDO.getNoProfit()) ? "是" : "否");
            if ("sp".equals(queryType) || "spchannel".equals(queryType)) {
                if (smsFinanceDetailSummaryDO.getSpType() == 1 && (!queryVO.isHy())) {
                    smsFinanceDetailSummaryDO.setUnCost(new BigDecimal(0));
                    smsFinanceDetailSummaryDO.setUnIncome(new BigDecimal(0));
                } else if (smsFinanceDetailSummaryDO.getSpType() == 2 && (!queryVO.isYx())) {
                    smsFinanceDetailSummaryDO.setUnCost(new BigDecimal(0));
                    smsFinanceDetailSummaryDO.setUnIncome(new BigDecimal(0));
                }
                // Commission is recomputed as income minus commissionIncome only in the sp and
                // spchannel views, and only when commissionPrice is present, not empty and not the
                // exact string 0.
                if (smsFinanceDetailSummaryDO.getCommissionPrice() != null && !"".equals(smsFinanceDetailSummaryDO.getCommissionPrice()) && (!"0".equals(smsFinanceDetailSummaryDO.getCommissionPrice()))) {
                    smsFinanceDetailSummaryDO.setCommission(smsFinanceDetailSummaryDO.getIncome().subtract(smsFinanceDetailSummaryDO.getCommissionIncome()));
                }

            } else {
                if (!queryVO.isUnknownFee()) {
                    smsFinanceDetailSummaryDO.setUnCost(new BigDecimal(0));
                    smsFinanceDetailSummaryDO.setUnIncome(new BigDecimal(0));
                }
            }

        }
        // The static type picks the detail overload, which hides columns by queryType.
        List<String> excludeHeader = getStrings(queryVO);
        if ("xls".equals(queryVO.getExportFileType())) {
            ExcelUtils.writeWithExclude(response, "exportsmsFinanceDetail.xlsx", "短信财务报表明细", SmsFinanceDetailSummaryDO.class, list, excludeHeader);
        } else {
            ExcelUtils.writeCsvWithExclude(response, "exportsmsFinanceDetail.csv", "短信财务报表明细", SmsFinanceDetailSummaryDO.class, list, excludeHeader);
        }
    }


    /**
     * Hides the columns that do not belong to the chosen view. sp hides the channel, supplier and
     * manager fields. channel hides the sp, commission, profit and pay fields. spchannel hides a
     * few type and profit fields. Any other queryType hides nothing.
     */
    @NotNull
    private static List<String> getStrings(SmsFinanceDetailQueryVO queryVO) {
        List<String> excludeHeader = new ArrayList<>();
        String queryType = queryVO.getQueryType();
        if ("sp".equals(queryType)) {
            Collections.addAll(excludeHeader
                    , "channelId"
                    , "channelName"
                    , "clientId"
                    , "channelPrice"
                    , "loginname"
                    , "supplierName"
                    , "businessManager"
                    , "blackCost"
                    , "profitRate"
                    , "spType"
                    , "adjustPrice"
                    , "profitRate"
            );
        } else if ("channel".equals(queryType)) {
            Collections.addAll(excludeHeader
                    , "spId"
                    , "spName"
                    , "clientId"
                    , "spPrice"
                    , "loginname"
                    , "blackCost"
                    , "profitRate"
                    , "spType"
                    , "payType"
                    , "adjustPrice"
                    , "profitRate"
                    , "fullName"
                    , "commissionPrice"
                    , "commission"
                    , "commissionIncome"
                    , "supplierName"
                    , "businessManager"
                    , "noProfit"
                    , "spSaler"

            );
        } else if ("spchannel".equals(queryType)) {
            Collections.addAll(excludeHeader
                    , "spType"
                    , "adjustPrice"
                    , "blackCost"
                    , "profitRate"
                    , "loginname"
                    , "noProfit"
                    , "provinceOtype"
            );
        }
        return excludeHeader;
    }

    /**
     * Floors the minute to a multiple of interval and zeroes the seconds, leaving hour and
     * milliseconds untouched: 14:37:25 with interval 10 gives 14:30:00. The BigDecimal division
     * needs an exact decimal quotient, which holds for 10 as used here. The caller's format and
     * re-parse then clears the milliseconds.
     */
    public Date getIntervalMinute(Date date, int interval) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        BigDecimal bmin = new BigDecimal(calendar.get(Calendar.MINUTE));
        BigDecimal bi = new BigDecimal(interval);
        int min = (int) Math.floor(bmin.divide(bi).doubleValue()) * interval;
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, 0);

        return calendar.getTime();
    }

    /**
     * Always hides province and clientId, then adds the otype, sp, channel and day columns whose
     * grouping flag is off.
     */
    @NotNull
    private static List<String> getStrings(SmsSpSignSummaryQueryVO queryVO) {
        List<String> excludeHeader = new ArrayList<>();
        Collections.addAll(excludeHeader
                , "province"
                , "clientId"
        );
        if (!queryVO.isByOtype()) {
            excludeHeader.add("otypeName");
        }
        if (!queryVO.isBySp()) {
            Collections.addAll(excludeHeader
                    , "spId"
                    , "spName"
            );
        }
        if (!queryVO.isByChannel()) {
            Collections.addAll(excludeHeader
                    , "channelId"
                    , "channelName"
            );
        }
        if (!queryVO.isByProvince()) {
            excludeHeader.add("province");
        }
        if (!queryVO.isByDay()) {
            excludeHeader.add("createtime");
        }
        return excludeHeader;
    }

    /**
     * Hides the sp, channel, province, sign and day columns whose grouping flag is off. With all
     * five flags on, nothing is excluded.
     */
    private static List<String> getStrings(SmsSpErrCodeSummaryQueryVO queryVO) {
        List<String> excludeHeader = new ArrayList<>();

        if (!queryVO.isBySp()) {
            Collections.addAll(excludeHeader
                    , "spId"
                    , "spName"
            );
        }
        if (!queryVO.isByChannel()) {
            Collections.addAll(excludeHeader
                    , "channelId"
                    , "channelName"
            );
        }
        if (!queryVO.isByProvince()) {
            excludeHeader.add("province");
        }
        if (!queryVO.isBySign()) {
            excludeHeader.add("sign");
        }
        if (!queryVO.isByDay()) {
            excludeHeader.add("createtime");
        }
        return excludeHeader;
    }

    /**
     * Driven by groupBy: bySpChannel keeps every column, bySp hides the channel columns, and any
     * other value, null included, hides the sp columns.
     */
    private static List<String> getStrings(SmsSpDelaySummaryQueryVO queryVO) {
        List<String> excludeHeader = new ArrayList<>();
        if (!"bySpChannel".equals(queryVO.getGroupBy())) {
            if (!"bySp".equals(queryVO.getGroupBy())) {
                excludeHeader.add("spId");
                excludeHeader.add("spName");
            } else {
                excludeHeader.add("channelId");
                excludeHeader.add("channelName");
            }
        }
        return excludeHeader;
    }

    /**
     * Returns 0 only when all five grouping flags are off, spId is null and spName is null or
     * empty. Any grouping flag or sp filter gives 1.
     */
    private String getType(SmsSpProvinceSummaryQueryVO queryVO) {
        boolean type_channel = queryVO.isByChannel();
        boolean type_otype = queryVO.isByOtype();
        boolean type_province = queryVO.isByProvince();
        boolean type_sp = queryVO.isBySp();
        boolean type_day = queryVO.isByDay();
        Integer spId = queryVO.getSpId();
        String sp_name = queryVO.getSpName();
        String type = "1";
        if (!type_channel && !type_otype && !type_province && !type_sp && !type_day
                && spId == null && (sp_name == null || "".equals(sp_name))) {
            type = "0";
        }
        return type;
    }
}
