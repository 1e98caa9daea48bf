/*
 * Builds the backlog figures for an SMS admin monitoring view, and loads and saves its backlog
 * configuration. Queue sizes come from one of two sources, chosen once per instance by the mq_type
 * setting. When it equals "rocket", MQAdminExtConfigUtil supplies the main queue counts; otherwise
 * Redis list lengths and hash-derived sums are used. Arrival counts come from MongoDB aggregations
 * grouped by spId and merged into one row per _id, and a few counts come from the mapper and
 * MongoDB in both modes. Every metric becomes a SmsBacklogVO with a display name and stringified
 * sizes, appended in a fixed order that the caller sees as list order.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.map.MapUtil;
import cn.tornevia.admin.controller.vo.SmsBacklogConfigVO;
import cn.tornevia.admin.controller.vo.SmsBacklogVO;
import cn.tornevia.admin.mapper.SmsBacklogMapper;
import cn.tornevia.admin.service.SmsBacklogService;
import cn.tornevia.admin.util.MQAdminExtConfigUtil;
import cn.tornevia.admin.util.MongoDBUtil;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.mongodb.AggregationOutput;
import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class SmsBacklogServiceImpl implements SmsBacklogService{

    private static final Logger log = LoggerFactory.getLogger(SmsBacklogServiceImpl.class);
    /**
     * Pairs each Chinese display label with its queue or topic name, and getSmsBacklogConfig turns
     * every entry into one queue config row. The metric methods do not read this map; they repeat
     * the same names inline, so a renamed queue has to change in both places.
     */
    private static final Map<String, String> TOPIC_MAP = MapUtil.<String, String>ofEntries(
            MapUtil.<String, String>entry("行业状态报告推送", "sms_report"),
            MapUtil.<String, String>entry("营销状态报告推送", "sms_report_yx"),
            MapUtil.<String, String>entry("行业状态报告入库", "platform_arrive"),
            MapUtil.<String, String>entry("营销状态报告入库", "platform_arrive_yx"),
            MapUtil.<String, String>entry("行业提交记录入库", "sms_submit"),
            MapUtil.<String, String>entry("营销提交记录入库", "sms_submit_yx"),
            MapUtil.<String, String>entry("预约或审核任务记录入库", "api_sms_task"),
            MapUtil.<String, String>entry("分流队列", "deduct_sms"),
            MapUtil.<String, String>entry("分流记录入库", "deduct_sms_indb"),
            MapUtil.<String, String>entry("黑名单汇聚", "black_batch"),
            MapUtil.<String, String>entry("页面发送营销队列", "sms_pm_yx"),
            MapUtil.<String, String>entry("页面发送行业队列", "sms_pm_hy"),
            MapUtil.<String, String>entry("通道黑名单队列", "black_api_pc"));
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String,String> redisTemplate;
    private final SmsBacklogMapper smsBacklogMapper;
    /**
     * Read once when the bean is created. The empty default, or any value other than "rocket",
     * selects the Redis branches in both list methods.
     */
    private String mq_type= SystemConfigPropertiesUtil.getString("mq_type","");
    /**
     * Shared MongoDB helper used for the arrival aggregations and for the timeout count.
     */
    private static MongoDBUtil mongo=MongoDBUtil.getInstance();

    /**
     * Returns two rows per priority level from 1 to send_priority (default 5). All industry rows
     * hy_1..hy_N come first, then the marketing rows yx_1..yx_N. Each row carries the main backlog
     * as objectSize and the apipc_ queue backlog as apiPcSize. When send_priority is 0 or less,
     * the list is empty.
     */
    @Override
    public List<SmsBacklogVO> getSmsBacklogApiList() {
        log.info("SmsBacklogApi----");

        List<SmsBacklogVO> result = new ArrayList<>();
        int send_priority = SystemConfigPropertiesUtil.getInteger("send_priority",5);
        if(!mq_type.isEmpty() && "rocket".equals(mq_type)) {
            for (int i = 1; i <= send_priority; i++) {
                String queueKey = "hy_" + i;
                // The consumer group is "apipcConsumer" followed by the apipc_ topic name; for
                // example, topic apipc_hy_1 is read with group apipcConsumerapipc_hy_1.
                addMetric(result, "行业" + queueKey,
                        MQAdminExtConfigUtil.getSendTaskMsg(queueKey),
                        MQAdminExtConfigUtil.getSendTaskMsg("apipcConsumer" + "apipc_" + queueKey, "apipc_" + queueKey));
            }
            for (int i = 1; i <= send_priority; i++) {
                String queueKey = "yx_" + i;
                addMetric(result, "营销" + queueKey,
                        MQAdminExtConfigUtil.getSendTaskMsg(queueKey),
                        MQAdminExtConfigUtil.getSendTaskMsg("apipcConsumer" + "apipc_" + queueKey, "apipc_" + queueKey));
            }
        } else {
            // Hash fields look like queueKey-suffix. Their numeric values are summed per queue
            // prefix and added to that queue's list length further down.
            Map<Object, Object> apiOverStackAll = redisTemplate.opsForHash().entries("channel_over_stack");
            Map<String, Long> channelSummaryMap = new HashMap<>();

            for (Map.Entry<Object, Object> entry : apiOverStackAll.entrySet()) {
                // Only the text before the first '-' is kept, so fields hy_1-a=3 and hy_1-b=4 give
                // hy_1 a total of 7. A field with no '-' counts under its whole name.
                String channelId = entry.getKey().toString().split("-")[0];
                // 排除以"channel"开头的key
                if (channelId.startsWith("channel")) {
                    continue;
                }
                // merge with Long::sum accumulates repeated prefixes. A value that is not a plain
                // integer makes Long.parseLong throw, which fails the whole request.
                channelSummaryMap.merge(channelId, Long.parseLong(entry.getValue().toString()), Long::sum);
            }

            // 处理行业队列
            for (int i = 1; i <= send_priority; i++) {
                String queueKey = "hy_" + i;
                Long queueSize = redisTemplate.opsForList().size(queueKey);
                // Queues that are absent from the hash contribute 0, so objectSize falls back to
                // the bare list length.
                Long fileSize = channelSummaryMap.getOrDefault(queueKey,0L);
                Long apiPcSize = redisTemplate.opsForList().size("apipc_" + queueKey);

                // objectSize is the list length plus the hash total; apiPcSize is only the length
                // of the apipc_ list.
                addMetric(result, "行业" + queueKey, queueSize + fileSize, apiPcSize);
            }

            // 处理营销队列
            for (int i = 1; i <= send_priority; i++) {
                String queueKey = "yx_" + i;
                Long queueSize = redisTemplate.opsForList().size(queueKey);
                Long fileSize = channelSummaryMap.getOrDefault(queueKey,0L);
                Long apiPcSize = redisTemplate.opsForList().size("apipc_" + queueKey);

                addMetric(result, "营销" + queueKey, queueSize + fileSize, apiPcSize);
            }
        }
        return result;
    }
    /**
     * Counts documents per spId in three Mongo collections and merges them into overList: one row
     * per _id holding number from sms_socket_arrive, plus again and longCount. HTTP arrivals are
     * counted separately into httpoverList.
     */
    @Override
    public SmsBacklogVO getSmsBacklogArriveList() {
        log.info("SmsBacklogArrive----");
        SmsBacklogVO result = new SmsBacklogVO();
        // The $group stage counts documents per spId value into number, and the $sort stage after
        // it orders each aggregation by that count, largest first.
        BasicDBObject group = new BasicDBObject("$group", new BasicDBObject("_id","$spId")
                .append("number",new BasicDBObject("$sum",1)));
        BasicDBObject sort = new BasicDBObject("$sort",new BasicDBObject("number",-1));
        List<DBObject> queryList = new ArrayList<DBObject>();
        queryList.add(group);
        queryList.add(sort);
        try {
            // The same group-and-sort pipeline runs on all three socket collections. Each result
            // row is keyed by _id and holds its count in number.
            AggregationOutput aggregate = mongo.aggregate("sms_socket_arrive", queryList);
            AggregationOutput aggregate_again = mongo.aggregate("sms_socket_arrive_again", queryList);
            AggregationOutput aggregate_long = mongo.aggregate("sms_socket_sum_arrive", queryList);
            // overList order is the primary aggregation's rows in count order, then ids found only
            // in the again results, then ids found only in the long results.
            List<BasicDBObject> overList=new ArrayList<>();
            for (DBObject obj : aggregate.results()) {
                BasicDBObject obj2 = (BasicDBObject) obj;
                String spid=obj2.getString("_id");
                // Scans all again results for each primary row, and a match adds the again field
                // to the primary row itself. For example, primary {_id:A, number:10} and again
                // {_id:A, number:2} become one row {_id:A, number:10, again:2}.
                for (DBObject obja : aggregate_again.results()) {
                    BasicDBObject objb = (BasicDBObject) obja;
                    String spid2=objb.getString("_id");
                    // A null _id never matches, so a primary row with a null spId gets neither
                    // again nor longCount.
                    if (spid!=null&&spid.equals(spid2)){
                        obj2.append("again",objb.get("number"));
                    }
                }

                for (DBObject obja : aggregate_long.results()) {
                    BasicDBObject objb = (BasicDBObject) obja;
                    String spid3=objb.getString("_id");
                    if (spid!=null&&spid.equals(spid3)){
                        obj2.append("longCount",objb.get("number"));
                    }
                }
                overList.add(obj2);
            }
            // Adds ids that had again counts but no primary count, as rows holding only _id and
            // again. Because a null _id never matches, a null-id again row is always added as a
            // row of its own.
            for (DBObject obj : aggregate_again.results()) {
                BasicDBObject obj2 = (BasicDBObject) obj;
                String spid=obj2.getString("_id");
                boolean flag=false;
                for (int i=0;i<overList.size();i++){
                    BasicDBObject basicDBObject = overList.get(i);
                    String spid2=basicDBObject.getString("_id");
                    if (spid!=null&&spid.equals(spid2)){
                        flag=true;
                    }
                }
                if (!flag){
                    BasicDBObject basicDBObject=new BasicDBObject();
                    basicDBObject.append("_id",spid);
                    basicDBObject.append("again",obj2.get("number"));
                    overList.add(basicDBObject);
                }
            }
            // Same back-fill for ids seen in the long aggregation. Any id already present in
            // overList from an earlier pass is skipped, so no _id is added twice.
            for (DBObject obj : aggregate_long.results()) {
                BasicDBObject obj2 = (BasicDBObject) obj;
                String spid=obj2.getString("_id");
                boolean flag=false;
                for (int i=0;i<overList.size();i++){
                    BasicDBObject basicDBObject = overList.get(i);
                    String spid2=basicDBObject.getString("_id");
                    if (spid!=null&&spid.equals(spid2)){
                        flag=true;
                    }
                }
                if (!flag){
                    BasicDBObject basicDBObject=new BasicDBObject();
                    basicDBObject.append("_id",spid);
                    basicDBObject.append("longCount",obj2.get("number"));
                    overList.add(basicDBObject);
                }
            }

            //http单独处理
            BasicDBObject httpgroup = new BasicDBObject("$group", new BasicDBObject("_id","$SPID")
                    .append("number",new BasicDBObject("$sum",1)));
            // The HTTP pipeline groups on the SPID field of api_sms_arrive and reuses the same
            // descending sort stage.
            List<DBObject> httpqueryList = new ArrayList<DBObject>();
            httpqueryList.add(httpgroup);
            httpqueryList.add(sort);
            AggregationOutput httpaggregate = mongo.aggregate("api_sms_arrive", httpqueryList);
            List<BasicDBObject> httpoverList=new ArrayList<>();
            for (DBObject obj : httpaggregate.results()) {
                BasicDBObject obj2 = (BasicDBObject) obj;
                String spid=obj2.getString("_id");
                // HTTP rows take their again counts from the socket again aggregation, matched by
                // _id. No longCount is attached, and again ids with no HTTP row are not added
                // here.
                for (DBObject obja : aggregate_again.results()) {
                    BasicDBObject objb = (BasicDBObject) obja;
                    String spid2=objb.getString("_id");
                    if (spid!=null&&spid.equals(spid2)){
                        obj2.append("again",objb.get("number"));
                    }
                }
                httpoverList.add(obj2);
            }

            log.info("overList:"+overList.size());
            result.setOverList(overList);
            log.info("httpoverList:"+httpoverList.size());
            result.setHttpoverList(httpoverList);

        }catch (Exception e){
            // Any failure in the aggregations or the merging is logged and rethrown as
            // IllegalStateException, so callers get no partial result.
            log.error("SmsBacklogArrive aggregation failed", e);
            throw new IllegalStateException("SmsBacklogArrive aggregation failed", e);
        }
        return result;
    }

    /**
     * Returns seventeen rows in fixed order: twelve from the mode-dependent block, then five rows
     * added in both modes. Those five are the mapper's deduct-arrive count, sign_extend, the
     * channel blacklist lists, cmpp_mms_apipc and the Mongo sms_arrive_timeout count.
     */
    @Override
    public List<SmsBacklogVO> getSmsBacklogTopicList() {
        log.info("SmsBacklogTopic----");
        List<SmsBacklogVO> result = new ArrayList<>();
        // Rocket mode reads the first seven entries through getSendArriveMsg and the rest from
        // Redis, where 分流队列 adds deduct_sms_mdn to deduct_sms. The Redis branch reads all twelve
        // as list lengths and counts deduct_sms alone.
        if (!mq_type.isEmpty() && "rocket".equals(mq_type)) {
            // 行业状态报告推送
            addMetric(result, "行业状态报告推送",
                    MQAdminExtConfigUtil.getSendArriveMsg("sms_report")
            );

            // 营销状态报告推送
            addMetric(result, "营销状态报告推送",
                    MQAdminExtConfigUtil.getSendArriveMsg("sms_report_yx")
            );

            // 行业状态报告入库
            addMetric(result, "行业状态报告入库",
                    MQAdminExtConfigUtil.getSendArriveMsg("platform_arrive")
            );

            // 营销状态报告入库
            addMetric(result, "营销状态报告入库",
                    MQAdminExtConfigUtil.getSendArriveMsg("platform_arrive_yx")
            );

            // 行业提交记录入库
            addMetric(result, "行业提交记录入库",
                    MQAdminExtConfigUtil.getSendArriveMsg("sms_submit")
            );

            // 营销提交记录入库
            addMetric(result, "营销提交记录入库",
                    MQAdminExtConfigUtil.getSendArriveMsg("sms_submit_yx")
            );

            // The task topic is looked up with an explicit consumer group name plus the topic,
            // unlike the single-argument topic lookups above it.
            addMetric(result, "预约或审核任务记录入库",
                    MQAdminExtConfigUtil.getSendArriveMsg("ConsumerGroupName3_api_sms_task", "api_sms_task")
            );
            // 分流队列
            addMetric(result, "分流队列",
                    redisTemplate.opsForList().size("deduct_sms") + redisTemplate.opsForList().size("deduct_sms_mdn")
            );
            // 分流记录入库
            addMetric(result, "分流记录入库",
                    redisTemplate.opsForList().size("deduct_sms_indb")
            );
            // 黑名单汇聚
            addMetric(result, "黑名单汇聚",
                    hgetAll("count_black_batch") + hgetAll("web_count_black_batch")
            );
            // 页面发送营销队列
            addMetric(result, "页面发送营销队列",
                    redisTemplate.opsForList().size("sms_pm_yx")
            );
            // 页面发送行业队列
            addMetric(result, "页面发送行业队列",
                    redisTemplate.opsForList().size("sms_pm_hy")
            );
        } else {
            // 行业状态报告推送
            addMetric(result, "行业状态报告推送",
                    redisTemplate.opsForList().size("sms_report")
            );

            // 营销状态报告推送
            addMetric(result, "营销状态报告推送",
                    redisTemplate.opsForList().size("sms_report_yx")
            );

            // 行业状态报告入库
            addMetric(result, "行业状态报告入库",
                    redisTemplate.opsForList().size("platform_arrive")
            );

            // 营销状态报告入库
            addMetric(result, "营销状态报告入库",
                    redisTemplate.opsForList().size("platform_arrive_yx")
            );

            // 行业提交记录入库
            addMetric(result, "行业提交记录入库",
                    redisTemplate.opsForList().size("sms_submit")
            );

            // 营销提交记录入库
            addMetric(result, "营销提交记录入库",
                    redisTemplate.opsForList().size("sms_submit_yx")
            );

            // In Redis mode, the task backlog is simply the length of the api_sms_task list.
            addMetric(result, "预约或审核任务记录入库",
                    redisTemplate.opsForList().size("api_sms_task")
            );
            // 分流队列
            addMetric(result, "分流队列",
                    redisTemplate.opsForList().size("deduct_sms")
            );
            // 分流记录入库
            addMetric(result, "分流记录入库",
                    redisTemplate.opsForList().size("deduct_sms_indb")
            );

            // 黑名单汇聚
            addMetric(result, "黑名单汇聚",
                    hgetAll("count_black_batch") + hgetAll("web_count_black_batch")
            );
            // 页面发送营销队列
            addMetric(result, "页面发送营销队列",
                    redisTemplate.opsForList().size("sms_pm_yx")
            );
            // 页面发送行业队列
            addMetric(result, "页面发送行业队列",
                    redisTemplate.opsForList().size("sms_pm_hy")
            );
        }

        // 分流队列待生成状态报告
        addMetric(result, "分流队列待生成状态报告",
                smsBacklogMapper.getDeductArriveCount()
        );
        // 签名扩展
        addMetric(result, "签名扩展",
                redisTemplate.opsForList().size("sign_extend")
        );
        // 通道黑名单积压量
        addMetric(result, "通道黑名单积压量",
                hgetAll("channel_count_black_batch")
        );
        // 彩信二次重提cmpp队列
        addMetric(result, "彩信二次重提cmpp队列",
                redisTemplate.opsForList().size("cmpp_mms_apipc")
        );
        // 回执超时入库处理队列
        addMetric(result,"回执超时入库处理队列",mongo.getCount("sms_arrive_timeout"));
        return result;
    }

    /**
     * Treats every field name of the Redis hash at key as the name of a Redis list and returns the
     * sum of those lists' lengths. Field values are ignored, and an empty or missing hash yields
     * 0. For example, fields q1 and q2 naming lists of 3 and 5 elements give 8.
     */
    private long hgetAll(String key){
        long llen=0;
        Map<Object, Object> channel_count_black_batch = redisTemplate.opsForHash().entries(key);
        if (channel_count_black_batch!=null) {
            Iterator<Object> it = channel_count_black_batch.keySet().iterator();
            while (it.hasNext()) {
                String topicName = it.next().toString();
                // Writes one info log line per hash field on every call.
                long blacklen = redisTemplate.opsForList().size(topicName);
                log.info("----topic:"+topicName+",len:"+blacklen);
                llen+=blacklen;
            }
        }
        return llen;
    }

    /**
     * 通用添加指标方法
     */
    private void addMetric(List<SmsBacklogVO> result, String name, Long size) {
        // String.valueOf on a null Long stores the text "null" instead of throwing.
        SmsBacklogVO vo = new SmsBacklogVO();
        vo.setName(name);
        vo.setObjectSize(String.valueOf(size));
        result.add(vo);
    }
    /**
     * 通用添加指标方法
     */
    private void addMetric(List<SmsBacklogVO> result, String name, Long objectSize,Long apiPcSize) {
        SmsBacklogVO vo = new SmsBacklogVO();
        vo.setName(name);
        vo.setObjectSize(String.valueOf(objectSize));
        // apiPcSize goes through the same conversion, so a null count also shows as the text
        // "null".
        vo.setApiPcSize(String.valueOf(apiPcSize));
        result.add(vo);
    }

    /**
     * Returns the stored config, or a new empty one when none is stored. In both cases its
     * queueConfigs are replaced with one entry per TOPIC_MAP pair (label from the key, name from
     * the value), so the queue list always reflects the map, not stored data.
     */
    @Override
    public SmsBacklogConfigVO getSmsBacklogConfig() {
        // 获取数据库中的配置
        SmsBacklogConfigVO config = smsBacklogMapper.getSmsBacklogConfig();

        // 如果不存在，创建新的VO对象
        if (config == null) {
            config = new SmsBacklogConfigVO();
        }

        // 初始化队列配置列表
        List<SmsBacklogConfigVO.queueOverConfig> queueConfigs = new ArrayList<>();

        // 遍历TOPIC_MAP，添加所有队列
        for (Map.Entry<String, String> entry : TOPIC_MAP.entrySet()) {
            SmsBacklogConfigVO.queueOverConfig queueConfig = new SmsBacklogConfigVO.queueOverConfig();
            queueConfig.setLabel(entry.getKey());
            queueConfig.setName(entry.getValue());
            queueConfigs.add(queueConfig);
        }

        // 设置到config对象中
        config.setQueueConfigs(queueConfigs);

        return config;
    }

    /**
     * A null id means a new config to insert, and any other id updates that row. config itself
     * must not be null, since getId is called on it directly.
     */
    @Override
    public void saveSmsBacklogConfig(SmsBacklogConfigVO config) {
        if (config.getId() == null) {
            // 新增配置
            smsBacklogMapper.insertSmsBacklogConfig(config);
        } else {
            // 更新配置
            smsBacklogMapper.updateSmsBacklogConfig(config);
        }
    }
}
