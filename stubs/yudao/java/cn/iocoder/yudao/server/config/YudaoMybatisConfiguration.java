// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.server.config;

import cn.iocoder.yudao.framework.datapermission.core.db.DataPermissionDatabaseInterceptor;
import cn.iocoder.yudao.framework.datapermission.core.rule.dept.DeptDataPermissionRule;
import cn.iocoder.yudao.framework.datapermission.core.rule.dept.DeptDataPermissionRuleCustomizer;
import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import java.util.Collections;
import java.util.List;

/**
 * MyBatis-Plus plugins: data permission first, then pagination (so the count query is filtered too).
 */
@Configuration
public class YudaoMybatisConfiguration {

    @Bean
    public DeptDataPermissionRule deptDataPermissionRule(List<DeptDataPermissionRuleCustomizer> customizers) {
        DeptDataPermissionRule rule = new DeptDataPermissionRule();
        customizers.forEach(customizer -> customizer.customize(rule));
        return rule;
    }

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor(DeptDataPermissionRule deptDataPermissionRule) {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        interceptor.addInnerInterceptor(new DataPermissionDatabaseInterceptor(Collections.singletonList(deptDataPermissionRule)));
        // Pagination uses a fixed MariaDB dialect, whereas Yudao's setup builds the pagination
        // interceptor without a database type and lets it detect the database.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MARIADB));
        return interceptor;
    }
}
