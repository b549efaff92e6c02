/*
 * Saves and looks up seller invoice line items, including lookups by an id stored under a project
 * key in a JSON business-extension field.
 */
package com.calnelor.invoice.common.transfer.service.impl;

import com.calnelor.invoice.common.transfer.dao.impl.TransferInvoiceSellerItemDao;
import com.calnelor.invoice.common.transfer.service.AbstractInvoiceItemService;
import com.calnelor.invoice.common.transfer.service.InvoiceSellerItemService;
import com.calnelor.invoice.domain.entity.InvoiceSellerItem;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class InvoiceSellerItemServiceImpl extends AbstractInvoiceItemService<TransferInvoiceSellerItemDao, InvoiceSellerItem> implements InvoiceSellerItemService {

    /**
     * Stamps both times with separate now() calls and returns true when the insert affects at
     * least one row.
     */
    @Override
    public boolean save(InvoiceSellerItem invoiceSellerItem) {
        invoiceSellerItem.setSynchronizeTime(LocalDateTime.now());
        invoiceSellerItem.setHashValue("");
        invoiceSellerItem.setCreateTime(LocalDateTime.now());
        return this.getBaseMapper().insert(invoiceSellerItem) > 0;
    }

    /**
     * 通过 业务扩展信息找到对象
     */
    public InvoiceSellerItem getByBusinessExtendInvoiceItemId(String invoiceNo, String invoiceCode, String businessInvoiceItemId, String project) {
        // The JSON path is built from project, so project "abc" gives "$.abc.id". This calls the
        // mapper's single-row query, while the invoice-level lookup below uses the list query.
        return this.getBaseMapper()
                .selectOneByBusinessExtend(invoiceNo, invoiceCode, "$." + project + ".id", businessInvoiceItemId);
    }

    /**
     * 通过 业务扩展信息找到对象
     */
    public List<InvoiceSellerItem> getByBusinessExtendInvoiceId(String invoiceNo, String invoiceCode, String businessInvoiceId, String project) {
        // This is the same lookup on "$.<project>.invoice_id". It can return several items that
        // belong to one business invoice.
        return this.getBaseMapper()
                .selectByBusinessExtend(invoiceNo, invoiceCode, "$." + project + ".invoice_id", businessInvoiceId);
    }

    /**
     * Hands the base class this service's own mapper as its item DAO.
     */
    @Override
    protected TransferInvoiceSellerItemDao getiBaseTransferInvoiceItemDao() {
        return this.getBaseMapper();
    }
}
