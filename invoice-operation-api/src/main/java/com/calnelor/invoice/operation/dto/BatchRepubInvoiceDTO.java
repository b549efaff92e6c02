/*
 * Swagger-documented request model holding one list of SimpleInvoiceDTO entries, marked required;
 * Lombok @Data generates its accessors.
 */
package com.calnelor.invoice.operation.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel
@Data
public class BatchRepubInvoiceDTO {

    @ApiModelProperty(value = "发票列表",required = true)
    private List<SimpleInvoiceDTO> invoiceDtoList;
}
