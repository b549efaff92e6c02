/*
 * Reads sales-invoice detail lines, adding a fetch of one main invoice's lines.
 */
package com.calnelor.invoice.operation.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.domain.entity.InvoiceSellerItem;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 销项票明细表，存储销项票的明细行信息(InvoiceSellerItem)表数据库访问层
 *
 */
public interface InvoiceSellerItemDao extends BaseMapper<InvoiceSellerItem> {

    /**
     * Ordered by id; no match, including a null mainId, gives an empty list.
     */
    @Select("select * from invoice_seller_item where invoice_main_id=#{mainId} order by id")
    List<InvoiceSellerItem> selectByInvoiceMainId(Long mainId);
}
