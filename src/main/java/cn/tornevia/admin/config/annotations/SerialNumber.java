/*
 * Marks methods whose arguments AutoSetSerialNumberProxy fills with a new serial number before the
 * call.
 */
package cn.tornevia.admin.config.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 流水号注解 用于插入的方法 默认为自动注入字段名为serialNumber
 * <br>
 * 如需自定义字段名，则可以通过 value 自定义
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Documented
public @interface SerialNumber {
    /**
     * Consulted only for arguments not extending SerialNumberBaseVO; those always get
     * serialNumber.
     */
    String value() default "serialNumber";
}
