/*
 * Carries the tax settings for an invoice: a preferential-tax flag, a policy text, a rate and a
 * zero-rate marker, all set and read through plain accessors. equals, hashCode and toString all
 * cover the same four fields, so any change to the field list must reach all three methods.
 */
package com.calnelor.invoice.operation.dto;

import java.math.BigDecimal;

public class TaxDTO {

    /**
     * 优惠政策
     */
    private Boolean preferentialTax;

    /**
     * 优惠税政并优惠政策
     */
    private String taxPolicy;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 零税率标识
     */
    private String zeroTax;

    public Boolean getPreferentialTax() {
        return preferentialTax;
    }

    public String getTaxPolicy() {
        return taxPolicy;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public String getZeroTax() {
        return zeroTax;
    }

    /**
     * The flag is a boxed Boolean, so null, false and true are three separate states, and equals
     * keeps all three apart.
     */
    public void setPreferentialTax(Boolean preferentialTax) {
        this.preferentialTax = preferentialTax;
    }

    public void setTaxPolicy(String taxPolicy) {
        this.taxPolicy = taxPolicy;
    }

    /**
     * Stores the BigDecimal as given, without rescaling or rounding, and its scale then affects
     * equals and hashCode.
     */
    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setZeroTax(String zeroTax) {
        this.zeroTax = zeroTax;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TaxDTO)) return false;
        final TaxDTO other = (TaxDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$preferentialTax = this.getPreferentialTax();
        final Object other$preferentialTax = other.getPreferentialTax();
        if (this$preferentialTax == null ? other$preferentialTax != null : !this$preferentialTax.equals(other$preferentialTax))
            return false;
        final Object this$taxPolicy = this.getTaxPolicy();
        final Object other$taxPolicy = other.getTaxPolicy();
        if (this$taxPolicy == null ? other$taxPolicy != null : !this$taxPolicy.equals(other$taxPolicy))
            return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        // BigDecimal.equals also compares scale, so a rate of 0.13 does not equal one of 0.130.
        // Callers who compare DTOs by rate should bring both rates to one scale first.
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate))
            return false;
        final Object this$zeroTax = this.getZeroTax();
        final Object other$zeroTax = other.getZeroTax();
        if (this$zeroTax == null ? other$zeroTax != null : !this$zeroTax.equals(other$zeroTax)) return false;
        return true;
    }

    /**
     * Accepts any TaxDTO or subclass, so a subclass can override it to refuse equality with a
     * plain TaxDTO.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TaxDTO;
    }

    /**
     * Uses the same multiply-by-59, add-43-for-null scheme as equals uses for its fields. With all
     * four fields null, result runs 1, 102, 6061, 357642, 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $preferentialTax = this.getPreferentialTax();
        result = result * PRIME + ($preferentialTax == null ? 43 : $preferentialTax.hashCode());
        final Object $taxPolicy = this.getTaxPolicy();
        result = result * PRIME + ($taxPolicy == null ? 43 : $taxPolicy.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $zeroTax = this.getZeroTax();
        result = result * PRIME + ($zeroTax == null ? 43 : $zeroTax.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TaxDTO(preferentialTax=" + this.getPreferentialTax() + ", taxPolicy=" + this.getTaxPolicy() + ", taxRate=" + this.getTaxRate() + ", zeroTax=" + this.getZeroTax() + ")";
    }
}
