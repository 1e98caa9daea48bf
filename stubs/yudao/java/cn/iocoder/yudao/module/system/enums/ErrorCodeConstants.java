// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.module.system.enums;

import cn.iocoder.yudao.framework.common.exception.ErrorCode;

/**
 * Error codes of the system module used by this project.
 */
public interface ErrorCodeConstants {

    ErrorCode USER_NOT_EXISTS = new ErrorCode(1002003003, "用户不存在");
}
