package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.PlatformAuditEditContentVO;
import cn.tornevia.admin.controller.vo.PlatformAuditListVO;
import cn.tornevia.admin.controller.vo.PlatformSearchAuditVO;
import cn.tornevia.admin.dto.ChannelQueryEntity;
import cn.tornevia.admin.dto.SmsPlatformAuditDO;
import cn.tornevia.admin.entity.AuditResult;
import cn.tornevia.admin.entity.ChangeChannelTask;
import cn.tornevia.admin.entity.ChannelConfig;
import cn.tornevia.admin.entity.ChannelInfo;
import cn.tornevia.admin.entity.MmsChannelConfigEntity;
import cn.tornevia.admin.entity.MmsChannelInfo;
import cn.tornevia.admin.entity.PaGroupConfig;
import cn.tornevia.admin.entity.PlatformAuditUpdateBO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper for platform audit tasks and the channel and PA group lookups declared here. Tasks are
 * addressed by a String taskId, usually together with spId. The Java parameter auditType is bound
 * under the name "otype", so the mapping statements must use "otype". Methods declared void give
 * the caller no affected-row count, so a taskId that matches nothing goes unnoticed. These include
 * updateAuditTaskById, insertChangeTask, updateChangeTask and both task deletes. The Integer and
 * Long returns do report the count. getAuditTaskIdByOnlyId turns a String onlyId into a Long task
 * ID, while the other methods keep taskId as a String.
 */
public interface PlatformAuditMapper {

    /**
     * 分页查询审核任务列表
     *
     * @param page 分页参数
     * @param listVO 查询条件
     * @return 审核任务分页结果
     */
    Page<SmsPlatformAuditDO> listPageAuditTask(Page<SmsPlatformAuditDO> page, @Param("platformAuditListVO") PlatformAuditListVO listVO);

    /**
     * 获取平台审核任务下待审核的任务数量
     *
     * @return 待审核任务数量
     */
    Integer getPlatformAuditCount();

    /**
     * 根据 ID 查询任务审核详细信息
     *
     * @param taskId 任务 ID
     * @param spId 业务 ID
     * @return 任务审核详细信息
     */
    SmsPlatformAuditDO getPlatformAuditTaskById(@Param("taskId") String taskId, @Param("spId") Integer spId);

    /**
     * 获取所有彩信通道信息
     *
     * @param query 查询条件
     * @return 彩信通道信息列表
     */
    List<MmsChannelInfo> queryListAllMmsChannel(ChannelQueryEntity query);

    /**
     * 获取彩信通道配置信息
     *
     * @param smsChannelConfig 彩信通道配置实体
     * @return 彩信通道配置实体
     */
    MmsChannelConfigEntity getMmsChannelConfig(MmsChannelConfigEntity smsChannelConfig);

    /**
     * 获取通道信息列表
     *
     * @param channelQueryEntity 查询条件
     * @return 通道信息列表
     */
    List<ChannelInfo> getChannelInfoList(ChannelInfo channelQueryEntity);

    /**
     * 获取短信通道配置信息
     *
     * @param channelConfig 短信通道配置实体
     * @return 短信通道配置实体
     */
    ChannelConfig getSmsChannelConfig(ChannelConfig channelConfig);

    /**
     * 获取 PA 分组配置信息列表
     *
     * @param paGroupConfigQueryEntity PA 分组配置查询实体
     * @return PA 分组配置列表
     */
    List<PaGroupConfig> getPaGroupConfigList(PaGroupConfig paGroupConfigQueryEntity);

    /**
     * 根据 ID 查询审核任务
     *
     * @param taskId 任务 ID
     * @param spId 业务 ID
     * @param auditType 审核任务类型
     * @return 审核任务信息
     */
    SmsPlatformAuditDO getAuditTaskById(@Param("taskId") String taskId, @Param("spId") Integer spId, @Param("otype") Integer auditType);

    /**
     * 删除最后一次通道变更记录
     *
     * @param spId 业务 ID
     * @param taskId 任务 ID
     * @return 删除的记录数
     */
    Integer deleteLastChannelChangeRecord(@Param("spId") Integer spId, @Param("taskId") String taskId);

    /**
     * 删除审核任务
     *
     * @param taskId 任务 ID
     * @param auditType 审核任务类型
     */
    void deleteAuditTaskByIdAndOtype(@Param("taskId") String taskId, @Param("otype") Integer auditType);

    /**
     * 添加审核结果
     *
     * @param auditResultEntity 审核结果实体
     * @return 影响的记录数
     */
    Integer insertAuditResult(AuditResult auditResultEntity);

    /**
     * 设置 UTF-8 编码
     *
     * @param content 内容
     */
    void setUtf8mb4(String content);

    /**
     * 更新审核任务信息
     *
     * @param updateBO 审核任务更新业务对象
     */
    void updateAuditTaskById(PlatformAuditUpdateBO updateBO);

    /**
     * 根据唯一 ID 查询审核任务 ID
     *
     * @param onlyId 唯一 ID
     * @return 审核任务 ID
     */
    Long getAuditTaskIdByOnlyId(String onlyId);

    /**
     * 根据任务 ID 获取变更渠道任务
     *
     * @param changeChannel 变更渠道任务
     * @return 变更渠道任务
     */
    ChangeChannelTask getChangeTaskByTaskId(ChangeChannelTask changeChannel);

    /**
     * 更新变更渠道任务
     *
     * @param insertChangeChannel 变更渠道任务
     */
    void updateChangeTask(ChangeChannelTask insertChangeChannel);

    /**
     * 插入变更渠道任务
     *
     * @param insertChangeChannel 变更渠道任务
     */
    void insertChangeTask(ChangeChannelTask insertChangeChannel);

    /**
     * 删除审核任务
     *
     * @param taskId 任务 ID
     * @param otype 审核任务类型
     */
    void deleteAuditTaskById(@Param("taskId") String taskId, @Param("otype") Integer otype);

    /**
     * 搜索并更新审核状态列表
     *
     * @param auditSearchVO 平台审核搜索 VO
     * @return 影响的记录数
     */
    Long updateListAuditSmsStatusForSearch(PlatformSearchAuditVO auditSearchVO);

    /**
     * 添加编辑审核任务
     *
     * @param platformAuditEditContentVO 平台审核编辑内容 VO
     * @return 影响的记录数
     */
    Integer addEditAuditTask(PlatformAuditEditContentVO platformAuditEditContentVO);


}
