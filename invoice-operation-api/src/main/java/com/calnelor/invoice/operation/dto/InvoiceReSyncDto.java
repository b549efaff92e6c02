/*
 * Identifies one invoice to resend to sync by code and number; both must be non-blank when bean
 * validation runs.
 */
package com.calnelor.invoice.operation.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * 需要补发同步的发票
 */
@Data
@ApiModel
public class InvoiceReSyncDto {

    @NotBlank(message = "发票代码不能为空")
    @ApiModelProperty(value = "发票代码", required = true)
    private String invoiceCode;

    @NotBlank(message = "发票号码不能为空")
    @ApiModelProperty(value = "发票号码", required = true)
    private String invoiceNo;
}
