/*
 * Exposes HTTP endpoints under /system/mdnNumberPro for paging, creating, deleting, exporting and
 * importing number-attribution records, and each one delegates to MdnNumberProService. Listing and
 * export share the same service paging query. Export lifts the page-size limit so every matching
 * row comes back, then converts the rows to MdnNumberProDTO for the spreadsheet writer. Import
 * works the other way: the uploaded file is read into MdnNumberProDTO rows and handed to the
 * service in batches of 1000. Deletion takes a comma-separated id string and removes the ids one
 * service call at a time.
 */
package cn.tornevia.admin.controller.admin;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.io.file.FileNameUtil;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.apilog.core.annotation.ApiAccessLog;
import cn.iocoder.yudao.framework.apilog.core.enums.OperateTypeEnum;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.common.pojo.PageParam;
import cn.iocoder.yudao.framework.common.pojo.PageResult;
import cn.iocoder.yudao.framework.common.util.object.BeanUtils;
import cn.iocoder.yudao.framework.excel.core.util.ExcelUtils;
import cn.tornevia.admin.controller.vo.MdnNumberProVO;
import cn.tornevia.admin.dto.MdnNumberProDTO;
import cn.tornevia.admin.service.MdnNumberProService;
import cn.tornevia.admin.table.MdnNumberProTable;

import com.google.common.collect.Lists;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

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

/**
 * 号码归属地:增删查及导入导出
 */
@Tag(name = "管理后台 - 号码归属地查询")
@RestController
@RequestMapping("/system")
public class MdnNumberProController {

    private static final Logger logger = LoggerFactory.getLogger(MdnNumberProController.class);

    private final MdnNumberProService mdnNumberProService;


    public MdnNumberProController(MdnNumberProService mdnNumberProService) {
        this.mdnNumberProService = mdnNumberProService;
    }

    /**
     * Passes null as the service's first argument, so filtering and paging come only from the
     * query-string fields bound into queryVO.
     */
    @GetMapping("/mdnNumberPro/list")
    @Operation(summary = "获得号码归属地分页")
    public CommonResult<?> getMdnNumberProPage(MdnNumberProVO queryVO) {
        PageResult<MdnNumberProTable> pageResult = mdnNumberProService.getMdnNumberProPageList(null, queryVO);
        return CommonResult.success(pageResult);
    }

    @PostMapping("/mdnNumberPro/add")
    @Operation(summary = "创建号码归属地")
    public CommonResult<?> addMdnNumberPro(@Valid @RequestBody MdnNumberProVO createVO) {
        mdnNumberProService.addMdnNumberPro(createVO);
        return CommonResult.success(true);
    }

    @DeleteMapping("/mdnNumberPro/delete")
    @Operation(summary = "删除号码归属地")
    @Parameter(name = "ids", description = "编号列表", required = true)
    public CommonResult<?> deleteMdnNumberPro(@RequestParam("ids") String ids) {
        // Ids are comma-separated; parts are trimmed, blank parts are skipped, and each goes through
        // Long.valueOf. A non-numeric part throws NumberFormatException after the ids before it have
        // already been sent to the service.
        if (ids!= null && !ids.isEmpty()) {
            List<String> idList = StrUtil.split(ids, ',', true, true);
            for (String id : idList) {
                mdnNumberProService.deleteMdnNumberPro(Long.valueOf(id));
            }
        }
        return CommonResult.success(true);
    }

    @GetMapping("/mdnNumberPro/export")
    @Operation(summary = "导出号码归属地")
    @ApiAccessLog(operateType = OperateTypeEnum.EXPORT)
    public void exportMdnNumberProExcel(@Valid MdnNumberProVO exportVO,
                                        @RequestParam String exportType,
                                        HttpServletResponse response) throws IOException {
        // 获取号码归属地表的分页结果并选择全部
        exportVO.setPageSize(PageParam.PAGE_SIZE_NONE);
        // The query runs before exportType is checked, so an unsupported type still loads every
        // matching row before the 400 reply.
        List<MdnNumberProTable> list = mdnNumberProService.getMdnNumberProPageList(null, exportVO).getList();
        if ("excel".equals(exportType)) {
            // 导出 Excel
            ExcelUtils.write(response, "号码归属地记录.xlsx", "数据", MdnNumberProDTO.class,
                    BeanUtils.toBean(list, MdnNumberProDTO.class));
        } else {
            if ("csv".equals(exportType)) {
                // 导出 CSV
                ExcelUtils.writeCSV(response, "号码归属地记录.csv", "数据", MdnNumberProDTO.class,
                        BeanUtils.toBean(list, MdnNumberProDTO.class));
            } else {
                // Any other exportType ends here with status 400 and an empty body, including a
                // different letter case such as "EXCEL", because the comparisons are exact.
                response.setStatus(HttpStatus.BAD_REQUEST.value());
            }
        }
    }

    @PostMapping("/mdnNumberPro/import")
    @Operation(summary = "导入号码归属地")
    public CommonResult<?> importMdnNumberPro(@RequestParam("file") MultipartFile file) throws IOException {
        // Both error replies in this method carry code 201 through CommonResult.error rather than
        // an HTTP error status.
        if (file.isEmpty()) {
            logger.info("文件或文件名为空,无法导入");
            return CommonResult.error(201, "导入文件不能为空");
        }
        // 获取文件后缀
        String fileName = file.getOriginalFilename();
        // The suffix comes from the client's original file name. For example, "Data.XLSX" gives
        // "XLSX", which is lowercased below to "xlsx". A name with no dot gives an empty suffix
        // and is rejected.
        String suffixName = FileNameUtil.getSuffix(fileName);
        if (suffixName == null || suffixName.isEmpty()) {
            logger.info("文件后缀名为空,无法导入");
            return CommonResult.error(201, "导入文件后缀名不能为空");
        }
        suffixName = suffixName.toLowerCase();
        if (suffixName.equals("csv") || suffixName.equals("xls") || suffixName.equals("xlsx")) {
            // CSV and Excel files both go through ExcelUtils.read, which maps the columns onto
            // MdnNumberProDTO.
            List<MdnNumberProDTO> list = ExcelUtils.read(file, MdnNumberProDTO.class);
            if (CollUtil.isEmpty(list)) {
                return CommonResult.success(0);
            }
            //分批导入，每批1000条
            int batchSize = 1000;
            // Lists.partition returns consecutive sublists of at most 1000 rows. For example, 2500
            // rows become batches of 1000, 1000 and 500.
            List<List<MdnNumberProDTO>> splitList = Lists.partition(list, batchSize);
            int successCount = 0;
            for (List<MdnNumberProDTO> batch : splitList) {
                // Batches are sent in order. If one throws, the earlier batches have already been
                // passed to the service and the exception leaves the method.
                mdnNumberProService.addMdnNumberProBatch(batch);
                successCount += batch.size();
            }
            // Reports the number of rows read from the file.
            return CommonResult.success(list.size());
        } else {
            logger.info("文件后缀名不符合,无法导入");
            return CommonResult.error(201, "导入文件后缀名不符合");
        }
    }
}
