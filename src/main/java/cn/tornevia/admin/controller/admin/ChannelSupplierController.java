/*
 * Exposes CRUD endpoints for channel suppliers under /channel/supplier, each delegating straight
 * to ChannelSupplierService and wrapping the outcome in CommonResult.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.ChannelSupplierPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelSupplierSaveReqVO;
import cn.tornevia.admin.service.ChannelSupplierService;
import cn.tornevia.admin.util.PageUtil;

import io.swagger.v3.oas.annotations.tags.Tag;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "管理后台 - 通道供应商")
@RestController
@RequestMapping("/channel/supplier")
@RequiredArgsConstructor
public class ChannelSupplierController {


    private final ChannelSupplierService channelSupplierService;

    @GetMapping("/list")
    public CommonResult<?> list(ChannelSupplierPageReqVO reqVO){
        // Paging is taken from reqVO, since the page argument is null.
        return CommonResult.success(PageUtil.covertPageResult(channelSupplierService.listPageChannelSupplier(null,reqVO)));
    }

    @GetMapping("/detail")
    public CommonResult<?> detail(@RequestParam Integer id){
        return CommonResult.success(channelSupplierService.getChannelSupplierById(id));
    }

    @PostMapping("/save")
    public CommonResult<?> save(@RequestBody @Valid ChannelSupplierSaveReqVO reqVO){
        channelSupplierService.saveChannelSupplier(reqVO);
        // One endpoint handles both create and update. The message is picked from reqVO's id as
        // read after the save call: a null id gives 新增成功, and any other value gives 修改成功.
        return CommonResult.success((reqVO.getId()==null?"新增":"修改")+"成功");
    }

    @DeleteMapping("/delete")
    public CommonResult<?> delete(@RequestParam Integer id){
        channelSupplierService.deleteChannelSupplier(id);
        return CommonResult.success("删除成功");
    }
}
