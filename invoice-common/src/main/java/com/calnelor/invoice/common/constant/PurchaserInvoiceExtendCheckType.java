/*
 * Maps the check-type codes "0", "1" and "2" to constants with a display label: default, deduction
 * check and drawback check. fromCode turns a stored code back into its constant.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

public enum  PurchaserInvoiceExtendCheckType {
    /**
     * 默认
     */
    DEFAULT("0", "默认"),

    /**
     * 抵扣勾选
     */
    DEDUCTION_CHECK("1", "抵扣勾选"),

    /**
     * 退税勾选
     */
    DRAWBACK_CHECK("2", "退税勾选"),
    ;

    private String code;

    private String identifier;


    private PurchaserInvoiceExtendCheckType(String code, String identifier) {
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
     * Returns the constant whose code equals the argument, so "2" gives DRAWBACK_CHECK. Null and
     * unknown codes such as "3" yield null, not DEFAULT, so callers must handle that case.
     */
    public static PurchaserInvoiceExtendCheckType fromCode(String code){
        return Arrays.stream(PurchaserInvoiceExtendCheckType.values())
                .filter(checkType -> checkType.getCode().equals(code))
                .findFirst().orElse(null);
    }
}
