/*
 * Unchecked exception for the invoice modules; each constructor only passes its arguments to the
 * matching RuntimeException constructor, so callers need not declare it.
 */
package com.calnelor.invoice.common.exception.runtime;

public class InvoiceRuntimeException extends RuntimeException {

    public InvoiceRuntimeException() {
        super();
    }

    public InvoiceRuntimeException(String message) {
        super(message);
    }

    public InvoiceRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvoiceRuntimeException(Throwable cause) {
        super(cause);
    }

    /**
     * Lets callers turn off suppression or stack-trace capture, as RuntimeException allows.
     */
    public InvoiceRuntimeException(String message, Throwable cause, boolean enableSuppression,
            boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

}
