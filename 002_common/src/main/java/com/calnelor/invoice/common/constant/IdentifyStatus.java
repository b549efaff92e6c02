package com.calnelor.invoice.common.constant;

// 认证状态：0-待认证1-已认证
public enum IdentifyStatus {

    UN_AUTH(0, "待认证"),
    AUTHED(1, "已认证");

    private Integer code;
    private String identifier;

    IdentifyStatus(int code, String identifier) {
        this.code = code;
        this.identifier = identifier;
    }

    public Integer getCode() {
        return code;
    }

    public String getIdentifier() {
        return identifier;
    }
}
