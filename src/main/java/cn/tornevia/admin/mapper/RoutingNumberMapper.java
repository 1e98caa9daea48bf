package cn.tornevia.admin.mapper;

import cn.iocoder.yudao.framework.mybatis.core.mapper.BaseMapperX;
import cn.tornevia.admin.controller.vo.RoutingNumberVO;
import cn.tornevia.admin.dto.RoutingNumberDTO;
import cn.tornevia.admin.table.RoutingNumberTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 号码路由 Mapper
 */
@Mapper
public interface RoutingNumberMapper extends BaseMapperX<RoutingNumberTable> {

    /**
     * 分页查询号码路由列表
     *
     * @param page  分页对象
     * @param query 查询条件
     * @return 分页结果
     */
    Page<RoutingNumberDTO> getRoutingNumberPage(Page<RoutingNumberDTO> page, @Param("query") RoutingNumberVO query);

    /**
     * 根据ID获取号码路由详情
     *
     * @param id 号码路由ID
     * @return 号码路由详情
     */
    RoutingNumberDTO getRoutingNumberById(@Param("id") Long id);

    /**
     * 删除号码路由
     *
     * @param id 号码路由ID
     */
    void deleteRoutingNumber(@Param("id") Long id);
}
