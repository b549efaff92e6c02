package com.calnelor.invoice.core.constant;

/**
 * 统计类型: the metric computed over a statistics field.
 */
public enum StatisticsType {
    SUM("求和"),
    COUNT("计数"),
    AVG("平均值"),
    MAX("最大值"),
    MIN("最小值");

    private String name;

    StatisticsType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
