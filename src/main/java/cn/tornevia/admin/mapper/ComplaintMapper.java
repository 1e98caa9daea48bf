/*
 * MyBatis mapper for complaint records. BaseMapper provides generic CRUD on ComplaintDO. The added
 * methods give a paged summary, an overall total, a record count and an insert, all built from
 * request objects.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.AddComplaintListVO;
import cn.tornevia.admin.controller.vo.ComplaintSummaryQueryVO;
import cn.tornevia.admin.dto.ComplaintDO;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ComplaintMapper extends BaseMapper<ComplaintDO> {

    /**
     * Both this query and getComplaintTotal bind the request as params, so the SQL reads each
     * filter field through that prefix.
     */
    Page<ComplaintDO> listPageComplaintTotal(Page<ComplaintDO> page,
                                             @Param("params") ComplaintSummaryQueryVO vo);

    /**
     * 综合统计
     * @param vo
     * @return
     */
    ComplaintDO getComplaintTotal(@Param("params")ComplaintSummaryQueryVO vo);

    /**
     * 获取投诉记录总数
     * @param vo
     * @return
     */
    Integer getComplaintRecordCount(AddComplaintListVO vo);

    /**
     * 新增投诉记录
     * @param vo
     * @return
     */
    Integer addComplaintRecord(AddComplaintListVO vo);

}
