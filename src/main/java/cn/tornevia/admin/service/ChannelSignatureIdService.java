/*
 * Declares maintenance of signature extensions. It offers a paged list filled into the caller's
 * Page, a save from a request VO, deletion by signature table id, and import from an uploaded
 * file.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.ChannelSignatureIdPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelSignatureIdSaveReqVO;
import cn.tornevia.admin.dto.ChannelSignatureIdListDTO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.springframework.web.multipart.MultipartFile;

/**
 * 签名扩展维护 Service
 */
public interface ChannelSignatureIdService {

    /**
     * 列表查询
     *
     * @param page                  分页请求参数
     * @param signatureRequestVO    查询条件
     * @return 返回结果
     */
    Page<ChannelSignatureIdListDTO> listPageChannelSignatureId(Page<ChannelSignatureIdListDTO> page, ChannelSignatureIdPageReqVO signatureRequestVO);

    void saveChannelSignatureId(ChannelSignatureIdSaveReqVO saveRequestVO);

    /**
     * 删除签名扩展维护
     *
     * @param signatureId 签名表id
     */
    void deleteChannelSignatureId(Integer signatureId);

    /**
     * The import is tied to one signatureId and reports its outcome as a String rather than a
     * count.
     */
    String importChannelSignatureId(MultipartFile file, Integer signatureId);
}
