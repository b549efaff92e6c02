// Stand-in for the seller service's invoice detail model (seller InvoiceItemInfo): the fields its callers read.
package com.calnelor.seller.invoice.models;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class InvoiceItemInfo {

    private Long preInvoiceItemId;
    private Long salesbillItemId;
    private String salesbillItemNo;

    private String cargoCode;
    private String cargoName;
    private String itemSpec;
    private String quantityUnit;
    private String goodsTaxNo;
    private BigDecimal quantity;
    private BigDecimal unitPrice;
    /** 税率, 如 0.13 */
    private BigDecimal taxRate;
    private BigDecimal amountWithoutTax;
    private BigDecimal taxAmount;
    private BigDecimal amountWithTax;
    private BigDecimal deduction;
}
