/*
 * Declares the routing-number operations: a paged query, adding one entry from a VO, deleting by
 * Long id, and a bulk insert from a list of DTOs.
 */
package cn.tornevia.admin.service;

import cn.iocoder.yudao.framework.common.pojo.PageResult;
import cn.tornevia.admin.controller.vo.RoutingNumberVO;
import cn.tornevia.admin.dto.RoutingNumberDTO;
import cn.tornevia.admin.table.RoutingNumberTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

public interface RoutingNumberService {

    /**
     * Takes a MyBatis-Plus Page typed on the DTO plus the VO as filter, but returns the
     * framework's PageResult of table rows rather than a Page.
     */
    PageResult<RoutingNumberTable> getRoutingNumberPageList(Page<RoutingNumberDTO> page, RoutingNumberVO routingNumber);

    void addRoutingNumber(RoutingNumberVO routingNumber);

    void deleteRoutingNumber(Long id);

    void addRoutingNumberBatch(List<RoutingNumberDTO> dateList);
}
