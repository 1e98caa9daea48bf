package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.HttpChannelTestVO;
import cn.tornevia.admin.controller.vo.SpChannelConfigPreLoadVO;
import cn.tornevia.admin.controller.vo.SpChannelEditConfigVO;
import cn.tornevia.admin.dto.FourOtypeChannelPrice;
import cn.tornevia.admin.dto.SpChannelExtendRepeatCheckResultDO;

/**
 * SP通道配置相关
 *
 */
public interface SpChannelConfigService {


    /**
     * sp通道编辑子页面-preload
     *
     * @return
     */
    SpChannelConfigPreLoadVO getSpChannelEditPreLoadData();

    /**
     * 获取一个SP编辑信息
     *
     * @param id
     * @return
     */
    SpChannelEditConfigVO getEditSpChannelConfig(Integer id);

    /**
     * 通道组添加询价
     *
     * @param channelPrice
     * @return
     */
    FourOtypeChannelPrice getEveryOneChannelPrice(FourOtypeChannelPrice channelPrice);

    /**
     * 保存sp通道配置
     *
     * @param saveVO
     */
    void saveSpChannelConfig(SpChannelEditConfigVO saveVO);

    /**
     * 校验sp通道各类型是否存在重复的扩展尾号
     *
     * @param extendChannel
     * @return
     */
    SpChannelExtendRepeatCheckResultDO checkExtendRepeat(SpChannelEditConfigVO extendChannel);

    /**
     * http通道测试
     *
     * @param httpChannelDO
     * @return
     */
    String httpChannelTest(HttpChannelTestVO httpChannelDO);

}
