/*
 * Filter for invoice sync lookups by invoice number, code, date range and channel, with paging
 * that defaults to page 1 and 20 rows.
 */
package com.calnelor.invoice.operation.dto;

import lombok.Getter;
import lombok.Setter;

import java.time.LocalDate;

@Getter
@Setter
public class InvoiceSyncQueryDTO {

    private String invoiceNo;

    private String invoiceCode;

    private LocalDate startTime;

    private LocalDate endTime;

    private Integer channelSource;
    
    private Integer pageSize = 20;

    private Integer pageNum = 1;

}
