/*
 * Exposes company (enterprise) management under /company. It covers paged listing, detail lookup,
 * contract file upload and download, certification create/update/delete, and adding or removing
 * business types. Every method delegates to CompanyService. Update, create and delete carry
 * @LogRecord, which records an operation log entry with success or failure text. For update and
 * create, that entry also stores the submitted entity serialized to JSON.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.CompanyQueryVO;
import cn.tornevia.admin.dto.SmsEnterpriseDO;
import cn.tornevia.admin.service.CompanyService;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mzt.logapi.starter.annotation.LogRecord;

import io.swagger.v3.oas.annotations.Operation;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RequestMapping("/company")
@RestController
@RequiredArgsConstructor
public class CompanyController {

    private static final Logger log = LoggerFactory.getLogger(CompanyController.class);

    private final CompanyService companyService;

    @GetMapping("/list")
    @Operation(description = "查询公司列表数据")
    public CommonResult<?> fetchCompanyList(@Validated CompanyQueryVO companyQueryVO){
        // @Validated applies the query VO's constraints; paging comes from the VO, since the page
        // argument is null.
        Page<SmsEnterpriseDO> result = companyService.listPageQueryCompany(null,companyQueryVO);
        return CommonResult.success(PageUtil.covertPageResult(result));
    }

    @GetMapping("/detail")
    @Operation(description = "查询公司详情")
    public CommonResult<?> fetchCompanyDetail(@RequestParam Integer id){
        return CommonResult.success(companyService.getCompanyDetailById(id));
    }


    @PostMapping("/uploadContract")
    @ResponseBody
    public CommonResult<?> uploadContract(@RequestParam("file") MultipartFile multipartFile){
        // The service returns the stored file's new name, which the client keeps to download the
        // contract later.
        String newFileName = companyService.uploadContractFile(multipartFile);
        return CommonResult.success("上传合同成功",newFileName);
    }
    @GetMapping("/downloadContract")
    public void downloadAimResultFile(@RequestParam String fileName,@RequestParam boolean fullPath, HttpServletResponse response){
        companyService.downloadResource(fileName,response,fullPath);
    }

    /**
     * The log's business number is the submitted entity's id, and its extra field holds the whole
     * entity as JSON via CommonUtil.params2Json.
     */
    @PostMapping("/update")
    @Operation(description = "更新公司认证信息")
    @LogRecord(type = "公司认证信息", subType = "更新信息", extra = "{{T(cn.tornevia.admin.util.CommonUtil).params2Json(#smsEnterpriseDO)}}",
            success = "更新成功", fail = "更新失败", bizNo = "{{#smsEnterpriseDO.id}}")
    public CommonResult<?> updateCompany(@RequestBody SmsEnterpriseDO smsEnterpriseDO){
        companyService.updateCompany(smsEnterpriseDO);
        return CommonResult.success("更新成功");
    }

    /**
     * bizNo is empty here, so the create log entry carries no business number.
     */
    @PostMapping("/create")
    @Operation(description = "创建公司认证信息")
    @LogRecord(type = "公司认证信息", subType = "创建信息", extra = "{{T(cn.tornevia.admin.util.CommonUtil).params2Json(#smsEnterpriseDO)}}",
            success = "创建成功", fail = "创建失败", bizNo = "")
    public CommonResult<?> createCompany(@RequestBody SmsEnterpriseDO smsEnterpriseDO){
        companyService.createCompany(smsEnterpriseDO);
        return CommonResult.success("创建成功");
    }

    /**
     * The log entry is keyed by the id being deleted.
     */
    @DeleteMapping("/delete")
    @Operation(description = "删除公司认证信息")
    @LogRecord(type = "公司认证信息", subType = "删除信息",
            success = "删除成功", fail = "删除失败", bizNo = "{{#id}}")
    public CommonResult<?> deleteCompany(@RequestParam Integer id){
        companyService.deleteCompany(id);
        return CommonResult.success("删除成功");
    }
    @PostMapping("/createBusiness")
    @Operation(description = "创建业务类型")
    public CommonResult<?> createBusiness(@RequestParam String serviceType){
        companyService. addServiceType(serviceType);
        return CommonResult.success("添加业务类型成功",null);
    }

    @DeleteMapping("/deleteBusiness")
    @Operation(description = "删除业务类型")
    public CommonResult<?> deleteBusiness(@RequestParam Integer id){
        companyService. deleteBusiness(id);
        return CommonResult.success("删除业务类型成功",null);
    }
}
