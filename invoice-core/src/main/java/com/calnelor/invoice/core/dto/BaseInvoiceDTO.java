package com.calnelor.invoice.core.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * One invoice of a batch update or delete, named by its id or by its code and number.
 */
@Data
@ApiModel(description = "发票id和号码代码")
public class BaseInvoiceDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("发票id")
    private Long id;

    @ApiModelProperty("发票号码")
    private String invoiceNo;

    @ApiModelProperty("发票代码")
    private String invoiceCode;
}
