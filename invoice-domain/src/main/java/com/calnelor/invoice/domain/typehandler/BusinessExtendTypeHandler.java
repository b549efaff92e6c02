/*
 * Binds BusinessExtendMap to a JSON text column, passing its class to JsonMapTypeHandler as the
 * parse target.
 */
package com.calnelor.invoice.domain.typehandler;

import org.apache.ibatis.type.MappedTypes;

/**
 * business_extend / numeric_extend 列的类型处理器
 */
@MappedTypes(BusinessExtendMap.class)
public class BusinessExtendTypeHandler extends JsonMapTypeHandler<BusinessExtendMap> {

    public BusinessExtendTypeHandler() {
        super(BusinessExtendMap.class);
    }
}
