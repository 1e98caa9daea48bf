/*
 * Serves paged audit-queue queries by handing the caller's MyBatis-Plus Page and the list VO to
 * AuditQueueMapper and returning the page it gives back unchanged.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.AuditQueueListVO;
import cn.tornevia.admin.dto.SmsApiAuditDO;
import cn.tornevia.admin.mapper.AuditQueueMapper;
import cn.tornevia.admin.service.AuditQueueService;
import cn.tornevia.admin.table.SmsAuditContentModifyTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class AuditQueueServiceImpl implements AuditQueueService {

    private final AuditQueueMapper auditQueueMapper;


    /**
     * The annotation names SmsAuditContentModifyTable, while the page holds SmsApiAuditDO rows;
     * both are kept exactly as written.
     */
    @Override
    @Pageable(SmsAuditContentModifyTable.class)
    public Page<SmsApiAuditDO> listPageQueryAuditQueue(Page<SmsApiAuditDO> pageObj, AuditQueueListVO auditQueueListVO) {
        return auditQueueMapper.listPageQueryAuditQueue(pageObj,auditQueueListVO);
    }


}
