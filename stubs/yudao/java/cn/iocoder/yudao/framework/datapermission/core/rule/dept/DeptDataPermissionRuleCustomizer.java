// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.datapermission.core.rule.dept;

/**
 * Registers the department columns of the project's tables.
 */
@FunctionalInterface
public interface DeptDataPermissionRuleCustomizer {

    void customize(DeptDataPermissionRule rule);
}
