package com.calnelor.invoice.operation.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;

/**
 * 销项票主表，存储销项票的基础信息，一行代表一张发票信息(InvoiceSellerMain)表数据库访问层
 *
 */
public interface InvoiceSellerMainDao extends BaseMapper<InvoiceSellerMain> {

}
