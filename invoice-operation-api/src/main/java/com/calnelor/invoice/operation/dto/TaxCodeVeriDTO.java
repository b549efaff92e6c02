/*
 * Carries the four inputs of a tax code check as a mutable bean. Only hbbm carries a constraint:
 * when the object is run through Bean Validation, a null hbbm yields a violation with the message
 * shown, while slv, bmbBbh and yhzc may stay null. equals, hashCode and toString all read the
 * fields through the getters, so a subclass that overrides a getter changes all three.
 */
package com.calnelor.invoice.operation.dto;

import javax.validation.constraints.NotNull;

/**
 * Request for a tax code check. equals, hashCode and toString each list all four fields, so a
 * field added here must be added to all three.
 */
public class TaxCodeVeriDTO {
    @NotNull(message = "税编不能为空")
    private String hbbm;
    private String slv;
    /**
     * The bean property is bmbBbh, while TaxCodeMainVO exposes bmb_bbh, so copying by property
     * name between the two skips this value.
     */
    private String bmbBbh;
    private String yhzc;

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

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TaxCodeVeriDTO)) return false;
        final TaxCodeVeriDTO other = (TaxCodeVeriDTO) o;
        // Asking the other object as well keeps equals symmetric when a subclass overrides
        // canEqual to refuse plain instances.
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
        return true;
    }

    /**
     * Any subclass instance passes this test, so a subclass that adds compared state must override
     * it together with equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TaxCodeVeriDTO;
    }

    @Override
    public int hashCode() {
        // With every field null the running hash goes 1, 102, 6061, 357642, 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $hbbm = this.getHbbm();
        // Example: an hbbm of "A" (String hash 65) gives 1 * 59 + 65 = 124 at this step, instead
        // of 102 for null.
        result = result * PRIME + ($hbbm == null ? 43 : $hbbm.hashCode());
        final Object $slv = this.getSlv();
        result = result * PRIME + ($slv == null ? 43 : $slv.hashCode());
        final Object $bmbBbh = this.getBmbBbh();
        result = result * PRIME + ($bmbBbh == null ? 43 : $bmbBbh.hashCode());
        final Object $yhzc = this.getYhzc();
        result = result * PRIME + ($yhzc == null ? 43 : $yhzc.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, so a null value and the string "null" look the
        // same here.
        return "TaxCodeVeriDTO(hbbm=" + this.getHbbm() + ", slv=" + this.getSlv() + ", bmbBbh=" + this.getBmbBbh() + ", yhzc=" + this.getYhzc() + ")";
    }
}
