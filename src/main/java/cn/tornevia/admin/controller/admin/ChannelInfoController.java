/*
 * Serves read-only admin endpoints for SMS and video-message channel data, each delegating to one
 * of three injected services and returning the service's result wrapped in CommonResult. Some
 * endpoints check a permission through the @ss bean, while the simple option endpoints carry no
 * such annotation here. Request values pass through unchanged, except on the first endpoint, where
 * the query object is copied into a PaConfigDO first.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.ChannelInfoQueryVO;
import cn.tornevia.admin.controller.vo.ChannelStatQueryVO;
import cn.tornevia.admin.dto.PaConfigDO;
import cn.tornevia.admin.service.MmsSpSummaryService;
import cn.tornevia.admin.service.PaDayCountService;
import cn.tornevia.admin.service.SmsSendChannelInfoService;
import cn.tornevia.admin.table.SmsBlackPhoneTypeTable;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 短信通道统计管理后台
 */
@Tag(name = "管理后台 - 短信通道统计")
@RestController
@RequestMapping("/channel")
@RequiredArgsConstructor
public class ChannelInfoController {

    private final PaDayCountService paDayCountService;

    private final SmsSendChannelInfoService smsSendChannelInfoService;

    private final MmsSpSummaryService mmsSpSummaryService;

    private static final Logger logger = LoggerFactory.getLogger(ChannelInfoController.class);

    @GetMapping("/listAuth")
    @Operation(summary = "按商务和销售权限获取短信通道列表")
    @PreAuthorize("@ss.hasPermission('channel:list:auth')")
    public CommonResult<?> channelStatListTotal(ChannelStatQueryVO queryVO) {
        PaConfigDO channelsQuery = new PaConfigDO();
        // Spring's BeanUtils copies only properties whose names and types match on both classes,
        // and any field of PaConfigDO with no counterpart keeps its default.
        org.springframework.beans.BeanUtils.copyProperties(queryVO, channelsQuery);
        List<ChannelInfoQueryVO> channellist = paDayCountService.getPaConfigByBusiness(channelsQuery);
        return CommonResult.success(channellist);
    }
    @GetMapping("/black/list")
    @Operation(summary = "黑名单通道列表")
    @PreAuthorize("@ss.hasPermission('channel:blacklist:auth')")
    public CommonResult<?> channelBlackList() {
        // No filter is applied, so the whole list returned by the service is sent back as-is.
        List<SmsBlackPhoneTypeTable> channellist = paDayCountService.getRemoteBlackPhoneList();
        return CommonResult.success(channellist);
    }

    @GetMapping("/mms/list")
    @Operation(summary = "获取视信通道列表")
    @PreAuthorize("@ss.hasPermission('channel:list:auth')")
    public CommonResult<?> channelMmsStatListTotal(ChannelStatQueryVO queryVO) {
        // The service call takes no arguments, so the result does not depend on the query
        // parameters.
        List<ChannelInfoQueryVO> channellist = mmsSpSummaryService.getMmsChannelList();
        return CommonResult.success(channellist);
    }

    /**
     * 获取三网通道列表的 简易下拉列表
     */
    @GetMapping("/simple-all-channel")
    @Operation(summary = "获取三网正常通道的ID名字的简易列表")
    public CommonResult<?> simpleAllChannelList() {
        return CommonResult.success(smsSendChannelInfoService.simpleChannelList());
    }

    /**
     * 获取三网socket通道列表 表单下拉使用
     */
    @GetMapping("/simple-socket-channel")
    @Operation(summary = "获取三网标准通道的ID和名字的Option列表")
    public CommonResult<?> simpleSocketChannelList(Integer status) {
        // Status is optional because it has no @RequestParam, so it arrives as null when absent
        // and is forwarded unchanged for the service to interpret.
        return CommonResult.success(smsSendChannelInfoService.socketChannelList(status));
    }

    /**
     * 获取三网http接口
     */
    @GetMapping("/simple-http-channel")
    @Operation(summary = "获取三网http通道的ID和名字的option列表")
    public CommonResult<?> simpleHttpChannelList(Integer status) {
        // The same optional-status rule applies here: an absent value reaches httpChannelList as
        // null.
        return CommonResult.success(smsSendChannelInfoService.httpChannelList(status));
    }

    /**
     * 下拉option 列表
     */
    @GetMapping("/simple-all-option")
    @Operation(summary = "获取三网通道的ID和名字的option列表")
    public CommonResult<?> simpleAllOptionList(Integer status) {
        // Status follows the same optional, unchanged forwarding as the socket and http option
        // lists.
        return CommonResult.success(smsSendChannelInfoService.allChannelOptionList(status));
    }

    /**
     * 获取三网通道和运营商的简单列表
     */
    @GetMapping("/simple-all-otype-option")
    @Operation(summary = "获取三网通道的ID和名字以及附带运营商的列表")
    public CommonResult<?> simpleAllOtypeOptionList() {
        return CommonResult.success(smsSendChannelInfoService.allChannelOptionOtypeList());
    }

    /**
     * 获取通道和对应运营商的匹配接入号
     */
    @GetMapping("/config/callMdn")
    @Operation(summary = "获取通道对应的接入号")
    public CommonResult<?> getCallMdn(@RequestParam Integer channelId, @RequestParam Integer otype) {
        // Both parameters are required, and the pair of channel ID and otype selects the access
        // number returned by the service.
        return CommonResult.success(smsSendChannelInfoService.getCallMdn(channelId,otype));
    }

}
