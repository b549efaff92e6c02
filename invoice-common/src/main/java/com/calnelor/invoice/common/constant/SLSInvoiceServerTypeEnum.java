/*
 * Lists server types, each paired with a fixed name string returned by getName; these strings
 * differ from the constant names, so use getName rather than name().
 */
package com.calnelor.invoice.common.constant;

public enum SLSInvoiceServerTypeEnum {
    dbSyncTransfer("db-sync-pubsub"),
    transfer("transfer"),
    SQSTransfer("sqs-transfer"),
    KFKTransfer("kafka-transfer"),
    InvoiceCore("invocie-core"),
    dbSyncEs("db-sync-es");
    private String name;

    SLSInvoiceServerTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
