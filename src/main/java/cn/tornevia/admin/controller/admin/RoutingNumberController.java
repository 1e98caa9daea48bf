/*
 * Serves the admin endpoints under /system/routingNumber for paged listing, adding one record,
 * deleting by id, full export and spreadsheet import of routing-number records. Each handler
 * delegates to RoutingNumberService. Listing and export share the service's page query. Import
 * reads rows into RoutingNumberDTO and hands them to the batch insert in chunks. Export reuses the
 * query VO but lifts the page limit, then writes through ExcelUtils with the DTO class as the
 * column layout.
 */
package cn.tornevia.admin.controller.admin;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.io.file.FileNameUtil;
import cn.iocoder.yudao.framework.apilog.core.annotation.ApiAccessLog;
import cn.iocoder.yudao.framework.apilog.core.enums.OperateTypeEnum;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.common.pojo.PageParam;
import cn.iocoder.yudao.framework.common.pojo.PageResult;
import cn.iocoder.yudao.framework.common.util.object.BeanUtils;
import cn.iocoder.yudao.framework.excel.core.util.ExcelUtils;
import cn.tornevia.admin.controller.vo.RoutingNumberVO;
import cn.tornevia.admin.dto.RoutingNumberDTO;
import cn.tornevia.admin.service.RoutingNumberService;
import cn.tornevia.admin.table.RoutingNumberTable;

import com.google.common.collect.Lists;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@Tag(name = "管理后台 - 携号转网本地库")
@RestController
@RequestMapping("/system")
@RequiredArgsConstructor
public class RoutingNumberController {

    private static final Logger logger = LoggerFactory.getLogger(RoutingNumberController.class);

    private final RoutingNumberService routingNumberService;

    @GetMapping("/routingNumber/list")
    @Operation(summary = "获得携号转网本地库分页")
    public CommonResult<?> getRoutingNumberPage(RoutingNumberVO queryVO) {
        // The first argument is passed as null, and the VO carries both the filters and the paging
        // settings; the PageResult goes back unchanged inside CommonResult.
        PageResult<RoutingNumberTable> pageResult = routingNumberService.getRoutingNumberPageList(null, queryVO);
        return CommonResult.success(pageResult);
    }

    @PostMapping("/routingNumber/add")
    @Operation(summary = "创建携号转网本地库")
    public CommonResult<?> addRoutingNumber(@Valid @RequestBody RoutingNumberVO createVO) {
        routingNumberService.addRoutingNumber(createVO);
        return CommonResult.success(true);
    }

    @DeleteMapping("/routingNumber/delete")
    @Operation(summary = "删除携号转网本地库")
    @Parameter(name = "id", description = "编号", required = true)
    public CommonResult<?> deleteRoutingNumber(@RequestParam("id") Long id) {
        routingNumberService.deleteRoutingNumber(id);
        return CommonResult.success(true);
    }

    @GetMapping("/routingNumber/export")
    @Operation(summary = "导出携号转网本地库")
    @ApiAccessLog(operateType = OperateTypeEnum.EXPORT)
    public void exportRoutingNumberExcel(@Valid RoutingNumberVO exportVO,
            @RequestParam String exportType, HttpServletResponse response) throws IOException {
        // PAGE_SIZE_NONE asks the shared page query for every matching row instead of one page, so
        // the export is not cut to the default page size.
        exportVO.setPageSize(PageParam.PAGE_SIZE_NONE);
        List<RoutingNumberTable> list = routingNumberService.getRoutingNumberPageList(null, exportVO)
                .getList();

        // 导出 Excel
        if ("excel".equals(exportType)) {
            // Rows are converted from RoutingNumberTable to RoutingNumberDTO, whose class also
            // defines the sheet columns; the CSV branch uses the same conversion.
            ExcelUtils.write(response, "携号转网本地库记录.xlsx", "数据", RoutingNumberDTO.class,
                    BeanUtils.toBean(list, RoutingNumberDTO.class));
        } else if ("csv".equals(exportType)) {
            ExcelUtils.writeCSV(response, "携号转网本地库记录.csv", "数据", RoutingNumberDTO.class,
                    BeanUtils.toBean(list, RoutingNumberDTO.class));
        } else {
            // Any exportType other than exactly excel or csv (the match is case-sensitive) only
            // sets status 400 and writes no body.
            response.setStatus(HttpStatus.BAD_REQUEST.value());
        }
    }

    @PostMapping("/routingNumber/import")
    @Operation(summary = "导入携号转网本地库")
    public CommonResult<?> importRoutingNumber(@RequestParam("file") MultipartFile multipartFile, HttpServletRequest request)
            throws IOException {
        if (multipartFile.isEmpty()) {
            logger.info("文件或文件名为空,无法导入");
            // Rejections here return error code 201 inside CommonResult rather than an HTTP error
            // status.
            return CommonResult.error(201, "导入文件不能为空");
        }
        String fileName = multipartFile.getOriginalFilename();
        String suffixName = FileNameUtil.getSuffix(fileName);
        if (suffixName == null || suffixName.isEmpty()) {
            logger.info("文件后缀名为空,无法导入");
            return CommonResult.error(201, "导入文件后缀名不能为空");
        }
        // Lower-casing makes the check case-insensitive, so report.XLSX passes.
        suffixName = suffixName.toLowerCase();
        if (!suffixName.equals("csv") && !suffixName.equals("xls") && !suffixName.equals("xlsx")) {
            logger.info("文件后缀名不符合,无法导入");
            return CommonResult.error(201, "导入文件后缀名不符合");
        }
        List<RoutingNumberDTO> list = ExcelUtils.read(multipartFile, RoutingNumberDTO.class);
        if (CollUtil.isEmpty(list)) {
            // A file that yields no rows reports zero imported and never calls the service.
            return CommonResult.success(0);
        }
        int batchSize = 1000; // 每批次处理的大小
        // partition yields consecutive sublists of at most 1000 rows; 2500 rows become 1000, 1000
        // and 500, so each service call gets one bounded batch.
        List<List<RoutingNumberDTO>> splitList = Lists.partition(list, batchSize);
        int successCount = 0;
        for (List<RoutingNumberDTO> subList : splitList) {
            routingNumberService.addRoutingNumberBatch(subList);
            // The count grows only after each batch call returns, so it counts rows handed to the
            // service; if a batch throws, the request ends with that exception and no count is
            // returned.
            successCount += subList.size();
        }
        return CommonResult.success(successCount);
    }

}
