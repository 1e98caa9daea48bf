/*
 * MyBatis mapper with one paged query over audit queue records.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.AuditQueueListVO;
import cn.tornevia.admin.dto.SmsApiAuditDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Param;

public interface AuditQueueMapper {

    /**
     * Offset and size come from the Page argument, and the SQL reads filters through the queryVO
     * name.
     */
    Page<SmsApiAuditDO> listPageQueryAuditQueue(Page<SmsApiAuditDO> page, @Param("queryVO")AuditQueueListVO queryVO);

}
