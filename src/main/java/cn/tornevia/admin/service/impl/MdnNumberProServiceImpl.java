/*
 * Manages records that map MDN numbers to province and city through MdnNumberProMapper. It offers
 * a filtered page query, single and batch inserts that are validated first, and delete by id.
 * Validation uses the injected Validator with the AddGroup group, so only constraints in that
 * group apply.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.iocoder.yudao.framework.common.pojo.PageParam;
import cn.iocoder.yudao.framework.common.pojo.PageResult;
import cn.iocoder.yudao.framework.common.util.object.BeanUtils;
import cn.iocoder.yudao.framework.common.util.validation.ValidationUtils;
import cn.tornevia.admin.controller.vo.MdnNumberProVO;
import cn.tornevia.admin.dto.MdnNumberProDTO;
import cn.tornevia.admin.mapper.MdnNumberProMapper;
import cn.tornevia.admin.service.MdnNumberProService;
import cn.tornevia.admin.table.MdnNumberProTable;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Validator;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * MDN号码省份城市 服务实现类
 *
 */
@Service
public class MdnNumberProServiceImpl implements MdnNumberProService {

    /**
     * Field-injected by Spring, unlike the mapper, which comes through the constructor.
     */
    @Resource
    private Validator validator;
    private final MdnNumberProMapper mdnNumberProMapper;

    @Override
    public PageResult<MdnNumberProTable> getMdnNumberProPageList(Page<MdnNumberProDTO> page, MdnNumberProVO queryVO) {
        // Each non-blank filter adds a LIKE '%value%' condition, joined with AND; with no filters
        // every row is listed, highest id first.
        LambdaQueryWrapper<MdnNumberProTable> wrapper = new LambdaQueryWrapper<>();
        // 根据请求参数动态添加查询条件
        if (StringUtils.isNotBlank(queryVO.getMdnNumber())) {
            wrapper.like(MdnNumberProTable::getMdnNumber, queryVO.getMdnNumber());
        }
        if (StringUtils.isNotBlank(queryVO.getProvince())) {
            wrapper.like(MdnNumberProTable::getProvince, queryVO.getProvince());
        }
        if (StringUtils.isNotBlank(queryVO.getCity())) {
            wrapper.like(MdnNumberProTable::getCity, queryVO.getCity());
        }
        wrapper.orderByDesc(MdnNumberProTable::getId);
        // Page number and size come from converting the query object to PageParam.
        return mdnNumberProMapper.selectPage(BeanUtils.toBean(queryVO, PageParam.class),wrapper);
    }

    @Override
    public void addMdnNumberPro(MdnNumberProVO createVO) {
        // A constraint violation stops here with an exception, so nothing is inserted.
        ValidationUtils.validate(validator, createVO, MdnNumberProVO.AddGroup.class);
        MdnNumberProTable entity = BeanUtils.toBean(createVO, MdnNumberProTable.class);
        mdnNumberProMapper.insert(entity);
    }

    @Override
    public void deleteMdnNumberPro(Long id) {
        // Nothing checks whether the id exists, so deleting a missing id raises no error here.
        mdnNumberProMapper.deleteById(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addMdnNumberProBatch(List<MdnNumberProDTO> list) {
        // Null or empty input does nothing.
        if (CollUtil.isEmpty(list)) {
            return;
        }

        // 逐条校验
        list.forEach(mdnNumberProDTO -> {
            ValidationUtils.validate(validator, mdnNumberProDTO, MdnNumberProVO.AddGroup.class);
        });

        // Conversion and the single batch insert happen only after every entry has passed
        // validation, so one bad entry rejects the whole list. rollbackFor = Exception.class also
        // undoes the insert on checked exceptions.
        List<MdnNumberProTable> entities = list.stream()
                .map(mdnNumberProDTO -> BeanUtils.toBean(mdnNumberProDTO, MdnNumberProTable.class))
                .collect(Collectors.toList());
        // 一次性插入
        mdnNumberProMapper.insertBatch(entities);
    }

    public MdnNumberProServiceImpl(MdnNumberProMapper mdnNumberProMapper) {
        this.mdnNumberProMapper = mdnNumberProMapper;
    }
}
