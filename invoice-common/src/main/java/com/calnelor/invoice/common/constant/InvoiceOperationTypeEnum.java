/*
 * Names invoice operation kinds in lowercase, so name() yields "insert", "dbSync" and so on.
 */
package com.calnelor.invoice.common.constant;

public enum InvoiceOperationTypeEnum {
    insert,update,delete,transfer,pub,dbSync,manualpub;
}
