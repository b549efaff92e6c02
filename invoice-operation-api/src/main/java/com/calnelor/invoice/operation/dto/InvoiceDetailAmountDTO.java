/*
 * Declares no fields; Lombok @Data supplies equals, hashCode and toString.
 */
package com.calnelor.invoice.operation.dto;

import lombok.Data;

@Data
public class InvoiceDetailAmountDTO {
}
