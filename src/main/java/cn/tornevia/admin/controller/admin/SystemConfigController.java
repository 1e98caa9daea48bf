/*
 * Serves the cooperating-company dropdown options by returning whatever
 * SystemConfigService.listCooperateCompanyOptions produces, wrapped in CommonResult.success.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.service.SystemConfigService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "系统配置")
@RestController
@RequestMapping("/systemConfig")
@RequiredArgsConstructor
public class SystemConfigController {

    private final SystemConfigService systemConfigService;

    @GetMapping("/cooperateCompany")
    @Operation(summary = "合作公司下拉框")
    public CommonResult<?> cooperateCompany() {
        // The endpoint takes no parameters, so its result depends only on what the service returns
        // at the time of the call.
        return CommonResult.success(systemConfigService.listCooperateCompanyOptions());
    }
}
