/*
 * Item-level save contract that also merges a channel's business-extend data from incoming items
 * into one invoice's stored items.
 */
package com.calnelor.invoice.transfer.common.service;

import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.domain.BaseDomain;

import java.io.Serializable;
import java.util.List;

public interface InvoiceItemService<T extends BaseDomain, K extends Serializable> extends SystemService<T, K> {

  List<T> findItemsByInvoiceNoAndCode(String invoiceNo, String invoiceCode, String project);

  void compareAndUpdateItems(String invoiceNo, String invoiceCode, ChannelSource channelSource, List<T> destinations);
}
