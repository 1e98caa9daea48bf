/*
 * Holds two scheduled jobs. One refreshes the phone-number regex helper every 5 seconds. The other
 * deletes operator logs older than one year at 02:00 each day and logs the number of rows removed.
 */
package cn.tornevia.admin.task;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateUtil;
import cn.tornevia.admin.mapper.SystemOperatorLogMapper;
import cn.tornevia.admin.util.MdnRegexUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class SystemUtilScheduling {

    private static final Logger log = LoggerFactory.getLogger(SystemUtilScheduling.class);

    private final MdnRegexUtil mdnRegexUtil;

    private final SystemOperatorLogMapper systemOperatorLogMapper;

    /**
     * mdn正则验证工具类同步
     */
    @Scheduled(initialDelay = 1000, fixedDelay = 5000)
    public void mdnRegexSync() {
        // Runs 1 s after startup, then 5 s after each previous run completes.
        mdnRegexUtil.process();
    }

    /**
     * 每天凌晨2点删除一年之前的前操作日志记录
     */
    @Scheduled(cron = "0 0 2 * * ?")
    public void deleteHistoryOperatorLog() {
        // Cutoff is today minus one year, formatted as yyyy-MM-dd, so the time of day is dropped
        // before it reaches the mapper.
        String dateTime = DateUtil.format(DateUtil.offset(DateUtil.date(), DateField.YEAR, -1), "yyyy-MM-dd");
        log.info("开始删除{}之前的历史操作日志数据", dateTime);
        try {
            // Failures are caught and logged, so one bad run only loses that day's cleanup.
            Integer count = systemOperatorLogMapper.deleteHistoryOperatorLog(dateTime);
            log.info("删除{}之前的历史操作日志数据完成，共删除{}条数据", dateTime, count);
        } catch (Exception e) {
            log.error("删除{}之前的历史操作日志数据失败", dateTime, e);
        }
    }

    public SystemUtilScheduling(MdnRegexUtil mdnRegexUtil, SystemOperatorLogMapper systemOperatorLogMapper) {
        this.mdnRegexUtil = mdnRegexUtil;
        this.systemOperatorLogMapper = systemOperatorLogMapper;
    }
}
