/*
 * Admin REST endpoints under /channel/mms for 彩信/video send channels: a paged list, a dropdown of
 * options, a detail view, and save and status-change actions. Each handler makes one call to
 * MmsSendChannelInfoService and wraps the result, or a fixed message, in CommonResult.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.ChannelStatusUpdateReqVO;
import cn.tornevia.admin.controller.vo.MmsVideoChannelPageReqVO;
import cn.tornevia.admin.controller.vo.MmsVideoChannelSaveReqVO;
import cn.tornevia.admin.service.MmsSendChannelInfoService;
import cn.tornevia.admin.util.PageUtil;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Tag(name = "管理端 - 彩信/视频通道")
@RequestMapping("/channel/mms")
@Validated
@RequiredArgsConstructor
public class MmsVideoChannelController {

    /**
     * Injected through the Lombok-generated constructor.
     */
    private final MmsSendChannelInfoService mmsSendChannelInfoService;

    @GetMapping("/listPage")
    @Operation(summary = "彩信视频通道分页列表")
    public CommonResult<?> list(@Validated MmsVideoChannelPageReqVO reqVO) {
        return CommonResult.success(PageUtil.covertPageResult(mmsSendChannelInfoService.listPageMmsVideoChannel(null, reqVO)));
    }

    @GetMapping("/options")
    @Operation(summary = "视频/彩信通道下拉框")
    public CommonResult<?> options(@RequestParam(required = false) Integer status) {
        // status is optional, so without the parameter the service receives null.
        return CommonResult.success(mmsSendChannelInfoService.listMmsVideoChannelOptions(status));
    }

    @GetMapping("/detail")
    @Operation(summary = "彩信视频通道详情（含 HTTP 模板配置）")
    public CommonResult<?> detail(@RequestParam Integer id) {
        return CommonResult.success(mmsSendChannelInfoService.getMmsVideoChannelDetail(id));
    }

    @PostMapping("/save")
    @Operation(summary = "新增或修改彩信视频通道")
    public CommonResult<?> save(@RequestBody @Valid MmsVideoChannelSaveReqVO reqVO) {
        // One endpoint handles both insert and update. The service decides which, and validation
        // failures on the body stop the call first.
        mmsSendChannelInfoService.saveMmsVideoChannel(reqVO);
        return CommonResult.success("保存成功", "");
    }

    @PostMapping("/updateStatus")
    @Operation(summary = "彩信视频通道上下线")
    public CommonResult<?> updateStatus(@RequestBody @Valid ChannelStatusUpdateReqVO reqVO) {
        // The body is validated before the status change is applied.
        mmsSendChannelInfoService.updateMmsVideoChannelStatus(reqVO);
        return CommonResult.success("操作成功", "");
    }
}
