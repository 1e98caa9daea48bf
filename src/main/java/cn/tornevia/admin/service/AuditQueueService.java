package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.AuditQueueListVO;
import cn.tornevia.admin.dto.SmsApiAuditDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

/**
 * 审核队列服务类
 */
public interface AuditQueueService {

    /**
     * 分页查询审核队列
     */
    Page<SmsApiAuditDO> listPageQueryAuditQueue(Page<SmsApiAuditDO> InitPageParams, AuditQueueListVO auditQueueListVO);
}
