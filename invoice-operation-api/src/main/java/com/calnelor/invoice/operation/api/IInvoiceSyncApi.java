/*
 * Declares endpoints for invoices whose delivery (pub) failed: paged lists of failure records,
 * single and batch redelivery, and manual insertion of a failure record. Input and output sides
 * mirror each other. The list query and single redelivery share a path and differ only by GET
 * versus POST, while batch redelivery sits under a /batch suffix. Every endpoint takes the
 * tenant-id path segment as a String and a required appId. Responses are wrapped in BaseResponse,
 * raw for the write operations.
 */
package com.calnelor.invoice.operation.api;

import com.calnelor.autoscan.component.ResourceInfo;
import com.calnelor.invoice.operation.dto.BatchRepubInvoiceDTO;
import com.calnelor.invoice.operation.dto.InvoiceSyncExceptionRecordDTO;
import com.calnelor.invoice.operation.model.BaseResponse;
import com.calnelor.invoice.operation.vo.InvoiceSyncExceptionRecordVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(description = "发票下发失败相关操作API", tags = "发票下发失败相关API")
public interface IInvoiceSyncApi {


    /**
     * Here channelSource is required and spelled normally, unlike the channalsource parameter in
     * IInvoiceOperationApi. Invoice code, invoice number and the startTime/endTime date strings
     * are optional filters passed through unparsed. Because defaultValue is set, Spring supplies
     * pageNo 1 and pageSize 100 when a client leaves them out, whatever the Swagger required flag
     * shows.
     */
    @ApiOperation("查询销项下发失败记录列表")
    @GetMapping("/{tenant-id}/invoice/v1/operation/output/pub-failed-records")
    @ResourceInfo("xforce:tower:invoice:operation:output:pub-failed-records:search")
    BaseResponse<InvoiceSyncExceptionRecordVO> getSellerSyncExceptionRecords(
            @ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") final String tenantId,
            @ApiParam(value = "产品线id", required = true) @RequestParam("appId") final String appId,
            @ApiParam(value = "来源渠道", required = true) @RequestParam("channelSource") final Integer channelSource,
            @ApiParam(value = "发票代码") @RequestParam(value = "invoiceCode", required = false) final String invoiceCode,
            @ApiParam(value = "发票号码") @RequestParam(value = "invoiceNo", required = false) final String invoiceNo ,
            @ApiParam(value = "下发日期(始)") @RequestParam(value = "startTime", required = false) final String startTime ,
            @ApiParam(value = "下发日期(终)") @RequestParam(value = "endTime", required = false) final String endTime ,
            @ApiParam(required = true, value = "页码")
                @RequestParam(value = "pageNo", defaultValue = "1") final Integer pageNo,
                @ApiParam(required = true, value = "每页数量")
                    @RequestParam(value = "pageSize", defaultValue = "100") final Integer pageSize);

    /**
     * Input-side copy of the output list query, with the same optional filters and the same paging
     * defaults of 1 and 100.
     */
    @ApiOperation("查询进项下发失败记录列表")
    @GetMapping("/{tenant-id}/invoice/v1/operation/input/pub-failed-records")
    @ResourceInfo("xforce:tower:invoice:operation:input:pub-failed-records:search")
    BaseResponse<InvoiceSyncExceptionRecordVO> getPurchaserSyncExceptionRecords(
            @ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") final String tenantId,
            @ApiParam(value = "产品线id", required = true) @RequestParam("appId") final String appId,
            @ApiParam(value = "来源渠道", required = true) @RequestParam("channelSource") final Integer channelSource,
            @ApiParam(value = "发票代码") @RequestParam(value = "invoiceCode", required = false) final String invoiceCode,
            @ApiParam(value = "发票号码") @RequestParam(value = "invoiceNo", required = false) final String invoiceNo ,
            @ApiParam(value = "下发日期(始)") @RequestParam(value = "startTime", required = false) final String startTime ,
            @ApiParam(value = "下发日期(终)") @RequestParam(value = "endTime", required = false) final String endTime ,
            @ApiParam(required = true, value = "页码")
                @RequestParam(value = "pageNo", defaultValue = "1") final Integer pageNo,
                @ApiParam(required = true, value = "每页数量")
                    @RequestParam(value = "pageSize", defaultValue = "100") final Integer pageSize);

    /**
     * Redelivers one input invoice identified by code and number, both required. It is the POST on
     * the same path as the input list query.
     */
    @ApiOperation("重新下发进项发票")
    @PostMapping("/{tenant-id}/invoice/v1/operation/input/pub-failed-records")
    @ResourceInfo("xforce:tower:invoice:operation:input:pub-failed-records:pub")
    BaseResponse repubPurchaserInvoice(
        @ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") final String tenantId,
        @ApiParam(value = "产品线id", required = true) @RequestParam("appId") final String appId,
            @ApiParam(value = "发票代码", required = true) @RequestParam("invoiceCode") final String invoiceCode,
                @ApiParam(value = "发票号码", required = true) @RequestParam("invoiceNo") final String invoiceNo);



    @ApiOperation("批量重新下发进项发票")
    @PostMapping("/{tenant-id}/invoice/v1/operation/input/pub-failed-records/batch")
    @ResourceInfo("xforce:tower:invoice:operation:input:pub-failed-records:batch-pub")
    BaseResponse batchRepubPurchaserInvoice(
        @ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") final String tenantId,
        @ApiParam(value = "产品线id", required = true) @RequestParam("appId") final String appId,
        @RequestBody @Valid BatchRepubInvoiceDTO batchRepubInvoiceDTO);

    /**
     * Output counterpart of repubPurchaserInvoice, sent as a POST to the output list path with the
     * same required code and number.
     */
    @ApiOperation("重新下发销项发票")
    @PostMapping("/{tenant-id}/invoice/v1/operation/output/pub-failed-records")
    @ResourceInfo("xforce:tower:invoice:operation:output:pub-failed-records:pub")
    BaseResponse repubSellerInvoice(@ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") final String tenantId,
                                          @ApiParam(value = "appId", required = true) @RequestParam("appId") final String appId,
                                          @ApiParam(value = "发票代码", required = true) @RequestParam("invoiceCode") final String invoiceCode,
                                          @ApiParam(value = "发票号码", required = true) @RequestParam("invoiceNo") final String invoiceNo);

    @ApiOperation("批量重新下发销项发票")
    @PostMapping("/{tenant-id}/invoice/v1/operation/output/pub-failed-records/batch")
    @ResourceInfo("xforce:tower:invoice:operation:output:pub-failed-records:batch-pub")
    BaseResponse batchRepubSellerInvoice(
        @ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") final String tenantId,
        @ApiParam(value = "产品线id", required = true) @RequestParam("appId") final String appId,
        @RequestBody @Valid BatchRepubInvoiceDTO batchRepubInvoiceDTO);

    /**
     * Records a failure event from a validated InvoiceSyncExceptionRecordDTO body. Unlike every
     * other endpoint here, its path has no input or output segment, so the URL alone does not show
     * which side a record belongs to.
     */
    @ApiOperation("添加异常记录")
    @PostMapping("/{tenant-id}/invoice/v1/operation/records")
    @ResourceInfo("xforce:tower:invoice:operation:exception-event:insert")
    BaseResponse addSyncRecord(@ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") final String tenantId,
            @ApiParam(value = "产品线id", required = true) @RequestParam("appId") final String appId,
                @Valid @RequestBody InvoiceSyncExceptionRecordDTO invoiceSyncExceptionRecordDTO);

}
