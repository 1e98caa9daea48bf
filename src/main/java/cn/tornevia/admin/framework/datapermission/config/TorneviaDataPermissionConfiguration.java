/*
 * Registers a customizer for the department data permission rule so that the sms_sp_info table is
 * tied to its dept_id column for department-based filtering.
 */
package cn.tornevia.admin.framework.datapermission.config;

import cn.iocoder.yudao.framework.datapermission.core.rule.dept.DeptDataPermissionRuleCustomizer;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 为 sms_sp_info 表配置部门数据权限字段 dept_id。
 */
@Configuration(proxyBeanMethods = false)
public class TorneviaDataPermissionConfiguration {

    @Bean
    public DeptDataPermissionRuleCustomizer torneviaDeptDataPermissionRuleCustomizer() {
        // The lambda gets the framework's rule object and adds one table-to-column mapping to it.
        return rule -> rule.addDeptColumn("sms_sp_info", "dept_id");
    }

}
