// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.server.config;

import cn.iocoder.yudao.framework.common.exception.ErrorCode;
import cn.iocoder.yudao.framework.common.exception.enums.GlobalErrorCodeConstants;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.security.config.StandInUserProperties;
import cn.iocoder.yudao.framework.security.core.aop.PreAuthenticatedAspect;
import cn.iocoder.yudao.framework.security.core.filter.TokenAuthenticationFilter;
import cn.iocoder.yudao.framework.security.core.service.SecurityFrameworkServiceImpl;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.MediaType;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.security.concurrent.DelegatingSecurityContextRunnable;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

import javax.annotation.security.PermitAll;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stateless security: bearer-token sign-in (stand-in users), @PermitAll endpoints open, everything else
 * needs a signed-in user; failures answer CommonResult with HTTP 200.
 */
@Configuration
@EnableConfigurationProperties(StandInUserProperties.class)
@EnableGlobalMethodSecurity(prePostEnabled = true, securedEnabled = true, jsr250Enabled = true)
public class YudaoSecurityConfiguration {

    static {
        // A thread that a request starts runs as the user who asked
        SecurityContextHolder.setStrategyName(SecurityContextHolder.MODE_INHERITABLETHREADLOCAL);
    }

    /** A task handed to a pool (the async executor) runs as the user who handed it in. */
    @Bean
    public static BeanPostProcessor securityContextTaskDecorator() {
        return new BeanPostProcessor() {
            @Override
            public Object postProcessBeforeInitialization(Object bean, String beanName) {
                if (bean instanceof ThreadPoolTaskExecutor) {
                    ((ThreadPoolTaskExecutor) bean).setTaskDecorator(DelegatingSecurityContextRunnable::new);
                }
                return bean;
            }
        };
    }

    @Bean("ss")
    public SecurityFrameworkServiceImpl securityFrameworkService() {
        return new SecurityFrameworkServiceImpl();
    }

    @Bean
    public PreAuthenticatedAspect preAuthenticatedAspect() {
        return new PreAuthenticatedAspect();
    }

    /** Keeps Boot from creating its in-memory user with a generated password; sign-in is by token only. */
    @Bean
    public UserDetailsService userDetailsService() {
        return username -> {
            throw new UsernameNotFoundException(username);
        };
    }

    @Bean
    public SecurityFilterChain securityFilterChain(HttpSecurity http, StandInUserProperties properties,
                                                   ApplicationContext context, ObjectMapper objectMapper) throws Exception {
        Set<String> permitAllUrls = getPermitAllUrls(context);
        // Besides the annotated endpoints, the open URLs here are a fixed list, whereas Yudao also
        // opens ones read from its security configuration properties.
        http.csrf().disable()
                .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS).and()
                .headers().frameOptions().disable().and()
                .exceptionHandling()
                .authenticationEntryPoint((request, response, e) ->
                        writeResult(response, objectMapper, GlobalErrorCodeConstants.UNAUTHORIZED))
                .accessDeniedHandler((request, response, e) ->
                        writeResult(response, objectMapper, GlobalErrorCodeConstants.FORBIDDEN))
                .and()
                .authorizeRequests()
                .antMatchers(permitAllUrls.toArray(new String[0])).permitAll()
                .antMatchers("/actuator/**", "/v3/api-docs/**", "/swagger-ui/**", "/swagger-ui.html").permitAll()
                .anyRequest().authenticated()
                .and()
                .addFilterBefore(new TokenAuthenticationFilter(properties), UsernamePasswordAuthenticationFilter.class);
        return http.build();
    }

    /** URL patterns of handler methods annotated @PermitAll. */
    private static Set<String> getPermitAllUrls(ApplicationContext context) {
        // Each pattern of a @PermitAll handler is opened for every HTTP method, so another handler
        // on the same path under a different method is open too, whereas Yudao keys these URLs by
        // HTTP method.
        RequestMappingHandlerMapping mapping = context.getBean("requestMappingHandlerMapping", RequestMappingHandlerMapping.class);
        Set<String> urls = new HashSet<>();
        for (Map.Entry<RequestMappingInfo, HandlerMethod> entry : mapping.getHandlerMethods().entrySet()) {
            if (!entry.getValue().hasMethodAnnotation(PermitAll.class)) {
                continue;
            }
            urls.addAll(entry.getKey().getPatternValues());
        }
        return urls;
    }

    private static void writeResult(HttpServletResponse response, ObjectMapper objectMapper, ErrorCode errorCode)
            throws IOException {
        response.setStatus(HttpServletResponse.SC_OK);
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.getWriter().write(objectMapper.writeValueAsString(CommonResult.error(errorCode)));
    }
}
