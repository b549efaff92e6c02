/*
 * Exercises the pool's read endpoints on both sides, the loop over SIDES running each check once
 * for input, on the purchaser tables, and once for output, on the seller tables. It covers a
 * filtered and paged list, details by id, by code and number and by v2 parameters, an advanced
 * query with related tenants, or-conditions, sorts, includes and search-after, and statistics
 * grouped per tenant or field. Before each test the three invoices and their items are deleted and
 * inserted again, and requests are made as tenant 9401 with appId 1.
 */
package com.calnelor.invoice.core;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.calnelor.invoice.verification.InvoiceVerificationApiApplication;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * On each side: invoices 9401 and 9402 of tenant 9401 (one item each), 9403 of tenant 9402.
 */
@SpringBootTest(classes = InvoiceVerificationApiApplication.class)
@AutoConfigureMockMvc
class InvoicePoolQueryApiTest {

    /** path segment, entity party */
    private static final String[][] SIDES = {{"input", "purchaser"}, {"output", "seller"}};

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        for (String[] side : SIDES) {
            // Mains go by id and items by main id, both 9401 to 9403, so reruns start from the
            // same rows.
            jdbc.update("delete from invoice_" + side[1] + "_main where id between 9401 and 9403");
            jdbc.update("delete from invoice_" + side[1] + "_item where invoice_main_id between 9401 and 9403");
            // Invoice 9401 has colour 1, 10 January, amount 113 and a purchaser_auth extension
            // holding lockStatus and one other key.
            main(side[1], 9401, 9401, "01-10-01", 1, "2024-01-10 10:00:00", 113, "{\"purchaser_auth\":{\"lockStatus\":1,\"other\":\"x\"}}");
            main(side[1], 9402, 9401, "02-10-06", 2, "2024-01-20 11:00:00", 226, null);
            // Invoice 9403 shares 9401's type and colour but belongs to tenant 9402.
            main(side[1], 9403, 9402, "01-10-01", 1, "2024-01-15 09:00:00", 339, null);
        }
    }

    private void main(String party, long id, long tenant, String type, int color, String date, int amount, String businessExtend) {
        // The party name picks both the table and its tenant column; every invoice has code C94
        // and number "N" + id.
        jdbc.update("insert into invoice_" + party + "_main (id, invoice_code, invoice_no, " + party + "_tenant_id, invoice_type, invoice_color, "
                + "paper_drew_date, amount_with_tax, business_extend) values (?, 'C94', ?, ?, ?, ?, ?, ?, ?)",
                id, "N" + id, tenant, type, color, date, amount, businessExtend);
        // One item per invoice with id id * 10, for example 94010 for invoice 9401.
        jdbc.update("insert into invoice_" + party + "_item (id, invoice_main_id, invoice_no, cargo_name) values (?, ?, ?, 'goods')",
                id * 10, id, "N" + id);
    }

    /**
     * Extra parameters come as name, value pairs, so an odd count throws on params[i + 1].
     */
    private ResultActions get9401(String path, String... params) throws Exception {
        var request = get("/9401/invoice/" + path).param("appId", "1");
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return mockMvc.perform(request);
    }

    private ResultActions post9401(String path, String body) throws Exception {
        return mockMvc.perform(post("/9401/invoice/" + path).param("appId", "1")
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void listFiltersAndPagesTheTenantsInvoices() throws Exception {
        for (String[] side : SIDES) {
            String path = "v1/pool/" + side[0] + "/invoices";
            String list = "$.result." + side[1] + "InvoiceMainVOList";
            // Only 9401 matches among tenant 9401's invoices; 9403 has the same type but another
            // tenant.
            get9401(path, "taxCategory", "VAT_SPECIAL")
                    .andExpect(jsonPath("$.result.total").value(1)).andExpect(jsonPath(list + "[0].id").value(9401));
            // From 11 to 20 January only 9402, dated the 20th, matches, so the end date includes
            // its day.
            get9401(path, "invoiceDateEnd", "2024-01-20", "invoiceDateStart", "2024-01-11")
                    .andExpect(jsonPath("$.result.total").value(1)).andExpect(jsonPath(list + "[0].id").value(9402));
            // Page 2 of size 1 gives the second invoice, while total still counts both of the
            // tenant's invoices.
            get9401(path, "pageSize", "1", "pageNo", "2")
                    .andExpect(jsonPath("$.result.total").value(2)).andExpect(jsonPath(list + "[0].id").value(9402));
            // Only ids after 9401 come back.
            get9401(path, "searchAfterId", "9401")
                    .andExpect(jsonPath(list + ".length()").value(1)).andExpect(jsonPath(list + "[0].id").value(9402));
            // A page size of 0 is refused with HTTP 400.
            get9401(path, "pageSize", "0").andExpect(status().isBadRequest());
        }
    }

    @Test
    void sellerBusinessFieldsFilterOnTheChannelsBusinessExtend() throws Exception {
        // Only 9401 carries settlement and verify status values in its channel's extension entry.
        jdbc.update("update invoice_seller_main set channel_source = 11, business_extend = ? where id = 9401",
                "{\"invoice_seller\":{\"settlement_id\":\"ST1\",\"verify_status\":\"2\"}}");
        jdbc.update("update invoice_seller_main set channel_source = 11 where id = 9402");
        String path = "v1/pool/output/invoices";
        // settlementId ST1 matches 9401 only.
        get9401(path, "channelSource", "INVOICE_SELLER", "settlementId", "ST1")
                .andExpect(jsonPath("$.result.total").value(1)).andExpect(jsonPath("$.result.sellerInvoiceMainVOList[0].id").value(9401));
        // Verify status 9 differs from the stored "2", so nothing matches.
        get9401(path, "channelSource", "INVOICE_SELLER", "settlementId", "ST1", "verifyStatus", "9")
                .andExpect(jsonPath("$.result.total").value(0));
        // A business field without a channel source answers INVOICE0400.
        get9401(path, "settlementId", "ST1").andExpect(jsonPath("$.code").value("INVOICE0400"));
    }

    @Test
    void detailAnswersTheTenantsInvoiceWithItems() throws Exception {
        for (String[] side : SIDES) {
            String items = "$.result." + side[1] + "InvoiceItemVOList";
            // Without businessFlag the extension is empty, while the items come with the invoice.
            get9401("v1/pool/" + side[0] + "/invoices/9401/details")
                    .andExpect(jsonPath("$.result.invoiceNo").value("N9401"))
                    .andExpect(jsonPath("$.result.businessExtend").isEmpty())
                    .andExpect(jsonPath(items + "[0].id").value(94010));
            // Code and number may stand in the path joined by a dash, and businessFlag returns the
            // extension with camel-case keys.
            get9401("v1/pool/" + side[0] + "/invoices/C94-N9401/details", "businessFlag", "true")
                    .andExpect(jsonPath("$.result.businessExtend.purchaserAuth.lockStatus").value(1));
            get9401("v2/pool/" + side[0] + "/invoices/details", "invoiceCode", "C94", "invoiceNo", "N9402")
                    .andExpect(jsonPath("$.result.id").value(9402)).andExpect(jsonPath(items + "[0].id").value(94020));
            // Invoice 9403 belongs to tenant 9402 and is not found for tenant 9401.
            get9401("v1/pool/" + side[0] + "/invoices/9403/details").andExpect(jsonPath("$.code").value("INVOICE0404"));
        }
    }

    @Test
    void advancedQueryFollowsTreeScopeSortsAndSearchAfter() throws Exception {
        // Related tenant 9402 brings all three invoices into scope. Colour 1 matches 9401 and 9403
        // and amount above 300 matches 9403, so two rows; sorted by date descending, 9403 (15
        // January) comes before 9401 (10 January).
        String request = "{\"relatedTenants\":[{\"tenantId\":9402}],\"or\":[{\"fieldName\":\"invoiceColor\",\"operationType\":\"EQUAL\",\"value\":1},"
                + "{\"fieldName\":\"amountWithTax\",\"operationType\":\"GREATER_THAN\",\"value\":300}],"
                + "\"sorts\":[{\"fieldName\":\"paperDrewDate\",\"sortType\":\"DESC\"}],\"includes\":[\"invoiceNo\",\"businessExtend.purchaserAuth.lockStatus\"]";
        for (String[] side : SIDES) {
            String path = "v2/pool/" + side[0] + "/invoices/advance-query?pageNo=1&pageSize=1&businessFlag=true";
            String row = "$.result." + side[1] + "MainVOList[0]";
            // Page size 1 gives 9403 first; invoiceCode isn't in includes, so it is absent, and
            // searchAfters gives the sort value to continue from.
            post9401(path, request + "}")
                    .andExpect(jsonPath("$.result.total").value(2))
                    .andExpect(jsonPath(row + ".invoiceNo").value("N9403"))
                    .andExpect(jsonPath(row + ".invoiceCode").doesNotExist())
                    .andExpect(jsonPath("$.result.searchAfters[0].value").value("2024-01-15 09:00:00"));
            // Passing back that date gives the next row, 9401, whose extension holds only the
            // included lockStatus.
            post9401(path, request + ",\"searchAfters\":[{\"sortNo\":1,\"value\":\"2024-01-15 09:00:00\"}]}")
                    .andExpect(jsonPath(row + ".invoiceNo").value("N9401"))
                    .andExpect(jsonPath(row + ".businessExtend.purchaserAuth.lockStatus").value(1))
                    .andExpect(jsonPath(row + ".businessExtend.purchaserAuth.other").doesNotExist());
            // No invoice has company id 0.
            post9401(path, "{\"companyIds\":[0]}").andExpect(jsonPath("$.result.total").value(0));
            // An unknown field name is refused with INVOICE0400.
            post9401(path, "{\"fieldName\":\"nope\",\"operationType\":\"EQUAL\",\"value\":1}")
                    .andExpect(jsonPath("$.code").value("INVOICE0400"));
        }
    }

    @Test
    void statisticsAggregatePerGroup() throws Exception {
        for (String[] side : SIDES) {
            // With tenant 9402 in scope there are four results, SUM and COUNT per tenant: tenant
            // 9401 sums 113 + 226 = 339 over 2 invoices, and tenant 9402 follows.
            post9401("v1/pool/" + side[0] + "/invoices/statistics", "{\"relatedTenants\":[{\"tenantId\":9402}],"
                    + "\"statisticsFields\":[{\"fieldName\":\"amountWithTax\",\"statisticsType\":\"SUM\"},{\"fieldName\":\"id\",\"statisticsType\":\"COUNT\"}]}")
                    .andExpect(jsonPath("$.result.length()").value(4))
                    .andExpect(jsonPath("$.result[0].fields." + side[1] + "TenantId").value(9401))
                    .andExpect(jsonPath("$.result[0].value").value(339.0))
                    .andExpect(jsonPath("$.result[1].value").value(2))
                    .andExpect(jsonPath("$.result[3].fields." + side[1] + "TenantId").value(9402));
            // Only tenant 9401 is in scope, so there are two colour groups; the second, colour 2,
            // holds 9402 with maximum 226 and the returned invoiceNo.
            post9401("v2/pool/" + side[0] + "/invoices/statistics", "{\"groupByFields\":[\"invoiceColor\"],\"returnFields\":[\"invoiceNo\"],"
                    + "\"statisticsFields\":[{\"fieldName\":\"amountWithTax\",\"statisticsType\":\"MAX\"}]}")
                    .andExpect(jsonPath("$.result.length()").value(2))
                    .andExpect(jsonPath("$.result[1][0].fields.invoiceColor").value(2))
                    .andExpect(jsonPath("$.result[1][0].fields.invoiceNo").value("N9402"))
                    .andExpect(jsonPath("$.result[1][0].value").value(226.0));
            // A statistics field without a statistics type is refused with HTTP 400.
            post9401("v2/pool/" + side[0] + "/invoices/statistics", "{\"statisticsFields\":[{\"fieldName\":\"amountWithTax\"}]}")
                    .andExpect(status().isBadRequest());
        }
    }
}
