/*
 * Exposes a single GET endpoint that returns the audit priority queue as a page, guarded by the
 * audit:queue:list permission.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.AuditQueueListVO;
import cn.tornevia.admin.dto.SmsApiAuditDO;
import cn.tornevia.admin.service.AuditQueueService;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.AllArgsConstructor;

import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "审核优先队列")
@RestController
@RequestMapping(value = "/audit/queue")
@AllArgsConstructor
public class AuditQueueController {

    private final AuditQueueService auditQueueService;

    @GetMapping("/list")
    @Operation(summary = "获取审核优先队列")
    @PreAuthorize("@ss.hasPermission('audit:queue:list')")
    public CommonResult<?> auditQueueList(@Validated AuditQueueListVO auditQueueListVO) {
        // Paging and filters come from the validated query object, and the service receives null
        // as its first argument. PageUtil converts the resulting MyBatis-Plus page of
        // SmsApiAuditDO rows before it is wrapped in CommonResult.
        Page<SmsApiAuditDO> pageResult = auditQueueService.listPageQueryAuditQueue(null, auditQueueListVO);
        return CommonResult.success(PageUtil.covertPageResult(pageResult));
    }
}
