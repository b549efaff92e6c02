/*
 * Defines four selection sync states with Chinese labels; codes start at 1, not 0, and fromCode
 * maps an int back to its constant.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

public enum AuthSyncStatus {
    UN_CHECK(1, "未勾选"),
    CHECKED(2, "已勾选"),
    CHECKED_SIGN(3, "已勾选（签名确认）"),
    UNABLE_CHECK(4, "不可勾选");

    private Integer code;
    private String identifier;

    AuthSyncStatus(int code, String identifier) {
        this.code = code;
        this.identifier = identifier;
    }

    public Integer getCode() {
        return code;
    }

    public String getIdentifier() {
        return identifier;
    }

    public static AuthSyncStatus fromCode(int code) {
        // Unboxed == match over values(); fromCode(0) or any code above 4 returns null.
        return Arrays.stream(AuthSyncStatus.values())
                .filter(status -> status.getCode() == code)
                .findFirst()
                .orElse(null);
    }
}
