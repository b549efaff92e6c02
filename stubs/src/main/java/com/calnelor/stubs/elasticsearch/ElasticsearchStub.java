// Stands in for an Elasticsearch 7.x node: a loopback HTTP server answering what the 7.x REST
// client and curl send to it: the node info (with the product header the client checks), indexing
// a document (PUT/POST /{index}/_doc[/{id}]) and a search (POST/GET /{index}/_search) whose bool
// must list of term conditions it applies to the documents it holds for that index.
package com.calnelor.stubs.elasticsearch;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public class ElasticsearchStub {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** index name -> document id -> source. */
    private final Map<String, Map<String, JsonNode>> indices = new ConcurrentHashMap<>();

    private final HttpServer server;

    /** Listens on host:port (port 0 picks a free one). */
    public ElasticsearchStub(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String[] path = Arrays.stream(exchange.getRequestURI().getPath().split("/"))
                    .filter(part -> !part.isEmpty()).toArray(String[]::new);
            String method = exchange.getRequestMethod();
            byte[] body = exchange.getRequestBody().readAllBytes();
            int status = 200;
            JsonNode reply;
            try {
                if (path.length == 0) {
                    reply = info();
                } else if (path.length >= 2 && "_doc".equals(path[1]) && ("PUT".equals(method) || "POST".equals(method))) {
                    reply = index(path[0], path.length > 2 ? path[2] : UUID.randomUUID().toString(), body);
                    status = "created".equals(reply.path("result").asText()) ? 201 : 200;
                } else if (path.length == 2 && "_search".equals(path[1])) {
                    reply = search(path[0], body.length == 0 ? MAPPER.createObjectNode() : MAPPER.readTree(body));
                } else {
                    throw new IllegalArgumentException(method + " " + exchange.getRequestURI() + " is not served");
                }
            } catch (RuntimeException | JsonProcessingException e) {
                status = 400;
                reply = error(e.getMessage());
            }
            reply(exchange, status, reply);
        }
    }

    private ObjectNode info() {
        ObjectNode info = MAPPER.createObjectNode().put("name", "stub").put("cluster_name", "elasticsearch")
                .put("cluster_uuid", "stub").put("tagline", "You Know, for Search");
        info.putObject("version").put("number", "7.17.15").put("build_flavor", "default").put("build_type", "tar")
                .put("build_hash", "stub").put("build_date", "2023-01-01T00:00:00.000Z").put("build_snapshot", false)
                .put("lucene_version", "8.11.1").put("minimum_wire_compatibility_version", "6.8.0")
                .put("minimum_index_compatibility_version", "6.0.0-beta1");
        return info;
    }

    private ObjectNode index(String index, String id, byte[] body) throws IOException {
        JsonNode source = MAPPER.readTree(body);
        if (source == null || !source.isObject()) {
            throw new IllegalArgumentException("request body must be a JSON object");
        }
        Map<String, JsonNode> documents = indices.computeIfAbsent(index, k -> new ConcurrentHashMap<>());
        // A stored document is searchable at once, while Elasticsearch shows new documents to
        // search only after a refresh.
        boolean created = documents.put(id, source) == null;
        // _version is always 1 and _seq_no is the index's document count minus one. In
        // Elasticsearch an update of the same id raises _version, and every write raises _seq_no.
        ObjectNode reply = MAPPER.createObjectNode().put("_index", index).put("_type", "_doc").put("_id", id)
                .put("_version", 1).put("result", created ? "created" : "updated").put("_seq_no", documents.size() - 1)
                .put("_primary_term", 1);
        reply.putObject("_shards").put("total", 1).put("successful", 1).put("failed", 0);
        return reply;
    }

    private ObjectNode search(String index, JsonNode request) {
        JsonNode query = request.path("query");
        List<Map.Entry<String, JsonNode>> found = indices.getOrDefault(index, Map.of()).entrySet().stream()
                .filter(document -> query.isMissingNode() || matches(query, document.getValue()))
                .collect(Collectors.toList());
        int from = request.path("from").asInt(0);
        int size = request.path("size").asInt(10);
        ObjectNode reply = MAPPER.createObjectNode().put("took", 0).put("timed_out", false);
        reply.putObject("_shards").put("total", 1).put("successful", 1).put("skipped", 0).put("failed", 0);
        ObjectNode hits = reply.putObject("hits");
        hits.putObject("total").put("value", found.size()).put("relation", "eq");
        hits.put("max_score", 1.0);
        ArrayNode list = hits.putArray("hits");
        // Every hit scores 1.0 and hits come in hash-map order, where Elasticsearch ranks them by
        // relevance or by the request's sort, which this stub ignores.
        found.stream().skip(from).limit(size).forEach(document -> list.addObject().put("_index", index)
                .put("_type", "_doc").put("_id", document.getKey()).put("_version", 1).put("_score", 1.0)
                .set("_source", document.getValue()));
        return reply;
    }

    /** Applies one query clause (bool with its must list, term) to a document's source. */
    private boolean matches(JsonNode clause, JsonNode source) {
        String type = clause.fieldNames().next();
        JsonNode body = clause.get(type);
        switch (type) {
            case "bool":
                // Only must is read: a bool holding just filter, should or must_not clauses
                // matches every document here, unlike Elasticsearch, which applies those clauses.
                return StreamSupport.stream(body.path("must").spliterator(), false).allMatch(c -> matches(c, source));
            case "term":
                String field = body.fieldNames().next();
                JsonNode condition = body.get(field);
                if (condition.isObject()) {
                    condition = condition.get("value");
                }
                JsonNode value = source.path(field);
                return !value.isMissingNode() && !value.isNull() && value.asText().equals(condition.asText());
            default:
                // An unknown query type gets illegal_argument_exception here, where Elasticsearch
                // answers with a parsing_exception.
                throw new IllegalArgumentException("unknown query [" + type + "]");
        }
    }

    private ObjectNode error(String reason) {
        ObjectNode reply = MAPPER.createObjectNode();
        reply.putObject("error").put("type", "illegal_argument_exception").put("reason", reason);
        return reply.put("status", 400);
    }

    private void reply(HttpExchange exchange, int status, JsonNode body) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.getResponseHeaders().set("X-Elastic-Product", "Elasticsearch");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
