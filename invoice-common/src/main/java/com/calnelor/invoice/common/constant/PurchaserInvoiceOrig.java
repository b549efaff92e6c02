/*
 * Gives each purchaser-side invoice source an integer code; the purchaser list query filters
 * invoiceOrigin by these codes.
 */
package com.calnelor.invoice.common.constant;

// 发票来源1:销方电子信息2:国税信息3:图像识别信息
public enum PurchaserInvoiceOrig {

    SELLER_ELECTRONIC(1), // 销方电子信息
    TAX_BUREAU(2), // 国税信息
    IMAGE_RECOGNITION(3); // 图像识别信息

    private Integer code;

    PurchaserInvoiceOrig(int code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
