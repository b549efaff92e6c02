package com.calnelor.invoice.domain.typehandler;

import java.util.HashMap;

/**
 * 发票拓展数据：键 -> 值
 */
public class InvoiceExtendMap extends HashMap<String, Object> {
}
