/*
 * Seller main-invoice service with lookup by invoice number and code.
 */
package com.calnelor.invoice.common.transfer.service;

import com.calnelor.invoice.domain.entity.InvoiceSellerMain;

public interface InvoiceSellerMainService extends SystemService<InvoiceSellerMain, Long> {


    InvoiceSellerMain getByNoAndCode(String invoiceNo, String invoiceCode);
}
