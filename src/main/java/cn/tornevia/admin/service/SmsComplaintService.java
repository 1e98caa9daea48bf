/*
 * Declares complaint handling: a paged listing and an unpaged export that filter by the same VO,
 * and deletion by Long id.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.SmsComplaintVO;
import cn.tornevia.admin.dto.SmsComplaintDTO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

public interface SmsComplaintService  {

    Page<SmsComplaintDTO> getComplaintList(Page<SmsComplaintDTO> page, SmsComplaintVO smsComplaintVO);

    List<SmsComplaintDTO> exportComplaint(SmsComplaintVO smsComplaintVO);

    void deleteComplaint(Long id);
}
