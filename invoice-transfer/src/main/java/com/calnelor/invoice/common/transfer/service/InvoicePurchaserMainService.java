/*
 * Purchaser main-invoice service with lookup by invoice number and code.
 */
package com.calnelor.invoice.common.transfer.service;

import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;

public interface InvoicePurchaserMainService extends SystemService<InvoicePurchaserMain, Long> {


    InvoicePurchaserMain getByNoAndCode(String invoiceNo, String invoiceCode);

}
