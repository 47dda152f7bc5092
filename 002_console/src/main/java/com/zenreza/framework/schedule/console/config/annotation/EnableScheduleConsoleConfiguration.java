/*
 * Annotation for a Spring configuration class that switches on the schedule console: it imports
 * IndexController as a bean and registers ScheduleConsoleProperteis so the
 * zenreza.schedule.console properties are bound to it.
 */
package com.zenreza.framework.schedule.console.config.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Import;

import com.zenreza.framework.schedule.console.config.ScheduleConsoleProperteis;
import com.zenreza.framework.schedule.console.controller.IndexController;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Import(IndexController.class)
@EnableConfigurationProperties(ScheduleConsoleProperteis.class)
public @interface EnableScheduleConsoleConfiguration {

}
