/*
 * Message template data. The table gets plain MyBatis-Plus BaseMapper CRUD, and one paged listing
 * returns richer DO rows, binding its filter as queryVO.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.SmsMasterplateListPageVO;
import cn.tornevia.admin.dto.SmsMasterplateDO;
import cn.tornevia.admin.table.SmsMasterplateTable;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Param;

public interface SmsMasterplateMapper extends BaseMapper<SmsMasterplateTable> {

    Page<SmsMasterplateDO> listPageQuerySmsMasterplate(Page<SmsMasterplateDO> page, @Param("queryVO") SmsMasterplateListPageVO queryVO);
}
