// placeholder: helper B's InvoicePoolActionService replaces this file at merge
package com.calnelor.invoice.core.service;

import com.calnelor.invoice.core.dto.BaseUpdateMainDTO;
import com.calnelor.invoice.core.dto.UpdatePurchaserMainDTO;
import com.calnelor.invoice.core.model.BaseResponse;
import com.calnelor.invoice.core.model.InputOutputSyncRule;
import com.calnelor.invoice.core.model.InvoiceRedRequest;
import com.calnelor.invoice.core.request.ExportRequest;
import com.calnelor.invoice.core.vo.MakeInvoiceVO;

import org.springframework.stereotype.Service;

@Service
public class InvoicePoolActionService {

    public BaseResponse updateInput(String tenantId, UpdatePurchaserMainDTO updatePurchaserMainDTO) {
        throw new UnsupportedOperationException();
    }

    public BaseResponse deleteInput(String tenantId, BaseUpdateMainDTO baseUpdateMainDTO) {
        throw new UnsupportedOperationException();
    }

    public BaseResponse deleteOutput(String tenantId, BaseUpdateMainDTO baseUpdateMainDTO) {
        throw new UnsupportedOperationException();
    }

    public BaseResponse exportInput(Long tenantId, String startPaperDrewDate, String endPaperDrewDate, ExportRequest exportRequest) {
        throw new UnsupportedOperationException();
    }

    public BaseResponse exportOutput(Long tenantId, String startPaperDrewDate, String endPaperDrewDate, ExportRequest exportRequest) {
        throw new UnsupportedOperationException();
    }

    public void download(String fileId) {
        throw new UnsupportedOperationException();
    }

    public BaseResponse<MakeInvoiceVO> makeOutRedInvoices(String tenantId, InvoiceRedRequest invoiceRedRequest) {
        throw new UnsupportedOperationException();
    }

    public BaseResponse<Void> createInputOutputSyncRule(String appId, InputOutputSyncRule inputOutputSyncRule) {
        throw new UnsupportedOperationException();
    }
}
