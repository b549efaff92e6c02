/*
 * Holds an invoice's tax-inclusive total, tax-exclusive total and tax amount, all kept as strings
 * rather than numeric types.
 */
package com.calnelor.invoice.operation.dto;

import lombok.Data;

@Data
public class InvoiceAmountDTO {

    /**
     * 含税总金额
     */
    private String amountWithTax;

    /**
     * 不含税总金额
     */
    private String amountWithoutTax;

    /**
     * 税额
     */
    private String taxAmount;

}
