/*
 * Manages routing-number rows through RoutingNumberMapper. It offers a filtered page query sorted
 * newest first, plus single and batch inserts. Both inserts validate against the AddGroup rules
 * and stamp the creation time before writing. The Bean Validation Validator is field-injected,
 * while the mapper comes through the constructor.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.iocoder.yudao.framework.common.pojo.PageParam;
import cn.iocoder.yudao.framework.common.pojo.PageResult;
import cn.iocoder.yudao.framework.common.util.object.BeanUtils;
import cn.iocoder.yudao.framework.common.util.validation.ValidationUtils;
import cn.tornevia.admin.controller.vo.RoutingNumberVO;
import cn.tornevia.admin.dto.RoutingNumberDTO;
import cn.tornevia.admin.mapper.RoutingNumberMapper;
import cn.tornevia.admin.service.RoutingNumberService;
import cn.tornevia.admin.table.RoutingNumberTable;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Validator;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RoutingNumberServiceImpl implements RoutingNumberService {

	@Resource
	private Validator validator;

	private final RoutingNumberMapper routingNumberMapper;

	public RoutingNumberServiceImpl(RoutingNumberMapper routingNumberMapper) {
		this.routingNumberMapper = routingNumberMapper;
	}

	@Override
	public PageResult<RoutingNumberTable> getRoutingNumberPageList(Page<RoutingNumberDTO> page, RoutingNumberVO queryVO) {
		LambdaQueryWrapper<RoutingNumberTable> wrapper = new LambdaQueryWrapper<RoutingNumberTable>();
		// A blank MDN adds no filter; otherwise rows match when their MDN contains the given text.
		if (StringUtils.isNotBlank(queryVO.getMdn())) {
			wrapper.like(RoutingNumberTable::getMdn, queryVO.getMdn());
		}
		// The date range applies only when both ends are given. The upper bound is the start of
		// the day after the end date, so an end date D keeps rows from all of D.
		if (StringUtils.isNotBlank(queryVO.getStartCreateTime()) && StringUtils.isNotBlank(queryVO.getEndCreateTime())) {
			wrapper.apply("createtime >= str_to_date({0},'%Y-%m-%d')", queryVO.getStartCreateTime());
			wrapper.apply("createtime < DATE_ADD(str_to_date({0},'%Y-%m-%d'),INTERVAL 1 DAY)", queryVO.getEndCreateTime());
		}
		wrapper.orderByDesc(RoutingNumberTable::getCreatetime);
		// The paging values are copied from queryVO into a PageParam for the mapper's selectPage.
		return routingNumberMapper.selectPage(BeanUtils.toBean(queryVO, PageParam.class), wrapper);
	}

	@Override
	public void addRoutingNumber(RoutingNumberVO createVO) {
		// Validation runs before conversion, so an invalid VO never reaches the insert.
		ValidationUtils.validate(validator, createVO, RoutingNumberVO.AddGroup.class);
		RoutingNumberTable entity = BeanUtils.toBean(createVO, RoutingNumberTable.class);
		entity.setCreatetime(new Date());
		routingNumberMapper.insert(entity);
	}

	@Override
	public void deleteRoutingNumber(Long id) {
		routingNumberMapper.deleteById(id);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void addRoutingNumberBatch(List<RoutingNumberDTO> list) {
		// A null or empty list does nothing.
		if (CollUtil.isEmpty(list)) {
			return;
		}
		// Every element is validated before any row is built, so one invalid entry stops the whole
		// batch with nothing inserted.
		list.forEach(vo -> ValidationUtils.validate(validator, vo, RoutingNumberVO.AddGroup.class));
		List<RoutingNumberTable> entities = list.stream()
				.map(vo -> {
					RoutingNumberTable entity = BeanUtils.toBean(vo, RoutingNumberTable.class);
					// Each row gets its own timestamp, so times within one batch can differ
					// slightly.
					entity.setCreatetime(new Date());
					return entity;
				})
				.collect(Collectors.toList());
		// If the batch insert throws any exception, the transaction rolls back the rows.
		routingNumberMapper.insertBatch(entities);
	}
}
