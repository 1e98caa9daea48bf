/*
 * Turns a MyBatis-Plus Page into a PageResult carrying the current page's records and the overall
 * total.
 */
package cn.tornevia.admin.util;

import cn.tornevia.admin.dto.PageResult;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

public class PageUtil {
    public static <T> PageResult<List<T>> covertPageResult(Page<T> page){
        return new PageResult<>(page.getRecords(), page.getTotal());
    }
}
