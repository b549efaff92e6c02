/*
 * Contract for reading an invoice's items from one channel's source and for naming that channel.
 */
package com.calnelor.invoice.common.transfer.remote.service;

import com.calnelor.invoice.common.constant.ChannelSource;

import java.io.Serializable;
import java.util.List;

public interface RemoteInvoiceItemService<T> {


    List<T> getList(String invoiceNo, String invoiceCode, Serializable invoiceId);

    ChannelSource getChannelSource();

}
