package com.calnelor.invoice.core.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * One page of the pool main tables: the wrapper's conditions and order, then offset and size as
 * parameters (the program's MyBatis-Plus pagination interceptor caps a page at 100 rows, and the
 * list takes pages of up to 1000).
 */
public interface PoolMainPageMapper extends BaseMapper<InvoicePurchaserMain> {

    @Select("SELECT * FROM invoice_purchaser_main ${ew.customSqlSegment} LIMIT #{offset}, #{size}")
    List<InvoicePurchaserMain> selectPurchaserPage(@Param(Constants.WRAPPER) Wrapper<InvoicePurchaserMain> wrapper,
                                                   @Param("offset") long offset, @Param("size") long size);

    @Select("SELECT * FROM invoice_seller_main ${ew.customSqlSegment} LIMIT #{offset}, #{size}")
    List<InvoiceSellerMain> selectSellerPage(@Param(Constants.WRAPPER) Wrapper<InvoiceSellerMain> wrapper,
                                             @Param("offset") long offset, @Param("size") long size);
}
