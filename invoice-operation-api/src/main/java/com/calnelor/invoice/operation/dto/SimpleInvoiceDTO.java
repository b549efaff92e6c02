/*
 * Identifies one invoice by code and number; required is marked for the API docs only, with no
 * validation constraint.
 */
package com.calnelor.invoice.operation.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel
@Data
public class SimpleInvoiceDTO {

    @ApiModelProperty(value = "发票代码", required = true)
    private String invoiceCode;

    @ApiModelProperty(value = "发票号码", required = true)
    private String invoiceNo;
}
