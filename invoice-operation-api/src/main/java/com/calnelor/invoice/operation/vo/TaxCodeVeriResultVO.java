/*
 * Groups four text values with a veriResult string and one nested TaxCodeVeriItemResultVO in a
 * mutable bean filled through setters, with every field starting null. Equality, hashing and the
 * string form cover all six fields in one order, and for the nested object they call that object's
 * own equals, hashCode and toString, so their results depend on that type. Its field bmbBbh is
 * spelled differently from bmb_bbh in TaxCodeMainVO, and nothing here copies values between the
 * two.
 */
package com.calnelor.invoice.operation.vo;

public class TaxCodeVeriResultVO {
    private String hbbm;
    private String slv;
    private String bmbBbh;
    private String yhzc;
    private String veriResult;
    /**
     * Held by reference: the setter stores the caller's object, so later changes to it show
     * through getItemResultVO and alter the equals and hashCode results of this instance.
     */
    private TaxCodeVeriItemResultVO itemResultVO;

    public String getHbbm() {
        return hbbm;
    }

    public String getSlv() {
        return slv;
    }

    public String getBmbBbh() {
        return bmbBbh;
    }

    public String getYhzc() {
        return yhzc;
    }

    public String getVeriResult() {
        return veriResult;
    }

    public TaxCodeVeriItemResultVO getItemResultVO() {
        return itemResultVO;
    }

    public void setHbbm(String hbbm) {
        this.hbbm = hbbm;
    }

    public void setSlv(String slv) {
        this.slv = slv;
    }

    public void setBmbBbh(String bmbBbh) {
        this.bmbBbh = bmbBbh;
    }

    public void setYhzc(String yhzc) {
        this.yhzc = yhzc;
    }

    public void setVeriResult(String veriResult) {
        this.veriResult = veriResult;
    }

    public void setItemResultVO(TaxCodeVeriItemResultVO itemResultVO) {
        this.itemResultVO = itemResultVO;
    }

    /**
     * Same check order as TaxCodeMainVO: identity, type, canEqual, then each field null-safely,
     * stopping at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TaxCodeVeriResultVO)) return false;
        final TaxCodeVeriResultVO other = (TaxCodeVeriResultVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$hbbm = this.getHbbm();
        final Object other$hbbm = other.getHbbm();
        if (this$hbbm == null ? other$hbbm != null : !this$hbbm.equals(other$hbbm)) return false;
        final Object this$slv = this.getSlv();
        final Object other$slv = other.getSlv();
        if (this$slv == null ? other$slv != null : !this$slv.equals(other$slv)) return false;
        final Object this$bmbBbh = this.getBmbBbh();
        final Object other$bmbBbh = other.getBmbBbh();
        if (this$bmbBbh == null ? other$bmbBbh != null : !this$bmbBbh.equals(other$bmbBbh)) return false;
        final Object this$yhzc = this.getYhzc();
        final Object other$yhzc = other.getYhzc();
        if (this$yhzc == null ? other$yhzc != null : !this$yhzc.equals(other$yhzc)) return false;
        final Object this$veriResult = this.getVeriResult();
        final Object other$veriResult = other.getVeriResult();
        if (this$veriResult == null ? other$veriResult != null : !this$veriResult.equals(other$veriResult))
            return false;
        final Object this$itemResultVO = this.getItemResultVO();
        final Object other$itemResultVO = other.getItemResultVO();
        // The nested object is compared with its own equals; if that type does not override
        // equals, two results holding separate but identical item objects compare unequal.
        if (this$itemResultVO == null ? other$itemResultVO != null : !this$itemResultVO.equals(other$itemResultVO))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TaxCodeVeriResultVO;
    }

    /**
     * Mixes the six fields with multiplier 59 and 43 for null, in the same order as equals; with
     * everything null the value is 1, then 102, then 6061 after the first two fields. Changing a
     * field while an instance sits in a HashSet or serves as a HashMap key leaves it filed under
     * the old hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $hbbm = this.getHbbm();
        result = result * PRIME + ($hbbm == null ? 43 : $hbbm.hashCode());
        final Object $slv = this.getSlv();
        result = result * PRIME + ($slv == null ? 43 : $slv.hashCode());
        final Object $bmbBbh = this.getBmbBbh();
        result = result * PRIME + ($bmbBbh == null ? 43 : $bmbBbh.hashCode());
        final Object $yhzc = this.getYhzc();
        result = result * PRIME + ($yhzc == null ? 43 : $yhzc.hashCode());
        final Object $veriResult = this.getVeriResult();
        result = result * PRIME + ($veriResult == null ? 43 : $veriResult.hashCode());
        final Object $itemResultVO = this.getItemResultVO();
        result = result * PRIME + ($itemResultVO == null ? 43 : $itemResultVO.hashCode());
        return result;
    }

    /**
     * The nested item prints through its own toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "TaxCodeVeriResultVO(hbbm=" + this.getHbbm() + ", slv=" + this.getSlv() + ", bmbBbh=" + this.getBmbBbh() + ", yhzc=" + this.getYhzc() + ", veriResult=" + this.getVeriResult() + ", itemResultVO=" + this.getItemResultVO() + ")";
    }
}
