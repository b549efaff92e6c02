package com.calnelor.invoice.core.constant;

/**
 * 统计类型: the metric computed over a statistics field.
 */
public enum StatisticsType {
    /**
     * 求和
     */
    SUM,
    /**
     * 计数
     */
    COUNT,
    /**
     * 平均值
     */
    AVG,
    /**
     * 最大值
     */
    MAX,
    /**
     * 最小值
     */
    MIN
}
