/*
 * Exposes the platform audit endpoints under /audit/platform. They cover listing, single pass and
 * reject, search-based pass and reject, batch pass and reject, template generation, and editing
 * and previewing SMS content. Every handler hands its bound request to one PlatformAuditService
 * method and wraps the outcome in CommonResult.success, so the controller keeps no state and all
 * audit rules live in the service. The pass-modal, pass and reject endpoints share
 * PlatformAuditPassVO, so a client can send the same body shape to load the modal and then to
 * confirm or reject.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.AuditFilterVO;
import cn.tornevia.admin.controller.vo.PlatformAuditEditContentVO;
import cn.tornevia.admin.controller.vo.PlatformAuditListVO;
import cn.tornevia.admin.controller.vo.PlatformAuditPassVO;
import cn.tornevia.admin.controller.vo.PlatformSearchAuditVO;
import cn.tornevia.admin.controller.vo.SmsContentPreviewDO;
import cn.tornevia.admin.dto.PlatformAuditPassPageResult;
import cn.tornevia.admin.dto.SmsPlatformAuditDO;
import cn.tornevia.admin.service.PlatformAuditService;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "管理后台 - Api接口审核")
@RestController
@RequestMapping("/audit/platform")
@RequiredArgsConstructor
public class PlatformAuditController {

  /**
   * The only collaborator, set through the Lombok-generated constructor for this final field.
   */
  private final PlatformAuditService platformAuditService;

  @GetMapping("/auditList")
  @Operation(summary = "获取平台审核列表")
  public CommonResult<?> spList(PlatformAuditListVO queryVO) {
    // Passes null as the first argument. PageUtil converts the returned MyBatis-Plus page before
    // it is wrapped as the response data.
    Page<SmsPlatformAuditDO> pageResult = platformAuditService.listPageQueryPlatformAuditList(null, queryVO);
    return CommonResult.success(PageUtil.covertPageResult(pageResult));
  }

  @PostMapping("/auditPassModal")
  @Operation(summary = "平台审核通过页面所需参数")
  public CommonResult<?> auditPassModal(@RequestBody @Validated PlatformAuditPassVO queryVO) {
    // The service result goes back as the data, with no message.
    PlatformAuditPassPageResult result = platformAuditService.getPlatformAuditPageData(queryVO);
    return CommonResult.success(result);
  }

  @PostMapping("/auditPass")
  @Operation(summary = "平台审核通过")
  public CommonResult<?> auditPass(@RequestBody @Validated PlatformAuditPassVO platformAuditPassVO) {
    // A service exception stops the method before the success response is built, so the fixed
    // message only follows a call that returned normally.
    platformAuditService.auditPass(platformAuditPassVO);
    return CommonResult.success("审核通过成功", null);
  }

  @PostMapping("/auditReject")
  @Operation(summary = "平台审核拒绝")
  public CommonResult<?> auditReject(@RequestBody @Validated PlatformAuditPassVO platformAuditPassVO) {
    platformAuditService.auditReject(platformAuditPassVO);
    return CommonResult.success("审核拒绝成功", null);
  }

  @PostMapping("/searchAuditPass")
  @Operation(description = "平台审核搜索通过")
  public CommonResult<?> searchAuditPass(@RequestBody PlatformSearchAuditVO platformSearchAuditVO) {
    Long count = platformAuditService.searchAuditPass(platformSearchAuditVO);
    // The service count is joined into the message, so a count of 3 gives "搜索通过成功,共计3条"; a null
    // count would print as "null".
    return CommonResult.success("搜索通过成功,共计" + count + "条", null);
  }

  @PostMapping("/searchAuditReject")
  @Operation(description = "平台审核搜索驳回")
  public CommonResult<?> searchAuditReject(@RequestBody PlatformSearchAuditVO platformSearchAuditVO) {
    Long count = platformAuditService.searchAuditReject(platformSearchAuditVO);
    return CommonResult.success("搜索驳回成功,共计" + count + "条", null);
  }

  @PostMapping("/batchAuditPass")
  @Operation(summary = "平台审核批量通过")
  public CommonResult<?> batchAuditPass(@RequestParam String taskIds) {
    // The service's returned text is sent as the data field, next to the fixed message.
    String message = platformAuditService.batchAuditPass(taskIds);
    return CommonResult.success("批量通过成功", message);
  }

  @PostMapping("/batchAuditReject")
  @Operation(summary = "平台审核批量拒绝")
  public CommonResult<?> batchAuditReject(@RequestParam String taskIds) {
    String message = platformAuditService.batchAuditReject(taskIds);
    return CommonResult.success("批量拒绝成功", message);
  }

  @PostMapping("/addAuditTemplate")
  @Operation(summary = "生成审核模板")
  public CommonResult<?> addAuditTemplate(@RequestBody AuditFilterVO auditFilterVO) {
    platformAuditService.addAuditTemplate(auditFilterVO);
    return CommonResult.success("生成审核模板成功", null);
  }

  @PostMapping("/editSmsContent")
  @Operation(summary = "审核修改短信内容")
  public CommonResult<?> editSmsContent(@RequestBody @Validated PlatformAuditEditContentVO editContentVO) {
    platformAuditService.editSmsContent(editContentVO);
    return CommonResult.success("审核修改短信内容成功", null);
  }

  @GetMapping("/reviewContent")
  @Operation(summary = "审核预览修改后的短信内容")
  public CommonResult<?> reviewContent(@RequestParam Integer spId,
      @RequestParam String taskId,
      @RequestParam Integer otype) {
    List<SmsContentPreviewDO> reviews = platformAuditService.reviewEditAfterContent(spId, taskId, otype);
    return CommonResult.success("预览内容成功", reviews);
  }
}
