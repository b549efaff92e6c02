/*
 * Gives each seller-side invoice source an integer code starting at 0, read back through getCode.
 */
package com.calnelor.invoice.common.constant;

// 发票来源0-直连开票1-辅助抽取2-回填
public enum SellerInvoiceOrig {

    DIRECT_ISSUE(0), // 直连开票
    ASSISTED_EXTRACT(1), // 辅助抽取
    BACKFILL(2); // 回填

    private Integer code;

    SellerInvoiceOrig(int code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
