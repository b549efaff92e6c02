package com.calnelor.invoice.operation.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.domain.entity.InvoicePurchaserItem;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 进项票明细表，存储进项票的明细行信息(InvoicePurchaserItem)表数据库访问层
 *
 */
public interface InvoicePurchaserItemDao extends BaseMapper<InvoicePurchaserItem> {

    /**
     * As InvoiceSellerItemDao's: rows ordered by id, empty when nothing matches.
     */
    @Select("select * from invoice_purchaser_item where invoice_main_id=#{mainId} order by id")
    List<InvoicePurchaserItem> selectByInvoiceMainId(Long mainId);
}
