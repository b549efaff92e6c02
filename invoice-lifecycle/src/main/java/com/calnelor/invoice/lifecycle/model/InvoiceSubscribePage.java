/*
 * One page of subscription records together with the total count across all pages.
 */
package com.calnelor.invoice.lifecycle.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 发票订阅分页信息
 */
@Data
@ApiModel
public class InvoiceSubscribePage {

    /**
     * Primitive long, so it reads 0 rather than null when never set.
     */
    @ApiModelProperty(value = "总条数")
    private long total;

    @ApiModelProperty(value = "发票订阅记录")
    private List<InvoiceSubscribeRecord> invoiceSubscribeRecords;
}
