/*
 * Returns a copy of an object in which the keys of every JSON object, at every depth, are in
 * ascending order. The public sort turns the object into a JSON string with Hutool and parses it
 * into a Gson tree. The private sort then reorders that tree in place, and the resulting string is
 * mapped back to the given class.
 */
package com.calnelor.invoice.operation.common;

import cn.hutool.json.JSONUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonSortUtil {

    private static final Logger log = LoggerFactory.getLogger(JsonSortUtil.class);

    private static void sort(JsonElement jsonElement) {
        if (jsonElement.isJsonNull()) {
            return;
        }
        if (jsonElement.isJsonPrimitive()) {
            return;
        }

        // Array elements keep their positions; only objects nested inside them get their keys
        // reordered.
        if (jsonElement.isJsonArray()) {
            JsonArray jsonElements = jsonElement.getAsJsonArray();
            jsonElements.forEach(e -> {
                        sort(e);
                    }
            );
        }

        if (jsonElement.isJsonObject()) {
            // Copying into a TreeMap first lets the loop below edit the object without iterating
            // over it while it changes.
            Map<String, JsonElement> elementMap = new TreeMap<>(getComparator());
            for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
                elementMap.put(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, JsonElement> entry : elementMap.entrySet()) {
                // A Gson object keeps insertion order, so removing and re-adding each key in
                // ascending order leaves the keys sorted; for example, {b,a} ends as a then b.
                jsonElement.getAsJsonObject().remove(entry.getKey());
                jsonElement.getAsJsonObject().add(entry.getKey(), entry.getValue());
                sort(entry.getValue());
            }
        }
    }

    public static <T> T sort(Class<T> tClass,T data) {
        // Null input returns null without any serialisation.
        if (data == null) {
            return null;
        }
        String json = JSONUtil.toJsonStr(data);
        JsonElement jsonElement = JsonParser.parseString(json);
        sort(jsonElement);
        return JSONUtil.toBean(jsonElement.toString(), tClass);
    }

    private static Comparator<String> getComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        };
    }

}
