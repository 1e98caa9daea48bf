/*
 * Provides paging, lookup, save and delete for SMS channel suppliers, and each method passes
 * through to ChannelSupplierMapper after its input checks. Save trims the supplier name and
 * rejects blank or already-used names. It then inserts when id is null and updates otherwise.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.ChannelSupplierPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelSupplierSaveReqVO;
import cn.tornevia.admin.dto.ChannelSupplierDTO;
import cn.tornevia.admin.mapper.ChannelSupplierMapper;
import cn.tornevia.admin.service.ChannelSupplierService;
import cn.tornevia.admin.util.OrderByType;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * 短信通道供应商 Service实现
 */
@Service
@RequiredArgsConstructor
public class ChannelSupplierServiceImpl implements ChannelSupplierService {

    private final ChannelSupplierMapper channelSupplierMapper;

    @Override
    @Pageable(value = ChannelSupplierDTO.class, orderByIfNullDefaultField = "createTime", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<ChannelSupplierDTO> listPageChannelSupplier(Page<ChannelSupplierDTO> page, ChannelSupplierPageReqVO reqVO) {
        return channelSupplierMapper.listPageChannelSupplier(page, reqVO);
    }

    @Override
    public ChannelSupplierDTO getChannelSupplierById(Integer id) {
        // Ids of zero or below are rejected with the same message as a null id.
        if (id == null || id <= 0) {
            throw new ServiceException(400, "ID不能为空");
        }
        return channelSupplierMapper.getChannelSupplierById(id);
    }

    @Override
    public void saveChannelSupplier(ChannelSupplierSaveReqVO reqVO) {
        // The trimmed name is what gets checked and stored, so "  Acme " and "Acme" count as the
        // same supplier.
        String supplierName = reqVO.getSupplierName().trim();
        if (StrUtil.isBlank(supplierName)) {
            throw new ServiceException(400, "供应商名称不能为空");
        }
        // The request id is passed to the mapper's count together with the name; any count above
        // zero rejects the save before anything is written.
        int count = channelSupplierMapper.countBySupplierName(supplierName, reqVO.getId());
        if (count > 0) {
            throw new ServiceException(400, "供应商名称已存在");
        }
        reqVO.setSupplierName(supplierName);
        int state;
        if (reqVO.getId() == null) {
            state = channelSupplierMapper.insertChannelSupplier(reqVO);
        } else {
            state = channelSupplierMapper.updateChannelSupplier(reqVO);
        }
        // A zero row count from either the insert or the update is reported as a database save
        // failure.
        if (state <= 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    public void deleteChannelSupplier(Integer id) {
        if (id == null || id <= 0) {
            throw new ServiceException(400, "ID不能为空");
        }
        // A zero count, for example for an id with no row, raises the same save-failure error
        // rather than a not-found message.
        int state = channelSupplierMapper.deleteChannelSupplier(id);
        if (state <= 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }
}
