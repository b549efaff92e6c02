package com.calnelor.invoice.operation.dto;

import lombok.Data;

/**
 * 公共返回实体
 */
@Data
public class PdfResultDTO {

    /**
     * 返回pdf地址
     */
    private String pdfUrl;
}
