// Stands in for the invoice issuing service (profile local): records each red-invoice request POSTed
// to /invoice-issue/red-invoices under a serial number it makes for it and answers that number; the pool
// API's InvoiceIssueClient calls it at invoice.pool.issue-service.url.
package com.calnelor.stubs.issue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Profile("local")
@RestController
public class InvoiceIssueStub {

    private static final Logger log = LoggerFactory.getLogger(InvoiceIssueStub.class);

    private final AtomicLong sequence = new AtomicLong(System.currentTimeMillis());

    private final Map<String, Map<String, Object>> requests = new ConcurrentHashMap<>();

    @PostMapping("/invoice-issue/red-invoices")
    public Map<String, String> makeOutRedInvoices(@RequestBody Map<String, Object> request) {
        String serialNo = "RED" + sequence.incrementAndGet();
        requests.put(serialNo, request);
        log.info("red invoice request {}: {}", serialNo, request);
        return Map.of("serialNo", serialNo);
    }

    /** The request recorded under serialNo, null for one never made. */
    public Map<String, Object> getRequest(String serialNo) {
        return requests.get(serialNo);
    }
}
