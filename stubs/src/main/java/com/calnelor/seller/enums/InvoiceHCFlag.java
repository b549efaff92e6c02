// Stand-in for the seller service's red-reversal state of an invoice (seller InvoiceHCFlag); values as in the pool's 红冲状态.
package com.calnelor.seller.enums;

public enum InvoiceHCFlag {
    /** 已全部红冲的蓝票 */
    ALREADY_ALL_HC(3);

    private final int value;

    InvoiceHCFlag(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
