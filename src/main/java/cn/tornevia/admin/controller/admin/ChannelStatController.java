/*
 * Serves admin statistics endpoints under /summary for SMS channel send counts, blacklist hits and
 * complaints, each behind a permission check. Channel and complaint figures come from
 * PaDayCountService and ComplaintService, and paged results are converted by PageUtil. The export
 * path also computes three percentage columns per row before writing an Excel or CSV file.
 * Blacklist statistics default to today's live counts, read from Redis hashes keyed by date and
 * blacklist type. They fall back to a paged database query only when byToday is something other
 * than 1.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.apilog.core.annotation.ApiAccessLog;
import cn.iocoder.yudao.framework.apilog.core.enums.OperateTypeEnum;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.excel.core.util.ExcelUtils;
import cn.tornevia.admin.controller.vo.ChannelBlackStatQueryVO;
import cn.tornevia.admin.controller.vo.ChannelStatQueryVO;
import cn.tornevia.admin.controller.vo.ComplaintSummaryQueryVO;
import cn.tornevia.admin.dto.BlackSummaryDO;
import cn.tornevia.admin.dto.ComplaintDO;
import cn.tornevia.admin.dto.PaDayCountDO;
import cn.tornevia.admin.service.ComplaintService;
import cn.tornevia.admin.service.PaDayCountService;
import cn.tornevia.admin.table.SmsBlackPhoneTypeTable;
import cn.tornevia.admin.util.PageUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.time.FastDateFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "管理后台 - 短信通道统计")
@RestController
@RequestMapping("/summary")
@RequiredArgsConstructor
public class ChannelStatController {


    /**
     * Supplies channel day counts, the blacklist type list and the database-backed blacklist
     * queries.
     */
    private final PaDayCountService paDayCountService;

    private static final Logger logger = LoggerFactory.getLogger(ChannelStatController.class);

    /**
     * Formats the date part of the blacklist Redis key, for example black_<yyyyMMdd>_3.
     * FastDateFormat can be shared across request threads, which SimpleDateFormat cannot, so a
     * static instance works here.
     */
    private static FastDateFormat fdf = FastDateFormat.getInstance("yyyyMMdd");
    /**
     * Formats the createtime shown on each blacklist row built from Redis.
     */
    private static FastDateFormat fdf2 = FastDateFormat.getInstance("yyyy-MM-dd");

    /**
     * Read only through opsForHash, where each blacklist hash maps an SP id to its hit count for
     * one day and one type.
     */
    private final RedisTemplate<String,Object> redisTemplate;

    private final ComplaintService complainService;

    @GetMapping("/channel/list")
    @Operation(summary = "获取短信通道统计列表")
    @PreAuthorize("@ss.hasPermission('stat:channel:list')")
    public CommonResult<?> channelStatList(ChannelStatQueryVO queryVO){
        // In month mode ("1") with no month given, the query defaults to the current month as
        // yyyy-MM. Other byMonth values leave month untouched.
        String byMonth = queryVO.getByMonth();
        String month = queryVO.getMonth();
        if("1".equals(byMonth) && (month == null || "".equals(month))){
            // A fresh SimpleDateFormat per call, because that class must not be shared between
            // threads.
            SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM");
            queryVO.setMonth(dft.format(new Date()));
        }
        logger.info("====channelStatList==="+queryVO);
        // A null page argument is passed, so the service derives paging from queryVO.
        Page<PaDayCountDO> spList = paDayCountService.selectListPageChannelCount(null, queryVO);
        return CommonResult.success(PageUtil.covertPageResult(spList));
    }


    @GetMapping("/channel/export")
    @PreAuthorize("@ss.hasPermission('stat:channel:list')")
    @Operation(summary = "导出短信通道统计列表")
    @ApiAccessLog(operateType = OperateTypeEnum.EXPORT)
    public void exportChannelStatList(ChannelStatQueryVO queryVO, HttpServletResponse response) throws IOException {
        // Same month defaulting as the list endpoint, so the export and the screen query the same
        // period.
        String byMonth = queryVO.getByMonth();
        String month = queryVO.getMonth();
        if("1".equals(byMonth) && (month == null || "".equals(month))){
            SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM");
            queryVO.setMonth(dft.format(new Date()));
        }
        logger.info("====exportChannelStatList==="+queryVO);
        // This overload returns a List rather than a Page, and that list is what gets written to
        // the file.
        List<PaDayCountDO> spList = paDayCountService.selectListPageChannelCount(queryVO);
        for (PaDayCountDO dto: spList) {

            Object submitCount = dto.getSubmitCount();
            Object submitrespSucc = dto.getSubmitrespSucc();
            Object reportSucc = dto.getReportSucc();
            Object unRecMsgnum = dto.getUnRecMsgnum();

            // Overall success rate is reportSucc / submitCount. For example, 45 / 60 = 0.75, which
            // prints as 75.00% in a typical locale. A submitCount of "0" short-circuits to "0%"
            // instead of dividing.
            if("0".equals(submitCount.toString())){
                dto.setSuccRate("0%");
            }else {
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                // A percent formatter shows no fraction digits by default; requiring at least 2
                // gives two decimal places.
                percentInstance.setMinimumFractionDigits(2);
                String successRate = percentInstance.format(Double.parseDouble(reportSucc.toString()) / Double.parseDouble(submitCount.toString()));
                dto.setSuccRate(successRate);
            }


            // Channel success rate uses the count of successful submit responses as its
            // denominator instead of everything submitted.
            if("0".equals(submitrespSucc.toString())){
                dto.setChannelSuccRate("0%");
            }else {
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMinimumFractionDigits(2);
                String successRate = percentInstance.format(Double.parseDouble(reportSucc.toString()) / Double.parseDouble(submitrespSucc.toString()));
                dto.setChannelSuccRate(successRate);
            }

            // Unreceived rate is unRecMsgnum / submitCount. It is forced to "0%" when nothing was
            // submitted or when the unreceived count is negative.
            if("0".equals(submitCount.toString()) || dto.getUnRecMsgnum()<0){
                dto.setUnRecRate("0%");
            }else {
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMinimumFractionDigits(2);
                String successRate = percentInstance.format(Double.parseDouble(unRecMsgnum.toString()) / Double.parseDouble(submitCount.toString()));
                dto.setUnRecRate(successRate);
            }
        }
        // Columns named here are dropped from the written file.
        List<String> excludeHeader = getStrings(queryVO);
        // Only "xls" produces a spreadsheet, and it still carries an .xlsx name. Any other value,
        // including null, produces CSV.
        if("xls".equals(queryVO.getExportFileType())){
            ExcelUtils.writeWithExclude(response,"exportChannelList.xlsx","短信通道统计", PaDayCountDO.class, spList,excludeHeader);
        }else {
            ExcelUtils.writeCsvWithExclude(response,"exportChannelList.csv","短信通道统计", PaDayCountDO.class, spList,excludeHeader);
        }
    }

    /**
     * Builds the list of columns to leave out of the export. When the query is not grouped by SP,
     * the spId and spName columns are excluded, because they would carry no per-row meaning.
     */
    private static List<String> getStrings(ChannelStatQueryVO queryVO) {
        List<String> excludeHeader = new ArrayList<>();
        if (!queryVO.isBySpId()) {
            excludeHeader.add("spId");
            excludeHeader.add("spName");
        }
        return excludeHeader;
    }

    @GetMapping("/channel/list/total")
    @Operation(summary = "获取短信通道统计列表")
    @PreAuthorize("@ss.hasPermission('stat:channel:list')")
    public CommonResult<?> channelStatListTotal(ChannelStatQueryVO queryVO){
        // Returns one aggregated row for the same filters as the list, for a totals line.
        PaDayCountDO paDayCount = paDayCountService.getlistPaInfCount(queryVO);
        return CommonResult.success(paDayCount);
    }

    @GetMapping("/channel/black/list")
    @Operation(summary = "获取黑名单通道统计列表")
    @PreAuthorize("@ss.hasPermission('stat:channelblack:list')")
    @SuppressWarnings("DuplicatedCode")
    public CommonResult<?> channelBlackStatList(ChannelBlackStatQueryVO queryVO){
        logger.info("====channelBlackStatList==="+queryVO);

        // Today's date in two forms: date for Redis keys and date2 for display.
        String date = fdf.format(new Date());
        String date2 = fdf2.format(new Date());
        // Running sum of every count added to the result, reported once on the first row.
        int nowcount = 0 ;
        // A missing byToday means today, so the Redis branch is the default.
        if (queryVO.getByToday() == null) {
            queryVO.setByToday(1);
        }
        if(queryVO.getByToday() != null && queryVO.getByToday() == 1){
            List<BlackSummaryDO> list = new ArrayList<>();
            // Every blacklist type is fetched even when one type is requested, because it is also
            // used to look up that type's display name.
            List<SmsBlackPhoneTypeTable> blacktypes = paDayCountService.getRemoteBlackPhoneList();
            logger.info("====blacktypes size:"+blacktypes.size());
            Integer spid = queryVO.getSpId();
            Integer typeid = queryVO.getChannelId();
            // A positive channelId selects a single blacklist type; otherwise all types are walked
            // below.
            if(typeid != null && typeid>0){
                String redisKey = "black_"+date+"_"+typeid;
                // 查找该类型的名称
                String type_name = "";
                // No break, so if several types share the id, the last one's name wins. If none
                // match, the name stays empty.
                for (SmsBlackPhoneTypeTable type : blacktypes) {
                    if(typeid.equals(type.getId())){
                        type_name = type.getBlacklistGroupName();
                    }
                }
                if(spid != null && spid>0){
                    // A missing hash field becomes null and leaves num at 0, so a row with count 0
                    // is still returned for the requested SP.
                    String snum = Objects.toString(redisTemplate.opsForHash().get(redisKey,spid+""), null);
                    Integer num = 0 ;
                    if(snum != null && !"".equals(snum)){
                        num = Integer.valueOf(snum);
                    }
                    BlackSummaryDO bps = new BlackSummaryDO();
                    bps.setSpId(spid);
                    bps.setChannelId(typeid);
                    bps.setSubmitCount(num);
                    bps.setChannelName(type_name);
                    bps.setCreatetime(date2);
                    list.add(bps);
                    nowcount += num;
                }else{
                    // 查询当前类型的所有数据
                    Map<Object, Object> map = redisTemplate.opsForHash().entries(redisKey);
                    // 遍历要取出的key，取出其对应的值
                    for (Map.Entry<Object, Object> entry : map.entrySet()) {
                        BlackSummaryDO bps = new BlackSummaryDO();
                        // Hash keys and values are parsed as integers, so a non-numeric entry
                        // throws NumberFormatException and fails the request.
                        Integer num = Integer.valueOf(entry.getValue().toString());
                        bps.setSpId(Integer.valueOf(entry.getKey().toString()));
                        bps.setSubmitCount(num);
                        bps.setChannelId(typeid);
                        bps.setChannelName(type_name);
                        bps.setCreatetime(date2);
                        list.add(bps);
                        nowcount += num;
                    }
                }
            }else {
                // 查询所有
                for (SmsBlackPhoneTypeTable type : blacktypes) {
                    // Same key layout as the single-type branch, repeated per type, so one SP
                    // yields one row per blacklist type.
                    String redisKey = "black_"+date+"_"+type.getId();
                    if(spid != null && spid>0){
                        String snum = Objects.toString(redisTemplate.opsForHash().get(redisKey,spid+""), null);
                        Integer num = 0 ;
                        if(snum != null && !"".equals(snum)){
                            num = Integer.valueOf(snum);
                        }
                        BlackSummaryDO bps = new BlackSummaryDO();
                        bps.setChannelId(type.getId());
                        bps.setSpId(spid);
                        bps.setSubmitCount(num);
                        bps.setChannelId(type.getId());
                        bps.setChannelName(type.getBlacklistGroupName());
                        bps.setCreatetime(date2);
                        if (queryVO.getByToday() != null && queryVO.getByToday() == 1) {
                            list.add(bps);
                        }
                        nowcount += num;
                    }else{
                        // 查询当前类型的所有数据
                        Map<Object, Object> map = redisTemplate.opsForHash().entries(redisKey);
                        // 遍历要取出的key，取出其对应的值
                        for (Map.Entry<Object, Object> entry : map.entrySet()) {
                            BlackSummaryDO bps = new BlackSummaryDO();
                            Integer num = Integer.valueOf(entry.getValue().toString());
                            bps.setSpId(Integer.valueOf(entry.getKey().toString()));
                            bps.setSubmitCount(num);
                            bps.setChannelId(type.getId());
                            bps.setChannelName(type.getBlacklistGroupName());
                            bps.setCreatetime(date2);
                            if (queryVO.getByToday() != null && queryVO.getByToday() == 1) {
                                list.add(bps);
                            }
                            nowcount += num;
                        }
                    }
                }
            }
            if(!list.isEmpty()){
                // The grand total rides on the first row only. For example, rows with 5 and 7 give
                // the first row allnumber 12. An empty list carries no total.
                list.get(0).setAllnumber(nowcount);
            }
            return CommonResult.success(list);
        }else {
                // Historical blacklist data is paged from the database, again with the page taken
                // from queryVO.
                Page<BlackSummaryDO> spList = paDayCountService.listPageGetBlackNum(null, queryVO);
                paDayCountService.getBlackNumCount(queryVO);
                return CommonResult.success(PageUtil.covertPageResult(spList));
        }
    }

    @GetMapping("/channel/black/list/total")
    @Operation(summary = "获取短信通道统计列表")
    @PreAuthorize("@ss.hasPermission('stat:channel:list')")
    public CommonResult<?> channelBlackStatListTotal(ChannelBlackStatQueryVO queryVO){
        logger.info("====channelBlackStatListTotal==="+queryVO);
        // Wrapped as {"count": n} so the client reads a named field.
        Integer count = paDayCountService.getBlackNumCount(queryVO);
        JSONObject map = new JSONObject();
        map.put("count",count);
        return CommonResult.success(map);
    }

    @GetMapping("/channel/complaint/list")
    @Operation(summary = "获取短信通道投诉统计列表")
    @PreAuthorize("@ss.hasPermission('stat:channelcomplaint:list')")
    public CommonResult<?> channelComplaintStatList(ComplaintSummaryQueryVO queryVO){
        logger.info("====channelComplaintStatList==="+queryVO);
        // Paged per-channel complaint totals; the null page again defers paging to queryVO.
        Page<ComplaintDO> list = complainService.listPageComplaintTotal(null, queryVO);
        return CommonResult.success(PageUtil.covertPageResult(list));
    }
    @GetMapping("/channel/complaint/total")
    @Operation(summary = "获取短信通道投诉统计汇总")
    @PreAuthorize("@ss.hasPermission('stat:channel:list')")
    public CommonResult<?> channelComplaintStatListTotal(ComplaintSummaryQueryVO queryVO){
        logger.info("====channelComplaintStatListTotal==="+queryVO);
        // A single aggregated complaint row for the same filters.
        ComplaintDO complaintDO = complainService.getComplaintTotal(queryVO);
        return CommonResult.success(complaintDO);
    }
}
