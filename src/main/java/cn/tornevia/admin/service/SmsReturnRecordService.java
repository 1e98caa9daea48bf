/*
 * Declares a single paged query over return records that takes a DTO-typed Page and a VO filter
 * and returns the framework's PageResult of table rows.
 */
package cn.tornevia.admin.service;

import cn.iocoder.yudao.framework.common.pojo.PageResult;
import cn.tornevia.admin.controller.vo.SmsReturnRecordVO;
import cn.tornevia.admin.dto.SmsReturnRecordDTO;
import cn.tornevia.admin.table.SmsReturnRecordTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

public interface SmsReturnRecordService   {

    PageResult<SmsReturnRecordTable> getReturnRecordPageList(Page<SmsReturnRecordDTO> page, SmsReturnRecordVO query);
}
