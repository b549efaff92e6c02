/*
 * Checks that the channel-source endpoints of the input and output sides list exactly their own
 * codes in a fixed order, in both the plural and the singular path form, which name their fields
 * differently.
 */
package com.calnelor.invoice.operation;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.calnelor.invoice.verification.InvoiceVerificationApiApplication;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest(classes = InvoiceVerificationApiApplication.class)
@AutoConfigureMockMvc
class ChannelSourceApiTest {

    /**
     * Expected codes in the order the API lists them; contains fails on any missing, extra or
     * reordered code.
     */
    private static final Integer[] INPUT = {2, 4, 6, 12, 16, 20, 19, 7, 10, 15, 18};
    private static final Integer[] OUTPUT = {1, 3, 5, 9, 11, 14, 17, 13, 8};

    @Autowired
    private MockMvc mockMvc;

    @Test
    void bothApisListTheChannelSourcesOfTheirSide() throws Exception {
        // The plural paths answer channelSourceCode and channelSourceName; the first input source
        // is named 3.0进项.
        mockMvc.perform(get("/{tenant-id}/invoice/v1/operation/input/channel-sources", "1").param("appId", "1"))
                .andExpect(jsonPath("$.result[*].channelSourceCode", contains(INPUT)))
                .andExpect(jsonPath("$.result[0].channelSourceName").value("3.0进项"));
        mockMvc.perform(get("/{tenant-id}/invoice/v1/operation/output/channel-sources", "1").param("appId", "1"))
                .andExpect(jsonPath("$.result[*].channelSourceCode", contains(OUTPUT)));
        // The singular paths give the same codes under code and name.
        mockMvc.perform(get("/{tenantId}/invoice/v1/operation/input/channel-source", "1").param("appId", "1"))
                .andExpect(jsonPath("$.result[*].code", contains(INPUT)));
        // This form also answers INVOICE0200, and its last output entry, code 8 at index 8, is
        // named 协同销项.
        mockMvc.perform(get("/{tenantId}/invoice/v1/operation/output/channel-source", "1").param("appId", "1"))
                .andExpect(jsonPath("$.code").value("INVOICE0200"))
                .andExpect(jsonPath("$.result[*].code", contains(OUTPUT)))
                .andExpect(jsonPath("$.result[8].name").value("协同销项"));
    }
}
