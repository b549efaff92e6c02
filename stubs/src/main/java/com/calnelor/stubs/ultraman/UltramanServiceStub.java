// Stand-in for the ultraman data service (phoenix-kylin): a loopback HTTP server answering
// GET /api/v1/invoice?source=..&id=.. (header sellerGroupId) from the special invoices it has been given.
package com.calnelor.stubs.ultraman;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.calnelor.seller.invoice.models.ultraman.Invoice;
import com.calnelor.seller.invoice.models.ultraman.UltramanInvoice4Response;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UltramanServiceStub {

    private final Map<String, Invoice> invoices = new ConcurrentHashMap<>();

    private final HttpServer server;

    /** Listens on host:port (port 0 picks a free one). */
    public UltramanServiceStub(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/api/v1/invoice", this::invoice);
        server.start();
    }

    /** Holds the special invoice with this id, visible to its seller group only. */
    public void putInvoice(Long sellerGroupId, String id, Invoice invoice) {
        invoices.put(sellerGroupId + "/" + id, invoice);
    }

    public void stop() {
        server.stop(0);
    }

    private void invoice(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            String id = null;
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("id=")) {
                    id = URLDecoder.decode(pair.substring(3), StandardCharsets.UTF_8);
                }
            }
            String sellerGroupId = exchange.getRequestHeaders().getFirst("sellerGroupId");
            UltramanInvoice4Response<Invoice> response = new UltramanInvoice4Response<>();
            response.setResult(invoices.get(sellerGroupId + "/" + id));
            byte[] body = JSON.toJSONString(response, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
