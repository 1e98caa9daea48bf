/*
 * Passes charge-record paging, totals and updates straight to SmsChargeRecordMapper. The only
 * added step is converting the update DTO into the table entity.
 */
package cn.tornevia.admin.service.impl;

import cn.iocoder.yudao.framework.common.util.object.BeanUtils;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.SmsChargeRecordVO;
import cn.tornevia.admin.dto.SmsChargeRecordDTO;
import cn.tornevia.admin.mapper.SmsChargeRecordMapper;
import cn.tornevia.admin.service.SmsChargeRecordService;
import cn.tornevia.admin.table.SmsChargeRecordTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import lombok.AllArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@AllArgsConstructor
public class SmsChargeRecordServiceImpl implements SmsChargeRecordService {

    private final SmsChargeRecordMapper smsChargeRecordMapper;

    @Override
    @Pageable(SmsChargeRecordDTO.class)
    public Page<SmsChargeRecordDTO> getChargeRecordListPageList(Page<SmsChargeRecordDTO> page,SmsChargeRecordVO query) {
        return smsChargeRecordMapper.getChargeRecordListPageList(page,query);
    }

    /**
     * 获取总计信息
     * @param queryVO
     * @return
     */
    @Override
    public List<SmsChargeRecordDTO> getChargeRecordTotal(SmsChargeRecordVO queryVO) {
        return smsChargeRecordMapper.getChargeRecordTotal(queryVO);
    }
    @Override
    public void updateChargeRecord(SmsChargeRecordDTO updateReqDTO) {
        // BeanUtils.toBean copies matching properties into a SmsChargeRecordTable, and updateById
        // then updates the row identified by that entity's primary key.
        smsChargeRecordMapper.updateById(BeanUtils.toBean(updateReqDTO, SmsChargeRecordTable.class));
    }
}
