/*
 * Gives each certification state an integer code; the purchaser list filters authStatus by it.
 */
package com.calnelor.invoice.common.constant;

// 认证状态：0-待认证1-已认证
public enum IdentifyStatus {

    UN_AUTH(0), // 待认证
    AUTHED(1); // 已认证

    private Integer code;

    IdentifyStatus(int code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
