package com.calnelor.invoice.example;

import com.calnelor.invoice.annotation.ReceiptAdapter;
import com.calnelor.seller.invoice.constant.enums.InvoiceOriginEnum;
import com.calnelor.seller.invoice.models.CooperationInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The host's own invoice push. For a tenant whose adapter switch is on, AdapterAop hands the call to
 * ErpSenderAdapter instead and this body does not run.
 */
@Service
public class DemoInvoiceService {

    private static final Logger log = LoggerFactory.getLogger(DemoInvoiceService.class);

    public static final String HOST_PATH = "sent by the host's own method";

    @ReceiptAdapter
    public Object sendInvoiceMessage(CooperationInfo cooperationInfo, InvoiceOriginEnum invoiceOrigin) {
        log.info("host sends invoice {} itself", cooperationInfo.getInvoiceMain().getInvoiceNo());
        return HOST_PATH;
    }
}
