/*
 * Lists the service types for seller invoice extension records, codes AR1 to AR6, each with a
 * Chinese description of what is synchronised; fromCode turns a stored code back into its constant
 * by exact match.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

//销项发票扩展表 服务类型
public enum SellerInvoiceExtendServiceType {
    AR1("AR1", "销项专票全票面同步(高速版)"),
    AR2("AR2", "销项专票、专电全票面同步(普通版)"),
    AR3("AR3", "销项普纸、普电、普卷、通行费全票面同步"),
    /**
     * AR4 and AR6 carry the same display name, so only the code tells them apart.
     */
    AR4("AR4", "销项机动车、二手车全票面同步"),
    AR5("AR5", "销项普纸、普电、普卷全票面同步"),
    AR6("AR6", "销项机动车、二手车全票面同步");

    private String code;
    private String identifier;

    SellerInvoiceExtendServiceType(String code, String identifier) {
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
     * Returns null for an unknown or null code rather than throwing, unlike valueOf.
     */
    public static SellerInvoiceExtendServiceType fromCode(String code) {
        return Arrays.stream(SellerInvoiceExtendServiceType.values()).filter(serviceType ->
                serviceType.getCode().equals(code)).findFirst().orElse(null);
    }


}
