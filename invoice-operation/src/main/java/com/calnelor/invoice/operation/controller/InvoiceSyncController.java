/*
 * Serves failed-delivery records for both sides: listing them by channel, time and page, sending
 * them again, and adding new ones. Seller endpoints use the OUTPUT side and purchaser endpoints
 * use the INPUT side. Single and batch re-sends both go into repub, which turns the service's
 * count of records sent into OK or NOT_FOUND.
 */
package com.calnelor.invoice.operation.controller;

import com.calnelor.invoice.core.constant.ResponseCodeEnum;
import com.calnelor.invoice.operation.api.IInvoiceSyncApi;
import com.calnelor.invoice.operation.common.OperationTypeEnum;
import com.calnelor.invoice.operation.dto.BatchRepubInvoiceDTO;
import com.calnelor.invoice.operation.dto.InvoiceSyncExceptionRecordDTO;
import com.calnelor.invoice.operation.dto.SimpleInvoiceDTO;
import com.calnelor.invoice.operation.model.BaseResponse;
import com.calnelor.invoice.operation.service.InvoiceSyncExceptionService;
import com.calnelor.invoice.operation.vo.InvoiceSyncExceptionRecordVO;

import java.util.List;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class InvoiceSyncController implements IInvoiceSyncApi {

    private final InvoiceSyncExceptionService invoiceSyncExceptionService;

    public InvoiceSyncController(InvoiceSyncExceptionService invoiceSyncExceptionService) {
        this.invoiceSyncExceptionService = invoiceSyncExceptionService;
    }

    @Override
    public BaseResponse<InvoiceSyncExceptionRecordVO> getSellerSyncExceptionRecords(String tenantId, String appId, Integer channelSource,
            String invoiceCode, String invoiceNo, String startTime, String endTime, Integer pageNo, Integer pageSize) {
        // channelSource is matched exactly against each record's channel by the service. This is
        // on top of the filter that keeps the side's channels.
        return BaseResponse.ok(invoiceSyncExceptionService.query(OperationTypeEnum.OUTPUT, channelSource, invoiceCode, invoiceNo,
                startTime, endTime, pageNo, pageSize));
    }

    @Override
    public BaseResponse<InvoiceSyncExceptionRecordVO> getPurchaserSyncExceptionRecords(String tenantId, String appId, Integer channelSource,
            String invoiceCode, String invoiceNo, String startTime, String endTime, Integer pageNo, Integer pageSize) {
        return BaseResponse.ok(invoiceSyncExceptionService.query(OperationTypeEnum.INPUT, channelSource, invoiceCode, invoiceNo,
                startTime, endTime, pageNo, pageSize));
    }

    @Override
    public BaseResponse repubPurchaserInvoice(String tenantId, String appId, String invoiceCode, String invoiceNo) {
        // A single invoice is wrapped into a one-element list so that it follows the same path as
        // a batch.
        return repub(OperationTypeEnum.INPUT, List.of(invoice(invoiceCode, invoiceNo)));
    }

    @Override
    public BaseResponse batchRepubPurchaserInvoice(String tenantId, String appId, BatchRepubInvoiceDTO batchRepubInvoiceDTO) {
        // The service treats a null list in the batch as empty, which gives zero records sent and
        // so NOT_FOUND.
        return repub(OperationTypeEnum.INPUT, batchRepubInvoiceDTO.getInvoiceDtoList());
    }

    @Override
    public BaseResponse repubSellerInvoice(String tenantId, String appId, String invoiceCode, String invoiceNo) {
        return repub(OperationTypeEnum.OUTPUT, List.of(invoice(invoiceCode, invoiceNo)));
    }

    @Override
    public BaseResponse batchRepubSellerInvoice(String tenantId, String appId, BatchRepubInvoiceDTO batchRepubInvoiceDTO) {
        return repub(OperationTypeEnum.OUTPUT, batchRepubInvoiceDTO.getInvoiceDtoList());
    }

    @Override
    public BaseResponse addSyncRecord(String tenantId, String appId, InvoiceSyncExceptionRecordDTO invoiceSyncExceptionRecordDTO) {
        // The service inserts the record as given, except for its id, create time and status,
        // which it sets itself. The answer is OK with no result.
        invoiceSyncExceptionService.add(invoiceSyncExceptionRecordDTO);
        return BaseResponse.ok(null);
    }

    /**
     * Answers the number of records sent, or NOT_FOUND when no unhandled failed delivery matched.
     */
    private BaseResponse<Integer> repub(OperationTypeEnum side, List<SimpleInvoiceDTO> invoices) {
        // The service skips invoices with a blank code or number, so a request that names only
        // such invoices also counts zero. For example, three matched unhandled records that are
        // sent answer OK with 3.
        int sent = invoiceSyncExceptionService.repub(side, invoices);
        return sent == 0 ? BaseResponse.fail(ResponseCodeEnum.NOT_FOUND.getCode(), ResponseCodeEnum.NOT_FOUND.getMessage())
                : BaseResponse.ok(sent);
    }

    /**
     * Builds the code-and-number pair that the service matches exception records against.
     */
    private static SimpleInvoiceDTO invoice(String invoiceCode, String invoiceNo) {
        SimpleInvoiceDTO invoice = new SimpleInvoiceDTO();
        invoice.setInvoiceCode(invoiceCode);
        invoice.setInvoiceNo(invoiceNo);
        return invoice;
    }
}
