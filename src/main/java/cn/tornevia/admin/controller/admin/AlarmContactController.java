/*
 * Read-only endpoints for alarm contacts: a paged contact list, two dropdown data sources and a
 * full group list, each delegating to AlarmContactService and wrapping the result in CommonResult.
 * Access is checked per method: the contact endpoints require alarm:contact:list and the group
 * endpoints require alarm:group:list.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.AlarmContactReqVO;
import cn.tornevia.admin.service.AlarmContactService;
import cn.tornevia.admin.table.AlarmSmsTable;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.AllArgsConstructor;

import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@AllArgsConstructor
@RequestMapping("/alarm")
@Tag(name = "后台 - 告警联系人")
public class AlarmContactController {

    private final AlarmContactService alarmContactService;

    /**
     * Mapped with a plain RequestMapping and no method, so any HTTP method reaches it; the same
     * holds for the other three endpoints.
     */
    @RequestMapping("/contact/list")
    @Operation(summary = "获取告警联系人列表")
    @PreAuthorize("@ss.hasPermission('alarm:contact:list')")
    public CommonResult<?> getAlarmContactList(@Validated AlarmContactReqVO alarmContactReqVO) {
        // The first argument is passed as null, and the paging and filter values come from the
        // validated request object; PageUtil then converts the MyBatis-Plus page into the response
        // shape.
        Page<AlarmSmsTable> pageResult = alarmContactService.listPageQueryAlarmContactList(null, alarmContactReqVO);
        return CommonResult.success(PageUtil.covertPageResult(pageResult));
    }

    @RequestMapping("/contact/simple-list")
    @Operation(summary = "获取告警联系人下拉框数据")
    @PreAuthorize("@ss.hasPermission('alarm:contact:list')")
    public CommonResult<?> getAlarmContactSimpleList() {
        return CommonResult.success(alarmContactService.listAlarmContactSimpleList());
    }

    @RequestMapping("/contact/simple-group")
    @Operation(summary = "获取告警联系人分组下拉框数据")
    @PreAuthorize("@ss.hasPermission('alarm:group:list')")
    public CommonResult<?> getAlarmContactSimpleGroup() {
        return CommonResult.success(alarmContactService.listAlarmContactSimpleGroup());
    }

    @RequestMapping("/contact/group-list")
    @Operation(summary = "获取告警联系人分组列表数据")
    @PreAuthorize("@ss.hasPermission('alarm:group:list')")
    public CommonResult<?> getAlarmContactGroupList() {
        return CommonResult.success(alarmContactService.queryAllAlarmContactGroupList());
    }
}
