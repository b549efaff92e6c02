/*
 * Shared string constants: lowercase relationship keywords for combining ES query conditions,
 * version flags, and the error text for a failed ES list query.
 */
package com.calnelor.invoice.core.constant;

/**
 * @description 常量类
 */
public class Constant {


//    es查询的关系符号
    public final static String RELATIONSHIP_OR = "or";
    public final static String RELATIONSHIP_AND = "and";
    public final static String RELATIONSHIP_NOT = "not";
    public final static String RELATIONSHIP_EXISTS = "exists";

    /**
     * 版本标识
     */
    public final static String VERSION_V1 = "V1";

    public final static String VERSION_V2 = "V2";

    public final static String ES_ERROR_QUREY = "ES列表查询异常";

}
