// Stands in for the PDF service (profile local): served inside the program at pdf.service.url. It
// takes an invoice to lay out as a PDF, sent as {"invoice": {...}}, refuses one that lacks a field
// the service requires, and answers as pdfUrl the file path it makes from the invoice's date, code
// and number.
package com.calnelor.stubs.pdf;

import com.fasterxml.jackson.databind.JsonNode;
import org.springframework.context.annotation.Profile;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@Profile("local")
@RestController
public class PdfServiceStub {

    private static final List<String> REQUIRED = List.of("cipherText", "checkCode", "machineCode", "invoiceNo",
            "invoiceCode", "invoiceDate", "invoiceAmount", "purchaser", "seller");

    @PostMapping("/pdf/invoice")
    public ResponseEntity<Map<String, String>> issue(@RequestBody JsonNode request) {
        JsonNode invoice = request.path("invoice");
        String missing = REQUIRED.stream().filter(field -> absent(invoice.path(field))).collect(Collectors.joining(","));
        if (!missing.isEmpty()) {
            return ResponseEntity.badRequest().body(Map.of("message", "缺少必填字段: " + missing));
        }
        String path = "/pdf/" + invoice.path("invoiceDate").asText() + "/" + invoice.path("invoiceCode").asText()
                + "_" + invoice.path("invoiceNo").asText() + ".pdf";
        return ResponseEntity.ok(Map.of("pdfUrl", path));
    }

    private static boolean absent(JsonNode value) {
        return value.isMissingNode() || value.isNull() || (value.isValueNode() && value.asText().isBlank());
    }
}
