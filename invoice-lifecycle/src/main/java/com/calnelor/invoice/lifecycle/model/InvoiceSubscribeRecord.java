package com.calnelor.invoice.lifecycle.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * One stored subscription: the subscription itself, its id, the invoice's last checked status
 * and its sort number.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@ApiModel(description = "发票订阅记录")
public class InvoiceSubscribeRecord extends InvoiceSubscribe {

    @ApiModelProperty(value = "id", position = 0, example = "1")
    private Long id;

    @ApiModelProperty(value = "状态（1-正常 2-作废 3-被红冲 7-异常 8-失控 9-删除）", position = 19, example = "1")
    private Integer status;

    @ApiModelProperty(value = "排序号", position = 20, example = "1")
    private Integer sortNo;
}
