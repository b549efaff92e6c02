/*
 * Declares the HTTP contract for the seller-side (output) invoice pool as a Spring MVC interface
 * carrying Swagger documentation. It covers issuing red invoices, listing and detail lookups,
 * advanced queries, statistics, export, file download and deletion. Implementing controllers pick
 * up the request mappings and the Bean Validation constraints declared here. Every path starts
 * with a tenant-id segment, every operation except the red-invoice and download ones also takes an
 * appId query parameter, and every operation except the download wraps its result in BaseResponse.
 */
package com.calnelor.invoice.core.api;

import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.common.constant.IdentifyStatus;
import com.calnelor.invoice.common.constant.IndustryIssueType;
import com.calnelor.invoice.common.constant.InvoiceMedium;
import com.calnelor.invoice.common.constant.InvoiceStatus;
import com.calnelor.invoice.common.constant.InvoiceType;
import com.calnelor.invoice.common.constant.RedStatus;
import com.calnelor.invoice.common.constant.SellerInvoiceColor;
import com.calnelor.invoice.common.constant.SellerInvoiceOrig;
import com.calnelor.invoice.common.constant.TaxCategory;
import com.calnelor.invoice.core.dto.BaseUpdateMainDTO;
import com.calnelor.invoice.core.model.BaseResponse;
import com.calnelor.invoice.core.model.InvoiceRedRequest;
import com.calnelor.invoice.core.request.AdvanceRequest;
import com.calnelor.invoice.core.request.AdvanceStatisticsRequest;
import com.calnelor.invoice.core.request.ExportRequest;
import com.calnelor.invoice.core.vo.AdvanceStatisticsVO;
import com.calnelor.invoice.core.vo.MakeInvoiceVO;
import com.calnelor.invoice.core.vo.SellerInvoiceListVO;
import com.calnelor.invoice.core.vo.SellerInvoiceMainVO;
import com.calnelor.invoice.core.vo.SellerListVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The Swagger description and tag name this the output invoice pool API. The interface holds no
 * state, so operations can be called in any order, and the v1 or v2 segment in each path is what
 * separates versions of an operation.
 */
@Api(description = "销项发票池api",tags = "发票池销项API接口")
public interface SellerInvoiceApi {

    /**
     * Takes the whole red-invoice request as a validated JSON body, so constraints declared inside
     * InvoiceRedRequest are checked before the handler runs. The tenant id arrives as a raw String
     * path segment.
     */
    @ApiOperation(value = "开具红票")
    @RequestMapping(path = "{tenant-id}/invoice/v1/pool/output/red-invoices",
            method = RequestMethod.POST)
    BaseResponse<MakeInvoiceVO> makeOutRedInvoices(@ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") String tenantId,
                                                @ApiParam(required = true, value = "开具红票参数") @Valid @RequestBody InvoiceRedRequest invoiceRedRequest);


    /**
     * Every filter except appId is optional, so an omitted parameter simply binds to null. The
     * multi-valued filters (invoiceOrigs, invoiceTypes) accept repeated or comma-separated query
     * values. Paging defaults to pageNo 1 and pageSize 100, with pageSize limited to the range 1
     * to 1000. For example, a request with no paging parameters asks for rows 1 to 100. Per its
     * description, supplying searchAfterId switches the query to scroll mode, where pageNo no
     * longer selects a page.
     */
    @ApiOperation(value = "销项发票列表信息查询")
    @RequestMapping(path = "{tenant-id}/invoice/v1/pool/output/invoices",
            method = RequestMethod.GET)
    BaseResponse<SellerInvoiceListVO> getInvoiceList(@ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") String tenantId,
                                        @ApiParam(required = true, value = "产品线id") @NotNull(message = "产品线id不能为空") @RequestParam("appId") String appId,
                                        @ApiParam(required = false, value = "销方识别号（税号）") @RequestParam(required = false) String sellerTaxNo,
                                        @ApiParam(required = false, value = "销方租户id") @RequestParam(required = false) Long sellerTenantId,
                                        @ApiParam(required = false, value = "销方名称") @RequestParam(required = false) String sellerName,
                                                @ApiParam(required = false, value = "购方租户id") @RequestParam(required = false) Long buyerTenantId,
                                                @ApiParam(required = false, value = "购方税号") @RequestParam(required = false) String buyerTaxNo,
                                                @ApiParam(required = false, value = "购方名称") @RequestParam(required = false) String buyerName,
                                        @ApiParam(required = false, value = "发票代码") @RequestParam(required = false) String invoiceCode,
                                        @ApiParam(required = false, value = "发票号码") @RequestParam(required = false) String invoiceNo,
                                        @ApiParam(required = false, value = "税务大类") @RequestParam(required = false) TaxCategory taxCategory,
                                        @ApiParam(required = false, value = "发票开具类型") @RequestParam(required = false) IndustryIssueType industryIssueType,
                                        @ApiParam(required = false, value = "发票介质") @RequestParam(required = false) InvoiceMedium invoiceMedium,
                                        @ApiParam(required = false, value = "红蓝标识 1-蓝票 2-红票 3-红冲票") @RequestParam(required = false) SellerInvoiceColor sellerInvoiceColor,
                                        @ApiParam(required = false, value = "红冲状态") @RequestParam(required = false) RedStatus redStatus,
                                        @ApiParam(required = false, value = "认证状态") @RequestParam(required = false) IdentifyStatus identifyStatus,
                                        @ApiParam(required = false, value = "发票状态1-正常 0-作废 ") @RequestParam(required = false) InvoiceStatus invoiceStatus,
                                        @ApiParam(required = false, value = "发票来源 ") @RequestParam(required = false) List<SellerInvoiceOrig> invoiceOrigs,
                                        @ApiParam(required = false, value = "开票日期（始）格式：yyyy-MM-dd") @RequestParam(required = false) Date invoiceDateStart,
                                        @ApiParam(required = false, value = "开票日期（终）格式：yyyy-MM-dd") @RequestParam(required = false) Date invoiceDateEnd,
                                        @ApiParam(required = false, value = "更新日期（始）格式：yyyy-MM-dd HH:mm:ss") @RequestParam(required = false) Date updateDateStart,
                                        @ApiParam(required = false, value = "更新日期（终）格式：yyyy-MM-dd HH:mm:ss ") @RequestParam(required = false) Date updateDateEnd,
                                        @ApiParam(required = false, value = "所属产线 ") @RequestParam(required = false) ChannelSource channelSource,
                                        @ApiParam(required = false, value = "发票类型 ") @RequestParam(required = false) List<InvoiceType> invoiceTypes,
                                        @ApiParam(required = false, value = "结算单ID(业务字段，所属产线必传) ") @RequestParam(required = false) String settlementId,
                                        @ApiParam(required = false, value = "查验状态(业务字段，所属产线必传)  ") @RequestParam(required = false) String verifyStatus,
                                        @ApiParam(required = false, value = "搜索ID之后的数据,传递了searchAfterId将启动滚动搜索,启用后跳页无效") @RequestParam(required = false) Long searchAfterId,
                                        @ApiParam(required = true, value = "页码") @Min(1) @RequestParam(required = true,defaultValue = "1") Long pageNo,
                                        @ApiParam(required = true, value = "每页数量") @Min(1) @Max(1000) @RequestParam(defaultValue="100") Long pageSize);

    /**
     * Overloads the v2 detail lookup by method name but maps to a separate v1 path. Here the
     * single invoice-id segment may be either an invoice ID or an invoice code and number
     * combined, as the parameter description states. businessFlag defaults to false, so extended
     * business fields are left out unless requested. Unlike v2, appId is only checked for null, so
     * an empty string passes.
     */
    @ApiOperation(value = "销项发票详情信息查询")
    @RequestMapping(path = "{tenant-id}/invoice/v1/pool/output/invoices/{invoice-id}/details",
            method = RequestMethod.GET)
    BaseResponse<SellerInvoiceMainVO> getInvoiceDetail(@ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") String tenantId,
                                                       @ApiParam(required = true, value = "发票唯一标识（发票ID或发票代码-发票号码组合）") @PathVariable("invoice-id") String invoiceId,
                                                       @ApiParam(required = false, value = "返回业务扩展字段信息标记，默认false不返回") @RequestParam(value = "businessFlag", required = false,defaultValue = "false") Boolean businessFlag,
                                                       @ApiParam(required = true, value = "产品线id")  @NotNull(message = "产品线id不能为空") @RequestParam("appId") String appId);


    @ApiOperation(value = "销项发票详情信息查询")
    @RequestMapping(path = "{tenant-id}/invoice/v2/pool/output/invoices/details",
            method = RequestMethod.GET)
    BaseResponse<SellerInvoiceMainVO> getInvoiceDetail(@ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") String tenantId,
                                                       @ApiParam(required = true, value = "发票代码")  @NotNull(message = "发票代码不能为空")  @RequestParam(required = true)
                                                               String invoiceCode,
                                                       @ApiParam(required = true, value = "发票号码")  @NotNull(message = "发票号码不能为空") @RequestParam(required = true)
                                                               String invoiceNo,
                                                       @ApiParam(required = false, value = "返回业务扩展字段信息标记，默认false不返回") @RequestParam(value = "businessFlag", required = false,defaultValue = "false") Boolean businessFlag,
                                                       @ApiParam(required = true, value = "产品线id") @Valid @NotBlank(message = "产品线id不能为空") @RequestParam(value = "appId", required = true) String appId);


    @ApiOperation(value = "销项发票列表高级查询接口")
    @RequestMapping(path = "{tenant-id}/invoice/v2/pool/output/invoices/advance-query",
            method = RequestMethod.POST)
    BaseResponse<SellerListVO> advancedQueryInvoiceListV2(@ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") Long tenantId,
                                                    @ApiParam(required = true, value = "产品线id") @NotNull @RequestParam("appId") String appId,
                                                    @ApiParam(required = false, value = "开票开始时间 格式：yyyy-MM-dd HH:mm:ss") @RequestParam(value = "startPaperDrewDate", defaultValue = "") String startPaperDrewDate,
                                                    @ApiParam(required = false, value = "开票结束时间 格式：yyyy-MM-dd HH:mm:ss") @RequestParam(value = "endPaperDrewDate", defaultValue = "") String endPaperDrewDate,
                                                    @ApiParam(required = false, value = "返回业务扩展字段信息标记，默认false不返回") @RequestParam(value = "businessFlag", required = false,defaultValue = "false") Boolean businessFlag,
                                                    @ApiParam(required = true, value = "页码") @Min(1) @RequestParam(value="pageNo") Long pageNo,
                                                    @ApiParam(required = true, value = "每页数量") @Min(1) @RequestParam(value="pageSize") Long pageSize,
                                                    @ApiParam(required = false, value = "高级条件信息") @Valid @RequestBody AdvanceRequest advanceRequest);

    /**
     * The operation's own description marks it as soon to be retired and not for use. It returns
     * one flat list of statistics rows, whereas the v2 endpoint returns a list of lists for the
     * same AdvanceStatisticsRequest body. Date parameters default to empty strings as in the
     * advanced query, and the tenant id must be numeric.
     */
    @ApiOperation(value = "销项发票列表统计接口,即将作废，请勿使用")
    @RequestMapping(path = "{tenant-id}/invoice/v1/pool/output/invoices/statistics",
            method = RequestMethod.POST)
    BaseResponse<List<AdvanceStatisticsVO>> advancedQueryInvoiceStatistics(@ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") Long tenantId,
                                                                     @ApiParam(required = true, value = "产品线id") @NotNull @RequestParam("appId") String appId,
                                                                     @ApiParam(required = false, value = "开票开始时间 格式：yyyy-MM-dd HH:mm:ss") @RequestParam(value = "startPaperDrewDate", defaultValue = "") String startPaperDrewDate,
                                                                     @ApiParam(required = false, value = "开票结束时间 格式：yyyy-MM-dd HH:mm:ss") @RequestParam(value = "endPaperDrewDate", defaultValue = "") String endPaperDrewDate,
                                                                     @ApiParam(required = true, value = "查询条件信息") @Valid @RequestBody AdvanceStatisticsRequest advanceStatisticsRequest);

    /**
     * Accepts the same tenant, appId, date and body inputs as the v1 statistics call, but nests
     * the result one level deeper as a list of AdvanceStatisticsVO lists. Callers moving from v1
     * therefore have to unwrap an extra level. Absent date bounds arrive as empty strings.
     */
    @ApiOperation(value = "进项发票列表统计接口V2")
    @RequestMapping(path = "{tenant-id}/invoice/v2/pool/output/invoices/statistics",
            method = RequestMethod.POST)
    BaseResponse<List<List<AdvanceStatisticsVO>>> advancedQueryInvoiceStatisticsV2(@ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") Long tenantId,
                                                                                   @ApiParam(required = true, value = "产品线id") @NotNull @RequestParam("appId") String appId,
                                                                                   @ApiParam(required = false, value = "开票开始时间 格式：yyyy-MM-dd HH:mm:ss") @RequestParam(value = "startPaperDrewDate", defaultValue = "") String startPaperDrewDate,
                                                                                   @ApiParam(required = false, value = "开票结束时间 格式：yyyy-MM-dd HH:mm:ss") @RequestParam(value = "endPaperDrewDate", defaultValue = "") String endPaperDrewDate,
                                                                                   @ApiParam(required = true, value = "统计条件信息") @Valid @RequestBody AdvanceStatisticsRequest advanceStatisticsRequest);



    /**
     * Export criteria travel in the validated ExportRequest body, while the date range and appId
     * stay as query parameters shaped like those of the advanced query. BaseResponse is used raw,
     * without a type argument, so this signature fixes no payload type.
     */
    @ApiOperation(value = "销项发票列表导出接口")
    @RequestMapping(path = "{tenant-id}/invoice/v1/pool/output/invoices/export",
            method = RequestMethod.POST)
    BaseResponse export(@ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") Long tenantId,
                              @ApiParam(required = true, value = "产品线id") @NotNull @RequestParam("appId") String appId,
                              @ApiParam(required = false, value = "开票开始时间 格式：yyyy-MM-dd HH:mm:ss") @RequestParam(value = "startPaperDrewDate", defaultValue = "") String startPaperDrewDate,
                              @ApiParam(required = false, value = "开票结束时间 格式：yyyy-MM-dd HH:mm:ss") @RequestParam(value = "endPaperDrewDate", defaultValue = "") String endPaperDrewDate,
                              @ApiParam(required = true, value = "导出条件信息") @Valid @RequestBody ExportRequest exportRequest);





    @ApiOperation(value = "下载发票接口")
    @RequestMapping(path = "{tenant-id}/invoice/v1/pool/invoices/downloads",
            method = RequestMethod.GET)
    void downfile(@RequestParam("fileId")
                  @NotNull
                          String fileId);


    @ApiOperation(value = "删除销项发票信息（支持批量）")
    @PostMapping("{tenant-id}/invoice/v1/pool/output/invoices/deletion")
    BaseResponse delete(@ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") String tenantId,
                     @ApiParam(required = true, value = "产品线id") @NotNull @RequestParam("appId") String appId,
                     @Valid @RequestBody BaseUpdateMainDTO baseUpdateMainDTO);







}
