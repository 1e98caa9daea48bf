/*
 * Manages per-channel sensitive words through ChannelSensitiveWordMapper. It covers paged and
 * export listing, lookup, single and batch delete, manual save, bulk import from an uploaded text
 * file, and detection of which stored words occur in a piece of text. Saves and imports trim the
 * word first. They then reject or skip it when the mapper counts an existing match for the same
 * content and channel. New rows record the logged-in user id, or 0 when there is none.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.framework.web.core.util.WebFrameworkUtils;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.ChannelSensitiveWordBatchIdsVO;
import cn.tornevia.admin.controller.vo.ChannelSensitiveWordDetectionReqVO;
import cn.tornevia.admin.controller.vo.ChannelSensitiveWordPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelSensitiveWordSaveReqVO;
import cn.tornevia.admin.dto.ChannelSensitiveWordDTO;
import cn.tornevia.admin.mapper.ChannelSensitiveWordMapper;
import cn.tornevia.admin.service.ChannelSensitiveWordService;
import cn.tornevia.admin.util.OrderByType;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class ChannelSensitiveWordServiceImpl implements ChannelSensitiveWordService {

    private final ChannelSensitiveWordMapper channelSensitiveWordMapper;

    @Pageable(value = ChannelSensitiveWordDTO.class, orderByIfNullDefaultField = "createTime", orderByIfNullDefaultType = OrderByType.DESC)
    @Override
    public Page<ChannelSensitiveWordDTO> listPageChannelSensitiveWord(Page<ChannelSensitiveWordDTO> page, ChannelSensitiveWordPageReqVO reqVO) {
        return channelSensitiveWordMapper.listPageChannelSensitiveWord(page, reqVO);
    }

    @Override
    public ChannelSensitiveWordDTO getChannelSensitiveWordById(Integer id) {
        // Null, zero and negative ids are all rejected with 400 before any query runs.
        if (id == null || id <= 0) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "ID不能为空");
        }
        return channelSensitiveWordMapper.getChannelSensitiveWordById(id);
    }

    @Override
    public void saveChannelSensitiveWord(ChannelSensitiveWordSaveReqVO reqVO) {
        // Content is trimmed before the duplicate count, so " foo " and "foo" count as the same
        // word. The record's own id is passed along, which is null on create.
        String content = reqVO.getContent().trim();
        int count = channelSensitiveWordMapper.countByContentAndChannel(content, reqVO.getChannelId(), reqVO.getId());
        if (count > 0) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "此敏感词在该通道已存在");
        }
        reqVO.setContent(content);
        int state;
        if (reqVO.getId() == null) {
            // A missing login user is stored as creator 0, and the Long id is narrowed with
            // intValue.
            Long loginUserId = WebFrameworkUtils.getLoginUserId();
            state = channelSensitiveWordMapper.insertChannelSensitiveWord(loginUserId == null ? 0 : loginUserId.intValue(), reqVO);
        } else {
            state = channelSensitiveWordMapper.updateChannelSensitiveWord(reqVO);
        }
        // Both insert and update must report at least one affected row.
        if (state <= 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    public void deleteChannelSensitiveWord(Integer id) {
        if (id == null || id <= 0) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "ID不能为空");
        }
        int state = channelSensitiveWordMapper.deleteChannelSensitiveWord(id);
        if (state <= 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    public void batchDeleteChannelSensitiveWord(ChannelSensitiveWordBatchIdsVO reqVO) {
        List<Integer> ids = reqVO.getIds();
        // A null or empty id list is rejected before reaching the mapper. A batch that deletes at
        // least one row succeeds even if some of the ids did not exist.
        if (CollectionUtil.isEmpty(ids)) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "请选择要删除的记录");
        }
        int state = channelSensitiveWordMapper.batchDeleteChannelSensitiveWord(ids);
        if (state <= 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    public Integer importChannelSensitiveWord(MultipartFile file, Integer channelId) {
        if (file == null || file.isEmpty()) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "上传文件不能为空");
        }
        String fileName = file.getOriginalFilename();
        // The extension check is case-sensitive, so a name ending in .CSV is rejected.
        if (StrUtil.isBlank(fileName) || (!fileName.endsWith(".csv") && !fileName.endsWith(".txt"))) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "上传文件格式不正确，仅支持csv/txt");
        }
        int success = 0;
        Long loginUserId = WebFrameworkUtils.getLoginUserId();
        // Lines are decoded as UTF-8, and each non-blank line becomes one word. The whole trimmed
        // line is stored, so a CSV row containing commas is saved as a single word.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(file.getInputStream(), StandardCharsets.UTF_8))) {
            String line = br.readLine();
            // the first line is skipped when it is the header
            if (StrUtil.isNotBlank(line) && !"敏感词".equals(line.trim())) {
                success += saveImportedLine(line, channelId, loginUserId);
            }
            while ((line = br.readLine()) != null) {
                success += saveImportedLine(line, channelId, loginUserId);
            }
        } catch (Exception e) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "上传文件读取失败");
        }
        // The count covers inserted lines only, so blank lines, the header and words already on
        // the channel are excluded.
        return success;
    }

    @Override
    public List<ChannelSensitiveWordDTO> listChannelSensitiveWordForExport(ChannelSensitiveWordPageReqVO reqVO) {
        return channelSensitiveWordMapper.listChannelSensitiveWordForExport(reqVO);
    }

    @Override
    public String detection(ChannelSensitiveWordDetectionReqVO reqVO) {
        // Detection compares the content against the words of every channel, not one channel.
        List<String> listWord = channelSensitiveWordMapper.listAllChannelSensitiveWordContent();
        if (CollectionUtil.isEmpty(listWord)) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        // Only \n is removed, so a word split across a line break can still match, while any \r
        // characters stay in the content.
        String content = reqVO.getContent().replace("\n", "");
        for (String word : listWord) {
            if (StrUtil.isBlank(word)) {
                continue;
            }
            if (!containsSensitive(content, word)) {
                continue;
            }
            // Matches are joined with a trailing comma. For example, if stored words foo and bar
            // are both found the result is "foo,bar,", and with no match it is an empty string.
            buffer.append(word).append(",");
        }
        return buffer.toString();
    }

    /**
     * Returns 1 once the insert is called, without checking its affected-row count, and 0 for
     * blank or duplicate lines. The duplicate count is run with a null id.
     */
    private int saveImportedLine(String line, Integer channelId, Long loginUserId) {
        if (StrUtil.isBlank(line)) {
            return 0;
        }
        String content = line.trim();
        int count = channelSensitiveWordMapper.countByContentAndChannel(content, channelId, null);
        if (count > 0) {
            return 0;
        }
        ChannelSensitiveWordSaveReqVO reqVO = new ChannelSensitiveWordSaveReqVO();
        reqVO.setContent(content);
        reqVO.setChannelId(channelId);
        channelSensitiveWordMapper.insertChannelSensitiveWord(loginUserId == null ? 0 : loginUserId.intValue(), reqVO);
        return 1;
    }

    // a word joined with "%;%" matches only when every non-blank part occurs in the content
    private boolean containsSensitive(String content, String word) {
        if (!word.contains("%;%")) {
            return content.contains(word);
        }
        // For example, a%;%b matches "xa yb" but not "xa". Blank parts from doubled separators are
        // skipped, so a word made only of separators has no parts left and matches any content.
        String[] split = word.split("%;%");
        for (String part : split) {
            if (StrUtil.isBlank(part)) {
                continue;
            }
            if (!content.contains(part)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The mapper is the only dependency and is set once through this constructor.
     */
    public ChannelSensitiveWordServiceImpl(ChannelSensitiveWordMapper channelSensitiveWordMapper) {
        this.channelSensitiveWordMapper = channelSensitiveWordMapper;
    }
}
