/*
 * Checks the invoice query endpoints, which answer one invoice from MySQL and from Elasticsearch
 * side by side, and the detail endpoint, which adds its items. The Elasticsearch amounts differ
 * from the MySQL ones, so each answer shows which store it came from. Input paths read the
 * purchaser side and output paths the seller side, so a number stored only on one side is not
 * found on the other.
 */
package com.calnelor.invoice.operation;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.calnelor.invoice.verification.InvoiceVerificationApiApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.web.client.RestTemplate;

/**
 * Rows put in MySQL, one invoice of each side indexed in the Elasticsearch stand-in by HTTP.
 */
@SpringBootTest(classes = InvoiceVerificationApiApplication.class)
@AutoConfigureMockMvc
class InvoiceQueryApiTest {

    /**
     * Invoice code of all rows and documents; the cleanup deletes by it.
     */
    private static final String CODE = "071200000001";

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Index names and the Elasticsearch address come from the properties the program reads, so the
     * documents land where its queries look.
     */
    @Value("${elasticSearch.indexName.purchaser}")
    private String purchaserIndex;

    @Value("${elasticSearch.indexName.seller}")
    private String sellerIndex;

    @Value("${spring.elasticsearch.uris}")
    private String elasticsearch;

    /**
     * Calls one query path for tenant 7120 with the fixed code and the given number.
     */
    private ResultActions query(String path, String invoiceNo) throws Exception {
        return mockMvc.perform(get("/{tenant-id}/invoice/v1/operation/" + path, "7120").param("appId", "1")
                .param("invoiceCode", CODE).param("invoiceNo", invoiceNo));
    }

    /**
     * Indexes source under the given id with the Elasticsearch PUT /index/_doc/id call, which
     * replaces any document already stored under that id.
     */
    private void index(String index, String id, String source) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        new RestTemplate().put(elasticsearch + "/" + index + "/_doc/" + id, new HttpEntity<>(source, headers));
    }

    @Test
    void mainInfoPairsMysqlAndElasticsearchAndDetailsAddTheItems() throws Exception {
        // Clears both main tables and the purchaser items of this code, so the fixed ids inserted
        // below do not clash with rows from an earlier run.
        for (String table : new String[]{"invoice_purchaser_main", "invoice_seller_main"}) {
            jdbcTemplate.update("delete from " + table + " where invoice_code = ?", CODE);
        }
        jdbcTemplate.update("delete from invoice_purchaser_item where invoice_code = ?", CODE);
        // Invoices 00000001 and 00000002 are purchaser invoices and 00000003 a seller invoice;
        // only 00000001 gets an item.
        String main = "insert into %s (id, invoice_code, invoice_no, amount_with_tax) values (?, ?, ?, ?)";
        jdbcTemplate.update(String.format(main, "invoice_purchaser_main"), 7120001L, CODE, "00000001", 339);
        jdbcTemplate.update(String.format(main, "invoice_purchaser_main"), 7120002L, CODE, "00000002", 113);
        jdbcTemplate.update(String.format(main, "invoice_seller_main"), 7120003L, CODE, "00000003", 226);
        jdbcTemplate.update("insert into invoice_purchaser_item (id, invoice_code, invoice_no, invoice_main_id, item_sequence, item_name) "
                + "values (?, ?, ?, ?, ?, ?)", 7120101L, CODE, "00000001", 7120001L, 1, "服务费");
        // The Elasticsearch amounts, 300 and 200, differ from MySQL's 339 and 226; 00000002 gets
        // no document.
        index(purchaserIndex, "7120001", "{\"id\":7120001,\"invoiceCode\":\"" + CODE + "\",\"invoiceNo\":\"00000001\","
                + "\"amountWithTax\":300,\"paperDrewDate\":\"2024-02-01T00:00:00\"}");
        index(sellerIndex, "7120003", "{\"id\":7120003,\"invoiceCode\":\"" + CODE + "\",\"invoiceNo\":\"00000003\",\"amountWithTax\":200}");

        // The date 2024-02-01T00:00:00 from Elasticsearch comes back as 2024-02-01 00:00:00, and
        // the MySQL amount 339 as text with six decimals, 339.000000.
        query("input/invoices", "00000001")
                .andExpect(jsonPath("$.code").value("INVOICE0200"))
                .andExpect(jsonPath("$.result.esRecord.amountWithTax").value("300"))
                .andExpect(jsonPath("$.result.esRecord.paperDrewDate").value("2024-02-01 00:00:00"))
                .andExpect(jsonPath("$.result.mysqlRecord.amountWithTax").value("339.000000"));
        // With no document the esRecord is empty, while the MySQL record still answers, its id
        // given as text.
        query("input/invoices", "00000002")
                .andExpect(jsonPath("$.result.esRecord").isEmpty())
                .andExpect(jsonPath("$.result.mysqlRecord.id").value("7120002"));
        // The seller side pairs its own document and row the same way.
        query("output/invoices", "00000003")
                .andExpect(jsonPath("$.result.esRecord.amountWithTax").value("200"))
                .andExpect(jsonPath("$.result.mysqlRecord.amountWithTax").value("226.000000"));
        // Details return the purchaser invoice with its single item, id 7120101.
        query("input/invoice/details", "00000001")
                .andExpect(jsonPath("$.result.invoiceNo").value("00000001"))
                .andExpect(jsonPath("$.result.purchaserInvoiceItemVOList[0].id").value(7120101L))
                .andExpect(jsonPath("$.result.purchaserInvoiceItemVOList.length()").value(1));
        // 00000001 exists only as a purchaser invoice, so the output detail answers INVOICE0404.
        query("output/invoice/details", "00000001").andExpect(jsonPath("$.code").value("INVOICE0404"));
    }
}
