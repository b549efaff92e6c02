/*
 * MyBatis-Plus mapper giving the stock CRUD and query methods for InvoiceRule rows.
 */
package com.calnelor.invoice.lifecycle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.lifecycle.entity.InvoiceRule;

public interface InvoiceRuleMapper extends BaseMapper<InvoiceRule> {

}
