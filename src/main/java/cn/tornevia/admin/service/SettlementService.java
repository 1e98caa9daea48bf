/*
 * Declares settlement operations for two kinds of tasks, re-report tasks and no-report tasks, each
 * with a paged listing, an insert from a save VO and an update. Extending IService<ReReportTaskDO>
 * adds MyBatis-Plus generic CRUD for re-report tasks only, so no-report tasks have just the
 * methods declared here.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.NoReportTaskReqVO;
import cn.tornevia.admin.controller.vo.NoReportTaskSaveVO;
import cn.tornevia.admin.controller.vo.ReReportTaskReqVO;
import cn.tornevia.admin.controller.vo.ReReportTaskSaveVO;
import cn.tornevia.admin.dto.NoReportTaskDO;
import cn.tornevia.admin.dto.ReReportTaskDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import org.apache.ibatis.annotations.Param;

public interface SettlementService extends IService<ReReportTaskDO> {
    Page<ReReportTaskDO> listPageReReportTask(Page<ReReportTaskDO> page, @Param("params") ReReportTaskReqVO reReportTaskReqVO);

    void insertReReportTask(ReReportTaskSaveVO reReportTaskSaveVO);

    void updateReReportTask(@Param("id") Integer id);

    void cancelRerortTask(@Param("id") Integer id);

    /**
     * Looks up a re-report task from a save VO rather than from an id.
     */
    ReReportTaskDO getReReportTaskNum(ReReportTaskSaveVO reReportTaskSaveVO);

    Page<NoReportTaskDO> listPageNoReportTask(Page<NoReportTaskDO> page, @Param("params") NoReportTaskReqVO noReportTaskReqVO);

    void insertNoReportTask(NoReportTaskSaveVO noReportTaskSaveVO);

    /**
     * Returns a primitive int computed from the same VO type used by insertNoReportTask and
     * updatetNoreportTask.
     */
    int getNoReportCount(NoReportTaskSaveVO noReportTaskSaveVO);

    void updatetNoreportTask(NoReportTaskSaveVO noReportTaskSaveVO);
}
