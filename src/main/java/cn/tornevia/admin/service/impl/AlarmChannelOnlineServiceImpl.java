/*
 * Builds live per-channel statistics and starts channel shunting. getChannelList reads channel
 * configs through the mapper, then batches Redis reads through two Jedis pipelines from one pool:
 * one on the default database and one switched to database 3. The redisflag setting decides which
 * pipeline gets the pm_ queue length. saveChannelShunt checks that the channel config exists, then
 * hands a new shunt thread either the default or the DB3 RedisTemplate, chosen by the same flag.
 * The remaining methods pass straight through to the mapper.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.controller.vo.KeyWordShuntSaveVO;
import cn.tornevia.admin.dto.AlarmChannelOnlineDTO;
import cn.tornevia.admin.dto.KeyWordShuntDO;
import cn.tornevia.admin.dto.PaConfigDO;
import cn.tornevia.admin.mapper.AlarmChannelOnlineMapper;
import cn.tornevia.admin.service.AlarmChannelOnlineService;
import cn.tornevia.admin.task.AlarmChannelOnlineShuntThread;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;
import cn.tornevia.admin.util.Tools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.Pipeline;

@Service
@RequiredArgsConstructor
public class AlarmChannelOnlineServiceImpl implements AlarmChannelOnlineService {

    private static final Logger log = LoggerFactory.getLogger(AlarmChannelOnlineServiceImpl.class);

    private final AlarmChannelOnlineMapper alarmChannelOnlineMapper;

    /**
     * Default-database string template; it is always passed to the shunt thread as its first
     * template.
     */
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redisTemplate;
    /**
     * Database-3 string template; the shunt thread gets it as its second template only when
     * redisFlag is not "1".
     */
    @Resource(name = "redisStringTemplateDB3")
    private RedisTemplate<String, String> redisTemplateDB3;
    /**
     * Read once when the bean is built. "1" means pm_ queue lengths live in the default database;
     * any other value, including the empty default, means database 3.
     */
    private final String redisFlag = SystemConfigPropertiesUtil.getString("redisflag", "");
    /**
     * Both connections used by getChannelList are borrowed from this pool and handed back in the
     * finally block.
     */
    private final JedisPool jedisPool;

    /**
     * 查询通道详情
     * @param dto
     * @return
     */
    @Override
    public List<AlarmChannelOnlineDTO> getChannelList(AlarmChannelOnlineDTO dto){

        // These start as null so the finally block closes only what was actually acquired if an
        // acquisition fails part way.
        Jedis jedis = null;
        Pipeline pipeline = null;
        Jedis jedis3 = null;
        Pipeline pipeline3 = null;
        List<AlarmChannelOnlineDTO> paMinuteList = new ArrayList<>();
        long begin = System.currentTimeMillis();
        try{
            jedis = jedisPool.getResource();
            pipeline = jedis.pipelined();
            jedis3 = jedisPool.getResource();
            // The database switch applies to this connection, so the pipeline opened from it next
            // sends its commands to database 3.
            jedis3.select(3);
            pipeline3 = jedis3.pipelined();
            log.info("--->sendStatisticsInMinute---->");

            // The filter gets a name only when pa_desc is non-null and non-empty, and an id only
            // when p_id is non-null.
            PaConfigDO paConfig = new PaConfigDO();
            if (dto.getPa_desc() != null && !"".equals(dto.getPa_desc())) {
                paConfig.setName(dto.getPa_desc());
            }
            if (dto.getP_id() != null) {
                paConfig.setId(dto.getP_id());
            }
            List<PaConfigDO> paList = alarmChannelOnlineMapper.selectChannelList(paConfig);
            // When the mapper returns null or an empty list, no Redis reads are made and an empty
            // list is returned.
            if(paList != null && !paList.isEmpty()){
                // startime is today's midnight in the default time zone: the date is formatted to
                // a yyyyMMdd string, and that string is parsed back. The same string becomes part
                // of every stat_ key below.
                Date d = new Date();// 当前时间
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                String nowTime = sdf.format(d);
                Date startime = sdf.parse(nowTime);

                //通道在线文件数量统计
                Map<String, String> channelOverStackAll = jedis.hgetAll("channel_over_stack");
                // Hash fields are grouped by the text before the first '-'. For example,
                // "channel_hy_7-a"=3 and "channel_hy_7-b"=4 sum to channel_hy_7 -> 7. A
                // non-numeric value throws, and the catch block rethrows it.
                Map<String, Long> channelSummaryMap = new HashMap<>();
                for (Map.Entry<String, String> entry : channelOverStackAll.entrySet()) {
                    String channelId = entry.getKey().split("-")[0];
                    if (!channelId.startsWith("channel")){
                        continue;
                    }
                    if (channelSummaryMap.containsKey(channelId)){
                        channelSummaryMap.put(channelId, channelSummaryMap.get(channelId) + Long.parseLong(entry.getValue()));
                    }else{
                        channelSummaryMap.put(channelId, Long.parseLong(entry.getValue()));
                    }

                }
                // First pass: it only queues commands. Each channel with status 1 adds nine
                // commands to pipeline, plus one pm_ length on whichever pipeline the flag picks.
                for (PaConfigDO pa : paList){
                    //单个通道信息收集
                    if (pa.getStatus() != 1) {
                        continue;
                    }
                    //下发总数
                    String submitCountKey = "stat_" + nowTime + "_submit_count_" + pa.getId();
                    //下发成功响应数
                    String submitSuccKey = "stat_" + nowTime + "_submitresp_succ_" + pa.getId();
                    //下发失败响应数
                    String submitFailKey = "stat_" + nowTime + "_submitresp_fail_" + pa.getId();
                    //限流数
                    String submitLimitkey = "stat_" + nowTime + "_submit_limit_" + pa.getId();
                    //接收状态报告成功数
                    String reportSuccKey = "stat_" + nowTime + "_report_succ_" + pa.getId();
                    //接收状态报告失败数
                    String reportFailKey = "stat_" + nowTime + "_report_fail_" + pa.getId();

                    // The queue order is fixed: submit succ, submit fail, submit count, report
                    // succ, report fail, limit, hy length, yx length, change_pa, then pm_. The
                    // read loop below takes responses in exactly this order.
                    pipeline.get(submitSuccKey);
                    pipeline.get(submitFailKey);
                    pipeline.get(submitCountKey);
                    pipeline.get(reportSuccKey);
                    pipeline.get(reportFailKey);
                    pipeline.get(submitLimitkey);
                    pipeline.llen("channel_hy_" + pa.getId());
                    pipeline.llen("channel_yx_" + pa.getId());
                    // 查询 pa 切换状态
                    pipeline.get("change_pa_" + pa.getId());
                    if("1".equals(redisFlag)){
                        pipeline.llen("pm_"+pa.getId());
                    }else {
                        pipeline3.llen("pm_"+pa.getId());
                    }
                }

                //执行pipeline下的命令，并返回命令执行结果
                List<Object> responseList = pipeline.syncAndReturnAll();
                // pipeline3 is synced even when nothing was queued on it; with redisFlag "1" its
                // response list is unused.
                List<Object> responseList3 = pipeline3.syncAndReturnAll();;
                // index moves 9 or 10 places per active channel. index3 moves one place per active
                // channel, and only when redisFlag is not "1".
                int index = 0;
                int index3 = 0;
                // Second pass. It must skip the same rows as the first pass, or every later
                // response would be read into the wrong field.
                for (PaConfigDO pa : paList){
                    //单个通道信息收集
                    if (pa.getStatus() != 1) {
                        continue;
                    }
                    // Counters that Tools.isEmpty flags are replaced with "0", so the Integer
                    // parsing below always gets a number.
                    String submitSucc = (String)responseList.get(index++);
                    if(Tools.isEmpty(submitSucc)){
                        submitSucc = "0";
                    }
                    String submitFail = (String)responseList.get(index++);
                    if(Tools.isEmpty(submitFail)){
                        submitFail = "0";
                    }
                    String subCount = (String)responseList.get(index++);
                    if(Tools.isEmpty(subCount)){
                        subCount = "0";
                    }
                    String reportSucc = (String)responseList.get(index++);
                    if(Tools.isEmpty(reportSucc)){
                        reportSucc = "0";
                    }
                    String reportFail = (String)responseList.get(index++);
                    if(Tools.isEmpty(reportFail)){
                        reportFail = "0";
                    }
                    String submitLimit = (String)responseList.get(index++);
                    if(Tools.isEmpty(submitLimit)){
                        submitLimit = "0";
                    }
                    // llen replies come back as numbers, so they are turned into a string and
                    // parsed rather than cast.
                    Long channel_hy_llen = Long.parseLong(responseList.get(index++).toString());
                    Long channel_yx_llen = Long.parseLong(responseList.get(index++).toString());
                    // The switch state is stored as returned and is not defaulted.
                    String change_pa_status = (String)responseList.get(index++);
                    long overstock;
                    if("1".equals(redisFlag)){
                        overstock = Long.parseLong(responseList.get(index++).toString());
                    }else {
                        overstock = Long.parseLong(responseList3.get(index3++).toString());
                    }

                    AlarmChannelOnlineDTO paInfo = new AlarmChannelOnlineDTO();
                    // subrespCount is the number of submit responses. If the submit counter is
                    // "0", it takes that value, which forces timeout to 0. Example: succ 80, fail
                    // 15, count 100 gives timeout 5; with a zero count, subCount becomes 95 and
                    // timeout 0.
                    int subrespCount = Integer.valueOf(submitSucc).intValue()+Integer.valueOf(submitFail).intValue();
                    if ("0".equals(subCount)) {
                        subCount = subrespCount + "";
                    }
                    // The reported submit total adds the limited count. For example, 100 + 20
                    // limited gives 120, while timeout below still uses 100.
                    paInfo.setSubmit_count(Integer.valueOf(subCount).intValue()+ Integer.valueOf(submitLimit).intValue());
                    paInfo.setSubmitresp_succ(Integer.valueOf(submitSucc));
                    paInfo.setSubmitresp_fail(Integer.valueOf(submitFail));

                    int subCount1 = Integer.valueOf(subCount);
                    int timeout = subCount1 - subrespCount;
                    paInfo.setTimeout_count(timeout);

                    int report_Count = Integer.valueOf(reportSucc).intValue()+Integer.valueOf(reportFail).intValue();
                    paInfo.setReport_count(report_Count);
                    paInfo.setReport_succ(Integer.valueOf(reportSucc));
                    paInfo.setReport_fail(Integer.valueOf(reportFail));
                    paInfo.setSubmit_limit(Integer.valueOf(submitLimit));
                    // The number of reports not yet received is responses minus reports. For
                    // example, 95 responses and 90 reports give "5"; the value can go negative.
                    int submitSuccess = Integer.parseInt(submitSucc)+Integer.parseInt(submitFail);
                    int timeout1 = submitSuccess - report_Count;
                    paInfo.setUnRecMsgnum(String.valueOf(timeout1));
                    paInfo.setP_id(pa.getId());
                    paInfo.setPa_desc(pa.getName());
                    paInfo.setTime(startime);
                    // The pm_ queue length is narrowed to int and stored in signflag. The hy and
                    // yx list lengths go into sp_name and sp_saler as strings.
                    paInfo.setSignflag((int) overstock);
                    paInfo.setSp_name(channel_hy_llen + "");
                    paInfo.setSp_saler(channel_yx_llen + "");
                    // File counts come from the channel_over_stack summary, keyed
                    // "channel_hy_<id>" and "channel_yx_<id>", and default to 0 when absent.
                    paInfo.setHyFileCount(channelSummaryMap.getOrDefault("channel_hy_"+pa.getId(), 0L));
                    paInfo.setYxFileCount(channelSummaryMap.getOrDefault("channel_yx_"+pa.getId(), 0L));
                    paInfo.setChange_pa_status(change_pa_status);
                    paMinuteList.add(paInfo);
                }
            }
            // When both bounds are empty, the caller's dto is given today and tomorrow as
            // yyyy-MM-dd. The returned list does not depend on these values.
            if (Tools.isEmpty(dto.getCreatetime()) && Tools.isEmpty(dto.getEndtime())) {
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                Calendar cld = Calendar.getInstance();
                cld.setTime(date);
                cld.add(Calendar.DATE, 1);  //设置为后一天
                Date date_1 = cld.getTime();
                String startime2 = sdf2.format(new Date());
                dto.setCreatetime(startime2);
                dto.setEndtime(sdf2.format(date_1));
            }
            long end = System.currentTimeMillis();
            log.info("pipeline总共耗时：" + (end - begin) + "毫秒");
            return paMinuteList;
        }catch (Exception e){
            // Any failure, including non-numeric counters, is logged and rethrown, so no partial
            // list is returned.
            log.info("批量获取实时统计数据异常："+e.getMessage(),e);
            throw new RuntimeException("批量获取实时统计数据异常："+e.getMessage(), e);
        }finally {
            // Each pipeline is closed before the connection it came from, and each step is
            // null-guarded for partial acquisition.
            if(pipeline != null) {
                pipeline.close();
            }
            if(jedis != null) {
                jedis.close();
            }
            if(pipeline3 != null) {
                pipeline3.close();
            }
            if(jedis3 != null) {
                jedis3.close();
            }
        }
    }

    /**
     * 运行通道分流
     * @param p_id
     * @param spType
     * @param count 分流数量
     * @param spId  spId
     * @param keyword 关键字分流
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveChannelShunt(Integer p_id, KeyWordShuntDO keyWordShuntDO, String spType, Integer count, String spId, String keyword) {
        // A null p_id leaves the id unset in the lookup filter.
        PaConfigDO paConfig = new PaConfigDO();
        if (p_id != null) {
            paConfig.setId(p_id);
        }
        PaConfigDO paConfigDO = alarmChannelOnlineMapper.getPaConfigById(paConfig);
        log.info(",执行通道分流,通道ID:"+p_id+",通道类型:"+spType+",移动通道:"+keyWordShuntDO.getMobilechannel()+",联通通道:"+keyWordShuntDO.getUnicomchannel()+",电信通道:"+keyWordShuntDO.getTelecomchannel()+",分流数量:"+count+",spId:"+spId+",keyword:"+keyword);
        // A missing config throws before any thread is started. Spring binds the transaction to
        // the calling thread, so the shunt thread's later work is not part of it.
        if(paConfigDO == null){
            throw new RuntimeException("渠道信息不存在");
        }

        // 分流线程在构造时自行启动
        new AlarmChannelOnlineShuntThread(p_id, keyWordShuntDO, spType, paConfigDO.getAccessnumber(), count, spId, keyword, this, redisTemplate, "1".equals(redisFlag) ? redisTemplate : redisTemplateDB3);
    }

    @Override
    public PaConfigDO getPaConfigById(PaConfigDO paConfigDO) {
        return alarmChannelOnlineMapper.getPaConfigById(paConfigDO);
    }

    /**
     * The channel id is wrapped as the mobilechannel field of a VO, because the mapper query takes
     * that VO.
     */
    @Override
    public List<KeyWordShuntDO> getSignChannelByChannelId(String mobilechannel) {
        KeyWordShuntSaveVO vo = new KeyWordShuntSaveVO();
        vo.setMobilechannel(mobilechannel);
        return alarmChannelOnlineMapper.getSignChannelByChannelId(vo);
    }

    @Override
    public Map<String, String> getGroupChannelsAndWeight(String groupId) {
        return alarmChannelOnlineMapper.getGroupChannelsAndWeight(groupId);
    }

}
