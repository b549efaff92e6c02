/*
 * Saves purchaser invoice line items: it stamps the synchronisation and creation times, sets the
 * hash value and inserts one row through the mapper. The two-argument save ignores its flag and
 * takes the same path.
 */
package com.calnelor.invoice.common.transfer.service.impl;

import com.calnelor.invoice.common.transfer.dao.impl.TransferInvoicePurchaserItemDao;
import com.calnelor.invoice.common.transfer.service.AbstractInvoiceItemService;
import com.calnelor.invoice.common.transfer.service.InvoicePurchaserItemService;
import com.calnelor.invoice.domain.entity.InvoicePurchaserItem;

import java.time.LocalDateTime;

import org.springframework.stereotype.Service;

/**
 *
 * 采购方发票明细
 */
@Service
public class InvoicePurchaserItemServiceImpl extends AbstractInvoiceItemService<TransferInvoicePurchaserItemDao, InvoicePurchaserItem> implements InvoicePurchaserItemService {

    /**
     * Returns true when the insert reports at least one affected row. Each timestamp comes from
     * its own now() call, so the two can differ slightly.
     */
    @Override
    public boolean save(InvoicePurchaserItem domain) {
        domain.setSynchronizeTime(LocalDateTime.now());
        domain.setHashValue("");
        domain.setCreateTime(LocalDateTime.now());
        return this.getBaseMapper().insert(domain) > 0;
    }

    @Override
    public boolean save(InvoicePurchaserItem domain, boolean isInsert) {
        return this.save(domain);
    }
}
