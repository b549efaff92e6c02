/*
 * Groups a tenant ID with lists of company and organization IDs as a serializable,
 * Swagger-documented model; no validation constraints are declared, so every field may be null.
 */
package com.calnelor.invoice.core.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>租户信息</p>
 */
@Data
@ApiModel(description = "租户信息")
public class TenantInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(value = "公司ID列表")
    private List<Long> companyIds;

    @ApiModelProperty(value = "组织ID列表")
    private List<Long> orgIds;

}
