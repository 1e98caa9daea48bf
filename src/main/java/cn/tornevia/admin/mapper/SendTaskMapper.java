package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.CrontabApiSendDetailVO;
import cn.tornevia.admin.controller.vo.CrontabSendTaskVO;
import cn.tornevia.admin.controller.vo.CrontabTaskTimeUpdateVO;
import cn.tornevia.admin.controller.vo.ExportSendRecordVO;
import cn.tornevia.admin.controller.vo.ResendQueryVO;
import cn.tornevia.admin.controller.vo.SendRecordDetailVO;
import cn.tornevia.admin.dto.CrontabSendTaskDO;
import cn.tornevia.admin.dto.PlatformTaskRecordDO;
import cn.tornevia.admin.dto.SmsSendRecordDetailDO;
import cn.tornevia.admin.dto.SmsSendSubmitRecordDO;
import cn.tornevia.admin.table.SmsCrontabSendTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 任务列表 Mapper
 */
public interface SendTaskMapper {

    /**
     * 分页查询定时任务列表
     *
     * @param crontabSendTaskVO 定时任务
     * @return 定时任务列表
     */
    Page<CrontabSendTaskDO> listPageQueryCrontabSendTask(
            Page<CrontabSendTaskDO> pageParam,
            @Param("crontabSendTask") CrontabSendTaskVO crontabSendTaskVO);

    /**
     * 获取提交汇总
     *
     * @param crontabApiSendDetailVO 请求参数
     * @return 提交汇总
     */
    List<CrontabApiSendDetailVO> getTaskSumFromSubmit(CrontabApiSendDetailVO crontabApiSendDetailVO);

    /**
     * 获取到达数
     *
     * @param crontabApiSendDetailVO 请求参数
     * @return 到达汇总
     */
    List<CrontabApiSendDetailVO> getTaskSumFromArrive(CrontabApiSendDetailVO crontabApiSendDetailVO);

    /**
     * 获取定时任务的bookTime
     *
     * @param id 任务ID
     * @return bookTime
     */
    String getCrontabTaskBookTimeById(Long id);

    /**
     * 根据内容获取任务明细记录
     *
     * @param recordDetailVO 任务明细查询VO
     * @return 任务明细记录
     */
    List<SmsSendRecordDetailDO> fetchTaskDetailRecordListByContent(SendRecordDetailVO recordDetailVO);

    /**
     * 根据统计描述获取任务明细记录
     *
     * @param recordDetailVO 任务明细查询VO
     * @return 任务明细记录
     */
    List<SmsSendRecordDetailDO> fetchTaskDetailRecordListForStatDesc(SendRecordDetailVO recordDetailVO);

    /**
     * 根据任务详情获取提交记录
     *
     * @param detailDO 任务明细 DO
     * @return 提交记录
     */
    SmsSendSubmitRecordDO getTaskDetailForSubmit(SmsSendRecordDetailDO detailDO);

    /**
     * 获取未上报的任务明细记录列表
     *
     * @param recordDetailVO 任务明细查询 VO
     * @return 未上报的任务明细记录列表
     */
    List<SmsSendRecordDetailDO> fetchTaskDetailRecordListNoReport(SendRecordDetailVO recordDetailVO);

    /**
     * 根据 VO 获取任务明细记录列表
     *
     * @param recordDetailVO 任务明细查询 VO
     * @return 任务明细记录列表
     */
    List<SmsSendRecordDetailDO> fetchTaskDetailRecordList(SendRecordDetailVO recordDetailVO);

    /**
     * 根据任务明细获取到达记录
     *
     * @param detailDO 任务明细 DO
     * @return 到达记录
     */
    SmsSendSubmitRecordDO getTaskDetailForArrive(SmsSendRecordDetailDO detailDO);

    /**
     * 根据任务 ID 获取短信发送类型
     *
     * @param taskId 任务 ID
     * @return 短信发送类型
     */
    String getSendTypeByTaskId(Long taskId);

    /**
     * 重发任务查询列表
     *
     * @param resendQueryVOList 重发查询 VO 列表
     * @return 重发查询列表
     */
    List<ResendQueryVO> resendRecordQueryList(List<ResendQueryVO> resendQueryVOList);

    /**
     * 根据内容统计任务明细记录的数量
     *
     * @param recordDetailVO 任务明细查询 VO
     * @return 任务明细记录的数量
     */
    Long taskDetailByContentCount(SendRecordDetailVO recordDetailVO);

    /**
     * 根据描述统计任务明细信息的计数
     *
     * @param recordDetailVO 任务明细查询 VO
     * @return 任务明细信息的计数
     */
    Long taskDetailInfoForStatDescCount(SendRecordDetailVO recordDetailVO);

    /**
     * 统计任务未返回的详细信息数
     *
     * @param recordDetailVO 任务明细查询 VO
     * @return 任务未返回的详细信息数
     */
    Long taskNoReportDetailInfoCount(SendRecordDetailVO recordDetailVO);

    /**
     * 根据任务明细查询条件统计任务详细信息的计数
     *
     * @param recordDetailVO 任务明细查询 VO
     * @return 任务详细信息的计数
     */
    Long taskDetailInfoCount(SendRecordDetailVO recordDetailVO);

    /**
     * 根据统计描述列表导出任务明细信息
     *
     * @param exportSendRecordVO 导出发送记录 VO
     * @return 任务明细信息列表
     */
    List<ExportSendRecordVO> exportTaskDetailByStatDescList(ExportSendRecordVO exportSendRecordVO);

    /**
     * 导出任务未返回的详细列表
     *
     * @param exportSendRecordVO 导出发送记录 VO
     * @return 任务未返回的详细列表
     */
    List<ExportSendRecordVO> exportTaskNoReportDetailList(ExportSendRecordVO exportSendRecordVO);

    /**
     * 导出任务详情列表
     *
     * @param exportSendRecordVO 导出发送记录 VO
     * @return 任务详情列表
     */
    List<ExportSendRecordVO> exportTaskDetailByAllList(ExportSendRecordVO exportSendRecordVO);

    /**
     * 更新任务的book时间
     *
     * @param crontabTaskTimeUpdateVO 定时任务时间更新VO
     * @return 更新后的任务数
     */
    Integer updateTaskBookTime(CrontabTaskTimeUpdateVO crontabTaskTimeUpdateVO);

    /**
     * 更新任务失败状态
     *
     * @param taskId 任务 ID
     * @return 影响的行数
     */
    Integer updateTaskFail(@Param("id") String taskId);

    /**
     * 更新预约发送状态
     *
     * @param taskId 任务 ID
     * @return 影响的行数
     */
    Integer updateBookSend(@Param("id") String taskId);

    /**
     * 删除审核任务
     *
     * @param taskId 任务 ID
     * @return 影响的行数
     */
    Integer deleteAuditTask(@Param("id") String taskId);

    /**
     * 根据任务 ID 获取定时任务的所有号码
     *
     * @param taskId 任务 ID
     * @return 定时任务的所有号码
     */
    CrontabSendTaskDO getTaskInfoAllnumberById(@Param("id") String taskId);

    /**
     * 获取定时任务的状态
     *
     * @param taskId 任务 ID
     * @return 定时任务的状态
     */
    String getCrontabTaskStatusById(@Param("id") String taskId);

    /**
     * 获取单条定时任务（Limit 1）
     *
     * @param taskId 任务 ID
     * @return 定时任务
     */
    SmsCrontabSendTable getCrontabTaskLimit1ById(@Param("taskId") String taskId);

    /**
     * 获取平台发送任务的详细信息
     *
     * @param taskId 任务 ID
     * @return 平台任务记录
     */
    PlatformTaskRecordDO getPlatformSendTaskDetailById(@Param("taskId") String taskId);

    /**
     * 恢复预约任务
     *
     * @param taskId 任务 ID
     * @return 影响的行数
     */
    Integer resumeBookTask(String taskId);

    /**
     * 恢复发送任务
     *
     * @param taskId 任务 ID
     * @return 影响的行数
     */
    Integer resumeSendTask(String taskId);


}
