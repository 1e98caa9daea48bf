/*
 * Keeps one server-sent-events emitter per subscriber id in a concurrent map and pushes text
 * messages to one subscriber or to all of them. addSubscribe creates emitters with a 30-second
 * timeout, and each emitter removes itself through its completion, timeout and error callbacks.
 * sendMessage also drops any emitter whose send fails. buildMessage wraps a type and a body into
 * one JSON object.
 */
package cn.tornevia.admin.util;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

/**
 * 对事件的订阅容器
 */
@Component
public class SseSubscribeContainerUtil {
    // sse订阅容器: key: subscribeId , value: SseEmitter
    private final Map<String, SseEmitter> sseEmitterMap = new ConcurrentHashMap<>();
    private static final Logger log = LoggerFactory.getLogger(SseSubscribeContainerUtil.class);

    /**
     * 作为subscribeId时，消息发送给所有订阅者
     */
    public static final String SEND_ALL_SUBSCRIBE_ID = "ALL";

    /**
     * 添加订阅者，已存在时返回已有的订阅
     *
     * @param subscribeId 订阅者标识
     * @return 订阅对应的SseEmitter
     */
    public SseEmitter addSubscribe(String subscribeId) {
        // 存在用已有，否则创建新的
        if (sseEmitterMap.containsKey(subscribeId)) {
            // The containsKey check is only a shortcut. putIfAbsent below settles the race when
            // two calls create an emitter for the same id at once, and the losing call returns the
            // stored emitter.
            return sseEmitterMap.get(subscribeId);
        }
        Long DEFAULT_TIMEOUT = 30000L;
        SseEmitter sseEmitter = new SseEmitter(DEFAULT_TIMEOUT);

        // 注册回调
        sseEmitter.onCompletion(() -> removeSubscribe(subscribeId, "completion"));
        sseEmitter.onTimeout(() -> removeSubscribe(subscribeId, "timeout"));
        // Each callback removes the id from the map, so after a timeout, completion or error, the
        // next addSubscribe for that id creates a fresh emitter.
        sseEmitter.onError((e) -> this.removeSubscribe(subscribeId, "error:" + e.getMessage()));

        SseEmitter existing = sseEmitterMap.putIfAbsent(subscribeId, sseEmitter);
        if (existing != null) {
            return existing;
        }
        log.info("add new sse subscribeId:{}", subscribeId);

        return sseEmitter;
    }

    public void removeSubscribe(String subscribeId, String cause) {
        sseEmitterMap.remove(subscribeId);
        log.info("remove a subscribeId:{}, cause:{}", subscribeId, cause);
    }

    /**
     * 获取活跃订阅数量
     *
     * @return 订阅数量
     */
    public int getSubscribeCount() {
        return sseEmitterMap.size();
    }

    /**
     * 获取某个订阅者  (用于向订阅者推送本人消息)
     *
     * @return 订阅对应的SseEmitter，不存在时为null
     */
    public SseEmitter getSubscribe(String subscribeId) {
        return sseEmitterMap.get(subscribeId);
    }

    /**
     * 服务端向订阅者推送某个消息
     *
     * @param subscribeId       订阅者标识，为SEND_ALL_SUBSCRIBE_ID时发送给所有订阅者
     * @param message           消息内容
     */
    public void sendMessage(String subscribeId, String message) {

        // 控制消息发送目标
        if (SEND_ALL_SUBSCRIBE_ID.equals(subscribeId)) {
            // An id equal to ALL is always a broadcast, so a subscriber registered under that id
            // cannot be addressed alone. Removing entries inside forEach is allowed on a
            // ConcurrentHashMap.
            sseEmitterMap.forEach((key, value) -> {
                try {
                    value.send(message);
                } catch (Exception e1) {
                    log.error("send message error:{}", e1.getMessage());
                    // A failed send completes the emitter with the error and removes it, so later
                    // messages skip that subscriber while the others still receive this one.
                    value.completeWithError(e1);
                    removeSubscribe(key, "send message error:" + e1.getMessage());
                }
            });
        } else {
            SseEmitter sseEmitter = sseEmitterMap.get(subscribeId);
            // An unknown id is ignored without error.
            if (sseEmitter != null) {
                try {
                    sseEmitter.send(message);
                } catch (Exception e) {
                    log.error("send message error:{}", e.getMessage());
                    sseEmitter.completeWithError(e);
                    removeSubscribe(subscribeId, "send message error:" + e.getMessage());
                }
            }
        }

    }

    public JSONObject buildMessage(String type, JSONObject body) {
        JSONObject message = new JSONObject();
        message.put("type", type);
        message.put("body", body);
        return message;
    }

    public JSONObject buildMessage(String type, Map<String, String> body) {
        JSONObject message = new JSONObject();
        message.put("type", type);
        message.put("body", body);
        return message;
    }
}
