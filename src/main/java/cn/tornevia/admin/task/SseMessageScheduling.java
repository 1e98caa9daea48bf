/*
 * Pushes pending-audit counts to every SSE subscriber on a fixed cycle. Each run returns at once
 * when nobody is subscribed. Otherwise it fetches the API audit count and the platform audit count
 * in parallel on the "async" pool, waits for both, and broadcasts them as an "auditCount" message
 * to "ALL".
 */
package cn.tornevia.admin.task;

import cn.tornevia.admin.mapper.ApiAuditTaskMapper;
import cn.tornevia.admin.mapper.PlatformAuditMapper;
import cn.tornevia.admin.util.SseSubscribeContainerUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

@Component
public class SseMessageScheduling {

    private static final Logger log = LoggerFactory.getLogger(SseMessageScheduling.class);

    private final SseSubscribeContainerUtil sseSubscribeContainerUtil;

    private final ApiAuditTaskMapper apiAuditTaskMapper;

    private final PlatformAuditMapper platformAuditMapper;

    /**
     * Injected by bean name, unlike the constructor-injected fields, and shared with any other
     * user of that pool.
     */
    @Resource(name = "async")
    private ThreadPoolTaskExecutor taskExecutor;

    /**
     * First run 3 s after startup, then 3 s after each previous run finishes, so slow queries
     * stretch the cycle instead of overlapping runs.
     */
    @Scheduled(initialDelay = 3000, fixedDelay = 3000)
    public void auditCountMessageProducer() {
        //没有订阅者不用处理审批任务数量
        if (sseSubscribeContainerUtil.getSubscribeCount() == 0) {
            // Avoids both database queries while no one is listening.
            return;
        }
        // Concurrent map because the two count tasks write to it from different pool threads.
        Map<String, String> body = new ConcurrentHashMap<>();
        CompletableFuture<Void> apiCountTask = CompletableFuture.runAsync(() -> {
            Integer val = apiAuditTaskMapper.getApiAuditCount();
            // A null count is sent as "0".
            body.put("apiAuditCount", String.valueOf(val == null ? 0 : val));
        }, taskExecutor);
        CompletableFuture<Void> platformCountTask = CompletableFuture.runAsync(() -> {
            Integer val = platformAuditMapper.getPlatformAuditCount();
            body.put("platformAuditCount", String.valueOf(val == null ? 0 : val));
        }, taskExecutor);
        // Blocks the scheduler thread until both counts are in. If either query throws, join
        // rethrows and no message is sent this round.
        CompletableFuture.allOf(apiCountTask, platformCountTask).join();
        JSONObject msg = sseSubscribeContainerUtil.buildMessage("auditCount", body);
        sseSubscribeContainerUtil.sendMessage("ALL", JSONObject.toJSONString(msg));
    }

    public SseMessageScheduling(SseSubscribeContainerUtil sseSubscribeContainerUtil, ApiAuditTaskMapper apiAuditTaskMapper, PlatformAuditMapper platformAuditMapper) {
        this.sseSubscribeContainerUtil = sseSubscribeContainerUtil;
        this.apiAuditTaskMapper = apiAuditTaskMapper;
        this.platformAuditMapper = platformAuditMapper;
    }
}
