/*
 * Shared key names for invoice main and invoice detail data.
 */
package com.calnelor.invoice.transfer.common.constats;

public class Constants {

    public static final String INVOICE_MAIN = "invoiceMain";

    public static final String INVOICE_DETAILS = "invoiceDetails";
}
