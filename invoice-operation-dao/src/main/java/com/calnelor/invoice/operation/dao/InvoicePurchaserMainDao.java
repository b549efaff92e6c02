/*
 * Maps purchase-invoice main rows, adding the code-and-number lookup to the inherited CRUD
 * methods.
 */
package com.calnelor.invoice.operation.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;

import org.apache.ibatis.annotations.Select;

/**
 * 进项票主表，存储进项票的基础信息，一行代表一张发票信息(InvoicePurchaserMain)表数据库访问层
 *
 */
public interface InvoicePurchaserMainDao extends BaseMapper<InvoicePurchaserMain>, IInvoiceDao<InvoicePurchaserMain> {

    /**
     * Both values must match; no row gives null, and more than one row makes MyBatis throw.
     */
    @Select("select * from invoice_purchaser_main where invoice_no=#{invoiceNo} and invoice_code=#{invoiceCode}")
    @Override
    InvoicePurchaserMain queryInvoice(String invoiceCode, String invoiceNo);
}
