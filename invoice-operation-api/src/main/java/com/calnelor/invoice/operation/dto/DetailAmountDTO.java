package com.calnelor.invoice.operation.dto;

import lombok.Data;

/**
 * Amounts of one invoice line, held as strings like InvoiceAmountDTO.
 */
@Data
public class DetailAmountDTO {

    /**
     * 含税金额
     */
    private String amountWithTax;

    /**
     * 不含税金额
     */
    private String amountWithoutTax;

    /**
     * 税额
     */
    private String taxAmount;

    /**
     * 数量
     */
    private String quantity;

    /**
     * 不含税单价
     */
    private String unitPrice;
}
