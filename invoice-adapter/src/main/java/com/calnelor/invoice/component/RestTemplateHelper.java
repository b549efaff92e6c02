/*
 * Thin wrapper over the injected RestTemplate that builds headers and runs POST, GET, PUT and
 * DELETE exchanges, returning only the response body. Callers first build headers with
 * getHttpHeaders or getHeaderWithXAppToken, then pass them with a URL template and its variables
 * to a verb method. Each verb has overloads taking either a Class or a ParameterizedTypeReference
 * for the response type.
 */
package com.calnelor.invoice.component;

import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class RestTemplateHelper {

    private static final Logger log = LoggerFactory.getLogger(RestTemplateHelper.class);

    public static final String GET_ACCESS_TOKEN_KEY = "PHOENIX_ACCESS_TOKEN_KEY";


    @Autowired
    private RestTemplate restTemplate;

    /**
     * A null group id is written as the text "null", since String.valueOf is used.
     */
    public HttpHeaders getHttpHeaders(Long sellerGroupId) {
        HttpHeaders headers = new HttpHeaders();
        headers.add("sellerGroupId", String.valueOf(sellerGroupId));
        return headers;
    }

    /**
     * The supplier is invoked once per call, so a fresh token is fetched each time headers are
     * built, and the JSON content type is set alongside it.
     */
    public HttpHeaders getHeaderWithXAppToken(Supplier<String> getToken) {
        String token = getToken.get();
        HttpHeaders headers = new HttpHeaders();
        headers.add("Content-Type", "application/json");
        headers.add("x-app-token", token);
        return headers;
    }

    /**
     * urlParams fill the URL template's placeholders in order, so "/seller/{id}" with 42 becomes
     * "/seller/42"; the status code and response headers are dropped and only the body is
     * returned.
     */
    public <T, V> V post(String url, T request,
                         HttpHeaders headers, Class<V> responseClass, Object... urlParams) {
        HttpEntity<T> requestEntity = new HttpEntity<>(request, headers);
        ResponseEntity<V> exchange = restTemplate.exchange(url, HttpMethod.POST, requestEntity,
                responseClass, urlParams);
        return exchange.getBody();
    }

    /**
     * Use this overload when the response type is generic, such as a List of some model, which a
     * plain Class cannot express.
     */
    public <T, V> V post(String url, T request,
                         HttpHeaders headers,
                         ParameterizedTypeReference<V> responseClass, Object... urlParams) {
        HttpEntity<T> requestEntity = new HttpEntity<>(request, headers);
        ResponseEntity<V> exchange = restTemplate.exchange(url, HttpMethod.POST, requestEntity,
                responseClass, urlParams);
        return exchange.getBody();
    }

    /**
     * GET wraps the headers alone in the entity, as no body is sent.
     */
    public <V> V get(String url,
                     HttpHeaders headers, Class<V> responseClass, Object... urlParams) {
        HttpEntity<Object> requestEntity = new HttpEntity<>(headers);
        ResponseEntity<V> exchange = restTemplate.exchange(url, HttpMethod.GET, requestEntity,
                responseClass, urlParams);
        return exchange.getBody();
    }

    public <V> V get(String url,
                     HttpHeaders headers,
                     ParameterizedTypeReference<V> responseClass, Object... urlParams) {
        HttpEntity<Object> requestEntity = new HttpEntity<>(headers);
        ResponseEntity<V> exchange = restTemplate.exchange(url, HttpMethod.GET, requestEntity,
                responseClass,  urlParams);
        return exchange.getBody();
    }

    /**
     * PUT sends the headers with no request body, so only the URL carries data.
     */
    public <V> V put(String url,
                     HttpHeaders headers,
                     ParameterizedTypeReference<V> responseClass, Object... urlParams) {
        HttpEntity<Object> requestEntity = new HttpEntity<>(headers);
        ResponseEntity<V> exchange = restTemplate.exchange(url, HttpMethod.PUT, requestEntity,
                responseClass,  urlParams);
        return exchange.getBody();
    }

    public <V> V delete(String url,
                        HttpHeaders headers,
                        ParameterizedTypeReference<V> responseClass, Object... urlParams) {
        // DELETE also sends only headers. Callers wanting to send a body need RestTemplate
        // directly.
        HttpEntity<Object> requestEntity = new HttpEntity<>(headers);
        ResponseEntity<V> exchange = restTemplate.exchange(url, HttpMethod.DELETE, requestEntity,
                responseClass,  urlParams);
        return exchange.getBody();
    }
}
