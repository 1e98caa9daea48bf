// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.datapermission.core.rule.dept;

import cn.iocoder.yudao.framework.datapermission.core.rule.DataPermissionRule;
import cn.iocoder.yudao.framework.security.core.LoginUser;
import cn.iocoder.yudao.framework.security.core.util.SecurityFrameworkUtils;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.LongValue;
import net.sf.jsqlparser.expression.NullValue;
import net.sf.jsqlparser.expression.operators.relational.EqualsTo;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Department rule: rows of a registered table are limited to the signed-in user's department,
 * unless the user sees all data or nobody is signed in.
 */
public class DeptDataPermissionRule implements DataPermissionRule {

    /** table name -> department column */
    private final Map<String, String> deptColumns = new HashMap<>();

    public void addDeptColumn(String tableName, String columnName) {
        deptColumns.put(tableName, columnName);
    }

    @Override
    public Set<String> getTableNames() {
        return deptColumns.keySet();
    }

    @Override
    public Expression getExpression(String tableName, String tableAlias) {
        LoginUser loginUser = SecurityFrameworkUtils.getLoginUser();
        if (loginUser == null || loginUser.isAllData()) {
            return null;
        }
        String column = deptColumns.get(tableName);
        if (column == null) {
            return null;
        }
        Expression value = loginUser.getDeptId() != null ? new LongValue(loginUser.getDeptId()) : new NullValue();
        return new EqualsTo(new Column(new Table(tableAlias), column), value);
    }
}
