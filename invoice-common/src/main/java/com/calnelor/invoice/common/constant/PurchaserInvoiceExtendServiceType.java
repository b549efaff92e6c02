/*
 * Lists the service types for purchaser invoice extension records, codes AP1 to AP7, each with a
 * Chinese description of what is synchronised. fromCode resolves a stored code to its constant by
 * comparing the whole string exactly, so "ap1" or " AP1" gives null.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

//进项发票扩展表 服务类型
public enum PurchaserInvoiceExtendServiceType {
    AP1("AP1", "进项发票抵扣信息同步(专/机动车/通行费)"),
    AP2("AP2", "进项专票全票面同步(高速版)"),
    AP3("AP3", "进项专票、专电全票面同步(普通版)"),
    AP4("AP4", "进项普纸、普电、普卷、通行费全票面同步"),
    AP5("AP5", "进项机动车、二手车全票面同步"),
    AP6("AP6", "进项海关缴款书同步"),
    AP7("AP7", "进项海关缴款书抵扣信息同步");

    /**
     * Each code is the same text as its constant's name.
     */
    private String code;
    private String identifier;

    PurchaserInvoiceExtendServiceType(String code, String identifier) {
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
     * Unlike valueOf, this returns null for an unknown or null code instead of throwing.
     */
    public static PurchaserInvoiceExtendServiceType fromCode(String code) {
        return Arrays.stream(PurchaserInvoiceExtendServiceType.values()).filter(serviceType ->
                serviceType.getCode().equals(code)).findFirst().orElse(null);
    }
}
