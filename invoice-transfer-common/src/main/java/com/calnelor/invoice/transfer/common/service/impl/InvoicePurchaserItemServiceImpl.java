/*
 * Inserts purchaser invoice item rows. save stamps the synchronize and create times with the
 * current time, blanks the hash value, then inserts through the base mapper. The two-argument save
 * ignores its flag and delegates to the one-argument save, so calls through either overload
 * insert.
 */
package com.calnelor.invoice.transfer.common.service.impl;

import com.calnelor.invoice.domain.entity.InvoicePurchaserItem;
import com.calnelor.invoice.transfer.common.dao.impl.TransferInvoicePurchaserItemDao;
import com.calnelor.invoice.transfer.common.service.AbstractInvoiceItemService;
import com.calnelor.invoice.transfer.common.service.InvoicePurchaserItemService;

import java.time.LocalDateTime;

import org.springframework.stereotype.Service;

/**
 * 采集发票明细(InvoicePurchaserItem)表服务实现类
 *
 */
@Service
public class InvoicePurchaserItemServiceImpl extends AbstractInvoiceItemService<TransferInvoicePurchaserItemDao, InvoicePurchaserItem> implements InvoicePurchaserItemService {

    @Override
    public boolean save(InvoicePurchaserItem domain) {
        domain.setSynchronizeTime(LocalDateTime.now());
        domain.setHashValue("");
        domain.setCreateTime(LocalDateTime.now());
        // insert returns the affected row count, and any count above zero is treated as success.
        if (this.getBaseMapper().insert(domain) > 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean save(InvoicePurchaserItem domain, boolean isInsert) {
        // 无论怎样，都插
        return save(domain);
    }
}
