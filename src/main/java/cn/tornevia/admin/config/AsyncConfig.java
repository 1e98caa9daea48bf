/*
 * Builds the shared asynchronous thread pool, sized from the processor count read once at startup.
 */
package cn.tornevia.admin.config;

import java.util.concurrent.ThreadPoolExecutor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * The executor the services inject as "async" and name in @Async("async").
 */
@Configuration
public class AsyncConfig {

    @Bean("async")
    public ThreadPoolTaskExecutor async() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(Runtime.getRuntime().availableProcessors() * 2);
        executor.setMaxPoolSize(Runtime.getRuntime().availableProcessors() * 4);
        // Threads beyond the core size start only after this queue fills: with 8 processors, 16
        // threads run, 1000 tasks wait, then the pool grows to 32.
        executor.setQueueCapacity(1000);
        executor.setThreadNamePrefix("async-");
        // Once all threads are busy and the queue is full, the submitting thread runs the task
        // itself, so work is slowed rather than dropped.
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        return executor;
    }
}
