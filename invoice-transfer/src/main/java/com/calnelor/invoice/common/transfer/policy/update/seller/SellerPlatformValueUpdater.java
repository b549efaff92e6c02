/*
 * Supplies the platform-side columns (status, red and origin references, operator names and update
 * audit fields) that the inherited platform-value update logic applies to seller main records;
 * Spring builds this bean after both seller DAO beans.
 */
package com.calnelor.invoice.common.transfer.policy.update.seller;

import com.calnelor.invoice.common.transfer.policy.update.PlatformValueUpdater;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

@Component
@DependsOn({"transferInvoiceSellerMainDao", "transferInvoiceSellerItemDao"})
public class SellerPlatformValueUpdater extends
        PlatformValueUpdater<InvoiceSellerMain> implements ISellerUpdater {

    // Returns a fixed-size list that matches the purchaser platform-value list entry for entry, so
    // both sides update the same platform fields.
    @Override
    protected Collection<String> initColumns() {
        return Arrays.asList(
                "status",
                "red_flag",
                "special_invoice_flag",
                "origin_invoice_no",
                "origin_invoice_code",
                "terminal_type",
                "create_user_name",
                "depose_user_name",
                "depose_time",
                "depose_user_id",
                "pre_invoice_id",
                "batch_no",
                "salesbill_no",
                "system_orig",
                "update_time",
                "update_user_name",
                "update_user_id"
        );
    }

}
