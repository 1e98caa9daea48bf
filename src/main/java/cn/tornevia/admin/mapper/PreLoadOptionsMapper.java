/*
 * Loads option lists for page selectors as PageSelectOptionsStringVO rows, and only the null-check
 * supplier query takes a filter, otype.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.PageSelectOptionsStringVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PreLoadOptionsMapper {

    // 查询空号检测的供应商选项
    List<PageSelectOptionsStringVO> getNullCheckSupplierOptions(@Param("otype") Integer otype);

    // 查询携转供应商选项
    List<PageSelectOptionsStringVO> getPhoneRouteSupplierOptions();

    // 获取企业选项
    List<PageSelectOptionsStringVO> getCompanyOptions();

    // 获取服务商选项
    List<PageSelectOptionsStringVO> getSpInfoOptions();
}
