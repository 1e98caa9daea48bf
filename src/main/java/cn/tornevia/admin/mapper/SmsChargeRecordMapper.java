/*
 * Charge records get their table CRUD from BaseMapperX over SmsChargeRecordTable, plus two custom
 * queries: a paged record list and totals. Both read their filters from one SmsChargeRecordVO
 * bound as "query".
 */
package cn.tornevia.admin.mapper;

import cn.iocoder.yudao.framework.mybatis.core.mapper.BaseMapperX;
import cn.tornevia.admin.controller.vo.SmsChargeRecordVO;
import cn.tornevia.admin.dto.SmsChargeRecordDTO;
import cn.tornevia.admin.table.SmsChargeRecordTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * The totals query returns a list, so it yields zero or more rows rather than one.
 */
@Mapper
public interface SmsChargeRecordMapper extends BaseMapperX<SmsChargeRecordTable> {

    /**
     * 分页查询充值记录
     *
     * @param query 计费信息
     * @return 充值记录列表
     */
    Page<SmsChargeRecordDTO> getChargeRecordListPageList(Page<SmsChargeRecordDTO> page, @Param("query") SmsChargeRecordVO query);

    /**
     * 充值统计
     *
     * @param query 计费信息
     * @return 充值统计
     */
    List<SmsChargeRecordDTO> getChargeRecordTotal(@Param("query") SmsChargeRecordVO query);
}
