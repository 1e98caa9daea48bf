/*
 * Interface query records. Table CRUD is inherited from BaseMapperX, and the one added method
 * pages DTO rows filtered by a view object that the SQL reads through the name query.
 */
package cn.tornevia.admin.mapper;

import cn.iocoder.yudao.framework.mybatis.core.mapper.BaseMapperX;
import cn.tornevia.admin.controller.vo.SmsInterfaceQueryVO;
import cn.tornevia.admin.dto.SmsInterfaceQueryDTO;
import cn.tornevia.admin.table.SmsInterfaceQueryTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Param;

public interface SmsInterfaceQueryMapper extends BaseMapperX<SmsInterfaceQueryTable> {

    Page<SmsInterfaceQueryDTO> getInterfaceQueryPageList(Page<SmsInterfaceQueryDTO> page,
                                             @Param("query") SmsInterfaceQueryVO queryVO);
}
