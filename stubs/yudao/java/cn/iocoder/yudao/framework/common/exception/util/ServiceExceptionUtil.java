// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.common.exception.util;

import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.framework.common.exception.enums.GlobalErrorCodeConstants;

/**
 * Factories for ServiceException.
 */
public class ServiceExceptionUtil {

    public static ServiceException invalidParamException(String message) {
        return new ServiceException(GlobalErrorCodeConstants.BAD_REQUEST.getCode(), message);
    }
}
