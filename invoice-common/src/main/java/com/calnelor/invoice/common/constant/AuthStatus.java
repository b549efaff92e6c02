/*
 * Defines the two authentication states, codes 0 and 1 with Chinese labels, and resolves an int
 * code back to its constant.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

public enum AuthStatus {
    UN_AUTH(0, "待认证"),
    AUTHED(1, "已认证");

    private Integer code;
    private String identifier;

    AuthStatus(int code, String identifier) {
        this.code = code;
        this.identifier = identifier;
    }

    public Integer getCode() {
        return code;
    }

    public String getIdentifier() {
        return identifier;
    }

    public static AuthStatus fromCode(int code) {
        // Scans values() comparing the unboxed code with ==; any code other than 0 or 1 returns
        // null.
        return Arrays.stream(AuthStatus.values())
                .filter(status -> status.getCode() == code)
                .findFirst()
                .orElse(null);
    }
}
