/*
 * Inserts seller invoice item rows and looks them up by business extension data. save stamps the
 * synchronize and create times, blanks the hash value and inserts. The two lookups build a JSON
 * path from the project name and pass it, with the invoice number and code, to DAO queries.
 * getiBaseTransferInvoiceItemDao hands the base mapper to the shared item-service base.
 */
package com.calnelor.invoice.transfer.common.service.impl;

import com.calnelor.invoice.domain.entity.InvoiceSellerItem;
import com.calnelor.invoice.transfer.common.dao.impl.TransferInvoiceSellerItemDao;
import com.calnelor.invoice.transfer.common.service.AbstractInvoiceItemService;
import com.calnelor.invoice.transfer.common.service.InvoiceSellerItemService;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 销方发票明细(InvoiceSellerItem)表服务实现类
 *
 */
@Service
public class InvoiceSellerItemServiceImpl extends AbstractInvoiceItemService<TransferInvoiceSellerItemDao, InvoiceSellerItem> implements InvoiceSellerItemService {

    @Override
    public boolean save(InvoiceSellerItem domain) {
        domain.setSynchronizeTime(LocalDateTime.now());
        domain.setHashValue("");
        domain.setCreateTime(LocalDateTime.now());
        if (this.getBaseMapper().insert(domain) > 0) {
            return true;
        }
        return false;
    }

    public InvoiceSellerItem getByBusinessExtendInvoiceItemId(String invoiceNo, String invoiceCode, String businessInvoiceItemId, String project) {
        // For project "abc" the path is "$.abc.id", and the value compared there is
        // businessInvoiceItemId. A single item is returned.
        return this.getBaseMapper().selectOneByBusinessExtend(invoiceNo, invoiceCode, "$."+project+".id", businessInvoiceItemId);
    }

    public List<InvoiceSellerItem> getByBusinessExtendInvoiceId(String invoiceNo, String invoiceCode, String businessInvoiceId, String project) {
        // For project "abc" the path is "$.abc.invoiceId". It is compared with businessInvoiceId
        // and returns every matching item of the invoice.
        return this.getBaseMapper().selectByBusinessExtend(invoiceNo, invoiceCode, "$."+project+".invoiceId", businessInvoiceId);
    }

    @Override
    protected TransferInvoiceSellerItemDao getiBaseTransferInvoiceItemDao() {
        return this.getBaseMapper();
    }

}
