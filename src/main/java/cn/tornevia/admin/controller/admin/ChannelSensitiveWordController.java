/*
 * Serves the administration of per-channel sensitive words: paged listing, lookup by id, create or
 * update, single and batch delete, file import, CSV or Excel export, and a detection call. Every
 * handler delegates to ChannelSensitiveWordService, except the channel-options endpoint, which
 * asks the send-channel info service for selectable channels. JSON bodies carry @Valid, so
 * constraint failures stop the request before the service is reached.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.excel.core.util.ExcelUtils;
import cn.tornevia.admin.controller.vo.ChannelSensitiveWordBatchIdsVO;
import cn.tornevia.admin.controller.vo.ChannelSensitiveWordDetectionReqVO;
import cn.tornevia.admin.controller.vo.ChannelSensitiveWordPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelSensitiveWordSaveReqVO;
import cn.tornevia.admin.dto.ChannelSensitiveWordDTO;
import cn.tornevia.admin.service.ChannelSensitiveWordService;
import cn.tornevia.admin.service.SmsSendChannelInfoService;
import cn.tornevia.admin.util.PageUtil;

import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@Tag(name = "管理后台 - 通道敏感词")
@RestController
@RequestMapping("/channel/sensitiveWord")
@RequiredArgsConstructor
public class ChannelSensitiveWordController {

    private final ChannelSensitiveWordService channelSensitiveWordService;
    /**
     * Used only by the channel-options endpoint.
     */
    private final SmsSendChannelInfoService smsSendChannelInfoService;


    @GetMapping("/list")
    public CommonResult<?> list(ChannelSensitiveWordPageReqVO reqVo) {
        // null is given as the service's first argument, leaving reqVo as the only input taken
        // from the request. The resulting page is reshaped by PageUtil.covertPageResult before it
        // is wrapped.
        return CommonResult.success(PageUtil.covertPageResult(
                channelSensitiveWordService.listPageChannelSensitiveWord(null, reqVo)));
    }

    @GetMapping("/detail")
    public CommonResult<?> detail(@RequestParam Integer id) {
        return CommonResult.success(channelSensitiveWordService.getChannelSensitiveWordById(id));
    }

    @PostMapping("/save")
    public CommonResult<?> save(@RequestBody @Valid ChannelSensitiveWordSaveReqVO saveReqVo) {
        channelSensitiveWordService.saveChannelSensitiveWord(saveReqVo);
        // The reply text depends on the id in the body. With no id it reads "新增成功" (created). With
        // an id such as 5 it reads "修改成功" (updated).
        return CommonResult.success((saveReqVo.getId() == null ? "新增" : "修改") + "成功");
    }

    @DeleteMapping("/delete")
    public CommonResult<?> delete(@RequestParam Integer id) {
        channelSensitiveWordService.deleteChannelSensitiveWord(id);
        return CommonResult.success("删除成功");
    }

    @PostMapping("/batchDelete")
    public CommonResult<?> batchDelete(@RequestBody @Valid ChannelSensitiveWordBatchIdsVO batchReq) {
        channelSensitiveWordService.batchDeleteChannelSensitiveWord(batchReq);
        return CommonResult.success("批量删除成功");
    }

    @PostMapping("/import")
    public CommonResult<?> importWord(@RequestParam("file") MultipartFile file, @RequestParam @NotNull Integer channelId) {
        // The service returns the number of imported words, and that number goes into the message.
        // For example, 12 gives "敏感词导入成功:12个".
        Integer count = channelSensitiveWordService.importChannelSensitiveWord(file, channelId);
        return CommonResult.success("敏感词导入成功:" + count + "个");
    }

    @GetMapping("/export")
    public void export(ChannelSensitiveWordPageReqVO reqVO,
                       @RequestParam(defaultValue = "excel") String exportType,
                       HttpServletResponse response) throws IOException {
        // Export takes the same query object as the list endpoint but loads rows through a
        // separate export method. It writes the file straight to the response, so it returns no
        // CommonResult.
        List<ChannelSensitiveWordDTO> list = channelSensitiveWordService.listChannelSensitiveWordForExport(reqVO);
        // Only "csv", in any letter case, selects CSV. The default "excel" and any other value,
        // such as "pdf", produce an .xlsx file.
        if ("csv".equalsIgnoreCase(exportType)) {
            ExcelUtils.writeCSV(response, "channelSensitiveWord.csv", "通道敏感词", ChannelSensitiveWordDTO.class, list);
        } else {
            ExcelUtils.write(response, "channelSensitiveWord.xlsx", "通道敏感词", ChannelSensitiveWordDTO.class, list);
        }
    }

    @PostMapping("/detection")
    public CommonResult<?> detection(@RequestBody @Valid ChannelSensitiveWordDetectionReqVO reqVo) {
        return CommonResult.success(channelSensitiveWordService.detection(reqVo));
    }

    @GetMapping("/channel-options")
    public CommonResult<?> channelOptions() {
        // null is passed to the option query, so no request input reaches it.
        return CommonResult.success(smsSendChannelInfoService.allChannelOptionList(null));
    }
}
