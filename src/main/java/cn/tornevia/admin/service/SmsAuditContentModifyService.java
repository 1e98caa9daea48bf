/*
 * Declares review operations on API audit content-modify records: a paged listing, a status
 * update, a template filter and adding a channel template, each of the last three returning an
 * Integer. Extending IService<SmsAuditContentModifyTable> adds MyBatis-Plus generic CRUD on the
 * same table.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.AddChannelTemplateVO;
import cn.tornevia.admin.controller.vo.ApiAuditModifyListVO;
import cn.tornevia.admin.controller.vo.ApiAuditModifyStatusVO;
import cn.tornevia.admin.controller.vo.AuditFilterVO;
import cn.tornevia.admin.table.SmsAuditContentModifyTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

public interface SmsAuditContentModifyService extends IService<SmsAuditContentModifyTable> {

    Page<SmsAuditContentModifyTable> getApiAuditModifyListPage(Page<SmsAuditContentModifyTable> page, ApiAuditModifyListVO apiAuditModifyListVO);

    Integer updateApiAuditModifyStatus(ApiAuditModifyStatusVO apiAuditModifyStatusVO);

    Integer auditTemplateFilter(AuditFilterVO auditFilterVO);

    Integer addApiAuditChannelTemplate(AddChannelTemplateVO addChannelTemplateVO);
}
