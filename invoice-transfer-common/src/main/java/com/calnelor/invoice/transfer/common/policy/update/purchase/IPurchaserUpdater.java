/*
 * Fixes the generic updater contract to the purchaser invoice entity, so every purchaser updater
 * shares one type.
 */
package com.calnelor.invoice.transfer.common.policy.update.purchase;

import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;
import com.calnelor.invoice.transfer.common.policy.update.IUpdater;

public interface IPurchaserUpdater extends IUpdater<InvoicePurchaserMain> {
}
