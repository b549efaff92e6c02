/*
 * Turns each BizException that leaves a controller into HTTP 400, with a body that holds the
 * PARAM_ERROR code and the exception's message.
 */
package com.calnelor.invoice.operation.controller;

import com.calnelor.invoice.core.constant.ResponseCodeEnum;
import com.calnelor.invoice.operation.exception.BizException;
import com.calnelor.invoice.operation.model.BaseResponse;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * A request the operation service cannot serve as sent answers HTTP 400 with its reason.
 */
@RestControllerAdvice
public class BizExceptionAdvice {

    /**
     * A controller that catches BizException itself, as generatePdf does, never reaches this
     * handler and picks its own response code instead.
     */
    @ExceptionHandler(BizException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    public BaseResponse<Void> refuse(BizException e) {
        return BaseResponse.fail(ResponseCodeEnum.PARAM_ERROR.getCode(), e.getMessage());
    }
}
