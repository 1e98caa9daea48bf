package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportAddVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportDeleteVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportMatchVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportReportVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignReqVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignSaveVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignSearchDeleteVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.controller.vo.SignBypassClassGroupPageReqVO;
import cn.tornevia.admin.controller.vo.SignBypassClassGroupSaveReqVO;
import cn.tornevia.admin.dto.SignBypassClassGroupDTO;
import cn.tornevia.admin.dto.SmsSignBypassListPageDTO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

/**
 * 定制签名维护 Service
 */
public interface FixedSignService {

    /**
     * 一户一签列表
     *
     * @param page         分页请求参数
     * @param signBypassRequestVO 查询条件
     * @return 返回结果
     */
    Page<SmsSignBypassListPageDTO> fetchOneCustomerOneSignPageList(Page<SmsSignBypassListPageDTO> page, OneCustomerOneSignReqVO signBypassRequestVO);

    /**
     * 获取一户一签详细
     *
     * @param signBypassId 签名id
     * @return 返回结果
     */
    SmsSignBypassListPageDTO fetchOneCustomerOneSignDetail(Integer signBypassId);

    /**
     * 更新一户一签 or 添加一户一签
     *
     * @param request 请求参数
     */
    void saveOneCustomerOneSign(OneCustomerOneSignSaveVO request);

    /**
     * 导入一户一签 OR 固定签名
     *
     * @param importRequestVO 导入参数列表
     */
    void importAddSign(OneCustomerOneSignImportAddVO importRequestVO);

    /**
     * 导入一户一签 or 固定签名 更新审核状态
     *
     * @param importRequestVO 导入参数列表
     */
    void importReportSign(OneCustomerOneSignImportReportVO importRequestVO);

    /**
     * 导入一户一签 or 固定签名 更新删除状态
     *
     * @param importRequestVO 导入参数列表
     */
    void importDeleteSign(OneCustomerOneSignImportDeleteVO importRequestVO);

    /**
     * 一户一签 or 固定签名 按搜索条件删除
     *
     * @param importRequestVO 搜索条件
     */
    Integer searchDeleteSign(OneCustomerOneSignSearchDeleteVO importRequestVO);

    /**
     * 删除一户一签 or 固定签名
     *
     * @param id 签名id
     */
    void deleteOneCustomerOneSign(Integer id);

    /**
     * 批量删除（状态变为删除）
     *
     * @param ids id集合
     * @return 返回条数
     */
    Integer batchDeleteByIds(List<Integer> ids);

    /**
     * 批量更新状态
     *
     * @param ids id集合
     * @return 返回条数
     */
    Integer batchUpdateSignStatus(List<Integer> ids, Integer type);

    /**
     * 批量拉黑签名子码并删除（状态变为删除）
     *
     * @param ids id集合
     * @return 返回条数
     */
    Integer blacklistSignSubcode(List<Integer> ids);

    /**
     * 导入一户一签（重复时，上传到互斥表）
     *
     * @param importMatchRequestVO 导入参数列表
     */
    void importMatchRepeatSign(OneCustomerOneSignImportMatchVO importMatchRequestVO);

    /**
     * 导出一户一签列表
     */
    List<SmsSignBypassListPageDTO> exportOneCustomerOneSignList(OneCustomerOneSignReqVO excelQueryVO);

    /**
     * 查询多选框，免审签名类型list集合
     */
    List<PageSelectOptionsVO> listSignBypassClassGroupOptions();

    /**
     * Paged counterpart to listSignBypassClassGroupOptions, which returns an unpaged List of
     * options.
     */
    Page<SignBypassClassGroupDTO> fetchSignBypassClassGroupPageList(Page<SignBypassClassGroupDTO> page, SignBypassClassGroupPageReqVO requestVO);

    /**
     * 获取免审签名类型详情
     *
     * @param classId 免审类型id
     * @return 返回结果
     */
    SignBypassClassGroupDTO getSignBypassClassGroupDetail(Integer classId);

    /**
     * Takes a save request VO, not the SignBypassClassGroupDTO returned by
     * getSignBypassClassGroupDetail, so the two types must be kept in step by hand.
     */
    void saveSignBypassClassGroup(SignBypassClassGroupSaveReqVO saveReqVO);

    /**
     * Uses the same classId as getSignBypassClassGroupDetail. It returns void, unlike
     * batchDeleteByIds, which reports a row count.
     */
    void deleteSignBypassClassGroup(Integer classId);
}
