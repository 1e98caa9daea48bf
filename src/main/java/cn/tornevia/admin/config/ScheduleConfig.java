/*
 * Makes every @Scheduled task run on one shared ScheduledThreadPoolExecutor, which is also
 * registered as a named bean.
 */
package cn.tornevia.admin.config;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.concurrent.CustomizableThreadFactory;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

@Configuration
@EnableScheduling
public class ScheduleConfig implements SchedulingConfigurer {
    public static final String EXECUTOR_SERVICE="scheduledExecutor";
    @Override
    public void configureTasks(ScheduledTaskRegistrar taskRegistrar) {
        // Calling the @Bean method inside a proxied @Configuration class returns the container's
        // singleton, so the scheduler and any injecting code share one pool.
        ScheduledExecutorService executor = taskExecutor();
        taskRegistrar.setScheduler(executor);
    }


    @Bean(EXECUTOR_SERVICE)
    public ScheduledExecutorService taskExecutor() {
        // Core size is twice the processor count, e.g. 8 threads on 4 cores; threads are named
        // scheduled-task-N, and rejected tasks run on the submitting thread.
        return new ScheduledThreadPoolExecutor(Runtime.getRuntime().availableProcessors() * 2,
                new CustomizableThreadFactory("scheduled-task-"),
                new ThreadPoolExecutor.CallerRunsPolicy());
    }
}
