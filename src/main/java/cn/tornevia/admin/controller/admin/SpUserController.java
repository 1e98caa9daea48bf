/*
 * Serves one read-only endpoint that returns the simplified user list of a given enterprise,
 * delegating entirely to SmsSpUserInfoService.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.service.SmsSpUserInfoService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sp/user")
@Tag(name = "管理后台 - 企业用户账号")
@RequiredArgsConstructor
public class SpUserController {

    private final SmsSpUserInfoService spUserInfoService;

    @GetMapping("/simple-list")
    @Operation(summary = "获取Api接口审核列表")
    public CommonResult<?> fetchSpUserSimpleList(@RequestParam Integer spId) {
        // spId is a required query parameter, so Spring rejects a request without it before this
        // call runs; the service's list is returned unchanged.
        return CommonResult.success(spUserInfoService.getSimpleUserList(spId));
    }
}
