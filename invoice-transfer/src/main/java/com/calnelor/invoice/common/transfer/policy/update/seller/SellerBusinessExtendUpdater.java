/*
 * Reuses the generic business-extension update logic for seller main records and reports that it
 * covers all columns; Spring creates this bean only after both seller DAO beans exist.
 */
package com.calnelor.invoice.common.transfer.policy.update.seller;

import com.calnelor.invoice.common.transfer.policy.update.BusinessExtendUpdater;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;

import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

@Component
@DependsOn({"transferInvoiceSellerMainDao", "transferInvoiceSellerItemDao"})
public class SellerBusinessExtendUpdater extends
        BusinessExtendUpdater<InvoiceSellerMain> implements ISellerUpdater {
    
    @Override
    public boolean isAllColumn() {
        return true;
    }

}
