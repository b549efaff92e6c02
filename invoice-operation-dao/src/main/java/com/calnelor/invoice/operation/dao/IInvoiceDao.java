/*
 * Generic lookup of one invoice by its code and number pair.
 */
package com.calnelor.invoice.operation.dao;

public interface IInvoiceDao<T> {
    /**
     * 根据条件查询发票信息
     */
    T queryInvoice(String invoiceCode, String invoiceNo);
}
