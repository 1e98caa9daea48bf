package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.ApiAuditModifyVO;
import cn.tornevia.admin.controller.vo.ApiAuditPassQuery;
import cn.tornevia.admin.controller.vo.ApiAuditVO;
import cn.tornevia.admin.controller.vo.ApiSearchAuditVO;
import cn.tornevia.admin.dto.AuditPassPageResult;
import cn.tornevia.admin.dto.SmsApiAuditDO;
import cn.tornevia.admin.entity.ChangeChannelTask;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;
import java.util.Map;

/**
 * 内容审核任务服务类
 */
public interface ApiAuditTaskService {

    /**
     * 分页查询审核队列
     */
    Page<SmsApiAuditDO> getApiAuditTaskPageList(Page<SmsApiAuditDO> initPageParams, ApiAuditVO query);

    /**
     * 根据不同类型流转，生成新的分页参数
     */
    AuditPassPageResult generateAuditPassPageParams(ApiAuditVO query);

    /**
     * 根据任务ID查询审核任务
     */
    SmsApiAuditDO getApiAuditTaskById(String taskId, Integer spId);

    /**
     * 获取渠道信息
     */
    JSONObject getChannelInfo(String channelId, String beatifyUrl);

    /**
     * 获取sp名称
     */
    String getSpName(String spId);

    /**
     * 审核通过
     */
    void auditPass(ApiAuditPassQuery query);

    /**
     * 根据类型加载任务内容
     */
    List<SmsApiAuditDO> getTaskInfoByContent(String content, String src, Integer status);

    /**
     * 更新短信内容
     */
    Integer updateApiAuditTaskContent(Map<String, String> param);

    /**
     * 获取变更任务
     */
    List<ChangeChannelTask> getApiAuditTaskByChangeTask(ChangeChannelTask changeChannelTask);

    /**
     * 更新变更任务
     */
    int updateChangeTask(ChangeChannelTask changeChannelTask);

    /**
     * 插入变更任务
     */
    void insertChangeTask(ChangeChannelTask changeChannelTask);

    /**
     * 更新审核的变更flag
     */
    void updateApiAuditTaskChangeFlag(SmsApiAuditDO smsApiAuditTask);

    /**
     * 更新审核任务
     */
    int updateApiAuditTaskById(SmsApiAuditDO apiAuditTask);

    /**
     * 审核驳回
     */
    Integer auditReject(ApiAuditPassQuery auditPassQuery);

    /**
     * 批量加入审核通过异步队列
     */
    int batchAuditPass(String taskIds);

    /**
     *  批量审核驳回
     */
    int batchAuditReject(String taskIds);

    /**
     * 搜索批量审核通过
     */
    int searchAuditPass(ApiSearchAuditVO searchAuditVO);

    /**
     * 搜索批量审核驳回
     */
    int searchAuditReject(ApiSearchAuditVO searchAuditVO);

    /**
     * 获取/插入改签任务
     */
    Integer saveApiAuditModifyTask(ApiAuditModifyVO auditModifyVO);

}
