package com.calnelor.invoice.domain.typehandler;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务拓展数据：项目(渠道) -> 该项目的拓展字段
 */
public class BusinessExtendMap extends HashMap<String, Map> {
}
