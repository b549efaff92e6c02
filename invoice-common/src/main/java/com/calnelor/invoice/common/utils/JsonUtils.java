/*
 * Converts between Java objects and JSON through one shared Jackson ObjectMapper, which the static
 * block sets up once to ignore unknown properties. Failures are handled in two ways: the tree
 * methods log and throw InvoiceRuntimeException, while the bean, list and toJson methods log and
 * return null, so their callers must check for null.
 */
package com.calnelor.invoice.common.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeType;
import com.calnelor.invoice.common.exception.runtime.InvoiceRuntimeException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonUtils {
    private static final Logger log = LoggerFactory.getLogger(JsonUtils.class);

    /**
     * Public and also returned by getObjectMapper, so any caller that reconfigures it changes the
     * behaviour of every method here.
     */
    public static final ObjectMapper objectMapper = new ObjectMapper();

    static {
        // JSON fields with no matching property are skipped instead of making deserialization
        // fail.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    }

    public static ObjectMapper getObjectMapper() {
        return objectMapper;
    }

    public static JsonNode getJsonNode(Object json) {
        try {
            String jsonstr = null;
            // A String is taken as JSON text and parsed as is; any other object is serialized
            // first, so the result is the tree of its JSON form.
            if (json instanceof String) {
                jsonstr = json.toString();
            } else {
                jsonstr = objectMapper.writeValueAsString(json);
            }
            return objectMapper.readTree(jsonstr);
        } catch (IOException e) {
            log.error("json转换异常" + e.getMessage(), e);
            throw new InvoiceRuntimeException(e);
        }
    }

    /**
     * 反序列化对象
     *
     * @param value
     * @param clz
     * @param <T>
     * @return
     */
    public static <T> T convert2Java(String value, Class<T> clz) {
        try {
            // Only text whose first non-whitespace character is an opening brace is parsed; blank
            // text or a JSON array returns null without logging.
            if (StringUtils.isNotBlank(value) && value.trim().startsWith("{")) {
                return objectMapper.readValue(value, clz);
            }
        } catch (Exception e) {
            log.error("[convert2Java] 反序列化实例异常:" + e.getMessage(), e);
        }
        return null;
    }

    /**
     * 序列化对象
     *
     * @param value
     * @return
     */
    public static String toJson(Object value) {
        try {
            return objectMapper.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            log.error("[toJson] 序列化异常" + e.getMessage(), e);
        }
        return null;
    }

    /**
     * 反序列化Array对象
     *
     * @param value
     * @param clz
     * @param <T>
     * @return
     */
    public static <T> List<T> convert2List(String value, Class<T> clz) {
        try {
            if (StringUtils.isNotBlank(value) && value.trim().startsWith("[")) {
                // Builds the type ArrayList of clz so that element types survive erasure; with clz
                // Item.class, each element comes back as an Item.
                JavaType javaType = objectMapper.getTypeFactory().constructParametricType(ArrayList.class, clz);
                return objectMapper.readValue(value, javaType);
            }
        } catch (Exception e) {
            log.error("[convert2List] 反序列化实例异常:" + e.getMessage(), e);
        }
        return null;
    }

    /**
     * 检查内容类型
     *
     * @param content
     * @return
     */
    public static JsonNodeType checkJsonNodeType(String content) {
        try {
            // The text must be valid JSON: an object gives OBJECT and an array gives ARRAY, while
            // malformed text ends in the exception below, not null.
            JsonNode jsonNode = objectMapper.readTree(content);
            return jsonNode.getNodeType();
        } catch (Exception e) {
            log.error("检测内容类型异常:" + e.getMessage(), e);
            throw new InvoiceRuntimeException(e);
        }
    }
}
