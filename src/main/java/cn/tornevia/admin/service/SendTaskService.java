/*
 * Declares the operations behind scheduled send tasks: paging and previewing tasks, reading the
 * send records of a task, changing a task's booked time or state, deleting audit tasks, adding
 * complaint lists and exporting details. Tasks are addressed by String ids throughout.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.AddComplaintListVO;
import cn.tornevia.admin.controller.vo.CrontabSendTaskVO;
import cn.tornevia.admin.controller.vo.CrontabTaskTimeUpdateVO;
import cn.tornevia.admin.controller.vo.ExportSendRecordVO;
import cn.tornevia.admin.controller.vo.SendRecordDetailVO;
import cn.tornevia.admin.controller.vo.SmsContentPreviewDO;
import cn.tornevia.admin.dto.CrontabSendTaskDO;
import cn.tornevia.admin.dto.SmsSendRecordDetailDO;
import cn.tornevia.admin.dto.SmsSendTaskDetailSimpleDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

public interface SendTaskService {

    public Page<CrontabSendTaskDO> listPageQueryCrontabSendTask(Page<CrontabSendTaskDO> page,
                                                                CrontabSendTaskVO crontabSendTaskVO);

    /**
     * Takes the same VO type as fetchTaskDetailTotalSize, so one filter can drive both the shown
     * records and their total.
     */
    List<SmsSendRecordDetailDO> fetchTaskDetailRecordList(SendRecordDetailVO sendRecordDetailVO);

    Long fetchTaskDetailTotalSize(SendRecordDetailVO sendRecordDetailVO);

    SmsSendTaskDetailSimpleDO fetchTaskDetailRecordExtend(SmsSendTaskDetailSimpleDO smsSendTaskDetailSimpleDO);

    String addComplaintList(AddComplaintListVO addComplaintListVO);

    /**
     * Returns void, so the export's output is produced as a side effect and is not handed back to
     * the caller.
     */
    void exportDetail(ExportSendRecordVO exportSendRecordVO);

    /**
     * The booked-time change comes in a dedicated VO, while the state changes below need only a
     * task id.
     */
    Integer updateTaskBookTime(CrontabTaskTimeUpdateVO timeUpdateVO);

    Integer updateTaskFail(String taskId);

    Integer updateBookSend(String taskId);

    Integer deleteAuditTask(String taskId);

    CrontabSendTaskDO getTaskInfoAllnumberById(String taskId);

    String getCrontabTaskStatusById(String taskId);

    /**
     * Uses the same filter VO as the paged task query but returns an unpaged list of preview rows.
     */
    List<SmsContentPreviewDO> fetchCrontabSendFilePreview(CrontabSendTaskVO crontabSendTaskVO);
}
