/*
 * REST endpoints under /channel for the admin side of message channels: paged lists and saves for
 * CMPP and HTTP channels, HTTP channel templates, channel prices with review and export, SMS and
 * MMS channel groups, per-province group settings, and send-speed chart data. Each handler binds
 * and validates the request and makes one call to SmsSendChannelInfoService. It wraps the
 * service's answer in CommonResult, and page results first pass through PageUtil.covertPageResult.
 * The only state is the injected service, so handlers need no call order among themselves. Price
 * export is the only handler that writes straight to the servlet response.
 */
package cn.tornevia.admin.controller.admin;

import cn.hutool.core.lang.UUID;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.excel.core.util.ExcelUtils;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;
import cn.tornevia.admin.controller.vo.ChannelExtendNoInterceptorListReqVO;
import cn.tornevia.admin.controller.vo.ChannelGroupAddVO;
import cn.tornevia.admin.controller.vo.ChannelGroupProvinceSpAddVO;
import cn.tornevia.admin.controller.vo.ChannelGroupProvinceSpListReqVO;
import cn.tornevia.admin.controller.vo.ChannelGroupQueryVO;
import cn.tornevia.admin.controller.vo.ChannelHttpTemplateVO;
import cn.tornevia.admin.controller.vo.ChannelListPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelPriceAddVO;
import cn.tornevia.admin.controller.vo.ChannelPriceAuditReqVO;
import cn.tornevia.admin.controller.vo.ChannelPriceExportVO;
import cn.tornevia.admin.controller.vo.ChannelPriceListReqVO;
import cn.tornevia.admin.controller.vo.ChannelProvinceGroupReqVO;
import cn.tornevia.admin.controller.vo.ChannelSpeedEchartsVO;
import cn.tornevia.admin.controller.vo.ChannelStatusUpdateReqVO;
import cn.tornevia.admin.controller.vo.CmppChannelBaseInfoSaveReqVO;
import cn.tornevia.admin.controller.vo.CmppChannelConfigSaveReqVO;
import cn.tornevia.admin.controller.vo.HttpAuditPriceVO;
import cn.tornevia.admin.controller.vo.HttpChannelConfigSaveReqVO;
import cn.tornevia.admin.dto.ChannelGroupProvinceSpListDTO;
import cn.tornevia.admin.dto.ChannelPriceDTO;
import cn.tornevia.admin.dto.ChannelProvinceGroupDTO;
import cn.tornevia.admin.dto.SmsSendChannelDO;
import cn.tornevia.admin.service.SmsSendChannelInfoService;
import cn.tornevia.admin.table.ChannelTemplateTable;
import cn.tornevia.admin.table.MmsChannelGroupTable;
import cn.tornevia.admin.table.SmsChannelGroupTable;
import cn.tornevia.admin.util.PageUtil;
import cn.tornevia.admin.util.SpringValidFactory;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.http.HttpStatus;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level mapping puts /channel in front of every path below, so /cmpp/pageList is served
 * as /channel/cmpp/pageList.
 */
@RestController
@Tag(name = "管理端 - 通道列表")
@RequestMapping("/channel")
public class ChannelListController {

    /**
     * Set once by the constructor at the end of the class and shared by every handler; nothing
     * else is kept between requests.
     */
    private final SmsSendChannelInfoService smsSendChannelInfoService;

    @GetMapping({"/cmpp/pageList"})
    @Operation(summary = "分页查询CMPP通道列表")
    public CommonResult<?> cmppChannelList(@Validated ChannelListPageReqVO channelListPageReqVO){
        // Every paged list in this controller passes null as the first argument and the request VO
        // as the second, and takes a MyBatis-Plus Page back.
        Page<SmsSendChannelDO> pageResult = this.smsSendChannelInfoService.listPageQueryCmppChannelList(null, channelListPageReqVO);
        // The raw Page is not returned as it is; PageUtil.covertPageResult turns it into the
        // response shape the client gets.
        return CommonResult.success(PageUtil.covertPageResult(pageResult));
    }

    @PostMapping({"/cmpp/saveConfig"})
    @Operation(summary = "CMPP通道新增/修改配置")
    public CommonResult<?> saveCmppChannelConfig(@RequestBody @Validated CmppChannelConfigSaveReqVO reqVO){
        this.smsSendChannelInfoService.saveCmppChannelConfig(reqVO);
        // The success message is fixed text and the data is an empty string; callers get nothing
        // back about the saved record.
        return CommonResult.success("保存成功", "");
    }

    @PostMapping({"/cmpp/saveBaseInfo"})
    @Operation(summary = "CMPP通道修改信息")
    public CommonResult<?> saveCmppChannelBaseInfo(@RequestBody @Valid CmppChannelBaseInfoSaveReqVO reqVO){
        this.smsSendChannelInfoService.saveCmppChannelBaseInfo(reqVO);
        return CommonResult.success("保存成功", "");
    }

    @PostMapping({"/item/updateStatus"})
    @Operation(summary = "通道上下线")
    public CommonResult<?> updateChannelStatus(@RequestBody @Validated ChannelStatusUpdateReqVO reqVO){
        // Only the id and the status from the body reach the service, so any other field in
        // ChannelStatusUpdateReqVO is ignored here.
        this.smsSendChannelInfoService.updateChannelStatus(reqVO.getId(), reqVO.getStatus());
        return CommonResult.success("操作成功", "");
    }

    @GetMapping({"/http/list"})
    @Operation(summary = "获取HTTP通道列表")
    public CommonResult<?> httpChannelList(@Validated ChannelListPageReqVO channelListPageReqVO){
        // Reuses ChannelListPageReqVO from the CMPP list; only the service method differs.
        Page<SmsSendChannelDO> pageResult = this.smsSendChannelInfoService.listPageQueryHttpChannelList(null, channelListPageReqVO);
        return CommonResult.success(PageUtil.covertPageResult(pageResult));
    }

    @GetMapping({"/http/isAuditPrice"})
    @Operation(summary = "获取 HTTP 省网单价")
    public CommonResult<HttpAuditPriceVO> httpIsAuditPrice(){
        // The service returns a plain int, and the controller only wraps it in HttpAuditPriceVO
        // without checking its value.
        int flag = this.smsSendChannelInfoService.getHttpChannelAuditPriceFlag();
        return CommonResult.success(new HttpAuditPriceVO(flag));
    }

    @PostMapping({"/http/save"})
    @Operation(summary = "HTTP 通道保存")
    public CommonResult<?> httpSave(@RequestBody @Valid HttpChannelConfigSaveReqVO reqVO){
        this.smsSendChannelInfoService.saveHttpChannelConfig(reqVO);
        // Unlike the CMPP saves, this returns null as data instead of an empty string.
        return CommonResult.success("保存成功", null);
    }

    @GetMapping({"/item/detail"})
    @Operation(summary = "获取通道配置详情")
    public CommonResult<?> getChannelDetail(@RequestParam String channelId){
        return CommonResult.success(this.smsSendChannelInfoService.getChannelDetailById(channelId));
    }

    @GetMapping({"/item/baseInfo"})
    @Operation(summary = "获取通道基本信息")
    public CommonResult<?> getChannelBaseInfo(@RequestParam String channelId){
        return CommonResult.success(this.smsSendChannelInfoService.getChannelBaseInfoById(channelId));
    }

    @GetMapping({"/supplier/options"})
    @Operation(summary = "获取通道供应商下拉选项")
    public CommonResult<?> getChannelSupplierListOptions(){
        return CommonResult.success(this.smsSendChannelInfoService.getChannelSupplierListOptions());
    }

    @GetMapping({"/businessManager/options"})
    @Operation(summary = "获取通道商务经理下拉选项")
    public CommonResult<?> getChannelBusinessManagerOptions() {
        return CommonResult.success(smsSendChannelInfoService.getBusinessManagerOptions());
    }

    @GetMapping({"/extendNo/interceptor_list"})
    @Operation(summary = "获取通道子扩展拦截器列表")
    public CommonResult<?> getChannelExtendInterceptorList(@Validated ChannelExtendNoInterceptorListReqVO reqVO) {
        // Same list pattern as the others: the service page is converted before it is wrapped.
        return CommonResult.success(PageUtil.covertPageResult(smsSendChannelInfoService.listPageChannelExtendInterceptorList(null, reqVO)));
    }

    @GetMapping({"/template/list"})
    @Operation(summary = "获取通道模板列表")
    public CommonResult<?> getChannelTemplateList(){
        // Despite the template path, this returns the service's HTTP channel options list.
        return CommonResult.success(this.smsSendChannelInfoService.httpChannelListOptions());
    }

    @GetMapping({"/http/preLoadConfig"})
    @Operation(summary = "获取HTTP通道编辑预加载配置信息")
    public CommonResult<?> preLoadHttpChannelConfig(){
        return CommonResult.success(this.smsSendChannelInfoService.getPreLoadHttpChannelConfig());
    }

    @GetMapping({"/http/editConfiguration"})
    @Operation(summary = "获取HTTP通道列表配置信息")
    public CommonResult<?> editHttpChannelListConfiguration(@RequestParam Integer channelId){
        return CommonResult.success(this.smsSendChannelInfoService.getChannelHttpConfig(channelId));
    }

    @GetMapping({"/http/templateDetailInfo"})
    @Operation(summary = "获取HTTP通道模板编号信息")
    public CommonResult<?> getHttpChannelTemplateCodeInfo(@RequestParam Integer templateCode){
        return CommonResult.success(this.smsSendChannelInfoService.getHttpChannelTemplateCodeInfo(templateCode));
    }

    @PostMapping({"/http/createTemplateAccessKey"})
    @Operation(summary = "获取HTTP通道模板AccessKey信息")
    public CommonResult<?> getHttpChannelTemplateUUID(){
        // Hutool's toString(true) gives the 32 hex digits with no hyphens. The key is only
        // generated and returned; nothing here stores it or checks it against existing keys.
        String uuid = UUID.randomUUID().toString(true);
        return CommonResult.success(uuid);
    }

    @GetMapping({"/http/template_list"})
    @Operation(summary = "获取HTTP通道模板列表")
    public CommonResult<?> getHttpChannelTemplateList(ChannelHttpTemplateVO channelHttpTemplateVO){
        Page<ChannelTemplateTable> channelTemplateTablePage = this.smsSendChannelInfoService.listPageHttpChannelTemplateList(null, channelHttpTemplateVO);
        return CommonResult.success(PageUtil.covertPageResult(channelTemplateTablePage));
    }

    @GetMapping({"/price/list"})
    @Operation(summary = "获取通道价格列表")
    public CommonResult<?> getChannelPriceList(@Validated ChannelPriceListReqVO channelPriceListReqVO){
        Page<ChannelPriceDTO> pageResult = this.smsSendChannelInfoService.listPageQueryChannelPriceList(null, channelPriceListReqVO);
        return CommonResult.success(PageUtil.covertPageResult(pageResult));
    }

    @GetMapping({"/price/info"})
    @Operation(summary = "获取通道价格详情")
    public CommonResult<?> getChannelPriceInfo(@Validated(SpringValidFactory.BySelect.class) ChannelPriceAddVO channelPriceAddVO){
        return CommonResult.success(this.smsSendChannelInfoService.getChannelPriceInfo(channelPriceAddVO));
    }

    @PostMapping({"/price/save"})
    @Operation(summary = "保存通道价格")
    public CommonResult<?> saveChannelPrice(@Validated @RequestBody ChannelPriceAddVO channelPriceAddVO){
        this.smsSendChannelInfoService.saveChannelPrice(channelPriceAddVO);
        return CommonResult.success("保存成功", null);
    }

    @PostMapping({"/price/cancel"})
    @Operation(summary = "取消通道价格任务")
    public CommonResult<?> cancelChannelPrice(@RequestParam Integer id){
        this.smsSendChannelInfoService.cancelChannelPrice(id);
        return CommonResult.success("取消成功", null);
    }

    @PostMapping({"/price/audit"})
    @Operation(summary = "审核通道价格任务")
    public CommonResult<?> auditChannelPrice(@Validated @RequestBody ChannelPriceAuditReqVO reqVO){
        // Review is driven by the id and the target status alone.
        this.smsSendChannelInfoService.auditChannelPrice(reqVO.getId(), reqVO.getStatus());
        return CommonResult.success("操作成功", null);
    }

    @GetMapping({"/price/export"})
    @Operation(summary = "导出通道价格")
    public void exportChannelPrice(@Validated ChannelPriceListReqVO reqVO, @RequestParam(defaultValue = "excel") String exportType, HttpServletResponse response) throws IOException {
        // Takes the same filter VO as the price list page but gets a full List back instead of a
        // Page.
        List<ChannelPriceDTO> list = this.smsSendChannelInfoService.exportChannelPrice(reqVO);
        // Each DTO becomes one export row. Identifying fields and times are copied as they are,
        // and the operator code and status code are turned into readable labels.
        List<ChannelPriceExportVO> rows = list.stream().map(item -> {
            ChannelPriceExportVO vo = new ChannelPriceExportVO();
            vo.setChannelId(item.getChannelId());
            vo.setChannelName(item.getChannelName());
            // String.valueOf on a null price would put the text "null" in the cell, so a missing
            // price is exported as an empty string instead.
            vo.setChannelPrice(item.getChannelPrice() == null ? "" : String.valueOf(item.getChannelPrice()));
            vo.setProvince(item.getProvince());
            vo.setEffectTime(item.getEffectTime());
            vo.setCreateTime(item.getCreateTime());
            vo.setUser(item.getUser());
            // Mapping: null or 0 gives the nationwide label "全国", 1, 2 and 3 each give a fixed
            // label, and any other code is written as its number, so 7 becomes "7".
            Integer otype = item.getOtype();
            if (otype != null && otype != 0) {
                // Comparing an Integer with an int literal unboxes it, which is why the null check
                // comes first in the condition above.
                if (otype == 1) {
                    vo.setOtypeName("联通");
                } else if (otype == 2) {
                    vo.setOtypeName("移动");
                } else if (otype == 3) {
                    vo.setOtypeName("电信");
                } else {
                    vo.setOtypeName(String.valueOf(otype));
                }
            } else {
                vo.setOtypeName("全国");
            }
            // Status labels: 0 not yet in effect, 1 in effect, 2 awaiting review, 3 rejected, 4
            // cancelled. Null gives an empty cell and an unknown code such as 9 becomes "9".
            Integer status = item.getStatus();
            if (status == null) {
                vo.setStatusName("");
            } else if (status == 0) {
                vo.setStatusName("未生效");
            } else if (status == 1) {
                vo.setStatusName("已生效");
            } else if (status == 2) {
                vo.setStatusName("待审核");
            } else if (status == 3) {
                vo.setStatusName("驳回");
            } else if (status == 4) {
                vo.setStatusName("取消");
            } else {
                vo.setStatusName(String.valueOf(status));
            }
            return vo;
        }).collect(Collectors.toList());

        // The file name and the sheet name "数据" are fixed. Only the writer changes between the
        // xlsx and csv branches.
        if ("excel".equals(exportType)) {
            ExcelUtils.write(response, "通道价格记录.xlsx", "数据", ChannelPriceExportVO.class, rows);
        } else if ("csv".equals(exportType)) {
            ExcelUtils.writeCSV(response, "通道价格记录.csv", "数据", ChannelPriceExportVO.class, rows);
        } else {
            response.setStatus(HttpStatus.BAD_REQUEST.value());
        }
    }

    @GetMapping({"/cgroup/list"})
    @Operation(summary = "获取短信通道组列表")
    public CommonResult<?> getChannelGroupList(@Validated ChannelGroupQueryVO queryVO){
        // SMS group list, paged like the channel lists; the MMS variant further down uses the same
        // query VO.
        Page<SmsChannelGroupTable> pageResult = this.smsSendChannelInfoService.listPageChannelGroupList(null, queryVO);
        return CommonResult.success(PageUtil.covertPageResult(pageResult));
    }

    @GetMapping({"/cgroup/detail"})
    @Operation(summary = "获取短信通道组详情")
    public CommonResult<?> getChannelGroupDetail(@RequestParam Integer channelGroupId){
        return CommonResult.success(this.smsSendChannelInfoService.getChannelGroupDetail(channelGroupId));
    }

    @PostMapping({"/cgroup/save"})
    @Operation(summary = "保存通道配置信息")
    public CommonResult<?> saveChannelGroup(@Validated @RequestBody ChannelGroupAddVO channelGroupAddVO){
        this.smsSendChannelInfoService.saveChannelGroup(channelGroupAddVO);
        return CommonResult.success("保存成功", "");
    }

    @PostMapping({"/cgroup/delete"})
    @Operation(summary = "删除通道配置信息")
    public CommonResult<?> deleteChannelGroup(@RequestParam Integer channelGroupId){
        this.smsSendChannelInfoService.deleteChannelGroup(channelGroupId);
        return CommonResult.success("删除成功", "");
    }

    @GetMapping({"/cgroup/province_sp_list"})
    @Operation(summary = "获取分省通道组企业配置列表")
    public CommonResult<?> getChannelGroupProvinceList(@Validated ChannelGroupProvinceSpListReqVO channelGroupProvinceSpListReqVO){
        // Lists the per-province group settings kept for each SP.
        Page<ChannelGroupProvinceSpListDTO> pageResult = this.smsSendChannelInfoService.listPageQueryChannelGroupProvinceSpList(null, channelGroupProvinceSpListReqVO);
        return CommonResult.success(PageUtil.covertPageResult(pageResult));
    }

    @GetMapping({"/cgroup/province_sp_detail"})
    @Operation(summary = "获取分省通道组企业配置详情")
    public CommonResult<?> getChannelGroupProvinceDetail(@RequestParam Integer spId){
        // The detail lookup is keyed by spId, not by a group id.
        return CommonResult.success(this.smsSendChannelInfoService.getChannelGroupProvinceDetailBySp(spId));
    }

    @PostMapping({"/cgroup/province_sp_save"})
    @Operation(summary = "保存分省通道组企业配置")
    public CommonResult<?> saveChannelGroupProvince(@Validated @RequestBody ChannelGroupProvinceSpAddVO channelGroupProvinceSpAddVO){
        // The service returns a count-like Integer that decides the response below.
        Integer state = this.smsSendChannelInfoService.saveChannelGroupProvince(channelGroupProvinceSpAddVO);
        // A result of 0 is reported as the DATA_BASE_SAVE_FAIL error code; any other value counts
        // as success.
        if (state == 0) {
            return CommonResult.error(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }else {
            return CommonResult.success("保存成功", "");
        }
    }

    @GetMapping({"/cgroup/channel_province_group_list"})
    @Operation(description = "获取分省通道组省份通道配置列表")
    public CommonResult<?> getChannelGroupProvinceChannelList(@Validated ChannelProvinceGroupReqVO channelProvinceGroupReqVO){
        // Lists province-to-channel settings inside provincial groups, paged like the other lists.
        Page<ChannelProvinceGroupDTO> pageResult = this.smsSendChannelInfoService.listPageQueryChannelGroupProvinceChannelList(null, channelProvinceGroupReqVO);
        return CommonResult.success(PageUtil.covertPageResult(pageResult));
    }

    @GetMapping({"/cgroup/channel_province_group_detail"})
    @Operation(description = "获取分省通道组省份通道配置详情")
    public CommonResult<?> getChannelGroupProvinceChannelDetail(@RequestParam Integer channelGroupProvinceId){
        return CommonResult.success(this.smsSendChannelInfoService.getChannelGroupProvinceChannelDetail(channelGroupProvinceId));
    }

    @GetMapping({"/speed/echarts-data"})
    @Operation(summary = "获取通道发送速度图表数据")
    public CommonResult<?> getChannelSpeedEchartsData(ChannelSpeedEchartsVO channelSpeedEchartsVO){
        return CommonResult.success(this.smsSendChannelInfoService.getChannelSpeedEchartsData(channelSpeedEchartsVO));
    }

    @GetMapping({"/speed/total-echarts-data"})
    @Operation(summary = "获取通道总发送速度图表数据")
    public CommonResult<?> getChannelTotalSpeedEchartsData(ChannelSpeedEchartsVO channelSpeedEchartsVO){
        // Same input VO as the per-channel chart, but the service returns the totals.
        return CommonResult.success(this.smsSendChannelInfoService.getChannelTotalSpeedEchartsData(channelSpeedEchartsVO));
    }

    @GetMapping({"/cgroup/video/list"})
    @Operation(summary = "获取彩信通道组列表")
    public CommonResult<?> getChannelVideoGroupList(@Validated ChannelGroupQueryVO queryVO){
        Page<MmsChannelGroupTable> pageResult = this.smsSendChannelInfoService.listPageChannelVideoGroupList(null, queryVO);
        return CommonResult.success(PageUtil.covertPageResult(pageResult));
    }

    @GetMapping({"/cgroup/video/detail"})
    @Operation(summary = "获取彩信通道组详情")
    public CommonResult<?> getChannelVideoGroupDetail(@RequestParam Integer channelGroupId){
        return CommonResult.success(this.smsSendChannelInfoService.getChannelVideoGroupDetail(channelGroupId));
    }

    @PostMapping({"/cgroup/video/save"})
    @Operation(summary = "保存彩信通道配置信息")
    public CommonResult<?> saveChannelVideoGroup(@Validated @RequestBody ChannelGroupAddVO channelGroupAddVO){
        // Same body type as the SMS group save; only the service method differs.
        this.smsSendChannelInfoService.saveChannelVideoGroup(channelGroupAddVO);
        return CommonResult.success("保存成功", "");
    }

    @PostMapping({"/cgroup/video/delete"})
    @Operation(summary = "删除彩信通道配置信息")
    public CommonResult<?> deleteChannelVideoGroup(@RequestParam Integer channelGroupId){
        // Mirrors the SMS group delete, keyed by channelGroupId.
        this.smsSendChannelInfoService.deleteChannelVideoGroup(channelGroupId);
        return CommonResult.success("删除成功", "");
    }

    /**
     * Constructor injection fills the final service field, so the controller cannot exist without
     * the service.
     */
    public ChannelListController(final SmsSendChannelInfoService smsSendChannelInfoService) {
        this.smsSendChannelInfoService = smsSendChannelInfoService;
    }
}
