/*
 * Serves the admin endpoints under /sp-push for listing, reading and saving per-account push
 * configuration, each a thin pass-through to SpPushConfigService whose result is wrapped in
 * CommonResult.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.SimpleSpQueryVO;
import cn.tornevia.admin.controller.vo.SpPushConfigVO;
import cn.tornevia.admin.dto.SpPushConfigDO;
import cn.tornevia.admin.service.SpPushConfigService;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "管理后台 - 发送账号推送配置")
@RestController
@RequestMapping(value = "/sp-push")
public class SpPushConfigController {
    private static final Logger log = LoggerFactory.getLogger(SpPushConfigController.class);
    private final SpPushConfigService spPushConfigService;

    /**
     * Logs the bound query parameters at info level before the paged query, then reshapes the
     * MyBatis-Plus page through PageUtil.
     */
    @GetMapping("/config-list")
    @Operation(summary = "获取账号推送配置分页列表")
    public CommonResult<?> getSpPushConfigList(SimpleSpQueryVO queryVO) {
        log.info("query params:{}",queryVO);
        Page<SpPushConfigDO> list = spPushConfigService.listPageQuerySpPushConfig(null,queryVO);
        return CommonResult.success(PageUtil.covertPageResult(list));
    }

    /**
     * Returns the push configuration of one account, looked up by spId, with a success message and
     * the detail as the data.
     */
    @GetMapping("/config-detail")
    @Operation(summary = "获取账号的推送配置详情")
    public CommonResult<?> getFormatOptions(@RequestParam Integer spId) {
        SpPushConfigVO spPushConfigDetail = spPushConfigService.getSpPushConfigDetail(spId);
        return CommonResult.success("获取账号推送配置成功",spPushConfigDetail);
    }
    
    @PostMapping("/save-config")
    @Operation(summary = "保存账号的推送配置")
    public CommonResult<?> saveSpPushConfig(@RequestBody SpPushConfigDO spPushConfigVO){
        spPushConfigService.saveSpPushConfig(spPushConfigVO);
        return CommonResult.success("保存账号推送配置成功",null);
    }

    /**
     * The only constructor, so Spring injects the service through it.
     */
    public SpPushConfigController(SpPushConfigService spPushConfigService) {
        this.spPushConfigService = spPushConfigService;
    }
}
