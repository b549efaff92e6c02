/*
 * Reads and updates seller-side invoice item rows in invoice_seller_item with MyBatis annotation
 * SQL, on top of the inherited BaseMapper methods. Lookups are scoped to one invoice_no and
 * invoice_code pair and return rows by ascending id. The business_extend variants also require one
 * JSON value to match, and updateExtendById replaces one JSON path on a single row.
 */
package com.calnelor.invoice.transfer.common.dao.impl;

import com.calnelor.invoice.domain.entity.InvoiceSellerItem;
import com.calnelor.invoice.transfer.common.dao.IBaseTransferInvoiceItemDao;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;
import org.springframework.stereotype.Repository;

/**
 * 标准销方发票明细 DAO
 *
 */
@Repository
public interface TransferInvoiceSellerItemDao extends IBaseTransferInvoiceItemDao<InvoiceSellerItem> {

    /**
     * Empty list when nothing matches this number and code.
     */
    @Override
    @Select("<script>select * from invoice_seller_item where invoice_no=#{no} and invoice_code=#{code} order by id asc</script>")
    List<InvoiceSellerItem> selectByNoAndCode(@Param("no") String no, @Param("code") String code);

    /**
     * CDATA stops the parser from reading ->> as markup; ->> pulls the value at path key out of
     * business_extend without JSON quotes.
     */
    @Select("<script>select * from invoice_seller_item where invoice_no=#{no} and invoice_code=#{code} and <![CDATA[ business_extend ->> #{key} = #{value} ]]>order by id asc</script>")
    List<InvoiceSellerItem> selectByBusinessExtend(@Param("no") String no, @Param("code") String code,
                                                    @Param("key") String key, @Param("value") Serializable value);

    /**
     * Single-row form of selectByBusinessExtend: null for no match, TooManyResultsException from
     * MyBatis for several.
     */
    @Override
    @Select("<script>select * from invoice_seller_item where invoice_no=#{no} and invoice_code=#{code} and <![CDATA[ business_extend ->> #{key} = #{value} ]]>order by id asc</script>")
    InvoiceSellerItem selectOneByBusinessExtend(@Param("no") String no, @Param("code") String code,
                                                    @Param("key") String key, @Param("value") Serializable value);



    /**
     * The whole object at path key is replaced by one JSON_OBJECT of jsonData's entries, so older
     * keys there are lost. Within the foreach, #{key} means the entry key because of index='key'.
     */
    @Override
    @Update("<script>update invoice_seller_item set  business_extend=JSON_SET(business_extend, #{key} ," +
            "JSON_OBJECT<foreach item='value' index='key' collection='jsonData.entrySet()' " +
            "separator=',' open='(' close=')' >#{key},#{value}</foreach>)" +
            " where id=#{id} and invoice_no=#{no} and invoice_code=#{code}</script>")
    int updateExtendById(@Param("key") String key, @Param("jsonData") Map jsonData,
                         @Param("id") Long id, @Param("no") String no, @Param("code") String code);

}
