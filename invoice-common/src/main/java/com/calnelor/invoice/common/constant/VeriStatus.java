/*
 * Holds the verification status codes 0 to 3 with Chinese labels, where 0 is the default waiting
 * state; fromCode maps a stored integer back to its constant.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

// 验证状态(默认0,查验中,查验失败,查验成功)	是	INT
//{0:"待查验", 1:"查验中", 2:"查验成功", 3:"查验失败"}
public enum VeriStatus {

    WAIT(0,"待查验（默认）"),
    CHECKING(1,"查验中"),
    CHECKED(2,"查验成功"),
    FAILED(3,"查验失败");

    private Integer code;
    private String identifier;

    VeriStatus(int code, String identifier) {
        this.code = code;
        this.identifier = identifier;
    }

    public Integer getCode() {
        return code;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Compares unboxed values and returns null for a code outside 0 to 3, for example 4, so
     * callers must handle null.
     */
    public static VeriStatus fromCode(int code) {
        return Arrays.stream(VeriStatus.values()).filter(status ->
                status.getCode().intValue() == code).findFirst().orElse(null);
    }
}
