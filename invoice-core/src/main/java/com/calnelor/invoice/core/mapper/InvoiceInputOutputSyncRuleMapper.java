/*
 * Plain MyBatis-Plus CRUD for sync rules, with no queries of its own.
 */
package com.calnelor.invoice.core.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.core.entity.InvoiceInputOutputSyncRule;

public interface InvoiceInputOutputSyncRuleMapper extends BaseMapper<InvoiceInputOutputSyncRule> {

}
