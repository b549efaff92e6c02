/*
 * Item reader for the COOP_SELLER channel. Its @DS annotation routes the inherited query to the
 * "coop_seller" data source, where it reads ant_seller_invoice_item rows.
 */
package com.calnelor.invoice.common.transfer.remote.service.impl;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.common.transfer.remote.service.AbstractRemoteInvoiceItemService;

import org.springframework.stereotype.Component;

@Component
@DS("coop_seller")
public class CoopSellerRemoteInvoiceItemServiceImpl extends
        AbstractRemoteInvoiceItemService {

    @Override
    protected String getSql() {
        // The placeholders follow the id, number, code binding order, and rows come sorted by id.
        return "select * from ant_seller_invoice_item where invoice_id=? and invoice_no=? and invoice_code=? order by id asc";
    }

    @Override
    public ChannelSource getChannelSource() {
        return ChannelSource.COOP_SELLER;
    }
}
