/*
 * Reads and writes InvoiceExtendMap as JSON text, using JsonMapTypeHandler with this class as the
 * target.
 */
package com.calnelor.invoice.domain.typehandler;

import org.apache.ibatis.type.MappedTypes;

/**
 * invoice_extend 列的类型处理器
 */
@MappedTypes(InvoiceExtendMap.class)
public class InvoiceExtendTypeHandler extends JsonMapTypeHandler<InvoiceExtendMap> {

    public InvoiceExtendTypeHandler() {
        super(InvoiceExtendMap.class);
    }
}
