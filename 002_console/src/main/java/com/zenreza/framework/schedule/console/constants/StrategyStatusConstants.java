/*
 * Defines two strategy status constants, resume and pause, each made by the inherited create
 * factory.
 */
package com.zenreza.framework.schedule.console.constants;

import com.zenreza.framework.common.lang.MEnum;

public class StrategyStatusConstants extends MEnum {
	/**
	 * The cast relies on create returning an instance of the calling subclass.
	 */
	public static final StrategyStatusConstants RESUME = (StrategyStatusConstants) create("resume", 0, "正常");
	public static final StrategyStatusConstants PAUSE = (StrategyStatusConstants) create("pause", 1, "停止");

	private static final long serialVersionUID = 2937498183612228230L;
}
