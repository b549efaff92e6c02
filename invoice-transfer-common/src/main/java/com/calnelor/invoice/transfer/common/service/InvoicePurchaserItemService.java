/*
 * Binds the item save contract to InvoicePurchaserItem records.
 */
package com.calnelor.invoice.transfer.common.service;

import com.calnelor.invoice.domain.entity.InvoicePurchaserItem;

import java.util.Collection;

/**
 * <p>
 * 采购方发票明细表 服务类
 * </p>
 *
 */
public interface InvoicePurchaserItemService extends InvoiceItemService<InvoicePurchaserItem, Long> {
  /**
   * Batch insert of purchaser items, with the caller choosing the batch size.
   */
  @Override
  boolean saveBatch(Collection<InvoicePurchaserItem> entityList, int batchSize);
}
