package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.CreateSpFinishInfoVO;
import cn.tornevia.admin.controller.vo.CreateSpTemp2VO;
import cn.tornevia.admin.controller.vo.CreateSpTemp3VO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.controller.vo.SaveSpPushConfigVO;
import cn.tornevia.admin.controller.vo.SaveSpRemarkVO;
import cn.tornevia.admin.controller.vo.SpLevelBatchUpdateQueryVO;
import cn.tornevia.admin.controller.vo.SpLevelBatchUpdateSaveVO;
import cn.tornevia.admin.controller.vo.SpListQueryVO;
import cn.tornevia.admin.controller.vo.SpPriceListVO;
import cn.tornevia.admin.controller.vo.TransferBatchUpdateVO;
import cn.tornevia.admin.controller.vo.UpdateSpIsLockVO;
import cn.tornevia.admin.dto.SmsSpInfoDO;
import cn.tornevia.admin.dto.SmsSpInfoEditDO;
import cn.tornevia.admin.dto.SmsSpPriceDO;
import cn.tornevia.admin.dto.SpInfoTransferDO;
import cn.tornevia.admin.dto.SpLevelBatchUpdateDTO;
import cn.tornevia.admin.dto.SpListExportDO;
import cn.tornevia.admin.dto.SpPriceListDO;
import cn.tornevia.admin.dto.SpPriceUpdateInfoDO;
import cn.tornevia.admin.entity.SpEditInfoSelectorEntity;
import cn.tornevia.admin.entity.SpPriceUpdateVO;
import cn.tornevia.admin.table.SmsServiceTypeTable;
import cn.tornevia.admin.table.SmsSpInfoTable;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

/**
 * sp info服务层
 *
 */
public interface SpService extends IService<SmsSpInfoTable> {

    /**
     * sp列表查询
     *
     * @param queryPage
     * @param qo
     * @return
     */
    Page<SmsSpInfoDO> getSpList(Page<SmsSpInfoDO> queryPage, SpListQueryVO qo);

    /**
     * 查询sp id与多条下游记录通道组id
     *
     * @param spId
     * @return 下游的通道组ID
     */
    Integer getSpChannelConfig(Integer spId);

    /**
     * 根据sp id 查询通道组sp信息
     *
     * @param spId
     * @return
     */
    SmsSpInfoTable getSpInfoById(Integer spId);

    /**
     * 根据sp name 查询sp id
     *
     * @param spName
     * @return
     */
    Integer getSpIdBySpName(String spName);

    /**
     * 根据sp id查询sp信息
     *
     * @param spId
     * @return
     */
    SmsSpInfoEditDO getEditSpInfoById(Integer spId);

    /**
     * 编辑sp信息提前加载
     *
     * @return
     */
    SpEditInfoSelectorEntity getPreLoadSpEditSelector();

    /**
     * sp转换查询
     *
     * @return
     */
    List<JSONObject> getBatchUpdateSpInfoKeys();

    /**
     * sp批量转换列表
     *
     * @param type
     * @return
     */
    SpInfoTransferDO getBatchUpdateSpInfoValues(String type);

    /**
     * 查询用户类型列表
     *
     * @return
     */
    List<SmsServiceTypeTable> getBusinessList();

    /**
     * sp简单列表选项-通道选择使用
     *
     * @return
     */
    List<PageSelectOptionsVO> getSimpleListOptions();

    /**
     * 创建sp-进入第一步时候保存基础信息
     *
     * @param spInfo
     * @return
     */
    String addSpTemp1(SmsSpInfoDO spInfo);

    /**
     * 创建sp-进入第二步时候保存的信息
     *
     * @param tempVO
     */
    void addSpTemp2(CreateSpTemp2VO tempVO);

    /**
     * 创建sp-进入第三步时候保存的信息-最终插入数据库
     *
     * @param tempVO
     */
    void addSpTemp3(CreateSpTemp3VO tempVO);

    /**
     * 创建sp完成-查询具体信息
     *
     * @param spId
     * @return
     */
    CreateSpFinishInfoVO getCreateSpFinishInfo(Integer spId);

    /**
     * 更新推送配置信息
     *
     * @param saveReq
     */
    void updateApiSettingPushConfig(SaveSpPushConfigVO saveReq);

    /**
     * 更新sp账号锁定情况
     *
     * @param updateIsLock
     */
    void updateSpInfoIsLock(UpdateSpIsLockVO updateIsLock);

    /**
     * 删除sp信息
     *
     * @param spId sp id
     */
    void deleteSp(Integer spId);

    /**
     * 保存sp信息备注
     *
     * @param remarkVO
     */
    void updateSpInfoRemark(SaveSpRemarkVO remarkVO);

    /**
     * 复制SP信息
     *
     * @param spId
     */
    void copySp(Integer spId);

    /**
     * 保存sp信息
     *
     * @param spInfoDO
     */
    void updateSpInfo(SmsSpInfoDO spInfoDO);

    /**
     * SP价格配置
     *
     * @param queryPage
     * @param queryVO
     * @return
     */
    Page<SpPriceListDO> listPageQuerySpPrice(Page<SpPriceListDO> queryPage, SpPriceListVO queryVO);

    /**
     * sp修改价格-价格信息汇总
     *
     * @param spId
     * @return
     */
    SpPriceUpdateInfoDO getSpPriceInfo(Integer spId);

    /**
     * 更新SP价格信息-保存
     *
     * @param priceVO
     */
    void updateSpPrice(SpPriceUpdateVO priceVO);

    /**
     * 查询所有sp调价历史
     *
     * @return
     * @param queryVO
     */
    List<SpPriceListDO> exportListSpHistoryPrice(SpPriceListVO queryVO);

    /**
     * sp修改价格-查询某次具体的修改信息
     *
     * @param id
     * @return
     */
    SpPriceUpdateInfoDO getUpdateSpPriceInfo(Integer id);

    /**
     * 提交调价任务
     *
     * @param priceVO
     * @return
     */
    String updateSpPriceTask(SpPriceUpdateVO priceVO);

    /**
     * 修改sp信息审核状态
     *
     * @param id          id
     * @param auditStatus 审核状态
     */
    void editSpPriceAuditStatus(Integer id, Integer auditStatus);

    /**
     * Looks up a product id from an SP id; the result is a boxed Integer and may be null.
     */
    Integer getSpInfoProductId(Integer spId);

    /**
     * Despite the name, the parameter is an SP id, not a price row id.
     */
    SmsSpPriceDO getSpPriceById(Integer spId);

    /**
     * 分页查询批量更新sp级别信息
     *
     * @param query
     * @return
     */
    List<SpLevelBatchUpdateDTO> getSpLevelBatchUpdateList(SpLevelBatchUpdateQueryVO query);

    /**
     * 保存批量更新sp级别
     *
     * @param saveVO
     */
    void batchUpdateSpLevel(SpLevelBatchUpdateSaveVO saveVO);

    /**
     * sp导出列表
     *
     * @return
     * @param queryVO
     * @param loginName
     */
    List<SpListExportDO> getSpExportList(SpListQueryVO queryVO, Object loginName);


    /**
     * 批量更新保存
     *
     * @param keyList
     * @return
     */
    Integer batchUpdateSpInfoValuesSave(TransferBatchUpdateVO keyList);

    /**
     * Returns prices for every SP in one unpaged list, so its size grows with the number of SPs.
     */
    List<SmsSpPriceDO> getAllSpOtypePriceList();
}
