package com.calnelor.invoice.transfer.common.dao.impl;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;

import org.springframework.stereotype.Repository;

/**
 * 标准采方发票主体 DAO
 *
 */
@Repository
public interface TransferInvoicePurchaserMainDao extends BaseMapper<InvoicePurchaserMain> {

}
