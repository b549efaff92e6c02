// Stand-in for the seller service's special-business invoice flags (seller SpecialInvoiceFlagEnum).
package com.calnelor.seller.invoice.constant.enums;

import java.util.Arrays;

/**
 * The flags whose invoices carry special additions kept by the ultraman data service.
 */
public enum SpecialInvoiceFlagEnum {
    /** 建筑服务 */
    CONSTRUCTION_SERVICES("03"),
    /** 货物运输 */
    FREIGHTAGE("04"),
    /** 不动产销售 */
    REAL_ESTATE_SALES("05"),
    /** 不动产经营租赁 */
    REAL_LEASEHOLD("06");

    private final String value;

    SpecialInvoiceFlagEnum(String value) {
        this.value = value;
    }

    public static boolean needQuerySpecialInfo(String specialInvoiceFlag) {
        return Arrays.stream(values()).anyMatch(v -> v.value.equals(specialInvoiceFlag));
    }
}
