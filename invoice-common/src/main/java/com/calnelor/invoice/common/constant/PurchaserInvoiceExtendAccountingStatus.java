/*
 * Maps the accounting-status codes "0", "1" and "2" to constants that carry a Chinese display
 * label, and fromCode turns a stored code back into its constant.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

public enum PurchaserInvoiceExtendAccountingStatus {
    /**
     * 未记账
     */
    UN_ACCOUNTING("0", "未记账"),

    /**
     * 已记账
     */
    ACCOUNTING("1", "已记账"),

    /**
     * 记账失败
     */
    FAIL_ACCOUNTING("2", "记账失败"),;

    private String code;

    private String identifier;


    private PurchaserInvoiceExtendAccountingStatus(String code, String identifier) {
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
     * Matches the code as an exact string and returns the first match in declaration order. Null,
     * or any other code such as "3" or " 1", returns null, so callers must handle a missing
     * status.
     */
    public static PurchaserInvoiceExtendAccountingStatus fromCode(String code){
        return Arrays.stream(PurchaserInvoiceExtendAccountingStatus.values())
            .filter(status -> status.getCode().equals(code))
            .findFirst().orElse(null);
    }
}
