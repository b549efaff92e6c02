/*
 * Defines two authentication styles, codes 0 and 1 with Chinese labels, plus a lookup from int
 * code to constant.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

public enum AuthStyle {
    TRADITION(0, "传统认证"),
    LEDGER(1, "底账认证");


    private Integer code;
    private String identifier;

    AuthStyle(int code, String identifier) {
        this.code = code;
        this.identifier = identifier;
    }

    public Integer getCode() {
        return code;
    }

    public String getIdentifier() {
        return identifier;
    }

    public static AuthStyle fromCode(int code) {
        // Linear scan with an unboxed == comparison; codes outside 0 and 1 give null rather than
        // an exception.
        return Arrays.stream(AuthStyle.values())
                .filter(style -> style.getCode() == code)
                .findFirst()
                .orElse(null);
    }
}
