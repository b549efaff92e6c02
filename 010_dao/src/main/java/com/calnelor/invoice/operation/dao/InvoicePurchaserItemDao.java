package com.calnelor.invoice.operation.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.domain.entity.InvoicePurchaserItem;

/**
 * 进项票明细表，存储进项票的明细行信息(InvoicePurchaserItem)表数据库访问层
 *
 */
public interface InvoicePurchaserItemDao extends BaseMapper<InvoicePurchaserItem> {

}
