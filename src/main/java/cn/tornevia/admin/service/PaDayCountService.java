package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.ChannelBlackStatQueryVO;
import cn.tornevia.admin.controller.vo.ChannelInfoQueryVO;
import cn.tornevia.admin.controller.vo.ChannelStatQueryVO;
import cn.tornevia.admin.dto.BlackSummaryDO;
import cn.tornevia.admin.dto.PaConfigDO;
import cn.tornevia.admin.dto.PaDayCountDO;
import cn.tornevia.admin.table.SmsBlackPhoneTypeTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 通道统计对象 PaDayCount接口
 */
public interface PaDayCountService extends IService<PaDayCountDO> {

    /**
     * 获取分页通道统计
     *
     * @param page 分页对象
     * @param paDayCount 实体类
     * @return 分页通道统计
     */
    Page<PaDayCountDO> selectListPageChannelCount(Page<PaDayCountDO> page, ChannelStatQueryVO paDayCount);

    /**
     * 通道统计合计
     *
     * @param paDayCount 实体类
     * @return paCount result sum
     */
    PaDayCountDO getlistPaInfCount(ChannelStatQueryVO paDayCount);

    /**
     * 根据业务类型获取通道配置
     *
     * @param paName 查询条件
     * @return 多选框返回结构
     */
    List<ChannelInfoQueryVO> getPaConfigByBusiness(PaConfigDO paName);

    /**
     * 通道导出统计
     *
     * @param paDayCount 查询参数
     * @return 通道统计
     */
    List<PaDayCountDO> selectListPageChannelCount(ChannelStatQueryVO paDayCount);

    /**
     * 待分析黑名单查询
     *
     * @return 待分析黑名单列表
     */
    List<SmsBlackPhoneTypeTable> getRemoteBlackPhoneList();

    /**
     * 分页查询黑名单统计
     *
     * @param page               分页对象
     * @param channelDetailsVO   实体类
     * @return 返回结果
     */
    Page<BlackSummaryDO> listPageGetBlackNum(Page<BlackSummaryDO> page, ChannelBlackStatQueryVO channelDetailsVO);

    /**
     * 黑名单数量查询
     *
     * @param channelDetailsVO 实体类
     * @return result
     */
    Integer getBlackNumCount(@Param("params") ChannelBlackStatQueryVO channelDetailsVO);
}
