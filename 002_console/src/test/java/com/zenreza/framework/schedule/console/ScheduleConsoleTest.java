/*
 * Checks the schedule console setup in a bare context built only from
 * EnableScheduleConsoleConfiguration. The annotation registers IndexController and binds
 * ScheduleConsoleProperteis from the zenreza.schedule.console prefix, falling back to defaults
 * when nothing is set. A last test pins the name, value and description of the strategy status
 * constants.
 */
package com.zenreza.framework.schedule.console;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zenreza.framework.schedule.console.config.ScheduleConsoleProperteis;
import com.zenreza.framework.schedule.console.config.annotation.EnableScheduleConsoleConfiguration;
import com.zenreza.framework.schedule.console.constants.StrategyStatusConstants;
import com.zenreza.framework.schedule.console.controller.IndexController;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class ScheduleConsoleTest {

	@EnableScheduleConsoleConfiguration
	static class ConsoleApplication {
	}

	/**
	 * No auto-configuration is added, so every bean found comes from the annotation and what it
	 * imports.
	 */
	private final ApplicationContextRunner runner = new ApplicationContextRunner()
			.withUserConfiguration(ConsoleApplication.class);

	@Test
	void settingsBoundWhenSet() {
		runner.withPropertyValues("zenreza.schedule.console.config-file=/tmp/schedule.properties",
				"zenreza.schedule.console.own-sign=Test").run(context -> {
					assertThat(context).hasSingleBean(IndexController.class);
					ScheduleConsoleProperteis properties = context.getBean(ScheduleConsoleProperteis.class);
					assertEquals("/tmp/schedule.properties", properties.getConfigFile());
					assertEquals("Test", properties.getOwnSign());
				});
	}

	@Test
	void settingsKeepDefaults() {
		runner.run(context -> {
			ScheduleConsoleProperteis properties = context.getBean(ScheduleConsoleProperteis.class);
			// The default config file is scheduleConfig.properties in the user's home directory,
			// and the default own sign is Base.
			assertEquals(System.getProperty("user.home") + File.separator + "scheduleConfig.properties",
					properties.getConfigFile());
			assertEquals("Base", properties.getOwnSign());
		});
	}

	@Test
	void strategyStatusConstants() {
		assertEquals("resume/0/正常", describe(StrategyStatusConstants.RESUME));
		assertEquals("pause/1/停止", describe(StrategyStatusConstants.PAUSE));
	}

	/**
	 * Joins name, value and description with slashes, so RESUME gives resume, then 0, then its
	 * description.
	 */
	private static String describe(StrategyStatusConstants status) {
		return status.getName() + "/" + status.getValue() + "/" + status.getDesc();
	}
}
