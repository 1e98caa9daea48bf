/*
 * Declares the platform operations audit workflow. It offers paged task listing, pass-page data,
 * and lookup of one task by id and type. Pass or reject decisions can be made for one task, for
 * everything matching a search, or for a batch of ids. It also adds audit templates, edits SMS
 * content and previews edited content.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.AuditFilterVO;
import cn.tornevia.admin.controller.vo.PlatformAuditEditContentVO;
import cn.tornevia.admin.controller.vo.PlatformAuditListVO;
import cn.tornevia.admin.controller.vo.PlatformAuditPassVO;
import cn.tornevia.admin.controller.vo.PlatformSearchAuditVO;
import cn.tornevia.admin.controller.vo.SmsContentPreviewDO;
import cn.tornevia.admin.dto.PlatformAuditPassPageResult;
import cn.tornevia.admin.dto.SmsPlatformAuditDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

/**
 * 平台运营审核 Service
 */
public interface PlatformAuditService {

    Page<SmsPlatformAuditDO> listPageQueryPlatformAuditList(Page<SmsPlatformAuditDO> page, PlatformAuditListVO platformAuditList);

    PlatformAuditPassPageResult getPlatformAuditPageData(PlatformAuditPassVO passVO);

    /**
     * A task is found by both its String id and an Integer type, so the id alone is not enough.
     */
    SmsPlatformAuditDO getPlatformAuditTaskById(String taskId, Integer taskType);

    void auditPass(PlatformAuditPassVO passVO);

    void auditReject(PlatformAuditPassVO passVO);

    /**
     * Search-based pass and reject return a Long, while single-task decisions return nothing.
     */
    Long searchAuditPass(PlatformSearchAuditVO requestVO);

    Long searchAuditReject(PlatformSearchAuditVO requestVO);

    /**
     * Batch ids arrive as one String, and the outcome is returned as a String.
     */
    String batchAuditPass(String ids);

    String batchAuditReject(String ids);

    void addAuditTemplate(AuditFilterVO filterVO);

    void editSmsContent(PlatformAuditEditContentVO editContentVO);

    /**
     * Returns preview rows for the given company, text and showType, whereas editSmsContent takes
     * an edit VO and returns nothing.
     */
    List<SmsContentPreviewDO> reviewEditAfterContent(Integer companyId, String dirty, Integer showType);
}
