/*
 * Fixes the generic updater contract to the seller invoice entity, so every seller updater shares
 * one type.
 */
package com.calnelor.invoice.transfer.common.policy.update.seller;

import com.calnelor.invoice.domain.entity.InvoiceSellerMain;
import com.calnelor.invoice.transfer.common.policy.update.IUpdater;

public interface ISellerUpdater extends IUpdater<InvoiceSellerMain> {
}
