/*
 * Pairs each response outcome with a code string and Chinese message; the 04xx and 05xx numbers
 * echo HTTP statuses such as 400 and 500.
 */
package com.calnelor.invoice.core.constant;

public enum  ResponseCodeEnum {
    SUCCESS("INVOICE0200", "请求成功"),
    LOCKED("INVOICE0410", "发票处理中"),
    PARAM_ERROR("INVOICE0400", "请求参数错误"),
    INVALID_USER("INVOICE0401", "非法用户"),
    NOT_FOUND("INVOICE0404", "未找到"),
    SERVER_ERROR("INVOICE0500", "服务器出现异常"),
    SAVE_FAILURE("INVOICE0501", "保存失败"),
    /**
     * The 100x codes cover third-party calls: timeout, exception, or an error reply.
     */
    INVOCATION_TIMEOUT("INVOICE1001", "第三方调用超时"),
    INVOCATION_ERROR("INVOICE1002", "第三方调用异常"),
    FAIL("INVOICE1003", "请求第三方返回错误"),
    /**
     * Only this callback acknowledgment uses a CPTNCB prefix rather than INVOICE.
     */
    CALL_BACK_SUCCESS("CPTNCB0001", "回调接收成功");


    private String code;

    private String message;

    private ResponseCodeEnum(String code, String message) {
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
