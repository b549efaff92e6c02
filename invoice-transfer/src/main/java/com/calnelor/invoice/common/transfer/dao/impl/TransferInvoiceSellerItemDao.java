/*
 * MyBatis mapper for invoice_seller_item, adding to the MyBatis-Plus base CRUD the same item
 * statements the purchaser-side mapper defines. It lists an invoice's items by invoice number and
 * code, optionally matching one value inside business_extend. It can also rewrite one JSON path of
 * that column for a single row. All custom statements filter on invoice_no and invoice_code.
 */
package com.calnelor.invoice.common.transfer.dao.impl;

import com.calnelor.invoice.common.transfer.dao.IBaseTransferInvoiceItemDao;
import com.calnelor.invoice.domain.entity.InvoiceSellerItem;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;
import org.springframework.stereotype.Repository;

@Repository
public interface TransferInvoiceSellerItemDao extends IBaseTransferInvoiceItemDao<InvoiceSellerItem> {

    /**
     * Returns all items of the invoice in ascending id order, or an empty list when none match.
     */
    @Override
    @Select("<script>select * from invoice_seller_item "
            + "where invoice_no=#{no} and invoice_code=#{code} "
            + "order by id asc"
            + "</script>")
    List<InvoiceSellerItem> selectByNoAndCode(@Param("no")String no, @Param("code")String code);


    /**
     * CDATA keeps the > of ->> from being parsed as XML; ->> yields the unquoted text at path key,
     * which is compared with value.
     */
    @Select("<script>select * from invoice_seller_item where invoice_no=#{no} and invoice_code=#{code} and <![CDATA["
            + " business_extend ->> #{key} = #{value} ]]>order by id asc</script>")
    List<InvoiceSellerItem> selectByBusinessExtend(@Param("no") String no,
                                                      @Param("code") String code,
                                                      @Param("key") String key,
                                                      @Param("value") Serializable value);

    /**
     * Single-row form of the query above: null for no match, and a MyBatis error if several rows
     * match.
     */
    @Override
    @Select("<script>select * from invoice_seller_item where invoice_no=#{no} and invoice_code=#{code} and <![CDATA["
            + " business_extend ->> #{key} = #{value} ]]>order by id asc</script>")
    InvoiceSellerItem selectOneByBusinessExtend(@Param("no") String no,
                                                @Param("code") String code,
                                                @Param("key") String key,
                                                @Param("value") Serializable value);

    /**
     * Sets path key of business_extend to JSON_OBJECT built from jsonData's entries, e.g. {a=1}
     * binds as a, 1. Within the foreach, key and value are each entry's own key and value. Returns
     * the number of rows changed.
     */
    @Override
    @Update("<script>update invoice_seller_item set "
        +" business_extend=JSON_SET(business_extend, #{key} "
        +",JSON_OBJECT"
        +"<foreach item='value' index='key' collection='jsonData.entrySet()' separator=',' open='(' close=')' >"
        +"#{key},#{value}</foreach>) where id=#{id} and invoice_no=#{no} and invoice_code=#{code}"
        + "</script>")
    int updateExtendById(@Param("key") String key,
                         @Param("jsonData") Map jsonData,
                         @Param("id") Long id,
                         @Param("no") String no,
                         @Param("code") String code);
}
