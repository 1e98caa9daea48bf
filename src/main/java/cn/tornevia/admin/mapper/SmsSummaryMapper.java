/*
 * Two paged MyBatis queries, one over task summaries and one over task error code summaries. Both
 * bind their filter object as queryVO and return the Page they are given, filled with one slice.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.SmsSummaryListReqVO;
import cn.tornevia.admin.controller.vo.SmsTaskErrorCodeListVO;
import cn.tornevia.admin.dto.SmsTaskErrorCodeSummaryDO;
import cn.tornevia.admin.dto.SmsTaskSummaryDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Param;

public interface SmsSummaryMapper {
    Page<SmsTaskSummaryDO> listPageQuerySmsTaskSummary(Page<SmsTaskSummaryDO> page, @Param("queryVO") SmsSummaryListReqVO queryVO);

    Page<SmsTaskErrorCodeSummaryDO> listPageQueryTaskErrorCodeSummary(Page<SmsTaskErrorCodeSummaryDO> page, @Param("queryVO") SmsTaskErrorCodeListVO queryVO);

}
