/*
 * MyBatis-Plus mapper giving the stock CRUD and query methods for InvoiceHistory rows.
 */
package com.calnelor.invoice.lifecycle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.lifecycle.entity.InvoiceHistory;

public interface InvoiceHistoryMapper extends BaseMapper<InvoiceHistory> {

}
