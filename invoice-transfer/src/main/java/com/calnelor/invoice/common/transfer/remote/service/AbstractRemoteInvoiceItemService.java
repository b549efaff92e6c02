/*
 * Reads an invoice's item rows from a channel's database as column-name maps through JdbcTemplate.
 * Subclasses supply only the SQL text and the channel.
 */
package com.calnelor.invoice.common.transfer.remote.service;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public abstract class AbstractRemoteInvoiceItemService
        implements RemoteInvoiceItemService<Map<String, Object>> {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public List<Map<String, Object>> getList(String invoiceNo, String invoiceCode,
                                             Serializable invoiceId) {
        String sql = getSql();
        // Arguments are bound in the order id, number, code, so every getSql text must place its
        // three placeholders in that order.
        return getJdbcTemplate().queryForList(sql, invoiceId, invoiceNo, invoiceCode);
    }

    protected abstract String getSql();

    public JdbcTemplate getJdbcTemplate() {
        return jdbcTemplate;
    }
}
