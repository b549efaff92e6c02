package com.calnelor.invoice.common.constant;

// 发票介质: the last part of an InvoiceType code, e.g. "06" in "01-10-06"
public enum InvoiceMedium {
    PAPER("01"), // 纸质发票
    VOLUME("02"), // 卷票
    QUOTA("03"), // 定额发票
    MACHINE_PRINTED("04"), // 通用机打
    OTHER_PAPER("05"), // 其他纸质票据
    ELECTRONIC("06"), // 电子发票
    BLOCK_CHAIN("07"); // 区块链发票

    private String code;

    InvoiceMedium(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
