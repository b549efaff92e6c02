package com.calnelor.invoice.common.constant;

// 销项红蓝标识 1-蓝票 2-红票 3-红冲票
public enum SellerInvoiceColor {

    BLUE(1), // 蓝票
    RED(2), // 红票
    RED_REVERSED(3); // 红冲票

    private Integer code;

    SellerInvoiceColor(int code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
