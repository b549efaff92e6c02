/*
 * Serves the PDF of a seller-side electronic invoice. getPdfPath reads the path kept in the
 * invoice's extend data, and if there is none it falls back to the newest PDF-failure reason.
 * generatePdf builds a layout request from the invoice header and its item rows, then calls the
 * PDF service through PdfFeignClient. On success it stores the returned path under the same extend
 * key that getPdfPath reads. On failure it writes an exception record of type 2, which getPdfPath
 * also looks up, and then throws.
 */
package com.calnelor.invoice.operation.service;

import cn.hutool.core.date.DatePattern;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.invoice.domain.entity.InvoiceSellerItem;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;
import com.calnelor.invoice.domain.entity.InvoiceSyncExceptionRecord;
import com.calnelor.invoice.operation.dao.InvoiceSellerItemDao;
import com.calnelor.invoice.operation.dao.InvoiceSellerMainDao;
import com.calnelor.invoice.operation.dao.InvoiceSyncExceptionRecordDao;
import com.calnelor.invoice.operation.dto.DetailAmountDTO;
import com.calnelor.invoice.operation.dto.InvoiceAmountDTO;
import com.calnelor.invoice.operation.dto.InvoiceDetailsDTO;
import com.calnelor.invoice.operation.dto.InvoicePdfDTO;
import com.calnelor.invoice.operation.dto.IssueInvoicePdfPathDTO;
import com.calnelor.invoice.operation.dto.IssueInvoicePdfPathRequest;
import com.calnelor.invoice.operation.dto.OperatorDTO;
import com.calnelor.invoice.operation.dto.ProductionDTO;
import com.calnelor.invoice.operation.dto.PurchaserDTO;
import com.calnelor.invoice.operation.dto.SellerDTO;
import com.calnelor.invoice.operation.dto.TaxDTO;
import com.calnelor.invoice.operation.exception.BizException;
import com.calnelor.invoice.operation.feign.PdfFeignClient;

import feign.FeignException;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * 销项电子发票的 pdf：查询其路径或上次生成失败的原因，及重新生成
 */
@Service
public class ElectronInvoiceService {

    /**
     * 异常记录的事件类型：电票pdf/ofd生成失败
     */
    private static final int EXCEPTION_TYPE_PDF = 2;

    private final InvoiceSellerMainDao sellerMainDao;
    private final InvoiceSellerItemDao sellerItemDao;
    private final InvoiceSyncExceptionRecordDao exceptionRecordDao;
    private final PdfFeignClient pdfFeignClient;

    public ElectronInvoiceService(InvoiceSellerMainDao sellerMainDao, InvoiceSellerItemDao sellerItemDao,
                                  InvoiceSyncExceptionRecordDao exceptionRecordDao, PdfFeignClient pdfFeignClient) {
        this.sellerMainDao = sellerMainDao;
        this.sellerItemDao = sellerItemDao;
        this.exceptionRecordDao = exceptionRecordDao;
        this.pdfFeignClient = pdfFeignClient;
    }

    /**
     * @return 发票的 pdf 路径，没有路径时为上次生成失败的原因；没有该发票时为 null
     */
    public InvoicePdfDTO getPdfPath(String invoiceCode, String invoiceNo) {
        // When there is no invoice the method answers null, which the controller turns into
        // NOT_FOUND.
        InvoiceSellerMain main = sellerMainDao.queryInvoice(invoiceCode, invoiceNo);
        if (main == null) {
            return null;
        }
        InvoicePdfDTO pdf = new InvoicePdfDTO();
        pdf.setInvoiceCode(invoiceCode);
        pdf.setInvoiceNo(invoiceNo);
        Object pdfPath = main.getFromInvoiceExtend(InvoiceSellerMain.INVOICE_EXTEND_PDF_URL);
        // A stored path takes precedence, and the answer then carries no failure reason even if
        // older failure records exist.
        if (pdfPath != null) {
            pdf.setPdfPath(pdfPath.toString());
            return pdf;
        }
        // Only PDF-generation failures of this invoice count, ordered newest createTime first. The
        // raw MySQL limit clause is needed because, with several failures stored, selectOne would
        // otherwise fail for getting more than one row.
        InvoiceSyncExceptionRecord failure = exceptionRecordDao.selectOne(Wrappers.<InvoiceSyncExceptionRecord>lambdaQuery()
                .eq(InvoiceSyncExceptionRecord::getInvoiceCode, invoiceCode)
                .eq(InvoiceSyncExceptionRecord::getInvoiceNo, invoiceNo)
                .eq(InvoiceSyncExceptionRecord::getExceptionType, EXCEPTION_TYPE_PDF)
                .orderByDesc(InvoiceSyncExceptionRecord::getCreateTime)
                .last("limit 1"));
        // When there is neither a path nor a failure record, both pdfPath and exceptionReason stay
        // null.
        pdf.setExceptionReason(failure == null ? null : failure.getExceptionReason());
        return pdf;
    }

    /**
     * 请 pdf 服务生成发票的 pdf，路径存入发票扩展信息的 pdf_path
     *
     * @return pdf 路径；没有该发票时为 null
     * @throws BizException pdf 服务生成失败，其原因已存为异常记录
     */
    public String generatePdf(String invoiceCode, String invoiceNo) {
        InvoiceSellerMain main = sellerMainDao.queryInvoice(invoiceCode, invoiceNo);
        if (main == null) {
            return null;
        }
        IssueInvoicePdfPathRequest request = new IssueInvoicePdfPathRequest();
        // Item rows are read by the header's id and passed on in the order the DAO returns them.
        request.setInvoice(toPdfInvoice(main, sellerItemDao.selectByInvoiceMainId(main.getId())));
        String pdfUrl;
        try {
            // Only a FeignException from this call is caught here; Feign throws it when the
            // request fails or the service answers an error status. Any other exception propagates
            // and leaves no failure record.
            pdfUrl = pdfFeignClient.issuePdf(request).getPdfUrl();
        } catch (FeignException e) {
            InvoiceSyncExceptionRecord failure = new InvoiceSyncExceptionRecord();
            failure.setInvoiceCode(invoiceCode);
            failure.setInvoiceNo(invoiceNo);
            failure.setCreateTime(LocalDateTime.now());
            failure.setInvoiceCategory(0);
            // The failure record keeps the exact request as JSON and the error response body read
            // as UTF-8, so the failed call can be inspected later.
            failure.setRequestData(JSONUtil.toJsonStr(request));
            failure.setResponseData(e.contentUTF8());
            failure.setExceptionType(EXCEPTION_TYPE_PDF);
            failure.setExceptionReason(e.getMessage());
            // Status 0 marks the record as not handled, which is the same value
            // InvoiceSyncExceptionService writes for an unhandled record.
            failure.setStatus(0);
            failure.setTaxNo(main.getSellerTaxNo());
            failure.setChannelSource(main.getChannelSource());
            exceptionRecordDao.insert(failure);
            // The thrown message is the same text stored as the reason, so getPdfPath later
            // answers that same text.
            throw new BizException(e.getMessage());
        }
        // The update object starts with only the id set. It then takes the invoice's current
        // extend data before the path is added, so entries already there stay beside the new path.
        InvoiceSellerMain update = new InvoiceSellerMain();
        update.setId(main.getId());
        update.setNumericExtend(null);
        update.setInvoiceExtend(main.getInvoiceExtend());
        update.addInvoiceExtend(InvoiceSellerMain.INVOICE_EXTEND_PDF_URL, pdfUrl);
        sellerMainDao.updateById(update);
        // Only the success path reaches this point, and the path is returned exactly as the PDF
        // service gave it.
        return pdfUrl;
    }

    /**
     * Copies the header fields into the PDF service's nested layout: amounts, purchaser, seller,
     * item details, operator names and remark. The issue date is written as compact year-month-day
     * digits without separators, and a missing date stays null.
     */
    private static IssueInvoicePdfPathDTO toPdfInvoice(InvoiceSellerMain main, List<InvoiceSellerItem> items) {
        IssueInvoicePdfPathDTO invoice = new IssueInvoicePdfPathDTO();
        invoice.setCipherText(main.getCipherText());
        invoice.setCheckCode(main.getCheckCode());
        invoice.setMachineCode(main.getMachineCode());
        invoice.setInvoiceNo(main.getInvoiceNo());
        invoice.setInvoiceCode(main.getInvoiceCode());
        invoice.setInvoiceDate(main.getPaperDrewDate() == null ? null
                : main.getPaperDrewDate().format(DatePattern.PURE_DATE_FORMATTER));
        InvoiceAmountDTO amount = new InvoiceAmountDTO();
        amount.setAmountWithTax(text(main.getAmountWithTax()));
        amount.setAmountWithoutTax(text(main.getAmountWithoutTax()));
        amount.setTaxAmount(text(main.getTaxAmount()));
        invoice.setInvoiceAmount(amount);
        PurchaserDTO purchaser = new PurchaserDTO();
        purchaser.setPurchaserName(main.getPurchaserName());
        purchaser.setPurchaserAddress(main.getPurchaserAddress());
        purchaser.setPurchaserBank(main.getPurchaserBankName());
        purchaser.setPurchaserBankAccount(main.getPurchaserBankAccount());
        purchaser.setPurchaserTaxCode(main.getPurchaserTaxNo());
        purchaser.setPurchaserTelNo(main.getPurchaserTel());
        invoice.setPurchaser(purchaser);
        SellerDTO seller = new SellerDTO();
        seller.setSellerName(main.getSellerName());
        seller.setSellerAddress(main.getSellerAddress());
        seller.setSellerBank(main.getSellerBankName());
        seller.setSellerBankAccount(main.getSellerBankAccount());
        seller.setSellerTaxCode(main.getSellerTaxNo());
        seller.setSellerTelNo(main.getSellerTel());
        invoice.setSeller(seller);
        invoice.setDetails(items.stream().map(ElectronInvoiceService::toPdfDetail).collect(Collectors.toList()));
        OperatorDTO operator = new OperatorDTO();
        operator.setCashierName(main.getCashierName());
        operator.setCheckerName(main.getCheckerName());
        // The invoicer recorded on the header is sent as the drawer.
        operator.setDrawerName(main.getInvoicerName());
        invoice.setOperator(operator);
        invoice.setRemark(main.getRemark());
        invoice.setInvoiceType(main.getInvoiceType());
        return invoice;
    }

    /**
     * Maps one item row into amount, product and tax parts. preferentialTax is true only when
     * taxPre is exactly the string "1", so a null or any other value sends false.
     */
    private static InvoiceDetailsDTO toPdfDetail(InvoiceSellerItem item) {
        DetailAmountDTO amount = new DetailAmountDTO();
        amount.setAmountWithTax(text(item.getAmountWithTax()));
        amount.setAmountWithoutTax(text(item.getAmountWithoutTax()));
        amount.setTaxAmount(text(item.getTaxAmount()));
        amount.setQuantity(text(item.getQuantity()));
        amount.setUnitPrice(text(item.getUnitPrice()));
        ProductionDTO production = new ProductionDTO();
        production.setProductionName(item.getItemName());
        production.setSpecification(item.getItemSpec());
        production.setUnitName(item.getQuantityUnit());
        TaxDTO tax = new TaxDTO();
        tax.setPreferentialTax("1".equals(item.getTaxPre()));
        tax.setTaxPolicy(item.getTaxPreCon());
        tax.setTaxRate(item.getTaxRate());
        tax.setZeroTax(item.getZeroTax());
        InvoiceDetailsDTO detail = new InvoiceDetailsDTO();
        detail.setDetailAmount(amount);
        detail.setProduction(production);
        detail.setTax(tax);
        return detail;
    }

    /**
     * toPlainString never uses exponent notation, so a value of 1E+3 is sent as "1000" rather than
     * "1E+3". A null value stays null.
     */
    private static String text(BigDecimal value) {
        return value == null ? null : value.toPlainString();
    }
}
