package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.NotReportedSignChannelPageReqVO;
import cn.tornevia.admin.controller.vo.NotReportedSignChannelSaveReqVO;
import cn.tornevia.admin.dto.NotReportedSignChannelDTO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

/**
 * 未报备签名通道 Service
 */
public interface NotReportedSignChannelService {

    /**
     * 列表查询
     *
     * @param page   分页请求参数
     * @param queryRequestVO 查询条件
     * @return 返回结果
     */
    Page<NotReportedSignChannelDTO> listPageNotReportedSignChannel(Page<NotReportedSignChannelDTO> page, NotReportedSignChannelPageReqVO queryRequestVO);

    /**
     * 获取未报备签名通道
     *
     * @param id 主键ID
     * @return 返回结果
     */
    NotReportedSignChannelDTO getNotReportedSignChannelDetail(Integer id);

    /**
     * 更新未报备签名通道
     *
     * @param saveRequestVO 请求参数
     */
    void saveNotReportedSignChannel(NotReportedSignChannelSaveReqVO saveRequestVO);

    /**
     * 删除未报备签名通道
     *
     * @param id 主键ID
     */
    void deleteNotReportedSignChannel(Integer id);
}
