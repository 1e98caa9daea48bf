/*
 * Serves the admin statistics endpoints under /summary/mms for three views of 视信 sends: a sender
 * summary, a multi-dimension summary and a signature summary. Each view has a paged list, a single
 * totals row and a file export, and all of them pass the bound query object straight to
 * MmsSpSummaryService and wrap the result in CommonResult. Paged results go through
 * PageUtil.covertPageResult. An export first fetches the unpaged list and fills percentage strings
 * on each row. It then builds a list of field names to hide from whichever grouping flags the
 * query leaves off, and writes the rows as xlsx or CSV.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.apilog.core.annotation.ApiAccessLog;
import cn.iocoder.yudao.framework.apilog.core.enums.OperateTypeEnum;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.excel.core.util.ExcelUtils;
import cn.tornevia.admin.controller.vo.SmsSpProvinceSummaryQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpSignSummaryQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpSummaryQueryVO;
import cn.tornevia.admin.dto.MmsSpSignSummaryDO;
import cn.tornevia.admin.dto.SmsSpProvinceSummaryDO;
import cn.tornevia.admin.dto.SmsSpSummaryDO;
import cn.tornevia.admin.service.MmsSpSummaryService;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 视信统计
 */
@Tag(name = "管理后台 - 视信发送统计")
@RestController
@RequestMapping("/summary")
@RequiredArgsConstructor
public class MmsSpSummaryController {
    /**
     * Only used to log each incoming query through its toString.
     */
    private static final Logger logger = LoggerFactory.getLogger(MmsSpSummaryController.class);
    private final MmsSpSummaryService mmsSpSummaryService;

    /***
     * 视信汇总
     *
     * @param queryVO 查询参数
     * @return 视信汇总列表
     */
    @GetMapping("/mms/list")
    @Operation(summary = "获取视信发送统计列表")
    @PreAuthorize("@ss.hasPermission('stat:mms:list')")
    public CommonResult<?> mmsSpStatList(SmsSpSummaryQueryVO queryVO) {
        logger.info("====mmsSpStatList===" + queryVO);
        // The two-argument service overload returns a MyBatis-Plus Page, which covertPageResult
        // converts into the paged response shape.
        Page<SmsSpSummaryDO> spList = mmsSpSummaryService.listPageSpMmsTaskTotal(null, queryVO);
        return CommonResult.success(PageUtil.covertPageResult(spList));
    }


    /**
     * 导出视信服务商提交统计明细
     */
    @GetMapping("/mms/export")
    @Operation(summary = "导出视信发送统计列表")
    @PreAuthorize("@ss.hasPermission('stat:sp:list:export')")
    @ApiAccessLog(operateType = OperateTypeEnum.EXPORT)
    public void exportMmsStatList(SmsSpSummaryQueryVO queryVO, HttpServletResponse response) throws IOException {
        logger.info("====exportMmsStatList===" + queryVO);
        // The one-argument overload returns the full List without paging, so an export holds every
        // matching row in memory before writing.
        List<SmsSpSummaryDO> spList = mmsSpSummaryService.listPageSpMmsTaskTotal(queryVO);
        for (SmsSpSummaryDO dto : spList) {
            // The counts are held as Object and later parsed from toString, so the "0" checks
            // below compare text, not numbers.
            Object submitCount = dto.getAllnumber();
            Object submitrespSucc = dto.getSucc();
            Object reportSucc = dto.getReportSucc();
            Object unRecMsgnum = dto.getUnRecMsgnum();
            //计算触达率
            if ("0".equals(submitCount.toString())) {
                // A zero submit count is written as the literal "0%" instead of dividing by zero.
                dto.setSuccRate("0%");
            } else {
                // The percent formatter has no fraction digits by default, and setting the minimum
                // to 2 also raises the maximum, so rates show exactly two decimals in the default
                // locale. For example, reportSucc 45 over allnumber 60 gives 0.75, which formats
                // as "75.00%".
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMinimumFractionDigits(2);
                String successRate = percentInstance.format(Double.parseDouble(reportSucc.toString()) / Double.parseDouble(submitCount.toString()));
                dto.setSuccRate(successRate);
            }
            //计算未收信占比
            if ("0".equals(submitCount.toString()) || dto.getUnRecMsgnum() < 0) {
                // A negative unreceived count is reported as "0%" rather than as a negative share.
                dto.setUnRecRate("0%");
            } else {
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMinimumFractionDigits(2);
                // Same formatting as the reach rate, with unRecMsgnum as numerator. For example, 6
                // unreceived of 60 submitted gives "10.00%".
                String successRate = percentInstance.format(Double.parseDouble(unRecMsgnum.toString()) / Double.parseDouble(submitCount.toString()));
                dto.setUnRecRate(successRate);
            }

            //计算通道接收率
            if ("0".equals(submitrespSucc.toString())) {
                // The channel rate divides by succ, not by allnumber, so a zero succ short-cuts to
                // "0%". For example, reportSucc 45 over succ 50 gives "90.00%".
                dto.setChannelSuccRate("0%");
            } else {
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMinimumFractionDigits(2);
                String successRate = percentInstance.format(Double.parseDouble(reportSucc.toString()) / Double.parseDouble(submitrespSucc.toString()));
                dto.setChannelSuccRate(successRate);
            }
        }

        // For this view the only hidden column is createtime, and only when the query is not
        // grouped by day.
        List<String> excludeHeader = getStrings(queryVO);

        // Only the exact value "xls" selects the xlsx writer. Any other value, null included,
        // falls through to CSV.
        if ("xls".equals(queryVO.getExportFileType())) {
            ExcelUtils.writeWithExclude(response, "exportMmsSpSummary.xlsx", "视信发送统计", SmsSpSummaryDO.class, spList, excludeHeader);
        } else {
            ExcelUtils.writeCsvWithExclude(response, "exportMmsSpSummary.csv", "视信发送统计", SmsSpSummaryDO.class, spList, excludeHeader);
        }
    }

    /***
     * 获取视信发送汇总
     * @param queryVO 查询参数
     * @return 视信发送汇总
     */
    @GetMapping("/mms/list/total")
    @Operation(summary = "获取视信发送汇总")
    @PreAuthorize("@ss.hasPermission('stat:mms:list')")
    public CommonResult<?> mmsStatListTotal(SmsSpSummaryQueryVO queryVO) {
        logger.info("====mmsStatListTotal===" + queryVO);
        // Returns one aggregated row for the same filters as the list, with no paging.
        SmsSpSummaryDO paDayCount = mmsSpSummaryService.listSpMmsTaskTotalCount(queryVO);
        return CommonResult.success(paDayCount);
    }

    /**
     * Exclusion list for the sender-summary export. It returns a new mutable list, empty when
     * byDay is set.
     */
    @NotNull
    private static List<String> getStrings(SmsSpSummaryQueryVO queryVO) {
        List<String> excludeHeader = new ArrayList<>();
        if (!queryVO.isByDay()) {
            excludeHeader.add("createtime");
        }
        return excludeHeader;
    }


    /***
     * 多维度统计
     *
     * @param queryVO 查询参数
     * @return 多维度统计列表
     */
    @GetMapping("/mms/province")
    @Operation(summary = "视信多维度统计")
    @PreAuthorize("@ss.hasPermission('stat:mms:province')")
    public CommonResult<?> mmsProvinceStatList(SmsSpProvinceSummaryQueryVO queryVO) {
        logger.info("====mmsProvinceStatList===" + queryVO);
        // getType yields "0" only for a query with no grouping and no SP filter. In that case this
        // endpoint returns success with null data instead of a page.
        String type = getType(queryVO);
        if ("1".equals(type)) {
            Page<SmsSpProvinceSummaryDO> list = mmsSpSummaryService.listPageSysPcoTaskTotal1(null, queryVO);
            return CommonResult.success(PageUtil.covertPageResult(list));
        }
        return CommonResult.success(null);
    }

    /**
     * 视信多维度统计汇总
     *
     * @param queryVO 查询参数
     */
    @GetMapping("/mms/province/total")
    @Operation(summary = "视信多维度统计汇总")
    @PreAuthorize("@ss.hasPermission('stat:mms:province')")
    public CommonResult<?> mmsProvinceStatListTotal(SmsSpProvinceSummaryQueryVO queryVO) {
        logger.info("====mmsProvinceStatListTotal===" + queryVO);
        // The totals row ignores getType and is always fetched, whatever the grouping flags.
        SmsSpProvinceSummaryDO paDayCount = mmsSpSummaryService.getSysPcoTaskTotal(queryVO);
        return CommonResult.success(paDayCount);
    }


    /**
     * 导出视信多维度统计
     */
    @GetMapping("/mms/province/export")
    @Operation(summary = "视信多维度统计导出")
    @PreAuthorize("@ss.hasPermission('stat:mms:province:export')")
    @ApiAccessLog(operateType = OperateTypeEnum.EXPORT)
    public void exportMmsProvinceStatList(SmsSpProvinceSummaryQueryVO queryVO, HttpServletResponse response) throws IOException {

        logger.info("====exportMmsProvinceStatList===" + queryVO);
        // For type "0" the export writes a single row: the grand total from getSysPcoTaskTotal,
        // wrapped in a one-element list.
        String type = getType(queryVO);
        List<SmsSpProvinceSummaryDO> list = new ArrayList<>();
        if ("1".equals(type)) {
            list = mmsSpSummaryService.listPageSysPcoTaskTotal1(queryVO);
        } else {
            SmsSpProvinceSummaryDO paDayCount = mmsSpSummaryService.getSysPcoTaskTotal(queryVO);
            list.add(paDayCount);
        }
        for (SmsSpProvinceSummaryDO dto : list) {
            Object successCount = dto.getSucc();
            // Here the submit count is derived as succ plus fail rather than read from a stored
            // total. For example, succ 50 and fail 10 give 60.
            Object submitCount = dto.getSucc() + dto.getFail();
            Object reportSucc = dto.getReportSucc();
            Integer unRecMsgnum = dto.getUnRecMsgnum();
            // A negative unreceived count is set to 0 on both the local copy and the row. The
            // later "< 0" test therefore no longer fires, and such a row with a non-zero submit
            // count formats as "0.00%".
            if (unRecMsgnum < 0) {
                unRecMsgnum = 0;
                dto.setUnRecMsgnum(0);
            }
            //触达率
            if ("0".equals(submitCount.toString())) {
                // With succ plus fail equal to zero, the reach rate is the literal "0%".
                dto.setSuccRate("0%");
            } else {
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMinimumFractionDigits(2);
                // The rate is reportSucc over succ plus fail. For example, 45 over 60 gives
                // "75.00%".
                String successRate = percentInstance.format(Double.parseDouble(reportSucc.toString()) / Double.parseDouble(submitCount.toString()));
                dto.setSuccRate(successRate);
            }

            //未收信占比
            if ("0".equals(submitCount.toString()) || dto.getUnRecMsgnum() < 0) {
                // Rows with zero submits get "0%" here. Clamped rows still reach the division
                // branch.
                dto.setUnRecRate("0%");
            } else {
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMinimumFractionDigits(2);
                // The numerator is the clamped local value. For example, 6 over 60 gives "10.00%".
                String successRate = percentInstance.format(Double.parseDouble(unRecMsgnum.toString()) / Double.parseDouble(submitCount.toString()));
                dto.setUnRecRate(successRate);
            }

            //通道接收率
            if ("0".equals(successCount.toString())) {
                // As in the sender export, the channel rate uses succ alone as the denominator and
                // skips division when it is "0".
                dto.setChannelSuccRate("0%");
            } else {
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMinimumFractionDigits(2);
                // For example, reportSucc 45 over succ 50 gives "90.00%".
                String successRate = percentInstance.format(Double.parseDouble(reportSucc.toString()) / Double.parseDouble(successCount.toString()));
                dto.setChannelSuccRate(successRate);
            }
        }
        //选择需要导出的字段
        List<String> excludeHeader = getStrings(queryVO);
        // Same format choice as the sender export: "xls" gives xlsx, anything else gives CSV.
        if ("xls".equals(queryVO.getExportFileType())) {
            ExcelUtils.writeWithExclude(response, "exportMmsProvinceSummary.xlsx", "视信多维度统计", SmsSpProvinceSummaryDO.class, list, excludeHeader);
        } else {
            ExcelUtils.writeCsvWithExclude(response, "exportMmsProvinceSummary.csv", "视信多维度统计", SmsSpProvinceSummaryDO.class, list, excludeHeader);
        }
    }

    /***
     * 视信签名统计
     *
     * @param queryVO 查询参数
     * @return 签名统计列表
     */
    @GetMapping("/mms/sign")
    @Operation(summary = "视信签名统计")
    @PreAuthorize("@ss.hasPermission('stat:mms:sign')")
    public CommonResult<?> mmsSignStatList(SmsSpSignSummaryQueryVO queryVO) {
        logger.info("====mmsSignStatList===" + queryVO);
        // Same paged-call shape as the other list endpoints, using the signature query type.
        Page<MmsSpSignSummaryDO> list = mmsSpSummaryService.listPageMmsSignSummary(null, queryVO);
        return CommonResult.success(PageUtil.covertPageResult(list));
    }

    /***
     * 签名统计汇总
     *
     * @param queryVO 查询参数
     * @return 签名统计汇总
     */
    @GetMapping("/mms/sign/total")
    @Operation(summary = "视信签名统计汇总")
    @PreAuthorize("@ss.hasPermission('stat:mms:sign')")
    public CommonResult<?> mmsSignStatListTotal(SmsSpSignSummaryQueryVO queryVO) {
        logger.info("====mmsSignStatListTotal===" + queryVO);
        // One summed row for the signature view.
        MmsSpSignSummaryDO paDayCount = mmsSpSummaryService.selectSumSign(queryVO);
        return CommonResult.success(paDayCount);
    }

    /**
     * 导出视信签名统计
     */
    @GetMapping("/mms/sign/export")
    @Operation(summary = "视信签名统计导出")
    @PreAuthorize("@ss.hasPermission('stat:sp:sign:export')")
    @ApiAccessLog(operateType = OperateTypeEnum.EXPORT)
    public void exportMmsSignStatList(SmsSpSignSummaryQueryVO queryVO, HttpServletResponse response) throws IOException {
        logger.info("====exportMmsSignStatList===" + queryVO);
        // The signature rows already carry their rates from the service, so this export computes
        // nothing and only adds a percent sign.
        List<MmsSpSignSummaryDO> list = mmsSpSummaryService.listPageMmsSignSummary(queryVO);

        for (MmsSpSignSummaryDO dto : list) {
            // The existing text gets "%" appended. For example, "75.00" becomes "75.00%".
            dto.setSuccRate(dto.getSuccRate() + "%");
            dto.setChannelSuccRate(dto.getChannelSuccRate() + "%");
            dto.setUnRecRate(dto.getUnRecRate() + "%");
        }
        // Resolves to the SmsSpSignSummaryQueryVO overload through the static type of queryVO.
        List<String> excludeHeader = getStrings(queryVO);
        if ("xls".equals(queryVO.getExportFileType())) {
            ExcelUtils.writeWithExclude(response, "exportMmsSpSignSummary.xlsx", "视信签名统计", MmsSpSignSummaryDO.class, list, excludeHeader);
        } else {
            ExcelUtils.writeCsvWithExclude(response, "exportMmsSpSignSummary.csv", "视信签名统计", MmsSpSignSummaryDO.class, list, excludeHeader);
        }
    }

    /**
     * Exclusion list for the multi-dimension export. Each grouping flag that is off hides its own
     * columns; turning off byDay, for example, hides createtime. With only byProvince and byDay
     * set, the list becomes otypeName, spId, spName, clientId, channelId and channelName.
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
     * Exclusion list for the signature export. province and clientId are always hidden, even when
     * byProvince is set. The SP group here hides only spId and spName, because clientId is already
     * excluded.
     */
    private static List<String> getStrings(SmsSpSignSummaryQueryVO queryVO) {
        List<String> excludeHeader = new ArrayList<>();
        excludeHeader.add("province");
        excludeHeader.add("clientId");
        if (!queryVO.isByOtype()) {
            excludeHeader.add("otypeName");
        }
        if (!queryVO.isBySp()) {
            excludeHeader.add("spId");
            excludeHeader.add("spName");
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
     * Returns "1" unless all five grouping flags are false, spId is null, and spName is null or
     * empty; only then does it return "0". For example, a query whose only setting is spName "x"
     * still gives "1".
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
        if (!type_channel && !type_otype && !type_province && !type_sp && !type_day && spId == null && (sp_name == null || "".equals(sp_name))) {
            type = "0";
        }
        return type;
    }

}
