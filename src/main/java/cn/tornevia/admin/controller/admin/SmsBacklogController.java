/*
 * Serves backlog monitoring data for the SMS interface, receipt and queue stages, and lets the
 * alert configuration be read and saved. Each call goes straight to SmsBacklogService and is
 * wrapped in CommonResult.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.SmsBacklogConfigVO;
import cn.tornevia.admin.controller.vo.SmsBacklogVO;
import cn.tornevia.admin.service.SmsBacklogService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static cn.iocoder.yudao.framework.common.pojo.CommonResult.success;

@Tag(name = "管理后台 - 短信业务积压监控")
@RestController
@RequestMapping("/alarm/sms/backlog")
public class SmsBacklogController {

    /**
     * Injected through the constructor at the end of the class.
     */
    private final SmsBacklogService smsBacklogService;

    @GetMapping("/list")
    @Operation(summary = "获取接口积压监控信息")
    public CommonResult<List<SmsBacklogVO>> getSmsBacklogList() {
        return success(smsBacklogService.getSmsBacklogApiList());
    }

    @GetMapping("/arrive")
    @Operation(summary = "获取回执积压数据")
    public CommonResult<SmsBacklogVO> getArriveBacklogList() {

        // Receipt backlog comes back as a single VO, whereas the interface and queue endpoints
        // return lists.
        return success(smsBacklogService.getSmsBacklogArriveList());
    }

    @GetMapping("/topic")
    @Operation(summary = "获取队列积压数据")
    public CommonResult<List<SmsBacklogVO>> getTopicBacklogList() {
        return success(smsBacklogService.getSmsBacklogTopicList());
    }

    @GetMapping("/config")
    @Operation(summary = "获取积压配置")
    public CommonResult<SmsBacklogConfigVO> getBacklogConfig() {
        // Returns the stored configuration that the POST endpoint below replaces.
        return success(smsBacklogService.getSmsBacklogConfig());
    }

    @PostMapping("/config")
    @Operation(summary = "保存告警配置")
    public CommonResult<Boolean> saveBacklogConfig(@Valid @RequestBody SmsBacklogConfigVO config) {
        // The request body is validated before the service saves it. The response is true once
        // saveSmsBacklogConfig returns, and any exception it throws prevents that response.
        smsBacklogService.saveSmsBacklogConfig(config);
        return success(true);
    }

    public SmsBacklogController(SmsBacklogService smsBacklogService) {
        this.smsBacklogService = smsBacklogService;
    }
}
