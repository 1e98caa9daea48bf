/*
 * Writes per-SP send totals into Redis hashes bucketed by time interval, and marks each bucket
 * with the value 0 in a matching flag hash.
 */
package cn.tornevia.admin.util;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class SummaryUtil {

    //用于汇总数据的间隔时间（秒），默认30秒
    Integer REDIS_SUMMARY_INTERVAL = SystemConfigPropertiesUtil.getInteger("redis.summary.interval",30);
    private final RedisTemplate<String, Object> redisTemplate;

    public void updateSpSummary(String spId, String taskId, Long allNumber){
        // Floors the epoch seconds to the start of the interval: 1000000017 with a 30-second
        // interval gives 999999990, so every call in those 30 seconds writes to sp_sum_999999990.
        long pnow = (System.currentTimeMillis() / 1000 / REDIS_SUMMARY_INTERVAL) * REDIS_SUMMARY_INTERVAL;
        String key = "sp_sum_" + pnow;
        redisTemplate.opsForHash().put("sp_sum_flag",String.valueOf(pnow),"0");
        StringBuffer sb2 = new StringBuffer();
        // The field is allnumber_<spId>_20 followed by the first six characters of taskId, and a
        // shorter taskId throws IndexOutOfBoundsException. put replaces any earlier value in the
        // field.
        StringBuffer spDay = sb2.append("allnumber").append("_").append(spId).append("_20").append(taskId,0,6);
        String spDayKey = spDay.toString();
        redisTemplate.opsForHash().put(key, spDayKey, allNumber);
    }

    public void updateSpSummaryBySendType(String spId, String taskId, Long allNumber, String sendType){
        long pnow = (System.currentTimeMillis() / 1000 / REDIS_SUMMARY_INTERVAL) * REDIS_SUMMARY_INTERVAL;
        String key = "sp_sum_" + pnow;
        // sendType 200 uses the sp_mms_sum buckets, 4000 the inter_sp_sum buckets and any other
        // value the sp_sum buckets. Here the count is subtracted from the field through increment.
        if("200".equals(sendType)){
            key = "sp_mms_sum_" + pnow;
            redisTemplate.opsForHash().put("sp_mms_sum_flag",String.valueOf(pnow),"0");
        }else if("4000".equals(sendType)){
            key = "inter_sp_sum_" + pnow;
            redisTemplate.opsForHash().put("inter_sp_sum_flag",String.valueOf(pnow),"0");
        }else{
            redisTemplate.opsForHash().put("sp_sum_flag",String.valueOf(pnow),"0");
        }
        String spDayKey = "allnumber_" + spId + "_20" + taskId.substring(0,6);
        redisTemplate.opsForHash().increment(key, spDayKey, -allNumber);
    }

    public SummaryUtil(RedisTemplate<String, Object> redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

}
