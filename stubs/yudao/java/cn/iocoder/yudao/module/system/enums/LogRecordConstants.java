// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.module.system.enums;

/**
 * Holder of operate-log type/sub-type strings; the project's callers reference none.
 */
public interface LogRecordConstants {
}
