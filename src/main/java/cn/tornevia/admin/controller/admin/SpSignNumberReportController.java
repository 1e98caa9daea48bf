/*
 * Exposes REST endpoints under /sign-number-report for listing, viewing, saving, deleting and
 * spreadsheet-importing SMS sign-number report records. Each handler passes its input straight to
 * SpSignNumberReportService. It then wraps either the service's return value or a fixed message in
 * CommonResult.success. No state is kept between requests.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.SpSignNumberReportPageReqVO;
import cn.tornevia.admin.controller.vo.SpSignNumberReportSaveReqVO;
import cn.tornevia.admin.service.SpSignNumberReportService;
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
import org.springframework.web.multipart.MultipartFile;

/**
 * 签名号码报备（短信）管理 Controller
 */
@Tag(name = "管理后台 - 短信码号报备")
@RestController
@RequestMapping("/sign-number-report")
@RequiredArgsConstructor
public class SpSignNumberReportController {

    private final SpSignNumberReportService spSignNumberReportService;

    @GetMapping("/list")
    public CommonResult<?> list(@Validated SpSignNumberReportPageReqVO reqVO) {
        // The service is given null as its first argument, and its page result is reshaped by
        // PageUtil.covertPageResult before being returned.
        return CommonResult.success(PageUtil.covertPageResult(spSignNumberReportService.listPage(null, reqVO)));
    }

    @GetMapping("/detail")
    public CommonResult<?> detail(@RequestParam Integer id) {
        return CommonResult.success(spSignNumberReportService.getById(id));
    }

    @PostMapping("/save")
    public CommonResult<?> save(@RequestBody @Valid SpSignNumberReportSaveReqVO reqVO) {
        spSignNumberReportService.save(reqVO);
        // The wording is picked from reqVO's id as it stands after save returns: a null id yields
        // the add message, and any non-null id yields the modify message.
        return CommonResult.success((reqVO.getId() == null ? "新增" : "修改") + "成功");
    }

    @DeleteMapping("/delete")
    public CommonResult<?> delete(@RequestParam Integer id) {
        spSignNumberReportService.delete(id);
        return CommonResult.success("删除成功");
    }

    @PostMapping("/import")
    public CommonResult<?> doImport(@RequestParam("file") MultipartFile file) {
        // n is whatever count the service returns, and the reply reports it to the caller as the
        // number of rows added.
        int n = spSignNumberReportService.importFromExcel(file);
        return CommonResult.success("导入完成，新增 " + n + " 条");
    }
}
