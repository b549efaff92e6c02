/*
 * Header save contract for InvoicePurchaserMain, plus lookup of one invoice by number and code.
 */
package com.calnelor.invoice.transfer.common.service;

import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;

/**
 * <p>
 * 进项发票表 服务类
 * </p>
 *
 */
public interface InvoicePurchaserMainService extends SystemService<InvoicePurchaserMain, Long> {
  InvoicePurchaserMain getByNoAndCode(String invoiceNo, String invoiceCode);
}
