package com.calnelor.invoice.domain.entity;

import com.baomidou.mybatisplus.annotation.TableName;

/**
 * 进项票明细表，存储进项票的明细行信息: the seller item's columns, on the purchaser item table.
 */
@TableName(value = "invoice_purchaser_item", autoResultMap = true)
public class InvoicePurchaserItem extends InvoiceSellerItem {

    private static final long serialVersionUID = 1L;
}
