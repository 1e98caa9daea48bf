/*
 * Before any @SerialNumber method runs, gives each non-null argument a fresh value from
 * SequeuesHandlerUtil.nextId(). SerialNumberBaseVO instances get their serialNumber field set, and
 * other objects get the field named by the annotation if they have one. Each qualifying argument
 * receives its own separate id.
 */
package cn.tornevia.admin.config.aop;

import cn.hutool.core.util.ReflectUtil;
import cn.tornevia.admin.config.annotations.SerialNumber;
import cn.tornevia.admin.controller.vo.SerialNumberBaseVO;
import cn.tornevia.admin.util.SequeuesHandlerUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Aspect
public class AutoSetSerialNumberProxy {

    private static final Logger log = LoggerFactory.getLogger(AutoSetSerialNumberProxy.class);

    @Order(1)
    @Before("@annotation(cn.tornevia.admin.config.annotations.SerialNumber)")
    public void before(JoinPoint joinPoint){
        MethodSignature methodSignature =
                (MethodSignature) joinPoint.getSignature();
        Method method = methodSignature.getMethod();
        // 如果方法没有参数,则不处理了
        if(ReflectUtil.isEmptyParam(method)){
            return;
        }
        SerialNumber serialNumberAnnotation = method.getAnnotation(SerialNumber.class);

        Object[] args = joinPoint.getArgs();
        for (Object arg : args) {
            // Null arguments are skipped rather than failing the call.
            if(arg == null){
                continue;
            }
            if(arg instanceof SerialNumberBaseVO){
                String serialNumber = SequeuesHandlerUtil.nextId();
                // Instances of this type always use the field serialNumber, whatever name the
                // annotation gives.
                ReflectUtil.setFieldValue(arg,"serialNumber",serialNumber);
                log.info("自动设置流水号为：{}",serialNumber);
            }else{
                // 如果参数不继承于SerialNumberBaseVO,则通过检查注解中标注的参数名
                // 去其参数下找对应字段名称,如注解参数未填，则使用默认的 serialNumber
                Field[] fields = ReflectUtil.getFields(arg.getClass());
                // Fields are matched by exact name, so with @SerialNumber("orderNo") an argument
                // lacking an orderNo field is left untouched and nothing is logged.
                Optional<String> fieldName = Arrays.stream(fields).map(Field::getName).filter(f -> f.equals(serialNumberAnnotation.value()))
                        .findFirst();
                fieldName.ifPresent(f -> {
                    String serialNumber = SequeuesHandlerUtil.nextId();
                    ReflectUtil.setFieldValue(arg, f, serialNumber);
                    log.info("自动设置流水号为：{}", serialNumber);
                });
            }
        }
    }


}
