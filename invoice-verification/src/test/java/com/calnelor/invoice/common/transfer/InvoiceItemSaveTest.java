/*
 * Checks how the seller item service saves one converted channel item against the items already
 * stored for an invoice. An item whose remote id matches a stored item's business extension is
 * merged into that row, and one with no match is added as a new row. Each test first stores the
 * phoenix_seller invoice with its two remote items through the support class, then saves one more
 * item from the helper below and reads the rows back by invoice number and code.
 */
package com.calnelor.invoice.common.transfer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.common.transfer.service.impl.InvoiceSellerItemServiceImpl;
import com.calnelor.invoice.domain.entity.InvoiceSellerItem;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class InvoiceItemSaveTest extends TransferTestSupport {

    /**
     * The implementation type is injected as well, because the two lookups by business extension
     * ids are called on it and not on the service interface.
     */
    @Autowired
    InvoiceSellerItemServiceImpl sellerItemServiceImpl;

    @Test
    void storedItemIsFoundByItsBusinessExtendIdAndMerged() {
        // Leaves two stored items, remote ids seed + 11 and seed + 12, both under remote invoice
        // 1001.
        savePhoenixWithItems();
        sellerItemService.save(item(ChannelSource.PHOENIX_SELLER, seed + 12, "note", "checked"), false);

        List<InvoiceSellerItem> items = storedItems();
        // Still two rows, so the save merged into the matching item and inserted nothing.
        assertEquals(2, items.size());
        Map<?, ?> phoenix = items.get(1).getBusinessExtend().get("phoenix_seller");
        // The id and invoice_id come from the helper's defaults, while note is the value the
        // second save added to that item's phoenix entry.
        assertEquals(List.of(seed + 12, 1001, "checked"), List.of(phoenix.get("id"), phoenix.get("invoice_id"), phoenix.get("note")));
    }

    @Test
    void itemWithoutAStoredMatchIsInsertedAndTheLookupsAnswerPerChannel() {
        savePhoenixWithItems();
        // No stored item carries coop_seller id seed + 21, so this item is inserted.
        sellerItemService.save(item(ChannelSource.COOP_SELLER, seed + 21, "goods_name", "coop-c"), false);

        assertEquals(3, storedItems().size());
        // The channel key limits the answer to the one coop item, although three rows share the
        // number and code.
        List<InvoiceSellerItem> coop = sellerItemService.findItemsByInvoiceNoAndCode(no, CODE, "coop_seller");
        assertEquals(List.of("coop-c"), coop.stream().map(InvoiceSellerItem::getItemName).toList());
        // The remote item id is passed as a string, and seed + 12 finds the second phoenix item.
        assertEquals("phoenix-b", sellerItemServiceImpl.getByBusinessExtendInvoiceItemId(no, CODE, String.valueOf(seed + 12), "phoenix_seller").getItemName());
        // Both phoenix items carry remote invoice_id 1001, so the lookup by invoice id answers two
        // rows.
        assertEquals(2, sellerItemServiceImpl.getByBusinessExtendInvoiceId(no, CODE, "1001", "phoenix_seller").size());
    }

    /** An item as the channel's item table holds it. */
    private InvoiceSellerItem item(ChannelSource channel, long id, Object... pairs) {
        // Copied into a HashMap because Map.of is immutable and the pairs below may replace the
        // defaults; invoice_id 1001 ties the item to the phoenix invoice.
        Map<String, Serializable> row = new HashMap<>(Map.of("id", id, "invoice_id", 1001, "invoice_no", no, "invoice_code", CODE));
        // Pairs are read as key then value, so an odd count throws on pairs[i + 1].
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], (Serializable) pairs[i + 1]);
        }
        return converter.convert(InvoiceSellerItem.class, row, channel);
    }
}
