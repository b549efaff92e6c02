/*
 * Defines the purpose of an authentication, with DEFAULT at 0 and the deduction and non-deduction
 * choices at 1 and 2, plus a lookup by int code.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

public enum AuthUse {
    DEFAULT(0, "默认"),
    DEDUCTION(1, "抵扣"),
    NOT_DEDUCTION(2, "不抵扣");

    private Integer code;
    private String identifier;

    AuthUse(int code, String identifier) {
        this.code = code;
        this.identifier = identifier;
    }

    public Integer getCode() {
        return code;
    }

    public String getIdentifier() {
        return identifier;
    }

    public static AuthUse fromCode(int code) {
        // Any code outside 0 to 2 returns null, so a missing match must be handled by the caller.
        return Arrays.stream(AuthUse.values())
                .filter(use -> use.getCode() == code)
                .findFirst()
                .orElse(null);
    }
}
