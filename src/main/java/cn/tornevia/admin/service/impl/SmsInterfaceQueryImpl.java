/*
 * Searches interface-query records, either as a page or as a full list for export. Both methods
 * build the same filter set from the VO: a fuzzy match on numbers and content, an exact spid, an
 * optional day range on create_time, and newest-first ordering. Only the final call differs, so
 * any change to the filters should be made in both methods.
 */
package cn.tornevia.admin.service.impl;

import cn.iocoder.yudao.framework.common.pojo.PageParam;
import cn.iocoder.yudao.framework.common.pojo.PageResult;
import cn.iocoder.yudao.framework.common.util.object.BeanUtils;
import cn.tornevia.admin.controller.vo.SmsInterfaceQueryVO;
import cn.tornevia.admin.mapper.SmsInterfaceQueryMapper;
import cn.tornevia.admin.service.SmsInterfaceQueryService;
import cn.tornevia.admin.table.SmsInterfaceQueryTable;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service

public class SmsInterfaceQueryImpl implements SmsInterfaceQueryService {

    /**
     * Supplied through the constructor at the end of the class.
     */
    private final SmsInterfaceQueryMapper smsInterfaceQueryMapper;

    @Override
    public PageResult<SmsInterfaceQueryTable> getInterfaceQueryPageList(SmsInterfaceQueryVO queryVO) {
        LambdaQueryWrapper<SmsInterfaceQueryTable> queryWrapper = new LambdaQueryWrapper<>();
        // Each filter is added only when its field has non-whitespace text. With nothing filled
        // in, the query returns every row.
        if (StringUtils.isNotBlank(queryVO.getMdns())) {
            queryWrapper.like(SmsInterfaceQueryTable::getMdns, queryVO.getMdns());
        }
        if (StringUtils.isNotBlank(queryVO.getContent())) {
            queryWrapper.like(SmsInterfaceQueryTable::getContent, queryVO.getContent());
        }
        if (StringUtils.isNotBlank(queryVO.getSpid())) {
            queryWrapper.eq(SmsInterfaceQueryTable::getSpid, queryVO.getSpid());
        }

        // The day range applies only when both bounds are given; one bound alone is ignored. Each
        // bound is parsed as year-month-day. The upper limit is the day after the end date,
        // exclusive, so the whole end day is included: an end of day D keeps rows up to, but not
        // including, D+1 00:00.
        if (StringUtils.isNotBlank(queryVO.getStartCreateTime()) && StringUtils.isNotBlank(queryVO.getEndCreateTime())) {
            queryWrapper.apply("create_time >= str_to_date({0},'%Y-%m-%d')", queryVO.getStartCreateTime());
            queryWrapper.apply("create_time < DATE_ADD(str_to_date({0},'%Y-%m-%d'),INTERVAL 1 DAY)", queryVO.getEndCreateTime());
        }
        queryWrapper.orderByDesc(SmsInterfaceQueryTable::getCreateTime);
        // The VO is copied into a PageParam by property name, which supplies the page number and
        // size for selectPage.
        return smsInterfaceQueryMapper.selectPage(BeanUtils.toBean(queryVO, PageParam.class), queryWrapper);
    }

    @Override
    public List<SmsInterfaceQueryTable> exportInterfaceQueryList(SmsInterfaceQueryVO queryVO) {
        // The same filters as the paged query, but selectList returns every matching row with no
        // page limit.
        LambdaQueryWrapper<SmsInterfaceQueryTable> queryWrapper = new LambdaQueryWrapper<>();
        if (StringUtils.isNotBlank(queryVO.getMdns())) {
            queryWrapper.like(SmsInterfaceQueryTable::getMdns, queryVO.getMdns());
        }
        if (StringUtils.isNotBlank(queryVO.getContent())) {
            queryWrapper.like(SmsInterfaceQueryTable::getContent, queryVO.getContent());
        }
        if (StringUtils.isNotBlank(queryVO.getSpid())) {
            queryWrapper.eq(SmsInterfaceQueryTable::getSpid, queryVO.getSpid());
        }

        if (StringUtils.isNotBlank(queryVO.getStartCreateTime()) && StringUtils.isNotBlank(queryVO.getEndCreateTime())) {
            queryWrapper.apply("create_time >= str_to_date({0},'%Y-%m-%d')", queryVO.getStartCreateTime());
            queryWrapper.apply("create_time < DATE_ADD(str_to_date({0},'%Y-%m-%d'),INTERVAL 1 DAY)", queryVO.getEndCreateTime());
        }
        queryWrapper.orderByDesc(SmsInterfaceQueryTable::getCreateTime);
        return smsInterfaceQueryMapper.selectList(queryWrapper);
    }

    public SmsInterfaceQueryImpl(SmsInterfaceQueryMapper smsInterfaceQueryMapper) {
        this.smsInterfaceQueryMapper = smsInterfaceQueryMapper;
    }
}
