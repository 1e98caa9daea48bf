/*
 * Serves the admin pages that bind SMS channels to sending accounts: it lists account channel
 * configurations, builds the channel picker options, loads and saves the edit form, looks up
 * prices and checks extension numbers and HTTP channels. Every endpoint wraps its result in
 * CommonResult through success. The picker built by simpleChannelList and the filter read by
 * spChannelList share one value format: a plain number is a channel id, and "g" followed by a
 * number is a channel group id. The two services are injected once through the constructor and
 * hold all data access.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.ChannelGroupQueryVO;
import cn.tornevia.admin.controller.vo.ChannelSimpleListVO;
import cn.tornevia.admin.controller.vo.HttpChannelTestVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsStringVO;
import cn.tornevia.admin.controller.vo.SmsChannelQueryVO;
import cn.tornevia.admin.controller.vo.SpChannelEditConfigVO;
import cn.tornevia.admin.controller.vo.SpChannelListQueryVO;
import cn.tornevia.admin.dto.FourOtypeChannelPrice;
import cn.tornevia.admin.dto.SpChannelConfigDO;
import cn.tornevia.admin.service.SmsSendChannelInfoService;
import cn.tornevia.admin.service.SpChannelConfigService;
import cn.tornevia.admin.table.SmsChannelGroupTable;
import cn.tornevia.admin.table.SmsSendChannelInfoTable;
import cn.tornevia.admin.util.SpringValidFactory;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mzt.logapi.starter.annotation.LogRecord;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.LinkedList;
import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import static cn.iocoder.yudao.framework.common.pojo.CommonResult.success;
import static cn.tornevia.admin.util.PageUtil.covertPageResult;
import static org.springframework.util.StringUtils.hasText;

/**
 * 企业通道控制器
 */
@RestController
@RequestMapping("/sms/spChannel")
@Tag(name = "短信业务 - 企业通道")
public class SpChannelController {

    /**
     * Supplies channel lists, channel groups and the paged account channel configurations.
     */
    private final SmsSendChannelInfoService smsSendChannelInfoService;

    /**
     * Handles the edit form: preload data, per-account config, prices, saving, extension checks
     * and HTTP channel tests.
     */
    private final SpChannelConfigService spChannelConfigService;

    /**
     * Turns any group-style picker value into a group filter, then pages the configurations
     * through the service and converts the page with covertPageResult.
     */
    @GetMapping("/list")
    @Operation(summary = "获取企业通道配置列表")
    public CommonResult<?> spChannelList(SpChannelListQueryVO spChannelListQueryVO) {
        // The channel pickers also offer groups as "g<id>"; such a value filters the group fields.
        SpChannelListQueryVO q = spChannelListQueryVO;
        // q is the same object as spChannelListQueryVO, so the service sees these changes. For
        // example, unicomChannelId "g12" becomes unicomGroupId "12" with unicomChannelId cleared,
        // while "12" is left as a channel filter.
        if (q.getUnicomChannelId() != null && q.getUnicomChannelId().startsWith("g")) {
            q.setUnicomGroupId(q.getUnicomChannelId().substring(1));
            q.setUnicomChannelId(null);
        }
        if (q.getMobileChannelId() != null && q.getMobileChannelId().startsWith("g")) {
            q.setMobileGroupId(q.getMobileChannelId().substring(1));
            q.setMobileChannelId(null);
        }
        if (q.getTelecomChannelId() != null && q.getTelecomChannelId().startsWith("g")) {
            q.setTelecomGroupId(q.getTelecomChannelId().substring(1));
            q.setTelecomChannelId(null);
        }
        Page<SpChannelConfigDO> spChannelList = smsSendChannelInfoService.listPageSpChannelConfig(null, spChannelListQueryVO);
        return success(covertPageResult(spChannelList));
    }

    /**
     * Returns picker options for one otype, with the matching channels first and then the channel
     * groups, in the format spChannelList decodes.
     */
    @GetMapping("/simple-channel-list")
    @Operation(summary = "获取通道基础信息列表")
    public CommonResult<?> simpleChannelList(@Validated ChannelSimpleListVO channelSimpleListVO) {
        // Narrows the channel query to channels that support the carrier named by otype.
        SmsChannelQueryVO smsChannelQueryVO = getSmsChannelQueryVO(channelSimpleListVO);
        List<SmsSendChannelInfoTable> simpleChannelList = smsSendChannelInfoService.getChannelBaseInfo(smsChannelQueryVO);

        ChannelGroupQueryVO groupQuery = new ChannelGroupQueryVO();
        // otype (1 unicom, 2 mobile, 3 telecom, 4 international) is another numbering than the group
        // network (1 mobile, 2 unicom, 3 telecom, 4 all), see Constant; international has no groups,
        // and the all-network groups are offered for each carrier, as in the channel edit form.
        Integer otype = channelSimpleListVO.getOtype();
        // For example, otype 1 (unicom) asks for group network 2 and otype 2 (mobile) asks for
        // network 1. Otype 4 and any unlisted value give -1, which is none of the group networks,
        // and a null otype leaves the network filter unset.
        groupQuery.setNetwork(otype == null ? null : switch (otype) { case 1 -> 2; case 2 -> 1; case 3 -> 3; default -> -1; });
        List<SmsChannelGroupTable> channelGroupList = smsSendChannelInfoService.getChannelGroupList(groupQuery);
        // The second query adds the all-network groups only for the three carrier otypes.
        if (otype != null && otype >= 1 && otype <= 3) {
            channelGroupList.addAll(smsSendChannelInfoService.getChannelGroupList(new ChannelGroupQueryVO().setNetwork(4)));
        }

        List<PageSelectOptionsStringVO> simpleChannelResult = new LinkedList<>();
        simpleChannelList.forEach(ch -> simpleChannelResult.add(new PageSelectOptionsStringVO(ch.getChannelName(), String.valueOf(ch.getId()))));
        // A group with id 7 named "A" becomes label "A (组)" with value "g7", the form that
        // spChannelList strips back to group id "7".
        channelGroupList.forEach(g -> simpleChannelResult.add(new PageSelectOptionsStringVO(g.getName() + " (组)", "g" + g.getId())));

        return success(simpleChannelResult);
    }

    @GetMapping("/sp-channel-edit-pre-load")
    @Operation(summary = "获取通道配置预加载数据")
    public CommonResult<?> spChannelEditPreLoad() {
        return success(spChannelConfigService.getSpChannelEditPreLoadData());
    }

    /**
     * Loads the channel configuration of one sending account for editing.
     */
    @GetMapping("/sp-channel-config")
    @Operation(summary = "获取发送账号相关通道配置")
    public CommonResult<?> spChannelConfig(@RequestParam String spId) {
        String validSpId = spId;
        // Keeps only the text before the first "&", so "105&x" is read as account 105. An empty or
        // non-numeric remainder makes Integer.valueOf throw NumberFormatException.
        if (hasText(spId) && spId.contains("&")) {
            validSpId = spId.split("&")[0];
        }
        return success(spChannelConfigService.getEditSpChannelConfig(Integer.valueOf(validSpId)));
    }

    /**
     * Looks up unit prices for the unicom, mobile, telecom and international price ids bound from
     * the query string.
     */
    @GetMapping("/every-one-channel-price")
    @Operation(summary = "获取三网通道和国际通道单价")
    public CommonResult<?> getEveryOneChannelPrice(FourOtypeChannelPrice fourOtypeChannelPrice, @RequestParam(value = "g1", required = false) Integer g1,
                                                   @RequestParam(value = "g2", required = false) Integer g2,
                                                   @RequestParam(value = "g3", required = false) Integer g3,
                                                   @RequestParam(value = "g4", required = false) Integer g4) {

        // g1 to g4 stand in for the unicom, mobile, telecom and international ids in that order,
        // and each is used only when the bound id is null. For example, g2=5 with no mobilePaId
        // sets mobilePaId to 5, but an explicit mobilePaId wins over g2.
        if (fourOtypeChannelPrice.getUnicomPaId() == null && g1 != null) {
            fourOtypeChannelPrice.setUnicomPaId(g1);
        }
        if (fourOtypeChannelPrice.getMobilePaId() == null && g2 != null) {
            fourOtypeChannelPrice.setMobilePaId(g2);
        }
        if (fourOtypeChannelPrice.getTelecomPaId() == null && g3 != null) {
            fourOtypeChannelPrice.setTelecomPaId(g3);
        }
        if (fourOtypeChannelPrice.getInterPaId() == null && g4 != null) {
            fourOtypeChannelPrice.setInterPaId(g4);
        }

        return success(spChannelConfigService.getEveryOneChannelPrice(fourOtypeChannelPrice));
    }

    /**
     * Validates the body with the ByUpdate group, then saves it. The audit record uses spId as the
     * business number and the whole request, serialised to JSON, as extra data.
     */
    @PostMapping("/save-sp-channel-config")
    @Operation(summary = "保存企业通道配置")
    @LogRecord(type = "短信业务", subType = "发送账号通道配置", extra = "{{T(cn.tornevia.admin.util.CommonUtil).params2Json(#spChannelConfigVO)}}",
            bizNo = "{{#spChannelConfigVO.spId}}", success = "保存成功", fail = "保存失败")
    public CommonResult<?> saveSpChannelConfig(@RequestBody @Validated(SpringValidFactory.ByUpdate.class) SpChannelEditConfigVO spChannelConfigVO) {
        spChannelConfigService.saveSpChannelConfig(spChannelConfigVO);
        return success("保存成功", null);
    }

    /**
     * Returns the service's verdict on whether the extension numbers in the submitted config
     * clash.
     */
    @PostMapping("/sp-channel-extend-check-repeat")
    @Operation(summary = "校验拓展号是否重复")
    public CommonResult<?> checkExtendRepeat(@RequestBody SpChannelEditConfigVO spChannelEditConfigVO) {
        return success(spChannelConfigService.checkExtendRepeat(spChannelEditConfigVO));
    }

    /**
     * Passes the submitted HTTP channel settings to the service's test call and returns its
     * outcome.
     */
    @PostMapping("/http-channel-test")
    @Operation(summary = "测试HTTP通道")
    public CommonResult<?> httpChannelTest(@RequestBody HttpChannelTestVO httpChannelTestVO) {
        return success(spChannelConfigService.httpChannelTest(httpChannelTestVO));
    }


    /**
     * Sets exactly one support flag for otype 1 to 4. Any other value leaves every flag unset,
     * which places no carrier restriction on the query.
     */
    private SmsChannelQueryVO getSmsChannelQueryVO(ChannelSimpleListVO channelSimpleListVO) {
        SmsChannelQueryVO smsChannelQueryVO = new SmsChannelQueryVO();
        if (channelSimpleListVO.getOtype() == 1) {
            smsChannelQueryVO.setIsSupportUnicom(1);
        } else if (channelSimpleListVO.getOtype() == 2) {
            smsChannelQueryVO.setIsSupportMobile(1);
        } else if (channelSimpleListVO.getOtype() == 3) {
            smsChannelQueryVO.setIsSupportTelecom(1);
        } else if (channelSimpleListVO.getOtype() == 4) {
            smsChannelQueryVO.setIsSupportInternational(1);
        }
        return smsChannelQueryVO;
    }

    /**
     * Both services are required final dependencies, so the controller can only be built with them
     * supplied.
     */
    public SpChannelController(SmsSendChannelInfoService smsSendChannelInfoService, SpChannelConfigService spChannelConfigService) {
        this.smsSendChannelInfoService = smsSendChannelInfoService;
        this.spChannelConfigService = spChannelConfigService;
    }
}
