package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.SpSignNumberReportPageReqVO;
import cn.tornevia.admin.controller.vo.SpSignNumberReportSaveReqVO;
import cn.tornevia.admin.dto.SpSignNumberReportDTO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Param;

/**
 * Sp签名报备 Mapper
 */
public interface SpSignNumberReportMapper {

    /**
     * 分页查询Sp签名报备
     *
     * @param page 分页参数
     * @param reqVO 查询参数
     * @return 分页结果
     */
    Page<SpSignNumberReportDTO> listPage(Page<SpSignNumberReportDTO> page, 
                                       @Param("reqVO") SpSignNumberReportPageReqVO reqVO);

    /**
     * 根据ID查询Sp签名报备详情
     *
     * @param id 主键ID
     * @return Sp签名报备详情
     */
    SpSignNumberReportDTO getById(@Param("id") Integer id);

    /**
     * 根据签名查询Sp签名报备信息
     *
     * @param sign 签名
     * @return Sp签名报备信息
     */
    SpSignNumberReportDTO getBySign(@Param("sign") String sign);

    /**
     * 根据签名查询是否存在
     *
     * @param sign 签名
     * @param id 排除的ID（用于编辑时排除自己）
     * @return 存在的数量
     */
    int countBySignExcludingId(@Param("sign") String sign, @Param("id") Integer id);

    /**
     * 插入Sp签名报备
     *
     * @param reqVO 保存请求
     * @return 插入行数
     */
    int insert(SpSignNumberReportSaveReqVO reqVO);

    /**
     * 更新Sp签名报备
     *
     * @param reqVO 保存请求
     * @return 更新行数
     */
    int update(SpSignNumberReportSaveReqVO reqVO);

    /**
     * 根据ID删除Sp签名报备
     *
     * @param id 主键ID
     * @return 删除行数
     */
    int deleteById(@Param("id") Integer id);
}
