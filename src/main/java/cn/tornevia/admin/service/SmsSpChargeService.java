/*
 * Declares sp charging: a paged charge listing and two void operations, doCharge and doReduce,
 * driven by the same VO.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.SmsSpChargeVO;
import cn.tornevia.admin.dto.SmsSpChargeDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

public interface SmsSpChargeService  {


    Page<SmsSpChargeDO> getChargeListPageList(Page<SmsSpChargeDO> page, SmsSpChargeVO smsSpChargeVO);

    void doCharge(SmsSpChargeVO smsSpChargeVO);

    void doReduce(SmsSpChargeVO smsSpChargeVO);
}
