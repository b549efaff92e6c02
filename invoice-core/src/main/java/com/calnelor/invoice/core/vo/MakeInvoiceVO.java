package com.calnelor.invoice.core.vo;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 开票结果VO
 * 
 */
@EqualsAndHashCode
@Data
@Builder
public class MakeInvoiceVO {

    /**
     * 流水号
     */
    private String serialNo;
    
}
