/*
 * Defines invoice operation kinds, each with a primitive int value from 1 to 5 and a Chinese
 * description; it offers no lookup from value back to constant.
 */
package com.calnelor.invoice.common.constant;

/**
 * 发票操作类型
 */
public enum OperationType {
    MAKE_BLUE(1, "开蓝票"),
    MAKE_RED(2, "红冲"),
    CANCEL(3, "作废"),
    PRINT(4, "打印"),
    PRINT_SALES(5, "打印销货清单");

    private int value;
    private String description;

    OperationType(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public int getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }
}
