/*
 * Lists the operation kinds an invoice event can be tagged with, using the lowercase constant
 * names as written.
 */
package com.calnelor.invoice.common.constant;

public enum SLSInvoiceOperationTypeEnum {
    insert,
    update,
    delete,
    transfer,
    pub,
    dbSync,
    manualpub
}
