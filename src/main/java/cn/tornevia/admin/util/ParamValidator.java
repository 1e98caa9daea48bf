/*
 * Fluent validator that runs rules against one target object through getter functions and records
 * a message for each rule that fails. Each rule returns the validator for chaining. addError
 * either collects the message or, in fail-fast mode, throws at once. check ends the chain and
 * throws one ServiceException whose message joins every collected error.
 */
package cn.tornevia.admin.util;

import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class ParamValidator<T> {

    private final T target;
    private final List<String> errors = new ArrayList<>();
    /**
     * Must be switched on by failFast() before the rules run; rules evaluated earlier have only
     * collected their messages.
     */
    private boolean failFast = false;

    private ParamValidator(T target) {
        this.target = target;
    }

    public static <T> ParamValidator<T> of(T target) {
        return new ParamValidator<>(target);
    }

    public ParamValidator<T> failFast() {
        this.failFast = true;
        return this;
    }

    /**
     * 添加错误消息
     */
    private void addError(String message) {
        errors.add(message);
        // In fail-fast mode the thrown message carries only this rule's text, although the text
        // was also added to errors.
        if (failFast) {
            throw new ServiceException(SmsErrorCodeConstants.REQUEST_PARAMS_FAILED.getCode(),
                    SmsErrorCodeConstants.REQUEST_PARAMS_FAILED.getMsg()+":"+message);
        }
    }

    /**
     * 校验字段不为 null
     */
    public ParamValidator<T> notNull(Function<T, ?> getter, String message) {
        Object val = getter.apply(target);
        if (val == null) {
            addError(message);
        }
        return this;
    }

    /**
     * 校验字符串不为空（null 或全空格）
     */
    public ParamValidator<T> notBlank(Function<T, String> getter, String message) {
        String val = getter.apply(target);
        if (StrUtil.isBlank(val)) {
            addError(message);
        }
        return this;
    }

    /**
     * 校验布尔值为 true
     */
    public ParamValidator<T> notTrue(Function<T, Boolean> getter, String message) {
        Boolean val = getter.apply(target);
        // A null Boolean counts as not true.
        if (!Boolean.TRUE.equals(val)) {
            addError(message);
        }
        return this;
    }

    /**
     * 校验数字范围
     */
    public ParamValidator<T> range(Function<T, ? extends Number> getter, Number min, Number max, String message) {
        // A null number fails. Otherwise both bounds are inclusive and compared as doubles, so
        // with min 1 and max 10 the value 10 passes and 11 fails.
        Number val = getter.apply(target);
        if (val == null) {
            addError(message);
            return this;
        }
        double v = val.doubleValue();
        if (v < min.doubleValue() || v > max.doubleValue()) {
            addError(message);
        }
        return this;
    }


    /**
     * 自定义条件校验
     */
    public ParamValidator<T> condition(Function<T, ?> getter, Predicate<Object> predicate, String message) {
        // The predicate sees the raw value, null included, and must handle it.
        Object val = getter.apply(target);
        if (!predicate.test(val)) {
            addError(message);
        }
        return this;
    }

    /**
     * 结束校验，如果有错误则抛出异常
     */
    public void check() {
        // Messages are joined with commas after the REQUEST_PARAMS_FAILED message, so failures a
        // and b end in ":a,b". errors is never cleared, so calling check again throws again.
        if (!errors.isEmpty()) {
            throw new ServiceException(SmsErrorCodeConstants.REQUEST_PARAMS_FAILED.getCode(),
                    SmsErrorCodeConstants.REQUEST_PARAMS_FAILED.getMsg()+":"+StrUtil.join(",", errors));
        }
    }


}
