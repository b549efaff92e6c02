/*
 * Supplies the seller-side column set to the generic InvoiceValueUpdater, typed to
 * InvoiceSellerMain, by overriding initColumns, and is picked up by Spring component scanning as
 * the ISellerUpdater bean. Through the DependsOn annotation, Spring creates this bean only after
 * the two named seller DAO beans have been initialized.
 */
package com.calnelor.invoice.common.transfer.policy.update.seller;

import com.calnelor.invoice.common.transfer.policy.update.InvoiceValueUpdater;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

/**
 * Invoice value updater for seller records. The bean is created only after both seller DAO beans
 * exist.
 */
@Component
@DependsOn({"transferInvoiceSellerMainDao", "transferInvoiceSellerItemDao"})
public class SellerInvoiceValueUpdater extends
        InvoiceValueUpdater<InvoiceSellerMain> implements ISellerUpdater {

    // These are snake_case database column names. The list is identical to the one in
    // PurchaserInvoiceValueUpdater.
    @Override
    protected Collection<String> initColumns() {
        // The list holds 30 distinct names in a fixed order, and each call builds a new one.
        // Arrays.asList gives a fixed-size list, so any caller that tries to add or remove a
        // column gets an UnsupportedOperationException; setting an element in place is still
        // allowed.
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
                "paper_drew_date",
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
                "cipher_text_two_code");
    }

}
