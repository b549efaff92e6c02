package com.calnelor.invoice.transfer.common.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.domain.BaseDomain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 标准类目表基础DAO
 *
 * @param <T>
 */
public interface IBaseTransferInvoiceItemDao<T extends BaseDomain> extends BaseMapper<T> {

    /**
     * 根据发票号以及发票代码查询
     *
     * @param no   发票号
     * @param code 发票代码
     * @return InvoiceItem List
     */
    List<T> selectByNoAndCode(String no, String code);

    /**
     * In the mappers shown, key is a JSON path into business_extend and value is matched against
     * the unquoted text there.
     */
    T selectOneByBusinessExtend(String no, String code, String key, Serializable value);

    /**
     * Returns the affected row count, which is 0 when id does not belong to the given invoice
     * number and code.
     */
    int updateExtendById(String key, Map jsonData, Long id, String no, String code);
}
