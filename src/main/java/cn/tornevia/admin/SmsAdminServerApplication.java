/*
 * Boots the admin server: it first loads system configuration properties and number-range region
 * data through static utilities, then starts the Spring Boot context, which picks up components,
 * MyBatis mappers and AspectJ proxies.
 */
package cn.tornevia.admin;

import cn.tornevia.admin.util.MdnRegionUtil;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import org.mybatis.spring.annotation.MapperScan;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.actuate.autoconfigure.metrics.mongo.MongoMetricsAutoConfiguration;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.mongo.MongoAutoConfiguration;
import org.springframework.boot.autoconfigure.mongo.embedded.EmbeddedMongoAutoConfiguration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

/**
 * Component scanning covers two packages built from the yudao.info.base-package placeholder plus
 * this package, and the three MongoDB auto-configurations are excluded so no Mongo client or Mongo
 * metrics are set up.
 */
@SpringBootApplication(scanBasePackages = {"${yudao.info.base-package}.server", "${yudao.info.base-package}.module", "cn.tornevia.admin"},
        exclude = {MongoAutoConfiguration.class , EmbeddedMongoAutoConfiguration.class, MongoMetricsAutoConfiguration.class})
@MapperScan(basePackages = {"cn.tornevia.admin.mapper"})
@EnableAspectJAutoProxy
public class SmsAdminServerApplication {

    private static final Logger log = LoggerFactory.getLogger(SmsAdminServerApplication.class);

    public static void main(String[] args) {
        log.info("准备启动SMS-ADMIN-BOOT应用");
        // These static initialisers run before SpringApplication.run, so their data exists before
        // any bean, including the startup runner, reads it.
        SystemConfigPropertiesUtil.initSystemConfigProperties();
        log.info("加载完成 [SystemConstant.properties] 配置文件 ");

        // 读取号段文件
        MdnRegionUtil.init();
        log.info("初始化号码归属地配置完成");


        SpringApplication.run(SmsAdminServerApplication.class, args);

    }

}
