/*
 * Exposes admin HTTP endpoints for per-enterprise CMPP interface settings: a paged list, delete,
 * create-or-update, a live connection lookup and send-speed charts. Database work goes through the
 * injected SmsSocketSpService. The connection lookup reads Redis directly through a string-typed
 * template. Each handler wraps its output in CommonResult.success, and the delete and save
 * handlers report their outcome only through the numeric payload. The `@PreAuthorize` expressions
 * check the permission strings exactly as written, so a role must hold those same strings.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.SmsSocketListVO;
import cn.tornevia.admin.controller.vo.SmsSocketSpeedVO;
import cn.tornevia.admin.dto.SmsSocketSpListDO;
import cn.tornevia.admin.dto.SmsSocketSpSpeedDO;
import cn.tornevia.admin.service.SmsSocketSpService;
import cn.tornevia.admin.table.SmsApiSocketSpTable;
import cn.tornevia.admin.util.PageUtil;

import com.alibaba.fastjson.JSONArray;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpSession;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "管理后台 - CMPP接口配置")
@RestController
@RequestMapping("/sms/socket")
public class SmsSocketController {

    private static final Logger logger = LoggerFactory.getLogger(SmsSocketController.class);


    /**
     * Injected by bean name, so the string-serialized template is used and hash keys and fields
     * are plain strings such as the spId text.
     */
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redisTemplate;


    @GetMapping("/list")
    @Operation(summary = "分页查询CMPP配置列表")
    @PreAuthorize("@ss.hasPermission('sms:socket:list')")
    public CommonResult<?> fetchSocketList(SmsSocketListVO queryVO) {

        Page<SmsSocketSpListDO> resultList = smsSocketSpService.listPageQuerySmsSocketSp(null, queryVO);
        // The return value is not used, so any extra details it adds must land in the same page
        // object before it is converted for the response.
        smsSocketSpService.supplementInfo(resultList);
        return CommonResult.success(PageUtil.covertPageResult(resultList));

    }

    @DeleteMapping("/delete")
    @Operation(summary = "CMPP接口配置删除")
    @PreAuthorize("@ss.hasPermission('sms:socket:detele')")
    public CommonResult<?> deleteSpApiSocket(@RequestParam("id") Integer id, HttpSession session) {
        logger.info("====deleteSpApiSocket===" + id);

        // Ids of zero or below skip the service call entirely, yet the response is the same as for
        // a real delete.
        if (id > 0) {
            Integer result = smsSocketSpService.deleteSpApiSocket(id);
            if (result > 0) {
                logger.info("--->deleteSpApiSocket:" + id);
            }
        }
        // Always 0, whether or not a row was removed; the outcome is visible only in the log line
        // above.
        return CommonResult.success(0);
    }


    @PostMapping("/create")
    @Operation(summary = "CMPP接口配置新增")
    @PreAuthorize("@ss.hasPermission('sms:socket:create')")
    public CommonResult<?> createSpApiSocket(@Valid @RequestBody SmsApiSocketSpTable queryVO) {
        logger.info("====createSpApiSocket===" + queryVO);
        try {
            // With no spId the request does nothing and still returns 0.
            if (queryVO.getSpId() != null) {
                // An existing config for this spId turns the request into an update; otherwise a
                // new row is inserted, so one endpoint serves both create and edit.
                SmsSocketSpListDO count = smsSocketSpService.getSmsSocketSpById(queryVO.getSpId());
                if (count != null) {
                    smsSocketSpService.updateSpApiSocket(queryVO);
                } else {
                    // The owning user id is looked up from the enterprise and stamped onto the new
                    // row before insert.
                    Integer userId = smsSocketSpService.getSpUserIdById(queryVO.getSpId());
                    queryVO.setUserId(userId);
                    smsSocketSpService.insertSpApiSocket(queryVO);
                }
            }
            return CommonResult.success(0);
        } catch (Exception ex) {
            logger.error("====createSpApiSocket===Exception:" + ex.getMessage(), ex);
            // Failures still return a success wrapper, carrying 201 instead of 0, so clients must
            // inspect the data value to detect an error.
            return CommonResult.success(201);
        }
    }

    @GetMapping("/getConnect")
    @Operation(summary = "查看cmpp连接数")
    @PreAuthorize("@ss.hasPermission('sms:socket:conn')")
    public CommonResult<?> getSocketConn(@RequestParam("id") Integer spId) {
        // The fields of "cmpp_conn" are used as names of further hashes; their values here are
        // ignored.
        Map<Object, Object> contents = redisTemplate.opsForHash().entries("cmpp_conn");
        if (contents != null && contents.size() > 0) {
            Iterator<Object> it = contents.keySet().iterator();
            while (it.hasNext()) {
                Object key = it.next();
                // Each named hash is searched for the spId field. For example, fields "nodeA" and
                // "nodeB" lead to reads of hash "nodeA", then "nodeB", field "12", and the first
                // non-empty hit wins.
                Object conn = redisTemplate.opsForHash().get(key.toString(), String.valueOf(spId));
                logger.info("spId: " + spId + ",conn: " + conn);
                if (conn != null && !"".equals(conn.toString())) {
                    // The stored value must be a JSON array string, otherwise parsing throws.
                    JSONArray array = JSONArray.parseArray(conn.toString());
                    return CommonResult.success(array);
                }
            }
        } else {
            // Only when "cmpp_conn" has no fields is the single "connect" hash consulted; a miss
            // across a non-empty "cmpp_conn" never falls back here.
            Object content = redisTemplate.opsForHash().get("connect", String.valueOf(spId));
            logger.info("spId: " + spId);
            if (content != null && !"".equals(content.toString())) {
                JSONArray array = JSONArray.parseArray(content.toString());
                return CommonResult.success(array);
            }
        }
        // No connection data yields a success with null data rather than an error.
        return CommonResult.success(null);
    }


    @GetMapping("/cmppSendSpeed")
    @Operation(summary = "查看cmpp速度")
    @PreAuthorize("@ss.hasPermission('sms:socket:speed')")
    public CommonResult<?> cmppSendSpeed(SmsSocketSpeedVO queryVO) {
        logger.info("====cmppSendSpeed===" + queryVO);

        List<SmsSocketSpSpeedDO> list = smsSocketSpService.listCmppSpeed(queryVO);
        // The two lists are filled in the same loop, so index i of "timeList" labels index i of
        // "speed", in the order the service returned rows.
        List<String> timeList = new LinkedList<>();
        List<Integer> speedList = new LinkedList<>();
        for (SmsSocketSpSpeedDO sdo : list) {
            timeList.add(sdo.getMonitorTime());
            speedList.add(sdo.getSpeed());
        }
        Map<String, Object> res = new HashMap<>();
        res.put("speed", speedList);
        res.put("timeList", timeList);
        return CommonResult.success(res);
    }

    @GetMapping("/cmppSendSpeedAll")
    @Operation(summary = "查看全部cmpp速度")
    @PreAuthorize("@ss.hasPermission('sms:socket:speed')")
    public CommonResult<?> cmppSendSpeedAll(SmsSocketSpeedVO queryVO) {
        logger.info("====cmppSendSpeedAll===" + queryVO);
        List<SmsSocketSpSpeedDO> list = smsSocketSpService.listCmppSpeedAll(queryVO);
        List<String> timeList = new LinkedList<>();
        List<Integer> speedList = new LinkedList<>();
        for (SmsSocketSpSpeedDO sdo : list) {
            timeList.add(sdo.getMonitorTime());
            speedList.add(sdo.getSpeed());
        }
        Map<String, Object> res = new HashMap<>();
        res.put("speed", speedList);
        res.put("timeList", timeList);
        // A second query adds a ranking: "spList" holds each spId as text and "speedTop" its speed
        // at the same index, alongside the time series above.
        List<SmsSocketSpSpeedDO> list2 = smsSocketSpService.listCmppSpeedTop(queryVO);
        List<String> spList = new LinkedList<>();
        List<Integer> speedList2 = new LinkedList<>();
        for (SmsSocketSpSpeedDO sdo : list2) {
            spList.add(String.valueOf(sdo.getSpId()));
            speedList2.add(sdo.getSpeed());
        }
        res.put("speedTop", speedList2);
        res.put("spList", spList);
        return CommonResult.success(res);
    }

    private final SmsSocketSpService smsSocketSpService;

    /**
     * Constructor injection sets the final service field once; the Redis template is
     * field-injected separately.
     */
    public SmsSocketController(SmsSocketSpService smsSocketSpService) {
        this.smsSocketSpService = smsSocketSpService;
    }

}
