/*
 * Seller item service; it redeclares batch insert with a batch size for seller items.
 */
package com.calnelor.invoice.common.transfer.service;

import com.calnelor.invoice.domain.entity.InvoiceSellerItem;

import java.util.Collection;

public interface InvoiceSellerItemService
        extends InvoiceItemService<InvoiceSellerItem, Long> {


    @Override
    boolean saveBatch(Collection<InvoiceSellerItem> entities, int batchSize);
}
