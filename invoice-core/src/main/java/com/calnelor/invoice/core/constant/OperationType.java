/*
 * Lists query condition operators, each pairing a short lowercase code such as eq or lte with a
 * Chinese description.
 */
package com.calnelor.invoice.core.constant;

public enum OperationType {

    /**
     * 查询方式
     */
    EQUAL("eq","等于"),
    LIKE("like","模糊查询"),
    LESS_THAN("lt","小于"),
    LESS_THAN_EQUAL("lte","小于等于"),
    GREATER_THAN_EQUAL("gte","大于等于"),
    GREATER_THAN("gt","大于"),
    /**
     * Exists describes field presence rather than a comparison.
     */
    EXISTS("exists","字段存在"),
    ;

    private String code;
    private String name;

    OperationType(String code, String name){
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
