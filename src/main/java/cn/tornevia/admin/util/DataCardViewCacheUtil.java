/*
 * Keeps dashboard view results as fastjson JSON values in one process-wide ConcurrentHashMap,
 * keyed by the string constants declared at the top. The single instance is created eagerly when
 * the class loads and is reached through getInstance. getDataCardViewCache returns the map itself,
 * so changes made through it affect every caller.
 */
package cn.tornevia.admin.util;

import com.alibaba.fastjson.JSON;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Dashboard报表缓存
 */
public class DataCardViewCacheUtil {

    /**
     * DataCardController Home页面 CacheUtil Key值宏定义
     */
    public static final String DATA_CARD_VIEW_CACHE_KEY = "dataCardViewKey";
    public static final String SEND_COUNT_VIEW_CACHE_KEY = "sendCountViewKey";
    public static final String DISK_PAYLOAD_VIEW_CACHE_KEY = "diskPayloadViewKey";
    public static final String CPU_PAYLOAD_VIEW_CACHE_KEY = "cpuPayloadViewKey";
    public static final String MEMORY_PAYLOAD_VIEW_CACHE_KEY = "memoryPayloadViewKey";
    public static final String SP_SEND_DAY_VIEW_CACHE_KEY = "spSendDayViewKey";
    public static final String SP_SEND_MONTH_VIEW_CACHE_KEY = "spSendMonthViewKey";
    public static final String SP_SEND_YEAR_VIEW_CACHE_KEY = "spSendYearViewKey";

    /**
     * DataCardController page home dataCard CacheUtil
     */
    private final Map<String, JSON> dataCardViewCache = new ConcurrentHashMap<>();

    private static final DataCardViewCacheUtil instance = new DataCardViewCacheUtil();

    private DataCardViewCacheUtil() {
    }

    public static DataCardViewCacheUtil getInstance() {
        return instance;
    }

    public Map<String, JSON> getDataCardViewCache() {
        return dataCardViewCache;
    }

    public JSON getDataCardViewCacheByKey(String key) {
        return dataCardViewCache.get(key);
    }

    public void setDataCardViewCacheByKey(String key, JSON value) {
        dataCardViewCache.put(key, value);
    }

    public void removeDataCardViewCacheByKey(String key) {
        dataCardViewCache.remove(key);
    }

    public void clearDataCardViewCache() {
        dataCardViewCache.clear();
    }


}
