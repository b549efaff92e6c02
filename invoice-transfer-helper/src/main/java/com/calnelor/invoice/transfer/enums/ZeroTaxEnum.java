/*
 * Pairs each zero-rate kind with text code "1", "2" or "3", read back through getCode.
 */
package com.calnelor.invoice.transfer.enums;

/**
 * 零税率标识
 */
public enum ZeroTaxEnum {

    _1("1"),// 免税
    _2("2"),// 不征税
    _3("3")// 普通零税率
    ;

    private String code;

    ZeroTaxEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
