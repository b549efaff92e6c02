/*
 * Maps the audit codes "0", "1" and "2" to constants with a display label, and fromCode turns a
 * stored code back into its constant. "0" is the code of the default, unaudited state.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

public enum PurchaserInvoiceExtendAuditStatus {

//    0-未审核(默认) 1-审核通过 2-审核不通过
    DEFAULT("0", "未审核(默认)"),
    PASS("1", "审核通过"),
    NO_PASS("2", "审核不通过")
    ;

    private String code;

    private String identifier;


    private PurchaserInvoiceExtendAuditStatus(String code, String identifier) {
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
     * Returns the constant whose code equals the argument, so "1" gives PASS. Null, padded forms
     * like "01" and unknown codes give null rather than DEFAULT.
     */
    public static PurchaserInvoiceExtendAuditStatus fromCode(String code){
        return Arrays.stream(PurchaserInvoiceExtendAuditStatus.values())
                .filter(status -> status.getCode().equals(code))
                .findFirst().orElse(null);
    }
}
