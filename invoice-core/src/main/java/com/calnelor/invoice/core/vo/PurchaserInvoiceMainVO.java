/*
 * Holds the main record of an inbound invoice for display pages, adding its pool key, amounts, tax
 * figures and buyer and seller group, company and organisation IDs to the inherited fields. Lombok
 * generates accessors, and equals and hashCode compare only the fields declared here, not those of
 * BasePurchaserInvoiceMainVO.
 */
package com.calnelor.invoice.core.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 进项发票主信息页面VO
 * 
 */
@ApiModel(description="进项发票主信息")
@EqualsAndHashCode(callSuper=false)
@Data
public class PurchaserInvoiceMainVO extends BasePurchaserInvoiceMainVO {
    
    /**
     * Changing this value makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    @ApiModelProperty(value = "发票池信息主键")
    private Long id;
    
    /**
     * Monetary values use BigDecimal to avoid binary floating-point rounding.
     */
    @ApiModelProperty(value = "不含税金额")
    private BigDecimal amountWithoutTax;

    @ApiModelProperty(value = "税额")
    private BigDecimal taxAmount;

    @ApiModelProperty(value = "含税金额")
    private BigDecimal amountWithTax;
    
    @ApiModelProperty(value = "购方集团ID（票易通）")
    private Long purchaserTenantId;

    @ApiModelProperty(value = "购方公司ID（票易通）")
    private Long purchaserCompanyId;

    @ApiModelProperty(value = "购方组织ID（票易通）")
    private Long purchaserOrgId;

    @ApiModelProperty(value = "销方集团ID（票易通）")
    private Long sellerTenantId;

    @ApiModelProperty(value = "销方公司ID（票易通）")
    private Long sellerCompanyId;

    @ApiModelProperty(value = "销方公司ID（票易通）")
    private Long sellerOrgId;

    @ApiModelProperty(value = "有效税额")
    private BigDecimal effectiveTaxAmount;

    @ApiModelProperty(value = "有效税额")
    private BigDecimal turnOutAmount;

    
}
