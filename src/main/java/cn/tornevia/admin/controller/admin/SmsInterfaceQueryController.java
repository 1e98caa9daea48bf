/*
 * Serves the admin endpoints under /sms for intercepted SMS interface queries: a paged list and a
 * file export. Both bind a SmsInterfaceQueryVO from request parameters and delegate to
 * SmsInterfaceQueryService. The list returns the service's page of table rows unchanged, while the
 * export converts the rows into SmsInterfaceQueryDTO objects, whose class is what ExcelUtils is
 * given to lay out the written file.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.apilog.core.annotation.ApiAccessLog;
import cn.iocoder.yudao.framework.apilog.core.enums.OperateTypeEnum;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.common.pojo.PageParam;
import cn.iocoder.yudao.framework.common.pojo.PageResult;
import cn.iocoder.yudao.framework.common.util.object.BeanUtils;
import cn.iocoder.yudao.framework.excel.core.util.ExcelUtils;
import cn.tornevia.admin.controller.vo.SmsInterfaceQueryVO;
import cn.tornevia.admin.dto.SmsInterfaceQueryDTO;
import cn.tornevia.admin.service.SmsInterfaceQueryService;
import cn.tornevia.admin.table.SmsInterfaceQueryTable;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName SmsInterfaceQueryController
 * @Description 管理后台-短信接口拦截
 */
@Tag(name = "管理后台 - 短信接口拦截查询")
@RestController
@RequestMapping("/sms")
@RequiredArgsConstructor
public class SmsInterfaceQueryController {

    private final SmsInterfaceQueryService smsInterfaceQueryService;

    @GetMapping("/interface/query/list")
    @Operation(summary = "短信接口拦截列表")
    public CommonResult<?> getInterfaceQueryPageList(SmsInterfaceQueryVO smsInterfaceQueryVO) {
        // The service already builds the framework PageResult, so no conversion happens here,
        // unlike the complaint list.
        PageResult<SmsInterfaceQueryTable> pageResult = smsInterfaceQueryService.getInterfaceQueryPageList(smsInterfaceQueryVO);
        return CommonResult.success(pageResult);
    }

    @GetMapping("/interface/query/export")
    @Operation(summary = "导出短信接口拦截")
    @ApiAccessLog(operateType = OperateTypeEnum.EXPORT)
    public void exportInterfaceQuery(SmsInterfaceQueryVO smsInterfaceQueryVO, @RequestParam String exportType, HttpServletResponse response) throws IOException {
        // Forces the no-paging marker so the export query is not cut down to the page size the
        // client asked for.
        smsInterfaceQueryVO.setPageSize(PageParam.PAGE_SIZE_NONE);
        List<SmsInterfaceQueryTable> list = smsInterfaceQueryService.exportInterfaceQueryList(smsInterfaceQueryVO);
        // exportType must be exactly excel or csv. Anything else yields a 400 with no body, after
        // the query has already run.
        if ("excel".equals(exportType)) {
            // Table rows are converted to SmsInterfaceQueryDTO before writing, so the file follows
            // the DTO class rather than the table entity.
            ExcelUtils.write(response, "短信接口拦截.xlsx", "数据", SmsInterfaceQueryDTO.class, BeanUtils.toBean(list, SmsInterfaceQueryDTO.class));
        } else if ("csv".equals(exportType)) {
            ExcelUtils.writeCSV(response, "短信接口拦截.csv", "数据", SmsInterfaceQueryDTO.class, BeanUtils.toBean(list, SmsInterfaceQueryDTO.class));
        } else {
            response.setStatus(HttpStatus.BAD_REQUEST.value());
        }
    }

}
