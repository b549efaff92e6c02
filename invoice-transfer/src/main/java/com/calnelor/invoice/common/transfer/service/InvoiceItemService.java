/*
 * Item-level service that adds reading by channel section and position-based merging of channel
 * items to the basic save operations.
 */
package com.calnelor.invoice.common.transfer.service;

import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.domain.BaseDomain;

import java.io.Serializable;
import java.util.List;

public interface InvoiceItemService<T extends BaseDomain, K extends Serializable>
        extends SystemService<T, K> {

    /**
     * Returns stored items of the invoice whose business_extend has a section for the project.
     */
    List<T> findItemsByInvoiceNoAndCode(String invoiceNo, String invoiceCode, String project);

    void compareAndUpdateItems(String invoiceNo, String invoiceCode,
                               ChannelSource channelSource, List<T> items);
}
