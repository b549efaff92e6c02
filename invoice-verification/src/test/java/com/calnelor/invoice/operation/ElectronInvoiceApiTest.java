/*
 * Checks PDF path handling for seller invoices: a POST asks the program to generate a PDF and keep
 * its path, and a GET reads back either that path or the reason generation failed. Each test
 * starts from two seller invoices of one code, one with a check code and one without, and only the
 * first generates. The seller invoice detail is checked to carry the same path.
 */
package com.calnelor.invoice.operation;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.calnelor.invoice.verification.InvoiceVerificationApiApplication;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * The program on the transfer tests' port, so the PDF client reaches the PDF stand-in the program
 * serves (pdf.service.url).
 */
@SpringBootTest(classes = InvoiceVerificationApiApplication.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = "server.port=18089")
class ElectronInvoiceApiTest {

    /**
     * Invoice code of both seeded invoices; the cleanup deletes by it.
     */
    private static final String CODE = "071200000011";

    @Autowired
    private WebApplicationContext context;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    private MockMvc mockMvc;

    /**
     * Deletes the main rows and exception records of this code, then inserts invoice 00000011 with
     * a 20-digit check code and 00000012 with none; both are drawn on 2024-01-02 10:00 and share
     * amount, names, machine code and cipher text.
     */
    @BeforeEach
    void invoices() {
        mockMvc = MockMvcBuilders.webAppContextSetup(context).build();
        jdbcTemplate.update("delete from invoice_seller_main where invoice_code = ?", CODE);
        jdbcTemplate.update("delete from invoice_sync_exception_record where invoice_code = ?", CODE);
        String main = "insert into invoice_seller_main (id, invoice_code, invoice_no, invoice_extend, paper_drew_date, "
                + "amount_with_tax, purchaser_name, seller_name, machine_code, cipher_text, check_code) "
                + "values (?, ?, ?, '{\"terminal_type\":\"1\"}', '2024-01-02 10:00:00', 113, '购方', '销方', '4990', '03*', ?)";
        jdbcTemplate.update(main, 7120011L, CODE, "00000011", "12345678901234567890");
        jdbcTemplate.update(main, 7120012L, CODE, "00000012", null);
    }

    /**
     * Adds the appId and invoice code every PDF call needs; the caller adds invoiceNo and the
     * tenant 7120.
     */
    private MockHttpServletRequestBuilder pdf(MockHttpServletRequestBuilder request) {
        return request.param("appId", "1").param("invoiceCode", CODE);
    }

    @Test
    void generatedPathIsKeptAndAnswered() throws Exception {
        // The path is built from the drew date, code and number: 2024-01-02 gives
        // /pdf/20240102/071200000011_00000011.pdf.
        String path = "/pdf/20240102/" + CODE + "_00000011.pdf";
        String url = "/{tenant-id}/invoice/v1/operation/pdf/path";
        // Generating answers INVOICE0200 with the path itself as result.
        mockMvc.perform(pdf(post(url, "7120")).param("invoiceNo", "00000011"))
                .andExpect(jsonPath("$.code").value("INVOICE0200"))
                .andExpect(jsonPath("$.result").value(path));
        // Reading back returns the same path and no exception reason, so the POST kept it.
        mockMvc.perform(pdf(get(url, "7120")).param("invoiceNo", "00000011"))
                .andExpect(jsonPath("$.result.pdfPath").value(path))
                .andExpect(jsonPath("$.result.exceptionReason").isEmpty());
        // The seller invoice detail shows the same pdfPath.
        mockMvc.perform(pdf(get("/{tenant-id}/invoice/v1/operation/output/invoice/details", "7120")).param("invoiceNo", "00000011"))
                .andExpect(jsonPath("$.result.pdfPath").value(path));
    }

    @Test
    void failedGenerationIsRecordedAndAnsweredAsTheReason() throws Exception {
        String url = "/{tenant-id}/invoice/v1/operation/pdf/path";
        // The invoice without a check code fails to generate, and the POST answers INVOICE1003.
        mockMvc.perform(pdf(post(url, "7120")).param("invoiceNo", "00000012"))
                .andExpect(jsonPath("$.code").value("INVOICE1003"));
        // The read then has no path and gives a reason naming checkCode.
        mockMvc.perform(pdf(get(url, "7120")).param("invoiceNo", "00000012"))
                .andExpect(jsonPath("$.result.pdfPath").isEmpty())
                .andExpect(jsonPath("$.result.exceptionReason", Matchers.containsString("checkCode")));
        // A number with no seeded invoice answers INVOICE0404.
        mockMvc.perform(pdf(get(url, "7120")).param("invoiceNo", "00000013"))
                .andExpect(jsonPath("$.code").value("INVOICE0404"));
    }
}
