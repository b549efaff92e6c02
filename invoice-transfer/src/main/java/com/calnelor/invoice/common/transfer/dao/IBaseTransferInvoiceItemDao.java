/*
 * Declares the shared contract for invoice line-item mappers: find rows by invoice number and
 * code, optionally matching a value inside the business_extend JSON column, and rewrite one JSON
 * path of that column.
 */
package com.calnelor.invoice.common.transfer.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.domain.BaseDomain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface IBaseTransferInvoiceItemDao<T extends BaseDomain> extends BaseMapper<T> {
    T selectOneByBusinessExtend(String no, String code,
                            String key, Serializable value);
    int updateExtendById(String key, Map jsonData,
                     Long id, String no, String code);
    List<T> selectByNoAndCode(String no, String code);
}
