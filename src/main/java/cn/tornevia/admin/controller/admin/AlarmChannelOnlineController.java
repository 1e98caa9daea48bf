/*
 * REST endpoints for channel online monitoring. One lists channels from the service and can
 * reorder them in memory; the other forwards a shunt request to the service. Both wrap the outcome
 * in CommonResult, and the shunt endpoint validates its JSON body before the service is called.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.common.util.object.BeanUtils;
import cn.tornevia.admin.controller.vo.AlarmChannelOnlineShuntReqVO;
import cn.tornevia.admin.dto.AlarmChannelOnlineDTO;
import cn.tornevia.admin.dto.KeyWordShuntDO;
import cn.tornevia.admin.service.AlarmChannelOnlineService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "管理后台 - 通道在线监控")
@RestController
@RequestMapping("/alarm")
@AllArgsConstructor
public class AlarmChannelOnlineController {

    private final AlarmChannelOnlineService alarmChannelOnlineService;

    @GetMapping ("/channel/online/list")
    @Operation(summary = "获取所有通道信息")
    public CommonResult<?> getChannelList(AlarmChannelOnlineDTO alarmChannelOnlineDTO) {
        // The query object is bound from request parameters and passed whole to the service; it
        // also carries sort_type, which the controller reads afterwards.
        List<AlarmChannelOnlineDTO> list = alarmChannelOnlineService.getChannelList(alarmChannelOnlineDTO);
        // 按照提交数量降序
        if (alarmChannelOnlineDTO.getSort_type() != null && alarmChannelOnlineDTO.getSort_type() == 1) {
            // Sorting happens only when sort_type is exactly 1, comparing o2 to o1 so larger
            // submit counts come first; for example, counts 5, 20, 8 become 20, 8, 5. Any other
            // value keeps the service's order.
            list.sort((o1, o2) -> o2.getSubmit_count().compareTo(o1.getSubmit_count()));
        }
        return CommonResult.success(list);
    }

    @PostMapping ("/channel/online/shunt")
    @Operation(summary = "更新通道分流")
    public CommonResult<?> saveChannelShunt(@Validated @RequestBody AlarmChannelOnlineShuntReqVO alarmChannelOnlineShuntReqVO) {
        // The request body is copied into a KeyWordShuntDO, while p_id, spType, count, spId and
        // keyword are also passed separately.
        alarmChannelOnlineService.saveChannelShunt(
                alarmChannelOnlineShuntReqVO.getP_id(),
                (KeyWordShuntDO) BeanUtils.toBean(alarmChannelOnlineShuntReqVO, KeyWordShuntDO.class),
                alarmChannelOnlineShuntReqVO.getSpType(),
                alarmChannelOnlineShuntReqVO.getCount(),
                alarmChannelOnlineShuntReqVO.getSpId(),
                alarmChannelOnlineShuntReqVO.getKeyword()
        );
        return CommonResult.success("更新通道分流成功");
    }
}
