package com.calnelor.invoice.lifecycle;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.calnelor.invoice.verification.InvoiceVerificationApiApplication;
import com.jayway.jsonpath.JsonPath;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * The program on the port the transfer tests use (same context), so it reaches the verification
 * stand-in it serves. The schedule runs meanwhile: only the schedule test depends on it.
 */
@SpringBootTest(classes = InvoiceVerificationApiApplication.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = "server.port=18089")
class LifecycleApiTest {

    /**
     * Every row this class writes carries this tenant id, and the cleanup deletes by it, so rows
     * of other tenants are left alone.
     */
    private static final String TENANT = "7701";
    private static final String URL = "/" + TENANT + "/invoice-lifecycle/v1/invoices";
    /**
     * One invoice code is shared by all subscriptions here; tests tell invoices apart by number
     * only.
     */
    private static final String CODE = "077001";

    @Autowired
    private WebApplicationContext context;

    @Autowired
    private JdbcTemplate jdbc;

    private MockMvc mvc;

    /**
     * MockMvc is rebuilt per test from the shared context. Rule r1 has a period of 30 and one item
     * expecting field status to equal 1; INVCZZ0200 is the success code, so a failure here stops
     * every test before its body runs.
     */
    @BeforeEach
    void clean() throws Exception {
        mvc = MockMvcBuilders.webAppContextSetup(context).build();
        for (String table : new String[]{"lifecycle_rule", "lifecycle_invoice_subscription", "lifecycle_invoice_history"}) {
            jdbc.update("delete from " + table + " where tenant_id = ?", TENANT);
        }
        send(post(URL + "/subscription/rules"), "{\"ruleName\":\"状态规则\",\"ruleCode\":\"r1\",\"period\":30,"
                + "\"items\":[{\"fieldName\":\"status\",\"expectValue\":\"1\"}]}").andExpect(jsonPath("$.code").value("INVCZZ0200"));
    }

    /**
     * Every lifecycle call needs the appId parameter; this adds it and marks the body as JSON.
     */
    private ResultActions send(MockHttpServletRequestBuilder request, String body) throws Exception {
        return mvc.perform(request.param("appId", "a1").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Blank invoiceNo, startDate and endDate are sent as present but empty and the listings below
     * show they act as no filter; a blank tag does the same, while a tag such as b narrows the
     * list to subscriptions carrying it.
     */
    private ResultActions list(String tag, String pageNo) throws Exception {
        return mvc.perform(get(URL + "/subscription").param("appId", "a1").param("invoiceCode", CODE).param("invoiceNo", "")
                .param("tag", tag).param("startDate", "").param("endDate", "").param("pageNo", pageNo).param("pageSize", "10"));
    }

    /**
     * extra is pasted in after the rule and before the closing brace, so it must be empty or start
     * with a comma; subscribe("7701002", "") yields code, number, drew date 20240101 and rule r1
     * only.
     */
    private static String subscribe(String no, String extra) {
        return "{\"invoiceCode\":\"" + CODE + "\",\"invoiceNo\":\"" + no + "\",\"paperDrewDate\":\"20240101\",\"rule\":{\"ruleCode\":\"r1\"}" + extra + "}";
    }

    private void give(String no, int status) throws Exception {
        send(post("/verification-service/invoices"), "{\"invoiceCode\":\"" + CODE + "\",\"invoiceNo\":\"" + no + "\",\"status\":" + status + "}");
    }

    @Test
    void rulesAreKeyedByCodeAndListedPaged() throws Exception {
        // A second rule under code r1 is refused with INVCZZ0400 even though its name differs.
        send(post(URL + "/subscription/rules"), "{\"ruleName\":\"other\",\"ruleCode\":\"r1\"}").andExpect(jsonPath("$.code").value("INVCZZ0400"));
        // The new rule's id comes back as result; updates and deletes address a rule by this id,
        // reads by its code.
        String id = JsonPath.read(send(post(URL + "/subscription/rules"), "{\"ruleName\":\"状态规则2\",\"ruleCode\":\"r2\",\"period\":1}")
                .andReturn().getResponse().getContentAsString(), "$.result");
        // The body holds only perDayTimes, and the listing below still shows period 1 from
        // creation, so absent fields are left as they were.
        send(put(URL + "/subscription/rules/" + id), "{\"perDayTimes\":4}").andExpect(jsonPath("$.code").value("INVCZZ0200"));
        // The name filter 状态 matches both 状态规则 and 状态规则2, so total is 2; with one rule per page,
        // page 2 holds the second rule, r2.
        mvc.perform(get(URL + "/subscription/rules").param("appId", "a1").param("ruleName", "状态").param("ruleCode", "")
                        .param("pageNo", "2").param("pageSize", "1"))
                .andExpect(jsonPath("$.result.total").value(2))
                .andExpect(jsonPath("$.result.ruleDetails[0].ruleCode").value("r2"))
                .andExpect(jsonPath("$.result.ruleDetails[0].perDayTimes").value(4))
                .andExpect(jsonPath("$.result.ruleDetails[0].period").value(1));
        // Without name or code filters the list still counts both rules of the tenant.
        mvc.perform(get(URL + "/subscription/rules").param("appId", "a1").param("pageNo", "1").param("pageSize", "10"))
                .andExpect(jsonPath("$.result.total").value(2));
        mvc.perform(get(URL + "/subscription/rules/r1").param("appId", "a1")).andExpect(jsonPath("$.result.items[0].fieldName").value("status"));
        // Deleting by id removes r2, so the lookup by code r2 that follows answers INVCZZ0404.
        mvc.perform(delete(URL + "/subscription/rules/" + id).param("appId", "a1")).andExpect(jsonPath("$.code").value("INVCZZ0200"));
        mvc.perform(get(URL + "/subscription/rules/r2").param("appId", "a1")).andExpect(jsonPath("$.code").value("INVCZZ0404"));
    }

    @Test
    void subscriptionsListBackAndAreUpdatedAndUnsubscribed() throws Exception {
        // Both subscriptions in the array are stored, and result gives the count, 2, as a string.
        send(post(URL + "/subscription"), "[" + subscribe("7701001", ",\"tag\":\"a,b\"") + "," + subscribe("7701002", "") + "]")
                .andExpect(jsonPath("$.result").value("2"));
        // The appended rule key names code none, which no rule has; the batch is refused with
        // INVCZZ0400 and 7701003 is not stored, as the count of 2 below shows.
        send(post(URL + "/subscription"), "[" + subscribe("7701003", ",\"rule\":{\"ruleCode\":\"none\"}") + "]")
                .andExpect(jsonPath("$.code").value("INVCZZ0400"));
        // The second record has sortNo 2, and each record reports the rule it is bound to.
        list("", "1").andExpect(jsonPath("$.result.total").value(2))
                .andExpect(jsonPath("$.result.invoiceSubscribeRecords[1].sortNo").value(2))
                .andExpect(jsonPath("$.result.invoiceSubscribeRecords[1].rule.ruleCode").value("r1"));
        // Leaving out invoiceCode, tag and the dates altogether gives the same count as sending
        // them blank.
        mvc.perform(get(URL + "/subscription").param("appId", "a1").param("pageNo", "1").param("pageSize", "10"))
                .andExpect(jsonPath("$.result.total").value(2));
        // Tag a,b holds two comma-separated tags, so filtering on b finds only the first
        // subscription; its id is kept for the update.
        Object id = JsonPath.read(list("b", "1").andExpect(jsonPath("$.result.total").value(1))
                .andReturn().getResponse().getContentAsString(), "$.result.invoiceSubscribeRecords[0].id");
        // After the update the subscription answers to tag c, and the c filter finds exactly that
        // one.
        send(put(URL + "/subscription/" + id), "{\"tag\":\"c\"}").andExpect(jsonPath("$.code").value("INVCZZ0200"));
        list("c", "1").andExpect(jsonPath("$.result.total").value(1));
        // Unsubscribing names invoice code, number and rule code rather than an id, and result is
        // the count removed, here 1.
        mvc.perform(delete(URL + "/unsubscription").param("appId", "a1").param("invoiceCode", CODE).param("invoiceNo", "7701002")
                .param("ruleCode", "r1")).andExpect(jsonPath("$.result").value("1"));
        list("", "1").andExpect(jsonPath("$.result.total").value(1));
        // Page numbers start at 1; page 0 is refused with 400.
        list("", "0").andExpect(status().isBadRequest());
    }

    @Test
    void importedTemplateWithTwoFilledRowsAddsTwoSubscriptions() throws Exception {
        // The template comes back in result as Base64 text holding the bytes of an xlsx workbook.
        String template = JsonPath.read(mvc.perform(get(URL + "/subscription/imp-excel-modal").param("appId", "a1"))
                .andReturn().getResponse().getContentAsString(), "$.result");
        ByteArrayOutputStream filled = new ByteArrayOutputStream();
        try (Workbook workbook = new XSSFWorkbook(new ByteArrayInputStream(Base64.getDecoder().decode(template)))) {
            // Rows 1 and 2 of the first sheet are filled and row 0 is left as the template has it;
            // the invoice numbers come out as 7701001 and 7701002.
            for (int r = 1; r <= 2; r++) {
                Row row = workbook.getSheetAt(0).createRow(r);
                // Every value is written as a text cell, including notify type 2 and the start
                // time; column 0 is the tag the listing below filters on and column 11 the rule
                // code r1.
                String[] values = {"imp", CODE, "770100" + r, "20240101", "", "", "", "2024-01-01 00:00:00", "2", "email", "x@example.com", "r1"};
                for (int i = 0; i < values.length; i++) {
                    row.createCell(i).setCellValue(values[i]);
                }
            }
            workbook.write(filled);
        }
        // The part is named file and sent with no content type; result counts the imported rows,
        // 2.
        mvc.perform(multipart(URL + "/subscription/import").file(new MockMultipartFile("file", "t.xlsx", null, filled.toByteArray()))
                .param("appId", "a1")).andExpect(jsonPath("$.result").value("2"));
        // The text cells come back as typed fields: notifyType as the number 2 and the start time
        // in yyyy-MM-dd HH:mm:ss form.
        list("imp", "1").andExpect(jsonPath("$.result.total").value(2))
                .andExpect(jsonPath("$.result.invoiceSubscribeRecords[1].notifyType").value(2))
                .andExpect(jsonPath("$.result.invoiceSubscribeRecords[1].startTime").value("2024-01-01 00:00:00"));
    }

    @Test
    void verificationIsRecordedInTheHistoryAndNotifiesTheSubscriptions() throws Exception {
        give("7701010", 1);
        // This subscription has notifyType 2, an email address and a start time far in the future.
        send(post(URL + "/subscription"), "[" + subscribe("7701010", ",\"startTime\":\"2099-01-01 00:00:00\",\"notifyType\":2,"
                + "\"subscribeStyle\":\"email\",\"subscribeStyleValue\":\"v@example.com\"") + "]");
        send(post(URL + "/verification"), "{\"invoiceCode\":\"" + CODE + "\",\"invoiceNo\":\"7701010\",\"paperDrewDate\":\"20240101\"}")
                .andExpect(jsonPath("$.result.status").value(1));
        // The verification is kept as one history entry with that status, and the subscription
        // record takes the status over.
        mvc.perform(get(URL + "/7701010/history").param("appId", "a1").param("invoiceCode", CODE))
                .andExpect(jsonPath("$.result.length()").value(1)).andExpect(jsonPath("$.result[0].status").value(1));
        list("", "1").andExpect(jsonPath("$.result.invoiceSubscribeRecords[0].status").value(1));
        mvc.perform(get("/message-service/email").param("to", "v@example.com")).andExpect(jsonPath("$.length()").value(1));
        // A number that was neither subscribed nor verified has no detail and answers INVCZZ0404.
        mvc.perform(get(URL + "/7701011").param("appId", "a1").param("invoiceCode", CODE)).andExpect(jsonPath("$.code").value("INVCZZ0404"));
    }

    @Test
    void callbackWithAChangedStatusUpdatesDetailAndHistoryAndNotifiesOnce() throws Exception {
        // The handler runs on the HTTP server's own threads, so bodies go into a list that can be
        // added to while the test thread reads it.
        List<String> received = new CopyOnWriteArrayList<>();
        // Port 0 takes any free loopback port; the real one is read back below to build the
        // callback address.
        HttpServer receiver = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        receiver.createContext("/", exchange -> {
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 answers 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        receiver.start();
        try {
            String callbackUrl = "http://127.0.0.1:" + receiver.getAddress().getPort() + "/cb";
            // No notifyType is given and the style is callback, pointed at the local receiver.
            send(post(URL + "/subscription"), "[" + subscribe("7701020", ",\"subscribeStyle\":\"callback\",\"subscribeStyleValue\":\"" + callbackUrl + "\"") + "]");
            String callback = "{\"invoiceCode\":\"" + CODE + "\",\"invoiceNo\":\"7701020\",\"status\":3}";
            // The same callback with status 3 is posted twice, without appId; both are
            // acknowledged with CPTNCB0001.
            mvc.perform(post(URL + "/callback").contentType(MediaType.APPLICATION_JSON).content(callback)).andExpect(jsonPath("$.code").value("CPTNCB0001"));
            mvc.perform(post(URL + "/callback").contentType(MediaType.APPLICATION_JSON).content(callback)).andExpect(jsonPath("$.code").value("CPTNCB0001"));
            // The detail result is a JSON string, so the status is matched as text inside it.
            mvc.perform(get(URL + "/7701020").param("appId", "a1").param("invoiceCode", CODE))
                    .andExpect(jsonPath("$.result").value(containsString("\"status\":3")));
            // After the two callbacks the history holds two entries.
            mvc.perform(get(URL + "/7701020/history").param("appId", "a1").param("invoiceCode", CODE)).andExpect(jsonPath("$.result.length()").value(2));
            // Only the first callback changed the status, so the receiver got exactly one body,
            // and it carries status 3.
            assertEquals(1, received.size(), "notifyType 1 notifies only when the status changed");
            assertEquals(3, (int) JsonPath.read(received.get(0), "$.status"));
        } finally {
            // Stops the receiver at once whether or not the assertions passed, freeing its port.
            receiver.stop(0);
        }
    }

    @Test
    void newSubscriptionsAreCheckedByTheSchedule() throws Exception {
        give("7701030", 2);
        send(post(URL + "/subscription"), "[" + subscribe("7701030", "") + "," + subscribe("7701031", "") + "]");
        String checked = "select count(*) from lifecycle_invoice_subscription where tenant_id = ? and last_verify_time is not null";
        // Waits at most 60 × 500 ms, 30 s, for the background schedule to set last_verify_time on
        // both subscriptions; the loop leaves as soon as both are set, and the assertion below
        // fails if time runs out.
        for (int i = 0; i < 60 && jdbc.queryForObject(checked, Integer.class, TENANT) < 2; i++) {
            Thread.sleep(500);
        }
        // The scheduled check of the known invoice stored status 2 on its subscription, which is
        // listed first.
        list("", "1").andExpect(jsonPath("$.result.invoiceSubscribeRecords[0].status").value(2));
        assertEquals(2, jdbc.queryForObject(checked, Integer.class, TENANT), "an invoice the service does not know is checked too");
    }
}
