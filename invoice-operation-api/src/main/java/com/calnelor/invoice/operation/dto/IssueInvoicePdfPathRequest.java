package com.calnelor.invoice.operation.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 电子发票信息
 */
@Data
@ApiModel
public class IssueInvoicePdfPathRequest {
    /**
     * 请求实体
     */
    @ApiModelProperty(value = "请求实体")
    private IssueInvoicePdfPathDTO invoice;
}
