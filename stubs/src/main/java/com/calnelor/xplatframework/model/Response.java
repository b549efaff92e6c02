// Stand-in for the company framework's service reply envelope (xplatframework Response).
package com.calnelor.xplatframework.model;

import lombok.Data;

@Data
public class Response<T> {

    public static final int OK = 1;

    private Integer code;

    private T result;
}
