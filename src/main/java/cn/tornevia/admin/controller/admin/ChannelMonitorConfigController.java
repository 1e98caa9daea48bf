/*
 * Exposes the per-channel monitoring alarm settings over HTTP. One GET returns the whole
 * configuration for a channel id. Five POST endpoints each save one alarm category from a JSON
 * body: status report success rate, alarm contacts, queue backlog, error codes and network success
 * rate. Every handler passes straight through to the injected service and keeps no state of its
 * own.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.ChannelMonitorConfigVO;
import cn.tornevia.admin.dto.ChannelAlarmContactDO;
import cn.tornevia.admin.dto.ChannelMonitorErrorDO;
import cn.tornevia.admin.dto.ChannelMonitorNetworkDO;
import cn.tornevia.admin.dto.ChannelMonitorQueueDO;
import cn.tornevia.admin.dto.ChannelMonitorStatusDO;
import cn.tornevia.admin.service.ChannelMonitorConfigService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * All routes sit under /channel/monitor. Lombok builds a constructor for the final service field,
 * and Spring injects the service through it.
 */
@RestController
@RequestMapping("/channel/monitor")
@Tag(name = "管理端 - 通道监控配置")
@RequiredArgsConstructor
public class ChannelMonitorConfigController {

    private final ChannelMonitorConfigService channelMonitorConfigService;

    @Operation(summary = "获取通道监控配置")
    @GetMapping("/config")
    public CommonResult<?> getChannelMonitorConfig(@RequestParam Integer channelId) {
        // channelId is a required query parameter, so Spring rejects a request without it before
        // this method runs. The service returns one view object for that channel.
        ChannelMonitorConfigVO res = channelMonitorConfigService.getChannelMonitorConfig(channelId);
        return CommonResult.success(res);
    }

    @Operation(summary = "保存状态报告成功率报警配置")
    @PostMapping("/save/status")
    public CommonResult<?> saveStatusConfig(@RequestBody ChannelMonitorStatusDO data) {
        // Each save endpoint hands the JSON-bound object to the service unchanged. The reply text
        // is fixed, so it does not say whether a row was inserted or updated, and a failure shows
        // up only as an exception from the service.
        channelMonitorConfigService.saveStatusConfig(data);
        return CommonResult.success("保存成功");
    }

    @Operation(summary = "保存通道告警联系人配置")
    @PostMapping("/save/contact")
    public CommonResult<?> saveAlarmContact(@RequestBody ChannelAlarmContactDO data) {
        channelMonitorConfigService.saveAlarmContact(data);
        return CommonResult.success("保存成功");
    }

    @Operation(summary = "保存通道积压报警配置")
    @PostMapping("/save/queue")
    public CommonResult<?> saveQueueConfig(@RequestBody ChannelMonitorQueueDO data) {
        channelMonitorConfigService.saveQueueConfig(data);
        return CommonResult.success("保存成功");
    }

    @Operation(summary = "保存通道错误码报警配置")
    @PostMapping("/save/error")
    public CommonResult<?> saveErrorConfig(@RequestBody ChannelMonitorErrorDO data) {
        channelMonitorConfigService.saveErrorConfig(data);
        return CommonResult.success("保存成功");
    }

    @Operation(summary = "保存通道网络成功率报警配置")
    @PostMapping("/save/network")
    public CommonResult<?> saveNetworkConfig(@RequestBody ChannelMonitorNetworkDO data) {
        channelMonitorConfigService.saveNetworkConfig(data);
        return CommonResult.success("保存成功");
    }

}
