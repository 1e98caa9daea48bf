/*
 * Exposes one GET endpoint that returns the system config rows MdnNumberService finds for the key
 * "segment_number".
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.service.MdnNumberService;
import cn.tornevia.admin.table.SmsSystemConfigTable;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mdn")
public class MdnNumberController {
    @Autowired
    private MdnNumberService mdnNumberService;

    @GetMapping("/getMdnNumber")
    public CommonResult<?> mdnNumber() {
        // The key is a fixed literal, and the returned list goes back as is, with no filtering or
        // mapping.
        List<SmsSystemConfigTable> listConfig = mdnNumberService.findSystemConfig("segment_number");
        return CommonResult.success(listConfig);
    }

}
