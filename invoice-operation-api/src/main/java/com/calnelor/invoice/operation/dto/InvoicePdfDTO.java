package com.calnelor.invoice.operation.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * PDF delivery state of one invoice: pdfPath once the file exists, exceptionReason when its
 * generation failed.
 */
@Data
@ApiModel
public class InvoicePdfDTO {

    @ApiModelProperty("发票代码")
    private String invoiceCode;

    @ApiModelProperty("发票号码")
    private String invoiceNo;

    @ApiModelProperty("pdf/ofd格式的文件路径")
    private String pdfPath;

    @ApiModelProperty("生成失败原因")
    private String exceptionReason;
}
