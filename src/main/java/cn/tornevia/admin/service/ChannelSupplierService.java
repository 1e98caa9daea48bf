package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.ChannelSupplierPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelSupplierSaveReqVO;
import cn.tornevia.admin.dto.ChannelSupplierDTO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

/**
 * 通道供应商 Service
 */
public interface ChannelSupplierService {

    /**
     * 列表查询
     *
     * @param page   分页请求参数
     * @param queryRequestVO 查询条件
     * @return 返回结果
     */
    Page<ChannelSupplierDTO> listPageChannelSupplier(Page<ChannelSupplierDTO> page, ChannelSupplierPageReqVO queryRequestVO);

    /**
     * 查询单条
     *
     * @param id 主键ID
     * @return 结果
     */
    ChannelSupplierDTO getChannelSupplierById(Integer id);

    /**
     * Delete takes the same Integer id used by getChannelSupplierById.
     */
    void saveChannelSupplier(ChannelSupplierSaveReqVO saveReqVO);

    void deleteChannelSupplier(Integer id);
}
