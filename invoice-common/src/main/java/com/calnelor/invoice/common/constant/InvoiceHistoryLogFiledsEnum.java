/*
 * Lists the fields of an invoice history log entry as camel-case constants, so name() returns
 * strings such as "invoiceNo".
 */
package com.calnelor.invoice.common.constant;

public enum InvoiceHistoryLogFiledsEnum {
    invoiceNo,
    invoiceCode,
    doneTime,
    channelSource,
    sourceType,
    operationType,
    receiveTime,
    receiveContent,
    updateContent,
    sendContent,
    exception,
    result,
    currentServer,
    targetServer,
    cost,
    operationNo;
}
