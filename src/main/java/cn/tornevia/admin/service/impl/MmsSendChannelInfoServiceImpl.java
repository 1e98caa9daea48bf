/*
 * Manages MMS send channels in one table, plus their HTTP template configuration and related
 * lookups. getChannelBaseInfoList builds its enabled-only query in code, and detail, save and
 * status changes validate first and then use the inherited single-row operations.
 * saveMmsVideoChannel both creates and edits: a null id means insert and a present id means
 * load-and-overwrite. The template configuration is then rewritten in the same transaction. The
 * remaining reads pass the request objects straight to the custom mapper queries.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.ChannelStatusUpdateReqVO;
import cn.tornevia.admin.controller.vo.MmsVideoChannelPageReqVO;
import cn.tornevia.admin.controller.vo.MmsVideoChannelSaveReqVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.controller.vo.SmsChannelQueryVO;
import cn.tornevia.admin.dto.MmsVideoChannelDetailVO;
import cn.tornevia.admin.dto.MmsVideoChannelListRowDTO;
import cn.tornevia.admin.mapper.MmsSendChannelInfoMapper;
import cn.tornevia.admin.service.MmsSendChannelInfoService;
import cn.tornevia.admin.table.MmsChannelGroupTable;
import cn.tornevia.admin.table.MmsSendChannelInfoTable;
import cn.tornevia.admin.table.MmsSpChannelConfigTable;
import cn.tornevia.admin.util.Constant;
import cn.tornevia.admin.util.OrderByType;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import static cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants.DATA_BASE_SAVE_FAIL;

@Service
@RequiredArgsConstructor
public class MmsSendChannelInfoServiceImpl extends ServiceImpl<MmsSendChannelInfoMapper, MmsSendChannelInfoTable> implements MmsSendChannelInfoService {
    /**
     * Custom mapper for the joined and list queries; plain row reads and writes go through the
     * inherited getById, save, updateById and baseMapper instead.
     */
    private final MmsSendChannelInfoMapper mmsSendChannelInfoMapper;

    @Override
    public List<MmsSendChannelInfoTable> getChannelBaseInfoList(SmsChannelQueryVO smsChannelQueryVO) {
        LambdaQueryWrapper<MmsSendChannelInfoTable> queryWrapper = Wrappers.lambdaQuery();
        // Always applied, so disabled channels never appear here regardless of the other criteria,
        // which are all ANDed onto this one.
        queryWrapper.eq(MmsSendChannelInfoTable::getStatus, Constant.CHANNEL_ENABLE_STATUS);
        if (smsChannelQueryVO.getChannelId() != null) {
            queryWrapper.eq(MmsSendChannelInfoTable::getId, smsChannelQueryVO.getChannelId());
        }
        if (StringUtils.isNotBlank(smsChannelQueryVO.getChannelName())) {
            // Substring match rather than equality, so a name of "abc" also matches "xabcy".
            queryWrapper.like(MmsSendChannelInfoTable::getChannelName, smsChannelQueryVO.getChannelName());
        }
        if (smsChannelQueryVO.getIsSupportUnicom() != null){
            queryWrapper.eq(MmsSendChannelInfoTable::getIsSupportUnicom, smsChannelQueryVO.getIsSupportUnicom());
        }
        if (smsChannelQueryVO.getIsSupportMobile() != null){
            queryWrapper.eq(MmsSendChannelInfoTable::getIsSupportMobile, smsChannelQueryVO.getIsSupportMobile());
        }
        if (smsChannelQueryVO.getIsSupportTelecom() != null){
            queryWrapper.eq(MmsSendChannelInfoTable::getIsSupportTelecom, smsChannelQueryVO.getIsSupportTelecom());
        }
        return baseMapper.selectList(queryWrapper);
    }

    @Override
    public List<MmsChannelGroupTable> getChannelGroupList(String otype) {
        return mmsSendChannelInfoMapper.getChannelGroupList(otype);
    }

    @Override
    public MmsSpChannelConfigTable getChannelConfig(MmsSpChannelConfigTable mmsSpChannelConfigTable) {
        return mmsSendChannelInfoMapper.getChannelConfig(mmsSpChannelConfigTable);
    }

    @Override
    @Pageable(value = MmsVideoChannelListRowDTO.class, orderByIfNullDefaultField = "id", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<MmsVideoChannelListRowDTO> listPageMmsVideoChannel(Page<MmsVideoChannelListRowDTO> page, MmsVideoChannelPageReqVO reqVO) {
        return mmsSendChannelInfoMapper.listPageMmsVideoChannel(page, reqVO);
    }

    @Override
    public MmsVideoChannelDetailVO getMmsVideoChannelDetail(Integer id) {
        // Both a missing id and an unknown id are reported as a bad request, so callers never
        // receive null from this method.
        if (id == null) {
            throw new ServiceException(HttpStatus.SC_BAD_REQUEST, "通道ID不能为空");
        }
        MmsVideoChannelDetailVO detail = mmsSendChannelInfoMapper.getMmsVideoChannelDetail(id);
        if (detail == null) {
            throw new ServiceException(HttpStatus.SC_BAD_REQUEST, "通道不存在");
        }
        return detail;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveMmsVideoChannel(MmsVideoChannelSaveReqVO reqVO) {
        Integer channelIdInReq = reqVO.getId();
        MmsSendChannelInfoTable row;
        if (channelIdInReq == null) {
            row = new MmsSendChannelInfoTable();
        } else {
            row = getById(channelIdInReq);
            if (row == null) {
                throw new ServiceException(HttpStatus.SC_BAD_REQUEST, "通道不存在");
            }
        }
        row.setChannelName(reqVO.getName());
        // Blank status falls back to "1" and blank protocolType to "4"; request name is stored as
        // channelName and accessNumber as mobilePrefix, and all other fields are copied as given.
        row.setStatus(StrUtil.isBlank(reqVO.getStatus()) ? "1" : reqVO.getStatus());
        row.setIsSupportUnicom(reqVO.getIsSupportUnicom());
        row.setIsSupportMobile(reqVO.getIsSupportMobile());
        row.setIsSupportTelecom(reqVO.getIsSupportTelecom());
        row.setIsSupportInternational(reqVO.getIsSupportInternational());
        row.setMobilePrefix(reqVO.getAccessNumber());
        row.setPaUrl(reqVO.getPaUrl());
        row.setProtocolType(StrUtil.isBlank(reqVO.getProtocolType()) ? "4" : reqVO.getProtocolType());
        row.setBatchsize(reqVO.getBatchsize());
        row.setAccessKey(reqVO.getAccessKey());
        row.setHttpResponse(reqVO.getHttpResponse());
        row.setDesc(reqVO.getDesc());
        row.setPrice(reqVO.getPrice());
        row.setCooperateCompany(reqVO.getCooperateCompany());
        row.setSupplierId(reqVO.getSupplierId());
        row.setAttractLimit(reqVO.getAttractLimit());
        row.setLinkProperties(reqVO.getLinkProperties());
        row.setBusinessManager(reqVO.getBusinessManager());

        int channelId;
        if (channelIdInReq == null) {
            // The new id is read back from the row after save, so this relies on save filling in
            // the generated key; a false result aborts with DATA_BASE_SAVE_FAIL.
            boolean ok = save(row);
            if (!ok) {
                throw new ServiceException(DATA_BASE_SAVE_FAIL);
            }
            channelId = row.getId();
        } else {
            boolean ok = updateById(row);
            if (!ok) {
                throw new ServiceException(DATA_BASE_SAVE_FAIL);
            }
            channelId = channelIdInReq;
        }
        // Only a non-blank templateCode touches the template configuration: the channel's existing
        // entries are deleted and one is inserted. A blank code leaves them unchanged. A null
        // template variable is stored as an empty string, and because of the rollback rule a
        // failure here also undoes the channel write.
        if (StrUtil.isNotBlank(reqVO.getTemplateCode())) {
            mmsSendChannelInfoMapper.deleteMmsHttpTemplateConfigByChannelId(channelId);
            mmsSendChannelInfoMapper.insertMmsHttpTemplateConfig(
                    channelId,
                    reqVO.getTemplateCode(),
                    StrUtil.nullToEmpty(reqVO.getChannelTemplatevar()));
        }
    }

    @Override
    public void updateMmsVideoChannelStatus(ChannelStatusUpdateReqVO reqVO) {
        if (reqVO.getId() == null || reqVO.getStatus() == null) {
            throw new ServiceException(HttpStatus.SC_BAD_REQUEST, "参数不完整");
        }
        // The request id is narrowed with intValue to match the table's Integer key, and the
        // status is stored as its string form.
        MmsSendChannelInfoTable row = getById(reqVO.getId().intValue());
        if (row == null) {
            throw new ServiceException(HttpStatus.SC_BAD_REQUEST, "通道不存在");
        }
        row.setStatus(String.valueOf(reqVO.getStatus()));
        boolean ok = updateById(row);
        if (!ok) {
            throw new ServiceException(DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    public List<PageSelectOptionsVO> listMmsVideoChannelOptions(Integer status) {
        return mmsSendChannelInfoMapper.listMmsVideoChannelOptions(status);
    }
}
