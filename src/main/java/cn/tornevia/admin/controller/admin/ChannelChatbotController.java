/*
 * Exposes admin HTTP endpoints for chatbot configuration, and each endpoint hands its validated
 * request to ChannelChatbotService and wraps the outcome in CommonResult. Listing converts the
 * service's MyBatis-Plus Page through PageUtil before returning it. Export is different: it writes
 * a spreadsheet straight to the servlet response instead of returning a result body, choosing the
 * file name from the channel type and the format from a request parameter.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.excel.core.util.ExcelUtils;
import cn.tornevia.admin.controller.vo.ChannelChatbotExportReqVO;
import cn.tornevia.admin.controller.vo.ChannelChatbotExportVO;
import cn.tornevia.admin.controller.vo.ChannelChatbotPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelChatbotSaveReqVO;
import cn.tornevia.admin.controller.vo.ChannelChatbotStatusReqVO;
import cn.tornevia.admin.controller.vo.ChannelChatbotSyncReqVO;
import cn.tornevia.admin.dto.ChannelChatbotListDTO;
import cn.tornevia.admin.service.ChannelChatbotService;
import cn.tornevia.admin.util.ChannelChatbotModeUtil;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.http.HttpStatus;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 管理端 HTTP 通道 Chatbot 配置
 */
@Tag(name = "管理端 - HTTP 通道 Chatbot 配置")
@RestController
@RequestMapping("/channel/chatbot")
@RequiredArgsConstructor
public class ChannelChatbotController {

    /**
     * Injected through the constructor that Lombok generates for final fields, so this controller
     * holds no other state.
     */
    private final ChannelChatbotService channelChatbotService;

    @GetMapping("/list")
    @Operation(summary = "分页查询 Chatbot 列表")
    public CommonResult<?> list(@Validated ChannelChatbotPageReqVO reqVO) {
        // The service receives null as its first argument and the validated query as its second,
        // and the returned Page is reshaped by PageUtil into the framework's page result.
        Page<ChannelChatbotListDTO> pageResult = channelChatbotService.listPageChannelChatbot(null, reqVO);
        return CommonResult.success(PageUtil.covertPageResult(pageResult));
    }

    @PostMapping("/save")
    @Operation(summary = "新增/编辑 Chatbot")
    public CommonResult<?> save(@RequestBody @Valid ChannelChatbotSaveReqVO reqVO) {
        channelChatbotService.saveChannelChatbot(reqVO);
        return CommonResult.success("保存成功", null);
    }

    @PostMapping("/delete")
    @Operation(summary = "删除 Chatbot")
    public CommonResult<?> delete(@RequestParam Integer id, @RequestParam String channelType) {
        // Both values come from query or form parameters rather than a JSON body, and a missing
        // one is rejected by Spring before the service runs.
        channelChatbotService.deleteChannelChatbot(id, channelType);
        return CommonResult.success("删除成功", null);
    }

    @PostMapping("/update-status")
    @Operation(summary = "启停 Chatbot（与老平台 changeSmsChatbotSignStatus 一致）")
    public CommonResult<?> updateStatus(@RequestBody @Valid ChannelChatbotStatusReqVO reqVO) {
        // The body is validated with @Valid, so a constraint failure stops the request before the
        // status change reaches the service.
        channelChatbotService.updateChannelChatbotStatus(reqVO);
        return CommonResult.success("操作成功", null);
    }

    @GetMapping("/export")
    @Operation(summary = "导出 Chatbot")
    public void export(@Validated ChannelChatbotExportReqVO reqVO,
                       @RequestParam(defaultValue = "excel") String exportType,
                       HttpServletResponse response) throws IOException {
        // The whole filtered list is loaded and mapped before the format is checked, so an
        // unsupported exportType still runs the full query.
        List<ChannelChatbotListDTO> list = channelChatbotService.exportListChannelChatbot(reqVO);
        List<ChannelChatbotExportVO> rows = list.stream().map(item -> {
            ChannelChatbotExportVO vo = new ChannelChatbotExportVO();
            vo.setSign(item.getSign());
            vo.setChatbot(item.getChatbot());
            vo.setCsptoken(item.getCsptoken());
            vo.setAppId(item.getAppId());
            vo.setAppKey(item.getAppKey());
            vo.setCreatetime(item.getCreatetime());
            // Only a status of exactly 1 is shown as 停用. Null or any other value shows 正常, so 0
            // becomes 正常 and 1 becomes 停用.
            vo.setStatusName(item.getStatus() != null && item.getStatus() == 1 ? "停用" : "正常");
            return vo;
        }).collect(Collectors.toList());
        // The file name follows the request's channel type: a telecom-family type gives
        // 电信联通Chatbot配置, and anything else gives 短信Chatbot配置.
        boolean telecom = ChannelChatbotModeUtil.isTelecomFamily(reqVO.getChannelType());
        String fileName = telecom ? "电信联通Chatbot配置" : "短信Chatbot配置";
        // The match is exact and case-sensitive, and exportType defaults to "excel", so "EXCEL" or
        // "xlsx" falls through to the error branch.
        if ("excel".equals(exportType)) {
            ExcelUtils.write(response, fileName + ".xlsx", "数据", ChannelChatbotExportVO.class, rows);
        } else if ("csv".equals(exportType)) {
            ExcelUtils.writeCSV(response, fileName + ".csv", "数据", ChannelChatbotExportVO.class, rows);
        } else {
            // Only the status code is set, so the client receives a 400 with an empty body rather
            // than a CommonResult.
            response.setStatus(HttpStatus.BAD_REQUEST.value());
        }
    }

    @PostMapping("/sync")
    @Operation(summary = "同步 Chatbot")
    public CommonResult<?> sync(@RequestBody @Validated ChannelChatbotSyncReqVO reqVO) {
        // The success message is returned once the service call completes without throwing.
        channelChatbotService.syncChannelChatbot(reqVO);
        return CommonResult.success("同步成功，刷新页面查看", null);
    }
}
