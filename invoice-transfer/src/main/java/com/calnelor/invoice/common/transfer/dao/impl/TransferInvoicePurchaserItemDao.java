/*
 * MyBatis mapper for invoice_purchaser_item that adds statements on top of the MyBatis-Plus base
 * CRUD. It lists an invoice's items by invoice number and code, and can narrow them to one value
 * inside the business_extend JSON column. It can also replace the object at one JSON path of that
 * column. Every custom statement is scoped by invoice_no and invoice_code.
 */
package com.calnelor.invoice.common.transfer.dao.impl;

import com.calnelor.invoice.common.transfer.dao.IBaseTransferInvoiceItemDao;
import com.calnelor.invoice.domain.entity.InvoicePurchaserItem;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;
import org.springframework.stereotype.Repository;

@Repository
public interface TransferInvoicePurchaserItemDao extends IBaseTransferInvoiceItemDao<InvoicePurchaserItem> {

    /**
     * Replaces the object at path key inside business_extend with one built from jsonData. A map
     * {a=1, b=2} binds as JSON_OBJECT(?,?,?,?) with a, 1, b, 2. Inside the foreach, key and value
     * name each map entry, not the path argument. Returns the affected row count, which is 0
     * unless id, number and code all match.
     */
    @Override
    @Update("<script>update invoice_purchaser_item set "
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

    /**
     * Returns every item of one invoice in ascending id order, or an empty list when none match.
     */
    @Override
    @Select("<script>select * from invoice_purchaser_item "
            + "where invoice_no=#{no} and invoice_code=#{code} "
            + "order by id asc"
            + "</script>")
    List<InvoicePurchaserItem> selectByNoAndCode(@Param("no") String no, @Param("code") String code);


    /**
     * The CDATA section stops the > in the ->> operator from being read as XML markup. ->>
     * compares the unquoted text found at path key with value.
     */
    @Select("<script>select * from invoice_purchaser_item where invoice_no=#{no} and invoice_code=#{code} and <![CDATA["
            + " business_extend ->> #{key} = #{value} ]]>order by id asc</script>")
    List<InvoicePurchaserItem> selectByBusinessExtend(@Param("no") String no,
                                                      @Param("code") String code,
                                                      @Param("key") String key,
                                                      @Param("value") Serializable value);


    /**
     * Same filter and order as selectByBusinessExtend, but it returns null when nothing matches,
     * and MyBatis raises an error when more than one row does.
     */
    @Override
    @Select("<script>select * from invoice_purchaser_item where invoice_no=#{no} and invoice_code=#{code} and <![CDATA["
            + " business_extend ->> #{key} = #{value} ]]>order by id asc</script>")
    InvoicePurchaserItem selectOneByBusinessExtend(@Param("no") String no,
                                                      @Param("code") String code,
                                                      @Param("key") String key,
                                                      @Param("value") Serializable value);
}
