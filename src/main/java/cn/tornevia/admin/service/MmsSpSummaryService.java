package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.ChannelInfoQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpProvinceSummaryQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpSignSummaryQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpSummaryQueryVO;
import cn.tornevia.admin.dto.MmsSpSignSummaryDO;
import cn.tornevia.admin.dto.SmsSpProvinceSummaryDO;
import cn.tornevia.admin.dto.SmsSpSummaryDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 彩信通道统计 Service
 */
public interface MmsSpSummaryService extends IService<SmsSpSummaryDO> {

    /**
     * 彩信Sp账号统计 列表查询
     *
     * @param page   分页请求参数
     * @param queryVO 查询条件
     * @return 返回结果
     */
    Page<SmsSpSummaryDO> listPageSpMmsTaskTotal(Page<SmsSpSummaryDO> page, @Param("params") SmsSpSummaryQueryVO queryVO);

    /**
     * Overload without Page. It returns a full List for the same query object, so the result is
     * not capped at one page.
     */
    List<SmsSpSummaryDO> listPageSpMmsTaskTotal(@Param("params") SmsSpSummaryQueryVO queryVO);

    /**
     * Returns one SmsSpSummaryDO for the whole query, not one per row.
     */
    SmsSpSummaryDO listSpMmsTaskTotalCount(@Param("params") SmsSpSummaryQueryVO queryVO);

    /**
     * 省份统计 列表查询
     *
     * @param page   分页请求参数
     * @param queryVO 查询条件
     * @return 返回结果
     */
    Page<SmsSpProvinceSummaryDO> listPageSysPcoTaskTotal1(Page<SmsSpProvinceSummaryDO> page, SmsSpProvinceSummaryQueryVO queryVO);

    List<SmsSpProvinceSummaryDO> listPageSysPcoTaskTotal1(SmsSpProvinceSummaryQueryVO queryVO);

    /**
     * 省份统计 总统计查询
     *
     * @param queryVO 查询条件
     * @return 返回结果
     */
    SmsSpProvinceSummaryDO getSysPcoTaskTotal(SmsSpProvinceSummaryQueryVO queryVO);

    /**
     * 获取通道下拉
     *
     * @return 返回结果
     */
    List<ChannelInfoQueryVO> getMmsChannelList();

    /**
     * 彩信签名日统计 列表查询
     *
     * @param page   分页请求参数
     * @param queryVO 查询条件
     * @return 返回结果
     */
    Page<MmsSpSignSummaryDO> listPageMmsSignSummary(Page<MmsSpSignSummaryDO> page, @Param("params") SmsSpSignSummaryQueryVO queryVO);

    /**
     * 彩信签名日统计 列表查询
     *
     * @param queryVO 查询条件
     * @return 返回结果
     */
    List<MmsSpSignSummaryDO> listPageMmsSignSummary(@Param("params") SmsSpSignSummaryQueryVO queryVO);

    /**
     * 彩信签名日统计 总统计查询
     *
     * @param queryVO 查询条件
     * @return 返回结果
     */
    MmsSpSignSummaryDO selectSumSign(@Param("params") SmsSpSignSummaryQueryVO queryVO);
}
