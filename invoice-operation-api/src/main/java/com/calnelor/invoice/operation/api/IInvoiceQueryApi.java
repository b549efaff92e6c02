/*
 * Declares read-only lookups of one invoice by tenant, appId, invoice code and invoice number,
 * split between input (purchaser side) and output (seller side) invoices. The main-info endpoints
 * return VOs from the operation module, while the detail endpoints return PurchaserMainVO and
 * SellerMainVO from the core module. Every parameter is required, and tenant-id is bound as a
 * String.
 */
package com.calnelor.invoice.operation.api;

import com.calnelor.autoscan.component.ResourceInfo;
import com.calnelor.invoice.core.vo.PurchaserMainVO;
import com.calnelor.invoice.core.vo.SellerMainVO;
import com.calnelor.invoice.operation.model.BaseResponse;
import com.calnelor.invoice.operation.vo.InvoicePurchaserMainInfoVO;
import com.calnelor.invoice.operation.vo.InvoiceSellerMainInfoVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 发票查询接口
 **/
@Api(description = "发票查询API", tags = "发票信息查询API")
public interface IInvoiceQueryApi {


    /**
     * This path uses the plural invoices segment, while the detail paths below use
     * invoice/details, so clients must match each path exactly.
     */
    @ApiOperation("查询进项发票主信息")
    @GetMapping("/{tenant-id}/invoice/v1/operation/input/invoices")
    @ResourceInfo("xforce:tower:invoice:operation:input:invoice-main:search")
    BaseResponse<InvoicePurchaserMainInfoVO> getPurchaserInvoiceMainInfo(
        @ApiParam(required = true, value = "租户ID") @PathVariable("tenant-id") String tenantId,
        @ApiParam(value = "产线ID", required = true) @RequestParam("appId") String appId,
        @ApiParam(required = true, value = "发票代码") @RequestParam("invoiceCode") String invoiceCode,
        @ApiParam(required = true, value = "发票号码") @RequestParam("invoiceNo") String invoiceNo);

    /**
     * Seller-side twin of getPurchaserInvoiceMainInfo, returning InvoiceSellerMainInfoVO under the
     * output path with the same four required parameters.
     */
    @ApiOperation("查询销项发票主信息")
    @GetMapping("/{tenant-id}/invoice/v1/operation/output/invoices")
    @ResourceInfo("xforce:tower:invoice:operation:output:invoice-main:search")
    BaseResponse<InvoiceSellerMainInfoVO> getSellerInvoiceMainInfo(
        @ApiParam(required = true, value = "租户ID") @PathVariable("tenant-id") String tenantId,
        @ApiParam(value = "产线ID", required = true) @RequestParam("appId") String appId,
        @ApiParam(required = true, value = "发票代码") @RequestParam("invoiceCode") String invoiceCode,
        @ApiParam(required = true, value = "发票号码") @RequestParam("invoiceNo") String invoiceNo);

    /**
     * Returns the core-module PurchaserMainVO rather than an operation VO, so any change to that
     * core type changes this endpoint's JSON shape.
     */
    @ApiOperation("查询进项发票明细信息")
    @GetMapping("/{tenant-id}/invoice/v1/operation/input/invoice/details")
    @ResourceInfo("xforce:tower:invoice:operation:input:invoice-detail:search")
    BaseResponse<PurchaserMainVO> getPurchaserDetailInfo(
        @ApiParam(value = "租户ID", required = true) @PathVariable("tenant-id") String tenantId,
        @ApiParam(value = "产线ID", required = true) @RequestParam("appId") String appId,
        @ApiParam(required = true, value = "发票代码") @RequestParam("invoiceCode") String invoiceCode,
        @ApiParam(required = true, value = "发票号码") @RequestParam("invoiceNo") String invoiceNo);

    /**
     * Seller counterpart that returns the core SellerMainVO, so its response shape also follows
     * that core type.
     */
    @ApiOperation("查询销项发票明细信息")
    @GetMapping("/{tenant-id}/invoice/v1/operation/output/invoice/details")
    @ResourceInfo("xforce:tower:invoice:operation:output:invoice-detail:search")
    BaseResponse<SellerMainVO> getSellerDetailInfo(
        @ApiParam(value = "租户ID", required = true) @PathVariable("tenant-id") String tenantId,
        @ApiParam(value = "产线ID", required = true) @RequestParam("appId") String appId,
        @ApiParam(required = true, value = "发票代码") @RequestParam("invoiceCode") String invoiceCode,
        @ApiParam(required = true, value = "发票号码") @RequestParam("invoiceNo") String invoiceNo);

}
