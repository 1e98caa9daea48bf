/*
 * Company record access: paged search, lookup by id, insert, update and delete of one company,
 * plus adding and removing service types.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.CompanyQueryVO;
import cn.tornevia.admin.dto.SmsEnterpriseDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Param;

public interface SmsEnterpriseMapper {

    Page<SmsEnterpriseDO> listPageQueryCompany(Page<SmsEnterpriseDO> page, @Param("companyQueryVO") CompanyQueryVO companyQueryVO);

    SmsEnterpriseDO selectCompanyDetailById(Integer id);

    void updateCompanyInfo(SmsEnterpriseDO company);

    void insertCompanyInfo(SmsEnterpriseDO company);

    /**
     * The Integer result is the affected row count, so zero means no company had that id.
     */
    Integer deleteCompanyInfo(@Param("id") Integer id);

    Integer addServiceType(@Param("serviceType") String serviceType);

    Integer deleteServiceType(@Param("id") Integer id);

}
