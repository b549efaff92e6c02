/*
 * Narrows the generic updater contract to seller main invoice records, grouping seller updaters
 * under one type.
 */
package com.calnelor.invoice.common.transfer.policy.update.seller;

import com.calnelor.invoice.common.transfer.policy.update.IUpdater;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;

public interface ISellerUpdater extends IUpdater<InvoiceSellerMain> {
}
