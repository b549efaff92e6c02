/*
 * Carries one synchronization rule between output and input invoices. The direction flag decides
 * whose tax number and tenant ID are expected: the buyer's for output-to-input, the seller's for
 * input-to-output. appId names the product line that is later used to look data up. taxNo,
 * tenantId and appId carry Bean Validation constraints, which take effect only when a validator
 * checks the object.
 */
package com.calnelor.invoice.core.model;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public class InputOutputSyncRule implements Serializable {
    /**
     * Fixed serialization version. Changing it stops earlier serialized rules from deserializing.
     */
    private static final long serialVersionUID = 2970867582138121894L;

    /**
     * 是否销转进(否，传false)
     */
    @ApiModelProperty(value = "销转进: true，进转销: false")
    private boolean outputToInput;

    /**
     * 公司税号
     */
    @NotEmpty
    @ApiModelProperty(value = "公司税号(必填)。销转进时使用购方税号，进转销时使用销方税号")
    private String taxNo;

    /**
     * 公司所在的租户信息
     */
    @NotNull
    @ApiModelProperty(value = "租户ID(必填)。销转进时使用购方租户ID，进转销时使用销方租户ID")
    private Long tenantId;

    /**
     * 产线id
     */
    @NotNull
    @ApiModelProperty(value = "产线ID(必填)。后面检索数据时也是用这个值来进行检索的")
    private Long appId;


    /**
     * The field is a primitive boolean, so a rule whose flag was never set reads false, meaning
     * input-to-output.
     */
    public boolean isOutputToInput() {
        return this.outputToInput;
    }

    public String getTaxNo() {
        return this.taxNo;
    }

    /**
     * Follows the same side as taxNo: the buyer's tenant when the rule runs output-to-input, the
     * seller's otherwise.
     */
    public Long getTenantId() {
        return this.tenantId;
    }

    public Long getAppId() {
        return this.appId;
    }

    public void setOutputToInput(final boolean outputToInput) {
        this.outputToInput = outputToInput;
    }

    public void setTaxNo(final String taxNo) {
        this.taxNo = taxNo;
    }

    public void setTenantId(final Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setAppId(final Long appId) {
        this.appId = appId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InputOutputSyncRule)) return false;
        final InputOutputSyncRule other = (InputOutputSyncRule) o;
        if (!other.canEqual(this)) return false;
        // The primitive flag is compared directly. The three object fields after it are compared
        // null-safely.
        if (this.isOutputToInput() != other.isOutputToInput()) return false;
        final Object this$taxNo = this.getTaxNo();
        final Object other$taxNo = other.getTaxNo();
        if (this$taxNo == null ? other$taxNo != null : !this$taxNo.equals(other$taxNo)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$appId = this.getAppId();
        final Object other$appId = other.getAppId();
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof InputOutputSyncRule;
    }

    /**
     * The boolean adds 79 when true and 97 when false. With the flag false and the other fields
     * null, the steps give 156, 9247, 545616 and finally 32191387.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isOutputToInput() ? 79 : 97);
        final Object $taxNo = this.getTaxNo();
        result = result * PRIME + ($taxNo == null ? 43 : $taxNo.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "InputOutputSyncRule(outputToInput=" + this.isOutputToInput() + ", taxNo=" + this.getTaxNo() + ", tenantId=" + this.getTenantId() + ", appId=" + this.getAppId() + ")";
    }

}
