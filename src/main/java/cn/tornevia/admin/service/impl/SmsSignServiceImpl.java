/*
 * Service for SMS signatures and signature groups. Each method passes its arguments unchanged to
 * SmsSignMapper and returns the mapper's result, so the queries and any rules live in the mapper.
 * There is no validation, transaction boundary or caching here, so a caller that needs several
 * changes to succeed together must arrange that itself. The mapper comes in through the
 * constructor Lombok generates for the final field.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.controller.vo.SmsSpSignGroupSaveVO;
import cn.tornevia.admin.controller.vo.SmsSpSigntureQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpSigntureSaveVO;
import cn.tornevia.admin.controller.vo.TransferSelectOptionsVO;
import cn.tornevia.admin.dto.SmsSpSigntureListDO;
import cn.tornevia.admin.mapper.SmsSignMapper;
import cn.tornevia.admin.service.SmsSignService;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * 短信签名与签名组
 */
@Service
@RequiredArgsConstructor
public class SmsSignServiceImpl implements SmsSignService {

    private final SmsSignMapper smsSignMapper;

    @Override
    public List<PageSelectOptionsVO> querySignGroupOptionsList() {
        return smsSignMapper.querySignGroupOptionsList();
    }

    /**
     * The Page passed in goes to the mapper, and the Page the mapper returns is handed back as is.
     */
    @Override
    @Pageable(SmsSpSigntureListDO.class)
    public Page<SmsSpSigntureListDO> listPageQuerySpSignList(Page<SmsSpSigntureListDO> page, SmsSpSigntureQueryVO smsSpSigntureQueryVO) {
        return smsSignMapper.listPageQuerySpSignList(page, smsSpSigntureQueryVO);
    }

    @Override
    @Pageable(SmsSpSigntureListDO.class)
    public Page<SmsSpSigntureListDO> listPageQuerySignGroupList(Page<SmsSpSigntureListDO> page, SmsSpSigntureQueryVO smsSpSigntureQueryVO) {
        return smsSignMapper.listPageQuerySignGroupList(page, smsSpSigntureQueryVO);
    }

    @Override
    public void insertSpSignGroup(SmsSpSignGroupSaveVO smsSpSignGroupSaveVO) {
        smsSignMapper.insertSpSignGroup(smsSpSignGroupSaveVO);
    }

    @Override
    public void updateSignGroup(SmsSpSignGroupSaveVO smsSpSignGroupSaveVO) {
        smsSignMapper.updateSignGroup(smsSpSignGroupSaveVO);
    }

    /**
     * Calls only the mapper's delSignGroup. delSignByGid is a separate method, so pairing the two
     * is left to the caller.
     */
    @Override
    public void delSignGroup(Integer id) {
        smsSignMapper.delSignGroup(id);
    }

    @Override
    public void delSignByGid(Integer id) {
        smsSignMapper.delSignByGid(id);
    }

    @Override
    public List<TransferSelectOptionsVO> getSpInfoListBySignGid(String id) {
        return smsSignMapper.getSpInfoListBySignGid(id);
    }

    @Override
    public void updateSpInfoSignIdByIds(TransferSelectOptionsVO transferSelectOptionsVO) {
        smsSignMapper.updateSpInfoSignIdByIds(transferSelectOptionsVO);
    }

    /**
     * Returns the mapper's int unchanged, with no check here that any row was changed.
     */
    @Override
    public int updateSignGroupStatus(Integer id, Integer status) {
        return smsSignMapper.updateSignGroupStatus(id, status);
    }

    /**
     * Takes a primitive int, so a null boxed id from a caller fails on unboxing before the mapper
     * runs.
     */
    @Override
    public TransferSelectOptionsVO getSpSignGroupById(int id) {
        return smsSignMapper.getSpSignGroupById(id);
    }

    @Override
    public void updateSigntureFlag(TransferSelectOptionsVO transferSelectOptionsVO) {
        smsSignMapper.updateSigntureFlag(transferSelectOptionsVO);
    }

    @Override
    public List<TransferSelectOptionsVO> getSpInfoBySignture() {
        return smsSignMapper.getSpInfoBySignture();
    }

    @Override
    public void deleteSpSignture(int id) {
        smsSignMapper.deleteSpSignture(id);
    }

    @Override
    public void insertSpSignture(SmsSpSigntureSaveVO smsSpSigntureSaveVO) {
        smsSignMapper.insertSpSignture(smsSpSigntureSaveVO);
    }

    @Override
    public void updateSpSigntureInfo(SmsSpSigntureSaveVO smsSpSigntureSaveVO) {
        smsSignMapper.updateSpSigntureInfo(smsSpSigntureSaveVO);
    }

    /**
     * Passes the whole query object, so the mapper's conditions decide which rows go; an empty
     * query is not rejected here.
     */
    @Override
    public void batchDeleteBySearch(SmsSpSigntureQueryVO smsSpSigntureQueryVO) {
        smsSignMapper.batchDeleteBySearch(smsSpSigntureQueryVO);
    }

    /**
     * The whole list goes to the mapper in one call, and an empty or null list is not checked
     * here.
     */
    @Override
    public void addSpSigntureBatch(List<SmsSpSigntureSaveVO> list) {
        smsSignMapper.addSpSigntureBatch(list);
    }

    /**
     * Uses the same query object as the paged listings but no Page, so all matching rows come back
     * at once.
     */
    @Override
    public List<SmsSpSigntureListDO> exportSign(SmsSpSigntureQueryVO smsSpSigntureQueryVO) {
        return smsSignMapper.exportSign(smsSpSigntureQueryVO);
    }

    /**
     * ids and status are passed through unchecked, and the int is the mapper's return value.
     */
    @Override
    public int batchUpdateSpSignStatus(List<Integer> ids, Integer status) {
        return smsSignMapper.batchUpdateSpSignStatus(ids, status);
    }
}
