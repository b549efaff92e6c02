/*
 * Invoice direction, each with an integer code and a label: 1 sales, 2 purchases.
 */
package com.calnelor.invoice.operation.common;

public enum InvoiceType {
    /**
     * 发票类型
     */
    SELLER(1,"销项"),
    PURCHASER(2,"进项");
    private int code;

    private String type;

    InvoiceType(int code, String type) {
        this.code = code;

        this.type = type;
    }
}
