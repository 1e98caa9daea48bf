/*
 * Serves the admin complaint-record endpoints under /sms: a paged list, a file export and a delete
 * by id. Each handler binds the request, delegates to SmsComplaintService and wraps or streams
 * what it returns, so the calls carry no shared state and need no particular order.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.apilog.core.annotation.ApiAccessLog;
import cn.iocoder.yudao.framework.apilog.core.enums.OperateTypeEnum;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.common.pojo.PageParam;
import cn.iocoder.yudao.framework.excel.core.util.ExcelUtils;
import cn.tornevia.admin.controller.vo.SmsComplaintVO;
import cn.tornevia.admin.dto.SmsComplaintDTO;
import cn.tornevia.admin.service.SmsComplaintService;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * ClassName SmsComplaintController
 * Description 管理后台-投诉记录
 */
@Tag(name = "管理后台 - 投诉记录")
@RestController
@RequestMapping("/sms")
@RequiredArgsConstructor
public class SmsComplaintController {

    private final SmsComplaintService smsComplaintService;

    @GetMapping("/complaint/list")
    @Operation(summary = "获取投诉记录列表")
    public CommonResult<?> getComplaintList(SmsComplaintVO query) {
        // The first argument is passed as null. The service returns a MyBatis-Plus Page, which
        // PageUtil converts into the framework's page result before it is wrapped.
        Page<SmsComplaintDTO> page = smsComplaintService.getComplaintList(null, query);
        return CommonResult.success(PageUtil.covertPageResult(page));
    }

    @GetMapping("/complaint/export")
    @Operation(summary = "导出投诉记录")
    @ApiAccessLog(operateType = OperateTypeEnum.EXPORT)
    public void exportComplaint(SmsComplaintVO smsComplaintVO, @RequestParam String exportType, HttpServletResponse response) throws IOException {
        // Replaces any page size the client sent with the framework's no-paging marker, so the
        // export is asked for every matching record rather than one page.
        smsComplaintVO.setPageSize(PageParam.PAGE_SIZE_NONE);
        List<SmsComplaintDTO> list = smsComplaintService.exportComplaint(smsComplaintVO);
        // By this point the query has already run. The match is exact and case-sensitive, so a
        // value such as Excel gets a 400 status with an empty body instead of a file.
        if ("excel".equals(exportType)) {
            ExcelUtils.write(response, "投诉记录.xlsx", "数据", SmsComplaintDTO.class, list);
        } else if ("csv".equals(exportType)) {
            ExcelUtils.writeCSV(response, "投诉记录.csv", "数据", SmsComplaintDTO.class, list);
        } else {
            response.setStatus(HttpStatus.BAD_REQUEST.value());
        }
    }

    @DeleteMapping("/complaint/delete")
    @Operation(summary = "删除投诉记录")
    @Parameter(name = "id", description = "编号", required = true)
    public CommonResult<?> deleteComplaint(@RequestParam("id") Long id) {
        smsComplaintService.deleteComplaint(id);
        // Reports true whenever deleteComplaint returns without throwing; this handler does not
        // check that the id existed.
        return CommonResult.success(true);
    }

}
