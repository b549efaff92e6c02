package com.calnelor.invoice.operation.model;

import com.calnelor.invoice.core.constant.ResponseCodeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * Reply of every API method: a ResponseCodeEnum code and message, and the payload in result.
 * This package has no ResponseCodeEnum of its own and uses the invoice pool's.
 */
@Data
@ApiModel(description = "通用响应")
public class BaseResponse<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("响应码")
    private String code;

    @ApiModelProperty("响应信息")
    private String message;

    @ApiModelProperty("响应数据")
    private T result;

    public static <T> BaseResponse<T> ok(T result) {
        BaseResponse<T> response = fail(ResponseCodeEnum.SUCCESS.getCode(), ResponseCodeEnum.SUCCESS.getMessage());
        response.setResult(result);
        return response;
    }

    public static <T> BaseResponse<T> fail(String code, String message) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(code);
        response.setMessage(message);
        return response;
    }
}
