package com.calnelor.invoice.common.transfer.converter.value;

import com.calnelor.invoice.common.constant.PurchaserInvoiceColor;
import com.calnelor.invoice.common.transfer.converter.DomainValueConverter;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;

import java.math.BigDecimal;

public class PurchaserInvoiceColorConverter extends DomainValueConverter<InvoicePurchaserMain> {
    @Override
    protected void set(InvoicePurchaserMain domain, String origin) {
        // Only a missing colour is filled: a negative amount without tax gives 2 (red), and zero or
        // more gives 1 (blue). A null amount throws.
        if (domain.getInvoiceColor() == null) {
            if (domain.getAmountWithoutTax().compareTo(BigDecimal.ZERO) < 0) {
                domain.setInvoiceColor(PurchaserInvoiceColor.RED.getCode());
            } else {
                domain.setInvoiceColor(PurchaserInvoiceColor.BLUE.getCode());
            }
        }


    }
}
