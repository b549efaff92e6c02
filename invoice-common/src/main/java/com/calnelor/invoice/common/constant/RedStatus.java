/*
 * Gives each red-reversal state an integer code from 1 to 4, returned as a boxed Integer.
 */
package com.calnelor.invoice.common.constant;

// 红冲状态 1-未红冲（蓝票）2-部分红冲3-红冲4-红冲票
public enum RedStatus {

    NOT_RED(1), // 未红冲（蓝票）
    PART_RED(2), // 部分红冲
    RED(3), // 红冲
    RED_INVOICE(4); // 红冲票

    private Integer code;

    RedStatus(int code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
