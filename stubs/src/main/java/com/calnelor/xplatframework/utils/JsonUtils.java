// Stand-in for the company framework's JSON helper (xplatframework JsonUtils).
package com.calnelor.xplatframework.utils;

import com.alibaba.fastjson.JSON;

public final class JsonUtils {

    private JsonUtils() {
    }

    public static String writeObjectToFastJson(Object object) {
        return JSON.toJSONString(object);
    }
}
