package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.SimpleSpQueryVO;
import cn.tornevia.admin.dto.SpPushConfigDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * This is a plain interface rather than a BaseMapper, so only these three statements exist. Paging
 * on the list query comes from its Page argument.
 */
@Mapper
public interface SpPushConfigMapper {

    /**
     * 分页查询SP推送配置
     *
     * @param page 分页信息
     * @param queryVO 查询条件
     * @return 分页结果
     */
    Page<SpPushConfigDO> listPageQuerySpPushConfig(Page<SpPushConfigDO> page,
                                                  @Param("params") SimpleSpQueryVO queryVO);

    /**
     * 获取SP推送配置详情
     *
     * @param spId SP ID
     * @return SP推送配置详情
     */
    SpPushConfigDO getSpPushConfigDetail(@Param("spId") Integer spId);

    /**
     * 更新SP推送配置
     *
     * @param spPushConfigDO 推送配置
     * @return 更新结果
     */
    Integer updateSpPushConfig(SpPushConfigDO spPushConfigDO);
}
