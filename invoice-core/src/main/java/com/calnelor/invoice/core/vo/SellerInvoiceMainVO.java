/*
 * Carries sales-side invoice header data for the API, with Swagger annotations labelling each
 * field. @Data generates all accessors. Amounts are held as BigDecimal rather than strings, so no
 * notation conversion is done here.
 */
package com.calnelor.invoice.core.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

/**
 * <p>
 * 销项发票主要信息
 * </p>
 */
@Data
@ApiModel(description = "销项发票主信息")
public class SellerInvoiceMainVO extends BaseSellerInvoiceMainVO {

    private static final long serialVersionUID = 1L;

    /**
     * The key is a Long here, while the purchase-side VO keeps its id as a String.
     */
    @ApiModelProperty("发票池基础信息主键")
    private Long id;

    /**
     * 含税金额
     */
    @ApiModelProperty("含税金额")
    private BigDecimal amountWithTax;

    /**
     * 不含税金额
     */
    @ApiModelProperty("不含税金额")
    private BigDecimal amountWithoutTax;
    /**
     * 税额
     */
    @ApiModelProperty("税额")
    private BigDecimal taxAmount;

    /**
     * 销方租户id
     */
    @ApiModelProperty("销方租户id")
    private Long sellerTenantId;

    /**
     * 销方租户公司编号
     */
    @ApiModelProperty("销方租户公司编号")
    private String sellerCompanyId;

    /**
     * 销方组织ID
     */
    @ApiModelProperty("销方组织ID")
    private Long sellerOrgId;

    /**
     * 购方租户id
     */
    @ApiModelProperty("购方租户id")
    private Long purchaserTenantId;

    /**
     * 购方公司ID
     */
    @ApiModelProperty("购方组织ID")
    private String purchaserCompanyId;

    /**
     * 购方组织ID
     */
    @ApiModelProperty("购方租户公司编号")
    private String purchaserOrgId;
}
