/*
 * A REST controller implementing CommonInvoiceApi. Creating an input-output sync rule is handed
 * straight to InvoicePoolActionService, and its BaseResponse is returned unchanged. Validation
 * comes from @Validated and the constraints declared on the interface.
 */
package com.calnelor.invoice.core.controller;

import com.calnelor.invoice.core.api.CommonInvoiceApi;
import com.calnelor.invoice.core.model.BaseResponse;
import com.calnelor.invoice.core.model.InputOutputSyncRule;
import com.calnelor.invoice.core.service.InvoicePoolActionService;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RestController
public class CommonInvoiceController implements CommonInvoiceApi {

    private final InvoicePoolActionService actionService;

    public CommonInvoiceController(InvoicePoolActionService actionService) {
        this.actionService = actionService;
    }

    @Override
    public BaseResponse<Void> createInputOutputSyncRule(String appId, InputOutputSyncRule inputOutputSyncRule) {
        return actionService.createInputOutputSyncRule(inputOutputSyncRule);
    }
}
