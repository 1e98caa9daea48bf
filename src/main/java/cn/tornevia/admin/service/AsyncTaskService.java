package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.ApiAuditPassQuery;

/**
 * 异步任务处理Service接口
 */
public interface AsyncTaskService {

    /**
     * 异步批量处理单个审核任务
     */
    void asyncBatchApiAuditTask(ApiAuditPassQuery auditPassQuery, int userId, int startIndex, ApiAuditTaskService apiAuditTaskService);
}
