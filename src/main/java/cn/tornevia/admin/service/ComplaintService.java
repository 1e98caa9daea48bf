/*
 * Declares complaint record queries on top of MyBatis-Plus IService<ComplaintDO>, which supplies
 * generic CRUD. It adds a paged summary list and a single total that share one query VO, plus a
 * count and an insert that share one add VO.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.AddComplaintListVO;
import cn.tornevia.admin.controller.vo.ComplaintSummaryQueryVO;
import cn.tornevia.admin.dto.ComplaintDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import org.apache.ibatis.annotations.Param;

/**
 * 投诉记录 Service
 */
public interface ComplaintService extends IService<ComplaintDO> {

    /**
     * 投诉记录 列表查询
     *
     * @param page   分页请求参数
     * @param querySummaryRequestVO 查询条件
     * @return 返回结果
     */
    Page<ComplaintDO> listPageComplaintTotal(Page<ComplaintDO> page, @Param("params") ComplaintSummaryQueryVO querySummaryRequestVO);

    /**
     * Takes the same filter, named params for mapper expressions, as listPageComplaintTotal but no
     * Page, and returns one ComplaintDO.
     */
    ComplaintDO getComplaintTotal(@Param("params") ComplaintSummaryQueryVO querySummaryRequestVO);

    /**
     * Takes the same VO as addComplaintRecord, so a caller can check the count before adding.
     */
    Integer getComplaintRecordCount(AddComplaintListVO addComplaintRequestVO);

    Integer addComplaintRecord(AddComplaintListVO addComplaintRequestVO);
}
