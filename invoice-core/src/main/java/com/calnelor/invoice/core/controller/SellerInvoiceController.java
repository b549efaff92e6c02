/*
 * Serves the seller (output) side of the invoice pool API by forwarding each call to one of two
 * services. Queries, details, advanced search and statistics go to InvoicePoolQueryService with
 * PoolSide.OUTPUT. Red invoicing, export, download and deletion go to InvoicePoolActionService.
 * Only getInvoiceList does work of its own: it checks that channel-specific filters come with a
 * channel and turns the filters into a PoolListQuery. Null flag parameters read as false, the
 * first statistics method flattens the grouped result, and the controller keeps no state besides
 * the two services.
 */
package com.calnelor.invoice.core.controller;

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
import com.calnelor.invoice.core.api.SellerInvoiceApi;
import com.calnelor.invoice.core.constant.OperationType;
import com.calnelor.invoice.core.constant.ResponseCodeEnum;
import com.calnelor.invoice.core.dto.BaseUpdateMainDTO;
import com.calnelor.invoice.core.model.BaseResponse;
import com.calnelor.invoice.core.model.InvoiceRedRequest;
import com.calnelor.invoice.core.request.AdvanceRequest;
import com.calnelor.invoice.core.request.AdvanceStatisticsRequest;
import com.calnelor.invoice.core.request.ExportRequest;
import com.calnelor.invoice.core.service.InvoicePoolActionService;
import com.calnelor.invoice.core.service.InvoicePoolQueryService;
import com.calnelor.invoice.core.service.PoolListQuery;
import com.calnelor.invoice.core.service.PoolSide;
import com.calnelor.invoice.core.vo.AdvanceStatisticsVO;
import com.calnelor.invoice.core.vo.MakeInvoiceVO;
import com.calnelor.invoice.core.vo.SellerInvoiceListVO;
import com.calnelor.invoice.core.vo.SellerInvoiceMainVO;
import com.calnelor.invoice.core.vo.SellerListVO;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RestController;

/**
 * 销项发票池: the tenant's invoices as seller.
 */
@Validated
@RestController
public class SellerInvoiceController implements SellerInvoiceApi {

    /**
     * Read side: listing, detail, advanced query and statistics, each called here with
     * PoolSide.OUTPUT.
     */
    private final InvoicePoolQueryService queryService;
    /**
     * Write and file side: red invoicing, export, download and deletion of seller invoices.
     */
    private final InvoicePoolActionService actionService;

    public SellerInvoiceController(InvoicePoolQueryService queryService, InvoicePoolActionService actionService) {
        this.queryService = queryService;
        this.actionService = actionService;
    }

    /**
     * Passes the request through unchanged; the action service looks up every blue invoice in this
     * tenant's output pool and answers NOT_FOUND if any is absent.
     */
    @Override
    public BaseResponse<MakeInvoiceVO> makeOutRedInvoices(String tenantId, InvoiceRedRequest invoiceRedRequest) {
        return actionService.makeOutRedInvoices(tenantId, invoiceRedRequest);
    }

    /**
     * Builds one PoolListQuery of equality conditions from the filters and pages it on the output
     * side; searchAfterId, pageNo and pageSize go through as given.
     */
    @Override
    public BaseResponse<SellerInvoiceListVO> getInvoiceList(String tenantId, String appId, String sellerTaxNo, Long sellerTenantId, String sellerName,
                                                            Long buyerTenantId, String buyerTaxNo, String buyerName, String invoiceCode,
                                                            String invoiceNo, TaxCategory taxCategory, IndustryIssueType industryIssueType,
                                                            InvoiceMedium invoiceMedium, SellerInvoiceColor sellerInvoiceColor, RedStatus redStatus,
                                                            IdentifyStatus identifyStatus, InvoiceStatus invoiceStatus, List<SellerInvoiceOrig> invoiceOrigs,
                                                            Date invoiceDateStart, Date invoiceDateEnd, Date updateDateStart, Date updateDateEnd,
                                                            ChannelSource channelSource, List<InvoiceType> invoiceTypes, String settlementId,
                                                            String verifyStatus, Long searchAfterId, Long pageNo, Long pageSize) {
        // Settlement id and verify status live inside a channel's business extension, so they
        // cannot be addressed without a channel; for example settlementId set with channelSource
        // null answers PARAM_ERROR before any query runs.
        if (channelSource == null && (settlementId != null || verifyStatus != null)) {
            return BaseResponse.fail(ResponseCodeEnum.PARAM_ERROR.getCode(), "结算单ID、查验状态须同传所属产线");
        }
        // the channel's business fields, kept under its identifier in business_extend
        String business = channelSource == null ? null : "businessExtend." + channelSource.getIdentifier() + ".";
        // The common filters go through PoolListQuery.of and the rest are added as EQUAL
        // conditions, enums as their codes with null staying null. If a channel's identifier were
        // "abc", settlementId would match the key businessExtend.abc.settlement_id.
        PoolListQuery query = PoolListQuery.of(invoiceCode, invoiceNo, taxCategory, industryIssueType, invoiceMedium, invoiceTypes,
                        redStatus, invoiceStatus, invoiceDateStart, invoiceDateEnd, updateDateStart, updateDateEnd)
                .add("sellerTaxNo", OperationType.EQUAL, sellerTaxNo)
                .add("sellerTenantId", OperationType.EQUAL, sellerTenantId)
                .add("sellerName", OperationType.EQUAL, sellerName)
                .add("purchaserTenantId", OperationType.EQUAL, buyerTenantId)
                .add("purchaserTaxNo", OperationType.EQUAL, buyerTaxNo)
                .add("purchaserName", OperationType.EQUAL, buyerName)
                .add("invoiceColor", OperationType.EQUAL, sellerInvoiceColor == null ? null : sellerInvoiceColor.getCode())
                .add("identifyStatus", OperationType.EQUAL, identifyStatus == null ? null : identifyStatus.getCode())
                .add("invoiceOrigin", OperationType.EQUAL, PoolListQuery.codes(invoiceOrigs, SellerInvoiceOrig::getCode))
                .add("channelSource", OperationType.EQUAL, channelSource == null ? null : channelSource.getCode())
                .add(business + "settlement_id", OperationType.EQUAL, settlementId)
                .add(business + "verify_status", OperationType.EQUAL, verifyStatus);
        // OUTPUT names the seller side of the pool, and SellerInvoiceListVO is the type the query
        // service builds the page as.
        return queryService.list(PoolSide.OUTPUT, tenantId, query, searchAfterId, pageNo, pageSize, SellerInvoiceListVO.class);
    }

    /**
     * Looks one invoice up by id; a null businessFlag counts the same as false.
     */
    @Override
    public BaseResponse<SellerInvoiceMainVO> getInvoiceDetail(String tenantId, String invoiceId, Boolean businessFlag, String appId) {
        return queryService.detail(PoolSide.OUTPUT, tenantId, invoiceId, Boolean.TRUE.equals(businessFlag), SellerInvoiceMainVO.class);
    }

    /**
     * Same as the id form, but names the invoice by its code and number.
     */
    @Override
    public BaseResponse<SellerInvoiceMainVO> getInvoiceDetail(String tenantId, String invoiceCode, String invoiceNo, Boolean businessFlag,
                                                              String appId) {
        return queryService.detail(PoolSide.OUTPUT, tenantId, invoiceCode, invoiceNo, Boolean.TRUE.equals(businessFlag), SellerInvoiceMainVO.class);
    }

    /**
     * Filter-tree query over the paper-drawn date range; a null businessFlag means false, and the
     * paging values pass through unchanged.
     */
    @Override
    public BaseResponse<SellerListVO> advancedQueryInvoiceListV2(Long tenantId, String appId, String startPaperDrewDate, String endPaperDrewDate,
                                                                 Boolean businessFlag, Long pageNo, Long pageSize, AdvanceRequest advanceRequest) {
        return queryService.advance(PoolSide.OUTPUT, tenantId, startPaperDrewDate, endPaperDrewDate, Boolean.TRUE.equals(businessFlag),
                pageNo, pageSize, advanceRequest, SellerListVO.class);
    }

    /**
     * Flattens the grouped statistics into one list, so groups [[a, b], [c]] come back as [a, b,
     * c], losing the group boundaries that V2 keeps.
     */
    @Override
    public BaseResponse<List<AdvanceStatisticsVO>> advancedQueryInvoiceStatistics(Long tenantId, String appId, String startPaperDrewDate,
                                                                                  String endPaperDrewDate, AdvanceStatisticsRequest advanceStatisticsRequest) {
        return BaseResponse.ok(queryService.statistics(PoolSide.OUTPUT, tenantId, startPaperDrewDate, endPaperDrewDate, advanceStatisticsRequest)
                .stream().flatMap(List::stream).collect(Collectors.toList()));
    }

    /**
     * Returns the groups exactly as the query service built them, each inner list being one group.
     */
    @Override
    public BaseResponse<List<List<AdvanceStatisticsVO>>> advancedQueryInvoiceStatisticsV2(Long tenantId, String appId, String startPaperDrewDate,
                                                                                          String endPaperDrewDate, AdvanceStatisticsRequest advanceStatisticsRequest) {
        return BaseResponse.ok(queryService.statistics(PoolSide.OUTPUT, tenantId, startPaperDrewDate, endPaperDrewDate, advanceStatisticsRequest));
    }

    /**
     * Exports the listed ids if the request has any; otherwise it exports everything the request's
     * filters match in the date range.
     */
    @Override
    public BaseResponse export(Long tenantId, String appId, String startPaperDrewDate, String endPaperDrewDate, ExportRequest exportRequest) {
        return actionService.exportOutput(tenantId, startPaperDrewDate, endPaperDrewDate, exportRequest);
    }

    /**
     * Streams the stored file straight into the HTTP response, so an unknown id shows up as a 404
     * status rather than as a BaseResponse.
     */
    @Override
    public void downfile(String fileId) {
        actionService.download(fileId);
    }

    /**
     * Deletes the named seller invoices and their items; names that match nothing are ignored, and
     * the answer is still success.
     */
    @Override
    public BaseResponse delete(String tenantId, String appId, BaseUpdateMainDTO baseUpdateMainDTO) {
        return actionService.deleteOutput(tenantId, baseUpdateMainDTO);
    }
}
