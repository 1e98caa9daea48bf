/*
 * Manages per-channel SMS signature ID records: paged listing, a single save that inserts or
 * updates, delete, and bulk import from an uploaded text file. Both save and import pass the
 * signature text through normalizeSign, so stored signatures are wrapped in 【】. Save rejects a
 * signature ID already used on the same channel. Import instead updates the existing row for that
 * channel and signature ID.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.ChannelSignatureIdPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelSignatureIdSaveReqVO;
import cn.tornevia.admin.dto.ChannelSignatureIdListDTO;
import cn.tornevia.admin.mapper.ChannelSignatureIdMapper;
import cn.tornevia.admin.service.ChannelSignatureIdService;
import cn.tornevia.admin.util.OrderByType;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 短信签名ID Service实现
 */
@Service
@Slf4j
@RequiredArgsConstructor
public class ChannelSignatureIdServiceImpl implements ChannelSignatureIdService {

    private final ChannelSignatureIdMapper channelSignatureIdMapper;

    @Override
    @Pageable(value = ChannelSignatureIdListDTO.class, orderByIfNullDefaultField = "id", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<ChannelSignatureIdListDTO> listPageChannelSignatureId(Page<ChannelSignatureIdListDTO> page, ChannelSignatureIdPageReqVO reqVO) {
        return channelSignatureIdMapper.listPageChannelSignatureId(page, reqVO);
    }

    @Override
    public void saveChannelSignatureId(ChannelSignatureIdSaveReqVO reqVO) {
        // The normalized sign is written back into reqVO, so the insert or update below stores the
        // bracketed form.
        String sign = normalizeSign(reqVO.getSign());
        reqVO.setSign(sign);

        // A null id means a new record; any other id is treated as an edit of an existing row.
        if (reqVO.getId() == null) {
            ChannelSignatureIdListDTO duplicated = channelSignatureIdMapper.getByChannelAndSignId(
                    reqVO.getChannelid(), reqVO.getSignid());
            if (duplicated != null) {
                throw new ServiceException(400, "该通道下签名id已存在");
            }
            int state = channelSignatureIdMapper.insert(reqVO);
            if (state <= 0) {
                throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
            }
        } else {
            ChannelSignatureIdListDTO db = channelSignatureIdMapper.getById(reqVO.getId());
            if (db == null) {
                throw new ServiceException(400, "记录不存在");
            }
            // This duplicate check skips the row being edited, so re-saving a record with its own
            // unchanged channel and signature ID passes.
            ChannelSignatureIdListDTO duplicated = channelSignatureIdMapper.getByChannelAndSignIdExcludeId(
                    reqVO.getChannelid(), reqVO.getSignid(), reqVO.getId());
            if (duplicated != null) {
                throw new ServiceException(400, "该通道下签名id已存在");
            }
            int state = channelSignatureIdMapper.update(reqVO);
            if (state <= 0) {
                throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
            }
        }
    }

    @Override
    public void deleteChannelSignatureId(Integer id) {
        // A delete count of zero, for example for an id already removed, is reported as a missing
        // record.
        int state = channelSignatureIdMapper.deleteById(id);
        if (state <= 0) {
            throw new ServiceException(400, "删除失败，记录不存在");
        }
    }

    @Override
    public String importChannelSignatureId(MultipartFile file, Integer channelid) {
        if (file == null || file.isEmpty()) {
            throw new ServiceException(400, "导入文件不能为空");
        }
        if (channelid == null) {
            throw new ServiceException(400, "通道不能为空");
        }

        int success = 0;
        int fail = 0;
        // Each line is decoded as UTF-8, and every row is stored under the channelid argument.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(file.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String content = line == null ? "" : line.trim();
                if (StrUtil.isBlank(content)) {
                    continue;
                }
                // Header detection is a substring test: a line containing both 签名 and lowercase id
                // is skipped without counting as a failure, and the match is case-sensitive.
                if (content.contains("签名") && content.contains("id")) {
                    // 忽略表头
                    continue;
                }
                // Rows are comma-separated with the signature ID first and the sign second; fields
                // after the second are ignored, so "1001,Acme,x" imports 1001 with 【Acme】.
                String[] arr = content.split(",");
                if (arr.length < 2) {
                    fail++;
                    continue;
                }
                String signid = arr[0].trim();
                String sign = arr[1].trim();
                if (StrUtil.isBlank(signid) || StrUtil.isBlank(sign)) {
                    fail++;
                    continue;
                }
                // An existing row for this channel and signature ID is updated under its own id;
                // otherwise a new row is inserted.
                ChannelSignatureIdListDTO existed = channelSignatureIdMapper.getByChannelAndSignId(channelid, signid);
                ChannelSignatureIdSaveReqVO saveVO = new ChannelSignatureIdSaveReqVO();
                saveVO.setChannelid(channelid);
                saveVO.setSignid(signid);
                // The sign gets the same bracket wrapping as the save path.
                saveVO.setSign(normalizeSign(sign));
                if (existed == null) {
                    channelSignatureIdMapper.insert(saveVO);
                } else {
                    saveVO.setId(existed.getId());
                    channelSignatureIdMapper.update(saveVO);
                }
                // success counts every row that reached insert or update, without looking at the
                // row counts those calls return.
                success++;
            }
        } catch (Exception e) {
            log.error("导入短信签名ID异常", e);
            // Any exception while reading or writing, mapper errors included, ends the import with
            // this one 400 message; the cause appears only in the log.
            throw new ServiceException(400, "导入失败，请检查文件格式");
        }
        return "导入成功:" + success + "条,失败:" + fail + "条";
    }

    /**
     * Adds 【 and 】 only where they are missing: "Acme" becomes "【Acme】", "【Acme" becomes "【Acme】",
     * and null or blank input becomes "【】". Non-blank input is not trimmed here.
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
}
