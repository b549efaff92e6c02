/*
 * A Lombok data class that carries one map of named values.
 */
package com.calnelor.invoice.processor;

import java.util.Map;

import lombok.Data;

/**
 * 适配器入参: 被切方法的参数(按参数名)及 "tenantVo"
 */
@Data
public class AdapterParams {

    private Map<String, Object> params;
}
