package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.SimpleSpQueryVO;
import cn.tornevia.admin.controller.vo.SpPushConfigVO;
import cn.tornevia.admin.dto.SpPushConfigDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

/**
 * Push settings per SP: a paged listing, a detail lookup keyed by spId, and a save. Unlike
 * SpService, it does not extend IService.
 */
public interface SpPushConfigService {

    /**
     * 推送配置-分页查询
     *
     * @param queryReq
     * @param searchRequest
     * @return
     */
    Page<SpPushConfigDO> listPageQuerySpPushConfig(Page<SpPushConfigDO> queryReq, SimpleSpQueryVO searchRequest);

    /**
     * 推送配置详细
     *
     * @param spId sp id
     * @return
     */
    SpPushConfigVO getSpPushConfigDetail(Integer spId);

    /**
     * 保存推送配置
     *
     * @param configDO
     */
    void saveSpPushConfig(SpPushConfigDO configDO);
}
