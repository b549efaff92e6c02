/*
 * Applies only to controllers in this class's package. A PoolQueryException from one of them
 * becomes a failed BaseResponse with the exception's message.
 */
package com.calnelor.invoice.core.controller;

import com.calnelor.invoice.core.constant.ResponseCodeEnum;
import com.calnelor.invoice.core.model.BaseResponse;
import com.calnelor.invoice.core.service.PoolQueryException;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * A pool query the request cannot make answers PARAM_ERROR.
 */
@RestControllerAdvice(basePackageClasses = PoolQueryAdvice.class)
public class PoolQueryAdvice {

    /**
     * Returns normally, so the caller gets the BaseResponse body, not an error page.
     */
    @ExceptionHandler(PoolQueryException.class)
    public BaseResponse<Void> paramError(PoolQueryException e) {
        return BaseResponse.fail(ResponseCodeEnum.PARAM_ERROR.getCode(), e.getMessage());
    }
}
