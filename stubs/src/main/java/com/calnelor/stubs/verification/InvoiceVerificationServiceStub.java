// Stands in for the invoice verification service (profile local), served inside the program at
// lifecycle.verification.url: it is given invoices with their state (POST .../invoices) and answers a
// verification (POST .../verification) with the state of the given invoice of that code and number,
// or 404 when it has been given none.
package com.calnelor.stubs.verification;

import org.springframework.context.annotation.Profile;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Profile("local")
@RestController
@RequestMapping("/verification-service")
public class InvoiceVerificationServiceStub {

    private final Map<String, Map<String, Object>> invoices = new ConcurrentHashMap<>();

    @PostMapping("/invoices")
    public Map<String, Object> give(@RequestBody Map<String, Object> invoice) {
        invoices.put(key(invoice), invoice);
        return invoice;
    }

    @PostMapping("/verification")
    public ResponseEntity<Map<String, Object>> verify(@RequestBody Map<String, Object> invoice) {
        Map<String, Object> found = invoices.get(key(invoice));
        return found == null ? ResponseEntity.notFound().build() : ResponseEntity.ok(found);
    }

    private static String key(Map<String, Object> invoice) {
        return invoice.get("invoiceCode") + "/" + invoice.get("invoiceNo");
    }
}
