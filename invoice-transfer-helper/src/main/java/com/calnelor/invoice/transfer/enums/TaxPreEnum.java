/*
 * Pairs each preferential-policy flag with a fixed text code, read back through getCode.
 */
package com.calnelor.invoice.transfer.enums;

/**
 * 优惠政策标识
 */
public enum TaxPreEnum {

    NOT_PRE("0"),// 不使用优惠政策
    PRE("1")// 使用优惠政策
    ;

    private String code;

    TaxPreEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
