package com.calnelor.invoice.operation.common;

/**
 * An enum that carries a stored value, such as OperationTypeEnum's Integer code.
 */
public interface BaseEnum {

    Object getValue();
}
