/*
 * Narrows the generic updater contract to purchaser main invoice records, grouping purchaser
 * updaters under one type.
 */
package com.calnelor.invoice.common.transfer.policy.update.purchase;

import com.calnelor.invoice.common.transfer.policy.update.IUpdater;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;

public interface IPurchaserUpdater extends IUpdater<InvoicePurchaserMain> {
}
