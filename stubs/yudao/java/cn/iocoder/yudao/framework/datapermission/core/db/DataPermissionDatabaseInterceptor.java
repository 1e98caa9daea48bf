// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.datapermission.core.db;

import cn.iocoder.yudao.framework.datapermission.core.rule.DataPermissionRule;
import cn.iocoder.yudao.framework.security.core.LoginUser;
import cn.iocoder.yudao.framework.security.core.util.SecurityFrameworkUtils;
import com.baomidou.mybatisplus.extension.plugins.inner.DataPermissionInterceptor;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

/**
 * Rewrites SQL through the rules only for a signed-in user without all-data access, and only SQL that names
 * a table some rule knows (other SQL is left unparsed).
 */
public class DataPermissionDatabaseInterceptor extends DataPermissionInterceptor {

    private final List<DataPermissionRule> rules;

    public DataPermissionDatabaseInterceptor(List<DataPermissionRule> rules) {
        super(new DataPermissionRuleHandler(rules));
        this.rules = rules;
    }

    @Override
    public void beforeQuery(Executor executor, MappedStatement ms, Object parameter, RowBounds rowBounds,
                            ResultHandler resultHandler, BoundSql boundSql) throws SQLException {
        if (applies(boundSql.getSql())) {
            super.beforeQuery(executor, ms, parameter, rowBounds, resultHandler, boundSql);
        }
    }

    @Override
    public void beforePrepare(StatementHandler sh, Connection connection, Integer transactionTimeout) {
        if (applies(sh.getBoundSql().getSql())) {
            super.beforePrepare(sh, connection, transactionTimeout);
        }
    }

    private boolean applies(String sql) {
        LoginUser loginUser = SecurityFrameworkUtils.getLoginUser();
        if (loginUser == null || loginUser.isAllData()) {
            return false;
        }
        String lower = sql.toLowerCase(Locale.ROOT);
        return rules.stream().flatMap(rule -> rule.getTableNames().stream())
                .anyMatch(table -> lower.contains(table.toLowerCase(Locale.ROOT)));
    }
}
