/*
 * Endpoints for SMS templates awaiting audit: a paged query and batch pass or reject actions. Each
 * delegates to SmsMasterplateService. The batch actions take the template ids as one string
 * request parameter, leave its parsing to the service and return a fixed message with null data.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.SmsMasterplateListPageVO;
import cn.tornevia.admin.dto.SmsMasterplateDO;
import cn.tornevia.admin.service.SmsMasterplateService;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.AllArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @classDesc: 待审核模板controller
 */
@Tag(name = "管理后台 - 待审核模板")
@RestController
@RequestMapping("/awaitAuditTemplate")
@AllArgsConstructor
public class AwaitAuditTemplateController {
    private final SmsMasterplateService smsMasterplateService;

    @GetMapping("/list")
    @Operation(summary = "待审核模板分页查询")
    public CommonResult<?> listPageQueryAwaitAuditTemplateList(@Validated SmsMasterplateListPageVO queryVO)
    {
        // The listing reuses the general template page query, passing null first and the validated
        // query object second; which templates are returned depends on the values in that object.
        Page<SmsMasterplateDO> pageResult = smsMasterplateService.listPageQuerySmsMasterplateList(null, queryVO);
        return CommonResult.success(PageUtil.covertPageResult(pageResult));
    }

    @PostMapping("/batchAuditPass")
    @Operation(summary = "短信待审核模板批量通过")
    public CommonResult<?> batchAuditPass(@RequestParam String ids)
    {
        smsMasterplateService.batchAuditPass(ids);
        // The success message is returned once the service call returns without throwing; no count
        // of changed templates is reported.
        return CommonResult.success("批量通过成功", null);
    }

    @PostMapping("/batchAuditReject")
    @Operation(summary = "短信待审核模板批量拒绝")
    public CommonResult<?> batchAuditReject(@RequestParam String ids)
    {
        smsMasterplateService.batchAuditReject(ids);
        return CommonResult.success("批量拒绝成功", null);
    }
}
