/*
 * Exposes the /audit/api admin endpoints for reviewing API-submitted tasks: paged listing, pass
 * and reject (single, batch or by search), link detection, content-modify tasks and template
 * additions. Every endpoint is gated by a permission check through @PreAuthorize, and the mutating
 * ones are recorded by @LogRecord, whose templates read variables put into LogRecordContext or the
 * method parameters. Most mutating endpoints treat a service result of 0 as failure and throw
 * ServiceException code 5001, which also selects the fail log template. Link detection extracts a
 * URL with a primary pattern and falls back to a second one before doUrlLinkDetect probes it with
 * a PC and a mobile user agent.
 */
package cn.tornevia.admin.controller.admin;

import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.module.system.enums.LogRecordConstants;
import cn.tornevia.admin.controller.vo.AddChannelTemplateVO;
import cn.tornevia.admin.controller.vo.ApiAuditModifyListVO;
import cn.tornevia.admin.controller.vo.ApiAuditModifyStatusVO;
import cn.tornevia.admin.controller.vo.ApiAuditModifyVO;
import cn.tornevia.admin.controller.vo.ApiAuditPassQuery;
import cn.tornevia.admin.controller.vo.ApiAuditVO;
import cn.tornevia.admin.controller.vo.ApiSearchAuditVO;
import cn.tornevia.admin.controller.vo.AuditFilterVO;
import cn.tornevia.admin.controller.vo.UrlDetectVO;
import cn.tornevia.admin.dto.AuditPassPageResult;
import cn.tornevia.admin.dto.PageResult;
import cn.tornevia.admin.dto.SmsApiAuditDO;
import cn.tornevia.admin.entity.UrlDetectResult;
import cn.tornevia.admin.entity.UrlDetectUtl;
import cn.tornevia.admin.service.ApiAuditTaskService;
import cn.tornevia.admin.service.SmsAuditContentModifyService;
import cn.tornevia.admin.table.SmsAuditContentModifyTable;
import cn.tornevia.admin.util.PageUtil;
import cn.tornevia.admin.util.SpringValidFactory;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mzt.logapi.context.LogRecordContext;
import com.mzt.logapi.starter.annotation.LogRecord;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import static cn.iocoder.yudao.framework.common.pojo.CommonResult.success;

/**
 * @description Api接口审核
 */
@Tag(name = "管理后台 - Api接口审核")
@RestController
@RequestMapping("/audit/api")
@AllArgsConstructor
public class ApiAuditController implements LogRecordConstants {

    /**
     * Serves task queries and all pass/reject decisions; like the two fields below it is final and
     * filled through the Lombok-generated all-args constructor.
     */
    private final ApiAuditTaskService apiAuditTaskService;

    /**
     * Supplies URL extraction patterns, link detection, and domain, IP and IP-area lookups for
     * both detection endpoints.
     */
    private final UrlDetectUtl urlDetectUtl;

    /**
     * Handles content-modify tasks, their status changes, and the audit and channel template
     * additions.
     */
    private final SmsAuditContentModifyService smsAuditContentModifyService;

    @GetMapping("/auditList")
    @Operation(summary = "获取Api接口审核列表")
    @PreAuthorize("@ss.hasPermission('audit:api:list')")
    public CommonResult<?> spList(ApiAuditVO queryVO) {
        // A GET with no @RequestBody, so Spring binds query parameters onto ApiAuditVO; the first
        // service argument is passed as null.
        Page<SmsApiAuditDO> pageResult = apiAuditTaskService.getApiAuditTaskPageList(null,queryVO);
        // The MyBatis-Plus Page is reshaped by PageUtil.covertPageResult before being wrapped in
        // the common success envelope.
        return success(PageUtil.covertPageResult(pageResult));
    }

    @PostMapping("/AuditPassPage")
    @Operation(summary = "审核通过页面参数")
    @PreAuthorize("@ss.hasPermission('audit:api:audit')")
    public CommonResult<?> auditPass(@Validated(SpringValidFactory.CreateApiAuditTaskPassPageValid.class) @RequestBody ApiAuditVO queryVO) {
        // The body is validated only against the CreateApiAuditTaskPassPageValid group, so other
        // constraints on ApiAuditVO are not applied here.
        AuditPassPageResult auditPassPageResult = apiAuditTaskService.generateAuditPassPageParams(queryVO);
        return success(auditPassPageResult);
    }

    @GetMapping("/channelInfo")
    @Operation(summary = "审核通过页面获取通道信息")
    @PreAuthorize("@ss.hasPermission('audit:api:audit')")
    public CommonResult<?> channelInfo(@RequestParam String channelId,@RequestParam String otype) {
        // Both parameters are required request parameters, so a request missing either is rejected
        // by Spring before this line runs.
        return success(apiAuditTaskService.getChannelInfo(channelId,otype));
    }

    @GetMapping("/spName")
    @Operation(summary = "审核生成模板获取通企业名称")
    @PreAuthorize("@ss.hasPermission('audit:api:audit')")
    public CommonResult<?> spName(@RequestParam String spId) {
        // spId is a required query parameter; its value is passed to the service unchanged.
        return success(apiAuditTaskService.getSpName(spId));
    }

    @PostMapping("/auditPass")
    @Operation(summary = "审核通过")
    @PreAuthorize("@ss.hasPermission('audit:api:audit')")
    @LogRecord(type = "Api接口审核", subType = "审核通过", bizNo = "{{#auditPassQuery.taskId}}",
            success = "Api接口审核通过成功, 任务ID:{{#auditPassQuery.taskId}}, 企业ID:{{#auditPassQuery.spId}}, 运营商:{{#auditPassQuery.otype}}", fail = "Api接口审核通过失败, 任务ID:{{#auditPassQuery.taskId}}, 企业ID:{{#auditPassQuery.spId}}, 运营商:{{#auditPassQuery.otype}}")
    public CommonResult<?> auditPass(@Validated(SpringValidFactory.ApiAuditTaskPassHandler.class) @RequestBody ApiAuditPassQuery auditPassQuery) {
        // Registers the query under the name the success and fail templates reference, so task,
        // company and otype values can be rendered into the log.
        LogRecordContext.putVariable("auditPassQuery", auditPassQuery);
        // No row count is checked here, unlike the reject endpoints; a failure reaches the caller
        // only as an exception thrown by the service.
        apiAuditTaskService.auditPass(auditPassQuery);
        return success("审核通过成功", null);
    }

    @PostMapping("/auditReject")
    @Operation(summary = "审核驳回")
    @PreAuthorize("@ss.hasPermission('audit:api:audit')")
    @LogRecord(type = "Api接口审核", subType = "审核拒绝", bizNo = "{{#auditRejectVO.taskId}}",
            success = "Api接口审核拒绝成功, 任务ID:{{#auditRejectQuery.taskId}}, 企业ID:{{#auditRejectQuery.spId}}, 运营商:{{#auditRejectQuery.otype}}", fail = "Api接口审核拒绝失败, 任务ID:{{#auditRejectQuery.taskId}}, 企业ID:{{#auditRejectQuery.spId}}, 运营商:{{#auditRejectQuery.otype}}")
    public CommonResult<?> auditReject(@Validated(SpringValidFactory.ApiAuditTaskRejectHandler.class) @RequestBody ApiAuditPassQuery auditRejectVO) {
        // The templates' task, company and otype fields resolve through this auditRejectQuery
        // variable.
        LogRecordContext.putVariable("auditRejectQuery", auditRejectVO);
        Integer row = apiAuditTaskService.auditReject(auditRejectVO);
         // Zero affected rows is reported as a 5001 error rather than a success with count 0.
         if (row==0){
            throw new ServiceException(5001,"驳回任务失败!");
         }
        // The row count goes into the message, e.g. one rejected row yields "驳回任务成功！条数：1".
        return success("驳回任务成功！条数：" + row, null);
    }

    @PostMapping("/batchAuditPass")
    @Operation(summary = "批量审核通过")
    @PreAuthorize("@ss.hasPermission('audit:api:audit')")
    @LogRecord(type = "Api接口审核", subType = "审核批量通过", bizNo = "{{#auditPassQuery.taskId}}",
            success = "Api接口审核批量通过成功, 任务ID:{{#auditPassQuery.taskId}}", fail = "Api接口审核批量通过失败, 任务ID:{{#auditPassQuery.taskId}}")
    public CommonResult<?> batchAuditPass(@Validated(SpringValidFactory.ApiAuditTaskBatchPassHandler.class) @RequestBody ApiAuditPassQuery auditPassQuery) {
        LogRecordContext.putVariable("auditPassQuery", auditPassQuery);
        // Only taskId is read from the body; validation uses the batch-pass group, so it can
        // differ from the single-pass rules.
        int row = apiAuditTaskService.batchAuditPass(auditPassQuery.getTaskId());
        if (row == 0) {
            throw new ServiceException(5001,"批量通过失败!");
        }
        // With three tasks passed the caller sees "批量通过成功! 条数:3".
        return success("批量通过成功! 条数:" + row, null);
    }
    @PostMapping("/batchAuditReject")
    @Operation(summary = "批量审核驳回")
    @PreAuthorize("@ss.hasPermission('audit:api:audit')")
    @LogRecord(type = "Api接口审核", subType = "审核批量驳回", bizNo = "{{#auditRejectVO.taskId}}",
            success = "Api接口审核批量驳回成功, 任务ID:{{#auditRejectQuery.taskId}}", fail = "Api接口审核批量驳回失败, 任务ID:{{#auditRejectQuery.taskId}}")
    public CommonResult<?> batchAuditReject(@Validated(SpringValidFactory.ApiAuditTaskBatchRejectHandler.class) @RequestBody ApiAuditPassQuery  auditRejectVO) {
        LogRecordContext.putVariable("auditRejectQuery", auditRejectVO);
        // Same shape as batch pass: only taskId is forwarded, and the returned count decides
        // success.
        int row = apiAuditTaskService.batchAuditReject(auditRejectVO.getTaskId());
        if (row == 0) {
            throw new ServiceException(5001,"批量驳回失败!");
        }
        return success("批量驳回成功! 条数:" + row, null);
    }
    /**
     * bizNo is a random ten-digit string from Hutool's RandomUtil rather than a task ID, and the
     * templates use ?. so a null value does not break log rendering.
     */
    @PostMapping("/searchAuditPass")
    @Operation(summary = "搜索审核通过")
    @PreAuthorize("@ss.hasPermission('audit:api:audit')")
    @LogRecord(type = "Api接口审核", subType = "搜索审核通过", bizNo = "{{T(cn.hutool.core.util.RandomUtil).randomNumbers(10)}}",
            success = "Api接口搜索审核通过成功, 任务ID:{{#apiSearchAudit?.taskId}}, 企业ID:{{#apiSearchAudit?.spId}}, 运营商:{{#apiSearchAudit?.otype}}", fail = "Api接口搜索审核通过失败, 任务ID:{{#apiSearchAudit?.taskId}}, 企业ID:{{#apiSearchAudit?.spId}}, 运营商:{{#apiSearchAudit?.otype}}")

    public CommonResult<?> searchAudit(@RequestBody ApiSearchAuditVO apiSearchAudit) {
        //手机号、企业ID、签名均不能为空
        if (StrUtil.hasBlank(apiSearchAudit.getPhone(), apiSearchAudit.getSpId(), apiSearchAudit.getSign())) {
            // hasBlank is true when any of phone, spId or sign is null, empty or only whitespace;
            // this check is the only input guard, since the body carries no @Validated.
            throw new ServiceException(5001, "搜索通过条件不能为空!");
        }
        // The service receives the whole search VO; zero matched rows is turned into a 5001 error
        // below.
        int row = apiAuditTaskService.searchAuditPass(apiSearchAudit);
        if (row == 0) {
            throw new ServiceException(5001, "搜索通过失败!");
        }

        return success("搜索通过成功! 条数:" + row, null);
    }

    @PostMapping("/searchAuditReject")
    @Operation(summary = "搜索审核驳回")
    @PreAuthorize("@ss.hasPermission('audit:api:audit')")
    @LogRecord(type = "Api接口审核", subType = "搜索审核驳回", bizNo = "{{T(cn.hutool.core.util.RandomUtil).randomNumbers(10)}}",
            success = "Api接口搜索审核驳回成功, 任务ID:{{#apiSearchAudit?.taskId}}, 企业ID:{{#apiSearchAudit?.spId}}, 签名:{{#apiSearchAudit?.otype}}", fail = "Api接口搜索审核驳回失败, 任务ID:{{#apiSearchAudit?.taskId}}, 企业ID:{{#apiSearchAudit?.spId}}, 签名:{{#apiSearchAudit?.otype}}")

    public CommonResult<?> searchAuditReject(@RequestBody ApiSearchAuditVO apiSearchAudit) {
        //手机号、企业ID、签名均不能为空
        if (StrUtil.hasBlank(apiSearchAudit.getPhone(), apiSearchAudit.getSpId(), apiSearchAudit.getSign())) {
            // Same three-field blank check as searchAudit, with a reject-specific message.
            throw new ServiceException(5001, "搜索驳回条件不能为空!");
        }
        // The count of rejected rows is checked and echoed in the same way as the search-pass
        // endpoint.
        int row = apiAuditTaskService.searchAuditReject(apiSearchAudit);
        if (row == 0) {
            throw new ServiceException(5001, "搜索驳回失败!");
        }

        return success("搜索驳回成功! 条数:" + row, null);
    }

    @PostMapping("/taskUrlDetect")
    @Operation(summary = "URL检测")
    @PreAuthorize("@ss.hasPermission('audit:api:audit')")
    @LogRecord(type = "Api接口审核", subType = "链接检测", bizNo = "{{T(cn.hutool.core.util.RandomUtil).randomNumbers(10)}}",
            success = "接口审核链接检测成功, 任务ID:{{#urlDetectVO?.taskId}}, 企业ID:{{#urlDetectVO?.spId}}, 运营商:{{#urlDetectVO?.otype}}", fail = "接口审核链接检测失败, 任务ID:{{#urlDetectVO?.taskId}}, 企业ID:{{#urlDetectVO?.spId}}, 运营商:{{#urlDetectVO?.otype}}")

    public CommonResult<?> URLDetectByTask(@Validated(SpringValidFactory.UrlDetectByTask.class) @RequestBody UrlDetectVO urlDetectVO) {

        // The task is looked up by both taskId and otype, so a correct ID with the wrong otype is
        // reported as a missing task.
        SmsApiAuditDO apiAuditDO = apiAuditTaskService.getApiAuditTaskById(urlDetectVO.getTaskId(), urlDetectVO.getOtype());
        if (apiAuditDO==null){
            throw new ServiceException(5001, "任务不存在!");
        }
        // Only the stored message content is scanned for a link; other task fields are not used.
        String content = apiAuditDO.getContent();
        //获取链接，第一种规则取不到时用第二种规则并补上 http://
        String testLink = urlDetectUtl.getContentUrl(content,urlDetectUtl.getUrlPattern());
        // The fallback pattern is tried only when the primary one finds nothing.
        if (StrUtil.isBlank(testLink)){
            testLink = urlDetectUtl.getContentUrl(content,urlDetectUtl.getUrlPattern2());
            if (StrUtil.isBlank(testLink)){
                throw new ServiceException(5001, "检测失败,内容中不包含链接!");
            }else {
                testLink = "http://" + testLink;
            }
        }

        // The result starts with just the extracted link; doUrlLinkDetect fills in the PC and
        // mobile parts in place.
        UrlDetectResult urlDetectResult = new UrlDetectResult();
        urlDetectResult.setUrl(testLink);

        doUrlLinkDetect(testLink, urlDetectResult);

        return success("链接检测成功",urlDetectResult);
    }

    @PostMapping("/inputUrlDetect")
    @Operation(summary = "URL检测")
    @PreAuthorize("@ss.hasPermission('audit:api:audit')")
    @LogRecord(type = "Api接口审核", subType = "链接检测", bizNo = "{{T(cn.hutool.core.util.RandomUtil).randomNumbers(10)}}",
           success = "接口审核链接检测成功, 输入的链接{{#urlDetectVO?.url}}", fail = "接口审核链接检测失败, 输入的链接{{#urlDetectVO?.url}}")

    public CommonResult<?> URLDetectByInput(@Validated(SpringValidFactory.UrlDetectByInput.class) @RequestBody UrlDetectVO urlDetectVO) {
        // The input string is run through the same extraction patterns, so the URL that gets
        // probed is the matched part and not necessarily the whole input.
        String testLink = urlDetectVO.getUrl();
        String url = urlDetectUtl.getContentUrl(testLink,urlDetectUtl.getUrlPattern());
        if (StrUtil.isBlank(url)){
            url = urlDetectUtl.getContentUrl(testLink,urlDetectUtl.getUrlPattern2());
            if (StrUtil.isBlank(url)){
                // Input that neither pattern matches fails with 5001 before any network detection
                // runs.
                throw new ServiceException(5001, "无法检测,非法链接内容");
            }else {
                url = "http://" + url;
            }
        }

        UrlDetectResult urlDetectResult = new UrlDetectResult();
        urlDetectResult.setUrl(url);
        doUrlLinkDetect(url, urlDetectResult);

        return success("链接检测成功",urlDetectResult);
    }

    /**
     * Runs detection twice, once per user agent, and turns each returned URI into a detail with
     * its domain, IP and IP area. It returns nothing and writes both detail lists and both counts
     * into the given result; an empty URI list yields an empty list and a count of 0.
     */
    private void  doUrlLinkDetect(String testLink,UrlDetectResult urlDetectResult) {
        //PC UA
        String pcUserAgent = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_7_3) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.151 Safari/535.19";
        //PC
        List<URI> uriList = urlDetectUtl.urlDetect(testLink, pcUserAgent);
        // Built fresh on every call, so details from earlier detections are never mixed in.
        List<UrlDetectResult.PcUrlDetectDetail> pcUrlDetectDetailList = new ArrayList<>();
        for (URI uri : uriList) {
            UrlDetectResult.PcUrlDetectDetail pcUrlDetectDetail = new UrlDetectResult.PcUrlDetectDetail();
            // The URI's string form is what is shown and what the domain is parsed from.
            String pcUrl = uri.toString();
            pcUrlDetectDetail.setPcUrl(pcUrl);
            //获取url域名
            String domain = urlDetectUtl.getDomain(pcUrl);
            //获取URL对应的ip
            String ip = urlDetectUtl.getIp(domain);
            // The domain-to-IP-to-area order is fixed because each lookup takes the previous one's
            // output.
            pcUrlDetectDetail.setPcIp(ip);
            String ipArea = urlDetectUtl.getIpArea(ip);
            pcUrlDetectDetail.setPcIpArea(ipArea);
            pcUrlDetectDetailList.add(pcUrlDetectDetail);
        }

        urlDetectResult.setPcUrlDetectDetail(pcUrlDetectDetailList);
        // The count equals the number of details added above, since every URI produces exactly one
        // detail.
        urlDetectResult.setPcNum(uriList.size());

        //Mobile UA
        String mobileUserAgent = "Mozilla/5.0 (Linux; U; Android 8.1.0; zh-cn; BLA-AL00 Build/HUAWEIBLA-AL00) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/57.0.2987.132 MQQBrowser/8.9 Mobile Safari/537.36";
        //Mobile
        List<URI> mobileUriList = urlDetectUtl.urlDetect(testLink, mobileUserAgent);
        // The mobile pass repeats the PC steps with a separate URI list, so the two sides may
        // report different numbers of URIs.
        List<UrlDetectResult.MobileUrlDetectDetail> mobileUrlDetectDetailList = new ArrayList<>();
        for (URI uri : mobileUriList) {
            UrlDetectResult.MobileUrlDetectDetail mobileUrlDetectDetail = new UrlDetectResult.MobileUrlDetectDetail();
            String mobileUrl = uri.toString();
            mobileUrlDetectDetail.setMobileUrl(mobileUrl);

            //获取url域名
            String domain = urlDetectUtl.getDomain(mobileUrl);
            //获取URL对应的ip
            String ip = urlDetectUtl.getIp(domain);
            mobileUrlDetectDetail.setMobileIp(ip);
            String ipArea = urlDetectUtl.getIpArea(ip);
            // The area comes from the IP resolved for this URI's own domain, not from the PC side.
            mobileUrlDetectDetail.setMobileIpArea(ipArea);

            mobileUrlDetectDetailList.add(mobileUrlDetectDetail);
        }

        urlDetectResult.setMobileUrlDetectDetail(mobileUrlDetectDetailList);
        // The mobile count is taken from the mobile URI list alone.
        urlDetectResult.setMobileNum(mobileUriList.size());
    }

    @PostMapping("/ApiAuditModify")
    @Operation(summary = "修改接口审核内容")
    @PreAuthorize("@ss.hasPermission('audit:api:updateSms')")
    @LogRecord(type = "Api接口审核", subType = "接口审核修改内容", bizNo = "{{T(cn.hutool.core.util.RandomUtil).randomNumbers(10)}}",
            success = "接口审核修改内容成功", fail = "接口审核修改内容失败", extra = "{{#apiAuditModifyVO.toString()}}")
    public CommonResult<?> updateApiAuditModifyVO(@RequestBody ApiAuditModifyVO apiAuditModifyVO) {
        // No validation is applied to the body; only a returned 0 is treated as failure, and the
        // log's extra field records the VO's toString.
        Integer state = apiAuditTaskService.saveApiAuditModifyTask(apiAuditModifyVO);
        if (state == 0){
                throw new ServiceException(5001, "添加接口审核修改内容任务失败");
        }
        return success("添加接口审核修改内容任务成功");
    }

    @PostMapping("/ApiAuditModifyList")
    @Operation(summary = "获取Api接口审核修改内容任务列表")
    @PreAuthorize("@ss.hasPermission('audit:api:updateSms')")
    public CommonResult<?> apiAuditModifyList(@RequestBody ApiAuditModifyListVO apiAuditModifyVO) {
        // As in spList, the first service argument is null and the MyBatis-Plus Page is converted
        // by PageUtil.
        Page<SmsAuditContentModifyTable> page = smsAuditContentModifyService.getApiAuditModifyListPage(null, apiAuditModifyVO);
        PageResult<List<SmsAuditContentModifyTable>> listPageResult = PageUtil.covertPageResult(page);
        return success("获取Api接口审核修改内容任务列表成功",listPageResult);
    }

    @PutMapping("/AuditModifyTask")
    @Operation(summary = "修改Api接口审核修改内容任务状态")
    @PreAuthorize("@ss.hasPermission('audit:api:updateSms')")
    @LogRecord(type = "Api接口审核", subType = "接口审核修改短信内容的任务状态", bizNo = "{{#apiAuditModifyStatusVO.id}}",
            success = "修改短信内容的任务状态成功,任务ID:{{#apiAuditModifyStatusVO.id}},状态:{{#apiAuditModifyStatusVO.status}}", fail = "修改短信内容的任务状态失败,任务ID:{{#apiAuditModifyStatusVO.id}},状态:{{#apiAuditModifyStatusVO.status}}", extra = "{{#apiAuditModifyStatusVO.toString()}}")
    public CommonResult<?> auditModifyTask(@RequestBody @Validated ApiAuditModifyStatusVO apiAuditModifyStatusVO) {
        // A result of 0 is reported as the task not existing or having already been handled.
        Integer state = smsAuditContentModifyService.updateApiAuditModifyStatus(apiAuditModifyStatusVO);
        if (state == 0){
            throw new ServiceException(5001, "任务不存在或已被处理");
        }
        return success("修改Api接口审核修改内容任务状态成功",null);
    }

    @PostMapping("/auditTemplateFilter")
    @Operation(summary = "添加审核模板")
    @PreAuthorize("@ss.hasPermission('audit:api:audit')")
    @LogRecord(type = "Api接口审核", subType = "添加接口审核模板", bizNo = "{{#auditFilterVO.spId}}",
            success = "添加接口审核模板成功", fail = "添加接口审核模板失败", extra = "{{#auditFilterVO.toString()}}")
    public CommonResult<?> auditTemplateFilter(@RequestBody @Validated AuditFilterVO auditFilterVO) {
        // The body is validated with the default group; 0 from the service means nothing was
        // added.
        Integer state = smsAuditContentModifyService.auditTemplateFilter(auditFilterVO);
        if (state == 0){
            throw new ServiceException(5001, "添加审核模板失败");
        }
        return success("添加审核模板成功",null);
    }

    @PostMapping("/addChannelTemplate")
    @Operation(summary = "添加通道模板")
    @PreAuthorize("@ss.hasPermission('audit:api:audit')")
    @LogRecord(type = "Api接口审核", subType = "添加通道模板", bizNo = "{{#addChannelTemplateVo.taskId}}",
            success = "添加通道模板成功,任务ID:{{#addChannelTemplateVo.taskId}}", fail = "添加通道模板失败,任务ID:{{#addChannelTemplateVo.taskId}}", extra = "{{#addChannelTemplateVo.toString()}}")
    public CommonResult<?> addChannelTemplate(@RequestBody @Validated AddChannelTemplateVO addChannelTemplateVo) {
        // Logged under the task ID from the body; a service result of 0 becomes a 5001 error.
        Integer state = smsAuditContentModifyService.addApiAuditChannelTemplate(addChannelTemplateVo);
        if (state == 0){
            throw new ServiceException(5001, "添加通道模板失败");
        }
        return success("添加通道模板成功",null);
    }


}
