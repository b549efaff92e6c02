/*
 * Contract for reading an invoice's item rows from one channel; getChannelSource gives the key
 * RemoteInvoiceItemHolder registers it under.
 */
package com.calnelor.invoice.transfer.common.remote.service;

import com.calnelor.invoice.common.constant.ChannelSource;

import java.io.Serializable;
import java.util.List;

public interface RemoteInvoiceItemService<T> {

  List<T> getList(String invoiceNo, String invoiceCode, Serializable invoiceId);

  ChannelSource getChannelSource();
}
