/*
 * Maps the string codes "1" and "2" to two constants with display labels, and finds a constant by
 * its code through a linear scan of values().
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

public enum InvoiceExtendSalesListFlag {
    EXIST("1","带销货清单"),
    NOT_EXIST("2","不带销货清单");

    private String code;
    private String identifier;

    InvoiceExtendSalesListFlag(String code, String identifier) {
        this.code = code;
        this.identifier = identifier;
    }

    public String getCode() {
        return code;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Only "1" and "2" match, since there is no code "0". Null or any other string returns null.
     */
    public static InvoiceExtendSalesListFlag fromCode(String code) {
        // A miss yields null rather than an exception, so callers must check the result before
        // calling getCode or getIdentifier on it.
        return Arrays.stream(InvoiceExtendSalesListFlag.values())
                .filter(flag -> flag.getCode().equals(code))
                .findFirst()
                .orElse(null);
    }
}
