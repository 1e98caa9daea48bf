/*
 * Declares masterplate management on top of MyBatis-Plus IService generic CRUD for
 * SmsMasterplateTable, adding a paged query plus batch audit pass and reject.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.SmsMasterplateListPageVO;
import cn.tornevia.admin.dto.SmsMasterplateDO;
import cn.tornevia.admin.table.SmsMasterplateTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

public interface SmsMasterplateService extends IService<SmsMasterplateTable> {

    Page<SmsMasterplateDO> listPageQuerySmsMasterplateList(Page<SmsMasterplateDO> page,
                                                           SmsMasterplateListPageVO smsMasterplateListPageVO);

    /**
     * Takes all selected ids in one String rather than a list; the same form is used by
     * batchAuditReject.
     */
    void batchAuditPass(String ids);

    void batchAuditReject(String ids);
}
