// Stand-in for the seller service's invoice origin (seller InvoiceOriginEnum); values as in the pool's 发票来源.
package com.calnelor.seller.invoice.constant.enums;

public enum InvoiceOriginEnum {
    /** 辅助抽取 */
    DRAW("1"),
    /** 回填 */
    MANUAL("2");

    private final String value;

    InvoiceOriginEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
