package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.ChannelSupplierPageReqVO;
import cn.tornevia.admin.controller.vo.ChannelSupplierSaveReqVO;
import cn.tornevia.admin.dto.ChannelSupplierDTO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Param;

/**
 * 渠道供应商 Mapper
 */
public interface ChannelSupplierMapper {

    /**
     * 分页查询渠道供应商列表
     *
     * @param page  分页参数
     * @param reqVO 查询条件
     * @return 分页结果
     */
    Page<ChannelSupplierDTO> listPageChannelSupplier(Page<ChannelSupplierDTO> page,
                                                     @Param("reqVO") ChannelSupplierPageReqVO reqVO);

    /**
     * 根据 ID 查询渠道供应商
     *
     * @param id 供应商ID
     * @return 渠道供应商 DTO
     */
    ChannelSupplierDTO getChannelSupplierById(@Param("id") Integer id);

    /**
     * 根据供应商名称查询已存在记录（唯一性校验）
     *
     * @param supplierName 供应商名称
     * @param id           排除的ID（编辑时使用，新增时传null）
     * @return 重复记录数
     */
    int countBySupplierName(@Param("supplierName") String supplierName, @Param("id") Integer id);

    /**
     * 新增渠道供应商
     *
     * @param reqVO 请求参数
     * @return 影响行数
     */
    int insertChannelSupplier(ChannelSupplierSaveReqVO reqVO);

    /**
     * 编辑渠道供应商
     *
     * @param reqVO 请求参数
     * @return 影响行数
     */
    int updateChannelSupplier(ChannelSupplierSaveReqVO reqVO);

    /**
     * 删除渠道供应商
     *
     * @param id 供应商ID
     * @return 影响行数
     */
    int deleteChannelSupplier(@Param("id") Integer id);
}
