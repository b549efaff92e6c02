/*
 * Header save contract for InvoiceSellerMain, plus lookup of one invoice by number and code.
 */
package com.calnelor.invoice.transfer.common.service;

import com.calnelor.invoice.domain.entity.InvoiceSellerMain;

/**
 * <p>
 * 销售方发票表 服务类
 * </p>
 *
 */
public interface InvoiceSellerMainService extends SystemService<InvoiceSellerMain, Long> {
  InvoiceSellerMain getByNoAndCode(String invoiceNo, String invoiceCode);
}
