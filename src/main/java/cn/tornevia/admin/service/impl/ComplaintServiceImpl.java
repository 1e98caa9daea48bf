/*
 * Complaint record service in which each method delegates directly to ComplaintMapper. The methods
 * cover a paged complaint summary, a single summary total for the same query object, a count of
 * existing records, and inserting a record. The class also extends MyBatis-Plus ServiceImpl, so
 * the generic CRUD methods for ComplaintDO are available alongside these.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.AddComplaintListVO;
import cn.tornevia.admin.controller.vo.ComplaintSummaryQueryVO;
import cn.tornevia.admin.dto.ComplaintDO;
import cn.tornevia.admin.mapper.ComplaintMapper;
import cn.tornevia.admin.service.ComplaintService;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import lombok.RequiredArgsConstructor;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 投诉记录表 服务实现类
 * </p>
 */
@Service
@RequiredArgsConstructor
public class ComplaintServiceImpl extends ServiceImpl<ComplaintMapper, ComplaintDO> implements ComplaintService {

    private final ComplaintMapper complaintMapper;

    @Override
    @Pageable(ComplaintDO.class)
    public Page<ComplaintDO> listPageComplaintTotal(Page<ComplaintDO> page, @Param("params") ComplaintSummaryQueryVO complaintSummaryQueryVO) {
        return complaintMapper.listPageComplaintTotal(page, complaintSummaryQueryVO);
    }

    @Override
    public ComplaintDO getComplaintTotal(@Param("params") ComplaintSummaryQueryVO complaintSummaryQueryVO) {
        return complaintMapper.getComplaintTotal(complaintSummaryQueryVO);
    }

    @Override
    public Integer getComplaintRecordCount(AddComplaintListVO addComplaintListVO) {
        return complaintMapper.getComplaintRecordCount(addComplaintListVO);
    }

    /**
     * Returns the mapper's result unchanged, without checking it against zero.
     */
    @Override
    public Integer addComplaintRecord(AddComplaintListVO addComplaintListVO) {
        return complaintMapper.addComplaintRecord(addComplaintListVO);
    }
}
