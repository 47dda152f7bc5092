/*
 * Starts the admin service as a Spring Boot application; the console annotation also registers the
 * schedule console in the same context, so both share one server.
 */
package com.zenreza.framework.admin.boot;

import com.zenreza.framework.schedule.console.config.annotation.EnableScheduleConsoleConfiguration;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 程序入口：管理服务与调度控制台
 */
@SpringBootApplication
@EnableScheduleConsoleConfiguration
public class AdminBootApplication {
    public static void main(String[] args) {
        SpringApplication.run(AdminBootApplication.class, args);
    }
}
