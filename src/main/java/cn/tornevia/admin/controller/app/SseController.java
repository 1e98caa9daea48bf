/*
 * Opens a server-sent event subscription: a client calls /sse/subscribe with a subscribeId and
 * receives the ResponseBodyEmitter that SseSubscribeContainerUtil.addSubscribe returns for that
 * id.
 */
package cn.tornevia.admin.controller.app;

import cn.tornevia.admin.util.SseSubscribeContainerUtil;

import javax.annotation.security.PermitAll;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyEmitter;

/**
 * SSE消息推送订阅
 */
@Controller
@RequestMapping("/sse")
@RequiredArgsConstructor
public class SseController {

    private final SseSubscribeContainerUtil subscribeContainerUtil;

    @PermitAll
    @RequestMapping(value = "/subscribe")
    public ResponseBodyEmitter subscribe(@RequestParam String subscribeId) {
        // Spring keeps the HTTP response open until the returned emitter completes or times out,
        // and streams to the client whatever is sent through the emitter.
        return subscribeContainerUtil.addSubscribe(subscribeId);
    }
}
