// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.server.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.util.AntPathMatcher;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.config.annotation.PathMatchConfigurer;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Web setup: the admin-api prefix for @RestController classes in controller.admin packages, and @Async.
 */
@Configuration
@EnableAsync
public class YudaoWebConfiguration implements WebMvcConfigurer {

    @Value("${yudao.web.admin-api.prefix:/admin-api}")
    private String adminApiPrefix;

    @Value("${yudao.web.admin-api.controller:**.controller.admin.**}")
    private String adminApiController;

    @Override
    public void configurePathMatch(PathMatchConfigurer configurer) {
        AntPathMatcher matcher = new AntPathMatcher(".");
        configurer.addPathPrefix(adminApiPrefix, clazz -> clazz.isAnnotationPresent(RestController.class)
                && matcher.match(adminApiController, clazz.getPackage().getName()));
    }
}
