/*
 * Declares platform task record handling: a paged list, an export under the same filter, and
 * cancel or resume of one task addressed by its String id.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.PlatformTaskRecordListReqVO;
import cn.tornevia.admin.dto.PlatformTaskRecordDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

/**
 * 平台任务记录 Service
 */
public interface PlatformTaskRecordService {

    Page<PlatformTaskRecordDO> listPageQueryPlatformTaskRecord(Page<PlatformTaskRecordDO> page, PlatformTaskRecordListReqVO recordVO);

    void exportPlatformTaskRecord(PlatformTaskRecordListReqVO recordVO);

    void cancelPlatformTaskRecord(String taskId);

    void resumePlatformTaskRecord(String taskId);
}
