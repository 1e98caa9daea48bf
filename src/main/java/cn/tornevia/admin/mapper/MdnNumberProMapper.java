/*
 * MyBatis mapper for number tag records, with generic operations from BaseMapperX and one custom
 * paged query.
 */
package cn.tornevia.admin.mapper;

import cn.iocoder.yudao.framework.mybatis.core.mapper.BaseMapperX;
import cn.tornevia.admin.controller.vo.MdnNumberProVO;
import cn.tornevia.admin.dto.MdnNumberProDTO;
import cn.tornevia.admin.table.MdnNumberProTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 号码标签表
 * </p>
 */
@Mapper
public interface MdnNumberProMapper extends BaseMapperX<MdnNumberProTable> {
    /**
     * The page holds DTOs rather than table rows, and the SQL reads filters through the query
     * name.
     */
    Page<MdnNumberProDTO> getMdnNumberProPage(Page<MdnNumberProDTO> page, @Param("query") MdnNumberProVO vo);
}
