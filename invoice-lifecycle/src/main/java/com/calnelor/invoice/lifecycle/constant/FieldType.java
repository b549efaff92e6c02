/*
 * Three field kinds whose ordinals follow declaration order: TEXT, NUMNER, DATE.
 */
package com.calnelor.invoice.lifecycle.constant;

public enum FieldType {
    TEXT,NUMNER,DATE;
}
