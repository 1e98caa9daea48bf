/*
 * Refreshes dashboard figures on fixed schedules and stores each result under a fixed key in the
 * DataCardViewCacheUtil singleton, so readers of that cache get precomputed values. Five scheduled
 * methods run independently, and each waits its fixed delay after its own previous run ends. The
 * data-card refresh runs six lookups on the "async" executor, collects string values in a shared
 * concurrent map and waits for all of them before publishing. The other methods query
 * DashboardService directly and reshape the rows into chart-ready JSON. Most failures become zeros
 * or a logged error, and the cache keeps its last value for any key not rewritten.
 */
package cn.tornevia.admin.task;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.tornevia.admin.dto.HomeSendTotalDO;
import cn.tornevia.admin.service.DashboardService;
import cn.tornevia.admin.util.DataCardViewCacheUtil;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

@Component
@RequiredArgsConstructor
public class DashboardUpdateDataTask {

    private final Logger logger = LoggerFactory.getLogger(DashboardUpdateDataTask.class);

    public final DashboardService dashboardService;

    /**
     * Runs all six data-card lookups, so a busy pool delays the join in
     * updateDashboardDataCardCache and with it the next scheduled run.
     */
    @Resource(name = "async")
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redisTemplate;

    /**
     * Config values are read once when the bean is built; here the default is 5 when
     * "send_priority" is absent.
     */
    private final Integer sendPriority = SystemConfigPropertiesUtil.getInteger("send_priority", 5);
    private final String redisFlag = SystemConfigPropertiesUtil.getString("redisflag", "");
    /**
     * Kept as a string and published unchanged as mysqlTotal, with no parsing or unit conversion.
     */
    private final String mysqlDiskTotalSize = SystemConfigPropertiesUtil.getString("mysql_disk_total_size", "0");

    /**
     * Supplies the connection whose INFO output gives the Redis memory figures.
     */
    private final JedisPool jedisPool;

    /**
     * fixedDelay counts from the end of the previous run, so two runs of this method never
     * overlap.
     */
    @Scheduled(initialDelay = 1000, fixedDelay = 1000 * 10)
    public void updateDashboardDataCardCache() {
        // Six pool threads write here at the same time, hence a ConcurrentHashMap. It rejects null
        // values, which is why every put replaces a null result with "0".
        Map<String, String> tempMap = new ConcurrentHashMap<>();
        List<CompletableFuture<Void>> tasks = new ArrayList<>();
        tasks.add(CompletableFuture.runAsync(() -> {
            try {
                DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                // The date string has the form yyyy-MM-dd and uses the server's default time zone.
                Long sendTotal = this.dashboardService.getTodaySendTotal(dateTimeFormatter.format(LocalDateTime.now()));
                tempMap.put("sendTotal", sendTotal == null ? "0" : sendTotal.toString());
            } catch (Exception e) {
                logger.error("updateDashboardDataCardCache [getTodaySendTotal] error:{}", e.getMessage(), e);
                tempMap.put("sendTotal", "0");
            }
        }, this.threadPoolTaskExecutor));
        tasks.add(CompletableFuture.runAsync(() -> {
            try {
                Long accountQueueTotal = this.dashboardService.getAccountQueueTotal(this.sendPriority);
                tempMap.put("accountQueueTotal", accountQueueTotal == null ? "0" : accountQueueTotal.toString());
            } catch (Exception e) {
                logger.error("updateDashboardDataCardCache [getAccountQueueTotal] error:{}", e.getMessage(), e);
                tempMap.put("accountQueueTotal", "0");
            }
        }, this.threadPoolTaskExecutor));
        tasks.add(CompletableFuture.runAsync(() -> {
            try {
                Long channelQueueTotal = this.dashboardService.getChannelQueueTotal(this.redisFlag);
                tempMap.put("channelQueueTotal", channelQueueTotal == null ? "0" : channelQueueTotal.toString());
            } catch (Exception e) {
                logger.error("updateDashboardDataCardCache [getChannelQueueTotal] error:{}", e.getMessage(), e);
                tempMap.put("channelQueueTotal", "0");
            }
        }, this.threadPoolTaskExecutor));
        tasks.add(CompletableFuture.runAsync(() -> {
            try {
                // Index 0 is published as cmppQueueTotal and index 1 as httpQueueTotal. A null
                // array or one shorter than two throws, and the catch then sets both to "0".
                Long[] arriveQueueTotal = this.dashboardService.getArriveQueueTotal();
                tempMap.put("cmppQueueTotal", arriveQueueTotal[0] == null ? "0" : arriveQueueTotal[0].toString());
                tempMap.put("httpQueueTotal", arriveQueueTotal[1] == null ? "0" : arriveQueueTotal[1].toString());
            } catch (Exception e) {
                logger.error("updateDashboardDataCardCache [getArriveQueueTotal] error:{}", e.getMessage(), e);
                tempMap.put("cmppQueueTotal", "0");
                tempMap.put("httpQueueTotal", "0");
            }
        }, this.threadPoolTaskExecutor));
        tasks.add(CompletableFuture.runAsync(() -> {

            // Try-with-resources returns the connection to the pool. Only IOException is caught,
            // so a runtime error from Jedis fails this future and makes the join below throw.
            try(Jedis jedis = this.jedisPool.getResource()){
                String info = jedis.info();
                // Parse the Redis INFO output as key=value properties.
                if (StrUtil.isNotBlank(info)) {
                    Properties cacheProperties = new Properties();
                    // INFO lines look like "key:value" with "#" section headers, and Properties
                    // treats ':' as a separator and '#' lines as comments, so plain key lookups
                    // work. Both values are byte counts, and maxmemory 0 means Redis has no limit.
                    cacheProperties.load(new StringReader(info));
                    Object valueOfUsed = cacheProperties.get("used_memory");
                    Object valueOfTotal = cacheProperties.get("maxmemory");
                    tempMap.put("redisUsed", valueOfUsed == null ? "0" : valueOfUsed.toString());
                    tempMap.put("redisTotal", valueOfTotal == null ? "0" : valueOfTotal.toString());
                    // Returning skips the zero fallback below, which runs only for blank INFO
                    // output or an IOException.
                    return;
                }
            } catch (IOException e) {
                logger.error("updateDashboardDataCardCache [load redis info] error:{}", e.getMessage(), e);
            }
            tempMap.put("redisUsed", "0");
            tempMap.put("redisTotal", "0");
        }, this.threadPoolTaskExecutor));
        tasks.add(CompletableFuture.runAsync(() -> {
            // Set before the query, so mysqlTotal is present even when the used-size lookup fails.
            tempMap.put("mysqlTotal", mysqlDiskTotalSize);
            try {
                Long usedSize = this.dashboardService.selectZxSmsDbUsedSize();
                tempMap.put("mysqlUsed", usedSize == null ? "0" : usedSize.toString());
            } catch (Exception e) {
                logger.error("updateDashboardDataCardCache [selectZxSmsDbUsedSize] error:{}", e.getMessage(), e);
                tempMap.put("mysqlUsed", "0");
            }
        }, this.threadPoolTaskExecutor));
        // If any future failed, join throws a CompletionException and nothing is published this
        // cycle. Only the Redis task lets such errors through, because the others catch Exception.
        CompletableFuture.allOf(tasks.toArray(new CompletableFuture[0])).join();
        JSONObject resultMap = new JSONObject();

        // Copied only after the join, so every key has been written by then.
        resultMap.putAll(tempMap);

        logger.info("updateDashboardDataCardCache result:{}", resultMap);
        // The whole snapshot replaces the previous value under "dataCardViewKey".
        DataCardViewCacheUtil.getInstance().setDataCardViewCacheByKey("dataCardViewKey", resultMap);
    }

    @Scheduled(initialDelay = 1000, fixedDelay = 1000 * 5)
    public void updateSendCountDataCardCache() {
        try {
            Map<String, String> queryMap = new HashMap<>();
            DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
            DateTimeFormatter shortTimeFormatter = DateTimeFormatter.ofPattern("HH:mm");
            LocalDateTime now = LocalDateTime.now();
            // The chart covers the last 30 minutes, one slot per minute.
            LocalDateTime before = now.minusMinutes(30);
            queryMap.put("startTime", dateTimeFormatter.format(before));
            queryMap.put("endTime", dateTimeFormatter.format(now));
            List<HomeSendTotalDO> delayRatios = this.dashboardService.getSendTotalEchartsData(queryMap);
            // Rows are keyed by their minute string. Two rows with the same time make toMap throw,
            // and the catch below then leaves the cached chart unchanged.
            Map<String, HomeSendTotalDO> resultMap = delayRatios.stream().collect(Collectors.toMap(HomeSendTotalDO::getTime, Function.identity()));

            List<String> timeList = new LinkedList<>();
            List<Long> total = new LinkedList<>();
            List<Long> successList = new LinkedList<>();
            List<BigDecimal> sucessRateList = new LinkedList<>();
            List<BigDecimal> reportRateList = new LinkedList<>();
            // Example: with now 10:30:20 the loop formats 10:00 through 10:29 and stops when
            // before reaches 10:30:20, giving 30 slots that exclude the current minute. Seconds
            // are dropped by the formatter, so lookups match minute keys.
            do {
                String time = shortTimeFormatter.format(before);
                timeList.add(time);

                String fullTime = dateTimeFormatter.format(before);
                HomeSendTotalDO homeSendTotalDO = resultMap.get(fullTime);
                // A minute with no row still adds zeros, so all five lists stay the same length
                // and line up with timeList.
                if (homeSendTotalDO == null) {
                    total.add(0L);
                    successList.add(0L);
                    sucessRateList.add(BigDecimal.ZERO);
                    reportRateList.add(BigDecimal.ZERO);
                } else {
                    long allNumber = homeSendTotalDO.getAllNumber() == null ? 0L : homeSendTotalDO.getAllNumber();
                    total.add(allNumber);
                    successList.add(homeSendTotalDO.getArriveSucc() == null ? 0L : homeSendTotalDO.getArriveSucc());

                    long arriveSuccess = homeSendTotalDO.getArriveSucc() == null ? 0L : homeSendTotalDO.getArriveSucc();
                    long arriveFail = homeSendTotalDO.getArriveFail() == null ? 0L : homeSendTotalDO.getArriveFail();

                    BigDecimal sucessRate = BigDecimal.ZERO;
                    if (allNumber != 0) {
                        // The quotient is rounded to two places before multiplying by 100, giving
                        // whole percents: 2 of 3 gives 0.67, then 67.00.
                        sucessRate = new BigDecimal(arriveSuccess)
                                .divide(new BigDecimal(allNumber), 2, RoundingMode.HALF_UP)
                                .multiply(new BigDecimal(100));
                    }
                    sucessRateList.add(sucessRate);

                    BigDecimal reportRate = BigDecimal.ZERO;
                    if (allNumber != 0) {
                        // Counts every report, successful or failed, against the total: 5
                        // successes and 3 failures out of 10 give 0.80, then 80.00.
                        reportRate = new BigDecimal((arriveSuccess + arriveFail))
                                .divide(new BigDecimal(allNumber), 2, RoundingMode.HALF_UP)
                                .multiply(new BigDecimal(100));
                    }
                    reportRateList.add(reportRate);
                }
                before = before.plusMinutes(1);
            } while (before.isBefore(now));

            JSONObject data = new JSONObject();
            data.put("timeList", timeList);
            data.put("total", total);
            data.put("successList", successList);
            data.put("successRateList", sucessRateList);
            data.put("reportRateList", reportRateList);

            DataCardViewCacheUtil.getInstance().setDataCardViewCacheByKey("sendCountViewKey", data);

        }catch (Exception e){
            this.logger.error("获取首页发送统计数据异常:"+e.getMessage(), e);
        }

    }

    /**
     * There is no try block. An exception goes to the scheduler, keys already written in this run
     * keep their new values, and later keys keep their old ones.
     */
    @Scheduled(initialDelay = 1000, fixedDelay = 1000 * 60)
    public void updateSpSendTopData() {
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        LocalDateTime now = LocalDateTime.now();
        String startTime = dateTimeFormatter.format(now);
        // Both bounds are today's date, so the day query covers one calendar day.
        String endTime = dateTimeFormatter.format(now);

        this.logger.info("获取本日发送统计TOP10数据,startTime:{},endTime:{}", startTime, endTime);

        JSONArray daySpSendTop10 = this.dashboardService.getSpSendTop10(startTime, endTime);
        DataCardViewCacheUtil.getInstance().setDataCardViewCacheByKey("spSendDayViewKey", daySpSendTop10);

        // The month range runs from the first day of the current month through today.
        LocalDateTime firstDayOfMonth = now.with(TemporalAdjusters.firstDayOfMonth());
        String monthStartTime = dateTimeFormatter.format(firstDayOfMonth);
        String monthEndTime = dateTimeFormatter.format(now);
        this.logger.info("获取本月发送统计TOP10数据,startTime:{},endTime:{}", monthStartTime, monthEndTime);
        JSONArray monthSpSendTop10 = this.dashboardService.getSpSendTop10(monthStartTime, monthEndTime);
        DataCardViewCacheUtil.getInstance().setDataCardViewCacheByKey("spSendMonthViewKey", monthSpSendTop10);

        // Uses Hutool's Date API rather than java.time, so the range published under
        // "spSendYearViewKey" starts six calendar months before today.
        DateTime dateTime = DateUtil.offsetMonth(new Date(), -6);
        String yearStartTime = DateUtil.format(dateTime, "yyyy-MM-dd");
        String yearEndTime = DateUtil.format(new Date(), "yyyy-MM-dd");

        this.logger.info("获取本月发送统计TOP10数据,startTime:{},endTime:{}", yearStartTime, yearEndTime);
        JSONArray yearSpSendTop10 = this.dashboardService.getSpSendTop10(yearStartTime, yearEndTime);
        DataCardViewCacheUtil.getInstance().setDataCardViewCacheByKey("spSendYearViewKey", yearSpSendTop10);
    }

    @Scheduled(initialDelay = 1000, fixedDelay = 1000 * 10)
    public void updateCpuAndMemoryData(){
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // now() is called separately for each bound, so the window can be slightly longer than one
        // hour. Exceptions are not caught here, and the cached value then stays as it was.
        String startTime = dateTimeFormatter.format(LocalDateTime.now().minusHours(1));
        String endTime = dateTimeFormatter.format(LocalDateTime.now());
        this.logger.info("获取一小时内CPU和内存使用率,startTime:{},endTime:{}", startTime, endTime);
        JSONArray provinceSendData = this.dashboardService.getCpuAndMemoryPayloadData(startTime, endTime);
        DataCardViewCacheUtil.getInstance().setDataCardViewCacheByKey("cpuPayloadViewKey", provinceSendData);
    }

    @Scheduled(initialDelay = 1000, fixedDelay = 1000 * 30)
    public void updateDiskPayloadData(){
        try{
            DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            String startTime = dateTimeFormatter.format(LocalDateTime.now().minusHours(1));
            String endTime = dateTimeFormatter.format(LocalDateTime.now());
            this.logger.info("获取一小时内磁盘使用率,startTime:{},endTime:{}", startTime, endTime);
            List<HomeSendTotalDO> dataList = this.dashboardService.getDiskPayloadData(startTime, endTime);
            // 提取所有可能的 x 轴时间点
            List<String> xAxisData = dataList.stream().map(HomeSendTotalDO::getTime).distinct().collect(Collectors.toList());
            // 按磁盘名称对数据进行分组
            Map<String, List<HomeSendTotalDO>> groupedByDisk = dataList.stream().collect(Collectors.groupingBy(HomeSendTotalDO::getDisk));
            // 构建结果 JSON 对象
            JSONObject result = new JSONObject();
            result.put("xAxis", xAxisData);
            // 构建 series 数组
            List<JSONObject> seriesData = new LinkedList<>();
            // Series follow the map's iteration order of disk names, not a sorted order.
            for (Map.Entry<String, List<HomeSendTotalDO>> entry : groupedByDisk.entrySet()) {
                String disk = entry.getKey();
                List<HomeSendTotalDO> diskData = entry.getValue();
                // 按 x 轴时间点取值，缺失的时间点填 0
                List<Double> diskPayloadData = xAxisData.stream()
                        .map(time -> diskData.stream()
                                .filter(data -> data.getTime().equals(time))
                                .map(HomeSendTotalDO::getDiskPayload)
                                .findFirst()
                                .orElse(0.0))
                        .collect(Collectors.toList());
                // 创建 series 对象
                JSONObject seriesObj = new JSONObject();
                seriesObj.put("name", disk);
                seriesObj.put("type", "line");
                seriesObj.put("data", diskPayloadData);
                seriesData.add(seriesObj);
            }
            result.put("series", seriesData);
            // The chart is published only after every series has been built, so a failure partway
            // through leaves the old "diskPayloadViewKey" value untouched.
            DataCardViewCacheUtil.getInstance().setDataCardViewCacheByKey("diskPayloadViewKey", result);
        }catch (Exception e){
            this.logger.error("获取磁盘使用率异常:{}", e.getMessage(), e);
        }
    }

}
