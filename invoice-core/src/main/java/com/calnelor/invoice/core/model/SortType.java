package com.calnelor.invoice.core.model;

/**
 * 排序类型
 */
public enum SortType {
    /**
     * 升序
     */
    ASC,
    /**
     * 降序
     */
    DESC
}
