/*
 * Holds a fixed lookup from spreadsheet column index to field name (0 to invoiceCode, 1 to
 * invoiceNo), built once and then made immutable.
 */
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
        Map<Integer, String> columns = new HashMap(2);
        columns.put(0, "invoiceCode");
        columns.put(1, "invoiceNo");
        InvoiceCodeNoMap = new ImmutableMap.Builder().putAll(columns).build();
    }

}
