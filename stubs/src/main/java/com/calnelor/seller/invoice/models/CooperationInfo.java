// Stand-in for the seller service's invoice-with-details message model (seller CooperationInfo).
package com.calnelor.seller.invoice.models;

import java.util.List;

import lombok.Data;

@Data
public class CooperationInfo {

    /** 发票主信息 */
    private InvoiceInfo invoiceMain;

    /** 发票明细 */
    private List<InvoiceItemInfo> invoiceDetails;
}
