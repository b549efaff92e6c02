/*
 * Exposes the electronic invoice PDF operations by handing the invoice code and number to
 * ElectronInvoiceService. A null result means there is no such invoice, and
 * InvoiceQueryController.found turns it into NOT_FOUND.
 */
package com.calnelor.invoice.operation.controller;

import com.calnelor.invoice.core.constant.ResponseCodeEnum;
import com.calnelor.invoice.operation.api.IElectronInvoiceApi;
import com.calnelor.invoice.operation.dto.InvoicePdfDTO;
import com.calnelor.invoice.operation.exception.BizException;
import com.calnelor.invoice.operation.model.BaseResponse;
import com.calnelor.invoice.operation.service.ElectronInvoiceService;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class ElectronInvoiceController implements IElectronInvoiceApi {

    private final ElectronInvoiceService electronInvoiceService;

    public ElectronInvoiceController(ElectronInvoiceService electronInvoiceService) {
        this.electronInvoiceService = electronInvoiceService;
    }

    @Override
    public BaseResponse<InvoicePdfDTO> getPdfPath(String tenantId, String appId, String invoiceCode, String invoiceNo) {
        // A found invoice answers OK even when both the PDF path and the failure reason are null.
        return InvoiceQueryController.found(electronInvoiceService.getPdfPath(invoiceCode, invoiceNo));
    }

    /**
     * A failed generation answers the PDF service's reason, which is also kept as an exception record.
     */
    @Override
    public BaseResponse<String> generatePdf(String tenantId, String appId, String invoiceCode, String invoiceNo) {
        try {
            return InvoiceQueryController.found(electronInvoiceService.generatePdf(invoiceCode, invoiceNo));
        } catch (BizException e) {
            // Catching here keeps the failure away from BizExceptionAdvice. The body then carries
            // the FAIL code rather than PARAM_ERROR, and the advice's HTTP 400 status is not
            // applied.
            return BaseResponse.fail(ResponseCodeEnum.FAIL.getCode(), e.getMessage());
        }
    }
}
