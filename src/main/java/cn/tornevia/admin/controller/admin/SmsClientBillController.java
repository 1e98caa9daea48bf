/*
 * Handles customer bill statements in the admin back end: paged listing, totals, Excel or CSV
 * export, upload and download of write-off images, recording and updating write-offs, and unit
 * price changes. Each endpoint passes its bound VO or DTO to SmsClientBillService. The totals and
 * export calls reuse the paged bill query after switching its paging fields to
 * PageParam.PAGE_SIZE_NONE. Image reads stream raw bytes to the servlet response and map service
 * failures to HTTP status codes instead of returning a CommonResult body.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.apilog.core.annotation.ApiAccessLog;
import cn.iocoder.yudao.framework.apilog.core.enums.OperateTypeEnum;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.common.pojo.PageParam;
import cn.iocoder.yudao.framework.common.util.object.BeanUtils;
import cn.iocoder.yudao.framework.excel.core.util.ExcelUtils;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;
import cn.tornevia.admin.controller.vo.SmsClientBillVO;
import cn.tornevia.admin.dto.SmsClientBillDTO;
import cn.tornevia.admin.service.SmsClientBillService;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import static cn.iocoder.yudao.framework.common.pojo.CommonResult.success;

@Tag(name = "管理后台 - 客户对账单")
@RestController
@RequestMapping("/summary")
@Validated
public class SmsClientBillController {

    private final static Logger log = LoggerFactory.getLogger(SmsClientBillController.class);

    @Resource
    private SmsClientBillService smsClientBillService;

    /**
    * @Description: 获取客户对账单分页
    */
    @GetMapping("/clientBill/page")
    @Operation(summary = "获取客户对账单分页")
    public CommonResult<?> getClientBillPage(@Valid SmsClientBillVO pageVO) {
        Page<SmsClientBillDTO> pageResult =  smsClientBillService.getClientBillPage(null,pageVO);
        return success(PageUtil.covertPageResult(pageResult));
    }

    /**
    * @Description: 获取客户对账单统计
    */
    @GetMapping("/clientBill/total")
    @Operation(summary = "获取客户对账单统计")
    public CommonResult<?> getClientBillTotal(SmsClientBillVO vo) {
        // Totals reuse the paged bill query with both paging fields set to
        // PageParam.PAGE_SIZE_NONE, and return the resulting records as a plain list rather than a
        // page.
        vo.setPageSize(PageParam.PAGE_SIZE_NONE);
        vo.setPageNo(PageParam.PAGE_SIZE_NONE);
        List<SmsClientBillDTO> list =  smsClientBillService.getClientBillPage(null,vo).getRecords();
        return success(list);
    }

    /**
    * @Description: 客户对账单导出
    */
    @GetMapping("/clientBill/export")
    @Operation(summary = "导出客户对账单")
    @ApiAccessLog(operateType = OperateTypeEnum.EXPORT)
    public void exportClientBill(SmsClientBillVO exportVO, @RequestParam String exportType, HttpServletResponse response) throws IOException {
        exportVO.setPageSize(PageParam.PAGE_SIZE_NONE);
        exportVO.setPageNo(PageParam.PAGE_SIZE_NONE);
        List<SmsClientBillDTO> list =  smsClientBillService.getClientBillPage(null, exportVO).getRecords();
        // Uses the same case-sensitive switch as the charge record export: only "excel" or "csv"
        // produce a file, and any other value leaves a 400 status and an empty body.
        if ("excel".equals(exportType)) {
            ExcelUtils.write(response, "客户对账单.xlsx", "数据", SmsClientBillDTO.class, BeanUtils.toBean(list, SmsClientBillDTO.class));
        } else if ("csv".equals(exportType)) {
            ExcelUtils.writeCSV(response, "客户对账单.csv", "数据", SmsClientBillDTO.class, BeanUtils.toBean(list, SmsClientBillDTO.class));
        } else {
            response.setStatus(HttpStatus.BAD_REQUEST.value());
        }
    }

    /**
    * @Description: 上传核销图片
    */
    @PostMapping("/clientBill/uploadImageFile")
    @Operation(summary = "上传核销图片")
    @ResponseBody
    public CommonResult<?> uploadImageFile(@RequestParam("file") MultipartFile multipartFile, SmsClientBillVO writeOffVO){
        // The service receives the upload together with the bill fields bound from query
        // parameters. It returns the new file name, which is sent back as the response data.
        String newFileName = smsClientBillService.uploadImageFile(multipartFile,writeOffVO);
        return success("上传图片",newFileName);
    }

    /**
     * @Description: 获取核销图片
     */
    @RequestMapping("/clientBill/getImage")
    @Operation(summary = "获取核销图片")
    public void getWriteOffImage(@RequestParam String path, HttpServletResponse response) {
        try{
            // Because its @RequestMapping names no HTTP method, this endpoint answers any method.
            // The path arrives as a query parameter, so it may contain slashes.
            byte[] content = smsClientBillService.getImageContent(path);
            // The content type is always image/jpeg, whatever format the stored bytes are in.
            response.setContentType("image/jpeg");
            ServletOutputStream out =  response.getOutputStream();
            out.write(content);
            out.flush();
        }catch (ServiceException e){
            log.error("获取核销图片失败: {}",path,e);
            // A ServiceException whose code equals FILE_NOT_EXISTS becomes 404, and any other
            // service code becomes 500. The error is logged with the path, and no body is written.
            response.setStatus(ErrorCodeConstants.FILE_NOT_EXISTS.getCode().equals(e.getCode()) ? HttpStatus.NOT_FOUND.value() : HttpStatus.INTERNAL_SERVER_ERROR.value());
        }catch (IOException e){
            log.error("图片输出流异常: {}",path,e);
            // Failures while writing to the response stream also end as status 500.
            response.setStatus(HttpStatus.INTERNAL_SERVER_ERROR.value());
        }
    }

    /**
     * @Description: 获取核销图片
     */
    @GetMapping("/clientBill/{path}")
    @Operation(summary = "获取核销图片")
    public void getWriteOffImage1(@PathVariable("path") String path, HttpServletResponse response) {
        try{
            // Performs the same lookup as getWriteOffImage, but takes the path as a single URL
            // segment, so it cannot contain a slash. Literal routes such as /clientBill/page,
            // /clientBill/total and /clientBill/writeOff still take precedence over this pattern
            // in Spring's matching.
            byte[] content = smsClientBillService.getImageContent(path);
            response.setContentType("image/jpeg");
            ServletOutputStream out =  response.getOutputStream();
            out.write(content);
            out.flush();
        }catch (ServiceException e){
            log.error("获取核销图片失败: {}",path,e);
            response.setStatus(ErrorCodeConstants.FILE_NOT_EXISTS.getCode().equals(e.getCode()) ? HttpStatus.NOT_FOUND.value() : HttpStatus.INTERNAL_SERVER_ERROR.value());
        }catch (IOException e){
            log.error("图片输出流异常: {}",path,e);
            response.setStatus(HttpStatus.INTERNAL_SERVER_ERROR.value());
        }
    }

    /**
    * @Description: 核销账单
    */
    @GetMapping("/clientBill/writeOff")
    @Operation(summary = "核销账单")
    public CommonResult<?> getWriteOffBill(@Valid SmsClientBillVO writeOffVO) {
        // GET, POST and PUT on /clientBill/writeOff are told apart only by HTTP method. This one
        // reads write-off data from query parameters, POST calls writeOffBill with a JSON body,
        // and PUT calls updateWriteOff.
        return success(smsClientBillService.getWriteOffBill(writeOffVO));
    }

    /**
    * @Description: 核销账单
    */
    @PostMapping("/clientBill/writeOff")
    @Operation(summary = "核销账单")
    public CommonResult<Boolean> writeOffBill(@Valid @RequestBody SmsClientBillVO writeOffVO) {
        smsClientBillService.writeOffBill(writeOffVO);
        return success(true);
    }

    /**
    * @Description: 更新核销金额或删除记录
    */
    @PutMapping("/clientBill/writeOff")
    @Operation(summary = "更新核销金额或删除记录")
    public CommonResult<Boolean> updateWriteOff(@Valid @RequestBody SmsClientBillVO deleteVO) {
        smsClientBillService.updateWriteOff(deleteVO);
        return success(true);
    }

    /**
    * @Description: 更新单价
    */
    @PutMapping("/clientBill/update/price")
    @Operation(summary = "更新单价")
    public CommonResult<Boolean> updatePrice(@Valid @RequestBody SmsClientBillDTO updatePriceVO) {
        // The DTO body is validated, then the service applies the price change, and true is
        // returned only if that call does not throw.
        smsClientBillService.updatePrice(updatePriceVO);
        return success(true);
    }
}
