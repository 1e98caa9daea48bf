package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.ApiAuditModifyVO;
import cn.tornevia.admin.controller.vo.ApiAuditVO;
import cn.tornevia.admin.dto.AuditSearchDataParam;
import cn.tornevia.admin.dto.SmsApiAuditDO;
import cn.tornevia.admin.entity.BatchUpdateTaskAuditDaoParams;
import cn.tornevia.admin.entity.ChangeChannelTask;
import cn.tornevia.admin.table.SmsApiAuditTaskTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * No method here has a SQL annotation, so each one needs a mapped statement with the same id, and
 * renaming a method breaks that binding.
 */
public interface ApiAuditTaskMapper {

    /**
     * MyBatis-Plus fills the Page passed first; filter fields are read under the query prefix.
     */
    Page<SmsApiAuditDO> getApiAuditTaskPageList(Page<SmsApiAuditDO> page, @Param("query") ApiAuditVO vo);

    /**
     * Both taskId and otype are bound by name. No match gives null, and more than one matching row
     * makes MyBatis throw.
     */
    SmsApiAuditDO getApiAuditTaskById(@Param("taskId") String taskId, @Param("otype") Integer otype);

    /**
     * Several queued tasks of one spId may share the content; no match gives an empty list, not
     * null.
     */
    List<SmsApiAuditDO> getTaskInfoByContent(@Param("spId")String spId,
                                             @Param("content")String content,
                                             @Param("otype")Integer otype);


    /**
     * 相似任务操作，批量更新队列内容
     */
    Integer updateApiAuditTaskContent(Map<String, String> updateTaskInfo);

    /**
     * 查询队列中是否有渠道变更任务
     * @param task
     * @return
     */
    List<ChangeChannelTask> getApiAuditTaskByChangeTask(ChangeChannelTask task);

    /**
     * 更新渠道变更任务
     * @param task
     * @return
     */
    int updateChangeTask(ChangeChannelTask task);

    /**
     * 入库渠道变更任务
     * @param task
     */
    void insertChangeTask(ChangeChannelTask task);

    /**
     * 更新对应的队列渠道变更标识
     * @param apiAuditDO
     */
    void updateApiAuditTaskChangeFlag(SmsApiAuditDO apiAuditDO);

    /**
     * 修改队列的内容和通道
     * @param apiAuditDO
     */
    int updateApiAuditTaskById(SmsApiAuditDO apiAuditDO);

    /**
     * 获取任务id
     * @param taskId
     * @param otype
     * @return
     */
    Long getApiAuditIdByTask(@Param("taskId") String taskId, @Param("otype") Integer otype);

    /**
     * 更新队列表的内容
     * @param auditTask
     * @return
     */
    Integer updateApiAuditByContent(SmsApiAuditTaskTable auditTask);

    /**
     * 更新队列表的内容
     * @param auditTask
     * @return
     */
    Integer updateApiAuditByTaskId(SmsApiAuditTaskTable auditTask);



    /**
     * 队列列表 批量审核通过
     * @param daoParam BatchUpdateTaskAuditDaoParams
     * @return int
     */
    int batchAuditPass(BatchUpdateTaskAuditDaoParams daoParam);

    /**
     * 队列列表 批量审核拒绝
     * @param daoParam BatchUpdateTaskAuditDaoParams
     * @return int
     */
    int batchAuditReject(BatchUpdateTaskAuditDaoParams daoParam);

    /**
     * 查询所有数据 后更新审核状态
     * @param daoParams AuditSearchDataParam
     * @return int
     */
    int updateListAuditSmsStatusForSearch(AuditSearchDataParam daoParams);

    /**
     * 插入提交的修改任务
     * @param modifyTasks
     * @return
     */
    Integer saveApiAuditModifyTask(ApiAuditModifyVO modifyTasks);

    /**
     * 获取任务同内容的队列任务
     * @param spId
     * @param content
     * @param otype
     * @return
     */
    List<SmsApiAuditDO> getTaskQueueByContent(@Param("spId") String spId,
                                              @Param("content") String content,
                                              @Param("otype") Integer otype);

    /**
     * The boxed return is null if the statement yields no row, so unbox it with care.
     */
    Integer getApiAuditCount();
}
