// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.server.config;

import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.framework.common.exception.enums.GlobalErrorCodeConstants;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import lombok.extern.slf4j.Slf4j;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.validation.BindException;
import org.springframework.validation.FieldError;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.MissingServletRequestParameterException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.method.annotation.MethodArgumentTypeMismatchException;
import org.springframework.web.multipart.MultipartException;
import org.springframework.web.multipart.support.MissingServletRequestPartException;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;

/**
 * Turns exceptions into CommonResult answers (HTTP 200).
 */
@Slf4j
@RestControllerAdvice
public class GlobalExceptionHandler {

    @ExceptionHandler(ServiceException.class)
    public CommonResult<?> serviceException(ServiceException ex) {
        log.info("[serviceException] {}", ex.getMessage());
        return CommonResult.error(ex.getCode(), ex.getMessage());
    }

    @ExceptionHandler(MissingServletRequestParameterException.class)
    public CommonResult<?> missingParameter(MissingServletRequestParameterException ex) {
        return badRequest("请求参数缺失:" + ex.getParameterName());
    }

    /** A missing file part, a request that is not multipart, or a body that cannot be read. */
    @ExceptionHandler({MissingServletRequestPartException.class, MultipartException.class, HttpMessageNotReadableException.class})
    public CommonResult<?> unreadableRequest(Exception ex) {
        return badRequest(ex.getMessage());
    }

    @ExceptionHandler(HttpRequestMethodNotSupportedException.class)
    public CommonResult<?> methodNotSupported(HttpRequestMethodNotSupportedException ex) {
        return CommonResult.error(GlobalErrorCodeConstants.METHOD_NOT_ALLOWED.getCode(),
                GlobalErrorCodeConstants.METHOD_NOT_ALLOWED.getMsg() + ":" + ex.getMessage());
    }

    @ExceptionHandler(MethodArgumentTypeMismatchException.class)
    public CommonResult<?> typeMismatch(MethodArgumentTypeMismatchException ex) {
        return badRequest("请求参数类型错误:" + ex.getName());
    }

    @ExceptionHandler(MethodArgumentNotValidException.class)
    public CommonResult<?> notValid(MethodArgumentNotValidException ex) {
        return badRequest(firstFieldMessage(ex.getBindingResult().getFieldError(), ex.getMessage()));
    }

    @ExceptionHandler(BindException.class)
    public CommonResult<?> bind(BindException ex) {
        return badRequest(firstFieldMessage(ex.getFieldError(), ex.getMessage()));
    }

    @ExceptionHandler(ConstraintViolationException.class)
    public CommonResult<?> constraintViolation(ConstraintViolationException ex) {
        ConstraintViolation<?> first = ex.getConstraintViolations().stream().findFirst().orElse(null);
        return badRequest(first != null ? first.getMessage() : ex.getMessage());
    }

    @ExceptionHandler(AccessDeniedException.class)
    public CommonResult<?> accessDenied(AccessDeniedException ex) {
        return CommonResult.error(GlobalErrorCodeConstants.FORBIDDEN);
    }

    /**
     * Unlike Yudao's handler, which also stores the error through its API error log, this
     * catch-all only writes it to the application log.
     */
    @ExceptionHandler(Exception.class)
    public CommonResult<?> other(Exception ex) {
        log.error("[defaultExceptionHandler]", ex);
        return CommonResult.error(GlobalErrorCodeConstants.INTERNAL_SERVER_ERROR.getCode(),
                GlobalErrorCodeConstants.INTERNAL_SERVER_ERROR.getMsg() + ":" + ex.getMessage());
    }

    private static String firstFieldMessage(FieldError error, String fallback) {
        return error != null ? error.getDefaultMessage() : fallback;
    }

    private static CommonResult<?> badRequest(String message) {
        return CommonResult.error(GlobalErrorCodeConstants.BAD_REQUEST.getCode(),
                GlobalErrorCodeConstants.BAD_REQUEST.getMsg() + ":" + message);
    }
}
