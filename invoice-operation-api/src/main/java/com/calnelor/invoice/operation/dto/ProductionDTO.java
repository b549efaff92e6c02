package com.calnelor.invoice.operation.dto;

import lombok.Data;

/**
 * 货物信息
 */
@Data
public class ProductionDTO {
    /**
     * 货物或应税劳务名称
     */
    private String productionName;

    /**
     * 规格型号
     */
    private String specification;

    /**
     * 计量单位
     */
    private String unitName;
}
