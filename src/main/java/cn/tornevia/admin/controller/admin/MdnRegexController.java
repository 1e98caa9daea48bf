/*
 * Lets the admin UI read and edit number-matching regular expressions stored as system-config rows
 * whose key contains "segment_number". An update first checks the whole submitted list against the
 * stored rows and writes nothing if any entry fails. Only then is each row updated in the database
 * and its value copied into Redis under the stored key.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.common.util.collection.CollectionUtils;
import cn.tornevia.admin.service.SystemConfigService;
import cn.tornevia.admin.table.SmsSystemConfigTable;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 号码正则表达式配置
 */
@Tag(name = "管理后台 - 号码正则配置")
@RestController
@RequestMapping("/system")
public class MdnRegexController {

    /**
     * Injected by bean name; its keys and values are plain strings.
     */
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redisTemplate;

    private final SystemConfigService systemConfigService;


    public MdnRegexController(SystemConfigService systemConfigService) {
        this.systemConfigService = systemConfigService;
    }

    @GetMapping("/mdnRegex/list")
    @Operation(summary = "获取号码正则配置")
    public CommonResult<List<SmsSystemConfigTable>> getMdnRegex() {
        LambdaQueryWrapper<SmsSystemConfigTable> wrapper = new LambdaQueryWrapper<>();
        // The MyBatis-Plus like condition matches the text anywhere in the key, which is the same
        // filter the update check uses below.
        wrapper.like(SmsSystemConfigTable::getConfigKey, "segment_number");
        // Only id, key and value are selected, so the other columns come back null.
        wrapper.select(SmsSystemConfigTable::getId, SmsSystemConfigTable::getConfigKey, SmsSystemConfigTable::getValue);
        return CommonResult.success(systemConfigService.list(wrapper));
    }

    @PutMapping("/mdnRegex/update")
    @Operation(summary = "更新号码正则配置")
    public CommonResult<Boolean> updateMdnRegex(@RequestBody List<SmsSystemConfigTable> list) {
        // A null or empty list skips to the error at the end.
        if (!CollectionUtils.isAnyEmpty(list)) {
            LambdaQueryWrapper<SmsSystemConfigTable> wrapper = new LambdaQueryWrapper<>();
            wrapper.like(SmsSystemConfigTable::getConfigKey, "segment_number");
            wrapper.select(SmsSystemConfigTable::getId, SmsSystemConfigTable::getConfigKey);
            // Maps each stored id to its stored key. An id outside the matching rows has no entry
            // here and is rejected in the check below.
            Map<Object, String> regexKeys = new HashMap<>();
            for (SmsSystemConfigTable row : systemConfigService.list(wrapper)) {
                regexKeys.put(row.getId(), row.getConfigKey());
            }
            for (SmsSystemConfigTable config : list) {
                String storedKey = regexKeys.get(config.getId());
                // Rejects the whole request on an unknown id, a null value, or a key that differs
                // from the stored one. A null key from the client is allowed.
                if (storedKey == null
                        || config.getValue() == null
                        || (config.getConfigKey() != null && !storedKey.equals(config.getConfigKey()))) {
                    return CommonResult.error(500, "更新号码正则配置失败");
                }
            }
            for (SmsSystemConfigTable config : list) {
                String storedKey = regexKeys.get(config.getId());
                systemConfigService.updateById(config);
                // The Redis key is always the stored key, not the client's. The Java literal turns
                // each pair of backslashes into one, so a value sent as ^1\\d{10}$ is cached as
                // ^1\d{10}$.
                redisTemplate.opsForValue().set(storedKey, config.getValue().replace("\\\\", "\\"));
            }
            return CommonResult.success(true);
        }
        return CommonResult.error(500, "更新号码正则配置失败");
    }

}
