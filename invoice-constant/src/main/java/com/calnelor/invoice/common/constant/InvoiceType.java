/*
 * Names each invoice type by a short text value and a medium number: paper types use 0, electronic
 * types use 1, so medium alone never identifies one type.
 */
package com.calnelor.invoice.common.constant;

public enum InvoiceType {
    PAPER_NORMAL(0, "c"),
    PAPER_SPECIAL(0, "s"),
    ELECTRONIC_NORMAL(1, "ce"),
    ELECTRONIC_BLOCKCHAIN(1, "blockchain"),
    PAPER_VEHICLE(0, "v"),
    PAPER_ROLL(0, "ju"),
    ;

    private Integer medium;
    private String value;

    InvoiceType(Integer medium, String value) {
        this.medium = medium;
        this.value = value;
    }

    public Integer getMedium() {
        return medium;
    }

    public String getValue() {
        return value;
    }
}
