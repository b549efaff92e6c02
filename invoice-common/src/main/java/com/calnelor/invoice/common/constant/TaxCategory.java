package com.calnelor.invoice.common.constant;

// 税务大类: the first part of an InvoiceType code, e.g. "01" in "01-10-06"
public enum TaxCategory {
    VAT_SPECIAL("01"), // 增值税专用发票
    VAT_GENERAL("02"), // 增值税普通发票
    CUSTOMS("03"), // 海关缴款书
    OTHER("99"); // 其他

    private String code;

    TaxCategory(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
