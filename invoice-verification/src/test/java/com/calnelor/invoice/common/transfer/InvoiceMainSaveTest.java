/*
 * Checks how the seller and purchaser main services merge a channel's copy of an invoice into the
 * copy already stored under the same number and code. Each test stores a first copy, saves a
 * second from the same or another channel, then reads the row back and checks which values won.
 * The cases cover invoice values against platform values, org ids kept or filled from the org
 * service, a cancelled status or red flag that must not go back, and ledger copies ranked against
 * business platforms. The boolean from save is asserted too, being false where the incoming status
 * or red flag is refused.
 */
package com.calnelor.invoice.common.transfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calnelor.domain.org.OrgDto;
import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.common.constant.InvoiceStatus;
import com.calnelor.invoice.common.constant.RedFlag;
import com.calnelor.invoice.common.constant.SellerInvoiceColor;
import com.calnelor.invoice.common.transfer.service.InvoicePurchaserMainService;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;
import com.calnelor.invoice.domain.entity.InvoiceSellerItem;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;
import com.calnelor.stubs.org.OrgServiceStub;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

class InvoiceMainSaveTest extends TransferTestSupport {

    /**
     * Holds orgs keyed by tax number, from which the merge fills company, org and tenant ids that
     * are still empty.
     */
    @Autowired
    OrgServiceStub orgService;

    @Autowired
    InvoicePurchaserMainService purchaserMainService;

    @Test
    void coopCopyOfAPhoenixInvoiceMergesAsTheUpdatersSayWithItsItems() {
        // sellerMain gives every copy the seller tax number "S" + no, so the seller ids are filled
        // from this org: 11, 12 and 13.
        orgService.add("S" + no, org(11L));
        InvoiceSellerMain phoenix = savePhoenixWithItems("remark", "phoenix", "depose_user_name", "p",
                "purchaser_company_id", 21L, "status", "100", "red_flag", 0);
        // The stored items carry their phoenix remote ids in the business extension, in the order
        // seed + 11, seed + 12.
        assertEquals(List.of(seed + 11, seed + 12), storedItems().stream()
                .map(item -> ((Number) item.getFromBusinessExtend("phoenix_seller", "id")).longValue()).toList());

        // Both coop items belong to coop invoice 2001, the channel id of the coop copy saved next.
        coopRemoteItem(21, 2001, "coop-a");
        coopRemoteItem(22, 2001, "coop-b");
        // Saved with the same true flag the support class passes when it stores the phoenix copy
        // with its items.
        assertTrue(sellerMainService.save(seller(ChannelSource.COOP_SELLER, 2001, "remark", "coop", "depose_user_name", "c",
                "purchaser_company_id", 22L, "status", 1, "red_flag", 0, "invoice_color", "B"), true));

        InvoiceSellerMain stored = sellerMainService.getByNoAndCode(no, CODE);
        // The stored row keeps the phoenix copy's id, so the coop copy was merged and not
        // inserted.
        assertEquals(phoenix.getId(), stored.getId());
        assertEquals("coop", stored.getRemark());               // invoice values: the incoming platform keeps its own
        assertEquals("p", stored.getDeposeUserName());          // platform values: the stored platform's stay
        // The phoenix copy brought 21, so the coop copy's 22 is dropped.
        assertEquals(21L, stored.getPurchaserCompanyId());      // org ids: the stored ones stay
        assertEquals(List.of(11L, 12L, 13L),                    // missing ones come from the org service
                List.of(stored.getSellerCompanyId(), stored.getSellerOrgId(), stored.getSellerTenantId()));
        // Each channel that sent a copy keeps its own entry in the business extension.
        assertEquals(Set.of("phoenix_seller", "coop_seller"), stored.getBusinessExtend().keySet());
        List<InvoiceSellerItem> items = storedItems();
        // The coop items were merged into the two stored rows: names stay phoenix's, and the coop
        // ids seed + 21 and seed + 22 land on them in that order.
        assertEquals(List.of("phoenix-a", "phoenix-b"), items.stream().map(InvoiceSellerItem::getItemName).toList());
        assertEquals(List.of(stored.getId(), stored.getId()), items.stream().map(InvoiceSellerItem::getInvoiceMainId).toList());
        assertEquals(List.of(seed + 21, seed + 22), items.stream()
                .map(item -> ((Number) item.getFromBusinessExtend("coop_seller", "id")).longValue()).toList());
    }

    @Test
    void sameChannelCopyOverwritesTheStoredInvoice() {
        InvoiceSellerMain first = savePhoenixWithItems("remark", "first", "status", "100");
        // Same channel, same remote id 1001, new remark and amount.
        assertTrue(sellerMainService.save(seller(ChannelSource.PHOENIX_SELLER, 1001, "remark", "second", "amount_with_tax", "120.00")));

        InvoiceSellerMain stored = sellerMainService.getByNoAndCode(no, CODE);
        assertEquals(first.getId(), stored.getId());
        assertEquals("second", stored.getRemark());
        // compareTo and not equals, because BigDecimal equality also compares scale, so 120 and
        // 120.00 would differ.
        assertEquals(0, dec("120").compareTo(stored.getAmountWithTax()));
        // The overwrite stamps an update time.
        assertNotNull(stored.getUpdateTime());

        // The purchaser side follows the same rule: the second phoenix copy replaces the first.
        assertTrue(purchaserMainService.save(purchaser(ChannelSource.PHOENIX_PURCHASER, "remark", "first")));
        assertTrue(purchaserMainService.save(purchaser(ChannelSource.PHOENIX_PURCHASER, "remark", "second")));
        assertEquals("second", purchaserMainService.getByNoAndCode(no, CODE).getRemark());
    }

    @Test
    void cancelledInvoiceIsNotSetBackToNormal() {
        // The phoenix status value "200" is stored as the cancel code, as the next assertions read
        // it.
        savePhoenixWithItems("status", "200");
        // The coop copy asks for normal status, so save answers false and the cancel stays.
        assertFalse(sellerMainService.save(seller(ChannelSource.COOP_SELLER, 2001, "status", 1, "remark", "coop")));
        assertEquals(InvoiceStatus.CANCEL.getCode(), sellerMainService.getByNoAndCode(no, CODE).getStatus());

        assertTrue(purchaserMainService.save(purchaser(ChannelSource.PHOENIX_PURCHASER, "status", InvoiceStatus.CANCEL.getCode())));
        // A purchaser copy from another channel cannot set a cancelled invoice back to normal
        // either.
        assertFalse(purchaserMainService.save(purchaser(ChannelSource.COOP_PURCHASER, "status", InvoiceStatus.NORMAL.getCode())));
        assertEquals(InvoiceStatus.CANCEL.getCode(), purchaserMainService.getByNoAndCode(no, CODE).getStatus());
    }

    @Test
    void reversedBlueSellerInvoiceKeepsItsRedFlag() {
        // The stored copy is marked as already reversed by a red invoice.
        savePhoenixWithItems("status", "100", "red_flag", RedFlag.BE_REDED.getValue());
        // A coop copy with the normal red flag and colour B is refused with false.
        assertFalse(sellerMainService.save(seller(ChannelSource.COOP_SELLER, 2001, "status", 1,
                "red_flag", RedFlag.NORMAL.getValue(), "invoice_color", "B")));

        InvoiceSellerMain stored = sellerMainService.getByNoAndCode(no, CODE);
        assertEquals(SellerInvoiceColor.BLUE.getCode(), stored.getInvoiceColor());
        // The reversed mark survives the refused copy.
        assertEquals(RedFlag.BE_REDED.getValue(), stored.getRedFlag());
    }

    @Test
    void ledgerDataRanksAgainstBusinessPlatforms() {
        // stored ledger (not a business platform), incoming coop_seller: the ledger's values stay
        assertTrue(sellerMainService.save(seller(ChannelSource.LEDGER_SELLER, 9001, "remark", "ledger", "depose_user_name", "l",
                "paper_drew_date", "2024-01-02 00:00:00")));
        // The stored copy is a ledger copy, which is not a business platform, so the coop copy's
        // remark, date and depose user are not taken even though save answers true.
        assertTrue(sellerMainService.save(seller(ChannelSource.COOP_SELLER, 2001, "remark", "coop", "depose_user_name", "c",
                "paper_drew_date", "2024-03-04 00:00:00")));
        InvoiceSellerMain stored = sellerMainService.getByNoAndCode(no, CODE);
        assertEquals("ledger", stored.getRemark());
        // Only the date part is compared, so the time and zone of the stored value don't matter.
        assertEquals(LocalDate.of(2024, 1, 2), stored.getPaperDrewDate().toLocalDate());
        assertEquals("l", stored.getDeposeUserName());

        // stored phoenix_seller, incoming ledger: the ledger keeps its values and gets phoenix's extension data
        String code = CODE + "B";
        // A new invoice code keeps this case apart from the ledger invoice above.
        assertTrue(sellerMainService.save(seller(ChannelSource.PHOENIX_SELLER, 1001, "invoice_code", code, "remark", "phoenix",
                "depose_user_name", "p", "purchaser_company_id", 31L, "create_user_name", "p-user")));
        assertTrue(sellerMainService.save(seller(ChannelSource.LEDGER_SELLER, 9001, "invoice_code", code, "remark", "ledger",
                "depose_user_name", "l", "purchaser_company_id", 32L)));
        stored = sellerMainService.getByNoAndCode(no, code);
        assertEquals("ledger", stored.getRemark());
        assertEquals("l", stored.getDeposeUserName());
        assertEquals(32L, stored.getPurchaserCompanyId());
        // The phoenix create_user_name is copied into the ledger's own extension entry.
        assertEquals("p-user", stored.getFromBusinessExtend("ledger_seller", "create_user_name"));

        // the same, for an incoming ledger copy that brings no extension data of its own
        code = CODE + "C";
        assertTrue(sellerMainService.save(seller(ChannelSource.PHOENIX_SELLER, 1001, "invoice_code", code, "create_user_name", "p-user")));
        InvoiceSellerMain ledger = seller(ChannelSource.LEDGER_SELLER, 9001, "invoice_code", code);
        // A null extension still ends with a ledger entry that holds the phoenix data.
        ledger.setBusinessExtend(null);
        assertTrue(sellerMainService.save(ledger));
        assertEquals("p-user", sellerMainService.getByNoAndCode(no, code).getFromBusinessExtend("ledger_seller", "create_user_name"));
    }

    @Test
    void missingOrgIdsComeFromTheOrgOfTheIncomingTaxNumber() {
        // Two orgs: 41 for the stored copy's tax number and 51 for the default purchaser tax
        // number "P" + no.
        orgService.add("OLD" + no, org(41L));
        orgService.add("P" + no, org(51L));
        // The stored phoenix copy carries the old tax number and no org ids.
        assertTrue(purchaserMainService.save(purchaser(ChannelSource.PHOENIX_PURCHASER, "purchaser_tax_no", "OLD" + no)));
        // The coop copy keeps the default purchaser tax number "P" + no.
        assertTrue(purchaserMainService.save(purchaser(ChannelSource.COOP_PURCHASER, "remark", "coop")));

        InvoicePurchaserMain stored = purchaserMainService.getByNoAndCode(no, CODE);
        // The empty ids are filled from the org of the incoming tax number, 51, 52 and 53, and not
        // from 41.
        assertEquals(List.of(51L, 52L, 53L), List.of(stored.getPurchaserCompanyId(), stored.getPurchaserOrgId(), stored.getPurchaserTenantId()));
    }

    /** An org with the given company id; its org and tenant ids follow it. */
    private static OrgDto org(long companyId) {
        // For example org(41L) gives company 41, org 42 and tenant 43.
        OrgDto org = new OrgDto();
        org.setCompanyId(companyId);
        org.setOrgId(companyId + 1);
        org.setTenantId(companyId + 2);
        return org;
    }

    private InvoicePurchaserMain purchaser(ChannelSource channel, Object... pairs) {
        // The seller-shaped column map with channel id 1 also serves as a purchaser row, and the
        // converter maps it into the purchaser entity.
        return converter.convert(InvoicePurchaserMain.class, sellerMain(1, pairs), channel);
    }
}
