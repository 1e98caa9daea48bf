/*
 * Supplies option lists for admin-side dropdowns and modals under /pre-load: blacklists, channel
 * groups, billing types, account API info, service types, number-check and number-portability
 * suppliers, and companies. Each handler is one pass-through call to PreLoadOptionsService whose
 * result is returned as the response data.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.service.PreLoadOptionsService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "管理端 - 预加载选项")
@RestController
@RequestMapping("/pre-load")
@RequiredArgsConstructor
public class PreLoadOptionsController {

  private final PreLoadOptionsService preLoadOptionsService;

  @GetMapping("/options/blackList")
  @Operation(summary = "获取黑名单列表")
  public CommonResult<?> getBlackList() {
    return CommonResult.success(preLoadOptionsService.getBlackListOptions());
  }

  /**
   * This overloads the no-argument getBlackList, and the two are told apart only by their request
   * paths.
   */
  @GetMapping("/options/blackListByType")
  @Operation(summary = "获取黑名单列表")
  public CommonResult<?> getBlackList(Integer type) {
    return CommonResult.success(preLoadOptionsService.getBlackListOptionsByType(type));
  }

  @GetMapping("/options/channelGroup")
  @Operation(summary = "获取通道组列表通过运营商类型")
  public CommonResult<?> getChannelGroupOptionsByOtype(Integer otype) {
    return CommonResult.success(preLoadOptionsService.getChannelGroupOptionsByOtype(otype));
  }

  @GetMapping("/options/channelProvinceGroupOptions")
  @Operation(summary = "获取通道组省份通道配置列表")
  public CommonResult<?> getChannelProvinceGroupOptions() {
    return CommonResult.success(preLoadOptionsService.getChannelProvinceGroupOptions());
  }

  @GetMapping("/sp/billingType")
  @Operation(summary = "获取发送账号计费方式列表")
  public CommonResult<?> getBillingTypeOptions(@RequestParam Integer spId) {
    return CommonResult.success(preLoadOptionsService.getBillingTypeOptions(spId));
  }

  @GetMapping("/sp/apiInfoModalData")
  @Operation(summary = "获取账号接口信息弹窗加载数据")
  public CommonResult<?> getApiInfoModalData(@RequestParam Integer spId) {
    return CommonResult.success(preLoadOptionsService.getApiInfoModalData(spId));
  }

  @GetMapping("/sp/serviceType")
  @Operation(summary = "获取业务类型下拉框数据列表")
  public CommonResult<?> getServiceTypeOptions() {
    return CommonResult.success(preLoadOptionsService.getServiceTypeOptions());
  }

  @GetMapping("/nullCheck/supplier")
  @Operation(summary = "获取空号检测供应商下拉框数据列表")
  @Parameter(description = "运营商类型", required = false, example = "1")
  public CommonResult<?> getNullCheckSupplierOptions(Integer otype) {
    return CommonResult.success(preLoadOptionsService.getNullCheckSupplierOptions(otype));
  }

  @GetMapping("/phoneRoute/supplier")
  @Operation(summary = "获取携号转网供应商下拉框数据列表")
  public CommonResult<?> getPhoneRouteSupplierOptions() {
    return CommonResult.success(preLoadOptionsService.getPhoneRouteSupplierOptions());
  }

  @GetMapping("/company-options")
  @Operation(summary = "获取公司下拉框数据列表")
  public CommonResult<?> getCompanyOptions() {
    // Takes no parameters and returns the service's company options unchanged.
    return CommonResult.success(preLoadOptionsService.getCompanyOptions());
  }
}
