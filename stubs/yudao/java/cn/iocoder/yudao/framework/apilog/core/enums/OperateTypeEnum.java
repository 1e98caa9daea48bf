// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.apilog.core.enums;

/**
 * Operation types of access logs.
 */
public enum OperateTypeEnum {
    GET, CREATE, UPDATE, DELETE, EXPORT, IMPORT, OTHER
}
