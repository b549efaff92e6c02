/*
 * Reads seller item rows for the PHOENIX_SELLER channel from the phoenix_seller data source that
 * @DS selects.
 */
package com.calnelor.invoice.transfer.common.remote.service.impl;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.transfer.common.remote.service.AbstractRemoteInvoiceItemService;

import org.springframework.stereotype.Component;

@Component
@DS("phoenix_seller")
public class PhoenixSellerRemoteInvoiceItemServiceImpl extends AbstractRemoteInvoiceItemService {

  @Override
  protected String getSql() {
    // Differs from the other channel's query only in its table; the placeholder order must stay
    // invoice_id, invoice_no, invoice_code.
    return "select * from inv_seller_invoice_item where invoice_id=? and invoice_no=? and invoice_code=? order by id asc";
  }

  @Override
  public ChannelSource getChannelSource() {
    return ChannelSource.PHOENIX_SELLER;
  }
}
