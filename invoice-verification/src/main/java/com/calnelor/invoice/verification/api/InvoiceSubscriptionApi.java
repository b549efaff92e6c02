/*
 * Declares the Spring MVC contract for a tenant's automatic verification subscription. Both
 * operations share one path and differ by HTTP method: GET reads the tenant's current
 * subscription, and POST subscribes the tenant using a request body. Each takes the tenant from
 * the path segment and an appId query parameter, which Spring treats as required by default, so a
 * call without it fails binding. The Swagger annotations only document the operations.
 */
package com.calnelor.invoice.verification.api;

import com.calnelor.invoice.verification.dto.SubScribeRequest;
import com.calnelor.invoice.verification.dto.TenantSubscriptionDTO;
import com.calnelor.invoice.verification.model.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(value = "中台发票池自动查验订阅相关接口", tags = {"订阅"})
public interface InvoiceSubscriptionApi {

    /**
     * 获取租户订阅验真服务信息
     *
     * @param tenantId 租户ID
     * @param appId 产线ID
     */
    @ApiOperation("获取租户订阅验真服务信息")
    @GetMapping("/{tenant-id}/invoice/v1/verification/subscription")
    BaseResponse<TenantSubscriptionDTO> getTenantSubInfo(@ApiParam(value = "租户ID", required = true)
                                                         @PathVariable("tenant-id")  String tenantId,
                                                        @ApiParam(value = "产线ID", required = true)
                                                    @RequestParam("appId") String appId);

    /**
     * 租户订阅验真服务
     *
     * @param tenantId 租户ID
     * @param appId 产线ID
     */
    @ApiOperation("租户订阅验真服务")
    @PostMapping("/{tenant-id}/invoice/v1/verification/subscription")
    BaseResponse subscriptionVerification(@ApiParam(value = "租户ID", required = true)
                                          @PathVariable("tenant-id")  String tenantId,
                                          @ApiParam(value = "产线ID", required = true)
                                          @RequestParam("appId") String appId,
                                          @RequestBody @Validated SubScribeRequest subScribeRequest);

}
