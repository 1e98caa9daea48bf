/*
 * Both changing operations run in one transaction that rolls back on any exception, so a failed
 * record insert also undoes the quota change. Each checks spId and number first, then changes the
 * quota row through SmsSpChargeMapper, then calls insertChargeRecord. That call must come last
 * because it reads the new balance. The listing query is a plain pass-through.
 */
package cn.tornevia.admin.service.impl;

import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.framework.web.core.util.WebFrameworkUtils;
import cn.iocoder.yudao.module.system.service.user.AdminUserService;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.SmsSpChargeVO;
import cn.tornevia.admin.dto.SmsSpChargeDO;
import cn.tornevia.admin.mapper.SmsSpChargeMapper;
import cn.tornevia.admin.service.SmsSpChargeService;
import cn.tornevia.admin.table.SmsChargeRecordTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import lombok.RequiredArgsConstructor;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Message quota of an account: top-up and deduction change the sms_sp_charge row and write a
 * sms_charge_record entry with the balance after the change, the way PlatformTaskRecordServiceImpl
 * records a task deduction.
 */
@Service
@RequiredArgsConstructor
public class SmsSpChargeServiceImpl implements SmsSpChargeService {

    private final SmsSpChargeMapper smsSpChargeMapper;
    private final AdminUserService adminUserService;

    @Override
    @Pageable(SmsSpChargeDO.class)
    public Page<SmsSpChargeDO> getChargeListPageList(Page<SmsSpChargeDO> page, SmsSpChargeVO smsSpChargeVO) {
        return smsSpChargeMapper.getChargeListPageList(page, smsSpChargeVO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void doCharge(SmsSpChargeVO smsSpChargeVO) {
        // The wizard's pre-charge (step 3) is optional: none or 0 charges nothing.
        if (smsSpChargeVO.getSpId() != null && (smsSpChargeVO.getNumber() == null || smsSpChargeVO.getNumber() == 0)) {
            // Only a set spId skips here: spId 5 with number 0 returns quietly, but spId null with
            // number 0 falls through and checkParams rejects it.
            return;
        }
        checkParams(smsSpChargeVO);
        // A null or zero count means the SP has no quota row yet, so the first top-up inserts one
        // and later ones go through updateSpCharge.
        Integer count = smsSpChargeMapper.getChargeCountById(smsSpChargeVO.getSpId());
        if (count == null || count == 0) {
            smsSpChargeMapper.insertSpCharge(smsSpChargeVO);
        } else {
            smsSpChargeMapper.updateSpCharge(smsSpChargeVO);
        }
        insertChargeRecord(smsSpChargeVO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void doReduce(SmsSpChargeVO smsSpChargeVO) {
        checkParams(smsSpChargeVO);
        Long leftover = smsSpChargeMapper.getChargeLeftoverNumById(smsSpChargeVO);
        // Null means no quota row exists. Both that case and a short balance, such as 100 left
        // with 150 asked, throw before anything changes.
        if (leftover == null || leftover < smsSpChargeVO.getNumber()) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "剩余条数不足，无法扣减");
        }
        smsSpChargeMapper.updateSpLeftover(smsSpChargeVO);
        insertChargeRecord(smsSpChargeVO);
    }

    private void checkParams(SmsSpChargeVO vo) {
        // Rejects a missing spId, a missing number and any number of 0 or less, so doReduce never
        // gets a negative amount.
        if (vo.getSpId() == null || vo.getNumber() == null || vo.getNumber() <= 0) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "企业ID和条数(大于0)不能为空");
        }
    }

    /**
     * The record carries the count, the balance after the change, the operator and the unit price
     * (sale price stored in 1/10000 yuan); the amount is unit price times count.
     */
    private void insertChargeRecord(SmsSpChargeVO vo) {
        // Read inside the same transaction, so it already reflects the insert or update just made.
        Long remain = smsSpChargeMapper.getChargeLeftoverNumById(vo);
        Double salePrice = smsSpChargeMapper.getSalePriceBySpId(vo.getSpId());
        SmsChargeRecordTable chargeRecord = new SmsChargeRecordTable();
        chargeRecord.setSpId(vo.getSpId());
        chargeRecord.setChargeTime(new Date());
        chargeRecord.setDescption(vo.getDescription() == null ? "" : vo.getDescription());
        // The operator is the name of the user logged in on the current request.
        chargeRecord.setChargeopeartor(adminUserService.getUserNameByLoginId(WebFrameworkUtils.getLoginUserId()));
        chargeRecord.setChargenum(vo.getNumber());
        chargeRecord.setChargeafternum(remain);
        chargeRecord.setType(vo.getType());
        chargeRecord.setPayType(vo.getPayType());
        // With no sale price the record is saved with price and amount left unset.
        if (salePrice != null) {
            // Converts to yuan with five decimals, and the amount is then rounded to cents: a sale
            // price of 450 gives 0.04500, and 1000 messages give 45.00.
            BigDecimal price = BigDecimal.valueOf(salePrice).divide(BigDecimal.valueOf(10000), 5, RoundingMode.HALF_UP);
            chargeRecord.setPrice(price);
            chargeRecord.setAmount(price.multiply(BigDecimal.valueOf(vo.getNumber())).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }
        smsSpChargeMapper.insertSpChargeRecord(chargeRecord);
    }
}
