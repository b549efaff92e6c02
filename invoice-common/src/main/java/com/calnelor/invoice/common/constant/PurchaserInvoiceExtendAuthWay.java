/*
 * Maps authentication-route codes to DEFAULT, PLATFORM and NATIONAL_TAX, each with a display
 * label. fromCode turns a stored code back into its constant by exact string comparison.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

public enum PurchaserInvoiceExtendAuthWay {
    /**
     * 默认
     */
    DEFAULT("", "默认"),

    /**
     * 平台认证
     */
    PLATFORM("1", "平台认证"),

    /**
     * 国税认证
     */
    NATIONAL_TAX("2", "国税认证"),
    ;

    private String code;

    private String identifier;


    private PurchaserInvoiceExtendAuthWay(String code, String identifier) {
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
     * NATIONAL_TAX. A null code matches no constant and yields null rather than DEFAULT.
     */
    public static PurchaserInvoiceExtendAuthWay fromCode(String code){
        return Arrays.stream(PurchaserInvoiceExtendAuthWay.values())
                .filter(authWay -> authWay.getCode().equals(code))
                .findFirst().orElse(null);
    }
}
