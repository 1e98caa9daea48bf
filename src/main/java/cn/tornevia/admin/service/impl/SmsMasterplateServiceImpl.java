/*
 * Lists SMS templates for review page by page through a custom mapper query, and approves or
 * rejects them in batches. Both batch actions go through one helper that parses a comma-separated
 * id string and sets a single status on every matching template in one UPDATE.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.SmsMasterplateListPageVO;
import cn.tornevia.admin.dto.SmsMasterplateDO;
import cn.tornevia.admin.mapper.SmsMasterplateMapper;
import cn.tornevia.admin.service.SmsMasterplateService;
import cn.tornevia.admin.table.SmsMasterplateTable;

import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class SmsMasterplateServiceImpl extends ServiceImpl<SmsMasterplateMapper, SmsMasterplateTable> implements SmsMasterplateService {

    @Override
    @Pageable(SmsMasterplateDO.class)
    public Page<SmsMasterplateDO> listPageQuerySmsMasterplateList(Page<SmsMasterplateDO> page, SmsMasterplateListPageVO queryVO) {
        // Paging and filtering are left entirely to the mapper's listPageQuerySmsMasterplate
        // query.
        return baseMapper.listPageQuerySmsMasterplate(page, queryVO);
    }


    @Override
    public void batchAuditPass(String ids) {
        // Approval writes status 1, and rejection below writes status 2.
        batchUpdateTaskStatus(ids, 1);
    }

    @Override
    public void batchAuditReject(String ids) {
        batchUpdateTaskStatus(ids, 2);
    }

    private void batchUpdateTaskStatus(String ids, int status) {
        // A null or whitespace-only ids string is rejected before any parsing.
        if (StrUtil.isBlank(ids)) {
            throw new ServiceException(400, "请至少选择一个任务");
        }
        // "3,7,9" becomes ["3","7","9"]. A string such as "," passes the blank check but splits
        // into an empty list, which the next check rejects. "3,,7" keeps an empty token in the
        // list.
        List<String> idList = Arrays.asList(ids.split(","));
        if (CollectionUtil.isEmpty(idList)) {
            throw new ServiceException(400, "请至少选择一个任务");
        }
        LambdaUpdateWrapper<SmsMasterplateTable> wrapper = Wrappers.lambdaUpdate();
        wrapper.in(SmsMasterplateTable::getId, idList);
        wrapper.set(SmsMasterplateTable::getStatus, status);
        // With a null entity, only the status column set on the wrapper is written. If none of the
        // ids match a row, state is 0 and a 500 is thrown.
        int state = baseMapper.update(null, wrapper);
        if (state == 0) {
            throw new ServiceException(500, "批量通过短信待审核模板失败");
        }
    }

}
