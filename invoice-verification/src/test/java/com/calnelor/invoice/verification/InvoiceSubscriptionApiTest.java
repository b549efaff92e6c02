/*
 * Exercises the tenant subscription endpoint through MockMvc. A POST stores a subscription for the
 * tenant id in the path and the appId parameter, and a GET with the same pair returns it. The main
 * test shows that a second POST replaces the first rather than adding to it, and that another
 * appId finds nothing. The other test shows channelSource 0 refused with HTTP 400.
 */
package com.calnelor.invoice.verification;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class InvoiceSubscriptionApiTest {

    private static final String URL = "/{tenant-id}/invoice/v1/verification/subscription";

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Every subscription call here must answer HTTP 200 with code INVOICE0200; tenant 1001 and app
     * 2112 are fixed.
     */
    private void subscribe(String body) throws Exception {
        mockMvc.perform(post(URL, "1001").param("appId", "2112").contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value("INVOICE0200"));
    }

    @Test
    void storedSubscriptionIsAnsweredAndReplacedPerTenantAndApp() throws Exception {
        // Clears tenant 1001 first, so the GETs below see only the subscriptions made in this
        // test.
        jdbcTemplate.update("delete from tenant_subscription where tenant_id = ?", "1001");
        subscribe("{\"subscribeStartDate\":\"2020-01-01T00:00:00\",\"subscribeEndDate\":\"2020-12-31T00:00:00\","
                + "\"taxNo\":\"91310000X\",\"channelSource\":1}");
        // Status 0 is expected for the 2020 subscription, whose end date has passed.
        mockMvc.perform(get(URL, "1001").param("appId", "2112"))
                .andExpect(jsonPath("$.result.taxNo").value("91310000X"))
                .andExpect(jsonPath("$.result.subscriptionStatus").value(0));
        // Posts again for the same tenant and app, with new dates, a new tax number and a new
        // channel.
        subscribe("{\"subscribeStartDate\":\"2024-01-01T00:00:00\",\"subscribeEndDate\":\"2099-12-31T23:59:59\","
                + "\"taxNo\":\"91310000Y\",\"channelSource\":2}");

        // The response names the fields subscriptionStartDate and subscriptionEndDate, though the
        // request sends subscribeStartDate and subscribeEndDate. All values now come from the
        // second post, and status is 1 for a period running to 2099.
        mockMvc.perform(get(URL, "1001").param("appId", "2112"))
                .andExpect(jsonPath("$.code").value("INVOICE0200"))
                .andExpect(jsonPath("$.result.subscriptionStartDate").value("2024-01-01T00:00:00"))
                .andExpect(jsonPath("$.result.subscriptionEndDate").value("2099-12-31T23:59:59"))
                .andExpect(jsonPath("$.result.taxNo").value("91310000Y"))
                .andExpect(jsonPath("$.result.subscriptionStatus").value(1));
        // Same tenant with another appId has no subscription and gets INVOICE0404.
        mockMvc.perform(get(URL, "1001").param("appId", "other"))
                .andExpect(jsonPath("$.code").value("INVOICE0404"));
    }

    @Test
    void channelSourceZeroIsRefused() throws Exception {
        // Only a start date and channelSource 0 are sent; the test expects HTTP 400 itself, not a
        // 200 carrying an error code as in the other failures.
        mockMvc.perform(post(URL, "1003").param("appId", "2112").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"subscribeStartDate\":\"2024-01-01T00:00:00\",\"channelSource\":0}"))
                .andExpect(status().isBadRequest());
    }
}
