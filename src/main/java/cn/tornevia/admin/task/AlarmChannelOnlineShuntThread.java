/*
 * Moves queued messages off one channel's Redis list onto other channels. The target depends on
 * which of three number patterns the recipient matches and on the rule's channel setting for that
 * pattern. Constructing the thread starts it. Its run parses the sp id and keyword filters, marks
 * the channel busy in Redis, starts a fixed number of PoolWorker threads on the same source list,
 * and waits on a latch for all of them before clearing the mark. Workers share one counter that
 * caps the total routed, and call push, which rewrites callMdn and enqueues on the target;
 * "g"-prefixed groups resolve by cached weighted round robin.
 */
package cn.tornevia.admin.task;

import cn.tornevia.admin.dto.KeyWordShuntDO;
import cn.tornevia.admin.dto.PaConfigDO;
import cn.tornevia.admin.entity.ChannelWeight;
import cn.tornevia.admin.service.AlarmChannelOnlineService;
import cn.tornevia.admin.util.MdnRegexUtil;
import cn.tornevia.admin.util.ReplaceSignUtil;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;
import cn.tornevia.admin.util.WeightRoundRobin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.data.redis.core.RedisTemplate;

/**
 *
 * 在线通道消息按手机号运营商分流到各个通道的线程
 *
 */
public class AlarmChannelOnlineShuntThread extends Thread {
    private final Logger log = LoggerFactory.getLogger(AlarmChannelOnlineShuntThread.class);
    /**
     * 通道ID
     */
    private final Integer p_id;
    /**
     * 分流规则
     */
    private final KeyWordShuntDO keyWordShuntDO;
    /**
     * 被分流的SP类型,channel/yx/hy
     */
    private final String spType;
    /**
     * 当前通道接入码
     */
    private final String accessNum;
    /**
     * channel类型的队列前缀
     */
    private static final String mq_prefix = "pm_";
    /**
     * sp id
     */
    private final String spId;
    /**
     * 关键字
     */
    private final String ketword;
    /**
     * 条数
     */
    private final Integer count;
    /**
     * Source of channel access numbers, sign rules and group channel lists; push and the group
     * methods keep what it returns in the maps of this instance, so each worker reuses earlier
     * lookups.
     */
    private final AlarmChannelOnlineService alarmChannelOnlineService;
    /**
     * 已分流消息计数器，初始值为0
     */
    private final AtomicInteger at = new AtomicInteger(0);
    /**
     * 工作线程数量
     */
    private static final Integer thread_size = SystemConfigPropertiesUtil.getInteger("thread_size", 5);
    private PoolWorker poolWorker;
    /**
     * Shared singleton supplying the three number patterns that isValid tests, in the order getLt,
     * getDx, getYd.
     */
    private final static MdnRegexUtil mdnRegexUtil = MdnRegexUtil.getInstance();
    /**
     * Sign rules per target id, grouped by sign; the key is a channel id or, for groups, the whole
     * "g"-prefixed string. It is a concurrent map because every worker reads and fills it. An
     * empty map is stored when the service returns null, so that id is not queried again.
     */
    private final Map<String, Map<String, List<KeyWordShuntDO>>> signPaMap = new ConcurrentHashMap<>();
    /**
     * 通道组权重对象，<通道组ID，权重轮询>
     */
    private final Map<String, WeightRoundRobin> groupWeightMap = new HashMap<>();
    /**
     * Access number per resolved channel id, filled lazily by push; wrapped as synchronized
     * because all workers write to it. A null or empty cached value counts as a miss and is looked
     * up again on the next record.
     */
    private final Map<String, String> channelAccessNum = Collections.synchronizedMap(new HashMap<>());
    /**
     * Raw group settings per group id, read by the keys "channels" and "weight"; like
     * groupWeightMap it is a plain HashMap touched only inside synchronized methods of this
     * instance.
     */
    private final Map<String, Map<String, String>> groupChannelsAndWeight = new HashMap<>();
    /**
     * 关键字符分隔符串
     */
    private static final String KEYWORD_SPLIT_SYMBOL = "###";
    /**
     * 关键字且符串
     */
    public static final String KEYWORD_AND_SYMBOL = "%;%";
    /**
     * Holds the change_pa_ busy flag, the channel_over_stack hash and the channel_<spType>_<id>
     * lists used when spType is not "channel".
     */
    private final RedisTemplate<String, String> redisTemplate;
    /**
     * Holds the pm_<id> lists that are read and written when spType is "channel".
     */
    private final RedisTemplate<String, String> redisTemplateDB3;

    /**
     * Stores the arguments and starts the thread before returning, so a caller must not call start
     * again, since Thread throws IllegalThreadStateException on a second start. count is the total
     * to route across all workers together, and accessNum is the text replaced in each routed
     * record's callMdn.
     */
    public AlarmChannelOnlineShuntThread(Integer p_id, KeyWordShuntDO keyWordShuntDO, String spType, String accessNum, Integer count, String spId,
                                         String ketword,
                                         AlarmChannelOnlineService alarmChannelOnlineService, RedisTemplate<String, String> redisTemplate, RedisTemplate<String, String> redisTemplateDB3) {
        this.keyWordShuntDO = keyWordShuntDO;
        this.p_id = p_id;
        this.spType = spType;
        this.accessNum = accessNum;
        this.count = count;
        this.spId = spId;
        this.ketword = ketword;
        this.alarmChannelOnlineService = alarmChannelOnlineService;
        this.redisTemplate = redisTemplate;
        this.redisTemplateDB3 = redisTemplateDB3;
        this.start();
    }

    /**
     * The filters are parsed once on this thread and the same lists go to every worker, which only
     * read them through contains and isAllMatch.
     */
    @Override
    public void run() {
        CountDownLatch cdl;
        try {
            List<String> spIdList = new ArrayList<>();
            // Ids are split on commas without trimming, so "1, 2" yields " 2", which a record's
            // spId must equal exactly; blank input leaves the list empty and turns the sp filter
            // off.
            if (StringUtils.isNotBlank(spId)) {
                String[] spIds = spId.split(",");
                for (String sp : spIds) {
                    spIdList.add(sp);
                }
            }
            List<String> keywordList = new ArrayList<>();
            if (StringUtils.isNotBlank(ketword)) {
                // String.split takes a regex, but "###" has no special characters and splits
                // literally: "a%;%b###c" gives the entries "a%;%b" and "c", which isAllMatch
                // treats as alternatives.
                String[] keywords = ketword.split(KEYWORD_SPLIT_SYMBOL);
                for (String keyword : keywords) {
                    keywordList.add(keyword);
                }
            }

            log.info("pa id:" + p_id + ",spId:" + spIdList + ",keyword:" + keywordList);
            // Marks the channel as being shunted; the finally block sets it back to "0" whether
            // the wait ends normally or by interruption.
            redisTemplate.opsForValue().set("change_pa_" + p_id, "1");
            log.info("start: " + p_id);
            // One latch count per worker; each worker counts down in its own finally block, so
            // await returns once all have stopped, including any that ended by an exception.
            cdl = new CountDownLatch(thread_size);
            //创建工作线程
            for (int i = 0; i < thread_size; i++) {
                poolWorker = new PoolWorker(p_id, cdl, spIdList, keywordList);
                poolWorker.start();
            }
            // Blocks only this thread; if it is interrupted, the flag is reset while the workers,
            // which are not stopped here, may still be running.
            cdl.await();
        } catch (InterruptedException e) {
            log.error(p_id + "通道分流异常,InterruptedException: " + e.getMessage(), e);
        } finally {
            redisTemplate.opsForValue().set("change_pa_" + p_id, "0");
        }
    }

    /**
     * 用工作线程去处理分流消息
     */
    public class PoolWorker extends Thread {
        private final Integer channelId;
        public long send_time = System.currentTimeMillis();
        private final CountDownLatch cdl;
        private final List<String> spIdList;
        private final List<String> keywordList;

        public PoolWorker(Integer channelId, CountDownLatch cdl, List<String> spIdList, List<String> keywordList) {
            // MDC is thread-local, so the channel id is set in run() on the worker's own thread.
            this.channelId = channelId;
            this.cdl = cdl;
            this.spIdList = spIdList;
            this.keywordList = keywordList;
        }

        @Override
        public void run() {
            MDC.put("channelId", String.valueOf(channelId));
            try {
                // Both branches filter and route the same way. "channel" reads the pm_ list
                // through the DB3 template. Any other type reads a channel_<type>_ list through
                // the main template, and on an empty pop it waits while a backlog is recorded for
                // this channel.
                if ("channel".equals(spType)) {
                    // The size is read once and caps this worker's pops; every worker takes its
                    // own snapshot of the same list, so together they may pop up to thread_size
                    // times that many and re-examine records that were put back.
                    Long llen = redisTemplateDB3.opsForList().size(mq_prefix + channelId);
                    if (llen != null && llen > 0) {
                        // All workers share the counter at and stop once the combined number of
                        // routed messages reaches count, not count each: a worker takes its slot
                        // before it pushes, and puts the record back when count is already reached.
                        long incr = 0L;
                        //先判断分流是否结束
                        for (int i = 0; i < llen; i++) {
                            if (at.get() >= count) {
                                log.info("页面输入条数:" + count + "条,已经匹配到对应数量,线程退出");
                                break;
                            }
                            String record = null;
                            try {
                                record = redisTemplateDB3.opsForList().rightPop(mq_prefix + channelId);
                            } catch (Exception e) {
                                log.error("通道分流取消息异常,channelId:" + channelId + ",record:" + record, e);
                            }
                            // In this branch a failed or empty pop ends the worker at once; unlike
                            // the other branch it does not wait for a backlog.
                            if (record == null) {
                                break;
                            }
                            // parseObject throws on a record that is not a JSON object, and the
                            // outer catch then ends this worker.
                            JSONObject json = JSONObject.parseObject(record);
                            String mdn = json.getString("mdn");
                            String spId;
                            //sp不等于空并且传进来的spid集合不为空的情况
                            if (!spIdList.isEmpty() && StringUtils.isNotBlank(spId = json.getString("spId"))
                                    && !spIdList.contains(spId)) {
                                // leftPush puts the rejected record at the end opposite to
                                // rightPop, so the records already queued are popped before it
                                // comes round again.
                                redisTemplateDB3.opsForList().leftPush(mq_prefix + channelId, record);
                                continue;
                            }
                            //判断关键字符是否匹配上，没有匹配上的消息会重新放到数据源中。
                            if (!keywordList.isEmpty()) {
                                String content = json.getString("content");
                                if (StringUtils.isNotBlank(content)) {
                                    //判断关键字是否有和内容进行匹配
                                    boolean allMatch = isAllMatch(content);
                                    //没有匹配到,把当前值放到队列中,跳过当前这条
                                    if (!allMatch) {
                                        redisTemplateDB3.opsForList().leftPush(mq_prefix + channelId, record);
                                        continue;
                                    }
                                }
                            }
                            // isValid tests the patterns in order and returns the class of the
                            // first full match, so a number matching several patterns takes the
                            // lowest class.
                            int valid = AlarmChannelOnlineShuntThread.isValid(mdn);
                            // Starts as "0" and stays so for class 4. For classes 1 to 3, a null,
                            // empty or "-1" setting gives p_id, and any other value is used as
                            // given, possibly a "g"-prefixed group id.
                            String new_pa = "0";
                            //匹配到联通手机号
                            if (valid == 1) {
                                //联通配置通道信息不为空
                                if (keyWordShuntDO.getUnicomchannel() != null && !"".equals(keyWordShuntDO.getUnicomchannel())) {
                                    //配置-1，则使用当前通道
                                    if ("-1".equals(keyWordShuntDO.getUnicomchannel())) {
                                        new_pa = p_id.toString();
                                    } else {
                                        //配置其他通道，使用配置通道
                                        new_pa = keyWordShuntDO.getUnicomchannel();
                                    }
                                } else {
                                    //没有配置联通通道，使用当前通道
                                    new_pa = p_id.toString();
                                }
                            } else if (valid == 2) {
                                if (keyWordShuntDO.getTelecomchannel() != null && !"".equals(keyWordShuntDO.getTelecomchannel())) {
                                    //配置-1，则使用当前通道
                                    if ("-1".equals(keyWordShuntDO.getTelecomchannel())) {
                                        new_pa = p_id.toString();
                                    } else {
                                        new_pa = keyWordShuntDO.getTelecomchannel();
                                    }
                                } else {
                                    //没有配置电信通道，使用当前通道
                                    new_pa = p_id.toString();
                                }
                            } else if (valid == 3) {
                                if (keyWordShuntDO.getMobilechannel() != null && !"".equals(keyWordShuntDO.getMobilechannel())) {
                                    //配置-1，则使用当前通道
                                    if ("-1".equals(keyWordShuntDO.getMobilechannel())) {
                                        new_pa = p_id.toString();
                                    } else {
                                        new_pa = keyWordShuntDO.getMobilechannel();
                                    }
                                } else {
                                    //没有配置移动通道，使用当前通道
                                    new_pa = p_id.toString();
                                }
                            }
                            //进行计数
                            if ((incr = at.incrementAndGet()) > count) {
                                // rightPush returns the record to the tail that rightPop reads, so
                                // the next pop by any worker gets it first. Example with count 10:
                                // the worker whose increment yields 11 returns its record and
                                // stops.
                                redisTemplateDB3.opsForList().rightPush(mq_prefix + channelId, record);
                                break;
                            }
                            // When new_pa equals p_id the record goes back to the head of this
                            // same source list, with callMdn rewritten, and still counts toward
                            // count like any routed record.
                            push(json, new_pa);
                            log.info("计数器: " + incr);
                        }
                        log.debug("que send finish!");
                    }
                } else {
                    // The size key is channel_yx_ for "yx" and channel_hy_ for every other type,
                    // while pops and put-backs use channel_<spType>_; both name the same list when
                    // spType is "yx" or "hy".
                    Long llen = 0L;
                    if ("yx".equals(spType)) {
                        llen = redisTemplate.opsForList().size("channel_yx_" + channelId);
                    } else {
                        llen = redisTemplate.opsForList().size("channel_hy_" + channelId);
                    }
                    if (llen != null && llen > 0) {
                        long incr = 0L;
                        //先判断分流是否结束
                        for (int i = 0; i < llen; i++) {
                            if (at.get() >= count) {
                                log.info("页面输入条数:" + count + "条,已经匹配到对应数量,线程退出");
                                //分流结束
                                break;
                            }
                            String record = null;
                            try {
                                record = redisTemplate.opsForList().rightPop("channel_" + spType + "_" + channelId);
                            } catch (Exception e) {
                                log.error("通道分流取消息异常,channelId:" + channelId + ",record:" + record, e);
                            }

                            // Here a null pop does not end the loop: the worker waits while the
                            // channel_over_stack hash still records a backlog for this channel,
                            // and each one-second wait uses up one of the llen iterations.
                            if (record != null) {
                                JSONObject json = JSONObject.parseObject(record);
                                String mdn = json.getString("mdn");
                                //判断是否需要按spId进行过滤
                                if (!spIdList.isEmpty()) {
                                    String spId = json.getString("spId");
                                    if (StringUtils.isNotBlank(spId) && !spIdList.contains(spId)) {
                                        redisTemplate.opsForList().leftPush("channel_" + spType + "_" + channelId, record);
                                        continue;
                                    }
                                }
                                //判断关键字符是否匹配上，没有匹配上的消息会重新放到数据源中。
                                if (!keywordList.isEmpty()) {
                                    String content = json.getString("content");
                                    if (StringUtils.isNotBlank(content)) {
                                        //判断关键字且匹配
                                        boolean allMatch = isAllMatch(content);
                                        //没有匹配到,把当前值放到队列中,跳过当前这条
                                        if (!allMatch) {
                                            redisTemplate.opsForList().leftPush("channel_" + spType + "_" + channelId, record);
                                            continue;
                                        }
                                    }
                                }
                                int valid = AlarmChannelOnlineShuntThread.isValid(mdn);
                                String new_pa = "0";
                                //匹配到联通手机号
                                if (valid == 1) {
                                    //联通配置通道信息不为空
                                    if (keyWordShuntDO.getUnicomchannel() != null && !"".equals(keyWordShuntDO.getUnicomchannel())) {
                                        //配置-1，则使用当前通道
                                        if ("-1".equals(keyWordShuntDO.getUnicomchannel())) {
                                            new_pa = p_id.toString();
                                        } else {
                                            //配置其他通道，使用配置通道
                                            new_pa = keyWordShuntDO.getUnicomchannel();
                                        }
                                    } else {
                                        //没有配置联通通道，使用当前通道
                                        new_pa = p_id.toString();
                                    }
                                } else if (valid == 2) {
                                    if (keyWordShuntDO.getTelecomchannel() != null && !"".equals(keyWordShuntDO.getTelecomchannel())) {
                                        //配置-1，则使用当前通道
                                        if ("-1".equals(keyWordShuntDO.getTelecomchannel())) {
                                            new_pa = p_id.toString();
                                        } else {
                                            new_pa = keyWordShuntDO.getTelecomchannel();
                                        }
                                    } else {
                                        //没有配置电信通道，使用当前通道
                                        new_pa = p_id.toString();
                                    }
                                } else if (valid == 3) {
                                    if (keyWordShuntDO.getMobilechannel() != null && !"".equals(keyWordShuntDO.getMobilechannel())) {
                                        //配置-1，则使用当前通道
                                        if ("-1".equals(keyWordShuntDO.getMobilechannel())) {
                                            new_pa = p_id.toString();
                                        } else {
                                            new_pa = keyWordShuntDO.getMobilechannel();
                                        }
                                    } else {
                                        //没有配置移动通道，使用当前通道
                                        new_pa = p_id.toString();
                                    }
                                }

                                log.info("分流完成,channelId:" + channelId + ",new_pa:" + new_pa + ",record:" + record);
                                //进行计数
                                if ((incr = at.incrementAndGet()) > count) {
                                    // Same overshoot handling as the "channel" branch, returning
                                    // the record to the tail of the main template's list.
                                    redisTemplate.opsForList().rightPush("channel_" + spType + "_" + channelId, record);
                                    break;
                                }
                                push(json, new_pa);
                                log.info("计数器: " + incr);
                            } else {
                                //判断是否还存在积压数据还没处理完.
                                Map<Object, Object> objectObjectMap = redisTemplate.opsForHash().entries("channel_over_stack");
                                long overStackCount = 0L;
                                //统计该通道的积压数据
                                for (Map.Entry<Object, Object> entry : objectObjectMap.entrySet()) {
                                    // Example with spType "yx" and p_id 12: key "channel_yx_12-3"
                                    // gives "channel_yx_12", which strips to "12" and is counted,
                                    // while "channel_yx_120-3" strips to "120" and is skipped.
                                    // This local channelId shadows the worker's field.
                                    String channelId = entry.getKey().toString().split("-")[0];
                                    if (String.valueOf(p_id).equals(channelId.replaceAll("channel_" + spType + "_", ""))) {
                                        overStackCount = overStackCount + Long.parseLong(entry.getValue().toString());
                                    }
                                }
                                //不存在需要进行发送的数据，于是跳出循环
                                if (overStackCount <= 0) {
                                    break;
                                } else {
                                    //还有积压数据,线程sleep一秒钟.
                                    try {
                                        // The catch also takes an interruption, so the worker logs
                                        // it and keeps looping instead of stopping.
                                        Thread.sleep(1000L);
                                    } catch (Exception e) {
                                        log.error("等待文件积压丢消息时,线程异常:" + e.getMessage(), e);
                                    }
                                }
                            }
                        }
                        log.debug("que send finish!");
                    }
                }
            } catch (Exception e) {
                // Any exception, for example from JSON parsing, Redis or push, ends this worker
                // only; the others keep draining, and the latch is still released below.
                log.error("通道分流异常,channelId:" + channelId + ",record:" + e.getMessage(), e);
            } finally {
                //工作线程结束,计数减一
                if (cdl != null) {
                    cdl.countDown();
                }
            }

            log.info("PoolWorker Thread closed!channelId:" + channelId);
        }

        /**
         * 判断关键字符是否匹配上，没有匹配上的消息会重新放到数据源中。
         *
         * @param content 消息内容
         * @return 匹配结果
         */
        private boolean isAllMatch(String content) {
            // Entries are alternatives and the %;%-separated parts of one entry must all occur, by
            // plain substring search. With entries "red%;%sale" and "vip", "big red sale" matches
            // through the first entry; "red only" matches neither and gives false.
            boolean allMatch = false;
            for (String keyword : keywordList) {
                boolean flag = false;
                // split takes a regex, but "%;%" has no special characters, so it splits
                // literally.
                String[] keywords = keyword.split(KEYWORD_AND_SYMBOL);
                for (String key : keywords) {
                    if (!content.contains(key)) {
                        flag = false;
                        break;
                    }
                    flag = true;
                }
                if (flag) {
                    allMatch = true;
                    break;
                }
            }
            return allMatch;
        }
    }

    //1,2,3三网
    public static int isValid(String mdn) {
        //联通
        if (mdnRegexUtil.getLt().matcher(mdn).matches()) {
            // matches() requires the whole number to fit a pattern. A null mdn reaches matcher,
            // which throws NullPointerException, so a record without mdn ends the calling worker.
            return 1;
        }
        //电信
        if (mdnRegexUtil.getDx().matcher(mdn).matches()) {
            return 2;
        }
        //移动
        if (mdnRegexUtil.getYd().matcher(mdn).matches()) {
            return 3;
        }
        // No caller branch tests 4, so for such numbers new_pa stays "0".
        return 4;
    }

    /**
     * The channel and group paths run the same steps: resolve the target's access number, load its
     * sign rules, pick an optional fixed suffix, rewrite callMdn, then leftPush onto the target
     * list so its rightPop readers take records in arrival order. The group path first picks a
     * channel by weight but keys sign rules by the "g" string.
     */
    private void push(JSONObject json, String new_pa) {
        if (new_pa == null || "".equals(new_pa)) {
            return;
        }
        //g开头是通道组
        if (!new_pa.startsWith("g")) {
            //先从通道缓存获取通道信息,判断接入码是否存在
            String pa_accesNum = channelAccessNum.get(new_pa);
            // Integer.valueOf throws NumberFormatException for a non-numeric id, which ends the
            // calling worker. When the service returns null nothing is cached, so the next record
            // for that id queries again.
            if (pa_accesNum == null || "".equals(pa_accesNum)) {
                PaConfigDO paConfig = new PaConfigDO();
                paConfig.setId(Integer.valueOf(new_pa));
                PaConfigDO pa = alarmChannelOnlineService.getPaConfigById(paConfig);
                if (pa != null) {
                    pa_accesNum = pa.getAccessnumber();
                    //放到map缓存
                    channelAccessNum.put(new_pa, pa_accesNum);
                }
            }
            //从缓存获取通道对应固定尾号
            Map<String, List<KeyWordShuntDO>> signMap = signPaMap.get(new_pa);
            if (signMap == null) {
                List<KeyWordShuntDO> mobileBypassList = alarmChannelOnlineService.getSignChannelByChannelId(new_pa);
                if (mobileBypassList != null) {
                    // groupingBy throws NullPointerException for a rule whose sign is null, and
                    // each list keeps the service's order.
                    Map<String, List<KeyWordShuntDO>> setMap = mobileBypassList.stream().collect(Collectors.groupingBy(KeyWordShuntDO::getSign, Collectors.toList()));
                    signPaMap.put(new_pa, setMap);
                } else {
                    //放入空值,有利于业务线程数据获取
                    signPaMap.put(new_pa, new HashMap<>());
                }
                signMap = signPaMap.get(new_pa);
            }
            String suffix = "";
            if (signMap != null && signMap.size() > 0) {
                String msgcontent = json.getString("content");
                // getContainsSign takes a sign from the content; a suffix is considered only when
                // it is non-blank and rules exist for that exact sign.
                String sign = ReplaceSignUtil.getContainsSign(msgcontent);
                if (StringUtils.isNotBlank(sign)) {
                    List<KeyWordShuntDO> extendList = signMap.get(sign);
                    // With several rules one is picked uniformly at random, and its suffix is used
                    // only if its fixed flag is 1, with no retry on another. Example: 3 rules
                    // flagged 1, 0, 1 give a suffix two times in three on average.
                    if (extendList != null && extendList.size() > 1) {
                        //随机到固定尾号的数据
                        int n = ThreadLocalRandom.current().nextInt(0, extendList.size());
                        if (1 == extendList.get(n).getFixedMobileSuffix()) {
                            suffix = extendList.get(n).getMobileSuffix();
                        }
                    } else if (extendList != null && extendList.size() == 1 && 1 == extendList.get(0).getFixedMobileSuffix()) {
                        //只有一个签名关系，且需要固定尾号
                        suffix = extendList.get(0).getMobileSuffix();
                    }
                }
            }
            // Without a resolved access number callMdn is left as it is. Example with accessNum
            // "1065" and target "1069": "106512" becomes "106912", or "106988" when suffix "88"
            // was chosen. With no suffix and no callMdn, replace throws NullPointerException.
            if (pa_accesNum != null && !"".equals(pa_accesNum)) {
                String callMdn = json.getString("callMdn");
                if (StringUtils.isNotBlank(suffix)) {
                    //固定尾号
                    callMdn = pa_accesNum + suffix;
                } else {
                    callMdn = callMdn.replace(accessNum, pa_accesNum);
                }
                json.put("callMdn", callMdn);
            }
            // The target list follows the same spType as the source, so "channel" records stay in
            // the DB3 pm_ lists and the others stay in the main template's channel_<type>_ lists.
            if ("channel".equals(spType)) {
                Long queue_size = redisTemplateDB3.opsForList().leftPush(mq_prefix + new_pa, json.toJSONString());
                log.info(json.toJSONString() + ",pid:" + new_pa + ",size:" + queue_size);
            } else {
                Long queue_size = redisTemplate.opsForList().leftPush("channel_" + spType + "_" + new_pa, json.toJSONString());
                log.info(json.toJSONString() + ",pid:" + new_pa + ",size:" + queue_size);
            }
        } else {
            //当通道是组时候，需要获取当前组内通道权重，然后根据权重获取通道
            String groupId = new_pa.substring(1);
            String firstChannelIds = getGroupWeightRoundChannelId(groupId);
            log.info(new_pa + ", 获取通道组配置信息,channelId:" + firstChannelIds);
            // A group that yields no channel falls back to "0", so the record is still pushed, to
            // the list for id "0".
            if (firstChannelIds == null) {
                //为空时候，为了获取其他缓存信息
                firstChannelIds = "0";
            }
            //先从通道缓存获取通道信息,判断接入码是否存在
            String pa_accesNum = channelAccessNum.get(firstChannelIds);
            if (pa_accesNum == null || "".equals(pa_accesNum)) {
                PaConfigDO paConfig = new PaConfigDO();
                paConfig.setId(Integer.valueOf(firstChannelIds));
                PaConfigDO pa = alarmChannelOnlineService.getPaConfigById(paConfig);
                if (pa != null) {
                    pa_accesNum = pa.getAccessnumber();
                    //放到map缓存
                    channelAccessNum.put(firstChannelIds, pa_accesNum);
                }
            }
            //从缓存获取通道对应固定尾号
            Map<String, List<KeyWordShuntDO>> signMap = signPaMap.get(new_pa);
            if (signMap == null) {
                List<KeyWordShuntDO> mobileBypassList = alarmChannelOnlineService.getSignChannelByChannelId(new_pa);
                if (mobileBypassList != null) {
                    Map<String, List<KeyWordShuntDO>> setMap = mobileBypassList.stream().collect(Collectors.groupingBy(KeyWordShuntDO::getSign, Collectors.toList()));
                    signPaMap.put(new_pa, setMap);
                } else {
                    //放入空值,有利于业务线程数据获取
                    signPaMap.put(new_pa, new HashMap<>());
                }
                signMap = signPaMap.get(new_pa);
            }
            String suffix = "";
            if (signMap != null && signMap.size() > 0) {
                String msgcontent = json.getString("content");
                String sign = ReplaceSignUtil.getContainsSign(msgcontent);
                if (StringUtils.isNotBlank(sign)) {
                    List<KeyWordShuntDO> extendList = signMap.get(sign);
                    if (extendList != null && extendList.size() > 1) {
                        //随机到固定尾号的数据
                        int n = ThreadLocalRandom.current().nextInt(0, extendList.size());
                        if (1 == extendList.get(n).getFixedMobileSuffix()) {
                            suffix = extendList.get(n).getMobileSuffix();
                        }
                    } else if (extendList != null && extendList.size() == 1 && 1 == extendList.get(0).getFixedMobileSuffix()) {
                        //只有一个签名关系，且需要固定尾号
                        suffix = extendList.get(0).getMobileSuffix();
                    }
                }
            }
            if (pa_accesNum != null && !"".equals(pa_accesNum)) {
                String callMdn = json.getString("callMdn");
                if (StringUtils.isNotBlank(suffix)) {
                    //固定尾号
                    callMdn = pa_accesNum + suffix;
                } else {
                    callMdn = callMdn.replace(accessNum, pa_accesNum);
                }
                json.put("callMdn", callMdn);
            }
            if ("channel".equals(spType)) {
                Long queue_size = redisTemplateDB3.opsForList().leftPush(mq_prefix + firstChannelIds, json.toJSONString());
                log.info(json.toJSONString() + ",pid:" + firstChannelIds + ",size:" + queue_size);
            } else {
                Long queue_size = redisTemplate.opsForList().leftPush("channel_" + spType + "_" + firstChannelIds, json.toJSONString());
                log.info(json.toJSONString() + ",pid:" + firstChannelIds + ",size:" + queue_size);
            }
        }
    }

    //获取分组中的通道ID
    private synchronized String getGroupWeightRoundChannelId(String groupId) {
        // Synchronized on the outer instance, so only one worker at a time touches groupWeightMap
        // or calls round on a robin. A cached robin is reused while round returns a channel. When
        // it returns null or none is cached, a new robin is built from the group settings and
        // replaces the old one.
        try {
            //获取分组下的通道信息
            Map<String, String> groupMap = getGroupChannelsAndWeight(groupId);
            //通过分组ID在缓存中获取对应的权重类,并获取权重
            WeightRoundRobin weightRoundRobin = groupWeightMap.get(groupId);
            if (weightRoundRobin != null) {
                ChannelWeight channelWeight = weightRoundRobin.round();
                if (channelWeight != null) {
                    return channelWeight.getChannelId();
                }
            }
            log.info(groupId + ",Weight：" + (groupId) + ":" + groupMap + ",");
            if (groupMap == null) {
                return null;
            }
            //获取所属通道
            String channels = groupMap.get("channels");
            //通道权重
            String weight = groupMap.get("weight");
            if (channels == null) {
                return null;
            }
            String[] channel_strs = channels.split(",");
            // A null weight setting throws NullPointerException here, and the catch below turns
            // that into null.
            String[] weights = weight.split(",");

            if (channel_strs == null || channel_strs.length <= 0) {
                return null;
            }
            List<ChannelWeight> list = new ArrayList<>();
            // Weights pair with channels by position, trimmed, and a missing or blank weight
            // counts as 0. Channels "5,6,7" with weight "3,1" give 5→3, 6→1 and 7→0. Channel ids
            // are not trimmed, and a non-numeric weight makes Integer.valueOf throw, so the method
            // returns null.
            for (int i = 0; i < channel_strs.length; i++) {
                //通道ID
                String channelId = channel_strs[i];
                String channelweight = null;
                if (weights.length > i) {
                    channelweight = weights[i].trim();
                }
                //通道权重
                if (channelweight == null || "".equals(channelweight)) {
                    channelweight = "0";
                }
                if (channelId != null) {
                    ChannelWeight channelWeight = new ChannelWeight(channelId, Integer.valueOf(channelweight));
                    list.add(channelWeight);
                }
            }
            if (list.size() <= 0) {
                return null;
            }
            //这里初始化权重，并放入缓存
            WeightRoundRobin weightRoundRobin1 = new WeightRoundRobin(list);
            //当前组放入缓存
            groupWeightMap.put(groupId, weightRoundRobin1);
            ChannelWeight channelWeight = weightRoundRobin1.round();
            if (channelWeight == null) {
                return null;
            }
            return channelWeight.getChannelId();
        } catch (Exception e) {
            e.printStackTrace();
            log.error(groupId + "_" + e.getMessage(), e);
        }
        return null;
    }

    /**
     * Returns the cached settings, or loads them from the service and caches them. A null or empty
     * result comes back as null and is not cached, so the next call asks again; any exception also
     * yields null.
     */
    public synchronized Map<String, String> getGroupChannelsAndWeight(String groupId) {
        Map<String, String> groupMap = groupChannelsAndWeight.get(groupId);
        try {
            if (groupMap == null || groupMap.isEmpty()) {
                groupMap = alarmChannelOnlineService.getGroupChannelsAndWeight(groupId);
                if (groupMap == null || groupMap.isEmpty()) {
                    return null;
                }
                // handleMap edits the service's map in place and returns it, so the cached map and
                // the one returned below are the same object, with blank values replaced.
                groupChannelsAndWeight.put(groupId, AlarmChannelOnlineShuntThread.handleMap(groupMap));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return groupMap;
    }

    /**
     * Replaces every null or whitespace-only value with "". A blank "channels" therefore passes
     * the null check in getGroupWeightRoundChannelId and splits into a single empty id.
     */
    private static Map<String, String> handleMap(Map<String, String> mapParam) {
        Set<String> keySet = mapParam.keySet();
        for (String key : keySet) {
            String value = mapParam.get(key);
            if (StringUtils.isBlank(value)) {
                mapParam.put(key, "");
            }
        }
        return mapParam;
    }
}
