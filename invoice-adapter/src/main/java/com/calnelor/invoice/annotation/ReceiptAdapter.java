/*
 * Runtime marker for methods whose calls are rerouted to a registered adapter; adapterName picks
 * that adapter, and an empty value means the method's own name.
 */
package com.calnelor.invoice.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ReceiptAdapter {

    /**
     * 定义策略执行别名
     */
    String adapterName() default "";

}
