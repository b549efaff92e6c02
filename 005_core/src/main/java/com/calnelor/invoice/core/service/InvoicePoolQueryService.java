// placeholder: helper A's InvoicePoolQueryService replaces this file at merge
package com.calnelor.invoice.core.service;

import com.calnelor.invoice.core.request.AdvanceRequest;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class InvoicePoolQueryService {

    public List<InvoicePurchaserMain> selectPurchaserMains(Long tenantId, String startPaperDrewDate, String endPaperDrewDate, AdvanceRequest advanceRequest) {
        return List.of();
    }

    public List<InvoiceSellerMain> selectSellerMains(Long tenantId, String startPaperDrewDate, String endPaperDrewDate, AdvanceRequest advanceRequest) {
        return List.of();
    }
}
