package com.zenreza.framework.schedule.console.config;

import java.io.File;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix="zenreza.schedule.console")
public class ScheduleConsoleProperteis {
	
	/**
	 * Defaults to a file in the running user's home directory; the zenreza.schedule.console prefix
	 * binding can replace it.
	 */
	private String configFile = System.getProperty("user.home") + File.separator + "scheduleConfig.properties";
	
	private String ownSign = "Base";

	public String getConfigFile() {
		return configFile;
	}

	public void setConfigFile(String configFile) {
		this.configFile = configFile;
	}

	public String getOwnSign() {
		return ownSign;
	}

	public void setOwnSign(String ownSign) {
		this.ownSign = ownSign;
	}
	
}
