/*
 * Declares charge-record access: a paged query and a totals query that take the same filter VO,
 * and an update from a single DTO.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.SmsChargeRecordVO;
import cn.tornevia.admin.dto.SmsChargeRecordDTO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

public interface SmsChargeRecordService  {

    Page<SmsChargeRecordDTO> getChargeRecordListPageList(Page<SmsChargeRecordDTO> page, SmsChargeRecordVO smsChargeRecordVO);

    List<SmsChargeRecordDTO> getChargeRecordTotal(SmsChargeRecordVO smsChargeRecordVO);

    void updateChargeRecord(SmsChargeRecordDTO smsChargeRecordDTO);
}
