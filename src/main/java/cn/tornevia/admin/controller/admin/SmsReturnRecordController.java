/*
 * Serves one admin endpoint under /sms that lists company return records page by page, binding the
 * filter from request parameters and passing it to SmsReturnRecordService.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.common.pojo.PageResult;
import cn.tornevia.admin.controller.vo.SmsReturnRecordVO;
import cn.tornevia.admin.service.SmsReturnRecordService;
import cn.tornevia.admin.table.SmsReturnRecordTable;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName SmsReturnRecordController
 * @Description 管理后台-短信返还页面
 */
@Tag(name = "管理后台 - 短信返还页面")
@RestController
@RequestMapping("/sms")
@RequiredArgsConstructor
public class SmsReturnRecordController {

    private final SmsReturnRecordService smsReturnRecordService;

    @GetMapping("/return/record/list")
    @Operation(summary = "企业返还记录列表")
    public CommonResult<?> returnRecordList(SmsReturnRecordVO smsReturnRecordGetListVo) {
        // The first argument is passed as null and the VO carries the filters and paging. The
        // service's PageResult of table rows is returned without any conversion.
        PageResult<SmsReturnRecordTable> pageResult = smsReturnRecordService.getReturnRecordPageList(null,smsReturnRecordGetListVo);
        return CommonResult.success(pageResult);
    }

}
