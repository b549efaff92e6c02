/*
 * Exercises the sync-record endpoints: listing the sync log of one side with filters and paging,
 * and re-syncing invoices from the original data kept in each log row. Each test clears every row
 * of one invoice code from the sync log, the seller main and item tables and the phoenix_seller
 * item table, then inserts what it needs through JdbcTemplate. Re-sync is judged by its effect on
 * the seller tables and on the exception reason left in the log.
 */
package com.calnelor.invoice.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.calnelor.invoice.verification.InvoiceVerificationApiApplication;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest(classes = InvoiceVerificationApiApplication.class)
@AutoConfigureMockMvc
class InvoiceOperationApiTest {

    /**
     * Invoice code of all seeded rows; the cleanup deletes by it in every table.
     */
    private static final String CODE = "044009300001";
    /**
     * side is input or output; the listings below show a row's channel decides which side lists
     * it.
     */
    private static final String URL = "/{tenantId}/invoice/v1/operation/{side}/sync-records";

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        for (String table : List.of("invoice_sync_log", "invoice_seller_main", "invoice_seller_item", "phoenix_seller.inv_seller_invoice_item")) {
            jdbc.update("delete from " + table + " where invoice_code = ?", CODE);
        }
    }

    /**
     * Writes one sync log row for CODE; originalData is stored as given and is what re-sync reads
     * back later.
     */
    private void record(long id, int channel, String no, String originalData, String createTime) {
        jdbc.update("insert into invoice_sync_log (id, channel_source, invoice_code, invoice_no, original_data, create_time)"
                + " values (?, ?, ?, ?, ?, ?)", id, channel, CODE, no, originalData, createTime);
    }

    /**
     * Re-sync here always targets the output side of tenant 1.
     */
    private ResultActions reSync(String body) throws Exception {
        return mockMvc.perform(post(URL, "1", "output").param("appId", "1").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void syncRecordsOfASideAreFilteredAndPaged() throws Exception {
        // Three channel-3 rows on consecutive days and one channel-8 row.
        record(9300001, 3, "A", "{}", "2024-03-01 10:00:00");
        record(9300002, 3, "B", "{}", "2024-03-02 10:00:00");
        record(9300003, 3, "C", "{}", "2024-03-03 10:00:00");
        record(9300004, 8, "D", "{}", "2024-03-02 10:00:00");
        // channalsource is the parameter name the API reads. Channel 3 from 2024-03-01 to
        // 2024-03-02 matches A and B, since C is a day late and D is on channel 8; B at 10:00 on
        // the end date still counts, so the end date covers its whole day. With one row per page,
        // page 1 holds B.
        mockMvc.perform(get(URL, "1", "output").param("appId", "1").param("channalsource", "3").param("invoiceCode", CODE)
                        .param("createTime", "2024-03-01").param("endTime", "2024-03-02").param("pageNo", "1").param("pageSize", "1"))
                .andExpect(jsonPath("$.result.total").value(2))
                .andExpect(jsonPath("$.result.invoiceSyncLogs.length()").value(1))
                .andExpect(jsonPath("$.result.invoiceSyncLogs[0].invoiceNo").value("B"));
        // The input side lists none of these channel-3 rows.
        mockMvc.perform(get(URL, "1", "input").param("appId", "1").param("channalsource", "3").param("invoiceCode", CODE)
                        .param("pageNo", "1").param("pageSize", "10"))
                .andExpect(jsonPath("$.result.total").value(0));
    }

    @Test
    void reSyncRunsTheStoredOriginalDataThroughTheTransferServicesOfItsChannel() throws Exception {
        // A log body in the stored invoice form; id 9300501 ties it to the item rows below, and
        // remark marks which version was applied.
        String original = "{\"id\":9300501,\"invoice_no\":\"A\",\"invoice_code\":\"" + CODE + "\",\"amount_with_tax\":\"113.00\",\"remark\":\"%s\"}";
        record(9300001, 3, "A", String.format(original, "first"), "2024-03-01 10:00:00");
        // Two items in the phoenix_seller table, both under invoice id 9300501.
        for (long id : new long[]{9300511, 9300512}) {
            jdbc.update("insert into phoenix_seller.inv_seller_invoice_item (id, invoice_id, invoice_no, invoice_code, item_name)"
                    + " values (?, 9300501, 'A', ?, ?)", id, CODE, "item" + id);
        }
        // Re-syncing A writes the seller main row from the log's data, with remark first, and
        // copies both items into invoice_seller_item.
        reSync("[{\"invoiceCode\":\"" + CODE + "\",\"invoiceNo\":\"A\"}]").andExpect(jsonPath("$.code").value("INVOICE0200"));
        assertEquals("first", jdbc.queryForObject("select remark from invoice_seller_main where invoice_code = ?", String.class, CODE));
        assertEquals(2, jdbc.queryForObject("select count(*) from invoice_seller_item where invoice_code = ?", Integer.class, CODE));

        // Changing A's stored data and adding B, whose data is not JSON, sets up a batch in which
        // one invoice fails.
        jdbc.update("update invoice_sync_log set original_data = ? where id = 9300001", String.format(original, "second"));
        record(9300002, 3, "B", "not json", "2024-03-01 10:00:00");
        // One failing invoice makes the call answer INVOICE0501, with result listing that single
        // failure.
        reSync("[{\"invoiceCode\":\"" + CODE + "\",\"invoiceNo\":\"A\"},{\"invoiceCode\":\"" + CODE + "\",\"invoiceNo\":\"B\"}]")
                .andExpect(jsonPath("$.code").value("INVOICE0501"))
                .andExpect(jsonPath("$.result.length()").value(1));
        // A was written with its new data despite B failing in the same call, and only B's log row
        // keeps an exception reason; concat_ws renders the boolean as 0 or 1.
        assertEquals("second", jdbc.queryForObject("select remark from invoice_seller_main where invoice_code = ?", String.class, CODE));
        // invoice, whether a reason is kept
        assertEquals(List.of("A,0", "B,1"), jdbc.queryForList("select concat_ws(',', invoice_no, exception_reason is not null)"
                + " from invoice_sync_log where invoice_code = ? order by invoice_no", String.class, CODE));
    }

    /**
     * A call may name at most twenty invoices; twenty-one are refused with 400.
     */
    @Test
    void reSyncOfMoreThanTwentyInvoicesIsRefused() throws Exception {
        // Twenty-one entries numbered 0 to 20, joined into one JSON array.
        String twentyOne = IntStream.range(0, 21).mapToObj(i -> "{\"invoiceCode\":\"c\",\"invoiceNo\":\"" + i + "\"}")
                .collect(Collectors.joining(",", "[", "]"));
        reSync(twentyOne).andExpect(status().isBadRequest());
    }
}
