/*
 * Payload returned by the GET subscription call, with Lombok-generated accessors. Its date
 * properties are named subscriptionStartDate and subscriptionEndDate, while SubScribeRequest uses
 * subscribeStartDate and subscribeEndDate.
 */
package com.calnelor.invoice.verification.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

@Data
@ApiModel("租户订阅自动查验信息")
public class TenantSubscriptionDTO {

    @ApiModelProperty(value = "订阅开始时间", required = true)
    private LocalDateTime subscriptionStartDate;

    @ApiModelProperty(value = "订阅结束时间", required = true)
    private LocalDateTime subscriptionEndDate;

    @ApiModelProperty(value = "纳税人识别号")
    private String taxNo;

    @ApiModelProperty(value = "订阅状态")
    private Integer subscriptionStatus;
}
