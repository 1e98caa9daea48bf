/*
 * Marks a paged query method for AutoPageProxy, which builds its Page argument and ordering.
 */
package cn.tornevia.admin.config.annotations;

import cn.tornevia.admin.util.OrderByType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Documented
public @interface Pageable {
    Class<?> value();
    /**
     * Fallback sort column, used when the request gives no valid order; left blank, no ordering is
     * added.
     */
    String orderByIfNullDefaultField() default "";
    OrderByType orderByIfNullDefaultType() default OrderByType.DESC;
}
