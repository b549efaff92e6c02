package com.calnelor.invoice.common.transfer;

import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.common.transfer.converter.EntityDataConverter;
import com.calnelor.invoice.common.transfer.dao.impl.TransferInvoiceSellerItemDao;
import com.calnelor.invoice.common.transfer.service.InvoiceSellerItemService;
import com.calnelor.invoice.common.transfer.service.InvoiceSellerMainService;
import com.calnelor.invoice.domain.entity.InvoiceSellerItem;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;
import com.calnelor.invoice.verification.InvoiceVerificationApiApplication;
import org.junit.jupiter.api.AfterEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The program on a fixed port, so OrgFeignClient reaches the org stand-in the program serves
 * (org.service.url). Each test works on its own invoice number and removes its rows afterwards.
 */
@SpringBootTest(classes = InvoiceVerificationApiApplication.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = "server.port=18089")
abstract class TransferTestSupport {

    static final String CODE = "044001900111";

    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    EntityDataConverter converter;

    @Autowired
    InvoiceSellerMainService sellerMainService;

    @Autowired
    InvoiceSellerItemService sellerItemService;

    @Autowired
    TransferInvoiceSellerItemDao sellerItemDao;

    final String no = "T" + System.nanoTime();

    /**
     * Remote item ids are primary keys, so each test takes its own range; above the int range, so
     * they read back from JSON as Long whatever the clock gives.
     */
    final long seed = 10_000_000_000L + System.nanoTime() % 1_000_000_000L * 100;

    @AfterEach
    void clean() {
        for (String table : new String[]{"invoice_seller_main", "invoice_seller_item", "invoice_purchaser_main",
                "invoice_purchaser_item", "phoenix_seller.inv_seller_invoice_item", "coop_seller.ant_seller_invoice_item"}) {
            jdbc.update("delete from " + table + " where invoice_no = ?", no);
        }
    }

    /** A seller invoice as a channel sends it, in that channel's own column names (pairs add or replace). */
    Map<String, Serializable> sellerMain(long channelId, Object... pairs) {
        Map<String, Serializable> map = new HashMap<>();
        map.put("id", channelId);
        map.put("invoice_color", "");
        map.put("invoice_no", no);
        map.put("invoice_code", CODE);
        map.put("seller_tax_no", "S" + no);
        map.put("purchaser_tax_no", "P" + no);
        map.put("amount_without_tax", "100.00");
        map.put("tax_amount", "13.00");
        map.put("amount_with_tax", "113.00");
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], (Serializable) pairs[i + 1]);
        }
        return map;
    }

    InvoiceSellerMain seller(ChannelSource channel, long channelId, Object... pairs) {
        return converter.convert(InvoiceSellerMain.class, sellerMain(channelId, pairs), channel);
    }

    void phoenixRemoteItem(long id, long invoiceId, String name) {
        jdbc.update("insert into phoenix_seller.inv_seller_invoice_item (id, invoice_id, invoice_no, invoice_code,"
                + " item_name, quantity, unit_price, amount_without_tax) values (?, ?, ?, ?, ?, 1, 50, 50)",
                seed + id, invoiceId, no, CODE, name);
    }

    void coopRemoteItem(long id, long invoiceId, String name) {
        jdbc.update("insert into coop_seller.ant_seller_invoice_item (id, invoice_id, invoice_no, invoice_code,"
                + " goods_name, quantity, price, amount) values (?, ?, ?, ?, ?, 1, 50, 50)",
                seed + id, invoiceId, no, CODE, name);
    }

    /** The phoenix_seller invoice 1001 with its two remote items 11 and 12 (plus seed), saved as a new invoice. */
    InvoiceSellerMain savePhoenixWithItems(Object... pairs) {
        phoenixRemoteItem(11, 1001, "phoenix-a");
        phoenixRemoteItem(12, 1001, "phoenix-b");
        // phoenix_seller sends no colour: its converter derives it from the amount.
        InvoiceSellerMain phoenix = seller(ChannelSource.PHOENIX_SELLER, 1001, pairs);
        if (!sellerMainService.save(phoenix, true)) {
            throw new IllegalStateException("phoenix invoice not saved");
        }
        return sellerMainService.getByNoAndCode(no, CODE);
    }

    List<InvoiceSellerItem> storedItems() {
        return sellerItemDao.selectByNoAndCode(no, CODE);
    }

    static BigDecimal dec(String value) {
        return new BigDecimal(value);
    }
}
