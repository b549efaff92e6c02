/*
 * Gives the inherited platform-value updater the purchaser columns for status, red and special
 * flags, origin invoice data, terminal type, creator and depose fields, batch and bill numbers,
 * source system and update audit fields; Spring builds it only after both purchaser DAO beans.
 */
package com.calnelor.invoice.transfer.common.policy.update.purchase;

import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;
import com.calnelor.invoice.transfer.common.policy.update.PlatformValueUpdater;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

@Component
@DependsOn({
        "transferInvoicePurchaserMainDao",
        "transferInvoicePurchaserItemDao"
})
public class PurchaserPlatformValueUpdater extends PlatformValueUpdater<InvoicePurchaserMain> implements IPurchaserUpdater {


    // Returns a new fixed-size list of 17 names on each call, identical to the seller-side
    // platform list; update_time and the update-user columns sit in the same list as the rest.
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
