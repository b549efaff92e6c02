package com.calnelor.invoice.operation.feign;

import com.calnelor.invoice.operation.dto.IssueInvoicePdfPathRequest;
import com.calnelor.invoice.operation.dto.PdfResultDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * PDF service: lays out an electronic invoice as a PDF file and answers its path. Its URL is the
 * setting pdf.service.url.
 */
@FeignClient(name = "pdf-service", url = "${pdf.service.url}")
public interface PdfFeignClient {

    @PostMapping("/pdf/invoice")
    PdfResultDTO issuePdf(@RequestBody IssueInvoicePdfPathRequest request);
}
