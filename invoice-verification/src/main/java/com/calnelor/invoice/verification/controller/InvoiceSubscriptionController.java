/*
 * Exposes the subscription API by delegating both operations to TenantSubscriptionService and
 * wrapping what it returns in BaseResponse.
 */
package com.calnelor.invoice.verification.controller;

import com.calnelor.invoice.core.constant.ResponseCodeEnum;
import com.calnelor.invoice.verification.api.InvoiceSubscriptionApi;
import com.calnelor.invoice.verification.dto.SubScribeRequest;
import com.calnelor.invoice.verification.dto.TenantSubscriptionDTO;
import com.calnelor.invoice.verification.model.BaseResponse;
import com.calnelor.invoice.verification.service.TenantSubscriptionService;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class InvoiceSubscriptionController implements InvoiceSubscriptionApi {

    private final TenantSubscriptionService tenantSubscriptionService;

    public InvoiceSubscriptionController(TenantSubscriptionService tenantSubscriptionService) {
        this.tenantSubscriptionService = tenantSubscriptionService;
    }

    @Override
    public BaseResponse<TenantSubscriptionDTO> getTenantSubInfo(String tenantId, String appId) {
        TenantSubscriptionDTO subscription = tenantSubscriptionService.get(tenantId, appId);
        // A tenant with no stored row for this app id gets the NOT_FOUND code and message with a
        // null result, not an empty success.
        if (subscription == null) {
            return BaseResponse.fail(ResponseCodeEnum.NOT_FOUND.getCode(), ResponseCodeEnum.NOT_FOUND.getMessage());
        }
        return BaseResponse.ok(subscription);
    }

    @Override
    public BaseResponse subscriptionVerification(String tenantId, String appId, SubScribeRequest subScribeRequest) {
        // subscribe inserts a first subscription or replaces the stored one, so repeating the call
        // overwrites the dates, tax number and channel. The success reply carries no data.
        tenantSubscriptionService.subscribe(tenantId, appId, subScribeRequest);
        return BaseResponse.ok(null);
    }
}
