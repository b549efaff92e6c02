package com.calnelor.invoice.operation.common;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

public class ExcelFiledConfig {

    /**
     * 发票代码号码表头
     */
    public static final Map<Integer, String> InvoiceCodeNoMap;
    static {
        // Keys are zero-based column positions: column 0 holds invoiceCode, column 1 invoiceNo.
        Map<Integer, String> tmp = new HashMap(2);
        tmp.put(0, "invoiceCode");
        tmp.put(1, "invoiceNo");
        InvoiceCodeNoMap = new ImmutableMap.Builder().putAll(tmp).build();
    }

}
