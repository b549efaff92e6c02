package com.calnelor.invoice.core.service;

/**
 * 发票池的一侧：进项是租户作为购方的发票，销项是租户作为销方的发票。The party names the
 * entity's tenant, company and org properties (purchaserTenantId, sellerOrgId, ...) and the VO
 * lists (purchaserInvoiceItemVOList, sellerMainVOList, ...).
 */
public enum PoolSide {
    /**
     * 进项
     */
    INPUT("purchaser"),
    /**
     * 销项
     */
    OUTPUT("seller");

    private final String party;

    PoolSide(String party) {
        this.party = party;
    }

    /**
     * @param suffix e.g. "TenantId" or "InvoiceItemVOList"
     * @return the side's name with that suffix, e.g. purchaserTenantId
     */
    public String named(String suffix) {
        return party + suffix;
    }
}
