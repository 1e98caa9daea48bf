/*
 * Settlement service for two kinds of task, re-report tasks and no-report tasks, that passes each
 * call straight to the injected SettlementMapper with no checks or changes of its own. The two
 * listing methods carry @Pageable with their row type and return the page the mapper fills from a
 * MyBatis-Plus Page and a request VO. Inserts, updates, the cancel and the lookups hand their save
 * VO or id to the mapper unchanged, so validation and SQL behaviour belong to the mapper.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.NoReportTaskReqVO;
import cn.tornevia.admin.controller.vo.NoReportTaskSaveVO;
import cn.tornevia.admin.controller.vo.ReReportTaskReqVO;
import cn.tornevia.admin.controller.vo.ReReportTaskSaveVO;
import cn.tornevia.admin.dto.NoReportTaskDO;
import cn.tornevia.admin.dto.ReReportTaskDO;
import cn.tornevia.admin.mapper.SettlementMapper;
import cn.tornevia.admin.service.SettlementService;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import lombok.AllArgsConstructor;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Service;

/**
 * 结算处理
 *
 */
@Service
@AllArgsConstructor
public class SettlementServiceImpl extends ServiceImpl<SettlementMapper, ReReportTaskDO> implements SettlementService {

    /**
     * Filled by the constructor Lombok generates; every method uses this field rather than the
     * inherited baseMapper.
     */
    private final SettlementMapper settlementMapper;

    @Override
    @Pageable(ReReportTaskDO.class)
    public Page<ReReportTaskDO> listPageReReportTask(Page<ReReportTaskDO> page, @Param("params") ReReportTaskReqVO reReportTaskReqVO) {
        return this.settlementMapper.listPageReReportTask(page, reReportTaskReqVO);
    }

    @Override
    public void insertReReportTask(ReReportTaskSaveVO reReportTaskSaveVO) {
        this.settlementMapper.insertReReportTask(reReportTaskSaveVO);

    }

    @Override
    public void updateReReportTask(@Param("id") Integer id) {
        this.settlementMapper.updateReReportTask(id);
    }

    @Override
    public void cancelRerortTask(@Param("id") Integer id) {
        this.settlementMapper.cancelRerortTask(id);
    }
    /**
     * Returns the row the mapper query finds for the VO's fields; a MyBatis single-object select
     * that finds no row gives null, so callers must handle that.
     */
    @Override
    public ReReportTaskDO getReReportTaskNum(ReReportTaskSaveVO reReportTaskSaveVO) {
        return settlementMapper.getReReportTaskNum(reReportTaskSaveVO);
    }

    @Override
    @Pageable(NoReportTaskDO.class)
    public Page<NoReportTaskDO> listPageNoReportTask(Page<NoReportTaskDO> page, @Param("params")  NoReportTaskReqVO noReportTaskReqVO) {
        return this.settlementMapper.listPageNoReportTask(page, noReportTaskReqVO);
    }

    @Override
    public void insertNoReportTask(NoReportTaskSaveVO noReportTaskSaveVO) {
        this.settlementMapper.insertNoReportTask(noReportTaskSaveVO);

    }

    @Override
    public int getNoReportCount(NoReportTaskSaveVO noReportTaskSaveVO) {
        return this.settlementMapper.getNoReportCount(noReportTaskSaveVO);


    }

    @Override
    public void updatetNoreportTask(NoReportTaskSaveVO noReportTaskSaveVO) {
        this.settlementMapper.updatetNoreportTask(noReportTaskSaveVO);
    }
}
