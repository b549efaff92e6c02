package com.calnelor.invoice.common.transfer.converter.value;

import com.calnelor.invoice.common.constant.SellerInvoiceColor;
import com.calnelor.invoice.common.transfer.converter.DomainValueConverter;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;

import java.math.BigDecimal;


public class SellerInvoiceColorConverter extends DomainValueConverter<InvoiceSellerMain> {
    @Override
    protected void set(InvoiceSellerMain domain, String origin) {
        // A missing colour is derived from the sign: -5.00 gives 2 (red), 0 or more gives 1 (blue).
        // A set colour is kept as is.
        if (domain.getInvoiceColor() == null) {
            if (domain.getAmountWithoutTax().compareTo(BigDecimal.ZERO) < 0) {
                domain.setInvoiceColor(SellerInvoiceColor.RED.getCode());
            } else {
                domain.setInvoiceColor(SellerInvoiceColor.BLUE.getCode());
            }
        }


    }
}
