/*
 * Drives the invoice operation endpoints for failed sync records end to end through MockMvc
 * against the running application. Rows are seeded into and read back from
 * invoice_sync_exception_record over JdbcTemplate. Every row the tests write, directly or through
 * the API, uses the invoice code CODE, so the delete before each test clears them all and the
 * fixed ids can be reused. The listing test checks filtering by side, channel and date range, and
 * paging. The republish test checks which queue each channel's request data goes to and that sent
 * rows are marked handled; the last test adds a record through the API and lists it.
 */
package com.calnelor.invoice.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.calnelor.invoice.verification.InvoiceVerificationApiApplication;
import com.calnelor.phoenix.sqs.SQSSender;
import com.calnelor.stubs.queue.KafkaSender;
import com.calnelor.stubs.queue.PubSubSender;
import com.calnelor.stubs.queue.QueueSender;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest(classes = InvoiceVerificationApiApplication.class)
@AutoConfigureMockMvc
class InvoiceSyncApiTest {

    private static final String CODE = "044009400001";
    /**
     * The two placeholders are the tenant id and the side, which these tests give as "output" or
     * "input". The republish calls use the same path with POST, and with "/batch" appended when
     * several records are sent.
     */
    private static final String URL = "/{tenant-id}/invoice/v1/operation/{side}/pub-failed-records";

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * These queue beans record what they are sent; the tests read the last entry of sent() to see
     * which queue got a republished record, with which topic and body.
     */
    @Autowired
    private KafkaSender kafkaSender;

    @Autowired
    private PubSubSender pubSubSender;

    @BeforeEach
    void clean() {
        // Rows under CODE would otherwise persist between tests, so the totals asserted below
        // would count leftovers and the fixed-id inserts could collide.
        jdbc.update("delete from invoice_sync_exception_record where invoice_code = ?", CODE);
    }

    /**
     * Seeds one unhandled failure with status 0, whose request_data is "data-" plus the invoice
     * number; this is the body the republish test expects to see in the queue message.
     */
    private void record(long id, String no, int channel, int type, String createTime) {
        jdbc.update("insert into invoice_sync_exception_record (id, invoice_code, invoice_no, channel_source, exception_type,"
                + " request_data, status, create_time) values (?, ?, ?, ?, ?, ?, 0, ?)", id, CODE, no, channel, type, "data-" + no, createTime);
    }

    private Object status(String no) {
        // Returned as Object but holding an Integer, so it compares equal to the int literals
        // boxed in List.of(1, 1, 1, 0).
        return jdbc.queryForObject("select status from invoice_sync_exception_record where invoice_code = ? and invoice_no = ?", Integer.class, CODE, no);
    }

    @Test
    void failedDeliveriesOfTheSideAndChannelAreListedPaged() throws Exception {
        // Only A and B are output-side failures of channel 1, which is why the total below is 2: C
        // is excluded by exception type 2 and D by channel 3.
        record(9400001, "A", 1, 1, "2024-04-01 09:00:00");
        record(9400002, "B", 1, 1, "2024-04-02 09:00:00");
        record(9400003, "C", 1, 2, "2024-04-02 09:00:00");
        record(9400004, "D", 3, 1, "2024-04-02 09:00:00");
        // With one record per page, page 2 holds A, so B (later create time, higher id) is listed
        // first; the stored status 0 comes back as false.
        mockMvc.perform(get(URL, "1", "output").param("appId", "1").param("channelSource", "1").param("invoiceCode", CODE)
                        .param("pageNo", "2").param("pageSize", "1"))
                .andExpect(jsonPath("$.result.total").value(2))
                .andExpect(jsonPath("$.result.records.length()").value(1))
                .andExpect(jsonPath("$.result.records[0].invoiceNo").value("A"))
                .andExpect(jsonPath("$.result.records[0].createTime").value("2024-04-01 09:00:00"))
                .andExpect(jsonPath("$.result.records[0].status").value(false));
        // A one-day range from 2024-04-02 to 2024-04-02 still takes B at 09:00 that day and drops
        // A from 04-01, so the end date covers the whole day.
        mockMvc.perform(get(URL, "1", "output").param("appId", "1").param("channelSource", "1").param("invoiceCode", CODE)
                        .param("startTime", "2024-04-02").param("endTime", "2024-04-02"))
                .andExpect(jsonPath("$.result.total").value(1));
        // The same channel asked for on the input side finds none of the seeded rows.
        mockMvc.perform(get(URL, "1", "input").param("appId", "1").param("channelSource", "1").param("invoiceCode", CODE))
                .andExpect(jsonPath("$.result.total").value(0));
        // An unparsable startTime is answered with the error code INVOICE0400 in the body rather
        // than with an empty list.
        mockMvc.perform(get(URL, "1", "output").param("appId", "1").param("channelSource", "1").param("startTime", "not a date"))
                .andExpect(jsonPath("$.code").value("INVOICE0400"));
    }

    @Test
    void republishSendsTheRequestDataOverTheChannelsQueueAndMarksTheRecordHandled() throws Exception {
        // Channels 1, 5 and 8 each go to a different sender below, while D on channel 2 is never
        // sent, so its row keeps status 0.
        record(9400011, "A", 1, 1, "2024-04-01 09:00:00");
        record(9400012, "B", 5, 1, "2024-04-01 09:00:00");
        record(9400013, "C", 8, 1, "2024-04-01 09:00:00");
        record(9400014, "D", 2, 1, "2024-04-01 09:00:00");
        // Republishes a single record by code and number; the result is the count of records sent,
        // here 1.
        mockMvc.perform(post(URL, "1", "output").param("appId", "1").param("invoiceCode", CODE).param("invoiceNo", "A"))
                .andExpect(jsonPath("$.result").value(1));
        // Channel 1 goes to Kafka on topic athena_seller, with the stored request data as the
        // body.
        assertEquals(new QueueSender.Message("athena_seller", "data-A"), last(kafkaSender.sent()));
        // Of the three records in the batch only B and C are sent, so the result is 2; D on
        // channel 2 is left alone.
        mockMvc.perform(post(URL + "/batch", "1", "output").param("appId", "1").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"invoiceDtoList\":[{\"invoiceCode\":\"" + CODE + "\",\"invoiceNo\":\"B\"},"
                                + "{\"invoiceCode\":\"" + CODE + "\",\"invoiceNo\":\"C\"},{\"invoiceCode\":\"" + CODE + "\",\"invoiceNo\":\"D\"}]}"))
                .andExpect(jsonPath("$.result").value(2));
        // SQSSender keeps its messages in a static list for the whole JVM, so only its last entry
        // tells what this batch sent; channel 5 goes there.
        assertEquals("data-B", last(SQSSender.sent()).body());
        // Channel 8 goes to Pub/Sub on topic coop_seller.
        assertEquals(new QueueSender.Message("coop_seller", "data-C"), last(pubSubSender.sent()));
        // Sent rows are marked handled with status 1, while the unsent D stays at 0.
        assertEquals(List.of(1, 1, 1, 0), List.of(status("A"), status("B"), status("C"), status("D")));
        // A is now handled, so a second request to republish it gets INVOICE0404 instead of
        // sending another message.
        mockMvc.perform(post(URL, "1", "output").param("appId", "1").param("invoiceCode", CODE).param("invoiceNo", "A"))
                .andExpect(jsonPath("$.code").value("INVOICE0404"));
    }

    @Test
    void addedRecordIsListed() throws Exception {
        // The record is posted with its own createTime, reason and channel 2; the API answers
        // INVOICE0200 on success.
        mockMvc.perform(post("/{tenant-id}/invoice/v1/operation/records", "1").param("appId", "1").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"invoiceCode\":\"" + CODE + "\",\"invoiceNo\":\"E\",\"channelSource\":2,\"exceptionType\":1,"
                                + "\"exceptionReason\":\"timeout\",\"createTime\":\"2024-04-05 10:00:00\"}"))
                .andExpect(jsonPath("$.code").value("INVOICE0200"));
        // Channel 2 with exception type 1 is listed on the input side, and the stored createTime
        // comes back exactly as posted.
        mockMvc.perform(get(URL, "1", "input").param("appId", "1").param("channelSource", "2").param("invoiceCode", CODE))
                .andExpect(jsonPath("$.result.total").value(1))
                .andExpect(jsonPath("$.result.records[0].exceptionReason").value("timeout"))
                .andExpect(jsonPath("$.result.records[0].createTime").value("2024-04-05 10:00:00"));
    }

    private static <T> T last(List<T> sent) {
        // Throws IndexOutOfBoundsException when nothing was sent, which fails the test instead of
        // comparing with null.
        return sent.get(sent.size() - 1);
    }
}
