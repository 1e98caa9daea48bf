// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.server.config;

import cn.iocoder.yudao.framework.operatelog.core.service.LogRecordServiceImpl;
import cn.iocoder.yudao.framework.security.core.LoginUser;
import cn.iocoder.yudao.framework.security.core.util.SecurityFrameworkUtils;
import com.mzt.logapi.beans.Operator;
import com.mzt.logapi.service.ILogRecordService;
import com.mzt.logapi.service.IOperatorGetService;
import com.mzt.logapi.starter.annotation.EnableLogRecord;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * bizlog (@LogRecord) setup: the operator is the signed-in user, records go to system_operate_log.
 * Primary because bizlog's own defaults may be registered beside them.
 */
@Configuration
@EnableLogRecord(tenant = "sms-admin")
public class YudaoOperateLogConfiguration {

    @Bean
    @Primary
    public IOperatorGetService loginUserOperatorGetService() {
        return () -> {
            LoginUser loginUser = SecurityFrameworkUtils.getLoginUser();
            return new Operator(loginUser != null ? String.valueOf(loginUser.getId()) : null);
        };
    }

    @Bean
    @Primary
    public ILogRecordService operateLogRecordService(JdbcTemplate jdbcTemplate) {
        return new LogRecordServiceImpl(jdbcTemplate);
    }
}
