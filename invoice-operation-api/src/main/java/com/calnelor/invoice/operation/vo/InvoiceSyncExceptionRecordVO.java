/*
 * Carries one page of failed-delivery records along with total. The total is the number of
 * matching records before the page was cut, so a client can count the pages.
 */
package com.calnelor.invoice.operation.vo;

import com.calnelor.invoice.operation.dto.InvoiceSyncExceptionRecordDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 发票下发失败记录分页信息
 */
@Data
@ApiModel
public class InvoiceSyncExceptionRecordVO {

    @ApiModelProperty("总条数")
    private long total;

    @ApiModelProperty("下发失败记录")
    private List<InvoiceSyncExceptionRecordDTO> records;
}
