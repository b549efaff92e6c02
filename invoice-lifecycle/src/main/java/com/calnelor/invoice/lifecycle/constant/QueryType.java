/*
 * Two query modes, EXACT and BLURRY, with ordinals following declaration order.
 */
package com.calnelor.invoice.lifecycle.constant;

public enum QueryType {
    EXACT,BLURRY;
}
