/*
 * Reads rows of the system config table through the inherited MyBatis-Plus baseMapper. Callers can
 * look up a single value by key, or get company options parsed from the JSON array stored under
 * "cooperate_company". The class also serves the paged download-center listing of Excel file
 * records, filling in default filter values before the mapper query.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.DownloadCenterListPageVO;
import cn.tornevia.admin.mapper.SmsSystemConfigMapper;
import cn.tornevia.admin.service.SystemConfigService;
import cn.tornevia.admin.table.SmsExcelFileDO;
import cn.tornevia.admin.table.SmsSystemConfigTable;
import cn.tornevia.admin.util.OrderByType;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class SystemConfigServiceImpl extends ServiceImpl<SmsSystemConfigMapper, SmsSystemConfigTable> implements SystemConfigService {

    @Resource
    private RedisTemplate<String, String> redisTemplate;

    @Override
    public String getSystemConfigValueByKey(String key) {
        // Builds a config-key equality condition and selects only the value field. selectOne fails
        // when more than one row matches. When no row matches it returns null, and this method
        // then returns null.
        LambdaQueryWrapper<SmsSystemConfigTable> queryWrapper = Wrappers.lambdaQuery();
        queryWrapper.eq(SmsSystemConfigTable::getConfigKey, key);
        queryWrapper.select(SmsSystemConfigTable::getValue);
        SmsSystemConfigTable smsSystemConfigTable = baseMapper.selectOne(queryWrapper);
        return smsSystemConfigTable == null ? null : smsSystemConfigTable.getValue();
    }

    @Override
    public List<Map<String, String>> listCooperateCompanyOptions() {
        // Expects a JSON array of company names. Each non-blank entry becomes a map whose id and
        // name are both that name, so ["A", "", "B"] gives two rows, A and B. A blank or absent
        // config returns an empty list without parsing.
        String jsonConfig = this.getSystemConfigValueByKey("cooperate_company");
        List<Map<String, String>> result = new ArrayList<>();

        if (StrUtil.isBlank(jsonConfig)) {
            return result;
        }

        try {
            // 解析配置：为公司名称的数组格式
            JSONArray arr = JSON.parseArray(jsonConfig.trim());
            // Guards against the parser returning null instead of an array.
            if (arr == null) {
                return result;
            }
            for (int i = 0; i < arr.size(); i++) {
                String companyName = arr.getString(i);
                if (StrUtil.isBlank(companyName)) {
                    continue;
                }
                Map<String, String> row = new HashMap<>(2);
                row.put("id",  companyName);
                row.put("name", companyName);
                result.add(row);
            }
            return result;
        } catch (Exception e) {
            // Any parse error, such as the value being a JSON object rather than an array, is
            // rethrown as IllegalStateException carrying the raw config value. Callers never
            // receive a partial list.
            throw new IllegalStateException("解析合作公司配置失败, value=" + jsonConfig, e);
        }
    }

    @Override
    @Pageable(value = SmsExcelFileDO.class, orderByIfNullDefaultField = "id", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<SmsExcelFileDO> listPageQueryExcelFile(Page<SmsExcelFileDO> page, DownloadCenterListPageVO downloadCenterListPageVO) {
        // spId is always overwritten with "0", so any value set by the caller is ignored. The
        // request object is changed in place.
        downloadCenterListPageVO.setSpId("0");
        final String currentDay = DateUtil.format(new Date(), "yyyy-MM-dd");
        // Missing dates default to today in yyyy-MM-dd form. With both blank, the query covers
        // only the current day. With only a start date given, the range runs from that date to
        // today.
        if (StrUtil.isBlank(downloadCenterListPageVO.getStartTime())) {
            downloadCenterListPageVO.setStartTime(currentDay);
        }
        if (StrUtil.isBlank(downloadCenterListPageVO.getEndTime())) {
            downloadCenterListPageVO.setEndTime(currentDay);
        }
        Page<SmsExcelFileDO> result = baseMapper.listPageQueryExcelFile(page, downloadCenterListPageVO);
        return result;
    }
}
