/*
 * Registers the inherited business-extend update logic as a Spring bean for seller invoices,
 * created only after both seller DAO beans, with isAllColumn answering true.
 */
package com.calnelor.invoice.transfer.common.policy.update.seller;

import com.calnelor.invoice.domain.entity.InvoiceSellerMain;
import com.calnelor.invoice.transfer.common.policy.update.BusinessExtendUpdater;

import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

@Component
@DependsOn({
        "transferInvoiceSellerMainDao",
        "transferInvoiceSellerItemDao"
})
public class SellerBusinessExtendUpdater extends BusinessExtendUpdater<InvoiceSellerMain> implements ISellerUpdater {

    // Returns a constant true without looking at any entity, so every call and every instance
    // gives the same answer.
    @Override
    public boolean isAllColumn() {
        return true;
    }
}
