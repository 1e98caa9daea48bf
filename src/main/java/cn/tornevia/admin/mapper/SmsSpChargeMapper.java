/*
 * Service provider charge data: a paged charge listing, counts and balances per provider, and
 * inserting a charge and its record. It also updates the charge, the leftover amount, and the
 * leftover together with the usage count.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.SmsSpChargeVO;
import cn.tornevia.admin.dto.SmsSpChargeDO;
import cn.tornevia.admin.table.SmsChargeRecordTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Param;

public interface SmsSpChargeMapper {

    Page<SmsSpChargeDO> getChargeListPageList(Page<SmsSpChargeDO> page, @Param("query") SmsSpChargeVO query);

    Long getChargeMonthPlanCountById(@Param("spId") Integer spId);

    Integer getChargeCountById(@Param("spId")Integer spId);

    Integer insertSpCharge(SmsSpChargeVO smsSpChargeVO);

    Integer insertSpChargeRecord(SmsChargeRecordTable smsChargeRecordTable);

    void updateSpCharge(SmsSpChargeVO smsSpChargeVO);

    Long getChargeLeftoverNumById(SmsSpChargeVO smsSpChargeVO);

    void updateSpLeftover(SmsSpChargeVO smsSpChargeVO);

    /**
     * Like the Long and Integer lookups, this boxed return comes back null when the query yields
     * no row, and unboxing it into a primitive throws NullPointerException.
     */
    Double getSalePriceBySpId(Integer spId);

    void updateSpLeftoverAndUseCount(SmsSpChargeVO smsSpChargeVO);
}
