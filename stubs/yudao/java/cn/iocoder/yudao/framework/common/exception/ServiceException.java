// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.common.exception;

import lombok.Getter;

/**
 * Business exception; the global handler turns it into CommonResult.error(code, msg).
 */
@Getter
public class ServiceException extends RuntimeException {

    private final Integer code;

    public ServiceException(ErrorCode errorCode) {
        this(errorCode.getCode(), errorCode.getMsg());
    }

    public ServiceException(Integer code, String message) {
        super(message);
        this.code = code;
    }
}
