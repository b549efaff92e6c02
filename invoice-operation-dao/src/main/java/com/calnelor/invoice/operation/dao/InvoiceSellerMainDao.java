/*
 * MyBatis mapper for invoice_seller_main that also acts as the database-backed IInvoiceDao for
 * seller invoices.
 */
package com.calnelor.invoice.operation.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;

import org.apache.ibatis.annotations.Select;

/**
 * 销项票主表，存储销项票的基础信息，一行代表一张发票信息(InvoiceSellerMain)表数据库访问层
 *
 */
public interface InvoiceSellerMainDao extends BaseMapper<InvoiceSellerMain>, IInvoiceDao<InvoiceSellerMain> {

    /**
     * Parameters bind by name, not position. No matching row gives null, and more than one
     * matching row makes MyBatis throw.
     */
    @Select("select * from invoice_seller_main where invoice_no=#{invoiceNo} and invoice_code=#{invoiceCode}")
    @Override
    InvoiceSellerMain queryInvoice(String invoiceCode, String invoiceNo);
}
