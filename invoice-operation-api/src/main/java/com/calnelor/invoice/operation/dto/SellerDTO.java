/*
 * Holds one seller's address, bank, bank account, name, tax code and telephone number in a mutable
 * object whose six string fields are reached only through plain getters and setters. equals,
 * hashCode and toString each walk the same six fields in the same order. Two instances are
 * therefore equal exactly when every field matches, with null matching only null. A new field has
 * to be added to all three methods, or equal objects could produce different hashes.
 */
package com.calnelor.invoice.operation.dto;

public class SellerDTO {


    private String sellerAddress;// 销方地址

    private String sellerBank;

    private String sellerBankAccount;

    private String sellerName;

    private String sellerTaxCode;

    private String sellerTelNo;

    /**
     * Getters return the stored reference unchanged, so a field that was never set reads as null.
     */
    public String getSellerAddress() {
        return sellerAddress;
    }

    public String getSellerBank() {
        return sellerBank;
    }

    public String getSellerBankAccount() {
        return sellerBankAccount;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerTaxCode() {
        return sellerTaxCode;
    }

    public String getSellerTelNo() {
        return sellerTelNo;
    }

    /**
     * Setters accept any value, including null or an empty string, and store it without trimming
     * or validation.
     */
    public void setSellerAddress(String sellerAddress) {
        this.sellerAddress = sellerAddress;
    }

    public void setSellerBank(String sellerBank) {
        this.sellerBank = sellerBank;
    }

    public void setSellerBankAccount(String sellerBankAccount) {
        this.sellerBankAccount = sellerBankAccount;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setSellerTaxCode(String sellerTaxCode) {
        this.sellerTaxCode = sellerTaxCode;
    }

    public void setSellerTelNo(String sellerTelNo) {
        this.sellerTelNo = sellerTelNo;
    }

    /**
     * Compares the fields one by one and returns false at the first mismatch. A null field equals
     * only a null field; otherwise String.equals decides, so letter case and surrounding spaces
     * count.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SellerDTO)) return false;
        final SellerDTO other = (SellerDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can then refuse equality with a plain SellerDTO, which keeps equals symmetric in both
        // directions.
        if (!other.canEqual(this)) return false;
        final Object this$sellerAddress = this.getSellerAddress();
        final Object other$sellerAddress = other.getSellerAddress();
        if (this$sellerAddress == null ? other$sellerAddress != null : !this$sellerAddress.equals(other$sellerAddress))
            return false;
        final Object this$sellerBank = this.getSellerBank();
        final Object other$sellerBank = other.getSellerBank();
        if (this$sellerBank == null ? other$sellerBank != null : !this$sellerBank.equals(other$sellerBank))
            return false;
        final Object this$sellerBankAccount = this.getSellerBankAccount();
        final Object other$sellerBankAccount = other.getSellerBankAccount();
        if (this$sellerBankAccount == null ? other$sellerBankAccount != null : !this$sellerBankAccount.equals(other$sellerBankAccount))
            return false;
        final Object this$sellerName = this.getSellerName();
        final Object other$sellerName = other.getSellerName();
        if (this$sellerName == null ? other$sellerName != null : !this$sellerName.equals(other$sellerName))
            return false;
        final Object this$sellerTaxCode = this.getSellerTaxCode();
        final Object other$sellerTaxCode = other.getSellerTaxCode();
        if (this$sellerTaxCode == null ? other$sellerTaxCode != null : !this$sellerTaxCode.equals(other$sellerTaxCode))
            return false;
        final Object this$sellerTelNo = this.getSellerTelNo();
        final Object other$sellerTelNo = other.getSellerTelNo();
        if (this$sellerTelNo == null ? other$sellerTelNo != null : !this$sellerTelNo.equals(other$sellerTelNo))
            return false;
        return true;
    }

    /**
     * Accepts any SellerDTO or subclass instance. A subclass that adds fields should override this
     * so that equals stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SellerDTO;
    }

    /**
     * Folds each field into result as result*59 plus that field's hash, using 43 for null, so
     * objects that are equal always give equal hashes. With all six fields null the running value
     * passes the int range and wraps, ending at 437864549.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sellerAddress = this.getSellerAddress();
        result = result * PRIME + ($sellerAddress == null ? 43 : $sellerAddress.hashCode());
        final Object $sellerBank = this.getSellerBank();
        result = result * PRIME + ($sellerBank == null ? 43 : $sellerBank.hashCode());
        final Object $sellerBankAccount = this.getSellerBankAccount();
        result = result * PRIME + ($sellerBankAccount == null ? 43 : $sellerBankAccount.hashCode());
        final Object $sellerName = this.getSellerName();
        result = result * PRIME + ($sellerName == null ? 43 : $sellerName.hashCode());
        final Object $sellerTaxCode = this.getSellerTaxCode();
        result = result * PRIME + ($sellerTaxCode == null ? 43 : $sellerTaxCode.hashCode());
        final Object $sellerTelNo = this.getSellerTelNo();
        result = result * PRIME + ($sellerTelNo == null ? 43 : $sellerTelNo.hashCode());
        return result;
    }

    /**
     * Shows each of the six fields in the same order that equals checks them, printing unset
     * fields as null.
     */
    @Override
    public String toString() {
        return "SellerDTO(sellerAddress=" + this.getSellerAddress() + ", sellerBank=" + this.getSellerBank() + ", sellerBankAccount=" + this.getSellerBankAccount() + ", sellerName=" + this.getSellerName() + ", sellerTaxCode=" + this.getSellerTaxCode() + ", sellerTelNo=" + this.getSellerTelNo() + ")";
    }
}
