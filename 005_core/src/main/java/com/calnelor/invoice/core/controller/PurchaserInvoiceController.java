// placeholder: helper A's controller replaces this file at merge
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
import com.calnelor.invoice.core.dto.BaseUpdateMainDTO;
import com.calnelor.invoice.core.dto.UpdatePurchaserMainDTO;
import com.calnelor.invoice.core.model.BaseResponse;
import com.calnelor.invoice.core.request.AdvanceRequest;
import com.calnelor.invoice.core.request.AdvanceStatisticsRequest;
import com.calnelor.invoice.core.request.ExportRequest;
import com.calnelor.invoice.core.service.InvoicePoolActionService;
import com.calnelor.invoice.core.vo.AdvanceStatisticsVO;
import com.calnelor.invoice.core.vo.PurchaserInvoiceListVO;
import com.calnelor.invoice.core.vo.PurchaserInvoiceMainVO;
import com.calnelor.invoice.core.vo.PurchaserListVO;

import java.util.Date;
import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Validated
public class PurchaserInvoiceController implements PurchaserInvoiceApi {

    private final InvoicePoolActionService invoicePoolActionService;

    public PurchaserInvoiceController(InvoicePoolActionService invoicePoolActionService) {
        this.invoicePoolActionService = invoicePoolActionService;
    }

    @Override
    public BaseResponse<PurchaserInvoiceListVO> getInvoiceList(String tenantId, String appId, String buyerTaxNo, Long buyerTenantId,
            String invoiceCode, String invoiceNo, TaxCategory taxCategory, IndustryIssueType industryIssueType, InvoiceMedium invoiceMedium,
            PurchaserInvoiceColor purchaserInvoiceColor, RedStatus redStatus, IdentifyStatus identifyStatus, InvoiceStatus invoiceStatus,
            List<PurchaserInvoiceOrig> invoiceOrigs, Date invoiceDateStart, Date invoiceDateEnd, Date updateDateStart, Date updateDateEnd,
            List<InvoiceType> invoiceTypes, Long searchAfterId, Long pageNo, Long pageSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BaseResponse<PurchaserInvoiceMainVO> getInvoiceDetail(String tenantId, String invoiceId, Boolean businessFlag, String appId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BaseResponse<PurchaserInvoiceMainVO> getInvoiceDetail(String tenantId, String invoiceCode, String invoiceNo, Boolean businessFlag, String appId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BaseResponse<PurchaserListVO> advancedQueryInvoiceListV2(Long tenantId, String appId, String startPaperDrewDate, String endPaperDrewDate,
            Boolean businessFlag, Long pageNo, Long pageSize, AdvanceRequest advanceRequest) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BaseResponse<List<AdvanceStatisticsVO>> advancedQueryInvoiceStatistics(Long tenantId, String appId, String startPaperDrewDate,
            String endPaperDrewDate, AdvanceStatisticsRequest advanceStatisticsRequest) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BaseResponse<List<List<AdvanceStatisticsVO>>> advancedQueryInvoiceStatisticsV2(Long tenantId, String appId, String startPaperDrewDate,
            String endPaperDrewDate, AdvanceStatisticsRequest advanceStatisticsRequest) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BaseResponse export(Long tenantId, String appId, String startPaperDrewDate, String endPaperDrewDate, ExportRequest exportRequest) {
        return invoicePoolActionService.exportInput(tenantId, startPaperDrewDate, endPaperDrewDate, exportRequest);
    }

    @Override
    public BaseResponse updateInput(String tenantId, String appId, UpdatePurchaserMainDTO updatePurchaserMainDTO) {
        return invoicePoolActionService.updateInput(tenantId, updatePurchaserMainDTO);
    }

    @Override
    public BaseResponse deleteInput(String tenantId, String appId, BaseUpdateMainDTO baseUpdateMainDTO) {
        return invoicePoolActionService.deleteInput(tenantId, baseUpdateMainDTO);
    }
}
