/*
 * Declares two Spring MVC endpoints for one invoice's PDF: a GET that reports its delivery state
 * as an InvoicePdfDTO, and a POST that asks for the PDF to be generated again. Both find the
 * invoice by the tenant-id path segment plus the appId, invoiceCode and invoiceNo query
 * parameters. All of these are required, so Spring rejects a request missing any of them before it
 * reaches the implementation.
 */
package com.calnelor.invoice.operation.api;

import com.calnelor.autoscan.component.ResourceInfo;
import com.calnelor.invoice.operation.dto.InvoicePdfDTO;
import com.calnelor.invoice.operation.model.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(description = "电子发票相关API", tags = "PDF/ODF查询及重新生成")
public interface IElectronInvoiceApi {

    @ApiOperation("查询pdf下发状态")
    @GetMapping("/{tenant-id}/invoice/v1/operation/pdf/path")
    @ResourceInfo("xforce:tower:invoice:operation:pdf-path:search")
    BaseResponse<InvoicePdfDTO> getPdfPath(
            @ApiParam(value = "租户ID", required = true) @PathVariable(value = "tenant-id") String tenantId,
            @ApiParam(value = "产线ID", required = true) @RequestParam("appId") String appId,
            @ApiParam(value = "发票代码", required = true) @RequestParam("invoiceCode") String invoiceCode,
            @ApiParam(value = "发票号码", required = true) @RequestParam("invoiceNo") String invoiceNo);

    /**
     * Uses the same path as getPdfPath, and only the HTTP method separates the two handlers, so
     * the verbs must stay different. It answers with a BaseResponse of String, not of
     * InvoicePdfDTO.
     */
    @ApiOperation("重新生成pdf")
    @PostMapping("/{tenant-id}/invoice/v1/operation/pdf/path")
    @ResourceInfo("xforce:tower:invoice:operation:pdf-path:update")
    BaseResponse<String> generatePdf(
            @ApiParam(value = "租户ID", required = true) @PathVariable(value = "tenant-id") String tenantId,
            @ApiParam(value = "产线ID", required = true) @RequestParam("appId") String appId,
            @ApiParam(value = "发票代码", required = true) @RequestParam("invoiceCode") String invoiceCode,
            @ApiParam(value = "发票号码", required = true) @RequestParam("invoiceNo") String invoiceNo);

}
