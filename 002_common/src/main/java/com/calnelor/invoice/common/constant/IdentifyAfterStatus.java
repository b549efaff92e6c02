package com.calnelor.invoice.common.constant;

// 认证后状态1-已抵扣2-认证异常3-已转出
public enum IdentifyAfterStatus {

    DEDUCTED(1, "已抵扣"),
    EXCEPTION(2, "认证异常"),
    TURNED_OUT(3, "已转出");

    private Integer code;
    private String identifier;

    IdentifyAfterStatus(int code, String identifier) {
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
