// placeholder: helper A's controller replaces this file at merge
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
import com.calnelor.invoice.core.dto.BaseUpdateMainDTO;
import com.calnelor.invoice.core.model.BaseResponse;
import com.calnelor.invoice.core.model.InvoiceRedRequest;
import com.calnelor.invoice.core.request.AdvanceRequest;
import com.calnelor.invoice.core.request.AdvanceStatisticsRequest;
import com.calnelor.invoice.core.request.ExportRequest;
import com.calnelor.invoice.core.service.InvoicePoolActionService;
import com.calnelor.invoice.core.vo.AdvanceStatisticsVO;
import com.calnelor.invoice.core.vo.MakeInvoiceVO;
import com.calnelor.invoice.core.vo.SellerInvoiceListVO;
import com.calnelor.invoice.core.vo.SellerInvoiceMainVO;
import com.calnelor.invoice.core.vo.SellerListVO;

import java.util.Date;
import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Validated
public class SellerInvoiceController implements SellerInvoiceApi {

    private final InvoicePoolActionService invoicePoolActionService;

    public SellerInvoiceController(InvoicePoolActionService invoicePoolActionService) {
        this.invoicePoolActionService = invoicePoolActionService;
    }

    @Override
    public BaseResponse<MakeInvoiceVO> makeOutRedInvoices(String tenantId, InvoiceRedRequest invoiceRedRequest) {
        return invoicePoolActionService.makeOutRedInvoices(tenantId, invoiceRedRequest);
    }

    @Override
    public BaseResponse<SellerInvoiceListVO> getInvoiceList(String tenantId, String appId, String sellerTaxNo, Long sellerTenantId,
            String sellerName, Long buyerTenantId, String buyerTaxNo, String buyerName, String invoiceCode, String invoiceNo,
            TaxCategory taxCategory, IndustryIssueType industryIssueType, InvoiceMedium invoiceMedium, SellerInvoiceColor sellerInvoiceColor,
            RedStatus redStatus, IdentifyStatus identifyStatus, InvoiceStatus invoiceStatus, List<SellerInvoiceOrig> invoiceOrigs,
            Date invoiceDateStart, Date invoiceDateEnd, Date updateDateStart, Date updateDateEnd, ChannelSource channelSource,
            List<InvoiceType> invoiceTypes, String settlementId, String verifyStatus, Long searchAfterId, Long pageNo, Long pageSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BaseResponse<SellerInvoiceMainVO> getInvoiceDetail(String tenantId, String invoiceId, Boolean businessFlag, String appId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BaseResponse<SellerInvoiceMainVO> getInvoiceDetail(String tenantId, String invoiceCode, String invoiceNo, Boolean businessFlag, String appId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BaseResponse<SellerListVO> advancedQueryInvoiceListV2(Long tenantId, String appId, String startPaperDrewDate, String endPaperDrewDate,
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
        return invoicePoolActionService.exportOutput(tenantId, startPaperDrewDate, endPaperDrewDate, exportRequest);
    }

    @Override
    public void downfile(String fileId) {
        invoicePoolActionService.download(fileId);
    }

    @Override
    public BaseResponse delete(String tenantId, String appId, BaseUpdateMainDTO baseUpdateMainDTO) {
        return invoicePoolActionService.deleteOutput(tenantId, baseUpdateMainDTO);
    }
}
