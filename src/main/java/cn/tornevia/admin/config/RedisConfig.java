/*
 * Declares three Redis access beans from one set of Spring Boot Redis properties. Two are string
 * templates and one is a raw Jedis pool. Only the DB 3 template opens its own connection factory.
 * The other two beans use the configured database number.
 */
package cn.tornevia.admin.config;

import org.springframework.boot.autoconfigure.data.redis.RedisProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.RedisStandaloneConfiguration;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;
import redis.clients.jedis.Protocol;

/**
 * The Redis beans the services inject by name: plain-string templates on the configured database and on DB 3
 * (the channel queues pm_*), and a JedisPool on the same server.
 */
@Configuration
public class RedisConfig {

    @Bean("redisStringTemplate")
    public RedisTemplate<String, String> redisStringTemplate(RedisConnectionFactory factory) {
        // Wraps the auto-configured connection factory, so it reads and writes the database number
        // set in the properties.
        return new StringRedisTemplate(factory);
    }

    @Bean("redisStringTemplateDB3")
    public RedisTemplate<String, String> redisStringTemplateDB3(RedisProperties properties) {
        // Only host, port and password are copied from the properties. Other settings such as
        // timeouts, SSL or pooling are not applied to this factory.
        RedisStandaloneConfiguration config = new RedisStandaloneConfiguration(properties.getHost(), properties.getPort());
        config.setPassword(properties.getPassword());
        config.setDatabase(3);
        JedisConnectionFactory factory = new JedisConnectionFactory(config);
        // The factory is created by hand rather than as a bean, so the container never initializes
        // it. This call starts it before the template uses it.
        factory.afterPropertiesSet();
        return new StringRedisTemplate(factory);
    }

    /**
     * Naming close as the destroy method shuts the pool's connections when the application context
     * stops.
     */
    @Bean(destroyMethod = "close")
    public JedisPool jedisPool(RedisProperties properties) {
        // Uses a default pool config and the library's default timeout, on the configured database
        // rather than DB 3.
        return new JedisPool(new JedisPoolConfig(), properties.getHost(), properties.getPort(), Protocol.DEFAULT_TIMEOUT,
                properties.getPassword(), properties.getDatabase());
    }
}
