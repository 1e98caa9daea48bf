/*
 * Serves the enterprise balance pages: a paged recharge list plus top-up and deduction actions.
 * All three delegate to SmsSpChargeService, and the list is reshaped by PageUtil into the common
 * page result.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.SmsSpChargeVO;
import cn.tornevia.admin.dto.SmsSpChargeDO;
import cn.tornevia.admin.service.SmsSpChargeService;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 企业充值控制器
 */
@Tag(name = "管理后台 - 充值页面")
@RestController
@RequestMapping("/sp")
public class SmsSpChargeController {


    /**
     * 充值列表
     *
     * @param queryVO 充值相关查询VO对象
     * @return 返回结果
     */
    @GetMapping("/chargeList")
    @Operation(summary = "企业充值列表")
    public CommonResult<?> chargeList(SmsSpChargeVO queryVO) {

        // The service builds the page from the bound query filters; the first argument is passed
        // as null here.
        Page<SmsSpChargeDO> pageResult = smsSpChargeService.getChargeListPageList(null, queryVO);

        return CommonResult.success(PageUtil.covertPageResult(pageResult));
    }

    @PostMapping("/doCharge")
    @Operation(summary = "企业余额充值")
    public CommonResult<?> doCharge(@RequestBody SmsSpChargeVO queryVO) {
        // There is no try/catch, so any exception from the service leaves this method and the
        // fixed success message is returned only when the call completes.
        smsSpChargeService.doCharge(queryVO);
        return CommonResult.success("充值成功", null);
    }


    @PostMapping("/doReduce")
    @Operation(summary = "企业余额扣减")
    public CommonResult<?> doReduce(@RequestBody SmsSpChargeVO queryVO) {
        // Same pattern as the top-up: the deduction's validation and errors are left to the
        // service, and success means it returned normally.
        smsSpChargeService.doReduce(queryVO);
        return CommonResult.success("扣减成功", null);
    }

    // ==================== 构造方法（依赖注入） ====================

    private final SmsSpChargeService smsSpChargeService;

    /**
     * The service is set once through the constructor and never reassigned.
     */
    public SmsSpChargeController(SmsSpChargeService smsSpChargeService) {
        this.smsSpChargeService = smsSpChargeService;
    }
}
