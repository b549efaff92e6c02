// Stand-in for the seller service's DAO of inv_seller_business_delivery_log (seller InvSellerBusinessDeliveryLogDao), keeping its rows in memory.
package com.calnelor.seller.invoice.repository.dao;

import com.calnelor.seller.invoice.repository.model.InvSellerBusinessDeliveryLogEntity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvSellerBusinessDeliveryLogDao {

    private final List<InvSellerBusinessDeliveryLogEntity> rows = new CopyOnWriteArrayList<>();

    public int insert(InvSellerBusinessDeliveryLogEntity row) {
        rows.add(row);
        return 1;
    }

    /** The rows written so far, in order. */
    public List<InvSellerBusinessDeliveryLogEntity> selectAll() {
        return List.copyOf(rows);
    }
}
