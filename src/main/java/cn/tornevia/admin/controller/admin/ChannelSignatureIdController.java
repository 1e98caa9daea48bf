/*
 * Manages the signature ids configured on sending channels: a paged list, create or edit, delete
 * by id and bulk import from an uploaded file. Each endpoint passes its input straight to
 * ChannelSignatureIdService and wraps the outcome in CommonResult. The controller holds only that
 * service.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.ChannelSignatureIdPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelSignatureIdSaveReqVO;
import cn.tornevia.admin.dto.ChannelSignatureIdListDTO;
import cn.tornevia.admin.service.ChannelSignatureIdService;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * @description 通道签名id 前端控制器
 * @Package cn.tornevia.admin.controller.admin
 */
@Tag(name = "管理端 - 通道签名ID配置")
@RestController
@RequestMapping("/channel/signatureId")
@RequiredArgsConstructor
public class ChannelSignatureIdController {

    private final ChannelSignatureIdService channelSignatureIdService;

    @Operation(summary = "分页查询签名ID列表")
    @GetMapping("/list")
    public CommonResult<?> list(@Validated ChannelSignatureIdPageReqVO queryReq) {
        // The query object is bound from request parameters and checked by @Validated. null goes
        // in as the service's first argument. PageUtil then converts the MyBatis-Plus Page before
        // it is returned.
        Page<ChannelSignatureIdListDTO> pageResult = channelSignatureIdService.listPageChannelSignatureId(
                null, queryReq);
        return CommonResult.success(PageUtil.covertPageResult(pageResult));
    }

    @Operation(summary = "新增/编辑签名ID")
    @PostMapping("/save")
    public CommonResult<?> save(@RequestBody @Valid ChannelSignatureIdSaveReqVO req) {
        channelSignatureIdService.saveChannelSignatureId(req);
        // This uses the two-argument success form, a message plus null data, so the reply carries
        // no saved record or id.
        return CommonResult.success("保存成功", null);
    }

    @Operation(summary = "删除签名ID")
    @PostMapping("/delete")
    public CommonResult<?> delete(@RequestParam Integer id) {
        channelSignatureIdService.deleteChannelSignatureId(id);
        return CommonResult.success("删除成功", null);
    }

    @Operation(summary = "导入签名ID")
    @PostMapping("/import")
    public CommonResult<?> importSignId(@RequestParam("file") MultipartFile file,
                                          @RequestParam Integer channelid) {
        // The channel parameter must be sent under the exact lower-case name channelid. Whatever
        // the import returns is sent back as the response data.
        return CommonResult.success(channelSignatureIdService.importChannelSignatureId(file, channelid));
    }

}
