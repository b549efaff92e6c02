// placeholder: helper A's controller replaces this file at merge
package com.calnelor.invoice.core.controller;

import com.calnelor.invoice.core.api.CommonInvoiceApi;
import com.calnelor.invoice.core.model.BaseResponse;
import com.calnelor.invoice.core.model.InputOutputSyncRule;
import com.calnelor.invoice.core.service.InvoicePoolActionService;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Validated
public class CommonInvoiceController implements CommonInvoiceApi {

    private final InvoicePoolActionService invoicePoolActionService;

    public CommonInvoiceController(InvoicePoolActionService invoicePoolActionService) {
        this.invoicePoolActionService = invoicePoolActionService;
    }

    @Override
    public BaseResponse<Void> createInputOutputSyncRule(String appId, InputOutputSyncRule inputOutputSyncRule) {
        return invoicePoolActionService.createInputOutputSyncRule(appId, inputOutputSyncRule);
    }
}
