/*
 * Pairs each response constant with a fixed code string and a Chinese message, both read through
 * the getters.
 */
package com.calnelor.invoice.lifecycle.constant;

public enum ResponseCodeEnum {

    SUCCESS("INVCZZ0200", "请求成功"),
    PARAM_ERROR("INVCZZ0400", "请求参数错误"),
    INVALID_USER("INVCZZ0401","非法用户"),
    NOT_FOUND("INVCZZ0404","未找到"),
    SERVER_ERROR("INVCZZ0500", "服务器出现异常"),
    INVOCATION_TIMEOUT("INVCZZ1001", "第三方调用超时"),
    INVOCATION_ERROR("INVCZZ1002", "第三方调用异常"),
    FAIL("INVCZZ1003","请求第三方返回错误"),
    /**
     * This constant's code uses the CPTNCB prefix, where every other constant uses INVCZZ.
     */
    CALL_BACK_SUCCESS("CPTNCB0001","回调接收成功");


    private String code;
    private String message;

    ResponseCodeEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
