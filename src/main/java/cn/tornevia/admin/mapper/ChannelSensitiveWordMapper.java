package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.ChannelSensitiveWordPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelSensitiveWordSaveReqVO;
import cn.tornevia.admin.dto.ChannelSensitiveWordDTO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 渠道敏感词 Mapper
 */
public interface ChannelSensitiveWordMapper {

    /**
     * 分页查询渠道敏感词列表
     *
     * @param page  分页参数
     * @param reqVO 查询条件
     * @return 分页结果
     */
    Page<ChannelSensitiveWordDTO> listPageChannelSensitiveWord(Page<ChannelSensitiveWordDTO> page,
                                                               @Param("reqVO") ChannelSensitiveWordPageReqVO reqVO);

    /**
     * 根据 ID 查询渠道敏感词
     *
     * @param id 主键
     * @return DTO
     */
    ChannelSensitiveWordDTO getChannelSensitiveWordById(@Param("id") Integer id);

    /**
     * 校验敏感词是否已存在（同渠道下相同词）
     *
     * @param content   敏感词
     * @param channelId 渠道ID
     * @param id        排除的ID（编辑时排除自身），新增时传 null
     * @return 重复记录数
     */
    int countByContentAndChannel(@Param("content") String content,
                                  @Param("channelId") Integer channelId,
                                  @Param("id") Integer id);

    /**
     * 新增渠道敏感词
     *
     * @param createId 创建人ID
     * @param reqVO    请求参数
     * @return 影响行数
     */
    int insertChannelSensitiveWord(@Param("createId") Integer createId,
                                   @Param("reqVO") ChannelSensitiveWordSaveReqVO reqVO);

    /**
     * 编辑渠道敏感词
     *
     * @param reqVO 请求参数
     * @return 影响行数
     */
    int updateChannelSensitiveWord(ChannelSensitiveWordSaveReqVO reqVO);

    /**
     * 删除渠道敏感词
     *
     * @param id 主键
     * @return 影响行数
     */
    int deleteChannelSensitiveWord(@Param("id") Integer id);

    /**
     * 批量删除渠道敏感词
     *
     * @param ids 主键列表
     * @return 影响行数
     */
    int batchDeleteChannelSensitiveWord(@Param("ids") List<Integer> ids);

    /**
     * 查询所有符合条件的敏感词（不分页，用于导出）
     *
     * @param reqVO 查询条件
     * @return DTO 列表
     */
    List<ChannelSensitiveWordDTO> listChannelSensitiveWordForExport(@Param("reqVO") ChannelSensitiveWordPageReqVO reqVO);

    /**
     * 查询所有敏感词内容列表
     *
     * @return 敏感词内容列表
     */
    List<String> listAllChannelSensitiveWordContent();
}
