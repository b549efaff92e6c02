// Stand-in for the seller service's tax-ware invoice style types (seller TaxWareInvoiceStyleType), keyed by special invoice flag.
package com.calnelor.seller.invoice.constant.enums;

import java.util.Arrays;
import java.util.Optional;

public enum TaxWareInvoiceStyleType {
    MINERALS("00", "KCP"),
    REFINED_OIL("01", "CPY"),
    CONSTRUCTION_SERVICES("03", "JZFW"),
    FREIGHTAGE("04", "HWYS"),
    REAL_ESTATE_SALES("05", "BDCXS"),
    REAL_LEASEHOLD("06", "BDCZN"),
    SELF_AGRICULTURAL_PRODUCTS("12", "ZCNCPXS");

    private final String specialInvoiceFlagValue;
    private final String value;

    TaxWareInvoiceStyleType(String specialInvoiceFlagValue, String value) {
        this.specialInvoiceFlagValue = specialInvoiceFlagValue;
        this.value = value;
    }

    public static Optional<String> getValueBySpecialInvoiceFlagValue(String specialInvoiceFlag) {
        return Arrays.stream(values()).filter(v -> v.specialInvoiceFlagValue.equals(specialInvoiceFlag))
                .map(v -> v.value).findFirst();
    }
}
