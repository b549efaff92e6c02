/*
 * Fixed code strings identifying non-VAT document types: customs demand notes, train tickets and
 * plane itineraries, plus a deprecated customs code.
 */
package com.calnelor.invoice.common.constant;

public class VirtualInvoiceCode {
    public static final String NON_VAT_CUSTOMS_DEMAND_NOTE = "NON-VAT-CUSTOMS-DEMAND-NOTE"; //非增值税海关需求单
    @Deprecated
    public static final String CUSTOMS = "CUSTOMS-00000"; //非增值税发票
    public static final String NON_VAT_TICKET_TRAIN = "NON-VAT-TICKET-TRAIN"; // 非增值税火车票
    public static final String NON_VAT_TICKET_PLANE = "NON-VAT-TICKET-PLANE"; // 非增值税飞机行程单
}
