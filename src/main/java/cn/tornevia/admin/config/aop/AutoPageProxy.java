/*
 * Around advice for @Pageable methods: reads a PageParams from the second argument, builds a
 * MyBatis-Plus Page with paging and sort order, puts it in as the first argument, then runs the
 * method and logs its elapsed time. Client sorting wins, and the annotation's default field
 * applies only when the client's is absent or invalid.
 */
package cn.tornevia.admin.config.aop;

import cn.hutool.core.util.StrUtil;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.PageParams;
import cn.tornevia.admin.util.OrderByType;

import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class AutoPageProxy {

    private static final Logger log = LoggerFactory.getLogger(AutoPageProxy.class);


    @Around("@annotation(pageable)")
    public Object autoPage(ProceedingJoinPoint joinPoint,Pageable pageable) throws Throwable {
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Class<?> entityType = pageable.value();
        Object[] paramsArray = joinPoint.getArgs();
        // Fewer than two arguments cannot hold both the Page slot and the PageParams, so the call
        // fails before the method runs.
        if(paramsArray.length < 2){
            throw new RuntimeException(StrUtil.format("method name:{}, return type:{}, error: page params length < 2"
                    , signature.getName(), entityType.getSimpleName()));
        }
        PageParams pageParams = null;
        try {
            // A wrong type raises ClassCastException, which is rethrown with the method and entity
            // names.
            pageParams = (PageParams) paramsArray[1];
        }catch (Exception e){
            throw new RuntimeException(StrUtil.format("method name:{}, return type:{}, error: page params type error"
                    , signature.getName(), entityType.getSimpleName()));
        }

        Page<?> page = new Page<>(pageParams.getPageNo(), pageParams.getPageSize());
        // The field must look like an identifier, qualified at most once: "user_name" or "t.name"
        // pass, while "name desc" or "a.b.c" fail and fall through to the default ordering.
        if(StrUtil.isAllNotBlank(pageParams.getOrder(),pageParams.getField())
                && pageParams.getField().matches("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?")){
            // Only "ascend" and "descend" add an order; any other order value with a valid field
            // adds none, and the default is not used either.
            if("ascend".equals(pageParams.getOrder())){
                page.addOrder(OrderItem.asc(pageParams.getField()));
            }else if("descend".equals(pageParams.getOrder())){
                page.addOrder(OrderItem.desc(pageParams.getField()));
            }
        }else{
            // 如果注解中设置了OrderByIfNullDefaultField
            String defaultField = pageable.orderByIfNullDefaultField();
            if(StrUtil.isNotBlank(defaultField)){
                if(pageable.orderByIfNullDefaultType().equals(OrderByType.ASC)){
                    page.addOrder(OrderItem.asc(defaultField));
                }else if(pageable.orderByIfNullDefaultType().equals(OrderByType.DESC)){
                    page.addOrder(OrderItem.desc(defaultField));
                }
            }
        }
        // The original first argument is replaced, so the method's first parameter must accept a
        // Page.
        paramsArray[0] = page;

        long start = System.currentTimeMillis();
        Object result = joinPoint.proceed(paramsArray);
        // Elapsed time is logged only when the call returns normally; exceptions propagate past
        // this line.
        log.info("method name:{}, list page query success, const：{} ms"
                , signature.getName(),System.currentTimeMillis() - start);
        return result;
    }

}
