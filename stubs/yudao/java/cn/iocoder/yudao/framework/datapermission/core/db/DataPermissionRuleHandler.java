// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.datapermission.core.db;

import cn.iocoder.yudao.framework.datapermission.core.rule.DataPermissionRule;
import com.baomidou.mybatisplus.extension.plugins.handler.MultiDataPermissionHandler;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.operators.conditional.AndExpression;
import net.sf.jsqlparser.schema.Table;

import java.util.List;

/**
 * Adds each rule's condition for every table of the SQL that the rule knows.
 */
public class DataPermissionRuleHandler implements MultiDataPermissionHandler {

    private final List<DataPermissionRule> rules;

    public DataPermissionRuleHandler(List<DataPermissionRule> rules) {
        this.rules = rules;
    }

    @Override
    public Expression getSqlSegment(Table table, Expression where, String mappedStatementId) {
        String tableName = unquote(table.getName());
        String alias = table.getAlias() != null ? table.getAlias().getName() : table.getName();
        Expression result = null;
        for (DataPermissionRule rule : rules) {
            if (!rule.getTableNames().contains(tableName)) {
                continue;
            }
            Expression expression = rule.getExpression(tableName, alias);
            if (expression != null) {
                result = result == null ? expression : new AndExpression(result, expression);
            }
        }
        return result;
    }

    private static String unquote(String name) {
        return name != null ? name.replace("`", "") : null;
    }
}
