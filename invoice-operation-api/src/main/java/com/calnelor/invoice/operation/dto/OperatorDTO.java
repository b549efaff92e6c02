package com.calnelor.invoice.operation.dto;

import lombok.Data;

/**
 * 开票信息
 */
@Data
public class OperatorDTO {

    /**
     * 收款人
     */
    private String cashierName;

    /**
     * 复核人
     */
    private String checkerName;

    /**
     * 开票人
     */
    private String drawerName;
}
