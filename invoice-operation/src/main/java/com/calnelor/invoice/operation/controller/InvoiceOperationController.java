/*
 * Serves the sync log and re-sync endpoints for both sides, and each public method only picks
 * OperationTypeEnum.INPUT or OUTPUT and then delegates. Log queries pass their filters and paging
 * straight to InvoiceSyncRecordService.query. Batch re-syncs go through reSync, which turns the
 * service's list of failure texts into OK or SAVE_FAILURE. The enum lists are built from the
 * side's channel sources.
 */
package com.calnelor.invoice.operation.controller;

import com.calnelor.invoice.core.constant.ResponseCodeEnum;
import com.calnelor.invoice.operation.api.IInvoiceOperationApi;
import com.calnelor.invoice.operation.common.OperationTypeEnum;
import com.calnelor.invoice.operation.dto.InvoiceReSyncDto;
import com.calnelor.invoice.operation.model.BaseResponse;
import com.calnelor.invoice.operation.service.InvoiceSyncRecordService;
import com.calnelor.invoice.operation.vo.InvoiceSyncLogVO;
import com.calnelor.invoice.operation.vo.OutputInputEnumVO;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RestController
public class InvoiceOperationController implements IInvoiceOperationApi {

    private final InvoiceSyncRecordService invoiceSyncRecordService;

    public InvoiceOperationController(InvoiceSyncRecordService invoiceSyncRecordService) {
        this.invoiceSyncRecordService = invoiceSyncRecordService;
    }

    @Override
    public BaseResponse<InvoiceSyncLogVO> queryInputInvoiceSyncLog(String invoiceNo, String invoiceCode, String createTime, String endTime,
                                                                    Long tenantId, String appId, Integer channelSource, Integer pageNo, Integer pageSize) {
        return BaseResponse.ok(invoiceSyncRecordService.query(OperationTypeEnum.INPUT, invoiceNo, invoiceCode, createTime, endTime,
                channelSource, pageNo, pageSize));
    }

    @Override
    public BaseResponse<InvoiceSyncLogVO> queryOutPutInvoiceSyncLog(String invoiceNo, String invoiceCode, String createTime, String endTime,
                                                                    Long tenantId, String appId, Integer channelSource, Integer pageNo, Integer pageSize) {
        return BaseResponse.ok(invoiceSyncRecordService.query(OperationTypeEnum.OUTPUT, invoiceNo, invoiceCode, createTime, endTime,
                channelSource, pageNo, pageSize));
    }

    @Override
    public BaseResponse reSyncInputInvoiceBatch(Long tenantId, String appId, List<InvoiceReSyncDto> invoiceReSyncDtos) {
        return reSync(OperationTypeEnum.INPUT, invoiceReSyncDtos);
    }

    @Override
    public BaseResponse reSyncOutPutInvoiceBatch(Long tenantId, String appId, List<InvoiceReSyncDto> invoiceReSyncDtos) {
        return reSync(OperationTypeEnum.OUTPUT, invoiceReSyncDtos);
    }

    @Override
    public BaseResponse<List<OutputInputEnumVO>> queryInputEnumList(Long tenantId, String appId) {
        return BaseResponse.ok(enumList(OperationTypeEnum.INPUT));
    }

    @Override
    public BaseResponse<List<OutputInputEnumVO>> queryOutPutEnumList(Long tenantId, String appId) {
        return BaseResponse.ok(enumList(OperationTypeEnum.OUTPUT));
    }

    /**
     * Answers SAVE_FAILURE with one text per invoice not synced, when there is any.
     */
    private BaseResponse<List<String>> reSync(OperationTypeEnum side, List<InvoiceReSyncDto> invoices) {
        // The service answers one text per invoice it could not re-sync. An empty list means every
        // invoice went through, and the answer is then OK with no result.
        List<String> failures = invoiceSyncRecordService.reSync(side, invoices);
        if (failures.isEmpty()) {
            return BaseResponse.ok(null);
        }
        // SAVE_FAILURE keeps its standard message and carries the failure texts as its result, so
        // the caller learns which invoices failed. For example, two failures out of five answer a
        // list of two elements.
        BaseResponse<List<String>> response = BaseResponse.fail(ResponseCodeEnum.SAVE_FAILURE.getCode(), ResponseCodeEnum.SAVE_FAILURE.getMessage());
        response.setResult(failures);
        return response;
    }

    /**
     * Uses the same mapping as ChannelSourceController, but into OutputInputEnumVO with code and
     * name, keeping the enum's list order.
     */
    private static List<OutputInputEnumVO> enumList(OperationTypeEnum side) {
        return side.getChannelSourceList().stream().map(channel -> {
            OutputInputEnumVO vo = new OutputInputEnumVO();
            vo.setCode(channel.getCode());
            vo.setName(channel.getName());
            return vo;
        }).toList();
    }
}
