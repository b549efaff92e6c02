/*
 * Maps the three payment states of a purchaser invoice extension record, stored as string codes
 * "0" to "2", to Chinese display names, and turns a stored code back into its constant through
 * fromCode.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

//进项扩展表 支付状态
public enum PurchaserInvoiceExtendPaymentStatus {
    NOT_PAYMENT("0","未付款"),
    PART_PAYMENT("1","部分付款"),
    COMPLETE_PAYMENT("2","已付款");
    private String code;
    private String identifier;

    PurchaserInvoiceExtendPaymentStatus(String code, String identifier) {
        this.code = code;
        this.identifier = identifier;
    }

    public String getCode() {
        return code;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Exact string match. Returns null for an unknown or null code.
     */
    public static PurchaserInvoiceExtendPaymentStatus fromCode(String code) {
        // Scans the three constants in declaration order; the codes are distinct, so at most one
        // matches.
        return Arrays.stream(PurchaserInvoiceExtendPaymentStatus.values()).filter(status ->
                status.getCode().equals(code)).findFirst().orElse(null);
    }
}
