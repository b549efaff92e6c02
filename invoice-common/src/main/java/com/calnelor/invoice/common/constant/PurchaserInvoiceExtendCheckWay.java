/*
 * Maps check-route codes to DEFAULT, PLATFORM and NATIONAL_TAX, each with a display label.
 * fromCode turns a stored code back into its constant by exact string comparison.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

public enum PurchaserInvoiceExtendCheckWay {
    /**
     * 默认
     */
    DEFAULT("", "默认"),

    /**
     * 平台勾选
     */
    PLATFORM("1", "平台勾选"),

    /**
     * 国税勾选
     */
    NATIONAL_TAX("2", "国税勾选"),
    ;

    private String code;

    private String identifier;


    private PurchaserInvoiceExtendCheckWay(String code, String identifier) {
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
     * Returns the first constant whose code equals the argument: "1" gives PLATFORM and "2" gives
     * NATIONAL_TAX. A null code matches nothing and returns null rather than DEFAULT.
     */
    public static PurchaserInvoiceExtendCheckWay fromCode(String code){
        return Arrays.stream(PurchaserInvoiceExtendCheckWay.values())
                .filter(checkWay -> checkWay.getCode().equals(code))
                .findFirst().orElse(null);
    }
}
