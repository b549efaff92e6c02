/*
 * Registers the inherited business-extend update logic as a Spring bean for purchaser invoices,
 * created only after both purchaser DAO beans, with isAllColumn answering true.
 */
package com.calnelor.invoice.transfer.common.policy.update.purchase;

import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;
import com.calnelor.invoice.transfer.common.policy.update.BusinessExtendUpdater;

import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

@Component
@DependsOn({
        "transferInvoicePurchaserItemDao",
        "transferInvoicePurchaserMainDao"
})
public class PurchaserBusinessExtendUpdater extends BusinessExtendUpdater<InvoicePurchaserMain> implements IPurchaserUpdater{

    // Returns a constant true without looking at any entity, so every call and every instance
    // gives the same answer.
    @Override
    public boolean isAllColumn() {
        return true;
    }
}
