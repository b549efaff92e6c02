/*
 * Maps each red-flag state to a fixed int value, read through getValue.
 */
package com.calnelor.invoice.common.constant;

public enum RedFlag {
    NORMAL(0),
    BE_REDED(1),
    RED(2),
    ;

    RedFlag(int value) {
        this.value = value;
    }

    private int value;

    public int getValue() {
        return this.value;
    }
}
