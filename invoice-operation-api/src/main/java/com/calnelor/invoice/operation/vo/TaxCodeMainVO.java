/*
 * Holds fourteen text values in a mutable bean whose fields all start null and are filled only
 * through setters. Equality, hashing and the string form all read the fields through their getters
 * in one fixed order, from bm to gdqjzsj, so the three methods stay in step. Two instances are
 * equal when each pair of fields is either both null or equal as strings, and equal instances
 * produce the same hash. No field is checked or converted on the way in, so empty strings, nulls
 * and any other text are stored as given.
 */
package com.calnelor.invoice.operation.vo;

public class TaxCodeMainVO {
    /**
     * Every field, including slv, qysj and gdqjzsj, is kept as raw text, so comparisons are
     * textual: values such as "1" and "01" make two instances unequal.
     */
    private String bm;
    private String hbbm;
    private String mc;
    private String sm;
    private String slv;
    private String zzszcyj;
    private String bmb_bbh;
    private String bbh;
    private String yhzc;
    private String lslvbs;
    private String flbmjc;
    private String kyzt;
    private String qysj;
    private String gdqjzsj;

    public String getBm() {
        return bm;
    }

    public String getHbbm() {
        return hbbm;
    }

    public String getMc() {
        return mc;
    }

    public String getSm() {
        return sm;
    }

    public String getSlv() {
        return slv;
    }

    public String getZzszcyj() {
        return zzszcyj;
    }

    public String getBmb_bbh() {
        return bmb_bbh;
    }

    public String getBbh() {
        return bbh;
    }

    public String getYhzc() {
        return yhzc;
    }

    public String getLslvbs() {
        return lslvbs;
    }

    public String getFlbmjc() {
        return flbmjc;
    }

    public String getKyzt() {
        return kyzt;
    }

    public String getQysj() {
        return qysj;
    }

    public String getGdqjzsj() {
        return gdqjzsj;
    }

    public void setBm(String bm) {
        this.bm = bm;
    }

    public void setHbbm(String hbbm) {
        this.hbbm = hbbm;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public void setSm(String sm) {
        this.sm = sm;
    }

    public void setSlv(String slv) {
        this.slv = slv;
    }

    public void setZzszcyj(String zzszcyj) {
        this.zzszcyj = zzszcyj;
    }

    public void setBmb_bbh(String bmb_bbh) {
        this.bmb_bbh = bmb_bbh;
    }

    public void setBbh(String bbh) {
        this.bbh = bbh;
    }

    public void setYhzc(String yhzc) {
        this.yhzc = yhzc;
    }

    public void setLslvbs(String lslvbs) {
        this.lslvbs = lslvbs;
    }

    public void setFlbmjc(String flbmjc) {
        this.flbmjc = flbmjc;
    }

    public void setKyzt(String kyzt) {
        this.kyzt = kyzt;
    }

    public void setQysj(String qysj) {
        this.qysj = qysj;
    }

    public void setGdqjzsj(String gdqjzsj) {
        this.gdqjzsj = gdqjzsj;
    }

    /**
     * Compares field by field and returns false at the first mismatch, so later fields are not
     * read once one differs.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal without reading any field.
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false instead of
        // throwing.
        if (!(o instanceof TaxCodeMainVO)) return false;
        final TaxCodeMainVO other = (TaxCodeMainVO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to refuse comparison with a plain TaxCodeMainVO.
        if (!other.canEqual(this)) return false;
        final Object this$bm = this.getBm();
        final Object other$bm = other.getBm();
        // A null field matches only another null, and a non-null field is compared with
        // String.equals, so "" and null differ.
        if (this$bm == null ? other$bm != null : !this$bm.equals(other$bm)) return false;
        final Object this$hbbm = this.getHbbm();
        final Object other$hbbm = other.getHbbm();
        if (this$hbbm == null ? other$hbbm != null : !this$hbbm.equals(other$hbbm)) return false;
        final Object this$mc = this.getMc();
        final Object other$mc = other.getMc();
        if (this$mc == null ? other$mc != null : !this$mc.equals(other$mc)) return false;
        final Object this$sm = this.getSm();
        final Object other$sm = other.getSm();
        if (this$sm == null ? other$sm != null : !this$sm.equals(other$sm)) return false;
        final Object this$slv = this.getSlv();
        final Object other$slv = other.getSlv();
        if (this$slv == null ? other$slv != null : !this$slv.equals(other$slv)) return false;
        final Object this$zzszcyj = this.getZzszcyj();
        final Object other$zzszcyj = other.getZzszcyj();
        if (this$zzszcyj == null ? other$zzszcyj != null : !this$zzszcyj.equals(other$zzszcyj)) return false;
        final Object this$bmb_bbh = this.getBmb_bbh();
        final Object other$bmb_bbh = other.getBmb_bbh();
        if (this$bmb_bbh == null ? other$bmb_bbh != null : !this$bmb_bbh.equals(other$bmb_bbh)) return false;
        final Object this$bbh = this.getBbh();
        final Object other$bbh = other.getBbh();
        if (this$bbh == null ? other$bbh != null : !this$bbh.equals(other$bbh)) return false;
        final Object this$yhzc = this.getYhzc();
        final Object other$yhzc = other.getYhzc();
        if (this$yhzc == null ? other$yhzc != null : !this$yhzc.equals(other$yhzc)) return false;
        final Object this$lslvbs = this.getLslvbs();
        final Object other$lslvbs = other.getLslvbs();
        if (this$lslvbs == null ? other$lslvbs != null : !this$lslvbs.equals(other$lslvbs)) return false;
        final Object this$flbmjc = this.getFlbmjc();
        final Object other$flbmjc = other.getFlbmjc();
        if (this$flbmjc == null ? other$flbmjc != null : !this$flbmjc.equals(other$flbmjc)) return false;
        final Object this$kyzt = this.getKyzt();
        final Object other$kyzt = other.getKyzt();
        if (this$kyzt == null ? other$kyzt != null : !this$kyzt.equals(other$kyzt)) return false;
        final Object this$qysj = this.getQysj();
        final Object other$qysj = other.getQysj();
        if (this$qysj == null ? other$qysj != null : !this$qysj.equals(other$qysj)) return false;
        final Object this$gdqjzsj = this.getGdqjzsj();
        final Object other$gdqjzsj = other.getGdqjzsj();
        if (this$gdqjzsj == null ? other$gdqjzsj != null : !this$gdqjzsj.equals(other$gdqjzsj)) return false;
        // Reached only when all fourteen field pairs matched.
        return true;
    }

    /**
     * A subclass that overrides this to require its own type makes comparisons with a base
     * instance fail from either side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TaxCodeMainVO;
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running value by 59 before
     * adding each field's hash, so equal instances hash alike. Any field added to equals must be
     * added here too, or equal objects could land in different hash buckets.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $bm = this.getBm();
        // A null field adds 43 instead of a hash: with all fields null the value goes 1, then
        // 1*59+43 = 102, then 102*59+43 = 6061, and so on, wrapping silently once it passes the
        // int range.
        result = result * PRIME + ($bm == null ? 43 : $bm.hashCode());
        final Object $hbbm = this.getHbbm();
        result = result * PRIME + ($hbbm == null ? 43 : $hbbm.hashCode());
        final Object $mc = this.getMc();
        result = result * PRIME + ($mc == null ? 43 : $mc.hashCode());
        final Object $sm = this.getSm();
        result = result * PRIME + ($sm == null ? 43 : $sm.hashCode());
        final Object $slv = this.getSlv();
        result = result * PRIME + ($slv == null ? 43 : $slv.hashCode());
        final Object $zzszcyj = this.getZzszcyj();
        result = result * PRIME + ($zzszcyj == null ? 43 : $zzszcyj.hashCode());
        final Object $bmb_bbh = this.getBmb_bbh();
        result = result * PRIME + ($bmb_bbh == null ? 43 : $bmb_bbh.hashCode());
        final Object $bbh = this.getBbh();
        result = result * PRIME + ($bbh == null ? 43 : $bbh.hashCode());
        final Object $yhzc = this.getYhzc();
        result = result * PRIME + ($yhzc == null ? 43 : $yhzc.hashCode());
        final Object $lslvbs = this.getLslvbs();
        result = result * PRIME + ($lslvbs == null ? 43 : $lslvbs.hashCode());
        final Object $flbmjc = this.getFlbmjc();
        result = result * PRIME + ($flbmjc == null ? 43 : $flbmjc.hashCode());
        final Object $kyzt = this.getKyzt();
        result = result * PRIME + ($kyzt == null ? 43 : $kyzt.hashCode());
        final Object $qysj = this.getQysj();
        result = result * PRIME + ($qysj == null ? 43 : $qysj.hashCode());
        final Object $gdqjzsj = this.getGdqjzsj();
        result = result * PRIME + ($gdqjzsj == null ? 43 : $gdqjzsj.hashCode());
        return result;
    }

    /**
     * Lists every field by name in declaration order; a null field prints as the text null, the
     * same as a field holding the string "null".
     */
    @Override
    public String toString() {
        return "TaxCodeMainVO(bm=" + this.getBm() + ", hbbm=" + this.getHbbm() + ", mc=" + this.getMc() + ", sm=" + this.getSm() + ", slv=" + this.getSlv() + ", zzszcyj=" + this.getZzszcyj() + ", bmb_bbh=" + this.getBmb_bbh() + ", bbh=" + this.getBbh() + ", yhzc=" + this.getYhzc() + ", lslvbs=" + this.getLslvbs() + ", flbmjc=" + this.getFlbmjc() + ", kyzt=" + this.getKyzt() + ", qysj=" + this.getQysj() + ", gdqjzsj=" + this.getGdqjzsj() + ")";
    }
}
