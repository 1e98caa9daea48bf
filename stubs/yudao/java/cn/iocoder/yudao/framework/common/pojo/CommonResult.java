// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.common.pojo;

import cn.iocoder.yudao.framework.common.exception.ErrorCode;
import lombok.Data;

import java.io.Serializable;

/**
 * Uniform JSON answer {code, msg, data}; code 0 means success.
 */
@Data
public class CommonResult<T> implements Serializable {

    public static final Integer SUCCESS_CODE = 0;

    private Integer code;
    private String msg;
    private T data;

    public static <T> CommonResult<T> success(T data) {
        return success("", data);
    }

    public static <T> CommonResult<T> success(String msg, T data) {
        CommonResult<T> result = new CommonResult<>();
        result.code = SUCCESS_CODE;
        result.msg = msg;
        result.data = data;
        return result;
    }

    public static <T> CommonResult<T> error(Integer code, String msg) {
        CommonResult<T> result = new CommonResult<>();
        result.code = code;
        result.msg = msg;
        return result;
    }

    public static <T> CommonResult<T> error(ErrorCode errorCode) {
        return error(errorCode.getCode(), errorCode.getMsg());
    }
}
