/*
 * Unchecked exception for business errors that passes its message to RuntimeException.
 */
package com.calnelor.invoice.operation.exception;

public class BizException extends RuntimeException {

    private String message;

    public BizException(String message) {
        super(message);
    }
}
