/*
 * Reuses the generic business-extension update logic for purchaser main records and reports that
 * it covers all columns; Spring creates this bean only after both purchaser DAO beans exist.
 */
package com.calnelor.invoice.common.transfer.policy.update.purchase;

import com.calnelor.invoice.common.transfer.policy.update.BusinessExtendUpdater;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;

import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

@Component
@DependsOn({"transferInvoicePurchaserItemDao", "transferInvoicePurchaserMainDao"})
public class PurchaserBusinessExtendUpdater extends
        BusinessExtendUpdater<InvoicePurchaserMain> implements IPurchaserUpdater {

    @Override
    public boolean isAllColumn() {
        return true;
    }

}
