/*
 * Binds the item save contract to InvoiceSellerItem records and redeclares batch save for that
 * type.
 */
package com.calnelor.invoice.transfer.common.service;

import com.calnelor.invoice.domain.entity.InvoiceSellerItem;

import java.util.Collection;

/**
 * <p>
 * 销售方发票明细表 服务类
 * </p>
 *
 */
public interface InvoiceSellerItemService extends InvoiceItemService<InvoiceSellerItem, Long> {
    @Override
    boolean saveBatch(Collection<InvoiceSellerItem> entityList, int batchSize);
}
