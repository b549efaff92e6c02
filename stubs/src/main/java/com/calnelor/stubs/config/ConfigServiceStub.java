// Stand-in for the platform config service (phoenix-seller-config): a loopback HTTP server answering
// POST /api/v1/config/platform/tenant {"tenantId":"..."} from the tenant configs it has been given.
package com.calnelor.stubs.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.calnelor.seller.invoice.models.AdapterTenantVo;
import com.calnelor.xplatframework.model.Response;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigServiceStub {

    private final Map<String, AdapterTenantVo> tenants = new ConcurrentHashMap<>();

    private final HttpServer server;

    /** Listens on host:port (port 0 picks a free one). */
    public ConfigServiceStub(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/api/v1/config/platform/tenant", this::tenant);
        server.start();
    }

    /** Holds a tenant's config; the tenant's adapter switch is on for bills of its bizOrderCategory. */
    public void putTenant(AdapterTenantVo tenant) {
        tenants.put(String.valueOf(tenant.getTenantId()), tenant);
    }

    public void stop() {
        server.stop(0);
    }

    private void tenant(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            String tenantId = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getString("tenantId");
            Response<AdapterTenantVo> response = new Response<>();
            response.setCode(Response.OK);
            response.setResult(tenantId == null ? null : tenants.get(tenantId));
            byte[] body = JSON.toJSONString(response, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
