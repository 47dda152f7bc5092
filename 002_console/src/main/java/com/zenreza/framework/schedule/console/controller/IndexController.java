/*
 * Serves the schedule console's entry page under the /schedule/console prefix.
 */
package com.zenreza.framework.schedule.console.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/schedule/console")
public class IndexController {
	
	/**
	 * The empty mapping handles the prefix without a trailing slash, and the method below handles
	 * it with one.
	 */
	@RequestMapping("")
	public String index1() {
		// The return value is a view name for the view resolver, not response text.
		return "schedule-console/index";
	}
	
	@RequestMapping("/")
	public String index() {
		return "schedule-console/index";
	}
}
