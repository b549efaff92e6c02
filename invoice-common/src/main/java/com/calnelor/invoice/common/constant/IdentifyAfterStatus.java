/*
 * Gives each post-certification state an integer code, returned as a boxed Integer by getCode.
 */
package com.calnelor.invoice.common.constant;

// 认证后状态1-已抵扣2-认证异常3-已转出
public enum IdentifyAfterStatus {

    DEDUCTED(1), // 已抵扣
    EXCEPTION(2), // 认证异常
    TURNED_OUT(3); // 已转出

    private Integer code;

    IdentifyAfterStatus(int code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
