/*
 * Declares sensitive word maintenance per channel. It offers a paged list filled into the caller's
 * MyBatis-Plus Page, lookup by id, save, single and batch delete, and file import. It also has an
 * unpaged list for export and a detection call whose outcome comes back as a String.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.ChannelSensitiveWordBatchIdsVO;
import cn.tornevia.admin.controller.vo.ChannelSensitiveWordDetectionReqVO;
import cn.tornevia.admin.controller.vo.ChannelSensitiveWordPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelSensitiveWordSaveReqVO;
import cn.tornevia.admin.dto.ChannelSensitiveWordDTO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * 通道敏感词维护 Service
 */
public interface ChannelSensitiveWordService {

    /**
     * 列表查询
     *
     * @param page              分页参数
     * @param channelSensitive  查询条件
     * @return       返回结果
     */
    Page<ChannelSensitiveWordDTO> listPageChannelSensitiveWord(Page<ChannelSensitiveWordDTO> page, ChannelSensitiveWordPageReqVO channelSensitive);

    ChannelSensitiveWordDTO getChannelSensitiveWordById(Integer id);

    void saveChannelSensitiveWord(ChannelSensitiveWordSaveReqVO saveRequestVO);

    /**
     * 删除敏感词
     *
     * @param id         敏感词主键ID
     */
    void deleteChannelSensitiveWord(Integer id);

    /**
     * Ids arrive wrapped in a batch VO, while the single delete takes a bare Integer id.
     */
    void batchDeleteChannelSensitiveWord(ChannelSensitiveWordBatchIdsVO deleteRequestVO);

    /**
     * The upload arrives as a Spring MultipartFile together with an importFormat code, and the
     * result is an Integer.
     */
    Integer importChannelSensitiveWord(MultipartFile file, Integer importFormat);

    /**
     * Takes the same page request VO as listPageChannelSensitiveWord but no Page, so the export
     * gets the whole filtered list rather than one page.
     */
    List<ChannelSensitiveWordDTO> listChannelSensitiveWordForExport(ChannelSensitiveWordPageReqVO channelSensitive);

    String detection(ChannelSensitiveWordDetectionReqVO detectionRequestVO);
}
