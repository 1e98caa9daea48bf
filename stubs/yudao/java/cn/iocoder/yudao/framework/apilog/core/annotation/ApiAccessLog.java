// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.apilog.core.annotation;

import cn.iocoder.yudao.framework.apilog.core.enums.OperateTypeEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an endpoint's access-log operation type (annotation only here).
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiAccessLog {

    OperateTypeEnum[] operateType() default {};
}
