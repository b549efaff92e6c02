/*
 * Gathers subscription search criteria: tenant, app, invoice, time range, statuses and five tag
 * fields.
 */
package com.calnelor.invoice.lifecycle.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class SubscribeRequest implements Serializable {

    private String tenantId;
    private String appId;
    private String invoiceCode;
    private String invoiceNo;
    private String startTime;
    private String endTime;
    private Integer[] status;
    private String tag;
    private String tag1;
    private String tag2;
    private String tag3;
    private String tag4;

    /**
     * Primitive ints default to 0 when unset, unlike the null object fields.
     */
    private int page;
    private int size;
    private int orderNum;

}
