/*
 * Reads and updates purchaser-side invoice item rows in invoice_purchaser_item with MyBatis
 * annotation SQL, alongside the generic mapper methods inherited from BaseMapper. Every query here
 * filters by invoice_no and invoice_code and sorts by ascending id. The business_extend queries
 * also match one value inside that JSON column, and the update rewrites one path of it on a single
 * row.
 */
package com.calnelor.invoice.transfer.common.dao.impl;

import com.calnelor.invoice.domain.entity.InvoicePurchaserItem;
import com.calnelor.invoice.transfer.common.dao.IBaseTransferInvoiceItemDao;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;
import org.springframework.stereotype.Repository;

/**
 * 标准采方发票明细 DAO
 *
 */
@Repository
public interface TransferInvoicePurchaserItemDao extends IBaseTransferInvoiceItemDao<InvoicePurchaserItem> {

    /**
     * JSON_SET replaces whatever sits at the path in key with a new object built from jsonData's
     * entries, so keys already under that path are dropped, not merged. Inside the foreach,
     * index='key' makes #{key} the map entry's key; outside it, #{key} is the path parameter.
     * Returns the affected row count, which is 0 unless id, number and code all match.
     */
    @Override
    @Update("<script>update invoice_purchaser_item set  business_extend=JSON_SET(business_extend, #{key} ," +
            "JSON_OBJECT<foreach item='value' index='key' collection='jsonData.entrySet()' " +
            "separator=',' open='(' close=')' >#{key},#{value}</foreach>)" +
            " where id=#{id} and invoice_no=#{no} and invoice_code=#{code}</script>")
    int updateExtendById(@Param("key") String key, @Param("jsonData") Map jsonData,
                         @Param("id") Long id, @Param("no") String no, @Param("code") String code);

    /**
     * Returns an empty list when no item carries this number and code.
     */
    @Override
    @Select("<script>select * from invoice_purchaser_item where invoice_no=#{no} and invoice_code=#{code} order by id asc</script>")
    List<InvoicePurchaserItem> selectByNoAndCode(@Param("no") String no, @Param("code") String code);

    /**
     * CDATA keeps the ->> operator from being read as XML; ->> extracts the value at path key
     * without JSON quotes before it is compared with value.
     */
    @Select("<script>select * from invoice_purchaser_item where invoice_no=#{no} and invoice_code=#{code} and <![CDATA[ business_extend ->> #{key} = #{value} ]]>order by id asc</script>")
    List<InvoicePurchaserItem> selectByBusinessExtend(@Param("no") String no, @Param("code") String code,
                                                @Param("key") String key, @Param("value") Serializable value);

    /**
     * Same query with a single result: null when no row matches, and MyBatis throws
     * TooManyResultsException when several do.
     */
    @Override
    @Select("<script>select * from invoice_purchaser_item where invoice_no=#{no} and invoice_code=#{code} and <![CDATA[ business_extend ->> #{key} = #{value} ]]>order by id asc</script>")
    InvoicePurchaserItem selectOneByBusinessExtend(@Param("no") String no, @Param("code") String code,
                                                      @Param("key") String key, @Param("value") Serializable value);

}
