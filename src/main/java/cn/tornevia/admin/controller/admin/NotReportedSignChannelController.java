/*
 * Admin REST endpoints under /channel/notReported for not-reported signature channel records: a
 * paged list, a detail view, save and delete. It also serves two dropdown sources, channels and
 * SPs, taken from SmsSendChannelInfoService and SpService. Each handler makes one service call and
 * returns its data, or a short message, through CommonResult.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.NotReportedSignChannelPageReqVO;
import cn.tornevia.admin.controller.vo.NotReportedSignChannelSaveReqVO;
import cn.tornevia.admin.service.NotReportedSignChannelService;
import cn.tornevia.admin.service.SmsSendChannelInfoService;
import cn.tornevia.admin.service.SpService;
import cn.tornevia.admin.util.PageUtil;

import io.swagger.v3.oas.annotations.tags.Tag;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "管理后台 - 未报备签名通道配置")
@RestController
@RequestMapping("/channel/notReported")
@RequiredArgsConstructor
public class NotReportedSignChannelController {

    /**
     * Owns the list, detail, save and delete operations for these records.
     */
    private final NotReportedSignChannelService notReportedSignChannelService;
    /**
     * Used only for the channel dropdown.
     */
    private final SmsSendChannelInfoService smsSendChannelInfoService;
    /**
     * Used only for the SP dropdown.
     */
    private final SpService spService;

    /**
     * Paged list. Query parameters are bound and validated, then converted by PageUtil like the
     * other list endpoints.
     */
    @GetMapping("/list")
    public CommonResult<?> list(@Validated NotReportedSignChannelPageReqVO reqVO) {
        return CommonResult.success(PageUtil.covertPageResult(
                notReportedSignChannelService.listPageNotReportedSignChannel(null, reqVO)));
    }

    @GetMapping("/detail")
    public CommonResult<?> detail(@RequestParam Integer id) {
        // id is required, so a request without it is rejected before the service is called.
        return CommonResult.success(notReportedSignChannelService.getNotReportedSignChannelDetail(id));
    }

    @PostMapping("/save")
    public CommonResult<?> save(@Valid @RequestBody NotReportedSignChannelSaveReqVO reqVO) {
        // The body is validated before saving. The reply says 新增 when reqVO's id is null and 修改
        // otherwise, reading the id after the save call returns.
        notReportedSignChannelService.saveNotReportedSignChannel(reqVO);
        return CommonResult.success((reqVO.getId() == null ? "新增" : "修改") + "成功");
    }

    @DeleteMapping("/delete")
    public CommonResult<?> delete(@RequestParam Integer id) {
        // Delete takes the id as a query parameter on an HTTP DELETE.
        notReportedSignChannelService.deleteNotReportedSignChannel(id);
        return CommonResult.success("删除成功");
    }

    @GetMapping("/channel-options")
    public CommonResult<?> channelOptions() {
        // Passes null as the only argument to get the full channel option list.
        return CommonResult.success(smsSendChannelInfoService.allChannelOptionList(null));
    }

    @GetMapping("/sp-options")
    public CommonResult<?> spOptions() {
        // SP options for the form's dropdown, returned as the service supplies them.
        return CommonResult.success(spService.getSimpleListOptions());
    }
}
