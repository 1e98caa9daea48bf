/*
 * Lets the admin back end page through enterprise recharge records, fetch their totals, edit a
 * record's remark and export the filtered records as Excel or CSV. Listing and export share the
 * same SmsChargeRecordService paged query, so the same filters apply, and export only changes the
 * paging fields before calling it. Results go out in a CommonResult envelope, except for export,
 * which writes the file straight to the servlet response.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.apilog.core.annotation.ApiAccessLog;
import cn.iocoder.yudao.framework.apilog.core.enums.OperateTypeEnum;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.common.pojo.PageParam;
import cn.iocoder.yudao.framework.common.util.object.BeanUtils;
import cn.iocoder.yudao.framework.excel.core.util.ExcelUtils;
import cn.tornevia.admin.controller.vo.SmsChargeRecordVO;
import cn.tornevia.admin.dto.SmsChargeRecordDTO;
import cn.tornevia.admin.service.SmsChargeRecordService;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import static cn.iocoder.yudao.framework.common.pojo.CommonResult.success;

@Tag(name = "管理后台 - 充值记录页面")
@RestController
@RequestMapping("/sms")
public class SmsChargeRecordController {
    private final SmsChargeRecordService smsChargeRecordService;

    public SmsChargeRecordController(SmsChargeRecordService smsChargeRecordService) {
        this.smsChargeRecordService = smsChargeRecordService;
    }
    /**
    * @Description: 企业充值记录列表
    */
    @GetMapping("/charge/record/list")
    @Operation(summary = "企业充值记录列表")
    public CommonResult<?> chargeRecordList(SmsChargeRecordVO query) {
        // The first service argument is null, and PageUtil converts the resulting MyBatis-Plus
        // page into the response page format.
        Page<SmsChargeRecordDTO> pageResult = smsChargeRecordService.getChargeRecordListPageList(null, query);
        return success(PageUtil.covertPageResult(pageResult));
    }

    /**
    * @Description: 获取充值记录金额
    */
    @GetMapping("/charge/record/getTotal")
    @Operation(summary = "获取充值记录金额")
    public CommonResult<?> getChargeRecord(SmsChargeRecordVO queryVO) {
        // Totals are returned as the list of DTOs the service produces, not as a single number.
        List<SmsChargeRecordDTO> list = smsChargeRecordService.getChargeRecordTotal(queryVO);
        return success(list);
    }

    /**
    * @Description: 修改充值记录备注
    */
    @PutMapping("/charge/record/update")
    @Operation(summary = "修改充值记录备注")
    public CommonResult<?> updateChargeRecord(@Valid @RequestBody SmsChargeRecordDTO updateDTO) {
        // The body is validated before the update, and the fixed message is returned once the
        // service call completes without throwing.
        smsChargeRecordService.updateChargeRecord(updateDTO);
        return success("修改成功");
    }

    /**
    * @Description: 导出充值记录
    */
    @GetMapping("/charge/record/export")
    @Operation(summary = "导出企业充值记录")
    @ApiAccessLog(operateType = OperateTypeEnum.EXPORT)
    public void exportChargeRecord(SmsChargeRecordVO queryVO, @RequestParam String exportType, HttpServletResponse response) throws IOException {
        // Both paging fields are set to PageParam.PAGE_SIZE_NONE on the caller's VO before the
        // shared list query runs. Only the records of the returned page are kept.
        queryVO.setPageSize(PageParam.PAGE_SIZE_NONE);
        queryVO.setPageNo(PageParam.PAGE_SIZE_NONE);
        List<SmsChargeRecordDTO> list = smsChargeRecordService.getChargeRecordListPageList(null, queryVO).getRecords();
        // exportType is matched case-sensitively: "excel" writes an .xlsx file and "csv" writes a
        // .csv file. Any other value, such as "Excel" or "pdf", only sets status 400 and writes no
        // body.
        if ("excel".equals(exportType)) {
            ExcelUtils.write(response, "企业充值记录.xlsx", "数据", SmsChargeRecordDTO.class, BeanUtils.toBean(list, SmsChargeRecordDTO.class));
        } else if ("csv".equals(exportType)) {
            ExcelUtils.writeCSV(response, "企业充值记录.csv", "数据", SmsChargeRecordDTO.class, BeanUtils.toBean(list, SmsChargeRecordDTO.class));
        } else {
            response.setStatus(HttpStatus.BAD_REQUEST.value());
        }
    }
}
