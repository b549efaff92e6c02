// Stand-in for the seller service's tax-side source of an invoice (seller TaxInvoiceSource).
package com.calnelor.seller.invoice.constant.enums;

public enum TaxInvoiceSource {
    /** 数电(全电)发票 */
    ALL_ELECTRIC("QD");

    private final String value;

    TaxInvoiceSource(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
