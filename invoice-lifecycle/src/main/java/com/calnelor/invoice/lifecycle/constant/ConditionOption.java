/*
 * Two-valued constant; declaration order gives FALSE ordinal 0 and TRUE ordinal 1.
 */
package com.calnelor.invoice.lifecycle.constant;

public enum ConditionOption {
    FALSE,TRUE;
}
