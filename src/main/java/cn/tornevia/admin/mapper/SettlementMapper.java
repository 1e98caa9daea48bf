package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.NoReportTaskReqVO;
import cn.tornevia.admin.controller.vo.NoReportTaskSaveVO;
import cn.tornevia.admin.controller.vo.ReReportTaskReqVO;
import cn.tornevia.admin.controller.vo.ReReportTaskSaveVO;
import cn.tornevia.admin.dto.NoReportTaskDO;
import cn.tornevia.admin.dto.ReReportTaskDO;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 补报与不回写任务管理
 */
@Mapper
public interface SettlementMapper extends BaseMapper<ReReportTaskDO> {

        /**
         * 补报任务
         */
        Page<ReReportTaskDO> listPageReReportTask(Page<ReReportTaskDO> page,
                        @Param("params") ReReportTaskReqVO params);

        /**
         * 新增补报任务
         */
        void insertReReportTask(ReReportTaskSaveVO saveVO);

        /**
         * 任务上报
         */
        void updateReReportTask(@Param("id") Integer id);

        /**
         * 取消补报/不回写
         */
        void cancelRerortTask(@Param("id") Integer id);

        /**
         * 获取补报任务 号码信息
         *
         * @param saveVO 补报任务保存VO
         */
        ReReportTaskDO getReReportTaskNum(ReReportTaskSaveVO saveVO);

        /**
         * 不回写任务
         */
        Page<NoReportTaskDO> listPageNoReportTask(Page<NoReportTaskDO> page,
                        @Param("params") NoReportTaskReqVO params);

        /**
         * 新增不回写任务
         */
        void insertNoReportTask(NoReportTaskSaveVO saveVO);

        /**
         * getNoReportCount
         *
         * @return count
         */
        int getNoReportCount(NoReportTaskSaveVO noReportTaskSaveVO);

        /**
         * 更新不回写任务
         */
        void updatetNoreportTask(NoReportTaskSaveVO noReportTaskSaveVO);


}
