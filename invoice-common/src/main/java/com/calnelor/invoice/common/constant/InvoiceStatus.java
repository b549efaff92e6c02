package com.calnelor.invoice.common.constant;

// 发票状态 0-作废 1-正常 2-红冲 3-失控异常
public enum InvoiceStatus {

    CANCEL(0), // 作废
    NORMAL(1), // 正常
    RED(2), // 红冲
    LOSS_OF_CONTROL(3); // 失控异常

    private Integer code;

    InvoiceStatus(int code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
