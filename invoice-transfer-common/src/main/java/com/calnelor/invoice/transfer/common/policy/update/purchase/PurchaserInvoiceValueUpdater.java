/*
 * Supplies the inherited invoice-value updater with the purchaser columns it works on; Spring
 * builds this bean only after both purchaser DAO beans exist.
 */
package com.calnelor.invoice.transfer.common.policy.update.purchase;

import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;
import com.calnelor.invoice.transfer.common.policy.update.InvoiceValueUpdater;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

@Component
@DependsOn({
        "transferInvoicePurchaserMainDao",
        "transferInvoicePurchaserItemDao"
})
public class PurchaserInvoiceValueUpdater extends InvoiceValueUpdater<InvoicePurchaserMain> implements IPurchaserUpdater {

    // Each call builds a new fixed-size list of 30 column names covering invoice type, code and
    // number, both parties' details, issue data, amounts and cipher fields; add or remove on the
    // returned list throws UnsupportedOperationException, so changing the set means editing this
    // literal.
    @Override
    protected Collection<String> initColumns() {
        // The names are snake_case column names, identical in content and order to the seller-side
        // invoice-value list.
        return Arrays.asList(
                "invoice_type",
                "invoice_code",
                "invoice_no",
                "seller_name",
                "seller_tax_no",
                "seller_tel",
                "seller_address",
                "seller_bank_name",
                "seller_bank_account",
                "purchaser_name",
                "purchaser_tax_no",
                "purchaser_tel",
                "purchaser_address",
                "purchaser_bank_name",
                "purchaser_bank_account",
                "purchaser_e_pay_id",
                "machine_code",
                "paper_draw_date",
                "check_code",
                "cashier_name",
                "checker_name",
                "invoicer_name",
                "remark",
                "electronic_signature",
                "red_notification_no",
                "amount_with_tax",
                "amount_without_tax",
                "tax_amount",
                "cipher_text",
                "cipher_text_two_code"
        );
    }

}
