/*
 * Routes admin operations on channel chatbot records to one of two groups of mapper queries,
 * chosen from the request's channel type. Each public method asks ChannelChatbotModeUtil whether
 * the type is in the CSP family, then whether it is in the telecom family, and calls the matching
 * mapper methods. Any other type is rejected with an HTTP 400 ServiceException. Writes treat an
 * affected-row count of zero or less as failure. Signs are wrapped in 【】 by normalizeSign before
 * saving, and sync applies the same normalization to rows read back from the mapper before writing
 * them in bulk.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.ChannelChatbotExportReqVO;
import cn.tornevia.admin.controller.vo.ChannelChatbotPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelChatbotSaveReqVO;
import cn.tornevia.admin.controller.vo.ChannelChatbotStatusReqVO;
import cn.tornevia.admin.controller.vo.ChannelChatbotSyncReqVO;
import cn.tornevia.admin.dto.ChannelChatbotListDTO;
import cn.tornevia.admin.mapper.ChannelChatbotMapper;
import cn.tornevia.admin.service.ChannelChatbotService;
import cn.tornevia.admin.util.ChannelChatbotModeUtil;
import cn.tornevia.admin.util.OrderByType;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class ChannelChatbotServiceImpl implements ChannelChatbotService {

    private static final Logger log = LoggerFactory.getLogger(ChannelChatbotServiceImpl.class);

    private final ChannelChatbotMapper channelChatbotMapper;

    @Override
    @Pageable(value = ChannelChatbotListDTO.class, orderByIfNullDefaultField = "id", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<ChannelChatbotListDTO> listPageChannelChatbot(Page<ChannelChatbotListDTO> page, ChannelChatbotPageReqVO reqVO) {
        // The CSP check runs first, so a type that both family checks accept is listed from the
        // CSP query.
        String type = reqVO.getChannelType();
        if (ChannelChatbotModeUtil.isCspFamily(type)) {
            return channelChatbotMapper.listPageCsp(page, reqVO);
        }
        if (ChannelChatbotModeUtil.isTelecomFamily(type)) {
            return channelChatbotMapper.listPageTelecom(page, reqVO);
        }
        throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "不支持的通道模板类型: " + type);
    }

    @Override
    public void saveChannelChatbot(ChannelChatbotSaveReqVO reqVO) {
        // The sign is normalized and stored back on the request before the type is checked, so the
        // caller's object is changed even when the type is then rejected.
        String type = reqVO.getChannelType();
        String sign = normalizeSign(reqVO.getSign());
        reqVO.setSign(sign);

        if (ChannelChatbotModeUtil.isCspFamily(type)) {
            // A null id means create, and any non-null id is treated as an edit of an existing
            // row.
            if (reqVO.getId() == null) {
                int state = channelChatbotMapper.insertCsp(reqVO);
                if (state <= 0) {
                    throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
                }
            } else {
                // Checking that the row exists first makes a missing id fail with a 400 error
                // instead of the generic save failure that a zero-row update would raise.
                ChannelChatbotListDTO db = channelChatbotMapper.getCspById(reqVO.getId());
                if (db == null) {
                    throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "记录不存在");
                }
                int state = channelChatbotMapper.updateCsp(reqVO);
                if (state <= 0) {
                    throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
                }
            }
            return;
        }

        // This branch repeats the CSP branch step for step, using the telecom insert, lookup and
        // update queries.
        if (ChannelChatbotModeUtil.isTelecomFamily(type)) {
            if (reqVO.getId() == null) {
                int state = channelChatbotMapper.insertTelecom(reqVO);
                if (state <= 0) {
                    throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
                }
            } else {
                ChannelChatbotListDTO db = channelChatbotMapper.getTelecomById(reqVO.getId());
                if (db == null) {
                    throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "记录不存在");
                }
                int state = channelChatbotMapper.updateTelecom(reqVO);
                if (state <= 0) {
                    throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
                }
            }
            return;
        }
        throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "不支持的通道模板类型: " + type);
    }

    @Override
    public void deleteChannelChatbot(Integer id, String channelType) {
        // Deletion is by id within the family's table. Zero affected rows is reported as a missing
        // record with HTTP 400, so deleting the same id twice fails the second time.
        if (ChannelChatbotModeUtil.isCspFamily(channelType)) {
            int state = channelChatbotMapper.deleteCspById(id);
            if (state <= 0) {
                throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "删除失败，记录不存在");
            }
            return;
        }
        if (ChannelChatbotModeUtil.isTelecomFamily(channelType)) {
            int state = channelChatbotMapper.deleteTelecomById(id);
            if (state <= 0) {
                throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "删除失败，记录不存在");
            }
            return;
        }
        throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "不支持的通道模板类型: " + channelType);
    }

    @Override
    public void updateChannelChatbotStatus(ChannelChatbotStatusReqVO reqVO) {
        String type = reqVO.getChannelType();
        if (ChannelChatbotModeUtil.isCspFamily(type)) {
            // Status is changed by channel id plus chatbot rather than by record id, so the update
            // may touch several rows. It fails only when none matched.
            int state = channelChatbotMapper.updateCspStatus(reqVO.getChannelid(), reqVO.getChatbot(), reqVO.getStatus());
            if (state <= 0) {
                throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "状态更新失败");
            }
            return;
        }
        if (ChannelChatbotModeUtil.isTelecomFamily(type)) {
            int state = channelChatbotMapper.updateTelecomStatus(reqVO.getChannelid(), reqVO.getChatbot(), reqVO.getStatus());
            if (state <= 0) {
                throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "状态更新失败");
            }
            return;
        }
        throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "不支持的通道模板类型: " + type);
    }

    @Override
    public List<ChannelChatbotListDTO> exportListChannelChatbot(ChannelChatbotExportReqVO reqVO) {
        // The export filters are copied into a page request object so the unpaged list queries can
        // take the same parameter type as the paged ones. Only channel type, channel id, sign and
        // chatbot are carried over.
        ChannelChatbotPageReqVO pageReqVO = new ChannelChatbotPageReqVO();
        pageReqVO.setChannelType(reqVO.getChannelType());
        pageReqVO.setChannelid(reqVO.getChannelid());
        pageReqVO.setSign(reqVO.getSign());
        pageReqVO.setChatbot(reqVO.getChatbot());
        if (ChannelChatbotModeUtil.isCspFamily(reqVO.getChannelType())) {
            return channelChatbotMapper.listCsp(pageReqVO);
        }
        if (ChannelChatbotModeUtil.isTelecomFamily(reqVO.getChannelType())) {
            return channelChatbotMapper.listTelecom(pageReqVO);
        }
        throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "不支持的通道模板类型: " + reqVO.getChannelType());
    }

    @Override
    public void syncChannelChatbot(ChannelChatbotSyncReqVO reqVO) {
        // Sync first resolves the agent ids for the channel. A blank result aborts with 400 before
        // any chatbot config is read.
        String agentIds = channelChatbotMapper.selectAgentIdFromSms(reqVO.getChannelId());
        if (StrUtil.isBlank(agentIds)) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "同步失败，未找到csp、接入号对应的代理商");
        }

        List<Map<String, String>> chatbotConfigInfo;
        // The literal gkCsp type is tested before the family checks and has its own config query.
        // Any other type outside the telecom family, including a type that neither family accepts,
        // falls through to the general query rather than being rejected.
        if ("gkCsp".equals(reqVO.getChannelType())) {
            chatbotConfigInfo = channelChatbotMapper.selectGkChatbotConfig(reqVO.getChannelId(), agentIds);
        } else if (ChannelChatbotModeUtil.isTelecomFamily(reqVO.getChannelType())) {
            chatbotConfigInfo = channelChatbotMapper.selectTelecomUnicomChatbotConfig(reqVO.getChannelId(), agentIds);
        } else {
            chatbotConfigInfo = channelChatbotMapper.selectChatbotConfig(reqVO.getChannelId(), agentIds);
        }

        // Having nothing to sync is a silent no-op, not an error.
        if (chatbotConfigInfo == null || chatbotConfigInfo.isEmpty()) {
            return;
        }

        // Each row's sign is normalized. Null or empty rows become empty maps and are filtered
        // out, and if every row is dropped no batch update runs.
        List<Map<String, String>> normalized = chatbotConfigInfo.stream()
                .map(this::normalizeSyncRow)
                .filter(map -> map != null && !map.isEmpty())
                .collect(Collectors.toList());
        if (normalized.isEmpty()) {
            return;
        }

        // The write side chooses only by the family check, independent of the gkCsp test above. So
        // gkCsp rows go through the general batch update unless gkCsp is also in the telecom
        // family.
        if (ChannelChatbotModeUtil.isTelecomFamily(reqVO.getChannelType())) {
            channelChatbotMapper.batchUpdateTelecomUnicomChatbotConfig(reqVO.getChannelId(), normalized);
        } else {
            channelChatbotMapper.batchUpdateChatbotConfig(reqVO.getChannelId(), normalized);
        }
    }

    /**
     * Null, empty or whitespace-only input becomes "" and so yields 【】. Otherwise a missing
     * opening or closing bracket is added: "abc" and "【abc" both become 【abc】. An already
     * bracketed value is returned unchanged, so applying the method again has no further effect.
     */
    private String normalizeSign(String sign) {
        String value = StrUtil.blankToDefault(sign, "");
        if (!value.startsWith("【")) {
            value = "【" + value;
        }
        if (!value.endsWith("】")) {
            value = value + "】";
        }
        return value;
    }

    /**
     * Returns the same map instance with its sign entry replaced, so the row from the mapper is
     * modified rather than copied. The empty map returned for a null or empty row is what the
     * caller's filter removes.
     */
    private Map<String, String> normalizeSyncRow(Map<String, String> row) {
        if (row == null || row.isEmpty()) {
            return Collections.emptyMap();
        }
        String sign = normalizeSign(row.get("sign"));
        row.put("sign", sign);
        return row;
    }

    /**
     * The mapper is the only dependency and is set once through this constructor.
     */
    public ChannelChatbotServiceImpl(ChannelChatbotMapper channelChatbotMapper) {
        this.channelChatbotMapper = channelChatbotMapper;
    }
}
