/*
 * Declares the MyBatis statements for not-reported sign channel records: a paged list, a detail
 * lookup by id, an existence count and insert, update and delete statements. The @Param names
 * (reqVO, id, spId, oldChannel) are how the mapped SQL reaches each argument. The save statements
 * take the VO unannotated, so its properties are read directly.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.NotReportedSignChannelPageReqVO;
import cn.tornevia.admin.controller.vo.NotReportedSignChannelSaveReqVO;
import cn.tornevia.admin.dto.NotReportedSignChannelDTO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Param;

/**
 * The paged query takes a MyBatis-Plus Page first, carrying page number and size, and returns a
 * Page of DTOs.
 */
public interface NotReportedSignChannelMapper {

    /**
     * 分页查询不回写签名网关记录
     */
    Page<NotReportedSignChannelDTO> listPageNotReportedSignChannel(Page<NotReportedSignChannelDTO> page,
            @Param("reqVO") NotReportedSignChannelPageReqVO reqVO);

    /**
     * 查询不回写签名网关详情
     */
    NotReportedSignChannelDTO getNotReportedSignChannelDetail(@Param("id") Integer id);

    /**
     * 检查不回写签名网关配置是否存在
     */
    int countExists(@Param("spId") Integer spId, @Param("oldChannel") Integer oldChannel,
            @Param("id") Integer id);

    /**
     * 插入不回写签名网关记录
     */
    int insertNotReportedSignChannel(NotReportedSignChannelSaveReqVO vo);

    /**
     * 更新不回写签名网关记录
     */
    int updateNotReportedSignChannel(NotReportedSignChannelSaveReqVO vo);

    /**
     * 删除不回写签名网关记录
     */
    int deleteNotReportedSignChannel(@Param("id") Integer id);
}
