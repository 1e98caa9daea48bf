/*
 * Exposes admin endpoints under /sms/reply for uplink reply records and their transfer
 * configurations, and hands all data work to ReplyService. The list endpoints turn a MyBatis-Plus
 * Page into the common page result through PageUtil. The update endpoints map a positive
 * affected-row count to success(0) and zero to error 201. The repush flows re-insert records and
 * then delete them. The export endpoint builds no file itself: it passes the query, both services
 * and a string Redis template to a ReplyExportThread.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.apilog.core.annotation.ApiAccessLog;
import cn.iocoder.yudao.framework.apilog.core.enums.OperateTypeEnum;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.ReplyEditSpReqVO;
import cn.tornevia.admin.controller.vo.ReplyListReqVO;
import cn.tornevia.admin.controller.vo.ReplySearchEditSpReqVO;
import cn.tornevia.admin.controller.vo.SmsReplyTransferVO;
import cn.tornevia.admin.dto.SmsReplyRecordDO;
import cn.tornevia.admin.dto.SmsReplyTransferDO;
import cn.tornevia.admin.service.DownloadCenterService;
import cn.tornevia.admin.service.ReplyService;
import cn.tornevia.admin.task.ReplyExportThread;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.IOException;

import javax.annotation.Resource;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import static cn.iocoder.yudao.framework.common.pojo.CommonResult.error;
import static cn.iocoder.yudao.framework.common.pojo.CommonResult.success;

@Tag(name = "管理后台 - 上行回复记录")
@RestController
@RequestMapping("/sms/reply")
public class ReplyController {
    /**
     * Injected through the constructor at the end of the class, and used by every endpoint, either
     * through a call or as an argument to the export task.
     */
    private final ReplyService replyService;

    private final static Logger logger = LoggerFactory.getLogger(ReplyController.class);

    private final DownloadCenterService downLoadCenterService;

    /**
     * Chosen by bean name rather than by type, and used only as an argument to the export task.
     */
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redisTemplate;

    @GetMapping("/list")
    @PreAuthorize("@ss.hasPermission('sms:reply:list')")
    @Operation(summary = "分页查询上行回复记录")
    public CommonResult<?> replyList(@Validated ReplyListReqVO queryVO) {
        // The first argument is passed as null, so all filters come from the validated query
        // object.
        Page<SmsReplyRecordDO> page = replyService.listPageQueryReplyRecord(null, queryVO);
        return success(PageUtil.covertPageResult(page));
    }

    @GetMapping("/repush")
    @PreAuthorize("@ss.hasPermission('sms:reply:push')")
    @Operation(summary = "重推上行回复记录")
    public CommonResult<?> repushReply(int id) {
        logger.info("====repushReply===" + id);
        // The record is re-inserted first and then deleted by the same id. The delete runs
        // whatever the insert count is, and only that count decides between success(0) and error
        // 201.
        int count = replyService.reInsertReplyDetailInfo(id);
        replyService.deleteReplyDetailInfoById(id);
        if (count > 0) {
            return success(0);
        } else {
            return error(201, "无对应信息！");
        }
    }

    @GetMapping("/editSp")
    @PreAuthorize("@ss.hasPermission('sms:reply:edit')")
    @Operation(summary = "修改上行回复记录账号ID")
    public CommonResult<?> editReplySpId(@Validated ReplyEditSpReqVO queryVO) {
        logger.info("====editReplySpId===" + queryVO);
        int count = replyService.updateReplySpId(queryVO);
        if (count > 0) {
            return success(0);
        } else {
            return error(201, "无对应信息！");
        }
    }

    @DeleteMapping("/delete")
    @Operation(summary = "关键字分流删除")
    @PreAuthorize("@ss.hasPermission('sms:reply:detele')")
    public CommonResult<?> deleteReply(@RequestParam("id") Integer id, HttpSession session) {
        logger.info("====deleteReply===" + id);
        // Ids of zero or below skip the delete entirely, yet the endpoint still answers
        // success(0). It does the same when the delete affects no rows; a positive result only
        // adds a log line.
        if (id > 0) {
            int result = replyService.deleteReplayOne(id);
            if (result > 0) {
                logger.info("--->deleteReply:" + id);
            }
        }
        return success(0);
    }

    @GetMapping("/searchRepushReply")
    @PreAuthorize("@ss.hasPermission('sms:reply:edit')")
    @Operation(summary = "修改上行回复记录账号ID")
    public CommonResult<?> searchRepushReply(@Validated ReplySearchEditSpReqVO queryVO) {
        logger.info("====searchRepushReply===" + queryVO);
        // Status 2 is set on the shared query object before the three service calls, so the
        // update, the re-insert and the delete all see it.
        queryVO.setStatus(2);
        // The order is: update the matching records, re-insert them, then delete them by the same
        // search. Only the re-insert count shapes the response, e.g. 3 re-inserted rows give
        // success(0) and 0 rows give error 201.
        replyService.updateReplyDetailInfoBySearch(queryVO);
        int count = replyService.reInsertReplyDetailInfoBySearch(queryVO);
        replyService.deleteReplyDetailInfoBySearch(queryVO);
        if (count > 0) {
            return success(0);
        } else {
            return error(201, "无对应信息！");
        }
    }

    @GetMapping("/export")
    @Operation(summary = "导出上行回复列表")
    @PreAuthorize("@ss.hasPermission('sms:reply:export')")
    @ApiAccessLog(operateType = OperateTypeEnum.EXPORT)
    public CommonResult<String> exportReplyList(ReplyListReqVO queryVO, HttpSession session) throws IOException {
        logger.info("====exportReplyList===" + queryVO);
        try {
            logger.info("用户:执行导出上行回复列表");
            // Only the task object is built here, and the handler returns its notice right after
            // construction without waiting for an export result. The catch block can therefore
            // only see an exception thrown while the task is being constructed.
            new ReplyExportThread(downLoadCenterService, replyService, queryVO, redisTemplate);
            return success("提交导出上行回复列表任务成功,请稍后前往下载中心下载");
        } catch (Exception e) {
            logger.error("提交导出上行回复列表任务异常:" + e.getMessage(), e);
            return error(201, "导入文件后缀名不符合");
        }
    }

    @GetMapping("/transfer-list")
    @Operation(summary = "上行回复转移记录分页查询")
    public CommonResult<?> transferList(@Validated SmsReplyTransferVO queryVO) {
        // Follows the same paging pattern as the record list: null first argument, with filters
        // taken from the transfer query.
        Page<SmsReplyTransferDO> page = replyService.listPageQueryReplyTransferConfigRecord(null, queryVO);
        return success(PageUtil.covertPageResult(page));
    }

    @GetMapping("/transfer-detail")
    @Operation(summary = "上行回复转移配置详情")
    public CommonResult<?> transferDetail(@RequestParam Integer id) {
        SmsReplyTransferDO replyTransferDO = replyService.getReplyTransferConfigDetail(id);
        return success("获取上行回复转移配置详情成功", replyTransferDO);
    }

    @PostMapping("/transfer-save")
    @Operation(summary = "保存上行回复转移配置")
    public CommonResult<?> transferSave(@Validated @RequestBody SmsReplyTransferDO replyTransferDO) {
        // Bean validation runs on the request body before the save, and the response carries a
        // message with no data.
        replyService.saveReplyTransferConfig(replyTransferDO);
        return success("保存上行回复转移配置成功", null);
    }

    @PostMapping("/transfer-remove")
    @Operation(summary = "删除上行回复转移配置")
    public CommonResult<?> transferRemove(@RequestParam Integer id) {
        replyService.deleteReplyTransferConfig(id);
        return success("删除上行回复转移配置成功", null);
    }

    /**
     * Constructor injection covers the two final services; the Redis template is field-injected
     * separately by name.
     */
    public ReplyController(ReplyService replyService, DownloadCenterService downLoadCenterService) {
        this.replyService = replyService;
        this.downLoadCenterService = downLoadCenterService;
    }
}
