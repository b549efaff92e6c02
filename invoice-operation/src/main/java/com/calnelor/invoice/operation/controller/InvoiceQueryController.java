/*
 * Answers invoice lookups by code and number for both sides. Main-info requests always answer OK
 * with a holder for the MySQL record and the Elasticsearch record. Detail requests answer
 * NOT_FOUND when MySQL has no such invoice. ElectronInvoiceController shares found for the same
 * rule that null means missing.
 */
package com.calnelor.invoice.operation.controller;

import com.calnelor.invoice.core.constant.ResponseCodeEnum;
import com.calnelor.invoice.core.vo.PurchaserMainVO;
import com.calnelor.invoice.core.vo.SellerMainVO;
import com.calnelor.invoice.operation.api.IInvoiceQueryApi;
import com.calnelor.invoice.operation.model.BaseResponse;
import com.calnelor.invoice.operation.service.InvoiceQueryService;
import com.calnelor.invoice.operation.vo.InvoicePurchaserMainInfoVO;
import com.calnelor.invoice.operation.vo.InvoiceSellerMainInfoVO;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class InvoiceQueryController implements IInvoiceQueryApi {

    private final InvoiceQueryService invoiceQueryService;

    public InvoiceQueryController(InvoiceQueryService invoiceQueryService) {
        this.invoiceQueryService = invoiceQueryService;
    }

    @Override
    public BaseResponse<InvoicePurchaserMainInfoVO> getPurchaserInvoiceMainInfo(String tenantId, String appId, String invoiceCode, String invoiceNo) {
        // OK is answered even when the invoice exists in neither store, because the service always
        // builds the holder object.
        return BaseResponse.ok(invoiceQueryService.purchaserMainInfo(invoiceCode, invoiceNo));
    }

    @Override
    public BaseResponse<InvoiceSellerMainInfoVO> getSellerInvoiceMainInfo(String tenantId, String appId, String invoiceCode, String invoiceNo) {
        return BaseResponse.ok(invoiceQueryService.sellerMainInfo(invoiceCode, invoiceNo));
    }

    @Override
    public BaseResponse<PurchaserMainVO> getPurchaserDetailInfo(String tenantId, String appId, String invoiceCode, String invoiceNo) {
        return found(invoiceQueryService.purchaserDetail(invoiceCode, invoiceNo));
    }

    @Override
    public BaseResponse<SellerMainVO> getSellerDetailInfo(String tenantId, String appId, String invoiceCode, String invoiceNo) {
        return found(invoiceQueryService.sellerDetail(invoiceCode, invoiceNo));
    }

    /**
     * A null result becomes a failure that carries NOT_FOUND's code and message. Any other value,
     * including an empty one, is wrapped as OK.
     */
    static <T> BaseResponse<T> found(T result) {
        return result == null ? BaseResponse.fail(ResponseCodeEnum.NOT_FOUND.getCode(), ResponseCodeEnum.NOT_FOUND.getMessage())
                : BaseResponse.ok(result);
    }
}
