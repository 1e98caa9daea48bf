/*
 * Declares interface-query lookups; the paged variant takes no Page argument, and the export
 * returns a plain list built from the same VO.
 */
package cn.tornevia.admin.service;

import cn.iocoder.yudao.framework.common.pojo.PageResult;
import cn.tornevia.admin.controller.vo.SmsInterfaceQueryVO;
import cn.tornevia.admin.table.SmsInterfaceQueryTable;

import java.util.List;

public interface SmsInterfaceQueryService  {

    PageResult<SmsInterfaceQueryTable> getInterfaceQueryPageList(SmsInterfaceQueryVO smsInterfaceQueryVO);

    List<SmsInterfaceQueryTable> exportInterfaceQueryList(SmsInterfaceQueryVO smsInterfaceQueryVO);
}
