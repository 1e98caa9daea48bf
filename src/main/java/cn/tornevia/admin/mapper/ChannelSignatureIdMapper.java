package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.ChannelSignatureIdPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelSignatureIdSaveReqVO;
import cn.tornevia.admin.dto.ChannelSignatureIdListDTO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Param;

/**
 * 渠道SignatureID Mapper
 */
public interface ChannelSignatureIdMapper {

    /**
     * 分页查询
     *
     * @param page  分页参数
     * @param reqVO 查询条件
     * @return 分页结果
     */
    Page<ChannelSignatureIdListDTO> listPageChannelSignatureId(Page<ChannelSignatureIdListDTO> page,
                                                               @Param("reqVO") ChannelSignatureIdPageReqVO reqVO);

    /**
     * 根据ID查询
     *
     * @param id 主键
     * @return DTO
     */
    ChannelSignatureIdListDTO getById(@Param("id") Integer id);

    /**
     * 校验唯一性：渠道+渠道SignatureID是否已存在
     *
     * @param channelId 渠道ID
     * @param signId    渠道SignatureID
     * @return DTO 或 null
     */
    ChannelSignatureIdListDTO getByChannelAndSignId(@Param("channelid") Integer channelId,
                                                     @Param("signid") String signId);

    /**
     * 校验唯一性（编辑时排除自身）
     *
     * @param channelId 渠道ID
     * @param signId    渠道SignatureID
     * @param id        排除的ID
     * @return DTO 或 null
     */
    ChannelSignatureIdListDTO getByChannelAndSignIdExcludeId(@Param("channelid") Integer channelId,
                                                              @Param("signid") String signId,
                                                              @Param("id") Integer id);

    /**
     * 新增
     *
     * @param reqVO 请求参数
     * @return 影响行数
     */
    int insert(@Param("reqVO") ChannelSignatureIdSaveReqVO reqVO);

    /**
     * 编辑
     *
     * @param reqVO 请求参数
     * @return 影响行数
     */
    int update(@Param("reqVO") ChannelSignatureIdSaveReqVO reqVO);

    /**
     * 删除
     *
     * @param id 主键
     * @return 影响行数
     */
    int deleteById(@Param("id") Integer id);
}
