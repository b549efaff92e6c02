/*
 * Purchaser item service; it redeclares batch insert with a batch size for purchaser items.
 */
package com.calnelor.invoice.common.transfer.service;

import com.calnelor.invoice.domain.entity.InvoicePurchaserItem;

import java.util.Collection;

public interface InvoicePurchaserItemService extends
        InvoiceItemService<InvoicePurchaserItem, Long> {

    @Override
    boolean saveBatch(Collection<InvoicePurchaserItem> entities, int batchSize);
}
