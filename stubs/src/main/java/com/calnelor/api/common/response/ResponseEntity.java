// Stands in for the company's response wrapper (com.calnelor.api.common.response.ResponseEntity): code "1" is success.
package com.calnelor.api.common.response;

import lombok.Data;

@Data
public class ResponseEntity<T> {
    private String code;
    private T result;
}
