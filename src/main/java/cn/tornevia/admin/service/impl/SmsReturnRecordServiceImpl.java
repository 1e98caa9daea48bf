/*
 * Returns a page of return records, filtered by SP, billing mode, status and an optional day range
 * on returntime, newest id first. The query is built with a lambda wrapper, and page number and
 * size come from the VO.
 */
package cn.tornevia.admin.service.impl;

import cn.iocoder.yudao.framework.common.pojo.PageParam;
import cn.iocoder.yudao.framework.common.pojo.PageResult;
import cn.iocoder.yudao.framework.common.util.object.BeanUtils;
import cn.tornevia.admin.controller.vo.SmsReturnRecordVO;
import cn.tornevia.admin.dto.SmsReturnRecordDTO;
import cn.tornevia.admin.mapper.SmsReturnRecordMapper;
import cn.tornevia.admin.service.SmsReturnRecordService;
import cn.tornevia.admin.table.SmsReturnRecordTable;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class SmsReturnRecordServiceImpl implements SmsReturnRecordService {
    /**
     * Supplied through the constructor at the end of the class.
     */
    private final SmsReturnRecordMapper smsReturnRecordMapper;



    @Override
    public PageResult<SmsReturnRecordTable> getReturnRecordPageList(Page<SmsReturnRecordDTO> page, SmsReturnRecordVO query) {
        LambdaQueryWrapper<SmsReturnRecordTable> queryWrapper = new LambdaQueryWrapper<>();
        // A negative value such as -1, or null, means no filter on that column. Any value of 0 or
        // more is matched exactly.
        if (!ObjectUtils.isNull(query.getSpId()) && query.getSpId() >= 0) {
            queryWrapper.eq(SmsReturnRecordTable::getSpId, query.getSpId());
        }
        if (!ObjectUtils.isNull(query.getBillingMode()) && query.getBillingMode() >= 0) {
            queryWrapper.eq(SmsReturnRecordTable::getBillingMode, query.getBillingMode());
        }
        // > -1 is the same test as >= 0 for integers, so status 0 is still filtered on.
        if (!ObjectUtils.isNull(query.getStatus()) && query.getStatus() > -1) {
            queryWrapper.eq(SmsReturnRecordTable::getStatus, query.getStatus());
        }

        // Both bounds must be present. The upper limit is the day after the end date, exclusive,
        // so the whole end day is included.
        if (StringUtils.isNotBlank(query.getStartReturnTime()) && StringUtils.isNotBlank(query.getEndReturnTime())) {
            queryWrapper.apply("returntime >= str_to_date({0},'%Y-%m-%d')", query.getStartReturnTime());
            queryWrapper.apply("returntime < DATE_ADD(str_to_date({0},'%Y-%m-%d'),INTERVAL 1 DAY)", query.getEndReturnTime());

        }
        queryWrapper.orderByDesc(SmsReturnRecordTable::getId);
        // The PageParam is copied from the query VO by property name. The page argument does not
        // feed the query.
        return smsReturnRecordMapper.selectPage(BeanUtils.toBean(query, PageParam.class), queryWrapper);
    }

    public SmsReturnRecordServiceImpl(SmsReturnRecordMapper smsReturnRecordMapper) {
        this.smsReturnRecordMapper = smsReturnRecordMapper;
    }
}
