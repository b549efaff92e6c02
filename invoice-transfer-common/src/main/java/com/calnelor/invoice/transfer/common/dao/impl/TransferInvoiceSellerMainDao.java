package com.calnelor.invoice.transfer.common.dao.impl;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;

import org.springframework.stereotype.Repository;

/**
 * 标准销方发票主体 DAO
 *
 */
@Repository
public interface TransferInvoiceSellerMainDao extends BaseMapper<InvoiceSellerMain> {

}
