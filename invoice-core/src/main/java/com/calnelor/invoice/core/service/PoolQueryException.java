package com.calnelor.invoice.core.service;

import com.calnelor.invoice.core.constant.ResponseCodeEnum;

/**
 * A pool query the request cannot make (a field name the entity does not map): answered with
 * PARAM_ERROR.
 */
public class PoolQueryException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public PoolQueryException(String detail) {
        super(ResponseCodeEnum.PARAM_ERROR.getMessage() + ": " + detail);
    }
}
