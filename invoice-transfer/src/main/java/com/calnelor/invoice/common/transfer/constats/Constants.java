/*
 * Defines two string keys, one for invoice main data and one for invoice details.
 */
package com.calnelor.invoice.common.transfer.constats;

public class Constants {


    public static final String INVOICE_MAIN = "invoiceMain";

    public static final String INVOICE_DETAILS = "invoiceDetails";
}
