/*
 * Backs the admin dashboard by gathering figures from several stores: the DashboardMapper for
 * database totals and chart rows, two Redis templates for queue list lengths and a backlog hash,
 * RocketMQ admin lookups when the configured queue type is "rocket", and MongoDB aggregations for
 * arrival counts. Each public method answers one dashboard query on its own and keeps no state
 * between calls beyond the injected collaborators and values fixed at construction. Several
 * methods log and swallow query failures and return zeros, an empty array or padded placeholder
 * rows instead of throwing, while the document lookup throws a ServiceException when no file is
 * found.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.tornevia.admin.dto.HomeSendTotalDO;
import cn.tornevia.admin.entity.MysqlBinLogResult;
import cn.tornevia.admin.mapper.DashboardMapper;
import cn.tornevia.admin.service.DashboardService;
import cn.tornevia.admin.service.SystemConfigService;
import cn.tornevia.admin.util.MQAdminExtConfigUtil;
import cn.tornevia.admin.util.MongoDBUtil;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mongodb.AggregationOutput;
import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.ResourceUtils;

@Service
public class DashboardServiceImpl implements DashboardService {

    private static final Logger log = LoggerFactory.getLogger(DashboardServiceImpl.class);

    private final SystemConfigService systemConfigService;

    private final DashboardMapper dashboardMapper;

    /**
     * Read once when the bean is built, defaulting to an empty string, so a change to the mq_type
     * setting takes effect only after the service is recreated; it chooses between the RocketMQ
     * and Redis branches of getAccountQueueTotal.
     */
    private final String mqType = SystemConfigPropertiesUtil.getString("mq_type", "");

    /**
     * Shared MongoDB helper obtained once through its static accessor; getArriveQueueTotal runs
     * all of its aggregations through it.
     */
    private final MongoDBUtil MONGO_DB_INSTANCE = MongoDBUtil.getInstance();

    /**
     * Injected by bean name: the default string template used for send queues and the backlog
     * hash, and for channel queues when redisFlag is "1".
     */
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redisTemplate;
    /**
     * Second string template, named for database 3, which getChannelQueueTotal reads by default.
     */
    @Resource(name = "redisStringTemplateDB3")
    private RedisTemplate<String, String> redisTemplateDB3;

    /**
     * Prefix from the sms.doc-path property; getSmsDocFile appends the requested name directly to
     * it with no separator added, so the value must end where a file name can follow.
     */
    @Value("${sms.doc-path}")
    private String systemConfigPath;

    /**
     * 获取短信平台文档的 IP 和端口号
     *
     * @return IP地址（ip:端口号）
     */
    @Override
    public String getSmsDocIpPort() {
        // The doc_ip setting wins when non-blank and is returned unchanged; otherwise the ip
        // setting gets a fixed port suffix appended, and if both are blank the blank or null value
        // from the second lookup is returned as is.
        String docIp = systemConfigService.getSystemConfigValueByKey("doc_ip");
        if (StrUtil.isBlank(docIp)) {
            docIp = systemConfigService.getSystemConfigValueByKey("ip");
            if (StrUtil.isNotBlank(docIp)) {
                docIp = docIp + ":8513";
            }
        }
        log.info("docIp:{}", docIp);
        return docIp;
    }

    /**
     * Looks in the configured doc path first and then on the classpath, after rejecting names that
     * could leave the doc directory. Only a thrown FileNotFoundException triggers the classpath
     * fallback; a lookup that returns a File for a missing path is rejected by the exists check at
     * the end, which also covers both lookups failing.
     */
    @Override
    public File getSmsDocFile(String fileName) {
        if (!isRelativeDocName(fileName)) {
            throw new ServiceException(500, "未找到文档文件");
        }
        boolean isFindOutFile = false;
        File docFile = null;
        try {
            docFile = ResourceUtils.getFile(this.systemConfigPath + fileName);
        } catch (FileNotFoundException ignore) {
            isFindOutFile = true;
        }

        if (isFindOutFile) {
            try {
                docFile = ResourceUtils.getFile("classpath:" + fileName);
            } catch (FileNotFoundException ignored) {
            }
        }

        if (docFile == null || !docFile.exists()) {
            throw new ServiceException(500, "未找到文档文件");
        }
        return docFile;
    }

    /**
     * Accepts only relative names whose normalized form does not climb above its base:
     * "docs/guide.pdf" passes, "/etc/x" has a root, and "a/../../b" normalizes to "../b", so both
     * of the latter are rejected. Null and strings the platform cannot parse as a path also give
     * false.
     */
    private static boolean isRelativeDocName(String fileName) {
        if (fileName == null) {
            return false;
        }
        try {
            Path path = Paths.get(fileName).normalize();
            return path.getRoot() == null && !path.startsWith("..");
        } catch (InvalidPathException e) {
            return false;
        }
    }

    @Override
    public Long getTodaySendTotal(String format) {
        return dashboardMapper.getTodaySendTotal(format);
    }

    /**
     * Counts pending messages for priorities 1 through sendPriority; with zero the loops do not
     * run and the result is 0. On RocketMQ each priority adds four backlog figures, two of them
     * looked up with an explicit consumer group and topic; otherwise Redis list lengths are
     * combined with per-queue totals from the channel_over_stack hash.
     */
    @Override
    public Long getAccountQueueTotal(Integer sendPriority) {
        long total = 0L;
        if (!mqType.isEmpty() && "rocket".equals(mqType)) {
            for (int i = 1; i <= sendPriority; i++) {
                long hyLength = MQAdminExtConfigUtil.getSendTaskMsg("hy_" + i);
                total += hyLength;
                long apiHyLength = MQAdminExtConfigUtil.getSendTaskMsg("apipcConsumerapipc_hy_" + i, "apipc_hy_" + i);
                total += apiHyLength;
                long yxLength = MQAdminExtConfigUtil.getSendTaskMsg("yx_" + i);
                total += yxLength;
                long apiYxLength = MQAdminExtConfigUtil.getSendTaskMsg("apipcConsumerapipc_yx_" + i, "apipc_yx_" + i);
                total += apiYxLength;
            }
        } else {
            HashOperations<String, String, String> redisHashUtil = redisTemplate.opsForHash();
            // Each hash field is grouped by the text before its first '-' and its value parsed as
            // a count, so fields "hy_1-a"=5 and "hy_1-b"=3 give hy_1 → 8. Prefixes starting with
            // "channel" are skipped, and a non-numeric value makes parseLong throw out of the
            // method.
            Map<String, String> apiOverStackAll = redisHashUtil.entries("channel_over_stack");
            Map<String, Long> channelSummaryMap = new HashMap<>();
            for (Map.Entry<String, String> entry : apiOverStackAll.entrySet()) {
                String channelId = entry.getKey().split("-")[0];
                if (channelId.startsWith("channel")) {
                    continue;
                }
                if (channelSummaryMap.containsKey(channelId)) {
                    channelSummaryMap.put(channelId, channelSummaryMap.get(channelId) + Long.parseLong(entry.getValue()));
                } else {
                    channelSummaryMap.put(channelId, Long.parseLong(entry.getValue()));
                }
            }

            for (int i = 1; i <= sendPriority; i++) {
                Long hyRedisSize = redisTemplate.opsForList().size("hy_" + i);
                // A null size from Redis is treated as an empty queue; the same zero default
                // applies to the hash totals, so a priority with no backlog adds nothing.
                if (hyRedisSize == null) {
                    hyRedisSize = 0L;
                }
                Long hyFileSize = channelSummaryMap.get("hy_" + i);
                if (hyFileSize == null) {
                    hyFileSize = 0L;
                }
                total += (hyRedisSize + hyFileSize);

                Long yxRedisSize = redisTemplate.opsForList().size("yx_" + i);
                if (yxRedisSize == null) {
                    yxRedisSize = 0L;
                }
                Long yxFileSize = channelSummaryMap.get("yx_" + i);
                if (yxFileSize == null) {
                    yxFileSize = 0L;
                }
                total += yxRedisSize + yxFileSize;

                // The apipc_ lists have no entry in the hash totals and contribute only their
                // Redis length.
                Long apiHyLength = redisTemplate.opsForList().size("apipc_hy_" + i);
                if (apiHyLength == null) {
                    apiHyLength = 0L;
                }
                total += apiHyLength;

                Long apiYxLength = redisTemplate.opsForList().size("apipc_yx_" + i);
                if (apiYxLength == null) {
                    apiYxLength = 0L;
                }
                total += apiYxLength;
            }

        }
        return total;
    }


    /**
     * Sums the lengths of the pm_<channelId> lists for every channel ID the mapper returns. The
     * DB3 size is read first and replaced by the default template's size only when redisFlag is
     * exactly "1"; a null size is skipped.
     */
    @Override
    public Long getChannelQueueTotal(String redisFlag) {
        long total = 0L;
        List<Integer> channelList = dashboardMapper.selectListChannelId();
        for (Integer channelId : channelList) {
            Long hlllen = redisTemplateDB3.opsForList().size("pm_" + channelId);
            if ("1".equals(redisFlag)) {
                hlllen = redisTemplate.opsForList().size("pm_" + channelId);
            }
            if (hlllen != null) {
                total += hlllen;
            }
        }
        return total;
    }

    /**
     * Returns two totals, element 0 for socket arrivals and element 1 for API arrivals, each the
     * sum of per-provider document counts; any exception during aggregation is logged and yields
     * {0, 0}.
     */
    @Override
    public Long[] getArriveQueueTotal() {
        // The pipeline groups documents by spId, counting 1 per document, then sorts groups by
        // that count descending; the same list runs against the main and retry collections.
        BasicDBObject group = new BasicDBObject("$group", new BasicDBObject("_id", "$spId").append("number", new BasicDBObject("$sum", 1)));
        BasicDBObject sort = new BasicDBObject("$sort", new BasicDBObject("number", -1));
        List<DBObject> queryList = new ArrayList<>();
        queryList.add(group);
        queryList.add(sort);
        try {
            AggregationOutput aggregate = MONGO_DB_INSTANCE.aggregate("sms_socket_arrive", queryList);
            AggregationOutput aggregate_again = MONGO_DB_INSTANCE.aggregate("sms_socket_arrive_again", queryList);
            List<BasicDBObject> overList = new ArrayList<>();
            // Each main group gets an "again" field from the retry group with the same non-null
            // id, so main {A, number 7} and retry {A, number 2} become {A, number 7, again 2}.
            for (DBObject obj : aggregate.results()) {
                BasicDBObject objb = (BasicDBObject) obj;
                String spid = objb.getString("_id");
                for (DBObject obja : aggregate_again.results()) {
                    BasicDBObject asin = (BasicDBObject) obja;
                    String spid2 = asin.getString("_id");
                    if (spid != null && spid.equals(spid2)) {
                        objb.append("again", asin.get("number"));
                    }
                }
                overList.add(objb);
            }

            // Retry groups with no matching main group are appended with only _id and again;
            // lacking a number field, they add nothing to the socket total below.
            for (DBObject obj : aggregate_again.results()) {
                BasicDBObject objb = (BasicDBObject) obj;
                String spid = objb.getString("_id");
                boolean flag = false;
                for (BasicDBObject basicDBObject : overList) {
                    String spid2 = basicDBObject.getString("_id");
                    if (spid != null && spid.equals(spid2)) {
                        flag = true;
                    }
                }
                if (!flag) {
                    BasicDBObject basicDBObject = new BasicDBObject();
                    basicDBObject.append("_id", spid);
                    basicDBObject.append("again", objb.get("number"));
                    overList.add(basicDBObject);
                }
            }

            // API arrival documents carry the provider id as SPID rather than spId, so this
            // pipeline needs its own group stage while reusing the sort.
            BasicDBObject group1 = new BasicDBObject("$group", new BasicDBObject("_id", "$SPID").append("number", new BasicDBObject("$sum", 1)));
            List<DBObject> httpqueryList = new ArrayList<>();
            httpqueryList.add(group1);
            httpqueryList.add(sort);
            AggregationOutput httpaggregate = MONGO_DB_INSTANCE.aggregate("api_sms_arrive", httpqueryList);
            List<BasicDBObject> httpoverList = new ArrayList<>();
            for (DBObject obj : httpaggregate.results()) {
                BasicDBObject objb = (BasicDBObject) obj;
                String spid = objb.getString("_id");
                // API groups are matched against the socket retry results, since no separate API
                // retry collection is queried.
                for (DBObject obja : aggregate_again.results()) {
                    BasicDBObject asin = (BasicDBObject) obja;
                    String spid2 = asin.getString("_id");
                    if (spid != null && spid.equals(spid2)) {
                        objb.append("again", asin.get("number"));
                    }
                }
                httpoverList.add(objb);
            }

            long cmppCount = 0L;
            long httpCount = 0L;
            // Only number is summed; the attached again values never reach either total.
            for (DBObject obj : overList) {
                Object number = obj.get("number");
                if (number != null) {
                    cmppCount = cmppCount + Long.parseLong(number.toString());
                }
            }

            for (DBObject obj : httpoverList) {
                Object number = obj.get("number");
                if (number != null) {
                    httpCount = httpCount + Long.parseLong(number.toString());
                }
            }
            return new Long[]{cmppCount, httpCount};
        } catch (Exception e) {
            log.error("query arrive queue data error:{}", e.getMessage(), e);
        }
        return new Long[]{0L, 0L};
    }

    /**
     * Adds the binary log sizes to the database size from the mapper, converting each log's byte
     * count to whole gigabytes with half-up rounding per file, so 1.6 GiB counts as 2 and 0.4 GiB
     * as 0. If the log query or the addition throws, the failure is logged and dbSize is returned
     * without the log sizes.
     */
    @Override
    public Long selectZxSmsDbUsedSize() {
        Long dbSize = dashboardMapper.selectZxSmsDbUsedSize();
        AtomicLong binLogSize = new AtomicLong(0L);
        List<MysqlBinLogResult> mysqlBinLogResults = null;
        try {
            mysqlBinLogResults = dashboardMapper.selectMysqlBinLogResult();
            mysqlBinLogResults.forEach(e -> {
                long size = new BigDecimal(e.getFile_size().longValue()).divide(new BigDecimal(1024 * 1024 * 1024), 0, RoundingMode.HALF_UP).longValue();
                binLogSize.addAndGet(size);
            });
            dbSize += binLogSize.get();
        } catch (Exception e) {
            log.error("query bin log fail");
        }
        return dbSize;
    }

    @Override
    public List<HomeSendTotalDO> getSendTotalEchartsData(Map<String, String> queryMap) {
        return dashboardMapper.getSendTotalEchartsData(queryMap);
    }

    /**
     * sp发送top10
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 发送量前10的sp数据，不足10条时以空数据补齐
     */
    @Override
    public JSONArray getSpSendTop10(String startTime, String endTime) {
        // Starts empty so a failed query still yields ten placeholder rows. A shorter result is
        // padded with rows having empty id and name and a zero count, so 7 rows gain 3
        // placeholders; ten or more rows pass through untouched. Each row becomes a JSON object
        // with spId, spName and allNumber.
        List<HomeSendTotalDO> spSendTop10 = new ArrayList<>();
        try {
            spSendTop10 = dashboardMapper.getSpSendTop10(startTime, endTime);
        } catch (Exception e) {
            log.error("query sp send top10 fail:" + e.getMessage(), e);
        }

        if (spSendTop10.size() < 10) {
            int val = 10 - spSendTop10.size();
            for (int i = 0; i < val; i++) {
                HomeSendTotalDO homeSendTotal = new HomeSendTotalDO();
                homeSendTotal.setSpName("");
                homeSendTotal.setSpId("");
                homeSendTotal.setAllNumber(0L);
                spSendTop10.add(homeSendTotal);
            }
        }
        return spSendTop10.stream().map(e -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("spId", e.getSpId());
            jsonObject.put("spName", e.getSpName());
            jsonObject.put("allNumber", e.getAllNumber());
            return jsonObject;
        }).collect(Collectors.toCollection(JSONArray::new));
    }

    /**
     * CPU和内存负载
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return CPU和内存负载数据
     */
    @Override
    public JSONArray getCpuAndMemoryPayloadData(String startTime, String endTime) {
        // Maps each row to a JSON object with time, memory and CPU fields; an empty result or any
        // query failure gives an empty array rather than null.
        try {
            List<HomeSendTotalDO> list = dashboardMapper.getCpuAndMemoryPayloadData(startTime, endTime);
            if (CollectionUtil.isNotEmpty(list)) {
                return list.stream().map(e -> {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("time", e.getTime());
                    jsonObject.put("maxMemory", e.getMaxMemory());
                    jsonObject.put("useMemory", e.getUseMemory());
                    jsonObject.put("memoryPayload", e.getMemoryPayload());
                    jsonObject.put("cpuPayload", e.getCpuPayload());
                    return jsonObject;
                }).collect(Collectors.toCollection(JSONArray::new));
            }
        } catch (Exception e) {
            log.error("query cpu and memory payload fail:{}", e.getMessage(), e);
        }
        return new JSONArray();
    }

    @Override
    public List<HomeSendTotalDO> getDiskPayloadData(String startTime, String endTime) {
        return dashboardMapper.getDiskPayloadData(startTime, endTime);
    }

    /**
     * Constructor injection fills the two final collaborators; the Redis templates and doc path
     * are field-injected afterwards, so they are still unset while this constructor runs.
     */
    public DashboardServiceImpl(SystemConfigService systemConfigService, DashboardMapper dashboardMapper) {
        this.systemConfigService = systemConfigService;
        this.dashboardMapper = dashboardMapper;
    }

}
