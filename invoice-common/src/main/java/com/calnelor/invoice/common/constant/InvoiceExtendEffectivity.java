/*
 * Maps the string codes "0" and "1" to two constants, each carrying a display label, and looks a
 * constant up by its code.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

public enum InvoiceExtendEffectivity {
    EFFECTIVITY("0","有效"),
    NONE_EFFECTIVITY("1","无效");

    private String code;
    private String identifier;

    InvoiceExtendEffectivity(String code, String identifier) {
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
     * Codes are compared as strings, so "0" matches EFFECTIVITY but "00" or " 0" do not. Null
     * returns null.
     */
    public static InvoiceExtendEffectivity fromCode(String code) {
        // equals is called on the constant's own code, never on the argument, so a null argument
        // cannot throw NullPointerException.
        return Arrays.stream(InvoiceExtendEffectivity.values())
                .filter(effectivity -> effectivity.getCode().equals(code))
                .findFirst()
                .orElse(null);
    }
}
