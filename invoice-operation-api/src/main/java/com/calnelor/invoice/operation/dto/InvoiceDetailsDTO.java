/*
 * Bundles three nested objects (detail amount, production and tax) with Lombok-generated
 * accessors.
 */
package com.calnelor.invoice.operation.dto;

import lombok.Data;

@Data
public class InvoiceDetailsDTO {

    private DetailAmountDTO detailAmount;

    private ProductionDTO production;

    private TaxDTO tax;
}
