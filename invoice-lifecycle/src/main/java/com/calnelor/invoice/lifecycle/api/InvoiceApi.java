/*
 * Declares the HTTP contract for invoice subscriptions and invoice records. It covers batch
 * subscription from an uploaded spreadsheet (with a template download), JSON batch subscription,
 * unsubscription, update and paged listing of subscriptions, detail and history lookups, a POST
 * that accepts verification callbacks and a POST that submits an invoice for verification. Every
 * path starts with the tenant id segment followed by invoice-lifecycle/v1/invoices. Every method
 * except the callback also takes appId as a query parameter. Spring MVC reads the mappings and
 * Swagger reads the Api annotations; the interface holds no state and fixes no order of calls.
 */
package com.calnelor.invoice.lifecycle.api;

import com.calnelor.invoice.lifecycle.model.BaseResponse;
import com.calnelor.invoice.lifecycle.model.Invoice;
import com.calnelor.invoice.lifecycle.model.InvoiceCallbackReq;
import com.calnelor.invoice.lifecycle.model.InvoiceSubscribe;
import com.calnelor.invoice.lifecycle.model.InvoiceSubscribePage;
import com.calnelor.invoice.lifecycle.model.InvoiceSubscribeUpdate;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

@Api(description = "发票订阅")
@Validated
public interface InvoiceApi {

    @ApiOperation(value = "批量订阅发票-下载模板")
    @RequestMapping(value = "{tenantId}/invoice-lifecycle/v1/invoices/subscription/imp-excel-modal",
            produces = {"application/json"},
            method = RequestMethod.GET)
    BaseResponse downloadModal(@ApiParam(value = "租户id", required = true) @PathVariable("tenantId") String tenantId,
                               @ApiParam(value = "产品线id", required = true) @NotNull @RequestParam(value = "appId") String appId);


    /**
     * The spreadsheet must arrive as the multipart part named "file". A request that is not
     * multipart/form-data does not match this mapping at all.
     */
    @ApiOperation(value = "批量订阅发票-导入")
    @RequestMapping(value = "{tenantId}/invoice-lifecycle/v1/invoices/subscription/import",
            method = RequestMethod.POST,
            consumes = MediaType.MULTIPART_FORM_DATA_VALUE,
            produces = {"application/json;charset=UTF-8"})
    BaseResponse<String> batchImport(@ApiParam(value = "租户id", required = true) @PathVariable(value="tenantId") String tenantId,
                                     @ApiParam(value = "产品线id", required = true) @NotNull @RequestParam(value = "appId") String appId,
                                     @ApiParam(value = "发票信息列表", required = true) @NotNull @RequestParam("file") MultipartFile file);

    @ApiOperation(value = "批量订阅发票")
    @RequestMapping(value = "{tenantId}/invoice-lifecycle/v1/invoices/subscription",
            method = RequestMethod.POST,
            consumes = {MediaType.APPLICATION_JSON_VALUE},
            produces = {"application/json;charset=UTF-8"})
    BaseResponse<String> subscribeInvoices(@ApiParam(value = "租户id", required = true) @PathVariable(value="tenantId") String tenantId,
            @ApiParam(value = "产品线id", required = true) @NotNull @RequestParam(value = "appId") String appId,
            @Valid @RequestBody @ApiParam(value = "发票信息列表", required = true) List<InvoiceSubscribe> invoiceSubscribes);

    @ApiOperation(value = "取消订阅发票")
    @RequestMapping(value = "{tenantId}/invoice-lifecycle/v1/invoices/unsubscription",
            method = RequestMethod.DELETE,
            produces = {"application/json;charset=UTF-8"})
    BaseResponse<String> unsubscribeInvoice(@ApiParam(value = "租户id", required = true) @PathVariable(value="tenantId") String tenantId,
            @ApiParam(value = "产品线id", required = true) @RequestParam(value = "appId") String appId,
            @ApiParam(value = "发票代码", required = true) @NotNull @RequestParam String invoiceCode,
            @ApiParam(value = "发票号码", required = true) @NotNull @RequestParam String invoiceNo,
            @ApiParam(value = "规则编码", required = false) @RequestParam(required = false) String ruleCode,
            @ApiParam(value = "id", required = false) @RequestParam(required = false) Long id);

    @ApiOperation(value = "更改订阅发票")
    @RequestMapping(value = "{tenantId}/invoice-lifecycle/v1/invoices/subscription/{id}",
            method = RequestMethod.PUT,
            produces = {"application/json;charset=UTF-8"})
    BaseResponse<String> updateSubscribe(@ApiParam(value = "租户id", required = true) @PathVariable(value="tenantId") String tenantId,
                                         @ApiParam(value = "产品线id", required = true) @RequestParam(value = "appId") String appId,
                                         @ApiParam(value = "id", required = false) @PathVariable Long id,
                                         @Valid @RequestBody @ApiParam(value = "订阅信息", required = true) InvoiceSubscribeUpdate invoiceSubscribeUpdate);

    /**
     * The filters are optional. Paging starts at 1, so pageNo=0 or pageSize=0 is rejected.
     */
    @ApiOperation(value = "查询订阅发票列表")
@RequestMapping(value = "{tenantId}/invoice-lifecycle/v1/invoices/subscription",
    method = RequestMethod.GET,
    produces = {"application/json;charset=UTF-8"})
    BaseResponse<InvoiceSubscribePage> querySubscribeInvoices(@ApiParam(value = "租户id", required = true) @PathVariable(value="tenantId") String tenantId,
                                                              @ApiParam(value = "产品线id", required = true) @RequestParam(value = "appId") @NotNull(message = "产品线id不能为空") String appId,
                                                              @ApiParam(value = "发票代码", required = false) @RequestParam(required = false) String invoiceCode,
                                                              @ApiParam(value = "发票号码", required = false) @RequestParam(required = false) String invoiceNo,
                                                              @ApiParam(value = "标签", required = false) @RequestParam(required = false) String tag,
                                                              @ApiParam(value = "开票日期（始）", required = false) @RequestParam(required = false) String startDate,
                                                              @ApiParam(value = "开票日期（终）", required = false) @RequestParam(required = false) String endDate,
                                                              @ApiParam(value = "状态", required = false) @RequestParam(required = false) String status,
                                                              @ApiParam(value = "排序号", required = false) @RequestParam(required = false) Integer sortNo,
                                                              @ApiParam(value = "页码", required = true) @RequestParam @Min(1) int pageNo,
                                                              @ApiParam(value = "每页数量", required = true) @RequestParam @Min(1) int pageSize);

    /**
     * invoiceNo comes from the path and invoiceCode from the query, and both are required. A GET
     * to .../invoices/subscription reaches the list query rather than this method, because Spring
     * prefers the literal segment over {invoiceNo}.
     */
    @ApiOperation(value = "查询发票信息详情")
    @RequestMapping(value = "{tenantId}/invoice-lifecycle/v1/invoices/{invoiceNo}",
            method = RequestMethod.GET,
            produces = {"application/json;charset=UTF-8"})
    BaseResponse<String> queryInvoiceDetail(@ApiParam(value = "产品线id", required = true) @NotNull @RequestParam String appId,
                                            @ApiParam(value = "租户id", required = true) @PathVariable(value="tenantId") String tenantId,
                                            @ApiParam(value = "发票代码", required = true) @NotNull @RequestParam String invoiceCode,
                                            @ApiParam(value = "发票号码", required = true) @PathVariable("invoiceNo") String invoiceNo);

    @ApiOperation(value = "接收查验回调的发票信息")
    @RequestMapping(value = "{tenantId}/invoice-lifecycle/v1/invoices/callback",
            method = RequestMethod.POST,
            consumes = {"application/json"},
            produces = {"application/json;charset=UTF-8"})
    BaseResponse invoiceCallback(@ApiParam(value = "租户id", required = true) @PathVariable String tenantId,
                                 @ApiParam(value = "发票回调请求", required = true) @NotNull @RequestBody InvoiceCallbackReq invoiceCallbackReq);

    @ApiOperation(value = "查验发票")
    @RequestMapping(value = "{tenantId}/invoice-lifecycle/v1/invoices/verification",
            method = RequestMethod.POST,
            produces = {"application/json;charset=UTF-8"})
    BaseResponse verifyInvoice(@ApiParam(value = "产品线id", required = true) @NotNull @RequestParam String appId,
                               @ApiParam(value = "租户id", required = true) @PathVariable(value="tenantId") String tenantId,
                               @Valid @RequestBody @ApiParam(value = "发票信息", required = true)Invoice invoice);

    /**
     * Keyed like the detail lookup: invoiceNo in the path, invoiceCode in the query.
     */
    @ApiOperation(value = "查询发票历史记录")
    @RequestMapping(value = "{tenantId}/invoice-lifecycle/v1/invoices/{invoiceNo}/history",
            method = RequestMethod.GET,
            produces = {"application/json;charset=UTF-8"})
    BaseResponse queryInvoiceHistory(@ApiParam(value = "产品线id", required = true) @NotNull @RequestParam String appId,
                                     @ApiParam(value = "租户id", required = true) @PathVariable(value = "tenantId") String tenantId,
                                     @ApiParam(value = "发票代码", required = true) @NotNull @RequestParam String invoiceCode,
                                     @ApiParam(value = "发票号码", required = true) @PathVariable("invoiceNo") String invoiceNo);
}
