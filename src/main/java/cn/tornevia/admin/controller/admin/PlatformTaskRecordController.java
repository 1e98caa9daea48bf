/*
 * Serves platform send-task record endpoints under /sms/platformTaskRecord: a paged list, an
 * export request, and cancel or resume by task id. Each handler delegates to
 * PlatformTaskRecordService and wraps the result or a fixed message in CommonResult.success.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.PlatformTaskRecordListReqVO;
import cn.tornevia.admin.dto.PlatformTaskRecordDO;
import cn.tornevia.admin.service.PlatformTaskRecordService;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mzt.logapi.starter.annotation.LogRecord;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = " 管理端 - 平台任务下行记录")
@RestController
@RequestMapping("/sms/platformTaskRecord")
@RequiredArgsConstructor
public class PlatformTaskRecordController {

  private final PlatformTaskRecordService platformTaskRecordService;

  @GetMapping("/list")
  @Operation(summary = "分页查询平台发送任务下行明细")
  public CommonResult<?> platformTaskRecordList(@Validated PlatformTaskRecordListReqVO queryVO) {
    // Passes null as the first argument. The returned page is converted by PageUtil for the
    // response.
    Page<PlatformTaskRecordDO> resultList = platformTaskRecordService.listPageQueryPlatformTaskRecord(null, queryVO);
    return CommonResult.success(PageUtil.covertPageResult(resultList));
  }

  @GetMapping("/export")
  @Operation(summary = "导出平台发送任务下行明细")
  public CommonResult<?> exportPlatformTaskRecordList(PlatformTaskRecordListReqVO queryVO) {
    // Only the export request is made here. The reply tells the user to fetch the file later from
    // the download center, so no file content comes back in this response.
    platformTaskRecordService.exportPlatformTaskRecord(queryVO);
    return CommonResult.success("添加导出任务成功,请稍后前往下载中心下载导出文件", null);
  }

  @PostMapping("/cancel")
  @Operation(summary = "取消平台发送任务")
  @LogRecord(type = "平台短信", subType = "取消平台发送任务", success = "取消平台发送任务成功",
      bizNo = "#taskId", fail = "取消平台发送任务失败")
  public CommonResult<?> cancelPlatformTaskRecord(@RequestParam String taskId) {
    platformTaskRecordService.cancelPlatformTaskRecord(taskId);
    return CommonResult.success("取消平台发送任务成功", null);
  }

  @PostMapping("/resume")
  @Operation(summary = "恢复平台发送任务")
  @LogRecord(type = "平台短信", subType = "恢复平台发送任务", success = "恢复平台发送任务成功",
      bizNo = "#taskId", fail = "恢复平台发送任务失败")
  public CommonResult<?> resumePlatformTaskRecord(@RequestParam String taskId) {
    // Resumes the task with the same logging pattern as cancel. The taskId request parameter is
    // required.
    platformTaskRecordService.resumePlatformTaskRecord(taskId);
    return CommonResult.success("恢复平台发送任务成功", null);
  }
}
