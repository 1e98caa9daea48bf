/*
 * Return records. Table CRUD is inherited from BaseMapperX, plus one paged list of DTO rows whose
 * filter fields the SQL reads through the prefix query.
 */
package cn.tornevia.admin.mapper;

import cn.iocoder.yudao.framework.mybatis.core.mapper.BaseMapperX;
import cn.tornevia.admin.controller.vo.SmsReturnRecordVO;
import cn.tornevia.admin.dto.SmsReturnRecordDTO;
import cn.tornevia.admin.table.SmsReturnRecordTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Param;

public interface SmsReturnRecordMapper extends BaseMapperX<SmsReturnRecordTable> {
    Page<SmsReturnRecordDTO> getReturnRecordPageList(Page<SmsReturnRecordDTO> page, @Param("query") SmsReturnRecordVO query);
}
