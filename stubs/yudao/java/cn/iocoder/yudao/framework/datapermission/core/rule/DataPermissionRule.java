// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.datapermission.core.rule;

import net.sf.jsqlparser.expression.Expression;

import java.util.Set;

/**
 * A rule adding a condition for the tables it knows.
 */
public interface DataPermissionRule {

    /** Table names this rule filters. */
    Set<String> getTableNames();

    /** Condition for the table under the given alias (or table name), null for none. */
    Expression getExpression(String tableName, String tableAlias);
}
