/*
 * The REST side of the purchaser invoice pool. Reads go to InvoicePoolQueryService with
 * PoolSide.INPUT and name the VO class to map into. Export, update and delete go to
 * InvoicePoolActionService. Each method forwards tenantId and the request objects as received and
 * returns the service's response.
 */
package com.calnelor.invoice.core.controller;

import com.calnelor.invoice.common.constant.IdentifyStatus;
import com.calnelor.invoice.common.constant.IndustryIssueType;
import com.calnelor.invoice.common.constant.InvoiceMedium;
import com.calnelor.invoice.common.constant.InvoiceStatus;
import com.calnelor.invoice.common.constant.InvoiceType;
import com.calnelor.invoice.common.constant.PurchaserInvoiceColor;
import com.calnelor.invoice.common.constant.PurchaserInvoiceOrig;
import com.calnelor.invoice.common.constant.RedStatus;
import com.calnelor.invoice.common.constant.TaxCategory;
import com.calnelor.invoice.core.api.PurchaserInvoiceApi;
import com.calnelor.invoice.core.constant.OperationType;
import com.calnelor.invoice.core.dto.BaseUpdateMainDTO;
import com.calnelor.invoice.core.dto.UpdatePurchaserMainDTO;
import com.calnelor.invoice.core.model.BaseResponse;
import com.calnelor.invoice.core.request.AdvanceRequest;
import com.calnelor.invoice.core.request.AdvanceStatisticsRequest;
import com.calnelor.invoice.core.request.ExportRequest;
import com.calnelor.invoice.core.service.InvoicePoolActionService;
import com.calnelor.invoice.core.service.InvoicePoolQueryService;
import com.calnelor.invoice.core.service.PoolListQuery;
import com.calnelor.invoice.core.service.PoolSide;
import com.calnelor.invoice.core.vo.AdvanceStatisticsVO;
import com.calnelor.invoice.core.vo.PurchaserInvoiceListVO;
import com.calnelor.invoice.core.vo.PurchaserInvoiceMainVO;
import com.calnelor.invoice.core.vo.PurchaserListVO;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RestController;

/**
 * 进项发票池: the tenant's invoices as purchaser.
 */
@Validated
@RestController
public class PurchaserInvoiceController implements PurchaserInvoiceApi {

    private final InvoicePoolQueryService queryService;
    private final InvoicePoolActionService actionService;

    public PurchaserInvoiceController(InvoicePoolQueryService queryService, InvoicePoolActionService actionService) {
        this.queryService = queryService;
        this.actionService = actionService;
    }

    /**
     * Identify status is the purchaser's auth status (0-待认证 1-已认证).
     */
    @Override
    public BaseResponse<PurchaserInvoiceListVO> getInvoiceList(String tenantId, String appId, String buyerTaxNo, Long buyerTenantId,
                                                               String invoiceCode, String invoiceNo, TaxCategory taxCategory,
                                                               IndustryIssueType industryIssueType, InvoiceMedium invoiceMedium,
                                                               PurchaserInvoiceColor purchaserInvoiceColor, RedStatus redStatus,
                                                               IdentifyStatus identifyStatus, InvoiceStatus invoiceStatus,
                                                               List<PurchaserInvoiceOrig> invoiceOrigs, Date invoiceDateStart, Date invoiceDateEnd,
                                                               Date updateDateStart, Date updateDateEnd, List<InvoiceType> invoiceTypes,
                                                               Long searchAfterId, Long pageNo, Long pageSize) {
        // PoolListQuery.of takes the filters passed to every pool list. The add calls then append
        // this side's EQUAL filters. Each enum is turned into its code, and a null enum passes
        // null instead of being dereferenced.
        PoolListQuery query = PoolListQuery.of(invoiceCode, invoiceNo, taxCategory, industryIssueType, invoiceMedium, invoiceTypes,
                        redStatus, invoiceStatus, invoiceDateStart, invoiceDateEnd, updateDateStart, updateDateEnd)
                .add("purchaserTaxNo", OperationType.EQUAL, buyerTaxNo)
                .add("purchaserTenantId", OperationType.EQUAL, buyerTenantId)
                .add("invoiceColor", OperationType.EQUAL, purchaserInvoiceColor == null ? null : purchaserInvoiceColor.getCode())
                .add("authStatus", OperationType.EQUAL, identifyStatus == null ? null : identifyStatus.getCode())
                .add("invoiceOrigin", OperationType.EQUAL, PoolListQuery.codes(invoiceOrigs, PurchaserInvoiceOrig::getCode));
        // searchAfterId, pageNo and pageSize are passed through unchanged; the query service maps
        // its rows into PurchaserInvoiceListVO.
        return queryService.list(PoolSide.INPUT, tenantId, query, searchAfterId, pageNo, pageSize, PurchaserInvoiceListVO.class);
    }

    @Override
    public BaseResponse<PurchaserInvoiceMainVO> getInvoiceDetail(String tenantId, String invoiceId, Boolean businessFlag, String appId) {
        // Boolean.TRUE.equals treats a null businessFlag as false, so the service always gets a
        // primitive boolean.
        return queryService.detail(PoolSide.INPUT, tenantId, invoiceId, Boolean.TRUE.equals(businessFlag), PurchaserInvoiceMainVO.class);
    }

    @Override
    public BaseResponse<PurchaserInvoiceMainVO> getInvoiceDetail(String tenantId, String invoiceCode, String invoiceNo, Boolean businessFlag,
                                                                 String appId) {
        // This overload finds the invoice by code plus number instead of by id.
        return queryService.detail(PoolSide.INPUT, tenantId, invoiceCode, invoiceNo, Boolean.TRUE.equals(businessFlag), PurchaserInvoiceMainVO.class);
    }

    @Override
    public BaseResponse<PurchaserListVO> advancedQueryInvoiceListV2(Long tenantId, String appId, String startPaperDrewDate, String endPaperDrewDate,
                                                                    Boolean businessFlag, Long pageNo, Long pageSize, AdvanceRequest advanceRequest) {
        // The drew-date bounds stay strings here; PoolDateFormatConfiguration's formatter applies
        // only to Date parameters.
        return queryService.advance(PoolSide.INPUT, tenantId, startPaperDrewDate, endPaperDrewDate, Boolean.TRUE.equals(businessFlag),
                pageNo, pageSize, advanceRequest, PurchaserListVO.class);
    }

    @Override
    public BaseResponse<List<AdvanceStatisticsVO>> advancedQueryInvoiceStatistics(Long tenantId, String appId, String startPaperDrewDate,
                                                                                  String endPaperDrewDate, AdvanceStatisticsRequest advanceStatisticsRequest) {
        // V1 flattens the grouped statistics into one list, e.g. [[a, b], [c]] becomes [a, b, c].
        return BaseResponse.ok(queryService.statistics(PoolSide.INPUT, tenantId, startPaperDrewDate, endPaperDrewDate, advanceStatisticsRequest)
                .stream().flatMap(List::stream).collect(Collectors.toList()));
    }

    @Override
    public BaseResponse<List<List<AdvanceStatisticsVO>>> advancedQueryInvoiceStatisticsV2(Long tenantId, String appId, String startPaperDrewDate,
                                                                                          String endPaperDrewDate, AdvanceStatisticsRequest advanceStatisticsRequest) {
        // V2 keeps the statistics grouped, one inner list per group.
        return BaseResponse.ok(queryService.statistics(PoolSide.INPUT, tenantId, startPaperDrewDate, endPaperDrewDate, advanceStatisticsRequest));
    }

    @Override
    public BaseResponse export(Long tenantId, String appId, String startPaperDrewDate, String endPaperDrewDate, ExportRequest exportRequest) {
        // Input-side export goes through exportInput; the drew-date strings are passed as
        // received.
        return actionService.exportInput(tenantId, startPaperDrewDate, endPaperDrewDate, exportRequest);
    }

    @Override
    public BaseResponse updateInput(String tenantId, String appId, UpdatePurchaserMainDTO updatePurchaserMainDTO) {
        // The update is scoped by the tenantId header and applied by the action service.
        return actionService.updateInput(tenantId, updatePurchaserMainDTO);
    }

    @Override
    public BaseResponse deleteInput(String tenantId, String appId, BaseUpdateMainDTO baseUpdateMainDTO) {
        // Deletion is scoped by tenant the same way as the update above.
        return actionService.deleteInput(tenantId, baseUpdateMainDTO);
    }
}
