/*
 * Lists the message transports available: Kafka, SQS or Pub/Sub.
 */
package com.calnelor.invoice.common.constant;

public enum TransmissionMode {
    /**
     * KAFKA
     */
    KAFKA,
    /**
     * SQS
     */
    SQS,
    /**
     * PUB/SUB
     */
    PUB_SUB,
}
