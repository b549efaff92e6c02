// Stand-in for the seller service's DAO of inv_seller_split_request_log (seller InvSellerSplitRequestLogDao), keeping its rows in memory.
package com.calnelor.seller.invoice.repository.dao;

import com.calnelor.seller.invoice.repository.model.InvSellerSplitRequestLogEntity;
import com.calnelor.seller.invoice.repository.model.InvSellerSplitRequestLogExample;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class InvSellerSplitRequestLogDao {

    private final List<InvSellerSplitRequestLogEntity> rows = new CopyOnWriteArrayList<>();

    public int insert(InvSellerSplitRequestLogEntity row) {
        rows.add(row);
        return 1;
    }

    public List<InvSellerSplitRequestLogEntity> selectByExample(InvSellerSplitRequestLogExample example) {
        return rows.stream().filter(example::matches).collect(Collectors.toList());
    }
}
