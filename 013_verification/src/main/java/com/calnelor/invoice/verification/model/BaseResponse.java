package com.calnelor.invoice.verification.model;

import com.calnelor.invoice.core.constant.ResponseCodeEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * 统一响应：code、message 取自 ResponseCodeEnum，result 为业务数据。
 */
@Data
public class BaseResponse<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String message;

    private T result;

    public static <T> BaseResponse<T> of(ResponseCodeEnum codeEnum, T result) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(codeEnum.getCode());
        response.setMessage(codeEnum.getMessage());
        response.setResult(result);
        return response;
    }
}
