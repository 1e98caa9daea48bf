// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.common.exception;

import lombok.Data;

/**
 * An error code with its message.
 */
@Data
public class ErrorCode {

    private final Integer code;
    private final String msg;

    public ErrorCode(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
