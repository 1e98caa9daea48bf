package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.PageSelectOptionsStringVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.dto.SpInfoApiModalPreLoadDO;

import java.util.List;
import java.util.Map;

/**
 * 预加载查询：编辑模态框打开前需要先加载的下拉选项数据
 */
public interface PreLoadOptionsService {

    /**
     * 通道修改时查询黑名单列表下拉列表
     *
     * @return 返回结果
     */
    Map<String, List<PageSelectOptionsVO>> getBlackListOptions();

    /**
     * 查询通道修改时，拉取价格组列表
     *
     * @return 返回结果
     */
    List<PageSelectOptionsVO> getInterPriceGroupOptions();

    /**
     * 查询通道管理界面组名下拉列表值
     *
     * @param otype 通道的协议
     * @return 返回结果
     */
    List<PageSelectOptionsVO> getChannelGroupOptionsByOtype(Integer otype);

    /**
     * 查询通道修改窗口时，拉取供应商省份列表
     *
     * @return 返回结果
     */
    List<PageSelectOptionsVO> getChannelProvinceGroupOptions();

    /**
     * 通道修改,新增
     * 查询通道黑名单列表
     *
     * @param type  通道类型
     * @return 通道黑名单列表
     */
    List<PageSelectOptionsVO> getBlackListOptionsByType(Integer type);


    /**
     * 通道修改,新增
     * 查询计费方式
     *
     * @param chanelId 通道id
     * @return 计费方式
     */
    Integer getBillingTypeOptions(Integer chanelId);

    /**
     * sp_info:查询模态框数据
     *
     * @param id sp通道主键id
     * @return 解析过后的参数
     */
    SpInfoApiModalPreLoadDO getApiInfoModalData(Integer id);

    /**
     * 查询所有业务
     *
     * @return 返回结果
     */
    List<PageSelectOptionsStringVO> getServiceTypeOptions();

    /**
     * 空号检测供应商下拉列表
     *
     * @return 返回空号检测
     */
    List<PageSelectOptionsStringVO> getNullCheckSupplierOptions(Integer id);

    /**
     * 查询号段供应商列表
     *
     * @return 供应商列表
     */
    List<PageSelectOptionsStringVO> getPhoneRouteSupplierOptions();

    /**
     * 查询所有公司
     *
     * @return 返回结果
     */
    List<PageSelectOptionsStringVO> getCompanyOptions();

    /**
     * sp通道下拉选项
     *
     * @return 返回结果
     */
    Map<String,String> getSpInfoMapOptions();
}
