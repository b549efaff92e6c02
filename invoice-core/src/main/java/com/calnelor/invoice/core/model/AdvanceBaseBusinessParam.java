/*
 * Holds the company, organisation and related-tenant filters that sit on top of the nested
 * and/or/not conditions inherited from AdvanceBaseParam. Callers fill the three lists through the
 * setters and read them back through the getters. equals, hashCode and toString are built from
 * these three lists alone, and canEqual keeps equality symmetric between this class and its
 * parent.
 */
package com.calnelor.invoice.core.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "基础业务公共查询条件")
public class AdvanceBaseBusinessParam extends AdvanceBaseParam {

    private static final long serialVersionUID = 1L;
    /**
     * 公司id
     */
    @ApiModelProperty("公司id")
    private List<Long> companyIds;
    /**
     * 组织id
     */
    @ApiModelProperty("组织id")
    private List<Long> orgIds;

    /**
     * 关联租户列表
     */
    @ApiModelProperty("关联租户列表")
    private List<TenantInfo> relatedTenants;

    public List<Long> getCompanyIds() {
        return this.companyIds;
    }

    public List<Long> getOrgIds() {
        return this.orgIds;
    }

    public List<TenantInfo> getRelatedTenants() {
        return this.relatedTenants;
    }

    public void setCompanyIds(final List<Long> companyIds) {
        this.companyIds = companyIds;
    }

    public void setOrgIds(final List<Long> orgIds) {
        this.orgIds = orgIds;
    }

    public void setRelatedTenants(final List<TenantInfo> relatedTenants) {
        this.relatedTenants = relatedTenants;
    }

    /**
     * Two instances match only when each of the three lists is null on both sides or equal by
     * List.equals, which compares elements one by one in order. The and/or/not lists inherited
     * from AdvanceBaseParam are not compared here.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AdvanceBaseBusinessParam)) return false;
        final AdvanceBaseBusinessParam other = (AdvanceBaseBusinessParam) o;
        // Asks the other object whether it accepts this class. An AdvanceBaseParam compared with
        // this subclass therefore returns false in both directions, not just one.
        if (!other.canEqual(this)) return false;
        final Object this$companyIds = this.getCompanyIds();
        final Object other$companyIds = other.getCompanyIds();
        if (this$companyIds == null ? other$companyIds != null : !this$companyIds.equals(other$companyIds)) return false;
        final Object this$orgIds = this.getOrgIds();
        final Object other$orgIds = other.getOrgIds();
        if (this$orgIds == null ? other$orgIds != null : !this$orgIds.equals(other$orgIds)) return false;
        final Object this$relatedTenants = this.getRelatedTenants();
        final Object other$relatedTenants = other.getRelatedTenants();
        if (this$relatedTenants == null ? other$relatedTenants != null : !this$relatedTenants.equals(other$relatedTenants)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to test its own type. Otherwise its
     * instances could compare equal to plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AdvanceBaseBusinessParam;
    }

    /**
     * Multiplies by the prime 59 and adds each list's hash, using 43 for a null list. With all
     * three lists null the result is ((1*59+43)*59+43)*59+43 = 357642. Keep the fields here the
     * same as those in equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $companyIds = this.getCompanyIds();
        result = result * PRIME + ($companyIds == null ? 43 : $companyIds.hashCode());
        final Object $orgIds = this.getOrgIds();
        result = result * PRIME + ($orgIds == null ? 43 : $orgIds.hashCode());
        final Object $relatedTenants = this.getRelatedTenants();
        result = result * PRIME + ($relatedTenants == null ? 43 : $relatedTenants.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AdvanceBaseBusinessParam(companyIds=" + this.getCompanyIds() + ", orgIds=" + this.getOrgIds() + ", relatedTenants=" + this.getRelatedTenants() + ")";
    }
}
