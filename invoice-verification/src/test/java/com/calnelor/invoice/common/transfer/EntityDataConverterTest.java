/*
 * Checks that EntityDataConverter maps channel rows onto seller main and item entities. Typed
 * columns become entity fields and raw codes are translated. Leftover columns land in the
 * channel's own business-extend entry, keyed by the channel identifier.
 */
package com.calnelor.invoice.common.transfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.common.constant.InvoiceStatus;
import com.calnelor.invoice.common.constant.SellerInvoiceColor;
import com.calnelor.invoice.domain.entity.InvoiceSellerItem;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;
import org.junit.jupiter.api.Test;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

class EntityDataConverterTest extends TransferTestSupport {

    @Test
    void channelDataBecomesEntitiesAsTheSettingsSay() {
        InvoiceSellerMain phoenix = seller(ChannelSource.PHOENIX_SELLER, 1001, "inv_kind", "s", "status", "200",
                "create_user_name", "p-user", "tenant_code", "t1", "shop_no", "A7", "paper_drew_date", "2024-03-01 10:20:30");
        assertEquals(ChannelSource.PHOENIX_SELLER.getCode(), phoenix.getChannelSource());
        assertEquals("s", phoenix.getInvoiceType());
        // The raw status "200" becomes the CANCEL code and the kind "s" passes through as the
        // invoice type. The raw status is also kept in the extend entry asserted below.
        assertEquals(InvoiceStatus.CANCEL.getCode(), phoenix.getStatus());
        assertEquals(SellerInvoiceColor.BLUE.getCode(), phoenix.getInvoiceColor());
        assertEquals(0, dec("113").compareTo(phoenix.getAmountWithTax()));
        assertEquals(LocalDateTime.of(2024, 3, 1, 10, 20, 30), phoenix.getPaperDrewDate());
        // For this channel, create_user_name is not copied to the entity field. It appears only in
        // the business-extend map.
        assertNull(phoenix.getCreateUserName());
        // the channel's id, the raw status (extra JSON), the JSON-only and the unknown columns; tenant_code is excluded
        assertEquals(Map.of("id", 1001L, "status", "200", "create_user_name", "p-user", "shop_no", "A7"),
                phoenix.getBusinessExtend().get("phoenix_seller"));

        // For the coop channel, the raw color "R" becomes the RED code.
        assertEquals(SellerInvoiceColor.RED.getCode(), seller(ChannelSource.COOP_SELLER, 2001, "invoice_color", "R").getInvoiceColor());

        Map<String, Serializable> row = new HashMap<>(Map.of("id", 7L, "invoice_id", 2001L, "line_no", 2,
                "goods_name", "paper", "price", dec("9.5"), "sync_flag", "Y"));
        // Item rows go through convert directly. line_no, goods_name and price fill the sequence,
        // name and unit price, and only id and invoice_id stay in the channel's extend entry, so
        // sync_flag is left out of it.
        InvoiceSellerItem item = converter.convert(InvoiceSellerItem.class, row, ChannelSource.COOP_SELLER);
        assertEquals(2, item.getItemSequence());
        assertEquals("paper", item.getItemName());
        assertEquals(0, dec("9.5").compareTo(item.getUnitPrice()));
        assertEquals(Map.of("id", 7L, "invoice_id", 2001L), item.getBusinessExtend().get("coop_seller"));
    }
}
