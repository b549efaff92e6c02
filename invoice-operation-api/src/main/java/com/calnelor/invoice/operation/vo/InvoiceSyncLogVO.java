/*
 * Carries one page of sync log entities for either side, together with a total count, as the
 * answer to a sync log query.
 */
package com.calnelor.invoice.operation.vo;

import com.calnelor.invoice.domain.entity.InvoiceSyncLog;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 发票同步记录分页信息
 */
@Data
@ApiModel
public class InvoiceSyncLogVO {

    @ApiModelProperty("总条数")
    private long total;

    @ApiModelProperty("同步记录")
    private List<InvoiceSyncLog> invoiceSyncLogs;
}
