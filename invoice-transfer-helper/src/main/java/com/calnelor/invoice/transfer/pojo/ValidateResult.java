/*
 * Holds the outcome of one validation in final fields, built only through the three factories
 * because the constructor is private. Lombok adds the getters and toString.
 */
package com.calnelor.invoice.transfer.pojo;

import lombok.Getter;
import lombok.ToString;

/**
 * 校验结果：成功，或失败的字段与提示信息。field 为 "" 时是类级别的校验未指明字段。
 */
@Getter
@ToString
public class ValidateResult {

    private final boolean success;
    private final String field;
    private final String message;

    private ValidateResult(boolean success, String field, String message) {
        this.success = success;
        this.field = field;
        this.message = message;
    }

    public static ValidateResult success() {
        return new ValidateResult(true, null, null);
    }

    /**
     * Leaves field null, so the failure names no field at all, unlike the "" that the note above
     * keeps for class-level checks.
     */
    public static ValidateResult fail(String message) {
        return new ValidateResult(false, null, message);
    }

    public static ValidateResult fail(String field, String message) {
        return new ValidateResult(false, field, message);
    }
}
