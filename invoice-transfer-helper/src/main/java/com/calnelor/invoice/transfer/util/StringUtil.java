package com.calnelor.invoice.transfer.util;

import java.util.Objects;

public class StringUtil {

    /**
     * Null-safe; null equals only null, so null and "" differ.
     */
    public static boolean isEquals(String str1, String str2) {
        return Objects.equals(str1, str2);
    }
}
