/*
 * Starts the full application with a mock MVC layer and checks that the schedule console page is
 * served from the admin application itself.
 */
package com.zenreza.framework.admin.boot;

import static org.hamcrest.Matchers.containsString;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 程序启动后控制台页面可访问
 */
@SpringBootTest
@AutoConfigureMockMvc
class ConsolePageTest {
    @Resource
    private MockMvc mockMvc;

    @Test
    void consolePage() throws Exception {
        // Both the path with a trailing slash and the path without one must answer 200, render the
        // view schedule-console/index, and contain the console title text.
        for (String url : new String[] { "/schedule/console", "/schedule/console/" }) {
            mockMvc.perform(get(url)).andExpect(status().isOk()).andExpect(view().name("schedule-console/index"))
                    .andExpect(content().string(containsString("调度控制台")));
        }
    }
}
