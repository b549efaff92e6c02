package com.calnelor.invoice.common.constant;

// 税务大类: the first part of an InvoiceType code, e.g. "01" in "01-10-06"
public enum TaxCategory {
    VAT_SPECIAL("01", "增值税专用发票"),
    VAT_GENERAL("02", "增值税普通发票"),
    CUSTOMS("03", "海关缴款书"),
    OTHER("99", "其他");

    private String code;
    private String desc;

    TaxCategory(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
