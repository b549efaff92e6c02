/*
 * Runs a subclass-supplied SQL query through the injected JdbcTemplate to fetch an invoice's item
 * rows as column-to-value maps.
 */
package com.calnelor.invoice.transfer.common.remote.service;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public abstract class AbstractRemoteInvoiceItemService implements RemoteInvoiceItemService<Map<String,Object>> {

  @Autowired
  private JdbcTemplate jdbcTemplate;

  @Override
  public List<Map<String,Object>> getList(String invoiceNo, String invoiceCode, Serializable invoiceId) {
    String sql = getSql();
    // Parameters bind as invoiceId, invoiceNo, invoiceCode, so every subclass query must place its
    // placeholders in that order.
    return this.getJdbcTemplate().queryForList(sql, invoiceId, invoiceNo, invoiceCode);
  }

  protected abstract String getSql();

  public JdbcTemplate getJdbcTemplate() {
    return jdbcTemplate;
  }
}
