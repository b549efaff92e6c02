/*
 * Declares the HTTP contract for the input (purchase-side) invoice pool: paged listing, two detail
 * lookups, an advanced POST query, two statistics variants, export, and batch update and delete.
 * Every path begins with a {tenant-id} segment, and every method requires an appId query
 * parameter. The tenant id binds as String for listing, detail, update and delete, but as Long for
 * the advanced query, statistics and export. The interface holds no state and needs no call order.
 * Each method maps one request to one BaseResponse-wrapped result, with JSON bodies checked
 * through @Valid.
 */
package com.calnelor.invoice.core.api;

import com.calnelor.invoice.common.constant.IdentifyStatus;
import com.calnelor.invoice.common.constant.IndustryIssueType;
import com.calnelor.invoice.common.constant.InvoiceMedium;
import com.calnelor.invoice.common.constant.InvoiceStatus;
import com.calnelor.invoice.common.constant.InvoiceType;
import com.calnelor.invoice.common.constant.PurchaserInvoiceColor;
import com.calnelor.invoice.common.constant.PurchaserInvoiceOrig;
import com.calnelor.invoice.common.constant.RedStatus;
import com.calnelor.invoice.common.constant.TaxCategory;
import com.calnelor.invoice.core.dto.BaseUpdateMainDTO;
import com.calnelor.invoice.core.dto.UpdatePurchaserMainDTO;
import com.calnelor.invoice.core.model.BaseResponse;
import com.calnelor.invoice.core.request.AdvanceRequest;
import com.calnelor.invoice.core.request.AdvanceStatisticsRequest;
import com.calnelor.invoice.core.request.ExportRequest;
import com.calnelor.invoice.core.vo.AdvanceStatisticsVO;
import com.calnelor.invoice.core.vo.PurchaserInvoiceListVO;
import com.calnelor.invoice.core.vo.PurchaserInvoiceMainVO;
import com.calnelor.invoice.core.vo.PurchaserListVO;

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

import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(description = "进项发票池api", tags = "发票池进项API接口")
public interface PurchaserInvoiceApi {

    @ApiOperation("进项发票列表信息查询")
    @RequestMapping(method = RequestMethod.GET, path = "{tenant-id}/invoice/v1/pool/input/invoices")
    BaseResponse<PurchaserInvoiceListVO> getInvoiceList(
            @ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") String tenantId,
            @ApiParam(required = true, value = "产品线id") @NotNull(message = "产品线id不能为空") @RequestParam("appId") String appId,
            @ApiParam(required = false, value = "购方识别号（税号）") @RequestParam(required = false) String buyerTaxNo,
            @ApiParam(required = false, value = "购方租户id") @RequestParam(required = false) Long buyerTenantId,
            @ApiParam(required = false, value = "发票代码") @RequestParam(required = false) String invoiceCode,
            @ApiParam(required = false, value = "发票号码") @RequestParam(required = false) String invoiceNo,
            @ApiParam(required = false, value = "税务大类") @RequestParam(required = false) TaxCategory taxCategory,
            @ApiParam(required = false, value = "发票开具类型") @RequestParam(required = false) IndustryIssueType industryIssueType,
            @ApiParam(required = false, value = "发票介质") @RequestParam(required = false) InvoiceMedium invoiceMedium,
            @ApiParam(required = false, value = "红蓝标识 1-蓝票 2-红票 3-红冲票") @RequestParam(required = false) PurchaserInvoiceColor purchaserInvoiceColor,
            @ApiParam(required = false, value = "红冲状态") @RequestParam(required = false) RedStatus redStatus,
            @ApiParam(required = false, value = "认证状态") @RequestParam(required = false) IdentifyStatus identifyStatus,
            @ApiParam(required = false, value = "发票状态1-正常 0-作废 ") @RequestParam(required = false) InvoiceStatus invoiceStatus,
            @ApiParam(required = false, value = "发票来源 ") @RequestParam(required = false) List<PurchaserInvoiceOrig> invoiceOrigs,
            @ApiParam(required = false, value = "开票日期（始）格式：yyyy-MM-dd") @RequestParam(required = false) Date invoiceDateStart,
            @ApiParam(required = false, value = "开票日期（终）格式：yyyy-MM-dd") @RequestParam(required = false) Date invoiceDateEnd,
            @ApiParam(required = false, value = "更新日期（始）格式：yyyy-MM-dd HH:mm:ss") @RequestParam(required = false) Date updateDateStart,
            @ApiParam(required = false, value = "更新日期（终）格式：yyyy-MM-dd HH:mm:ss ") @RequestParam(required = false) Date updateDateEnd,
            @ApiParam(required = false, value = "发票类型 ") @RequestParam(required = false) List<InvoiceType> invoiceTypes,
            @ApiParam(required = false, value = "搜索ID之后的数据,传递了searchAfterId将启动滚动搜索,启用后跳页无效") @RequestParam(required = false) Long searchAfterId,
            @ApiParam(required = true, value = "页码")@Min(1L) @RequestParam(required = true,defaultValue = "1") Long pageNo,
            @ApiParam(required = true, value = "每页数量") @Min(1L)@Max(1000L) @RequestParam( defaultValue = "100")  Long pageSize
    );

    /**
     * Version 1 detail lookup, which names the invoice by a single path segment. Per its
     * description, that segment is either the invoice ID or the invoice code and number joined by
     * a hyphen. businessFlag defaults to false, so business extension fields come back only when
     * the caller sends businessFlag=true. appId must be present and non-blank.
     */
    @ApiOperation("进项发票详情信息查询")
    @RequestMapping(method = RequestMethod.GET, path = "{tenant-id}/invoice/v1/pool/input/invoices/{invoice-id}/details")
    BaseResponse<PurchaserInvoiceMainVO> getInvoiceDetail(
            @ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") String tenantId,
            @ApiParam(required = true, value = "发票唯一标识（发票ID或发票代码-发票号码组合）") @PathVariable("invoice-id") String invoiceId,
            @ApiParam(required = false, value = "返回业务扩展字段信息标记，默认false不返回") @RequestParam(value = "businessFlag", required = false, defaultValue = "false") Boolean businessFlag,
            @ApiParam(required = true, value = "产品线id") @Valid @NotBlank(message = "产品线id不能为空") @RequestParam(value = "appId", required = true) String appId
    );

    /**
     * Version 2 detail lookup, taking separate invoiceCode and invoiceNo query parameters that are
     * both required and non-blank. It overloads the method above by arity, five parameters against
     * four. Java callers therefore pick a variant by argument count, while HTTP callers pick it by
     * the v1 or v2 path.
     */
    @ApiOperation("进项发票详情信息查询")
    @RequestMapping(method = RequestMethod.GET, path = "{tenant-id}/invoice/v2/pool/input/invoices/details")
    BaseResponse<PurchaserInvoiceMainVO> getInvoiceDetail(
            @ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") String tenantId,
            @ApiParam(required = true, value = "发票代码") @RequestParam(required = true) @Valid @NotBlank(message = "发票代码不能为空") String invoiceCode,
            @ApiParam(required = true, value = "发票号码") @Valid @NotBlank(message = "发票号码不能为空") @RequestParam(required = true) String invoiceNo,
            @ApiParam(required = false, value = "返回业务扩展字段信息标记，默认false不返回") @RequestParam(value = "businessFlag", required = false, defaultValue = "false") Boolean businessFlag,
            @ApiParam(required = true, value = "产品线id") @Valid @NotBlank(message = "产品线id不能为空") @RequestParam(value = "appId", required = true) String appId
    );

    /**
     * Query where the filter set travels in a validated AdvanceRequest body, and only the date
     * range, paging and business flag are query parameters. The tenant segment binds to Long here,
     * so a non-numeric tenant-id fails conversion before the method runs. An omitted
     * startPaperDrewDate or endPaperDrewDate arrives as an empty string rather than null. Both are
     * raw strings, described as yyyy-MM-dd HH:mm:ss. pageNo and pageSize have no defaults, so both
     * must be sent, and each only has a lower bound of 1.
     */
    @ApiOperation("进项发票列表高级查询接口")
    @RequestMapping(method = RequestMethod.POST, path = "{tenant-id}/invoice/v2/pool/input/invoices/advance-query")
    BaseResponse<PurchaserListVO> advancedQueryInvoiceListV2(@ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") Long tenantId,
                                                             @ApiParam(required = true, value = "产品线id") @NotNull @RequestParam("appId") String appId,
                                                             @ApiParam(required = false, value = "开票开始时间 格式：yyyy-MM-dd HH:mm:ss") @RequestParam(value = "startPaperDrewDate", defaultValue = "") String startPaperDrewDate,
                                                             @ApiParam(required = false, value = "开票结束时间 格式：yyyy-MM-dd HH:mm:ss") @RequestParam(value = "endPaperDrewDate", defaultValue = "") String endPaperDrewDate,
                                                             @ApiParam(required = false, value = "返回业务扩展字段信息标记，默认false不返回") @RequestParam(value = "businessFlag", required = false, defaultValue = "false") Boolean businessFlag,
                                                             @ApiParam(required = true, value = "页码") @Valid @Min(1L) @RequestParam("pageNo") Long pageNo,
                                                             @ApiParam(required = true, value = "每页数量") @Min(1L) @RequestParam("pageSize") Long pageSize,
                                                             @ApiParam(required = true, value = "查询条件信息") @Valid @RequestBody AdvanceRequest advanceRequest);

    /**
     * Statistics endpoint described as about to be retired. It takes the same Long tenant, appId
     * and empty-string-default date range as the advanced query, with conditions in a validated
     * AdvanceStatisticsRequest body. It returns a flat list of AdvanceStatisticsVO.
     */
    @ApiOperation("进项发票列表统计接口（即将作废，请勿调用）")
    @RequestMapping(method = RequestMethod.POST, path = "{tenant-id}/invoice/v1/pool/input/invoices/statistics")
    BaseResponse<List<AdvanceStatisticsVO>> advancedQueryInvoiceStatistics(@ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") Long tenantId,
                                                                           @ApiParam(required = true, value = "产品线id") @NotNull @RequestParam("appId") String appId,
                                                                           @ApiParam(required = false, value = "开票开始时间 格式：yyyy-MM-dd HH:mm:ss") @RequestParam(value = "startPaperDrewDate", defaultValue = "") String startPaperDrewDate,
                                                                           @ApiParam(required = false, value = "开票结束时间 格式：yyyy-MM-dd HH:mm:ss") @RequestParam(value = "endPaperDrewDate", defaultValue = "") String endPaperDrewDate,
                                                                           @ApiParam(required = true, value = "统计条件信息") @Valid @RequestBody AdvanceStatisticsRequest advanceStatisticsRequest);

    /**
     * Takes exactly the same parameters and body as the v1 statistics endpoint above. It differs
     * only in its path and in returning a list of lists of AdvanceStatisticsVO. A caller moving
     * from v1 therefore changes the path and unwraps one more level of nesting.
     */
    @ApiOperation("进项发票列表统计接口V2")
    @RequestMapping(method = RequestMethod.POST, path = "{tenant-id}/invoice/v2/pool/input/invoices/statistics")
    BaseResponse<List<List<AdvanceStatisticsVO>>> advancedQueryInvoiceStatisticsV2(@ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") Long tenantId,
                                                                           @ApiParam(required = true, value = "产品线id") @NotNull @RequestParam("appId") String appId,
                                                                           @ApiParam(required = false, value = "开票开始时间 格式：yyyy-MM-dd HH:mm:ss") @RequestParam(value = "startPaperDrewDate", defaultValue = "") String startPaperDrewDate,
                                                                           @ApiParam(required = false, value = "开票结束时间 格式：yyyy-MM-dd HH:mm:ss") @RequestParam(value = "endPaperDrewDate", defaultValue = "") String endPaperDrewDate,
                                                                           @ApiParam(required = true, value = "统计条件信息") @Valid @RequestBody AdvanceStatisticsRequest advanceStatisticsRequest);

    /**
     * Export binds the tenant and date range as the advanced query does, with export conditions in
     * a validated ExportRequest body and no paging parameters. It declares a raw BaseResponse, so
     * this contract does not fix the payload type. The batch update and delete below bind the
     * tenant as String and carry their targets in JSON bodies. Deletion is a POST to a /deletion
     * path rather than an HTTP DELETE.
     */
    @ApiOperation("进项发票列表导出接口")
    @RequestMapping(method = RequestMethod.POST, path = "{tenant-id}/invoice/v1/pool/input/invoices/export")
    BaseResponse export(@ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") Long tenantId,
                        @ApiParam(required = true, value = "产品线id") @NotNull @RequestParam("appId") String appId,
                        @ApiParam(required = false, value = "开票开始时间 格式：yyyy-MM-dd HH:mm:ss") @RequestParam(value = "startPaperDrewDate", defaultValue = "") String startPaperDrewDate,
                        @ApiParam(required = false, value = "开票结束时间 格式：yyyy-MM-dd HH:mm:ss") @RequestParam(value = "endPaperDrewDate", defaultValue = "") String endPaperDrewDate,
                        @ApiParam(required = true, value = "导出条件信息") @Valid @RequestBody ExportRequest exportRequest);




    /**
     * 更新进项发票信息（支持批量）
     *
     * @param appId                    产品线id
     * @param updatePurchaserMainDTO   更新实体
     * @return BaseResponse
     */
    @ApiOperation("更新进项发票信息（支持批量）")
    @PatchMapping("{tenant-id}/invoice/v1/pool/input/invoices")
    BaseResponse updateInput(
            @ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") String tenantId,
            @ApiParam(required = true, value = "产品线id") @NotNull @RequestParam("appId") String appId,
            @Valid @RequestBody UpdatePurchaserMainDTO updatePurchaserMainDTO);

    /**
     * 删除进项发票信息（支持批量）
     *
     * @param appId                    产品线id
     * @param baseUpdateMainDTO   删除实体
     * @return BaseResponse
     */
    @ApiOperation("删除进项发票信息（支持批量）")
    @PostMapping("{tenant-id}/invoice/v1/pool/input/invoices/deletion")
    BaseResponse deleteInput(
            @ApiParam(required = true, value = "租户id") @PathVariable("tenant-id") String tenantId,
            @ApiParam(required = true, value = "产品线id") @NotNull @RequestParam("appId") String appId,
            @Valid @RequestBody BaseUpdateMainDTO baseUpdateMainDTO);

}
