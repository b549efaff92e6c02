/*
 * Holds one seller-side invoice main record as thirteen nullable String fields on top of
 * BaseSellerInvoiceMainVO: a record id, three monetary amounts kept as text, tenant, company and
 * org identifiers for both seller and purchaser, and three user identifiers. Values go in and out
 * only through the plain setters and getters, with no validation or conversion. equals, hashCode
 * and toString all read through those getters and cover exactly the fields declared here, so
 * inherited state plays no part in them. canEqual works with equals so that two objects match only
 * when each side accepts the other's type.
 */
package com.calnelor.invoice.core.vo;

public class SellerMainVO extends BaseSellerInvoiceMainVO{

    /**
     * Pins the identifier that Java serialization checks, instead of letting the JVM derive one
     * from the class shape, so reordering methods does not by itself break reading older streams.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    /**
     * The amounts are text, not numbers, so equals and hashCode compare them character by
     * character: "100.0" and "100.00" make two objects unequal even though they name the same sum.
     */
    private String amountWithTax;
    private String amountWithoutTax;
    private String taxAmount;
    private String sellerTenantId;
    private String sellerCompanyId;
    private String sellerOrgId;
    private String purchaserTenantId;
    private String purchaserCompanyId;
    private String purchaserOrgId;
    private String deposeUserId;
    private String createUserId;
    private String updateUserId;

    public String getId() {
        return id;
    }

    public String getAmountWithTax() {
        return amountWithTax;
    }

    public String getAmountWithoutTax() {
        return amountWithoutTax;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getSellerTenantId() {
        return sellerTenantId;
    }

    public String getSellerCompanyId() {
        return sellerCompanyId;
    }

    public String getSellerOrgId() {
        return sellerOrgId;
    }

    public String getPurchaserTenantId() {
        return purchaserTenantId;
    }

    public String getPurchaserCompanyId() {
        return purchaserCompanyId;
    }

    /**
     * Because this overrides the parent's accessor, any call to getPurchaserOrgId on this object,
     * including calls made from parent code, reads the field declared in this class.
     */
    @Override
    public String getPurchaserOrgId() {
        return purchaserOrgId;
    }

    public String getDeposeUserId() {
        return deposeUserId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAmountWithTax(String amountWithTax) {
        this.amountWithTax = amountWithTax;
    }

    public void setAmountWithoutTax(String amountWithoutTax) {
        this.amountWithoutTax = amountWithoutTax;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setSellerTenantId(String sellerTenantId) {
        this.sellerTenantId = sellerTenantId;
    }

    public void setSellerCompanyId(String sellerCompanyId) {
        this.sellerCompanyId = sellerCompanyId;
    }

    public void setSellerOrgId(String sellerOrgId) {
        this.sellerOrgId = sellerOrgId;
    }

    public void setPurchaserTenantId(String purchaserTenantId) {
        this.purchaserTenantId = purchaserTenantId;
    }

    public void setPurchaserCompanyId(String purchaserCompanyId) {
        this.purchaserCompanyId = purchaserCompanyId;
    }

    /**
     * Overrides the parent's setter, so writes through either type land in this class's
     * purchaserOrgId field, which is the one equals, hashCode and toString read.
     */
    @Override
    public void setPurchaserOrgId(String purchaserOrgId) {
        this.purchaserOrgId = purchaserOrgId;
    }

    public void setDeposeUserId(String deposeUserId) {
        this.deposeUserId = deposeUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    @Override
    public boolean equals(final Object o) {
        // Same reference short-cuts to true without reading any field.
        if (o == this) return true;
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof SellerMainVO)) return false;
        final SellerMainVO other = (SellerMainVO) o;
        // Asks the other side whether it accepts this type, so a subclass that narrows canEqual is
        // not equal to a plain SellerMainVO in either direction, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Fields are read through getters, not directly, so a subclass that overrides a getter
        // changes what is compared.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison: two nulls count as equal, while null against any value, even an
        // empty string, returns false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$amountWithTax = this.getAmountWithTax();
        final Object other$amountWithTax = other.getAmountWithTax();
        if (this$amountWithTax == null ? other$amountWithTax != null : !this$amountWithTax.equals(other$amountWithTax))
            return false;
        final Object this$amountWithoutTax = this.getAmountWithoutTax();
        final Object other$amountWithoutTax = other.getAmountWithoutTax();
        if (this$amountWithoutTax == null ? other$amountWithoutTax != null : !this$amountWithoutTax.equals(other$amountWithoutTax))
            return false;
        final Object this$taxAmount = this.getTaxAmount();
        final Object other$taxAmount = other.getTaxAmount();
        if (this$taxAmount == null ? other$taxAmount != null : !this$taxAmount.equals(other$taxAmount)) return false;
        final Object this$sellerTenantId = this.getSellerTenantId();
        final Object other$sellerTenantId = other.getSellerTenantId();
        if (this$sellerTenantId == null ? other$sellerTenantId != null : !this$sellerTenantId.equals(other$sellerTenantId))
            return false;
        final Object this$sellerCompanyId = this.getSellerCompanyId();
        final Object other$sellerCompanyId = other.getSellerCompanyId();
        if (this$sellerCompanyId == null ? other$sellerCompanyId != null : !this$sellerCompanyId.equals(other$sellerCompanyId))
            return false;
        final Object this$sellerOrgId = this.getSellerOrgId();
        final Object other$sellerOrgId = other.getSellerOrgId();
        if (this$sellerOrgId == null ? other$sellerOrgId != null : !this$sellerOrgId.equals(other$sellerOrgId))
            return false;
        final Object this$purchaserTenantId = this.getPurchaserTenantId();
        final Object other$purchaserTenantId = other.getPurchaserTenantId();
        if (this$purchaserTenantId == null ? other$purchaserTenantId != null : !this$purchaserTenantId.equals(other$purchaserTenantId))
            return false;
        final Object this$purchaserCompanyId = this.getPurchaserCompanyId();
        final Object other$purchaserCompanyId = other.getPurchaserCompanyId();
        if (this$purchaserCompanyId == null ? other$purchaserCompanyId != null : !this$purchaserCompanyId.equals(other$purchaserCompanyId))
            return false;
        final Object this$purchaserOrgId = this.getPurchaserOrgId();
        final Object other$purchaserOrgId = other.getPurchaserOrgId();
        if (this$purchaserOrgId == null ? other$purchaserOrgId != null : !this$purchaserOrgId.equals(other$purchaserOrgId))
            return false;
        final Object this$deposeUserId = this.getDeposeUserId();
        final Object other$deposeUserId = other.getDeposeUserId();
        if (this$deposeUserId == null ? other$deposeUserId != null : !this$deposeUserId.equals(other$deposeUserId))
            return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$updateUserId = this.getUpdateUserId();
        final Object other$updateUserId = other.getUpdateUserId();
        if (this$updateUserId == null ? other$updateUserId != null : !this$updateUserId.equals(other$updateUserId))
            return false;
        // Reached only after all thirteen fields matched; super.equals is never called, so fields
        // held by the parent class do not affect the result.
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SellerMainVO;
    }

    @Override
    public int hashCode() {
        // Mixes each field in order as result * 59 + fieldHash, so the same values in different
        // fields give different hashes; with every field null the first steps give 1 * 59 + 43 =
        // 102, then 102 * 59 + 43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null field contributes the fixed 43 instead of calling hashCode, which keeps the
        // method free of null checks elsewhere and matches equals treating two nulls as equal.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $amountWithTax = this.getAmountWithTax();
        result = result * PRIME + ($amountWithTax == null ? 43 : $amountWithTax.hashCode());
        final Object $amountWithoutTax = this.getAmountWithoutTax();
        result = result * PRIME + ($amountWithoutTax == null ? 43 : $amountWithoutTax.hashCode());
        final Object $taxAmount = this.getTaxAmount();
        result = result * PRIME + ($taxAmount == null ? 43 : $taxAmount.hashCode());
        final Object $sellerTenantId = this.getSellerTenantId();
        result = result * PRIME + ($sellerTenantId == null ? 43 : $sellerTenantId.hashCode());
        final Object $sellerCompanyId = this.getSellerCompanyId();
        result = result * PRIME + ($sellerCompanyId == null ? 43 : $sellerCompanyId.hashCode());
        final Object $sellerOrgId = this.getSellerOrgId();
        result = result * PRIME + ($sellerOrgId == null ? 43 : $sellerOrgId.hashCode());
        final Object $purchaserTenantId = this.getPurchaserTenantId();
        result = result * PRIME + ($purchaserTenantId == null ? 43 : $purchaserTenantId.hashCode());
        final Object $purchaserCompanyId = this.getPurchaserCompanyId();
        result = result * PRIME + ($purchaserCompanyId == null ? 43 : $purchaserCompanyId.hashCode());
        final Object $purchaserOrgId = this.getPurchaserOrgId();
        result = result * PRIME + ($purchaserOrgId == null ? 43 : $purchaserOrgId.hashCode());
        final Object $deposeUserId = this.getDeposeUserId();
        result = result * PRIME + ($deposeUserId == null ? 43 : $deposeUserId.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $updateUserId = this.getUpdateUserId();
        result = result * PRIME + ($updateUserId == null ? 43 : $updateUserId.hashCode());
        // Covers the same thirteen fields as equals, so equal objects always hash alike; int
        // overflow simply wraps, which is harmless for hashing.
        return result;
    }

    @Override
    public String toString() {
        // Lists only the fields declared here, in declaration order, with null values printed as
        // the word null and amounts shown as their raw text.
        return "SellerMainVO(id=" + this.getId() + ", amountWithTax=" + this.getAmountWithTax() + ", amountWithoutTax=" + this.getAmountWithoutTax() + ", taxAmount=" + this.getTaxAmount() + ", sellerTenantId=" + this.getSellerTenantId() + ", sellerCompanyId=" + this.getSellerCompanyId() + ", sellerOrgId=" + this.getSellerOrgId() + ", purchaserTenantId=" + this.getPurchaserTenantId() + ", purchaserCompanyId=" + this.getPurchaserCompanyId() + ", purchaserOrgId=" + this.getPurchaserOrgId() + ", deposeUserId=" + this.getDeposeUserId() + ", createUserId=" + this.getCreateUserId() + ", updateUserId=" + this.getUpdateUserId() + ")";
    }
}
