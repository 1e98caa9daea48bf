/*
 * Declares enterprise account management. It covers a paged query, detail by id, and create,
 * update and delete of SmsEnterpriseDO records. It also uploads a contract file, returning an
 * address String, and sends a named resource through the servlet response.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.CompanyQueryVO;
import cn.tornevia.admin.dto.SmsEnterpriseDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

public interface CompanyService {

    /**
     * 列表查询
     *
     * @param page   分页请求参数
     * @param smsEnterpriseDO 查询条件
     * @return 返回结果
     */
    Page<SmsEnterpriseDO> listPageQueryCompany(Page<SmsEnterpriseDO> page, CompanyQueryVO smsEnterpriseDO);

    SmsEnterpriseDO getCompanyDetailById(Integer id);

    /**
     * 上传文件
     *
     * @param file 上传的文件
     * @return 地址
     */
    String uploadContractFile(MultipartFile file);

    /**
     * Returns nothing: output goes through the given HttpServletResponse, and delete is a flag
     * passed to the implementation.
     */
    void downloadResource(String fileName, HttpServletResponse response, boolean delete);

    void updateCompany(SmsEnterpriseDO smsEnterpriseDO);

    void createCompany(SmsEnterpriseDO smsEnterpriseDO);

    void deleteCompany(Integer id);

    void addServiceType(String appExtend);

    void deleteBusiness(Integer id);
}
