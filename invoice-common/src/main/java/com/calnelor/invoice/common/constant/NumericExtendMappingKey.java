package com.calnelor.invoice.common.constant;

/**
 * 数值扩展mapping的key
 */
public class NumericExtendMappingKey {

    /**
     * 发票通用相关扩展项
     */
    public static final String INVOICE_COMMON = "invoice_common";
}
