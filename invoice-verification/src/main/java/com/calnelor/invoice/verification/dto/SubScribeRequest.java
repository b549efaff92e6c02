/*
 * Request body for the POST subscription call. Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.calnelor.invoice.verification.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import javax.validation.constraints.Min;

import lombok.Data;

@Data
@ApiModel("订阅发票自动查验")
public class SubScribeRequest {

    @ApiModelProperty(value = "订阅开始时间", required = true)
    private LocalDateTime subscribeStartDate;

    @ApiModelProperty(value = "订阅结束时间", required = true)
    private LocalDateTime subscribeEndDate;

    @ApiModelProperty(value = "纳税人识别号")
    private String taxNo;

    @ApiModelProperty(value = "来源渠道", required = true)
    @Min(1)
    private Integer channelSource;

}
