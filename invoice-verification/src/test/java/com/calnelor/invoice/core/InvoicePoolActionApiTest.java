/*
 * Exercises the pool's write endpoints through MockMvc on the full context: updating input
 * invoices, deleting input and output invoices with their items, exporting invoices to an xlsx
 * file that is then downloaded, sending a red-invoice request to the issuing service, and storing
 * an input/output sync rule. Before each test, rows with ids 820100 to 820199 and tenant 8203's
 * sync rules are deleted. Then a fixed set is inserted: three purchaser invoices, two of tenant
 * 8201 and one of 8299, one purchaser item, and one seller invoice with an item for tenant 8202.
 * Tests check the response code, then read the tables back with JdbcTemplate or read what the
 * message centre and issuing service beans recorded.
 */
package com.calnelor.invoice.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.calnelor.invoice.verification.InvoiceVerificationApiApplication;
import com.calnelor.stubs.issue.InvoiceIssueStub;
import com.calnelor.stubs.message.MessageCenterStub;
import com.jayway.jsonpath.JsonPath;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * The pool's update, deletion, export, red-invoice and sync-rule jobs. The program is served on the
 * transfer tests' port (same context), where the message-centre and issuing-service stand-ins
 * answer its clients. Tenants 8201-8203, invoices 8201xx.
 */
@SpringBootTest(classes = InvoiceVerificationApiApplication.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = "server.port=18089")
class InvoicePoolActionApiTest {

    @Autowired
    private WebApplicationContext context;

    /**
     * Built anew in rows() before each test, from the web application context.
     */
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private MessageCenterStub messageCenter;

    @Autowired
    private InvoiceIssueStub issueService;

    @BeforeEach
    void rows() {
        mockMvc = MockMvcBuilders.webAppContextSetup(context).build();
        for (String side : List.of("purchaser", "seller")) {
            // Items are picked by their main id, so the same range clears the items of every
            // fixture invoice.
            jdbc.update("delete from invoice_" + side + "_item where invoice_main_id between ? and ?", 820100, 820199);
            jdbc.update("delete from invoice_" + side + "_main where id between ? and ?", 820100, 820199);
        }
        // Cleared so the sync rule test finds exactly the one rule it stores.
        jdbc.update("delete from invoice_input_output_sync_rule where tenant_id = ?", 8203);
        String main = "insert into invoice_purchaser_main (id, invoice_code, invoice_no, purchaser_tenant_id, amount_with_tax, status,"
                + " business_extend, invoice_extend) values (?, ?, ?, ?, ?, ?, ?, ?)";
        // Invoice 820101 has nested business extension values erp.a and erp.b and an invoice
        // extension k1, which the update merge and the export read.
        jdbc.update(main, 820101, "C1", "N1", 8201, 113, 1, "{\"erp\":{\"a\":\"1\",\"b\":\"2\"}}", "{\"k1\":\"v1\"}");
        // Invoice 820102 has status 0 and no extensions, so its ERP export cell stays empty.
        jdbc.update(main, 820102, "C2", "N2", 8201, 226.5, 0, null, null);
        // Invoice 820103 belongs to tenant 8299, so requests made as tenant 8201 must leave it
        // alone.
        jdbc.update(main, 820103, "C3", "N3", 8299, 1, 1, null, null);
        // Only invoice 820101 has an item, the one the export's item sheet shows.
        jdbc.update("insert into invoice_purchaser_item (id, invoice_main_id, item_sequence, cargo_name) values (?, ?, ?, ?)", 820111, 820101, 1, "钢材");
        // The only seller invoice, tenant 8202's, used by the output deletion and red-invoice
        // tests.
        jdbc.update("insert into invoice_seller_main (id, invoice_code, invoice_no, seller_tenant_id) values (?, ?, ?, ?)", 820121, "S1", "SN1", 8202);
        jdbc.update("insert into invoice_seller_item (id, invoice_main_id, item_sequence) values (?, ?, ?)", 820131, 820121, 1);
    }

    private ResultActions send(MockHttpServletRequestBuilder request, String body) throws Exception {
        // Every request through here carries appId 1 and a JSON body.
        return mockMvc.perform(request.param("appId", "1").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void updateSetsTheTenantsInvoicesAndMergesTheExtensionMaps() throws Exception {
        String url = "/{tenant-id}/invoice/v1/pool/input/invoices";
        // One invoice is addressed by id and one by code and number; C3/N3 is tenant 8299's
        // invoice 820103.
        send(patch(url, "8201"), "{\"invoiceIdNos\":[{\"id\":820101},{\"invoiceCode\":\"C3\",\"invoiceNo\":\"N3\"}],\"updateUserId\":7,"
                + "\"updateUserName\":\"张三\",\"veriStatus\":\"CHECKED\",\"checkTime\":\"2024-04-01 09:00:00\","
                + "\"businessExtend\":{\"erp\":{\"b\":\"20\"}},\"invoiceExtend\":{\"k2\":\"v2\"}}")
                .andExpect(jsonPath("$.code").value("INVOICE0200"));
        // CHECKED is stored as veri_status 2. Extensions merge key by key: erp.a 1 stays, erp.b
        // becomes 20, k1 stays and k2 is added. The last 1 is true from update_time is not null.
        assertEquals("2|2024-04-01 09:00:00|7|张三|1|20|v1|v2|1", jdbc.queryForObject("select concat_ws('|', veri_status,"
                + " date_format(check_time, '%Y-%m-%d %H:%i:%s'), update_user_id, update_user_name, json_value(business_extend, '$.erp.a'),"
                + " json_value(business_extend, '$.erp.b'), json_value(invoice_extend, '$.k1'), json_value(invoice_extend, '$.k2'),"
                + " update_time is not null) from invoice_purchaser_main where id = ?", String.class, 820101));
        // The other tenant's invoice was not updated.
        assertEquals(1, jdbc.queryForObject("select count(*) from invoice_purchaser_main where id = ? and update_time is null", Integer.class, 820103));
        // A request naming only another tenant's invoice answers INVOICE0404.
        send(patch(url, "8201"), "{\"invoiceIdNos\":[{\"id\":820103}],\"updateUserId\":7,\"updateUserName\":\"x\"}")
                .andExpect(jsonPath("$.code").value("INVOICE0404"));
    }

    @Test
    void deletionRemovesTheTenantsInvoicesAndTheirItems() throws Exception {
        // C1/N1 is invoice 820101; 820103 belongs to tenant 8299 and survives.
        send(post("/{tenant-id}/invoice/v1/pool/input/invoices/deletion", "8201"),
                "{\"invoiceIdNos\":[{\"invoiceCode\":\"C1\",\"invoiceNo\":\"N1\"},{\"id\":820103}]}").andExpect(jsonPath("$.code").value("INVOICE0200"));
        send(post("/{tenant-id}/invoice/v1/pool/output/invoices/deletion", "8202"), "{\"invoiceIdNos\":[{\"id\":820121}]}")
                .andExpect(jsonPath("$.code").value("INVOICE0200"));
        // Only 820101 is gone from the purchaser mains.
        assertEquals(List.of(820102L, 820103L), jdbc.queryForList("select id from invoice_purchaser_main where id between ? and ? order by id",
                Long.class, 820100, 820199));
        // The three counts sum to zero: item 820111 went with its invoice, and seller invoice
        // 820121 went with its item 820131.
        assertEquals(0, jdbc.queryForObject("select (select count(*) from invoice_purchaser_item where invoice_main_id between ? and ?)"
                + " + (select count(*) from invoice_seller_main where id = ?) + (select count(*) from invoice_seller_item where id = ?)",
                Integer.class, 820100, 820199, 820121, 820131));
    }

    @Test
    void exportOfTwoInvoicesDownloadsAsXlsx() throws Exception {
        // Invoice 820103 is requested but belongs to another tenant, so the file has two data
        // rows. Fields may be named in camel or snake case or by extension path, and a custom
        // field prints its constant.
        String answer = send(post("/{tenant-id}/invoice/v1/pool/input/invoices/export", "8201"), "{\"receiveAppid\":5,\"receiveUserId\":8201,"
                + "\"ids\":[820101,820102,820103],\"mainFields\":[{\"fieldName\":\"invoiceNo\",\"exportName\":\"发票号码\"},"
                + "{\"fieldName\":\"amount_with_tax\",\"exportName\":\"价税合计\"},{\"fieldName\":\"status\",\"exportName\":\"状态\"},"
                + "{\"fieldName\":\"businessExtend.erp.b\",\"exportName\":\"ERP\"},{\"exportName\":\"固定\",\"customFlag\":true,\"customValue\":\"常量\"}],"
                + "\"itemFields\":[{\"fieldName\":\"cargoName\",\"exportName\":\"货物\"}],"
                + "\"businessDictionaries\":[{\"fieldName\":\"status\",\"dictionaries\":{\"1\":\"正常\",\"0\":\"作废\"}}]}")
                .andExpect(jsonPath("$.code").value("INVOICE0200")).andReturn().getResponse().getContentAsString();
        // The export answers a file id, used for the download.
        String fileId = JsonPath.read(answer, "$.result");
        byte[] file = mockMvc.perform(get("/{tenant-id}/invoice/v1/pool/invoices/downloads", "8201").param("fileId", fileId))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(file))) {
            // A header row of export names, then one row per invoice. The status dictionary maps 1
            // and 0 to their labels, and 820102 has no erp.b, so its cell is empty.
            assertEquals(List.of(List.of("发票号码", "价税合计", "状态", "ERP", "固定"), List.of("N1", "113", "正常", "2", "常量"),
                    List.of("N2", "226.5", "作废", "", "常量")), cells(book.getSheetAt(0)));
            // The second sheet holds the item fields, and only 820101 has an item.
            assertEquals(List.of(List.of("货物"), List.of("钢材")), cells(book.getSheetAt(1)));
        }
        // The last notice sent to the message centre carries the same file id.
        assertEquals(fileId, messageCenter.getNotices().get(messageCenter.getNotices().size() - 1).get("fileId"));
        // An unknown file id answers HTTP 404.
        mockMvc.perform(get("/{tenant-id}/invoice/v1/pool/invoices/downloads", "8201").param("fileId", "1"))
                .andExpect(status().isNotFound());
    }

    /**
     * Reads the sheet as text: DataFormatter gives each cell's shown value, and an absent cell
     * gives an empty string. getLastCellNum is one past the last cell index, so the loop covers
     * every cell of the row.
     */
    private static List<List<String>> cells(Sheet sheet) {
        DataFormatter formatter = new DataFormatter();
        List<List<String>> rows = new ArrayList<>();
        sheet.forEach(row -> {
            List<String> cells = new ArrayList<>();
            for (int i = 0; i < row.getLastCellNum(); i++) {
                cells.add(formatter.formatCellValue(row.getCell(i)));
            }
            rows.add(cells);
        });
        return rows;
    }

    @Test
    void redInvoiceRequestReachesTheIssuingService() throws Exception {
        String url = "/{tenant-id}/invoice/v1/pool/output/red-invoices";
        // Sent without the appId parameter, unlike the requests built by send.
        String answer = mockMvc.perform(post(url, "8202").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"invoices\":[{\"invoiceCode\":\"S1\",\"invoiceNo\":\"SN1\",\"redNotificationNo\":\"RN1\"}]}"))
                .andExpect(jsonPath("$.code").value("INVOICE0200")).andReturn().getResponse().getContentAsString();
        // The issuing service bean records each request under the serial number the endpoint
        // answered.
        Map<String, Object> sent = issueService.getRequest(JsonPath.read(answer, "$.result.serialNo"));
        // The request names SN1 as the blue invoice to reverse, with notice RN1.
        assertEquals(List.of("SN1", "RN1"), List.of(JsonPath.read(sent, "$.invoices[0].blueInvoice.invoiceNo"),
                JsonPath.read(sent, "$.invoices[0].redNotificationNo")));
        // Tenant 8201 doesn't own SN1, so the same request answers INVOICE0404.
        mockMvc.perform(post(url, "8201").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"invoices\":[{\"invoiceCode\":\"S1\",\"invoiceNo\":\"SN1\",\"redNotificationNo\":\"RN1\"}]}"))
                .andExpect(jsonPath("$.code").value("INVOICE0404"));
    }

    @Test
    void syncRuleIsStored() throws Exception {
        send(post("/{tenant-id}/invoice/v1/pool/input-output-sync-rule", "8203"),
                "{\"outputToInput\":true,\"taxNo\":\"91310000B\",\"tenantId\":8203,\"appId\":2112}").andExpect(jsonPath("$.code").value("INVOICE0200"));
        // The row reads back with app_id as a Long, so the expected map uses 2112L.
        assertEquals(List.of(Map.of("tax_no", "91310000B", "output_to_input", true, "app_id", 2112L)),
                jdbc.queryForList("select tax_no, output_to_input, app_id from invoice_input_output_sync_rule where tenant_id = ?", 8203));
    }
}
